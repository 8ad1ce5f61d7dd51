/*
 * Runs the main screen's background checks: syncing time zone and time format, refreshing tab and
 * app configuration and translations, store and minimum version checks, terms acceptance, and
 * one-time tutorials and dialogs. Network work runs on the io scheduler and results are observed
 * on the main thread. Every subscription goes into one CompositeDisposable, which detachView
 * disposes. Many checks rely on flags kept in AppConfigManager and UserManager: the flag is read,
 * acted on, then cleared or set so the action does not repeat. When checkTabs sees a changed tab
 * list, it asks the view to reset the activity.
 */
package com.renlenor.mybuilder.features.main.presenters;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.format.DateFormat;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.AppConfig;
import com.renlenor.mybuilder.data.remote.Config;
import com.renlenor.mybuilder.data.remote.Success;
import com.renlenor.mybuilder.data.remote.users.CheckUser;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.app_launch.ErrorManager;
import com.renlenor.mybuilder.features.asset_detail.LearnTutorialActivity;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.main.contracts.MainContract;
import com.renlenor.mybuilder.features.news_feed.NewsFeedTutorialActivity;
import com.renlenor.mybuilder.features.people_feed.ContactsTutorialActivity;
import com.renlenor.mybuilder.features.people_feed.ContactsUpdateActivity;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.TimeZone;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class MainPresenter extends BaseMvpPresenter<MainContract.View> implements MainContract.Presenter {

    private Context mContext;
    private CompositeDisposable mDisposable;
    private final ApiService mApiService;

    private final AppConfigManager mPrefsManager;
    private final UserManager mUserManager;

    public MainPresenter(Context context) {
        mContext = context;
        mDisposable = new CompositeDisposable();
        mApiService = App.getApiManager().getApiService();
        mPrefsManager = AppConfigManager.getInstance();
        mUserManager = UserManager.getInstance(context);
    }

    @Override
    public void checkTimeZones() {
        String timezone = TimeZone.getDefault().getID();
        boolean currentTimeFormat = DateFormat.is24HourFormat(mContext);

        if (mPrefsManager == null) return;

        // The device's 24-hour setting is copied into preferences only when it differs from the
        // stored one.
        if (currentTimeFormat != mPrefsManager.isTimeFormat24h()) {
            mPrefsManager.setTimeFormat(currentTimeFormat);
        }

        // The new zone is saved locally before the server call. A failed request is reported but
        // not retried by the next check, which already sees that zone as current.
        if (!timezone.equals(UserManager.getTimezone()) && mPrefsManager.isAutoTimeZone()) {
            UserManager.setTimezone(timezone);
            mDisposable.add(mApiService.editUser(new HashMap<String, String>() {{
                put("timezone", timezone);
            }})
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<RequestStatus>() {
                        @Override
                        public void onError(Throwable throwable) {
                            ErrorManager.Companion_2.manageMainScreenError(throwable, mContext, getMvpView());
                        }

                        @Override
                        public void onNext(RequestStatus requestStatus) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    })
            );
        }
    }

    @Override
    public void checkTabs() {
        checkTabs(false);
    }

    /** @param force syncs the tabs even if the sync interval has not elapsed yet */
    public void checkTabs(boolean force) {
        // Without force, the sync runs only when AppConfigManager reports the interval has passed;
        // checkResetLanguage forces it after a language reset.
        if (force || AppConfigManager.isTimeToSyncTab()) {
            mDisposable.add(mApiService.getUser()
                    .switchMap(checkUserResult -> {
                        if (checkUserResult != null && checkUserResult.getSuccess() != null) {
                            CheckUser user = checkUserResult.getSuccess().getUser();
                            if (user != null) {
                                UserManager.setUserSettings(user);
                            }
                        }
                        return mApiService.getAppConfig(UserManager.getSiteId(), AppConfigManager.MARKET_ID());
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<AppConfig>() {

                        @Override
                        public void onNext(AppConfig appConfig) {
                            // Marks the sync time for every delivered config, even one without a
                            // config body.
                            AppConfigManager.updateTabSync();
                            boolean refresh = false;

                            if (appConfig != null && appConfig.getConfig() != null) {
                                // The current tabs are serialized before the new ones are stored.
                                // Comparing the two JSON strings detects any change in tab content
                                // or order.
                                String currentTabs = new Gson().toJson(AppConfigManager.getInstance().getTabConfiguration());
                                String configTabs = new Gson().toJson(appConfig.getConfig().getTabs());

                                AppConfigManager.setTabsConfiguration(appConfig.getConfig().getTabs());

                                refresh = !currentTabs.equals(configTabs);

                                AppConfigManager.getInstance().setUserSubscribed(appConfig.getConfig().getIasStatus(), appConfig.getConfig().getIasGracePeriodExpirationDate());
                            }
                            if (refresh) {
                                getMvpView().resetActivity();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors here are only printed, so a failed sync leaves the stored
                            // tabs and the sync time unchanged.
                            e.printStackTrace();
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        }
    }

    @Override
    public void checkDeletedContactsSuccess() {

        // The flag is cleared before the message is shown, so the success notice appears once.
        if (mPrefsManager.isDeletedContactsSuccess()) {
            mPrefsManager.setDeletedContactsSuccess(false);
            getMvpView().showDeletedContactsSuccess();
        }
    }

    @Override
    public void updateTranslationsAppConfig() {
        // Downloads translations, applies them, fetches the app config and saves it under the
        // "AppConfig" key, each step starting after the previous one emits. The boolean result is
        // ignored and only errors reach the view.
        mDisposable.add(LocalizationManager.downloadTranslations(mContext, AppConfigManager.LANGUAGE_ID())
                .subscribeOn(Schedulers.io())
                .switchMap(aBoolean -> LocalizationManager.applyTranslations())
                .switchMap(aBoolean -> mApiService.getAppConfig(UserManager.getSiteId(), AppConfigManager.MARKET_ID()))
                .switchMap(appConfig -> {
                    if (appConfig != null && appConfig.getConfig() != null) {
                        Config config = appConfig.getConfig();
                        new SharedPreferencesManager(mContext).change("AppConfig", config);
                        // The config is stored only when present; otherwise false is emitted and
                        // the stored config is kept.
                        return Observable.just(true);
                    }
                    return Observable.just(false);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean result) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorManager.Companion_2.manageMainScreenError(e, mContext, getMvpView());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void checkUpdateVersion() {
        if (mPrefsManager == null) return;

        // Skips the store check until the time set by delayUpdateNotification has passed.
        if (!(mPrefsManager.getUpdateNotificationNextTime() <= System.currentTimeMillis())) {
            return;
        }
        mDisposable.add(Observable.<Boolean>create(emitter -> {
            // An installed version that cannot be read stays empty, and compareVersions treats it
            // as older than any store version with digits: "" against "1.2" gives 0 - 1 = -1.
            String currentVersion = "";
            try {
                PackageInfo pInfoImportingComponent = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
                currentVersion = pInfoImportingComponent.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            try {
                Document doc = Jsoup.connect("https://play.google.com/store/apps/details?id=" + mContext.getPackageName() + "&hl=it")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();

                // Takes the eighth element matched by the selector as the store version; a page
                // with fewer matches throws, and the error goes to onError.
                Elements e = doc.select(".hAyfc .htlgb");
                String newVersion = e.get(7).ownText();
                // When the store text is empty nothing is emitted and the stream just completes,
                // so no dialog appears.
                if (newVersion != null && !newVersion.isEmpty()) {
                    // Components are compared numerically, so "1.10" sorts after "1.9".
                    emitter.onNext(compareVersions(currentVersion, newVersion) < 0);
                }
                emitter.onComplete();
            } catch (Exception e) {
                // Errors after disposal are printed instead of emitted, because a disposed emitter
                // has no observer left to receive them.
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                } else {
                    e.printStackTrace();
                }
            }

        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isUpToDate) {
                        if (isViewAttached() && isUpToDate) {
                            getMvpView().showUpdateVersion();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorManager.Companion_2.manageMainScreenError(e, mContext, getMvpView());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void checkMinimumUpdateVersion() {

        PackageInfo currentPInfo = getPackageInfo();
        String currentVersion = (currentPInfo != null && currentPInfo.versionName != null) ? currentPInfo.versionName : "";
        if (!currentVersion.isEmpty()) {
            // Same numeric comparison as the store check; an empty current version skips the
            // check.
            if (compareVersions(mPrefsManager.getMinimumVersion(), currentVersion) > 0) {
                // Example: minimum 2.10 and installed 2.9.5 are equal on 2, then "10" beats "9" by
                // length, so the mandatory update dialog shows.
                getMvpView().showMustUpdateDialog();
            }
        }
    }

    /**
     * @return packageInfo for the installed package, or null if it cannot be found
     */
    @Nullable
    private PackageInfo getPackageInfo() {
        PackageInfo packageInfo;
        try {
            packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            packageInfo = null;
        }
        return packageInfo;
    }

    /**
     * Compares dot-separated versions component by component using each component's leading digits.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // Each component keeps only its leading digits, with leading zeros removed. So "05b"
            // becomes "5", and "0" or a missing component becomes the empty string, which makes
            // "1.2" and "1.2.0" equal.
            String x = i < pa.length ? pa[i].trim().replaceFirst("\\D.*", "").replaceFirst("^0+", "") : "";
            String y = i < pb.length ? pb[i].trim().replaceFirst("\\D.*", "").replaceFirst("^0+", "") : "";
            // A longer digit string is the larger number, and equal lengths compare
            // lexicographically, which for digits is numeric order. The result is a length
            // difference or compareTo's value, so only its sign matters.
            int c = x.length() != y.length() ? x.length() - y.length() : x.compareTo(y);
            if (c != 0) return c;
        }
        return 0;
    }

    @Override
    public void updateBuildVersion() {
        mDisposable.add(Single.<Boolean>create(emitter -> {
            try {
                String savedVersion = mPrefsManager.getAppId();
                PackageInfo pInfoImportingComponent = getPackageInfo();
                // The stored build id has the form name (code), for example "3.1.0 (42)"; missing
                // package info gives " (0)".
                String treatedCurrentVersion = (pInfoImportingComponent != null ? pInfoImportingComponent.versionName : "")
                        + " (" + (pInfoImportingComponent != null ? pInfoImportingComponent.versionCode : 0) + ")";

                // Acts once per installed build. On a change it sets the contacts update flag from
                // whether the previous id contains "2.4", sends the new id as a user custom field,
                // and saves it so the next run matches.
                if (!treatedCurrentVersion.equalsIgnoreCase(savedVersion)) {
                    mPrefsManager.showContactsUpdate(savedVersion.contains("2.4"));
                    UserManager.changeCustomField("mytools_android_app_version_number", treatedCurrentVersion);
                    mPrefsManager.setAppId(treatedCurrentVersion);
                    emitter.onSuccess(true);
                } else {
                    emitter.onSuccess(false);
                }
            } catch (Exception e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                } else {
                    e.printStackTrace();
                }
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isTableExists) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorManager.Companion_2.manageMainScreenError(e, mContext, getMvpView());
                    }
                }));
    }

    @Override
    public void checkResetLanguage() {
        // The reset flag is cleared and the tab sync is forced, so the first check after a
        // language reset ignores the sync interval.
        if (AppConfigManager.RESET_LANGUAGE()) {
            AppConfigManager.RESET_LANGUAGE(false);
            checkTabs(true);
        } else {
            checkTabs();
        }
    }

    @Override
    public void logout() {
        Utils.relaunchApplication(mContext);
    }

    @Override
    public void checkRequireAcceptConditions() {
        // Only a missing preferences manager stops this check; the flag itself comes from the user
        // manager.
        if (mPrefsManager == null) return;

        if (mUserManager.isRequireAcceptConditions()) {
            getMvpView().showRequireAcceptConditions();
        }
    }

    @Override
    public void acceptTermsConditions() {
        // The acceptance flag is cleared only when the server answers; on error it stays set, and
        // the error handler gets the user manager and the ACCEPT_CONDITIONS type.
        mDisposable.add(mApiService.agreeTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Success>() {
                    @Override
                    public void onNext(Success success) {
                        mUserManager.setRequireAcceptConditions(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorManager.Companion_2.manageMainScreenError(e, mContext, getMvpView(), mUserManager, ErrorType.ACCEPT_CONDITIONS);
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    @Override
    public void delayUpdateNotification() {
        // Three days in milliseconds: 3 x 24 x 60 x 60 x 1000 = 259,200,000, which fits in an int
        // before it is widened to long.
        mPrefsManager.setUpdateNotificationNextTime(System.currentTimeMillis() + 3 * 24 * 60 * 60 * 1000);
    }

    @Override
    public void checkContactsTutorialOrUpdate() {
        // Both screens may start in one call, the update screen first; each is marked viewed right
        // after it starts.
        if (UserManager.isContactsEnabled()) {
            if (mPrefsManager.showContactsUpdate()) {
                mContext.startActivity(new Intent(mContext, ContactsUpdateActivity.class));
                mPrefsManager.setContactsUpdateViewed(true);
            }
        }
        if (UserManager.isContactsEnabled()) {
            if (mPrefsManager.showContactsTutorial()) {
                ContactsTutorialActivity.start(mContext);
                mPrefsManager.setContactsTutorialViewed(true);
            }
        }
    }

    @Override
    public void checkNewsTutorial() {
        // The viewed mark is set right after the tutorial starts, not when the user finishes it.
        if (UserManager.isFeedEnabled()) {
            if (mPrefsManager.showNewsTutorial()) {
                NewsFeedTutorialActivity.start(mContext);
                mPrefsManager.setNewsTutorialViewed(true);
            }
        }
    }

    @Override
    public void checkLearnTutorial() {
        if (UserManager.isLearnEnabled()) {
            if (mPrefsManager.showLearnTutorial()) {
                LearnTutorialActivity.startLearnQuickTip(mContext);
                mPrefsManager.setLearnTutorialViewed(true);
            }
        }
    }

    @Override
    public void checkDefaultUser() {
        // The dialog shows only for a default user while the first-time flag is set; the flag is
        // then cleared.
        if (UserManager.isDefaultUser() && AppConfigManager.isFirstTimeDefaultUser()) {
            getMvpView().showDefaultUserDialog();
            AppConfigManager.setFirstTimeDefaultUserDialog(false);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        if (mDisposable != null) {
            // A disposed CompositeDisposable disposes anything added to it later, so checks
            // started after detachView stop at once.
            mDisposable.dispose();
        }
    }
}
