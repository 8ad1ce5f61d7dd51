/*
 * Stores the signed-in user's profile, credentials, feature flags and display preferences in two
 * preference files, through one shared SharedPreferencesManager, and calls the API service to
 * create, edit and check accounts. getInstance must run once with a Context before any static
 * accessor is used, because that call is the only place the static manager and mApiManager get
 * set. Login results pass through setUserDetails and user checks pass through setUserSettings or
 * checkUserAccess. All three end in setFeatures, which rewrites the per-feature flags.
 * createRandomUser chains the create, login, custom-field and edit calls into one Observable,
 * saving credentials along the way. checkUserAccess either schedules periodic validation with
 * AlarmManager or broadcasts a logout.
 */
package com.renlenor.mybuilder.data.managers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.data.remote.user_custom_fields.UserCustomFields;
import com.renlenor.mybuilder.data.remote.users.CheckFeatures;
import com.renlenor.mybuilder.data.remote.users.CheckLoginResult;
import com.renlenor.mybuilder.data.remote.users.CheckResult;
import com.renlenor.mybuilder.data.remote.users.CheckUser;
import com.renlenor.mybuilder.data.remote.users.LoginDetails;
import com.renlenor.mybuilder.data.services.ValidationIntentService;
import com.renlenor.mybuilder.enums.ShareAccountType;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestSuccess;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.security.SecureRandom;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

public class UserManager {
    private static final String TAG = UserManager.class.getSimpleName();
    /**
     * SecureRandom supplies the characters for generated anonymous credentials, so that they are
     * hard to predict.
     */
    private static final Random RANDOM = new SecureRandom();
    /**
     * The 62 characters allowed in a generated credential: lowercase, uppercase and digits.
     */
    private static final String SYMBOLS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /**
     * Number of random characters appended after the "anon-" prefix. Generated strings are
     * therefore always 25 characters long.
     */
    private static final int RANDOM_LENGTH = 20;
    /**
     * Shared by every static accessor and by the instance methods. It stays null until the first
     * getInstance call, and any accessor called before then throws a NullPointerException.
     */
    private static SharedPreferencesManager manager;
    private static UserManager mInstance = null;
    /**
     * Fetched lazily from App in getInstance. createRandomUser and editUser depend on it.
     * changeCustomField and checkUserAccess ask App directly instead.
     */
    private static ApiManager mApiManager = null;

    // Preference file names
    private static final String UserSettings = "UserSettings";
    /**
     * A second preference file, used for free shares, people sort order, the terms flag and the
     * tool hint. Everything else lives in UserSettings.
     */
    private static final String UserPreferences = "UserPreferences";

    private static final String KEY_FEED = "feed";
    private static final String KEY_LEARN = "learn";
    private static final String KEY_TOOLS = "tools";
    private static final String KEY_CONTACTS = "contacts";
    public static final String KEY_FEED_BADGE_NUMBER = "feed_badge_number";
    public static final String KEY_LEARN_MODIFIED_AT = "learn_last_modified";
    private static final String KEY_ADD_TOOLS = "assets_add";
    private static final String KEY_FORCE_LAUNCH_STEPS = "force_launch_steps";

    public static final String _PEOPLE_SORT_PREF = "contact_display_order";
    private static final String REQUIRE_CONDITIONS = "require_accept_conditions";
    private static final String KEY_CONTACTS_SYNC_COMPLETED = "contacts_sync_completed";
    private static final String KEY_CONTACTS_SYNC_PROGRESS = "sync_progress";
    private static final String KEY_CONTACTS_LAST_SYNC_COMPLETED = "key_contacts_last_sync_completed";
    private static final String _AVATAR = "avatar";
    private static final String _AVATAR_UPDATE = "avatar_update";
    private static final String _AVATAR_HTTP = "image_url";
    private static final String _AVATAR_HTTPS = "image_url_https";
    private static final String _LOGIN = "login";
    private static final String _PASSWORD = "password";
    private static final String _IS_USER_ANONYMOUS = "is_user_anon";
    private static final String _DISPLAY_BIO = "display_bio";
    private static final String _DISPLAY_PHONE = "display_phone";
    private static final String _DISPLAY_EMAIL = "display_email";
    private static final String _DISPLAY_NAME = "display_name";
    private static final String _EDITABLE_PASSWORD = "is_editable_password";
    private static final String _EDITABLE_USERNAME = "is_editable_username";
    private static final String _VISIBLE_BIO = "is_visible_bio";
    private static final String _DISPLAY_LANGUAGE = "default_language";
    private static final String _DEFAULT_LANGUAGE = "def_language";
    private static final String _TIMEZONE = "timezone";
    private static final String _FULL_NAME = "full_name";
    private static final String _COUNTRY = "country";
    private static final String _ZIP = "zip";
    private static final String _STATE = "state";
    private static final String _CITY = "city";
    private static final String _ADDRESS1 = "address1";
    private static final String _ADDRESS2 = "address2";
    private static final String _FILENAME_URL = "filename_url";
    private static final String _PHONE = "phone";
    private static final String _EMAIL = "email";
    private static final String _FIRST_NAME = "first_name";
    private static final String _LAST_NAME = "last_name";
    private static final String _USERNAME = "username";
    private static final String _DISTRIBUTOR_ID = "distributor_id";
    public static final String _SITE_ID = "site_id";
    private static final String _FREE_SHARES_COUNT = "free_shares_count";
    private static final String _SUBSCRIPTION_LEVEL = "subscription_level";
    private static final String _DRIPS_STATUS = "drips_status";
    private static final String _REFERRED_BY = "referred_by";
    private static final String _ACCOUNT_TYPE = "account-type";
    /**
     * Public so that code outside this class can use the same key.
     */
    public static final String KEY_APP_CONFIG = "haveConfig";
    private static final String KEY_ALLOW_SAME_RECIPIENT_AND_RETURN_ADDRESS = "key_allow_same_recipient_and_return_address";
    private static final String KEY_SHOW_SAMPLES = "key_show_samples";
    private static final String KEY_SHOW_TOOL_HINT = "key_show_tool_hint";
    private static final String KEY_SHOW_SAMPLE_CREDITS = "show_allowances_if_user_has_none";
    private static final String KEY_DRIP_SMS_STATUS = "key_drip_sms";
    private static final String MOBILE_ACCESS = "has_mobile_app";
    private static final String KEY_CHANGE_DISTR_ID = "key_change_distributor_id";
    private static final String FINGERPRINT = "fingerprint";
    private static final String CELLULAR_DATA = "use_cellular_data";

    public static final String FIRST_LAST = "First, Last";
    public static final String LAST_FIRST = "Last, First";
    public static final String SORT_FIRST_NAME = "first_name";
    public static final String SORT_LAST_NAME = "last_name";
    public static final String DEFAULT_USER_NAME = "default";

    /**
     * Private, so getInstance is the only way to build the instance. It also points the static
     * manager at this context's preferences.
     */
    private UserManager(Context context) {
        manager = new SharedPreferencesManager(context);
    }


    /**
     * Only the first call's Context is used to build the preferences manager; the Context passed
     * in later calls is ignored. mApiManager is checked separately, so it is still picked up if
     * App had none on the first call.
     */
    public static UserManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new UserManager(context);
        }
        if (mApiManager == null) {
            mApiManager = App.getApiManager();
        }
        return mInstance;
    }

    /**
     * Written from the login details at both anonymous creation and normal login.
     */
    public static boolean isChangeDistributorId() {
        return manager.getBoolean(UserSettings, KEY_CHANGE_DISTR_ID);
    }

    public static void setChangeDistributorId(boolean val) {
        manager.change(UserSettings, KEY_CHANGE_DISTR_ID, val);
    }

    public static boolean isAddToolsEnabled() {
        // Feature flags are stored as ints. Only the exact value 2 reads as enabled, so a missing
        // key (read as 0) or any other number means disabled.
        return manager.getInt(UserSettings, KEY_ADD_TOOLS, 0) == 2;
    }

    public static void setAddToolsEnabled(boolean value) {
        // True is written as 2 and false as 0, which keeps the value readable by
        // isAddToolsEnabled's comparison with 2. The other feature setters below follow the same
        // encoding.
        manager.change(UserSettings, KEY_ADD_TOOLS, value ? 2 : 0);
    }

    public static boolean isLearnEnabled() {
        return manager.getInt(UserSettings, KEY_LEARN, 0) == 2;
    }

    public static void setLearnEnabled(boolean value) {
        manager.change(UserSettings, KEY_LEARN, value ? 2 : 0);
    }

    public static boolean isFeedEnabled() {
        return manager.getInt(UserSettings, KEY_FEED, 0) == 2;
    }

    public static void setFeedEnabled(boolean value) {
        manager.change(UserSettings, KEY_FEED, value ? 2 : 0);
    }

    public static boolean isContactsEnabled() {
        return manager.getInt(UserSettings, KEY_CONTACTS, 0) == 2;
    }

    public static void setContactsEnabled(boolean value) {
        manager.change(UserSettings, KEY_CONTACTS, value ? 2 : 0);
    }

    public static boolean isToolsEnabled() {
        return manager.getInt(UserSettings, KEY_TOOLS, 0) == 2;
    }

    public static void setToolsEnabled(boolean value) {
        manager.change(UserSettings, KEY_TOOLS, value ? 2 : 0);
    }

    public static boolean isLaunchStepsForced() {
        return manager.getInt(UserSettings, KEY_FORCE_LAUNCH_STEPS, 0) == 2;
    }

    public static void setLaunchStepsForced(boolean value) {
        manager.change(UserSettings, KEY_FORCE_LAUNCH_STEPS, value ? 2 : 0);
    }

    public static void setFeedBadgeNumber(int number) {
        manager.change(UserSettings, KEY_FEED_BADGE_NUMBER, number);
    }

    public static int getFeedBadgeNumber() {
        return manager.getInt(UserSettings, KEY_FEED_BADGE_NUMBER, 0);
    }

    /**
     * Read-then-write of the stored counter: 3 becomes 4, and a missing key starts at 0 and
     * becomes 1.
     */
    public static void increaseFeedBadgeNumber() {
        int number = getFeedBadgeNumber();
        setFeedBadgeNumber(number + 1);
    }

    public static void setUserStateModifiedAt(String modifiedAt) {
        manager.change(UserSettings, KEY_LEARN_MODIFIED_AT, modifiedAt);
    }

    public static String getUserStateModifiedAt() {
        return manager.getString(UserSettings, KEY_LEARN_MODIFIED_AT);
    }

    /**
     * Replaces the static manager, so every static accessor reads and writes through the new
     * instance from then on.
     */
    public void setManager(SharedPreferencesManager manager) {
        UserManager.manager = manager;
    }

    public static String getPassword() {
        return manager.getString(UserSettings, _PASSWORD);
    }

    public static String getLogin() {
        return manager.getString(UserSettings, _LOGIN);
    }

    public static ShareAccountType getAccountType() {
        // The stored string is the enum constant's name as written by setAccountType. A stored
        // name that matches no constant makes valueOf throw IllegalArgumentException; a missing
        // key yields Unknown.
        String type = manager.getString(UserSettings, _ACCOUNT_TYPE);
        return type != null ? ShareAccountType.valueOf(type) : ShareAccountType.Unknown;
    }

    public static String getDistributorId() {
        String id = manager.getString(UserSettings, _DISTRIBUTOR_ID);
        // Falls back to "0" when nothing is stored, so callers never receive null.
        return id == null ? "0" : id;
    }

    public static String getAndroidUrl() {
        // Reads from the separate "AppConfig" preference file, not from UserSettings. When no
        // url_android entry exists, a fixed store link is returned.
        String url = manager.getString("AppConfig", "url_android");
        return url == null ? "https://play.google.com/store/apps/details?id=com.example.builderapp" : url;
    }

    public static boolean isFingerprintAuthEnabled() {
        return manager.getBoolean(UserSettings, FINGERPRINT);
    }

    public static void setFingerprintAuthEnabled(boolean enabled) {
        manager.change(UserSettings, FINGERPRINT, enabled);
    }

    public static boolean isCellularDataEnabled() {
        return manager.getBoolean(UserSettings, CELLULAR_DATA);
    }

    public static void enableUseCellularData(boolean enable) {
        manager.change(UserSettings, CELLULAR_DATA, enable);
    }

    public static String getSiteId() {
        return manager.getString(UserSettings, _SITE_ID);
    }

    public static String getUsername() {
        return manager.getString(UserSettings, _USERNAME);
    }

    public static String getFirstName() {
        return manager.getString(UserSettings, _FIRST_NAME);
    }

    public static String getLastName() {
        return manager.getString(UserSettings, _LAST_NAME);
    }

    public static String getPhone() {
        return manager.getString(UserSettings, _PHONE);
    }

    public static String getEmail() {
        return manager.getString(UserSettings, _EMAIL);
    }

    public static String getFilenameUrl() {
        return manager.getString(UserSettings, _FILENAME_URL);
    }

    public static String getAddress1() {
        return manager.getString(UserSettings, _ADDRESS1);
    }

    public static String getAddress2() {
        return manager.getString(UserSettings, _ADDRESS2);
    }

    public static String getCity() {
        return manager.getString(UserSettings, _CITY);
    }

    public static String getState() {
        return manager.getString(UserSettings, _STATE);
    }

    public static String getZip() {
        return manager.getString(UserSettings, _ZIP);
    }

    public static String getCountry() {
        return manager.getString(UserSettings, _COUNTRY);
    }

    public static String getDisplayLanguage() {
        String lang = manager.getString(UserSettings, _DISPLAY_LANGUAGE);
        // Lowercases the stored value, for example "EN" becomes "en". Null stays null.
        return lang != null ? lang.toLowerCase() : null;
    }

    public static String getTimezone() {
        return manager.getString(UserSettings, _TIMEZONE);
    }

    public static String getFullName() {
        return manager.getString(UserSettings, _FULL_NAME);
    }

    public static String getDisplayName() {
        return manager.getString(UserSettings, _DISPLAY_NAME);
    }

    public static String getDisplayPhone() {
        return manager.getString(UserSettings, _DISPLAY_PHONE);
    }

    public static String getDisplayEmail() {
        return manager.getString(UserSettings, _DISPLAY_EMAIL);
    }

    public static String getDisplayBio() {
        return manager.getString(UserSettings, _DISPLAY_BIO);
    }

    public static boolean getEditablePassword() {
        return manager.getBoolean(UserSettings, _EDITABLE_PASSWORD);
    }

    public static boolean getEditableUsername() {
        return manager.getBoolean(UserSettings, _EDITABLE_USERNAME);
    }

    public static boolean getVisibleBio() {
        return manager.getBoolean(UserSettings, _VISIBLE_BIO);
    }

    public static String getAvatarHttp() {
        return manager.getString(UserSettings, _AVATAR_HTTP);
    }

    public static String getAvatarHttps() {
        // Cache-busting: a non-empty URL gets "?" plus the current epoch milliseconds appended, so
        // every call returns a different string. Null or empty values are returned unchanged. The
        // appended value is never written back to preferences.
        String url = manager.getString(UserSettings, _AVATAR_HTTPS);
        if (!TextUtils.isEmpty(url)) {
            url += "?" + new Date().getTime();
        }

        return url;
    }

    public static void setEditableUsername(boolean value) {
        manager.change(UserSettings, _EDITABLE_USERNAME, value);
    }

    public static void setEditablePassword(boolean value) {
        manager.change(UserSettings, _EDITABLE_PASSWORD, value);
    }

    public static void setVisibleBio(boolean value) {
        manager.change(UserSettings, _VISIBLE_BIO, value);
    }

    public static void setFullName(String value) {
        manager.change(UserSettings, _FULL_NAME, value);
    }

    public static void setTimezone(String value) {
        manager.change(UserSettings, _TIMEZONE, value);
    }

    public static void setDisplayLanguage(String value) {
        manager.change(UserSettings, _DISPLAY_LANGUAGE, value);
    }

    public static void setDefaultLanguage(String value) {
        // Keeps only the first two characters, so "en-US" is stored as "en". Null and strings of
        // two characters or fewer are stored as given.
        if (value != null && value.length() > 2) {
            value = value.substring(0, 2);
        }
        manager.change(UserSettings, _DEFAULT_LANGUAGE, value);
    }

    public static String getDefaultLanguage() {
        return manager.getString(UserSettings, _DEFAULT_LANGUAGE);
    }

    public static void setCountry(String value) {
        manager.change(UserSettings, _COUNTRY, value);
    }

    public static void setZip(String value) {
        manager.change(UserSettings, _ZIP, value);
    }

    public static void setState(String value) {
        manager.change(UserSettings, _STATE, value);
    }

    public static void setCity(String value) {
        manager.change(UserSettings, _CITY, value);
    }

    public static void setAddress2(String value) {
        manager.change(UserSettings, _ADDRESS2, value);
    }

    public static void setAddress1(String value) {
        manager.change(UserSettings, _ADDRESS1, value);
    }

    public static void setFilenameUrl(String value) {
        manager.change(UserSettings, _FILENAME_URL, value);
    }

    public static void setEmail(String value) {
        manager.change(UserSettings, _EMAIL, value);
    }

    public static void setPhone(String value) {
        manager.change(UserSettings, _PHONE, value);
    }

    public static void setLastName(String value) {
        manager.change(UserSettings, _LAST_NAME, value);
    }

    public static void setFirstName(String value) {
        manager.change(UserSettings, _FIRST_NAME, value);
    }

    public static void setUsername(String value) {
        manager.change(UserSettings, _USERNAME, value);
    }

    public static void setSiteId(String value) {
        manager.change(UserSettings, _SITE_ID, value);
    }

    public static void setDistributorId(String value) {
        manager.change(UserSettings, _DISTRIBUTOR_ID, value);
    }

    public static void setLogin(String value) {
        manager.change(UserSettings, _LOGIN, value);
    }

    public static void setPassword(String value) {
        manager.change(UserSettings, _PASSWORD, value);
    }

    public static String getAvatar(String packageName) {
        // Returns the stored avatar path when one exists. Otherwise it builds an android.resource
        // URI pointing at the share_download drawable in the given package.
        String path = manager.getString(UserSettings, _AVATAR);

        if (path != null) return path;

        return Uri.
                parse("android.resource://" +
                        packageName +
                        "/drawable/share_download")
                .toString();
    }

    public static long getLastAvatarUpdate() {
        return manager.getLong(UserSettings, _AVATAR_UPDATE);
    }

    public static void setLastAvatarUpdate() {
        // Records the current wall-clock time in milliseconds. setUserDetails calls this every
        // time it stores a new image URL.
        manager.change(UserSettings, _AVATAR_UPDATE, System.currentTimeMillis());
    }

    public static void setAvatar(String path) {
        manager.change(UserSettings, _AVATAR, path);
    }

    public static void setDisplayName(String value) {
        manager.change(UserSettings, _DISPLAY_NAME, value);
    }

    public static void setDisplayPhone(String value) {
        manager.change(UserSettings, _DISPLAY_PHONE, value);
    }

    public static void setDisplayEmail(String value) {
        manager.change(UserSettings, _DISPLAY_EMAIL, value);
    }

    public static void setDisplayBio(String value) {
        manager.change(UserSettings, _DISPLAY_BIO, value);
    }

    public static void setAvatarHttps(String value) {
        manager.change(UserSettings, _AVATAR_HTTPS, value);
    }

    public static void setAvatarHttp(String value) {
        manager.change(UserSettings, _AVATAR_HTTP, value);
    }

    public static void setUserAnonymous(boolean value) {
        manager.change(UserSettings, _IS_USER_ANONYMOUS, value);
    }

    public static boolean isUserAnonymous() {
        // Uses getBooleanTrue, unlike most flags here, which use getBoolean.
        return manager.getBooleanTrue(UserSettings, _IS_USER_ANONYMOUS);
    }

    public static void setLastSyncTime(long timeInMillis) {
        manager.change(UserSettings, KEY_CONTACTS_LAST_SYNC_COMPLETED, timeInMillis);
    }

    public static long getLastSyncTime() {
        // A stored 0 means no sync has completed and is returned as is. Any other value is moved
        // back by 10,800,000 ms (three hours); for example, 20,000,000 is returned as 9,200,000.
        long result = manager.getLong(UserSettings, KEY_CONTACTS_LAST_SYNC_COMPLETED);
        if (result != 0)
            result -= 10800000;
        return result;
    }

    public static void setSyncCompleted(boolean value) {
        manager.change(UserSettings, KEY_CONTACTS_SYNC_COMPLETED, value);
    }

    public static boolean isSyncCompleted() {
        return manager.getBooleanTrue(UserSettings, KEY_CONTACTS_SYNC_COMPLETED);
    }

    public static void setSyncProgress(int progress) {
        manager.change(UserSettings, KEY_CONTACTS_SYNC_PROGRESS, progress);
    }

    public static int getSyncProgress() {
        return manager.getInt(UserSettings, KEY_CONTACTS_SYNC_PROGRESS, 0);
    }

    public static boolean isAllowAnonymous() {
        // Reads the "AppConfig" file. Only the exact string "1" enables anonymous users; null or
        // any other value disables them.
        String showAnonymous = manager.getString("AppConfig", "allow_anonymous_user");
        return showAnonymous != null && showAnonymous.equals("1");
    }

    public static boolean isDefaultUser() {
        // True only when the stored username equals "default". A missing username gives false.
        return DEFAULT_USER_NAME.equals(getUsername());
    }

    public static int getFreeSharesCount() {
        // The count is kept as a string in UserPreferences, so that the server value "unlimited"
        // can be stored alongside numbers.
        String count = manager.getString(UserPreferences, _FREE_SHARES_COUNT);
        if (count == null) return 0;

        // "unlimited" is turned into the marker value -100, which callers must treat differently
        // from a real count.
        if (count.equals("unlimited"))
            return -100;

        try {
            // A numeric string such as "5" yields 5. Non-numeric text is logged and falls through
            // to return 0, the same result as a missing value.
            return Integer.valueOf(count);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return 0;
    }

    public static void setFreeSharesCount(int value) {
        // Stores the number as its decimal string. Writing -100 here makes getFreeSharesCount
        // report the unlimited marker again.
        manager.change(UserPreferences, _FREE_SHARES_COUNT, String.valueOf(value));
    }

    public static void setSubscriptionLevel(String value) {
        manager.change(UserSettings, _SUBSCRIPTION_LEVEL, value);
    }

    public static String getSubscriptionLevel() {
        String level = manager.getString(UserSettings, _SUBSCRIPTION_LEVEL);
        return level == null ? "" : level;
    }

    public static void setDripsStatus(long status) {
        manager.change(UserSettings, _DRIPS_STATUS, status);
    }

    public static boolean isDripsAllowed() {
        // The drip status is stored as a long, and only the exact value 2 counts as allowed.
        return manager.getLong(UserSettings, _DRIPS_STATUS) == 2;
    }

    public static void setDripSmsStatus(int status) {
        // Stores a boolean rather than the raw status: 2 becomes true and any other value becomes
        // false. isDripSmsEnabled reads that boolean back.
        manager.change(UserSettings, KEY_DRIP_SMS_STATUS, status == 2);
    }

    public static void setShowSamples(boolean value) {
        manager.change(UserSettings, KEY_SHOW_SAMPLES, value);
    }

    public static boolean isShowSamples() {
        return manager.getBoolean(UserSettings, KEY_SHOW_SAMPLES);
    }

    public static void setShowSampleCredits(boolean value) {
        manager.change(UserSettings, KEY_SHOW_SAMPLE_CREDITS, value);
    }

    public static boolean isShowSampleCredits() {
        return manager.getBooleanTrue(UserSettings, KEY_SHOW_SAMPLE_CREDITS);
    }

    public static void setAllowSameRecipientAndReturnAddress(boolean value) {
        manager.change(UserSettings, KEY_ALLOW_SAME_RECIPIENT_AND_RETURN_ADDRESS, value);
    }

    public static boolean isAllowSameRecipientAndReturnAddress() {
        return manager.getBoolean(UserSettings, KEY_ALLOW_SAME_RECIPIENT_AND_RETURN_ADDRESS);
    }

    public static boolean isDripSmsEnabled() {
        return manager.getBoolean(UserSettings, KEY_DRIP_SMS_STATUS);
    }

    public static void setReferredBy(String value) {
        manager.change(UserSettings, _REFERRED_BY, value);
    }

    public static void setAccountType(ShareAccountType type) {
        // Stores the enum's toString. getAccountType parses it back with valueOf, so the two must
        // keep producing and accepting the same text.
        manager.change(UserSettings, _ACCOUNT_TYPE, type.toString());
    }

    public static String getReferredBy() {
        String referredBy = manager.getString(UserSettings, _REFERRED_BY);
        return referredBy == null ? "" : referredBy;
    }

    public static String getPeopleSort() {
        String sort = manager.getString(UserPreferences, _PEOPLE_SORT_PREF);

        // Any stored value other than the two display labels, including null, falls back to
        // sorting by first name.
        if (sort == null ||
                !(sort.equals(UserManager.FIRST_LAST) ||
                        sort.equals(UserManager.LAST_FIRST))) {
            return UserManager.SORT_FIRST_NAME;
        } else {
            // Turns the display label into a sort field name: "First, Last" gives "first_name" and
            // "Last, First" gives "last_name".
            if (sort.equals(UserManager.FIRST_LAST)) {
                sort = UserManager.SORT_FIRST_NAME;
            } else if (sort.equals(UserManager.LAST_FIRST)) {
                sort = UserManager.SORT_LAST_NAME;
            }
        }

        return sort;
    }

    public static int getPeopleSortIndex() {
        int index = 0;
        String sort = getPeopleSort();
        // getPeopleSort only returns "first_name" or "last_name", so the result is 0 or 1 and the
        // default branch is never reached.
        switch (sort) {
            case SORT_FIRST_NAME:
                index = 0;
                break;
            case SORT_LAST_NAME:
                index = 1;
                break;
            default:
                break;
        }

        return index;
    }

    /**
     * Used after a user check. The features are written first, then the mobile access flag, the
     * referral and the subscription level taken from the CheckUser.
     */
    public static void setUserSettings(CheckUser user) {
        setFeatures(user.getFeatures());
        setHasMobileAccess(user.hasMobileApp());
        setReferredBy(user.getReferredBy());
        setSubscriptionLevel(user.getSubscriptionLevel());
    }

    private static void setFeatures(CheckFeatures features) {
        // A null features object leaves every stored flag unchanged, instead of resetting the
        // flags.
        if (features == null) return;
        setAddToolsEnabled(features.isAddToolsEnabled());
        setDripsStatus(features.getDrip());
        setDripSmsStatus(features.getDripSms());
        setShowSamples(features.isSamplesEnabled());
        setShowSampleCredits(features.isMyshipNoAllowanceRequired());
        setAllowSameRecipientAndReturnAddress(features.isAllowMyshipOrdersToUserAddress());
        setLearnEnabled(features.isLearnEnabled());
        setFeedEnabled(features.isFeedEnabled());
        setContactsEnabled(features.isContactsEnabled());
        setToolsEnabled(features.isToolsEnabled());
        setLaunchStepsForced(features.isForceLaunchStepsEnabled());
    }

    /**
     * Method creates random user by logging in and editing using random parameters.
     */
    public static Observable<RequestStatus> createRandomUser() {
        // Clears the stored JWT before the unauthenticated create-user call, so no earlier
        // session's token is kept once the new account is saved.
        AppConfigManager.setJWT("");
        // The same random string serves as the username, the password and the local part of the
        // email.
        final String random = createRandomPassword();
        final Map<String, String> map = new HashMap<String, String>() {

            {
                put("username", random);
                put("password", random);
                put("email", random + "@anon.local");
                put("custom_app_anon_user", "1");
                put("distributor_id", "");
            }

        };

        final String password = random;
        // The steps run in order: create the account, log in with the generated password, store
        // the login details, read the custom fields, then edit the display fields. An exception
        // thrown in any step ends the chain with onError. No scheduler is set here, so the caller
        // chooses the threads.
        return mApiManager.getApiService().addUser(map)
                .switchMap(status -> {
                    RequestSuccess params = status.getRequestSuccess();
                    if (params == null) {
                        // Throwing inside switchMap turns a missing success payload into an
                        // onError for the subscriber, which also stops the login step from
                        // running.
                        throw new RuntimeException("User was not created");
                    }
                    // Logs in with the username the server returned, which may differ from the one
                    // sent, paired with the locally generated password.
                    return mApiManager.getApiService()
                            .getLoginDetails(params.getUserName(),
                                    password);
                })
                .switchMap(status -> {
                    LoginDetails details = status.getSuccess();
                    if (details == null) {
                        throw new RuntimeException("Login was unsuccessful");
                    }
                    // Marks the account as anonymous and stores its credentials before any further
                    // calls. Later steps, and any later session, read these values back.
                    setAccountType(ShareAccountType.AnonymousUser);
                    setDistributorId(details.getDistributorId());
                    AppConfigManager.setJWT(details.getJwt());
                    setUsername(details.getUsername());
                    setPassword(password);
                    // Rebuilds the same email that was sent at creation, from the generated
                    // string.
                    setEmail(password + "@anon.local");
                    AppConfigManager.getInstance().setPushToken(null);
                    setDisplayEmail("");
                    setDisplayPhone("");
                    setDisplayName("");
                    setChangeDistributorId(details.isChangeDistributorId());
                    // Emits a placeholder success status that only carries the chain forward to
                    // the custom-field request.
                    return Observable.just(new RequestStatus() {
                        {
                            setRequestSuccess(new RequestSuccess());
                        }
                    });
                }).switchMap(status -> mApiManager.getApiService()
                        .getCustomFields()).switchMap(status -> {
                            // Only stores a free-shares count when the field exists. A non-numeric
                            // value is logged and stored as 0.
                            if (status.getCustomField(UserCustomFields.freeShares) != null) {
                                String freeSharesCount = status.getCustomField(UserCustomFields.freeShares).getValue();
                                int count = 0;
                                try {
                                    count = Integer.valueOf(freeSharesCount);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }

                                setFreeSharesCount(count);
                            }
                            return Observable.just(new RequestStatus() {
                                {
                                    setRequestSuccess(new RequestSuccess());
                                }
                            });
                }).switchMap(status -> {
                    // Stops the chain before the edit call if the previous stage did not report
                    // success.
                    if (status.getRequestSuccess() == null) {
                        throw new RuntimeException("Was not able to edit the user");
                    }
                    Map<String, String> params = new HashMap<String, String>() {

                        {
                            put("display_phone", "");
                            put("display_name", "");
                            put("display_email", "");
                        }

                    };
                    // Sends the device language as a separate, fire-and-forget request. The
                    // returned Observable does not wait for it or report its failure.
                    changeCustomField("display_language", Locale.getDefault().getLanguage());
                    // The edit call's status becomes the final emission of the whole chain.
                    return mApiManager.getApiService().editUser(params);
                });
    }

    private static String createRandomPassword() {
        // The builder's capacity of 20 is only a starting size and grows as needed. The result is
        // "anon-" followed by 20 symbols.
        StringBuilder builder = new StringBuilder(RANDOM_LENGTH);
        builder.append("anon-");

        for (int i = 0; i < RANDOM_LENGTH; i++)
            builder.append(SYMBOLS.charAt(RANDOM.nextInt(SYMBOLS.length())));
        return builder.toString();
    }

    public static Observable<RequestStatus> editUser(String firstName,
                                              String lastName,
                                              String email,
                                              String phone,
                                              String password, String updated) {
        Map<String, String> map = getUserMap(firstName, lastName, email, phone, password);

        // The distributor change is sent only when a new id is given; with null, the key is left
        // out of the request.
        if (updated != null) {
            map.put("updated_distributor_id", updated);
        }

        return mApiManager.getApiService().editUser(map);
    }

    private static Map<String, String> getUserMap(String firstName,
                                                  String lastName,
                                                  String email,
                                                  String phone,
                                                  String password) {
        return new HashMap<String, String>() {

            {
                // Sends an empty distributor_id on every edit; a distributor change travels under
                // a separate key added by editUser.
                put("distributor_id", "");
                put("first_name", firstName);
                put("last_name", lastName);
                put("email", email);
                put("username", email.split("@")[0]);
                // Phone and display_phone are sent only for a non-empty phone, so an empty value
                // does not overwrite the stored number.
                if (phone != null && phone.length() > 0) {
                    put("phone", phone);
                    put("display_phone", phone);
                }
                put("password", password);
                // Joins the names with a space. A null name is concatenated as the text "null".
                put("display_name", firstName + " " + lastName);
                put("display_email", email);
                put("referred_by", "SC");
            }

        };
    }

    public static void setUserDetails(Context context,
                                CheckLoginResult result,
                                String username,
                                String password,
                                String subscriptionLevel) {
        // Nothing is stored unless the result has a success payload that reports a valid login.
        // Otherwise every stored value stays as it was.
        if (result != null && result.getSuccess() != null) {
            LoginDetails details = result.getSuccess();
            if (!details.isValidLogin()) return;

            setFeatures(details.getFeatures());
            // The terms flag is written through the instance, because setRequireAcceptConditions
            // is an instance method.
            UserManager.getInstance(context).setRequireAcceptConditions(!details.hasAgreedToCurrentTerms());
            // With no username given, the distributor id becomes the stored login. In the same
            // way, a null password is replaced by the access code from the details.
            setLogin(username == null ? details.getDistributorId() : username);
            setPassword(password == null ? details.getAccessCode() : password);
            setDistributorId(details.getDistributorId());
            setSiteId(details.getSiteId());
            setUsername(details.getUsername());
            setFirstName(details.getFirstName());
            setLastName(details.getLastName());
            setPhone(details.getPhone());
            setEmail(details.getEmail());
            setDisplayName(details.getDisplayName());
            setDisplayPhone(details.getDisplayPhone());
            setDisplayEmail(details.getDisplayEmail());
            setDisplayBio(details.getDisplayBio());
            setFilenameUrl(details.getFilenameUrl());
            setAddress1(details.getAddress1());
            setAddress2(details.getAddress2());
            setCity(details.getCity());
            setState(details.getState());
            setZip(details.getZip());
            setCountry(details.getCountry());
            setDefaultLanguage(details.getDefaultLanguage());
            setTimezone(details.getTimezone());
            setFullName(details.getFullName());
            setVisibleBio(details.isIsVisibleBio());
            setEditablePassword(details.isIsEditablePassword());
            setEditableUsername(details.isIsEditableUsername());
            setAvatarHttp(details.getImageUrl());
            // Stamps the avatar update time whenever a new image URL is stored.
            UserManager.setLastAvatarUpdate();
            // Set to true unconditionally at login, unlike setUserSettings, which copies
            // hasMobileApp from the server.
            setHasMobileAccess(true);
            setReferredBy(details.getReferredBy());
            setSubscriptionLevel(subscriptionLevel);
            // Clears the anonymous flag that createRandomUser relies on, since this is a full
            // login.
            setUserAnonymous(false);
            setChangeDistributorId(details.isChangeDistributorId());
            // The JWT is written after the config reset, as the very last step.
            AppConfigManager.RESET_DATA(true);
            AppConfigManager.setJWT(details.getJwt());
        }
    }

    /**
     * Instance methods like this one still use the shared static manager, so every UserManager
     * sees the same value.
     */
    public boolean isRequireAcceptConditions() {
        return manager.getBooleanTrue(UserPreferences, REQUIRE_CONDITIONS);
    }

    public void setRequireAcceptConditions(boolean value) {
        manager.change(UserPreferences, REQUIRE_CONDITIONS, value);
    }

    public boolean isShowToolHint() {
        return manager.getBooleanTrue(UserPreferences, KEY_SHOW_TOOL_HINT);
    }

    public void setShowToolHint(boolean value) {
        manager.change(UserPreferences, KEY_SHOW_TOOL_HINT, value);
    }

    public static boolean hasMobileAccess() {
        return manager.getBoolean(UserSettings, MOBILE_ACCESS);
    }

    public static void setHasMobileAccess(boolean value) {
        manager.change(UserSettings, MOBILE_ACCESS, value);
    }

    public static void changeCustomField(String fieldName, String value) {
        // Fetches the API manager from App each time instead of using mApiManager, so it does not
        // depend on getInstance having run.
        Observable<RequestStatus> observable = App.getApiManager()
                .getApiService().addCustomField(fieldName, value);
        // Runs on the IO scheduler with no observeOn and ignores the result. The returned
        // Disposable is discarded, so the request cannot be cancelled, and errors are only
        // printed.
        observable.subscribeOn(Schedulers.io()).subscribeWith(new DisposableObserver<RequestStatus>() {

            @Override
            public void onNext(RequestStatus value) {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public static void checkUserAccess(final Context context) {
        // Fetches the current user on the IO scheduler and delivers the result on the main thread,
        // which is needed for the broadcast and alarm calls below.
        App.getApiManager().getApiService().getUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CheckResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CheckResult result) {
                        // A response with no success payload or no user changes nothing, and
                        // neither validation nor logout happens.
                        if (result.getSuccess() == null || result.getSuccess().getUser() == null)
                            return;
                        CheckUser user = result.getSuccess().getUser();
                        // Refreshes the terms flag and the feature flags before deciding between
                        // access and logout, so both are stored on either path.
                        UserManager.getInstance(context).setRequireAcceptConditions(!user.hasAgreedToCurrentTerms());
                        boolean hasAccess = user.hasMobileApp();
                        UserManager.setFeatures(user.getFeatures());
                        if (hasAccess) {
                            // A user with mobile access gets a repeating validation check
                            // scheduled, with a three-day interval.
                            UserManager.scheduleUserValidation(context,
                                    AlarmManager.INTERVAL_DAY * 3,
                                    true);
                        } else {
                            // Without mobile access, a local "application-broadcast" asks for
                            // logout. Anonymous users also get an extra flag telling the receiver
                            // they want to log in.
                            Intent intent = new Intent("application-broadcast");
                            if (UserManager.isUserAnonymous()) {
                                intent.putExtra("user_wants_to_login_from_anon", true);
                            }
                            intent.putExtra("broadcast-key", "action-logout");
                            LocalBroadcastManager
                                    .getInstance(context)
                                    .sendBroadcast(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures are only printed. No stored flag changes and
                        // no logout is sent.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public static void scheduleUserValidation(Context context, long interval, boolean setInexact) {
        // The fixed action string is part of the intent's identity, together with the target
        // service.
        Intent intent = new Intent(context, ValidationIntentService.class);
        intent.setAction("com.renlenor.mybuilder.utils.action.validate");

        // Request code 22 with FLAG_UPDATE_CURRENT always yields the same PendingIntent, so
        // scheduling again replaces the earlier alarm rather than adding a second one.
        PendingIntent pi = PendingIntent.getService(
                context,
                22,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);

        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // If the alarm service is unavailable, nothing is scheduled and the method returns
        // silently.
        if (am != null) {
            // The first run comes one full interval after now, counted in elapsed time since boot,
            // so clock changes do not move it. ELAPSED_REALTIME alarms do not wake a sleeping
            // device.
            final long firstAlarm = SystemClock.elapsedRealtime() + interval;
            // Inexact mode repeats every interval and lets the system batch the runs. Otherwise
            // the alarm fires once and must be scheduled again to recur.
            if (setInexact)
                am.setInexactRepeating(
                        AlarmManager.ELAPSED_REALTIME,
                        firstAlarm,
                        interval,
                        pi);
            else
                am.set(AlarmManager.ELAPSED_REALTIME, firstAlarm, pi);
        }
    }
}
