/*
 * Handles choosing a market. getMarkets loads the market list twice: once from local data and once
 * from the API, whose result is also stored locally. Each result drops markets without an id,
 * sorts the rest and shows them, or shows the empty state. updateMarket saves the chosen market to
 * a user field and into AppConfigManager, may change the media language, flags a data reset,
 * reloads the markets and then fetches the app config for the new market. Every subscription goes
 * into one CompositeDisposable that detachView clears.
 */
package com.renlenor.mybuilder.features.localization_settings.presenters;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.local.RealmStringMap;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.AppConfig;
import com.renlenor.mybuilder.data.remote.Config;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.remote.markets.Markets;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.localization_settings.Language;
import com.renlenor.mybuilder.features.localization_settings.contracts.LocalizationMarketsContract;

import io.reactivex.Single;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LocalizationMarketsPresenter extends BaseMvpPresenter<LocalizationMarketsContract.View> implements LocalizationMarketsContract.Presenter {


    /**
     * Fetched once in the constructor, so later calls keep using this service object instead of
     * asking App.getApiManager() again.
     */
    private final ApiService mApiService;
    private SharedPreferencesManager mSettingsManager;
    private DataManager mDataManager;

    /**
     * Holds every subscription this presenter starts, including the ones the static media-language
     * helper adds through updateAssetsLanguage.
     */
    private CompositeDisposable mDisposable;

    /**
     * Only used to pass to App.restartApiManager after a new config arrives.
     */
    private Context mContext;

    public LocalizationMarketsPresenter(Context context) {
        mContext = context;
        mDisposable = new CompositeDisposable();
        mSettingsManager = new SharedPreferencesManager(context);
        mDataManager=App.getDataManager();
        mApiService = App.getApiManager().getApiService();
    }

    /**
     * Both streams run at the same time on the io scheduler, so the view can get showMarkets
     * twice, in whichever order the two finish.
     */
    @Override
    public void getMarkets() {

        mDisposable.add(
                Single.create((SingleOnSubscribe<List<Market>>) e -> {
                    try {
                        e.onSuccess(App.getDataManager().getMarkets());
                    } catch (Exception ex) {
                        // Calling onError on a disposed emitter would send the error to RxJava's
                        // global error handler, so after disposal the error is only printed.
                        if (!e.isDisposed())
                            e.onError(ex);
                        else
                            ex.printStackTrace();
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableSingleObserver<List<Market>>() {
                            @Override
                            public void onSuccess(List<Market> markets) {
                                // Example: [A id "2", B id null, C id "1"] becomes [A, C], then
                                // sorted by Market's own ordering. A non-empty list where every
                                // market lacks an id still reaches showMarkets, as an empty list.
                                if (markets.size() > 0) {
                                    final List<Market> filtered = new ArrayList<>();
                                    for (Market market : markets) {
                                        if (market.getId() != null)

                                            filtered.add(market);
                                    }
                                    Collections.sort(filtered);
                                    getMvpView().showMarkets(filtered);
                                } else {
                                    getMvpView().showEmpty();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A local read failure is only logged. The view is left as it was
                                // until the network result arrives.
                                e.printStackTrace();
                            }
                        }));
        mDisposable.add(mApiService.getMarkets()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Markets>() {
                    @Override
                    public void onNext(Markets markets) {
                        // A null or empty network list shows the empty state, even if local
                        // markets were already shown.
                        if (markets.getMarkets() != null && markets.getMarkets().size() > 0) {
                            // The whole list, including markets without an id, is saved before
                            // filtering, so the next local load sees it.
                            mDataManager.addMultipleObjects(markets.getMarkets());
                            final List<Market> filtered = new ArrayList<>();
                            for (Market market : markets.getMarkets()) {
                                if (market.getId() != null)

                                    filtered.add(market);
                            }
                            Collections.sort(filtered);
                            getMvpView().showMarkets(filtered);
                        } else {
                            getMvpView().showEmpty();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getMvpView().showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    @Override
    public void updateAppConfiguration() {

        // The site and market ids are read now, when the call is made. subscribeOn still moves the
        // request to io even though observeOn comes before it.
        mDisposable.add(mApiService.getAppConfig(
                UserManager.getSiteId(),
                AppConfigManager.MARKET_ID()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).
                subscribeWith(new DisposableObserver<AppConfig>() {
                    @Override
                    public void onNext(AppConfig appConfig) {
                        // A response with no config is ignored, and nothing is stored.
                        if (appConfig != null && appConfig.getConfig() != null) {
                            Config config = appConfig.getConfig();
                            // The config is saved before the theme and API manager are rebuilt, so
                            // they can read the new config.
                            mSettingsManager.change("AppConfig", config);
                            mSettingsManager.change("dataDisposition", "haveConfig", true);
                            AppConfigManager.setCorporateFeed(config.getCorporateFeed());
                            ThemeManager.forceNewInstance();
                            App.restartApiManager(mContext);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Only the error path hides progress here.
                        getMvpView().showProgress(false);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void getToolLanguages(String marketId) {

        getMvpView().showProgress(true);
        mDisposable.add(LocalizationManager.getToolsLanguages(marketId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribeWith(new DisposableSingleObserver<List<Translation>>() {
                    @Override
                    public void onSuccess(List<Translation> translations) {
                        getMvpView().showProgress(false);
                        // Exactly one translation is picked for the user and marked as selected.
                        // Zero or several send the user to pick manually.
                        if (translations.size() == 1){

                            Translation t = translations.get(0);
                            Language language = new Language(t.getId(), t.getTitle(),true);
                            getMvpView().autoPickToolLanguage(language);

                        }else {
                            getMvpView().pickToolLanguage();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getMvpView().showProgress(false);
                        // A failure also falls back to manual picking, so the user is not stuck.
                        getMvpView().pickToolLanguage();
                    }
                }));
    }

    @Override
    public void updateMarketAndLanguage(Market market, Language language) {

        // This order matters. updateMarket may set a fallback media language, and
        // updateAssetsLanguage then overwrites it with the chosen one.
        updateMarket(market);
        updateAssetsLanguage(language);
        // This runs right after the async calls start, not when they finish. It cancels the
        // showProgress(true) that updateMarket sets.
        getMvpView().showProgress(false);

    }

    @Override
    public void updateMarket(Market market) {
        String marketId = market.getId();
        UserManager.changeCustomField("default_market_id",marketId);
        RealmList<RealmStringMap> languages = market.getRealmLanguages();
        if (languages != null) {
            // Fall back to the market's first language when the current media language isn't offered
            String mediaId = AppConfigManager.MEDIA_LANGUAGE_ID();
            boolean found = false;
            for (RealmStringMap countryLanguage : languages) {
                // Entries need a non-null key. Example: the media language is "en" and the market
                // offers [fr, de]. There is no match, so the media language becomes fr.
                if (countryLanguage.getKey().equals(mediaId)) {
                    found = true;
                    break;
                }
            }
            if (!found && !languages.isEmpty()) {
                RealmStringMap code = languages.get(0);
                if (code != null) {
                    AppConfigManager.MEDIA_LANGUAGE_ID(code.getKey());
                    AppConfigManager.MEDIA_LANGUAGE_NAME(code.getValue());
                }
            }
        }

        // MARKET_ID must be set before updateAppConfiguration on the last line, because that call
        // reads it for the request.
        mDataManager.updateDefaultMarket(marketId);
        AppConfigManager.MARKET_ID(marketId);
        AppConfigManager.MARKET_URL(market.getFlagUrl());
        AppConfigManager.MARKET_NAME(market.getName());
        AppConfigManager.MARKET_COUNTRIES(market.getCountries());
        AppConfigManager.RESET_DATA(true);
        AppConfigManager.getInstance().setRefreshBusiness(true);
        // Only reloads when a view is attached, because the getMarkets callbacks call getMvpView.
        if (isViewAttached()) {
            getMvpView().showProgress(true);
            getMarkets();
        }
        updateAppConfiguration();
    }

    @Override
    public void updateAssetsLanguage(Language language) {
        // Passing this presenter's disposable ties the two server updates to this presenter's
        // detachView. language must not be null, because the helper reads language.id.
        LocalizationMediaPresenter.updateAssetsLanguage(this.mDisposable, language);
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear disposes the current subscriptions but leaves the composite usable, so a view that
        // attaches again can load markets.
        if (mDisposable != null)
            mDisposable.clear();
    }

}
