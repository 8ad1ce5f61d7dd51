/*
 * Serves the settings home screen. It maps the stored contacts sync type to a translated label. It
 * answers whether payment entries are shown from two stored flags. For the subscribe entry, it
 * first refreshes the user from the server and only then requests the app config. It stores the
 * subscription status from that config and tells the view to show "already subscribed" or to start
 * subscribing. Pending requests are held in mDisposable and cleared when the view detaches.
 */
package com.renlenor.mybuilder.features.settings.presenters;

import android.content.Context;
import android.widget.Toast;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.AppConfig;
import com.renlenor.mybuilder.data.remote.users.CheckUser;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.settings.ContactsSyncTypeFragment;
import com.renlenor.mybuilder.features.settings.contracts.SettingsFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter of the settings home screen: the contacts sync type label, whether payments are
 * offered, and the subscription check behind the "subscribe" entry.
 */
public class SettingsFragmentPresenter extends BaseMvpPresenter<SettingsFragmentContract.View> implements SettingsFragmentContract.Presenter {

    private final Context mContext;
    private final ApiService mApiService;
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public SettingsFragmentPresenter(Context context) {
        mContext = context;
        // The api service is fetched once, at construction, and reused for every request.
        mApiService = App.getApiManager().getApiService();
    }

    @Override
    public boolean isMoneyAllowed() {
        // Both the stored config flag and the user flag must be true. If either is false, money
        // entries are hidden.
        return AppConfigManager.hasStripeAccess() && UserManager.isShowSamples();
    }

    @Override
    public void checkSyncType() {
        // Unlike checkSubscription, this does nothing without a view, since it only sets a label.
        if (!isViewAttached()) return;
        int label;
        switch (ContactsSyncTypeFragment.Companion.getSyncType()) {
            case ContactsSyncTypeFragment.SYNC_ALL:
                label = R.string.contacts_sync_type_all;
                break;
            case ContactsSyncTypeFragment.SYNC_SELECT:
                label = R.string.contacts_sync_type_select;
                break;
            // Any sync type other than all or select, including unknown values, is shown as
            // "none".
            default:
                label = R.string.contacts_sync_type_none;
                break;
        }
        getMvpView().setSyncType(LocalizationManager.translate(mContext.getString(label)));
    }

    @Override
    public void checkSubscription() {
        // The subscription status comes with the app config, which is read for the user's site
        // and market after the user itself has been refreshed.
        mDisposable.add(mApiService.getUser()
                .switchMap(checkResult -> {
                    // The user is stored only when the response has a success with a user.
                    // Otherwise the stored settings are left as they are, and the config request
                    // still runs.
                    if (checkResult != null && checkResult.getSuccess() != null) {
                        CheckUser user = checkResult.getSuccess().getUser();
                        if (user != null) {
                            UserManager.setUserSettings(user);
                        }
                    }
                    // Built inside switchMap, so the site id is read after the user step instead
                    // of at subscribe time. If getUser emitted again, switchMap would drop the
                    // older config request.
                    return mApiService.getAppConfig(UserManager.getSiteId(), AppConfigManager.MARKET_ID());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<AppConfig>() {
                    @Override
                    public void onNext(AppConfig appConfig) {
                        AppConfigManager config = AppConfigManager.getInstance();
                        // The subscription state is stored before the attach check, so it is kept
                        // even when the screen has gone.
                        if (appConfig != null && appConfig.getConfig() != null) {
                            config.setUserSubscribed(appConfig.getConfig().getIasStatus(),
                                    appConfig.getConfig().getIasGracePeriodExpirationDate());
                        }
                        if (!isViewAttached()) return;
                        // Counts as subscribed only if the stored flag is set and this response
                        // carries a status. Example: a null config or null status leads to
                        // startSubscription.
                        if (config.isUserSubscribed() && appConfig != null && appConfig.getConfig() != null
                                && appConfig.getConfig().getIasStatus() != null) {
                            getMvpView().showAlreadySubscribed();
                        } else {
                            getMvpView().startSubscription();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Shown with the stored context and without a view check, so the error
                        // toast appears even when the view is detached.
                        Toast.makeText(mContext, LocalizationManager.translate(mContext.getString(R.string.error)),
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void detachView() {
        super.detachView();
        // Drops any request still in flight so its callbacks do not run after the view is gone.
        mDisposable.clear();
    }
}
