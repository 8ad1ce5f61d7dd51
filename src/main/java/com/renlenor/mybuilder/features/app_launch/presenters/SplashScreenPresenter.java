/*
 * Chains two requests, the app config and then, only when a JWT is stored, the user check. Both
 * are subscribed on io, observed on the main thread and tracked in one CompositeDisposable that
 * detachView clears. A usable config is saved to preferences and AppConfigManager, the theme and
 * API manager are rebuilt, and only then is the user checked. Each path ends in exactly one
 * start() or showFatalError(), and both of these do nothing once the view has detached.
 */
package com.renlenor.mybuilder.features.app_launch.presenters;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.Config;
import com.renlenor.mybuilder.data.remote.users.CheckResult;
import com.renlenor.mybuilder.data.remote.users.CheckUser;
import com.renlenor.mybuilder.features.app_launch.InitialScreenActivity;
import com.renlenor.mybuilder.features.app_launch.LoginActivity;
import com.renlenor.mybuilder.features.app_launch.contracts.SplashScreenContract;
import com.renlenor.mybuilder.features.main.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import static com.renlenor.mybuilder.data.managers.LocalizationManager.translate;

/**
 * Fetches the site's app config first (the app can't run without it: a failure is fatal), then
 * starts the welcome screen when nobody is signed in, the main screen when the stored user still
 * has mobile access, and the sign-in screen otherwise.
 */
public class SplashScreenPresenter extends BaseMvpPresenter<SplashScreenContract.View> implements SplashScreenContract.Presenter {

    private final Context mContext;
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public SplashScreenPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void requestStartApp() {
        // With no stored site id, the one from resources is used; the market sent is whatever
        // AppConfigManager holds at this point.
        String siteId = UserManager.getSiteId();
        if (TextUtils.isEmpty(siteId)) {
            siteId = mContext.getString(R.string.site_id);
        }
        mDisposable.add(App.getApiManager().getApiService()
                .getAppConfig(siteId, AppConfigManager.MARKET_ID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appConfig -> {
                    Config config = appConfig.getConfig();
                    // A response without a config is treated like a network failure and shows the
                    // same fatal error.
                    if (config == null) {
                        showFatalError();
                        return;
                    }
                    SharedPreferencesManager settings = new SharedPreferencesManager(mContext);
                    settings.change("AppConfig", config);
                    settings.change("dataDisposition", "haveConfig", true);
                    AppConfigManager.setCorporateFeed(config.getCorporateFeed());
                    AppConfigManager.setTabsConfiguration(config.getTabs());
                    // The theme is rebuilt after the new config is saved, so its colors come from
                    // that config.
                    ThemeManager.forceNewInstance();
                    // startWithUser calls App.getApiManager() afresh, so the user check goes
                    // through the manager set up here rather than the one that fetched the config.
                    App.restartApiManager(mContext);
                    startWithUser();
                }, throwable -> showFatalError()));
    }

    private void startWithUser() {
        // No stored token means nobody is signed in; the welcome screen opens without any further
        // request.
        if (TextUtils.isEmpty(AppConfigManager.JWT())) {
            start(InitialScreenActivity.class);
            return;
        }
        mDisposable.add(App.getApiManager().getApiService()
                .getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CheckResult result) -> {
                    // A missing success block or user, no mobile access, or any request error all
                    // lead to the sign-in screen, so a stale token never reaches the main screen.
                    CheckUser user = result.getSuccess() == null ? null : result.getSuccess().getUser();
                    if (user == null || !user.hasMobileApp()) {
                        start(LoginActivity.class);
                        return;
                    }
                    // The flag is the inverse of the terms agreement: a user who has not agreed to
                    // the current terms must accept them.
                    UserManager.getInstance(mContext).setRequireAcceptConditions(!user.hasAgreedToCurrentTerms());
                    // From now on ValidationIntentService checks the access again every three days.
                    UserManager.scheduleUserValidation(mContext, AlarmManager.INTERVAL_DAY * 3, true);
                    start(MainActivity.class);
                }, throwable -> start(LoginActivity.class)));
    }

    private void start(Class<?> screen) {
        if (isViewAttached()) {
            // The intent names the screen only; no flags or extras are added here.
            getMvpView().startApp(new Intent(mContext, screen));
        }
    }

    private void showFatalError() {
        if (isViewAttached()) {
            // A null title leaves the view to choose its own heading.
            getMvpView().showError(null, translate(mContext.getString(R.string.error_connection)));
        }
    }

    @Override
    public void detachView() {
        // Disposing both requests here means neither callback runs after detach; the callbacks
        // also check the view.
        mDisposable.clear();
        super.detachView();
    }
}
