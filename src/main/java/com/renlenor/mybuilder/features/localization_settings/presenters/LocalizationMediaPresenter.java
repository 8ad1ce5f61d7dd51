/*
 * Lists and saves the media (asset) language. getLanguages loads the tool languages for a market,
 * keeps only those flagged as asset languages, marks the one matching the selected id, sorts them
 * and shows them. The selected id comes from the argument, or else from MEDIA_LANGUAGE_ID, or else
 * from the user's display language. Saving goes through a static helper that the markets presenter
 * also uses. It sends two server updates without waiting for them and writes the language into
 * AppConfigManager at once.
 */
package com.renlenor.mybuilder.features.localization_settings.presenters;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.localization_settings.Language;
import com.renlenor.mybuilder.features.localization_settings.contracts.LocalizationMediaContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class LocalizationMediaPresenter extends BaseMvpPresenter<LocalizationMediaContract.View> implements LocalizationMediaContract.Presenter {

    /**
     * detachView disposes this rather than clearing it. After that, anything added to it is
     * disposed right away, so the presenter cannot load again.
     */
    private CompositeDisposable mDisposable;
    private Context mContext;

    public LocalizationMediaPresenter(Context context) {
        mContext = context;
        mDisposable = new CompositeDisposable();
    }

    /**
     * Gets the languages for the market configured in AppConfigManager
     * */
    @Override
    public void getLanguages() {
        getLanguages(AppConfigManager.MARKET_ID());
    }

    @Override
    public void getLanguages(String marketId) {
        String selectedLangId = AppConfigManager.MEDIA_LANGUAGE_ID();
        // An empty stored media id means no language has been chosen, so the user's display
        // language is used as the selection.
        if (selectedLangId.isEmpty())
            selectedLangId = UserManager.getDisplayLanguage();
        getLanguages(marketId, selectedLangId);
    }

    @Override
    public void getLanguages(String marketId, String selectedLanguageId) {
        // Clears the list while the request runs. This call is not guarded by isViewAttached.
        getMvpView().showEmpty();
        mDisposable.add(LocalizationManager.getToolsLanguages(marketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Translation>>() {
                    @Override
                    public void onSuccess(List<Translation> translations) {
                        List<Language> languages = new ArrayList<>();
                        for (Translation translation : translations) {
                            if (translation.isAssetLanguage()) {
                                // Matching ignores case, so a selected id "EN" marks the
                                // translation "en".
                                boolean isSelected = translation.getId().equalsIgnoreCase(selectedLanguageId);
                                languages.add(new Language(translation.getId(), translation.getTitle(), isSelected));
                            }
                        }
                        // The result may arrive after the view has detached, hence this check.
                        if (isViewAttached()) {
                            if (languages.size() > 0) {
                                Collections.sort(languages);
                                getMvpView().showLanguages(languages);
                            } else {
                                getMvpView().showEmpty();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is only logged, and the view stays in the empty state set
                        // before the request.
                        e.printStackTrace();
                    }
                }));

    }

    @Override
    public void updateAssetsLanguage(Language language) {
        // A null language shows an error, and nothing is sent or stored.
        if (language == null) {
            getMvpView().showError();
            return;
        }
        updateAssetsLanguage(mDisposable, language);
    }

    /**
     * Static so that other presenters can pass their own disposable. Both requests run on io,
     * ignore their results and only log errors.
     */
    public static void updateAssetsLanguage(CompositeDisposable disposable, Language language) {
        disposable.add(App.getApiManager().getApiService().addCustomField("def_media_language", language.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Do nothing
                    }
                }));

        disposable.add(
                App.getApiManager()
                        .getApiService()
                        .editUser(new HashMap<String, String>() {{
                            // The double-brace map is an anonymous HashMap subclass with a single
                            // default_language entry.
                            put("default_language", language.id);
                        }})
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<RequestStatus>() {

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onNext(RequestStatus status) {
                                // Do nothing
                            }
                        }));

        // Written straight away, without waiting for the server calls, so the local setting
        // changes even if those calls fail.
        AppConfigManager.MEDIA_LANGUAGE_ID(language.id);
        AppConfigManager.MEDIA_LANGUAGE_NAME(language.name);
        AppConfigManager.RESET_DATA(true);
        AppConfigManager.getInstance().setRefreshBusiness(true);
    }

    @Override
    public void detachView() {
        super.detachView();
        // This ends this presenter's own requests, including the helper's requests started through
        // updateAssetsLanguage.
        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
    }
}
