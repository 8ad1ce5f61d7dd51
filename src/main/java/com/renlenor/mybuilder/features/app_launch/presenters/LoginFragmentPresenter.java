/*
 * Drives the login screen by taking a password, a JWT, an OAuth token response or a fingerprint
 * unlock through a chain of network calls until the user is signed in and the app can start. Each
 * path ends in performLogin, which checks the credentials and then fetches the app configuration.
 * The first configuration pass loads the quick-launch data, and two parallel loads (language
 * settings and markets) each set a ready flag. When both flags are set, completeLogin runs the
 * configuration fetch a second time, and that pass hands the launch steps to the view for the
 * terms check. Every subscription goes into one CompositeDisposable, which detachView clears.
 */
package com.renlenor.mybuilder.features.app_launch.presenters;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;

import com.crashlytics.android.Crashlytics;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.AccountResponder;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.managers.ShareManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.AppConfig;
import com.renlenor.mybuilder.data.remote.Config;
import com.renlenor.mybuilder.data.remote.OauthToken;
import com.renlenor.mybuilder.data.remote.Success;
import com.renlenor.mybuilder.data.remote.Translation;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.data.remote.quick_launch.QuickLaunchParameters;
import com.renlenor.mybuilder.data.remote.users.CheckLoginResult;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.enums.ShareAccountType;
import com.renlenor.mybuilder.features.app_launch.ErrorManager;
import com.renlenor.mybuilder.features.app_launch.FingerprintHandler;
import com.renlenor.mybuilder.features.app_launch.MarketLoader;
import com.renlenor.mybuilder.features.app_launch.contracts.LoginFragmentContract;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.ReminderUtils;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.Validator;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import org.json.JSONException;
import org.json.JSONObject;

import static com.renlenor.mybuilder.data.managers.LocalizationManager.applyLanguagePreference;
import static com.renlenor.mybuilder.data.managers.LocalizationManager.translate;

/**
 * Results reach the view only through getMvpView(). Most async callbacks call it without checking
 * isViewAttached(), so they rely on the view still being attached when the response arrives.
 */
public class LoginFragmentPresenter extends BaseMvpPresenter<LoginFragmentContract.View> implements LoginFragmentContract.Presenter {

    private MarketLoader mMarketLoader;
    /**
     * Readiness flags for the two parallel loads started after quick launch. Nothing here clears
     * them, so once both are true, every later configuration fetch takes its second-pass branch.
     */
    private boolean mMarketsReady, mCustomFieldsReady;
    private Context mContext;
    /**
     * Holds every Rx subscription so detachView can dispose them together. Once disposed, a
     * CompositeDisposable disposes anything added to it later at once, so the presenter cannot
     * start new requests after detaching.
     */
    private CompositeDisposable mDisposable;
    /**
     * Built on the io thread inside requestQuickLaunchParameters. It is passed to the view only on
     * the second configuration pass, by which point it has been set.
     */
    private LaunchContainer mLaunchStepsContainer;
    /**
     * Re-entry guard for the username/password login only. The JWT, OAuth and saved-credential
     * paths neither check it nor set it.
     */
    private boolean mIsLoggingIn;
    private AppConfigManager mPreferencesManager;
    private UserManager mUserManager;

    private final DataManager mDataManager;
    /**
     * Cached service for the login and terms calls. clearApiBaseUrl replaces it whenever the API
     * manager is restarted.
     */
    private ApiService mApiService;
    private final SharedPreferencesManager mSettingsManager;

    /**
     * Captures the services that exist at construction time. mApiService comes from the manager
     * App holds now and is refreshed only by clearApiBaseUrl.
     */
    public LoginFragmentPresenter(Context context) {
        mContext = context;
        mDisposable = new CompositeDisposable();
        mMarketLoader = new MarketLoader(App.getDataManager(), App.getApiManager());
        mPreferencesManager = AppConfigManager.getInstance();
        mDataManager = App.getDataManager();
        mSettingsManager = new SharedPreferencesManager(context);
        mUserManager = UserManager.getInstance(context);
        mApiService = App.getApiManager().getApiService();
    }

    /**
     * Shows or hides the OAuth button from the build-time boolean resource that isSupportOAuth
     * reads.
     */
    public void checkLoginType() {
        if (isSupportOAuth()) {
            getMvpView().showOauthButton();
        } else {
            getMvpView().hideOauthButton();
        }
    }

    @Override
    public boolean isSupportOAuth() {
        return mContext.getResources().getBoolean(R.bool.oauth_login);
    }

    /**
     * Checks the flag stored in UserManager, which agreeToTerms clears. The view either shows the
     * conditions or starts the app directly.
     */
    @Override
    public void checkRequireConditions() {
        if (mUserManager.isRequireAcceptConditions()) {
            getMvpView().showRequireConditions();
        } else {
            getMvpView().startApp();
        }
    }

    @Override
    public void updateApiUrl(String newApiUrl) {
        if (newApiUrl != null) {
            if (!newApiUrl.contains("http")) {
                newApiUrl = "http://" + newApiUrl;
            }
        }

        if (Utils.isValidUrl(newApiUrl))
            clearApiBaseUrl(newApiUrl);
    }

    /**
     * The JWT path wipes local application data first and then stores the token in
     * AppConfigManager. performLogin is then called with every credential null, so the server
     * identifies the user from the stored JWT alone.
     */
    public void requestLogin(String jwt) {
        if (isViewAttached()) getMvpView().showDialog(translate(mContext.getString(R.string.loggin_in)));

        Utils.clearApplicationData(mContext);
        AppConfigManager.setJWT(jwt);
        performLogin(null, null, null, null, null);
    }

    @Override
    public void requestLogin(String username, String password) {
        // Setting the guard before validating blocks double taps. Each early exit below has to
        // clear it again, or no further password login could start.
        if (mIsLoggingIn) return;
        mIsLoggingIn = true;
        if (!Validator.loginRequirements(username, password)) {
            mIsLoggingIn = false;
            if (isViewAttached()) getMvpView().showNotification(translate(mContext.getString(R.string.login_error)), true);
            return;
        }
        if (isViewAttached()) getMvpView().showDialog(translate(mContext.getString(R.string.loggin_in)));

        performLogin(username, password, null, null, null);
    }

    /**
     * Used when a different user logs in. It wipes local data and drops any custom API base URL,
     * which also rebuilds the API client.
     */
    private void clearAppData(){
        Utils.clearApplicationData(mContext);
        clearApiBaseUrl(null);
    }

    /**
     * Stores the URL (null on the clearing paths) and restarts the API manager. It then re-reads
     * mApiService from the new manager so later calls through the field go to the rebuilt client
     * instead of the old one.
     */
    private void clearApiBaseUrl(String newApiUrl) {
        mPreferencesManager.setApiUrl(newApiUrl);
        App.restartApiManager(mContext);
        mApiService = App.getApiManager().getApiService();
    }

    /**
     * Shared endpoint for all login paths. Only one of the credential pairs is normally non-null:
     * username/password, ident token, or access token. refreshToken is saved only when the server
     * accepts the login.
     */
    private void performLogin(final String username, String password, String identToken, final String accessToken, final String refreshToken) {
        mDisposable.add(mApiService.getLoginDetails(username, password, identToken, accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CheckLoginResult>() {
                    @Override
                    public void onNext(CheckLoginResult loginResult) {
                        // A login counts only when the response has a success block flagged valid.
                        // Anything else goes to the failure branch below.
                        if (loginResult.getSuccess() != null && loginResult.getSuccess().isValidLogin()) {
                            // When the server returns no access code, the token the client sent is
                            // stored in its place, so the OAuth paths keep a usable code.
                            if (TextUtils.isEmpty(loginResult.getSuccess().getAccessCode()))
                                loginResult.getSuccess().setAccessCode(accessToken);

                            if (refreshToken != null) AppConfigManager.setRefreshToken(refreshToken);

                            String newUsername = loginResult.getSuccess().getUsername();
                            // A user change requires both the stored username and the returned one
                            // to be non-null and different. For example, stored "anna" and
                            // returned "ben" wipes data, while a first login with nothing stored
                            // only reschedules reminders.
                            boolean isUserChanged = UserManager.getUsername() != null && newUsername != null && !newUsername.equals(UserManager.getUsername());

                            if (isUserChanged) {
                                clearAppData();
                            } else {
                                ReminderUtils.INSTANCE.rescheduleAllReminders(mContext);
                            }

                            // The password is stored along with the user details, and
                            // requestFingerprintAuthentication and requestLoginSavedCredentials
                            // later read it back. The config fetch that follows starts the rest of
                            // the launch chain.
                            UserManager.setUserDetails(mContext, loginResult, newUsername, password, "");
                            getApplicationConfiguration();
                        } else {
                            // A rejected login resets the API URL and the stored email.
                            // showDialog(null) closes the progress dialog before the server
                            // message, or the generic login error, is shown.
                            clearApiBaseUrl(null);
                            UserManager.setEmail(null);
                            getMvpView().showDialog(null);
                            if (loginResult.getSuccess() != null && loginResult.getSuccess().getMessage() != null) {
                                getMvpView().showNotification(loginResult.getSuccess().getMessage(), true);
                            } else {
                                getMvpView().showNotification(translate(mContext.getString(R.string.login_error)), true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Clears the guard here because no onComplete follows an error. Without
                        // this, a failed request would block every later password login.
                        mIsLoggingIn = false;
                        clearApiBaseUrl(null);
                        UserManager.setEmail(null);
                        ErrorManager.Companion.manageLoginScreenErrors(e, getMvpView(), mContext);
                    }

                    @Override
                    public void onComplete() {
                        mIsLoggingIn = false;
                    }
                }));
    }

    /**
     * Runs twice per successful login. The first time, both ready flags are false, so onComplete
     * moves on to quick launch. The second call comes from completeLogin once both are true, so
     * onComplete closes the dialog and hands the launch steps to the view. It reads the service
     * from App directly rather than mApiService.
     */
    private void getApplicationConfiguration() {
        if (isViewAttached()) getMvpView().showDialog(translate(mContext.getString(R.string.loading)));
        mDisposable.add(App.getApiManager().getApiService()
                .getAppConfig(UserManager.getSiteId(), AppConfigManager.MARKET_ID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<AppConfig>() {
                    @Override
                    public void onNext(AppConfig appConfig) {
                        // A response without a config block skips every store below but still
                        // reaches onComplete, so the chain continues on older settings.
                        if (appConfig != null && appConfig.getConfig() != null) {
                            Config config = appConfig.getConfig();

                            // Persists the whole config and the haveConfig marker. The theme and
                            // API manager are then rebuilt so they pick up the new corporate feed
                            // and tab settings.
                            mSettingsManager.change("AppConfig", config);
                            mSettingsManager.change("dataDisposition", "haveConfig", true);
                            AppConfigManager.setCorporateFeed(config.getCorporateFeed());
                            AppConfigManager.setTabsConfiguration(config.getTabs());
                            ThemeManager.forceNewInstance();
                            App.restartApiManager(mContext);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error stops the chain here: neither the flags nor the dialog are
                        // changed, and ErrorManager handles what the view shows.
                        ErrorManager.Companion.manageLoginScreenErrors(e, getMvpView(), mContext);
                        return;
                    }

                    @Override
                    public void onComplete() {
                        // This branch decides between the first and second pass of the
                        // configuration fetch, as described above getApplicationConfiguration.
                        if (mMarketsReady && mCustomFieldsReady) {
                            getMvpView().showDialog(null);
                            getMvpView().checkTermsConditions(mLaunchStepsContainer);
                        } else {
                            requestQuickLaunchParameters();
                        }
                    }
                }));
    }

    /**
     * Fetches the per-user launch data. The switchMap body runs on the io thread because
     * subscribeOn comes before it and observeOn after, so the DataManager and preference writes
     * happen off the main thread.
     */
    private void requestQuickLaunchParameters() {
        if (isViewAttached()) getMvpView().showDialog(translate(mContext.getString(R.string.loading)));
        mDisposable.add(App.getApiManager().getApiService()
                .getQuickLaunch()
                .subscribeOn(Schedulers.io())
                .switchMap(new Function<QuickLaunchParameters, ObservableSource<QuickLaunchParameters>>() {
                    @Override
                    public ObservableSource<QuickLaunchParameters> apply(QuickLaunchParameters quickLaunchParameters) {

                        // A zero exists value means the server has no quick-launch record for this
                        // user. In that case nothing is stored, and onNext reports a login error.
                        if (quickLaunchParameters.getExists() != 0) {

                            if (quickLaunchParameters.getUserCustomFields() != null) {
                                // Copies each server-side custom field into AppConfigManager under
                                // its own key. The display language is then set from LANGUAGE_ID,
                                // which one of these fields may have just set.
                                for (Map.Entry<String, String> entry : quickLaunchParameters.getUserCustomFields().entrySet()) {
                                    AppConfigManager.set(entry.getKey(), entry.getValue());
                                }

                                UserManager.setDisplayLanguage(AppConfigManager.LANGUAGE_ID());
                            }

                            mLaunchStepsContainer = new LaunchContainer();
                            mLaunchStepsContainer.setLaunchStepContainers(quickLaunchParameters.getLaunchStepContainers());
                            mDataManager.addObject(mLaunchStepsContainer);
                            // Display and media translations are stored separately, and the
                            // boolean marks the media list. setDefaultMediaLanguage runs after
                            // them because its last fallback reads the default translation from
                            // this store.
                            mDataManager.addTranslations(quickLaunchParameters.getDisplayLanguages(), false);
                            mDataManager.addTranslations(quickLaunchParameters.getMediaLanguages(), true);

                            setDefaultMediaLanguage();
                        }

                        return Observable.just(quickLaunchParameters);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<QuickLaunchParameters>() {
                    @Override
                    public void onNext(QuickLaunchParameters parameters) {
                        // Starts the language and market loads in parallel. Each sets its own
                        // ready flag, and completeLogin continues only after the second one
                        // finishes, whichever order they complete in.
                        if (parameters.getExists() != 0) {
                            getUserCustomFieldsSettings();
                            loadMarketData(parameters.getMarkets());
                        } else {
                            // Nothing was stored for this user, so the email is cleared and the
                            // dialog closed before the generic login error is shown.
                            UserManager.setEmail(null);
                            getMvpView().showDialog(null);
                            getMvpView().showNotification(translate(mContext.getString(R.string.login_error)), true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorManager.Companion.manageLoginScreenErrors(e, getMvpView(), mContext);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Fills the media language only when none is stored yet. It takes the user's default language
     * first and falls back to the id of the DataManager's default translation. If neither exists,
     * the setting stays empty.
     */
    public static void setDefaultMediaLanguage() {
        if (AppConfigManager.MEDIA_LANGUAGE_ID().isEmpty()) {
            if (!TextUtils.isEmpty(UserManager.getDefaultLanguage())) {
                AppConfigManager.MEDIA_LANGUAGE_ID(UserManager.getDefaultLanguage());
            } else {
                Translation translation;
                translation = App.getDataManager().getDefaultTranslation();

                if (translation != null) {
                    AppConfigManager.MEDIA_LANGUAGE_ID(translation.getId());
                }
            }
        }
    }

    /**
     * Applies the stored display language. The Boolean values it emits are ignored, and only
     * completion moves the login forward.
     */
    private void getUserCustomFieldsSettings() {
        mDisposable.add(applyLanguagePreference(mContext, AppConfigManager.LANGUAGE_ID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorManager.Companion.manageLoginScreenErrors(e, getMvpView(), mContext);
                    }


                    @Override
                    public void onComplete() {
                        // The account-type lookup is started but not waited for, because its
                        // callback writes to UserManager later. The ready flag is set before
                        // completeLogin so the flag check there can succeed.
                        getAccountType();
                        mCustomFieldsReady = true;
                        completeLogin();
                    }
                }));
    }

    /**
     * Hands the quick-launch market list to MarketLoader. Completion, not any emitted value, marks
     * the markets as ready.
     */
    private void loadMarketData(List<Market> markets) {
        mDisposable.add(mMarketLoader.loadMarkets(markets)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorManager.Companion.manageLoginScreenErrors(e, getMvpView(), mContext);
                    }

                    @Override
                    public void onComplete() {
                        mMarketsReady = true;
                        completeLogin();
                    }
                }));
    }

    /**
     * Called by both parallel loads and does nothing until both flags are set, so only the second
     * caller proceeds. It sets the reset-data and no-session flags and tags crash reports with the
     * user's email, distributor id and username. Then it runs the second configuration pass.
     */
    private void completeLogin() {
        if (mMarketsReady && mCustomFieldsReady) {
            AppConfigManager.RESET_DATA(true);
            AppConfigManager.NO_SESSION(true);

            Crashlytics.setUserEmail(UserManager.getEmail());
            Crashlytics.setUserIdentifier(UserManager.getDistributorId());
            Crashlytics.setUserName(UserManager.getUsername());

            UserManager.setUserAnonymous(false);

            getApplicationConfiguration();
        }
    }

    /**
     * rawUrl is parsed as a JSON object. Each token is read separately, so a missing id_token or
     * access_token leaves that value null and login still proceeds with the other. The access
     * token is also saved through the preferences manager.
     */
    @Override
    public void parseOauthLogin(String rawUrl) {

        if (rawUrl == null) return;

        try {
            getMvpView().showDialog(translate(mContext.getString(R.string.loading)));
            JSONObject oauthData = new JSONObject(rawUrl);
            String idToken = null, accessToken = null;
            try {
                idToken = oauthData.getString("id_token");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            try {
                accessToken = oauthData.getString("access_token");
                mPreferencesManager.setAccessToken(accessToken);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            performLogin(null, null, idToken, accessToken,null);

        } catch (JSONException e) {
            if (isViewAttached())
                getMvpView().showNotification(translate(mContext.getString(R.string.login_error_connection)), true);
            e.printStackTrace();
        }
    }

    /**
     * Records acceptance on the server. Only a successful response clears the local requirement
     * flag and starts the app, and errors are reported with the accept-conditions error type.
     */
    public void agreeToTerms() {

        mDisposable.add(mApiService.agreeTerms()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Success>() {
                    @Override
                    public void onNext(Success success) {
                        mUserManager.setRequireAcceptConditions(false);
                        getMvpView().startApp();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorManager.Companion.manageLoginScreenErrors(e, getMvpView(), mContext, ErrorType.ACCEPT_CONDITIONS, mUserManager);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Authorization-code OAuth: the code is read from the JSON "code" field and exchanged for
     * tokens. Both the access and the refresh token are then passed to performLogin.
     */
    public void parseOauth(String rawUrl) {

        if (rawUrl == null) return;

        String authKey = "";
        try {
            JSONObject jsonObject = new JSONObject(rawUrl);
            authKey = jsonObject.getString("code");
        } catch (JSONException e) {
            e.printStackTrace();
            if (isViewAttached())
                getMvpView().showNotification(translate(mContext.getString(R.string.login_error_connection)), true);
        }

        final String authCode = authKey;

        // Emits a fixed provider name, which flatMap uses to choose between two token endpoints.
        // The name emitted here does not match the first branch, so the second endpoint is called.
        mDisposable.add(Single.create((SingleEmitter<String> emitter) -> {
            String oauthProvider = "kyani";

            try {
                emitter.onSuccess(oauthProvider);
            } catch (Exception e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                } else {
                    e.printStackTrace();
                }
            }
        })
                .flatMap(provider -> {
                    if (provider.equalsIgnoreCase("xyngularshare")) {
                        return mApiService.getXyngularToken(authCode);
                    } else {
                        return mApiService.getLifeVantageToken(
                                "YOUR_CLIENT_ID",
                                "YOUR_CLIENT_SECRET",
                                "authorization_code",
                                "com.example.coaching://callback",
                                authCode);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<OauthToken>() {

                    @Override
                    public void onSuccess(OauthToken token) {
                        // Login proceeds with the returned access token only. The refresh token is
                        // stored by performLogin once the server accepts the login.
                        performLogin(null, null, null, token.getAccessToken(), token.getRefreshToken());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        ErrorManager.Companion.manageLoginScreenErrors(e, getMvpView(), mContext, ErrorType.DEFAULT, mUserManager);
                    }
                }));
    }

    /**
     * The recipient goes both into the mailto URI and into EXTRA_EMAIL. The chooser title is
     * translated.
     */
    public void contactSupport() {
        String to = mContext.getString(R.string.support_email);
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", to, null));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        mContext.startActivity(Intent.createChooser(emailIntent, translate(mContext.getString(R.string.share_via))));
    }


    /**
     * Values the view receives from setFingerprintStatus. OK is sent only when every check passes
     * and saved credentials exist.
     */
    public enum FINGERPRINT_STATUS {
        NO_PERMISSION,
        NO_FINGERS,
        NO_SCREEN_LOCK,
        OK,
    }

    /**
     * Alias of the AES key in the Android KeyStore. generateKey creates the key under this alias
     * and initCipher reads it back.
     */
    private static final String KEY_NAME = "yourKey";
    /**
     * Set by initCipher and wrapped in the CryptoObject. keyStore is set by generateKey, which
     * must run first.
     */
    private Cipher cipher;
    private KeyStore keyStore;
    private FingerprintHandler mFingerprintHandler;

    /**
     * The fingerprint APIs used here need Android M or later, so older devices just hide the UI.
     * Any running scan is cancelled before the checks run again.
     */
    @Override
    public void requestFingerprintAuthentication() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (isViewAttached()) getMvpView().hideFingerprintUi();
            return;
        }

        try {

            if (mFingerprintHandler != null) {
                mFingerprintHandler.cancel();
            }

            KeyguardManager keyguardManager =
                    (KeyguardManager) mContext.getSystemService(Context.KEYGUARD_SERVICE);

            FingerprintManager fingerprintManager = (FingerprintManager)
                    mContext.getSystemService(Context.FINGERPRINT_SERVICE);

            // Each failed check clears isOkToAuth. Missing hardware sends no status, while the
            // other checks each send their own status, so the view may receive several in one
            // call.
            boolean isOkToAuth = true;
            boolean hasFingers = true;

            if (fingerprintManager != null && !fingerprintManager.isHardwareDetected()) {
                isOkToAuth = false;
            }

            if (ActivityCompat.checkSelfPermission(mContext,
                    Manifest.permission.USE_FINGERPRINT)
                    != PackageManager.PERMISSION_GRANTED) {
                if (isViewAttached())
                    getMvpView().setFingerprintStatus(FINGERPRINT_STATUS.NO_PERMISSION);
                isOkToAuth = false;
            }

            if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints()) {
                if (isViewAttached())
                    getMvpView().setFingerprintStatus(FINGERPRINT_STATUS.NO_FINGERS);
                isOkToAuth = false;
                hasFingers = false;
            }

            boolean hasScreenLock = true;

            if (keyguardManager != null && !keyguardManager.isKeyguardSecure()) {
                // Show a message that the user hasn't set up a lock screen.
                if (isViewAttached())
                    getMvpView().setFingerprintStatus(FINGERPRINT_STATUS.NO_SCREEN_LOCK);
                isOkToAuth = false;
                hasScreenLock = false;
            }

            // Scanning starts only when all checks pass, the user has enabled fingerprint login
            // and a username and password are stored. A successful scan is then meant to lead to
            // requestLoginSavedCredentials.
            if (isOkToAuth && UserManager.isFingerprintAuthEnabled()
                    && UserManager.getUsername() != null && UserManager.getPassword() != null) {
                if (isViewAttached()) {
                    getMvpView().setFingerprintStatus(FINGERPRINT_STATUS.OK);

                    startFingerprintAuthentication(fingerprintManager);
                }
            } else {
                // The UI is hidden only when fingerprints and a screen lock are both missing, or
                // when the feature is disabled. For example, enrolled fingers with no screen lock
                // shows NO_SCREEN_LOCK but keeps the UI visible.
                if (isViewAttached() && ((!hasFingers && !hasScreenLock) || !UserManager.isFingerprintAuthEnabled())) {
                    getMvpView().hideFingerprintUi();
                }
            }

        } catch (SecurityException e) {
            Crashlytics.log("SecurityException - samsungs bug");
            Crashlytics.logException(e);
            e.printStackTrace();
            //samsungs have a bug with Fingerprint manager
            getMvpView().hideFingerprintUi();
        } catch (Exception e) {
            e.printStackTrace();
            getMvpView().hideFingerprintUi();
        }
    }

    /**
     * Generates the key, initialises the cipher with it and starts the scan with a CryptoObject
     * wrapping that cipher. Failures in either step have already notified the view and simply stop
     * here.
     */
    private void startFingerprintAuthentication(FingerprintManager fingerprintManager) {
        if (!generateKey()) return;

        if (initCipher()) {
            FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);

            // Reports results to the view as fixed codes: 1 for success, 2 for a failed match, 3
            // for help and 4 for an error.
            FingerprintManager.AuthenticationCallback authenticationCallback = new FingerprintManager.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    super.onAuthenticationError(errMsgId, errString);
                    if (isViewAttached())
                        getMvpView().showAuthenticationStatus(4);
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    super.onAuthenticationHelp(helpMsgId, helpString);
                    if (isViewAttached())
                        getMvpView().showAuthenticationStatus(3);
                }

                @Override
                public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    if (isViewAttached())
                        getMvpView().showAuthenticationStatus(1);
                }

                @Override
                public void onAuthenticationFailed() {
                    super.onAuthenticationFailed();
                    if (isViewAttached())
                        getMvpView().showAuthenticationStatus(2);
                }
            };

            // Keeps the handler so a later request or dismissFingerprintAuthentication can cancel
            // the scan in progress.
            mFingerprintHandler = new FingerprintHandler(mContext, authenticationCallback);
            mFingerprintHandler.startAuth(fingerprintManager, cryptoObject);
            if (isViewAttached())
                getMvpView().showAuthenticationDialog();
        }
    }

    /**
     * Logs in again with the username and password that performLogin stored earlier. This path
     * does not set the mIsLoggingIn guard.
     */
    @Override
    public void requestLoginSavedCredentials() {
        performLogin(UserManager.getUsername(), UserManager.getPassword(), null, null,null);
    }

    /**
     * Builds an AES/CBC/PKCS7 cipher, matching the modes the key was generated with, and
     * initialises it for encryption with the stored key. It depends on keyStore having been
     * assigned by generateKey.
     */
    private boolean initCipher() {
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException |
                NoSuchPaddingException e) {
            if (isViewAttached())
                getMvpView().showNotification(translate(mContext.getString(R.string.login_error_connection)), true);
            return false;
        }

        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME,
                    null);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException | NoSuchAlgorithmException | InvalidKeyException e) {
            if (isViewAttached())
                getMvpView().showNotification(translate(mContext.getString(R.string.login_error_connection)), true);
            return false;
        }
    }

    /**
     * Generates an AES key under KEY_NAME that is usable only after user authentication. On
     * failure the view gets the generic connection error and then the exception message.
     */
    private boolean generateKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");

            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                    "AndroidKeyStore");

            keyStore.load(null);

            // Set the alias of the entry in Android KeyStore where the key will appear
            // and the constrains (purposes) in the constructor of the Builder
            keyGenerator.init(new
                    KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_DECRYPT |
                            KeyProperties.PURPOSE_ENCRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(
                            KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException |
                InvalidAlgorithmParameterException
                | CertificateException | IOException e) {
            e.printStackTrace();
            if (isViewAttached()) {
                getMvpView().showNotification(translate(mContext.getString(R.string.login_error_connection)), true);
                getMvpView().showNotification(e.getMessage(), true);
            }
            return false;
        }

        return true;
    }

    @Override
    public void dismissFingerprintAuthentication() {
        if (mFingerprintHandler != null) {
            mFingerprintHandler.cancel();
        }
    }

    /**
     * Asks ShareManager for the account type and stores it when the callback fires. The merchant
     * id passed to the callback is not used.
     */
    private void getAccountType() {
        new ShareManager().getShareAccountType(mContext, new AccountResponder() {
            @Override
            public void onGetAccountTypeComplete(ShareAccountType accountType, int merchantId) {
                UserManager.setAccountType(accountType);
            }
        });

    }

    /**
     * Disposing the composite cancels every pending request chain, so no callback touches the view
     * after it detaches.
     */
    @Override
    public void detachView() {
        super.detachView();

        if (mDisposable != null) mDisposable.dispose();
    }
}
