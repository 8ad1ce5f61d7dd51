/*
 * Keeps the app's settings, session tokens and one-time UI flags in shared preferences through one
 * SharedPreferencesManager. Each accessor reads or writes through it by passing a store name
 * ("UserPreferences", "AppConfig" or "AppPreferences") and a key constant. Many members are
 * instance methods, so callers first obtain the singleton with getInstance(Context). That first
 * call also runs the native library to fill the two master credential fields. Several flags are
 * stored negated or as "true"/"false" strings, so a getter must read a key the same way its setter
 * wrote it, while tabs, nfusz data and LMS config are kept as JSON and rebuilt with Gson.
 */
package com.renlenor.mybuilder.data.managers;

import android.content.Context;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.data.remote.CorporateFeed;
import com.renlenor.mybuilder.data.remote.DynamicTab;
import com.renlenor.mybuilder.data.remote.LMSConfig;
import com.renlenor.mybuilder.data.remote.NfuszData;
import com.renlenor.mybuilder.utils.Utils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Instance methods hold no state of their own and write to the same static manager as the static
 * ones, so both kinds see each other's changes immediately.
 */
public class AppConfigManager {

    private static final String TAG = AppConfigManager.class.getSimpleName();
    static{
        // Loading inside a try lets the class load even when the library is absent; the failure
        // then surfaces later as an UnsatisfiedLinkError from a native method, which the
        // constructor catches.
        try{
            System.loadLibrary("keys");
        } catch (UnsatisfiedLinkError e){
            e.printStackTrace();
        }
    }

    /**
     * Provided by the native library loaded above, each taking the certificate string read from
     * resources. Only the first two are called in this class, and their results are treated as
     * Base64 text.
     */
    public native String getNativeKey1(Context context, String cert);
    public native String getNativeKey2(Context context, String cert);
    public native String getNativeOauthUrl(Context context, String cert);
    public native String getNativeOauthClientId(Context context, String cert);

    /**
     * A getter and its setter must use the same constant; changing a string value here leaves data
     * saved under the old key unreachable.
     */
    private static final String
                            _BLOG_URL = "blog_url",
                            _FACEBOOK_ID = "app_id",
                            _FACEBOOK_URL = "facebook_url",
                            _FACEBOOK_SECRET = "app_secret",
                            _INSTAGRAM_ID = "client_id",
                            _INSTAGRAM_URL = "instagram_url",
                            _INSTAGRAM_SECRET = "client_secret",
                            _LANGUAGE_ID = "display_language",
                            _LANGUAGE_NAME = "language_title",
                            _MARKET_COUNTRIES = "market_countries",
                            _MARKET_NAME = "market_name",
                            _MARKET_URL = "market_url",
                            _MEDIA_LANGUAGE_NAME = "media_language_title",
                            _NOTIFICATIONS = "notifications",
                            _EMAIL_NOTIFICATIONS = "email_notifications",
                            _RESET_CONTACT_DATA = "reset_contact_data",
                            _RESET_DATA = "reset_data",
                            _NO_SESSION = "no-session",
                            _SMS_NOTIFICATIONS = "sms_notifications",
                            _TRANSLATIONS = "translations_string",
                            _TWITTER_ID = "consumer_key",
                            _TWITTER_SECRET = "consumer_secret",
                            _TWITTER_URL = "twitter_url",
                            _USER_BACKGROUNDED = "user_in_background",
                            KEY_SHARED_ASSETS = "key_shared_assets",
                            KEY_LAST_SLUG = "key_last_slug",
                            KEY_REFRESH_TOKEN = "key_refresh_token",
                            KEY_JWT = "key_jwt",
                            KEY_BUILD_TITLE = "mytools_android_app_version_number",
                            KEY_PUSH_TOKEN = "key_push_token",
                            KEY_PUSH_NOTIFICATIONS = "push_notifs",
                            KEY_MEDIA_REFRESH = "key_media_refresh",
                            KEY_BUSINESS_REFRESH = "key_business_refresh",
                            KEY_NEWS_REFRESH = "key_news_refresh",
                            KEY_CELLULAR_DIALOG = "first_time_cellular_dialog",
                            KEY_CREDITS_UPDATED = "key_credits_updated",
                            KEY_DOWNLOADS_UPDATED = "key_downloads_updated",
                            KEY_SUPPORT_EMAIL = "contact_email",
                            KEY_SUPPORT_PHONE = "contact_phone",
                            KEY_TIME_ZONE_AUTO = "time_zone_auto",
                            KEY_RESET_LANGUAGE = "key_reset_language",
                            KEY_UPDATE_TIME = "key_next_update_notification",
                            KEY_FAVORITES_UPDATED = "key_favorites_updated",
                            KEY_MINIMUM_VERSION = "minimum_version",
                            KEY_CLIENT_RED = "enable_social_sharing",
                            KEY_LAST_SHARE = "last_share",
                            KEY_LAST_SHARE_ASSET = "last_share_asset",
                            KEY_SKIP_LAUNCH_STEPS = "key_skip_launch_steps",
                            KEY_DELETED_CONTACTS_SUCCESS = "key_deleted_contacts_success",
                            KEY_LAST_TIME_BUSINESS_UPDATED = "key_last_time_business_updated",
                            KEY_HANDLE_SAMPLES_UPDATE = "handle_samples_update",
                            KEY_CONTACTS_SYNC_DECIDED = "key_contacts_sync_decided",
                            KEY_CONTACTS_SYNC_NOT_NOW = "key_contacts_sync_not_now",
                            KEY_SAMPLES_UPDATE = "show_samples_update",
                            KEY_CONTACTS_TUTORIAL = "first_time_launch_people",
                            KEY_LEARN_TUTORIAL = "first_time_learn",
                            KEY_NEWS_TUTORIAL = "first_time_launch_news",
                            KEY_LAST_TAB_SYNC = "last_tab_sync_time",
                            KEY_IAS_STATUS = "ias_status",
                            KEY_IAS_GRACE_EXP_DATE = "ias_grace_period_expiration_date",
                            KEY_REVIEW_DIALOG = "key_review_dialog",
                            KEY_FORCE_CELLULAR = "force_cellular_data",
                            KEY_CONTACTS_UPDATE = "first_time_update_contacts",
                            KEY_FIRST_TIME_VIDEO = "first_time_video",
                            KEY_CONTACTS_AUTO_SYNC = "key_contacts_auto_sync",
                            KEY_OAUTH_LOGIN_DIALOG = "first_time_oauth_dialog",
                            KEY_DEFAULT_USER_DIALOG = "first_time_default_dialog",
                            KEY_SHOW_TOOLS_POLICY = "key_show_tools_policy",
                            KEY_ADD_TOOLS_POLICY = "key_add_tools_policy",
                            KEY_BASE_API_URL = "api_base_url",
                            KEY_SOCIAL_COMPOSE_TUTORIAL = "key_social_compose_tutorial",
                            KEY_SOCIAL_ACCOUNTS_CLICK_NUMBER = "key_social_accounts_click_number",
                            KEY_SHOW_STRIPE = "authorize_net_use_in_backoffice",
                            KEY_PUSHWOOSH_APP_ID = "pushwoosh_application_code";
    /**
     * Public so other code can read or write these keys directly, for example through set(String,
     * String), which always writes to the UserPreferences store.
     */
    public static final String
                            MARKET_ID = "default_market_id",
                            TIME_FORMAT = "use_24_hour_time",
                            _ALLOW_ANON_USER = "allow_anonymous_user",
                            _CURRENT_MEDIA_LANGUAGE_LOCALE = "def_media_language",
                            KEY_NFUSZ_DATA = "key_nfusz",
                            KEY_LMS_CONFIG = "key_lms",
                            KEY_TABS = "key_tabs_configuration",
                            KEY_ACCOUNT_CREATED = "key_account_created",
                            KEY_ACCESS_TOKEN = "key_access_token",
                            KEY_CONTACTS_POLICY_AGREED = "key_data_policy_agreed",
                            KEY_UUID = "user_uuid",
                            NO_VERSION_AVAILABLE = "No version available";
    /**
     * Start with key-like defaults but are overwritten by the constructor with the decoded native
     * values, or with empty strings when the native call fails, so they only hold credentials
     * after getInstance(Context) has run.
     */
    public static String _MASTER_USERNAME = "master_username",
                        _MASTER_PASSWORD = "master_password";

    /**
     * Obtained once when the class is initialised and shared by every accessor, static or not.
     */
    private static SharedPreferencesManager manager = SharedPreferencesManager.getInstance();

    /**
     * Created lazily by getInstance(Context) and never replaced afterwards.
     */
    private static AppConfigManager mInstance = null;
    /**
     * Decodes both native results with Base64 flag 0, the default alphabet, into strings. If the
     * library could not be linked, a toast shows the error message, and user and pass keep their
     * empty initial values, which are then written to both master fields.
     */
    private AppConfigManager(Context context) {
        String user = "",
                pass = "";
        try{
            String cert = context.getString(R.string.public_certificate_key);
            user = new String(Base64.decode(getNativeKey1(context, cert), 0));
            pass = new String(Base64.decode(getNativeKey2(context, cert), 0));
        } catch (UnsatisfiedLinkError e){
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
        _MASTER_USERNAME = user;
        _MASTER_PASSWORD = pass;
    }

    /**
     * Only the first call uses the context; later calls return the same object whatever context is
     * passed.
     */
    public static AppConfigManager getInstance(Context context) {
        if(mInstance == null)
            mInstance = new AppConfigManager(context);
        return mInstance;
    }

    /**
     * Returns null until getInstance(Context) has been called once, so instance calls made through
     * this overload depend on that earlier call.
     */
    public static AppConfigManager getInstance() {
        return mInstance;
    }

    public static String MARKET_URL(){ return manager.getString("UserPreferences", _MARKET_URL); }
    /**
     * The API base URL lives in the AppConfig store, unlike the market values, which are in
     * UserPreferences.
     */
    public static String getApiUrl() { return manager.getString("AppConfig", KEY_BASE_API_URL); }
    public void setApiUrl(String api) { manager.change("AppConfig", KEY_BASE_API_URL, api); }
    /**
     * A missing value becomes "" so callers can compare versions without a null check.
     */
    public String getMinimumVersion() {
        String minVersion = manager.getString("AppConfig", KEY_MINIMUM_VERSION);
        return minVersion == null ? "" : minVersion;
    }
    public static String MARKET_NAME(){ return manager.getString("UserPreferences", _MARKET_NAME); }
    public static String SAFE_MARKET_COUNTRIES(){
        //The market countries may be null; fall back to formatting the market name
        return MARKET_COUNTRIES() != null ? MARKET_COUNTRIES() : ContactDetail.tryToFormatCountry(MARKET_NAME());
    }
         public static String MARKET_COUNTRIES(){ return manager.getString("UserPreferences", _MARKET_COUNTRIES); }
           /**
            * Inside this method MARKET_ID refers to the string constant, not the method of the
            * same name; an unchosen market yields "" rather than null.
            */
           public static String MARKET_ID(){
                String marketID = manager.getString("UserPreferences", MARKET_ID);
                return  marketID == null ? "" : marketID;
           }
    /**
     * Defaults to "en" when unset and lowercases the result, reading the store a second time in
     * the non-null branch. A stored "ES" yields "es", and no stored value yields "en".
     */
    public static String LANGUAGE_ID(){
        String languageID = manager.getString("UserPreferences", _LANGUAGE_ID);
        return (languageID == null ? "en" : manager.getString("UserPreferences", _LANGUAGE_ID)).toLowerCase();
    }
    public static String LANGUAGE_NAME(){ return manager.getString("UserPreferences", _LANGUAGE_NAME); }
    /**
     * Unlike LANGUAGE_ID, an unset media language yields "" rather than "en"; a stored "PT-BR"
     * becomes "pt-br".
     */
    public static String MEDIA_LANGUAGE_ID(){
        String mediaID = manager.getString("UserPreferences", _CURRENT_MEDIA_LANGUAGE_LOCALE);
        return mediaID == null ? "" : mediaID.toLowerCase();
    }
    public static String MEDIA_LANGUAGE_NAME() {
        String mediaName = manager.getString("UserPreferences", _MEDIA_LANGUAGE_NAME);
        return mediaName == null ? "" : mediaName;
    }
    /**
     * Returns null without reading when the shared manager is null.
     */
    public static String TRANSLATIONS(){
            if(manager != null)
                return manager.getString("UserPreferences", _TRANSLATIONS);
        return null;
    }
      /**
       * Milliseconds since the epoch, as written by USER_BACKGROUNDED(Date).
       */
      public static long USER_BACKGROUNDED(){ return manager.getLong("UserPreferences", _USER_BACKGROUNDED); }
    public static boolean RESET_DATA(){ return manager.getBoolean("UserPreferences", _RESET_DATA); }
    public static boolean RESET_CONTACT_DATA(){ return manager.getBoolean("UserPreferences", _RESET_CONTACT_DATA); }
    public static boolean NO_SESSION(){ return manager.getBoolean("UserPreferences", _NO_SESSION); }

    /**
     * Each setter reuses its getter's name: the no-argument form reads and the one-argument form
     * writes the same key.
     */
    public static void MARKET_NAME(String option){ manager.change("UserPreferences", _MARKET_NAME, option); }
    public static void MARKET_COUNTRIES(String option){ manager.change("UserPreferences", _MARKET_COUNTRIES, option); }
    public static void MARKET_ID(String option){ manager.change("UserPreferences", MARKET_ID, option); }
    public static void MARKET_URL(String option){ manager.change("UserPreferences", _MARKET_URL, option); }
    public static void LANGUAGE_ID(String option){ manager.change("UserPreferences", _LANGUAGE_ID, option); }
    public static void LANGUAGE_NAME(String option){ manager.change("UserPreferences", _LANGUAGE_NAME, option); }
    public static void MEDIA_LANGUAGE_ID(String option){ manager.change("UserPreferences", _CURRENT_MEDIA_LANGUAGE_LOCALE, option); }
    public static void MEDIA_LANGUAGE_NAME(String option) { manager.change("UserPreferences", _MEDIA_LANGUAGE_NAME, option); }
    public static void TRANSLATIONS(String option){ manager.change("UserPreferences", _TRANSLATIONS, option); }
    /**
     * Stores the date as milliseconds since the epoch; the argument must be non-null because
     * getTime is called on it.
     */
    public static void USER_BACKGROUNDED(Date option){ manager.change("UserPreferences", _USER_BACKGROUNDED, option.getTime()); }
    public static void NO_SESSION(boolean option){ manager.change("UserPreferences", _NO_SESSION, option); }
    /**
     * Read through getBooleanTrue; isEmailNotificationEnabled and isSmsNotificationEnabled read
     * these same keys again, and the setters below write them.
     */
    public static boolean EMAIL_NOTIFICATIONS(){ return manager.getBooleanTrue("UserPreferences", _EMAIL_NOTIFICATIONS); }
    public static boolean SMS_NOTIFICATIONS(){ return manager.getBooleanTrue("UserPreferences", _SMS_NOTIFICATIONS); }
    public static boolean NOTIFICATIONS(){ return manager.getBooleanTrue("UserPreferences", _NOTIFICATIONS); }
    public static void EMAIL_NOTIFICATIONS(boolean option){ manager.change("UserPreferences", _EMAIL_NOTIFICATIONS, option); }
    public static void SMS_NOTIFICATIONS(boolean option){ manager.change("UserPreferences", _SMS_NOTIFICATIONS, option); }
    public static void NOTIFICATIONS(boolean option){ manager.change("UserPreferences", _NOTIFICATIONS, option); }
    public static void RESET_DATA(boolean option){ manager.change("UserPreferences", _RESET_DATA, option); }
    public static void RESET_CONTACT_DATA(boolean option){ manager.change("UserPreferences", _RESET_CONTACT_DATA, option); }
    public static void RESET_LANGUAGE(boolean resetLanguage) { manager.change("UserPreferences", KEY_RESET_LANGUAGE, resetLanguage); }
    public static boolean RESET_LANGUAGE() { return manager.getBoolean("UserPreferences", KEY_RESET_LANGUAGE); }
    /**
     * Returns "" when no push token has been stored.
     */
    public String getPushToken() {
        String pushToken = manager.getString("UserPreferences", KEY_PUSH_TOKEN);
        return pushToken == null ? "" : pushToken;
    }
    public void setPushToken(String pushToken) { manager.change("UserPreferences", KEY_PUSH_TOKEN, pushToken); }

    /**
     * Support contact values live in AppConfig; a missing email or phone is returned as "".
     */
    public String getSupportEmail() {
        String supportEmail = manager.getString("AppConfig", KEY_SUPPORT_EMAIL);
        return supportEmail == null ? "" : supportEmail;
    }
    public String getSupportPhone() {
        String supportPhone = manager.getString("AppConfig", KEY_SUPPORT_PHONE);
        return supportPhone == null ? "" : supportPhone;
    }

    public void setSupportEmail(String supportEmail) { manager.change("AppConfig", KEY_SUPPORT_EMAIL, supportEmail); }

    /**
     * setCorporateFeed writes these social feed values together, and these getters read them back
     * one at a time.
     */
    public static String FACEBOOK_URL(){ return manager.getString("UserPreferences", _FACEBOOK_URL); }
    public static void FACEBOOK_URL(String URL){ manager.change("UserPreferences", _FACEBOOK_URL, URL); }
    public static String FACEBOOK_SECRET(){ return manager.getString("UserPreferences", _FACEBOOK_SECRET); }
    public static void FACEBOOK_SECRET(String ID){ manager.change("UserPreferences", _FACEBOOK_SECRET, ID);  }
    public static String FACEBOOK_ID(){ return manager.getString("UserPreferences", _FACEBOOK_ID); }
    public static void FACEBOOK_ID(String ID){ manager.change("UserPreferences", _FACEBOOK_ID, ID);  }
    public static String INSTAGRAM_URL(){ return manager.getString("UserPreferences", _INSTAGRAM_URL); }
    public static void INSTAGRAM_URL(String URL){ manager.change("UserPreferences", _INSTAGRAM_URL, URL); }
    public static String INSTAGRAM_SECRET(){ return manager.getString("UserPreferences", _INSTAGRAM_SECRET); }
    public static void INSTAGRAM_SECRET(String ID){ manager.change("UserPreferences", _INSTAGRAM_SECRET, ID);  }
    public static String INSTAGRAM_ID(){ return manager.getString("UserPreferences", _INSTAGRAM_ID); }
    public static void INSTAGRAM_ID(String ID){ manager.change("UserPreferences", _INSTAGRAM_ID, ID);  }
    public static String TWITTER_URL(){ return manager.getString("UserPreferences", _TWITTER_URL); }
    public static void TWITTER_URL(String URL){ manager.change("UserPreferences", _TWITTER_URL, URL); }
    public static String TWITTER_SECRET(){ return manager.getString("UserPreferences", _TWITTER_SECRET); }
    public static void TWITTER_SECRET(String ID){ manager.change("UserPreferences", _TWITTER_SECRET, ID);  }
    public static String TWITTER_ID(){ return manager.getString("UserPreferences", _TWITTER_ID); }
    public static void TWITTER_ID(String ID){ manager.change("UserPreferences", _TWITTER_ID, ID);  }
    public static String BLOG_URL(){ return manager.getString("UserPreferences", _BLOG_URL); }
    public static void BLOG_URL(String URL){ manager.change("UserPreferences", _BLOG_URL, URL); }

    /**
     * Writes any string under any key in UserPreferences; reading it back needs the same store and
     * key, such as MARKET_ID or KEY_UUID.
     */
    public static void set(String key, String value){
        manager.change("UserPreferences", key,  value);
    }

    /**
     * Stored as the text "true" or "false" rather than a boolean. isTimeFormat24h parses it with
     * Boolean.parseBoolean, which gives false when nothing is stored because parseBoolean(null) is
     * false.
     */
    public void setTimeFormat(boolean is24Hours) { manager.change("UserPreferences", TIME_FORMAT, is24Hours ? "true" : "false" ); }
    public boolean isTimeFormat24h() { return Boolean.parseBoolean(manager.getString("UserPreferences", TIME_FORMAT));}

    /**
     * Stored as a real boolean and read back through getBooleanTrue, unlike the string-based time
     * format flag.
     */
    public void setAutoTimeZone(boolean isAuto) { manager.change("UserPreferences", KEY_TIME_ZONE_AUTO, isAuto);}
    public boolean isAutoTimeZone() {return manager.getBooleanTrue("UserPreferences", KEY_TIME_ZONE_AUTO);}

    /**
     * Writes the negation of viewed, so setNewsTutorialViewed(true) stores false, which
     * showNewsTutorial then returns.
     */
    public void setNewsTutorialViewed(boolean viewed) { manager.change("UserPreferences", KEY_NEWS_TUTORIAL, !viewed); }
    //Returns the opposite of isTutorialViewed to make it easy
    //if showTutorial is true then the user hasn't seen it.
    public boolean showNewsTutorial() { return manager.getBooleanTrue("UserPreferences", KEY_NEWS_TUTORIAL); }

    /**
     * Same inversion as the news tutorial: the stored value means the tutorial is still to be
     * shown, as read by showContactsTutorial.
     */
    public void setContactsTutorialViewed(boolean viewed) { manager.change("UserPreferences", KEY_CONTACTS_TUTORIAL, !viewed); }

    /**
     * Inverted like the other tutorial flags and read back by showLearnTutorial.
     */
    public void setLearnTutorialViewed(boolean viewed) {manager.change("UserPreferences", KEY_LEARN_TUTORIAL, !viewed); }

    public boolean showSamplesUpdate() {
        return manager.getBooleanTrue("UserPreferences", KEY_SAMPLES_UPDATE);
    }

    /**
     * Inverted: passing true stores false, which showSamplesUpdate then returns.
     */
    public void setSamplesUpdateViewed(boolean viewed) {
        manager.change("UserPreferences", KEY_SAMPLES_UPDATE, !viewed);
    }

    /**
     * Not inverted, unlike KEY_SAMPLES_UPDATE: the value written by setHandleSamplesUpdate comes
     * back as written, through getBoolean.
     */
    public boolean hasHandledSamplesUpdate() {
        return manager.getBoolean("UserPreferences", KEY_HANDLE_SAMPLES_UPDATE);
    }

    public void setHandleSamplesUpdate(boolean handle) {
        manager.change("UserPreferences", KEY_HANDLE_SAMPLES_UPDATE, handle);
    }

    public boolean showContactsTutorial() { return manager.getBooleanTrue("UserPreferences", KEY_CONTACTS_TUTORIAL); }

    public boolean showLearnTutorial() { return manager.getBooleanTrue("UserPreferences", KEY_LEARN_TUTORIAL); }

    /**
     * Writes !viewed to the key that showContactsUpdate(boolean) writes directly, so
     * setContactsUpdateViewed(true) and showContactsUpdate(false) store the same value.
     */
    public void setContactsUpdateViewed(boolean viewed) { manager.change("UserPreferences", KEY_CONTACTS_UPDATE, !viewed); }

    public void showContactsUpdate(boolean show) { manager.change("UserPreferences", KEY_CONTACTS_UPDATE, show); }

    /**
     * Read with getBoolean, not getBooleanTrue like the tutorial flags.
     */
    public boolean showContactsUpdate() { return manager.getBoolean("UserPreferences", KEY_CONTACTS_UPDATE); }

    /**
     * Null or empty lists are ignored, leaving any tabs saved earlier in place; otherwise the
     * stored JSON is replaced by the whole new list.
     */
    public static void setTabsConfiguration(List<DynamicTab> tabList) {
        if (tabList != null && tabList.size() > 0) {
            String tabs = new Gson().toJson(tabList);
            manager.change("AppConfig", KEY_TABS, tabs);
        }
    }

    /**
     * For each of the four fixed feed names, finds the matching entry in feeds and writes its URL,
     * id and secret (only the URL for blog) through the setters above. feeds must be non-null
     * because contains is called on it. Matching uses contains and indexOf against a probe whose
     * only set field is the feed name, so it depends on how CorporateFeed defines equality.
     */
    public static void setCorporateFeed(List<CorporateFeed> feeds)
    {
        String[] list = new String[]{"blog", "facebook", "instagram", "twitter"};
        // One probe object is reused across iterations; only its feed name changes.
        CorporateFeed temp = new CorporateFeed();
        for(String feedName : list) {
            temp.setFeedName(feedName);
            // When no entry matches, this freshly constructed object is used, so its getter
            // results overwrite earlier values for that feed instead of leaving them untouched.
            CorporateFeed feed = new CorporateFeed();
            if(feeds.contains(temp))
            {
                feed = feeds.get(feeds.indexOf(temp));
            }
            // The probe's name equals feedName for this iteration, so each case runs once per
            // call.
            switch (temp.getFeedName()){
                case "facebook":
                    FACEBOOK_URL(feed.getUrl());
                    FACEBOOK_ID(feed.getAppId());
                    FACEBOOK_SECRET(feed.getAppSecret());
                    break;
                case "instagram":
                    INSTAGRAM_URL(feed.getUrl());
                    INSTAGRAM_ID(feed.getAppId());
                    INSTAGRAM_SECRET(feed.getAppSecret());
                    break;
                case "twitter":
                    TWITTER_URL(feed.getUrl());
                    TWITTER_ID(feed.getAppId());
                    TWITTER_SECRET(feed.getAppSecret());
                    break;
                case "blog":
                    BLOG_URL(feed.getUrl());
                    break;
                // Only reached for a name in the list above that has no case here.
                default:
                    Log.w(TAG, "The feed wasn't set (unknown name): " + feedName);
                    break;
            }
        }
    }

    /**
     * Reads the build title key and returns NO_VERSION_AVAILABLE when it is unset.
     */
    public String getAppId() {
        String buildTitle = manager.getString("UserPreferences", KEY_BUILD_TITLE);
        return buildTitle == null ? NO_VERSION_AVAILABLE : buildTitle;
    }
    public void setAppId(String appId) { manager.change("UserPreferences", KEY_BUILD_TITLE, appId); }

    public String getUserUUID() { return manager.getString("UserPreferences", KEY_UUID); }
    public void setUserUUID(String uuid) { manager.change("UserPreferences", KEY_UUID, uuid); }

    public String getPushwooshAppId() { return  manager.getString("AppConfig", KEY_PUSHWOOSH_APP_ID); }
    /**
     * Email and SMS use the same keys as the static EMAIL_NOTIFICATIONS and SMS_NOTIFICATIONS
     * getters; push has its own key.
     */
    public boolean isEmailNotificationEnabled() { return manager.getBooleanTrue("UserPreferences", _EMAIL_NOTIFICATIONS); }
    public boolean isSmsNotificationEnabled() { return manager.getBooleanTrue("UserPreferences", _SMS_NOTIFICATIONS); }
    public boolean isPushNotificationEnabled() { return manager.getBooleanTrue("UserPreferences", KEY_PUSH_NOTIFICATIONS); }

    public void enableEmailNotification(boolean enabled) { manager.change("UserPreferences", _EMAIL_NOTIFICATIONS, enabled); }
    /**
     * Writes the SMS key shared with SMS_NOTIFICATIONS(boolean).
     */
    public void enableSmslNotification(boolean enabled) { manager.change("UserPreferences", _SMS_NOTIFICATIONS, enabled); }
    public void enablePushNotification(boolean enabled) {
        manager.change("UserPreferences", KEY_PUSH_NOTIFICATIONS, enabled);
    }

    /**
     * Static, so these tokens can be read and written without the singleton.
     */
    public static String JWT() { return manager.getString("UserPreferences", KEY_JWT); }
    public static void setJWT(String jwt) { manager.change("UserPreferences", KEY_JWT, jwt); }
    public static String getRefreshToken() { return manager.getString("UserPreferences", KEY_REFRESH_TOKEN); }
    public static void setRefreshToken(String refreshToken) { manager.change("UserPreferences", KEY_REFRESH_TOKEN, refreshToken); }

     /**
      * Stored as a long and returned unchanged by getUpdateNotificationNextTime; its units are
      * whatever the caller passes.
      */
     public void setUpdateNotificationNextTime(long nextUpdateTime) { manager.change("UserPreferences", KEY_UPDATE_TIME, nextUpdateTime); }
     public long getUpdateNotificationNextTime() { return manager.getLong("UserPreferences", KEY_UPDATE_TIME); }

     public boolean isDownloadsUpdated() { return manager.getBoolean("UserPreferences", KEY_DOWNLOADS_UPDATED);}
     public boolean isFavoritesUpdated() { return manager.getBoolean("UserPreferences", KEY_FAVORITES_UPDATED);}
     public void setDownloadsUpdated(boolean updated) { manager.change("UserPreferences", KEY_DOWNLOADS_UPDATED, updated);}
     public void setFavoritesUpdated(boolean updated) { manager.change("UserPreferences", KEY_FAVORITES_UPDATED, updated);}

     public boolean isContactsSyncDecided() { return manager.getBoolean("UserPreferences", KEY_CONTACTS_SYNC_DECIDED); }
     public void setContactsSyncDecided(boolean decided) { manager.change("UserPreferences", KEY_CONTACTS_SYNC_DECIDED, decided); }

     public boolean isContactsSyncNotNow() { return manager.getBoolean("UserPreferences", KEY_CONTACTS_SYNC_NOT_NOW); }
     public void setContactsSyncNotNow(boolean not_now) { manager.change("UserPreferences", KEY_CONTACTS_SYNC_NOT_NOW, not_now); }

     public boolean isContactsAutoSync() { return manager.getBoolean("UserPreferences", KEY_CONTACTS_AUTO_SYNC); }
     public void setContactsAutoSync(boolean autoSync) { manager.change("UserPreferences", KEY_CONTACTS_AUTO_SYNC, autoSync); }

     /**
      * Stored as text; Boolean.valueOf maps null or any text other than "true" (ignoring case) to
      * false, so agreement is reported only after setContactsDataPolicyAgreed(true).
      */
     public boolean isContactsDataPolicyAgreed() { return Boolean.valueOf(manager.getString("UserPreferences", KEY_CONTACTS_POLICY_AGREED)); }
     public void setContactsDataPolicyAgreed(boolean agreed) { manager.change("UserPreferences", KEY_CONTACTS_POLICY_AGREED, String.valueOf(agreed)); }

     /**
      * The refresh flags are plain booleans; nothing here resets them, so each one stays set until
      * a caller writes false.
      */
     public void setRefreshMedia(boolean refreshMedia) { manager.change("UserPreferences", KEY_MEDIA_REFRESH, refreshMedia); }
     public boolean isRefreshMedia() { return manager.getBoolean("UserPreferences", KEY_MEDIA_REFRESH); }

     public void setRefreshBusiness(boolean refreshBusiness) { manager.change("UserPreferences", KEY_BUSINESS_REFRESH, refreshBusiness); }
     public boolean isRefreshBusiness() { return manager.getBoolean("UserPreferences", KEY_BUSINESS_REFRESH); }

     public void setRefreshNewsFeed(boolean refreshNewsFeed) { manager.change("UserPreferences", KEY_NEWS_REFRESH, refreshNewsFeed); }
     public boolean isRefreshNewsFeed() { return manager.getBoolean("UserPreferences", KEY_NEWS_REFRESH); }

    /**
     * Stored as a string like the policy flag; isAccountCreated parses it, so an unset key reads
     * false.
     */
    public void setAccountCreated(boolean accountCreated) {
        manager.change("UserPreferences", KEY_ACCOUNT_CREATED, Boolean.toString(accountCreated));
    }

    public boolean isAccountCreated() {
        return Boolean.parseBoolean(manager.getString("UserPreferences", KEY_ACCOUNT_CREATED));
    }

    public void setSkipLaunchSteps(boolean skipLaunchSteps) { manager.change("UserPreferences", KEY_SKIP_LAUNCH_STEPS, skipLaunchSteps); }
    public boolean isSkipLaunchSteps() { return manager.getBoolean("UserPreferences", KEY_SKIP_LAUNCH_STEPS); }

     public void setDeletedContactsSuccess(boolean deletedContactsSuccess) { manager.change("UserPreferences", KEY_DELETED_CONTACTS_SUCCESS, deletedContactsSuccess); }
     public boolean isDeletedContactsSuccess() { return manager.getBoolean("UserPreferences", KEY_DELETED_CONTACTS_SUCCESS); }

     /**
      * KEY_CLIENT_RED holds the social sharing flag and lives in the AppConfig store, not
      * UserPreferences.
      */
     public void setSocialSharingEnabled(boolean socialSharingEnabled) { manager.change("AppConfig", KEY_CLIENT_RED, socialSharingEnabled); }
     public boolean isSocialSharingEnabled() { return manager.getBoolean("AppConfig", KEY_CLIENT_RED); }

    public String getLastShareApp() { return manager.getString("UserPreferences", KEY_LAST_SHARE); }
    public void setLastShareApp(String lastShare) { manager.change("UserPreferences", KEY_LAST_SHARE, lastShare); }

    public String getLastShareAsset() { return manager.getString("UserPreferences", KEY_LAST_SHARE_ASSET); }
    public void setLastShareAsset(String asset) { manager.change("UserPreferences", KEY_LAST_SHARE_ASSET, asset); }

    public boolean showSocialComposeTutorial() { return manager.getBooleanTrue("UserPreferences", KEY_SOCIAL_COMPOSE_TUTORIAL); }
    public void showSocialComposeTutorial(boolean show) { manager.change("UserPreferences", KEY_SOCIAL_COMPOSE_TUTORIAL, show); }

    /**
     * Kept as a long; raising the count means reading it and writing back the new value, since
     * there is no increment method.
     */
    public long socialAccountsClickNumber() { return manager.getLong("UserPreferences", KEY_SOCIAL_ACCOUNTS_CLICK_NUMBER); }
    public void socialAccountsClickNumber(long clickNumber) { manager.change("UserPreferences", KEY_SOCIAL_ACCOUNTS_CLICK_NUMBER, clickNumber); }

    public String getAccessToken() {
        return manager.getString("UserPreferences", KEY_ACCESS_TOKEN);
    }
    public void setAccessToken(String accessToken) {
        manager.change("UserPreferences", KEY_ACCESS_TOKEN, accessToken);
    }

    /**
     * Passing null is how getLastSlug clears the stored slug.
     */
    public void setLastSlug(String lastSlug) { manager.change("UserPreferences", KEY_LAST_SLUG, lastSlug); }
    /**
     * One-shot read: the slug is returned once, and a second call returns whatever the store
     * yields after setLastSlug(null).
     */
    public String getLastSlug() {
        String temp = manager.getString("UserPreferences", KEY_LAST_SLUG);
        //The slug is cleared once it has been read
        setLastSlug(null);
        return temp;
    }

    public long getLastTimeBusinessUpdated() {
        return manager.getLong("UserPreferences", KEY_LAST_TIME_BUSINESS_UPDATED);
    }
    public void setLastTimeBusinessUpdated(long time) {
        manager.change("UserPreferences", KEY_LAST_TIME_BUSINESS_UPDATED, time);
    }

    /**
     * Read through getBooleanTrue, while the downloads and favorites flags above use getBoolean.
     */
    public void setCreditsUpdated(boolean updated) { manager.change("UserPreferences", KEY_CREDITS_UPDATED, updated); }
    public boolean isCreditsUpdated() { return manager.getBooleanTrue("UserPreferences", KEY_CREDITS_UPDATED); }

    /**
     * The explicit default 0 is returned when nothing has been stored.
     */
    public int getSharedAssets() {
        return manager.getInt("UserPreferences", KEY_SHARED_ASSETS, 0);
    }
    public void setSharedAssets(int sharedAssets) { manager.change("UserPreferences", KEY_SHARED_ASSETS, sharedAssets); }

    public boolean isShowReviewDialog() { return manager.getBooleanTrue("UserPreferences", KEY_REVIEW_DIALOG); }
    public void setShowReviewDialog(boolean show) { manager.change("UserPreferences", KEY_REVIEW_DIALOG, show); }

    /**
     * True when the int under KEY_SHOW_STRIPE is 0, which covers the unset case because 0 is
     * passed as the default; any other int gives false.
     */
    public static boolean hasStripeAccess() { return manager.getInt("AppConfig", KEY_SHOW_STRIPE, 0) == 0; }

    /**
     * Reads JSON from AppConfig with null as the default; Gson's fromJson returns null for a null
     * string, so an unset key yields null rather than an empty NfuszData.
     */
    public NfuszData getNfuszData() {
        String nfuszDataJson = manager.getString("AppConfig", KEY_NFUSZ_DATA, null);
        return new Gson().fromJson(nfuszDataJson, NfuszData.class);
    }

    /**
     * Same JSON path as getNfuszData, so an unset key yields null.
     */
    public LMSConfig getLMSConfig() {
        String lmsConfigJson = manager.getString("AppConfig", KEY_LMS_CONFIG, null);
        return new Gson().fromJson(lmsConfigJson, LMSConfig.class);
    }

    /**
     * The TypeToken gives Gson the generic ArrayList<DynamicTab> type, which a plain class literal
     * cannot express. An unset key yields null, and setTabsConfiguration never stores an empty
     * list.
     */
    public List<DynamicTab> getTabConfiguration() {
        String tabsStringJson = manager.getString("AppConfig", KEY_TABS, null);
        Type type = new TypeToken<ArrayList<DynamicTab>>() {}.getType();
        return new Gson().fromJson(tabsStringJson, type);
    }

    /**
     * "no_subscription" gives false, while "valid_subscription" and "not_required" give true.
     * "billing_error" gives false once the current time is past the stored grace date and true
     * otherwise. Any other status, including the "" default when unset, gives true. For example,
     * billing_error with a grace date of yesterday returns false; with tomorrow it falls through
     * to the default and returns true.
     */
    public boolean isUserSubscribed() {
        String status = manager.getString("AppConfig", KEY_IAS_STATUS, "");
        String gracePeriodExpirationDate = manager.getString("AppConfig", KEY_IAS_GRACE_EXP_DATE, "");
        switch (status) {
            case "no_subscription":
                return false;
            case "valid_subscription":
            case "not_required":
                return true;
            case "billing_error":
                try {
                    long now = System.currentTimeMillis();
                    long expiration = Utils.toCalendar(gracePeriodExpirationDate).getTimeInMillis();

                    if (now > expiration) {
                        return false;
                    }
                } catch (Exception e) {
                    return false;
                }
                //Still within the grace period: falls through
            default:
                return true;
        }
    }

    /**
     * The second argument is stored under the grace expiration date key and later parsed by
     * Utils.toCalendar in isUserSubscribed, so it must be in a form that method accepts.
     */
    public void setUserSubscribed(String status, String isGracePeriodExpired) {
        manager.change("AppConfig", KEY_IAS_STATUS, status);
        manager.change("AppConfig", KEY_IAS_GRACE_EXP_DATE, isGracePeriodExpired);
    }

    public static boolean isAddToolsAccepted() { return manager.getBoolean("UserPreferences", KEY_ADD_TOOLS_POLICY); }
    public static void setAddToolsAccepted(boolean accepted) { manager.change("UserPreferences", KEY_ADD_TOOLS_POLICY, accepted); }

    /**
     * Unlike isAddToolsAccepted, this reads through getBooleanTrue.
     */
    public static boolean isShowAddToolsTutorial() { return manager.getBooleanTrue("UserPreferences", KEY_SHOW_TOOLS_POLICY); }
    public static void showAddToolsTutorial(boolean show) { manager.change("UserPreferences", KEY_SHOW_TOOLS_POLICY, show); }

    public static boolean isFirstTimeVideo() { return manager.getBooleanTrue("UserPreferences", KEY_FIRST_TIME_VIDEO); }
    /**
     * Stores its argument as given, not negated, so passing false is what makes isFirstTimeVideo
     * return false afterwards.
     */
    public static void setFirstTimeVideoShown(boolean isFirst) { manager.change("UserPreferences", KEY_FIRST_TIME_VIDEO, isFirst); }

    public static boolean isFirstTimeDefaultUser() { return manager.getBooleanTrue("UserPreferences", KEY_DEFAULT_USER_DIALOG); }
    /**
     * Stored as given, like the video flag: passing false marks the default-user dialog as seen.
     */
    public static void setFirstTimeDefaultUserDialog(boolean isFirst) { manager.change("UserPreferences", KEY_DEFAULT_USER_DIALOG, isFirst); }

    public static boolean isFirstTimeOAuthDialog() { return manager.getBooleanTrue("UserPreferences", KEY_OAUTH_LOGIN_DIALOG); }
    /**
     * Stored as given: passing false marks the OAuth dialog as seen.
     */
    public static void setFirstTimeOAuthDialog(boolean isFirst) { manager.change("UserPreferences", KEY_OAUTH_LOGIN_DIALOG, isFirst); }

    /**
     * Stores the current time in milliseconds in a third store, AppPreferences, which
     * isTimeToSyncTab reads.
     */
    public static void updateTabSync() { manager.change("AppPreferences", KEY_LAST_TAB_SYNC, System.currentTimeMillis()); }
    /**
     * True once 30 * 60 * 1000 = 1,800,000 ms, thirty minutes, have passed since updateTabSync. A
     * sync at time t gives false at t + 29 minutes and true at t + 30 minutes; a stored 0 makes it
     * true at any current time.
     */
    public static boolean isTimeToSyncTab() {
       long lastTimeSynced = manager.getLong("AppPreferences", KEY_LAST_TAB_SYNC);
       return System.currentTimeMillis() >= lastTimeSynced + (30 * 60 * 1000);
    }

    /**
     * Inverted like the tutorial flags: setCellularDialogViewed(true) stores false, which
     * showCellularDialog returns.
     */
    public void setCellularDialogViewed(boolean viewed) { manager.change("UserPreferences", KEY_CELLULAR_DIALOG, !viewed); }
    public boolean showCellularDialog() { return manager.getBooleanTrue("UserPreferences", KEY_CELLULAR_DIALOG); }
    /**
     * Only ever writes true; no method here clears it.
     */
    public void forceCellularData() { manager.change("UserPreferences", KEY_FORCE_CELLULAR, true); }
    public boolean userHasForcedCellular() { return manager.getBoolean("UserPreferences", KEY_FORCE_CELLULAR); }

    public static void setHasStripeAccess(boolean hasStripeAccess) {
        manager.change("AppConfig", KEY_SHOW_STRIPE, hasStripeAccess);
    }
}
