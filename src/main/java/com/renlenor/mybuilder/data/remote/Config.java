/*
 * Holds the app configuration read from a JSON document: Gson fills each private field from the
 * key named in its @SerializedName, and the getters and setters give the rest of the program read
 * and write access. Most values stay as raw strings, including colors, URLs, the version and
 * yes/no style flags, so any parsing or comparison is left to callers. Styling comes in parallel
 * light_ and dark_ sets, and nothing here chooses between them. Only a few accessors add logic:
 * the back-office getter turns an int into a boolean, and the three OAuth getters turn null into
 * an empty string.
 */
package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Config {

    /**
     * Possible values for ias_status, kept as constants so callers can compare against
     * getIasStatus(). Nothing in this class checks that the stored status is one of them, so an
     * unknown string or null passes through unchanged.
     */
    public static final String IAS_STATUS_BILLING_ERROR = "billing_error";
    public static final String IAS_STATUS_VALID_SUBSCRIPTION = "valid_subscription";
    public static final String IAS_STATUS_NO_SUBSCRIPTION = "no_subscription";
    public static final String IAS_STATUS_NOT_REQUIRED = "not_required";

    /**
     * No setter exists for this field, so after construction it changes only through
     * deserialization. It is kept as an unparsed string and this class does no version comparison.
     */
    @SerializedName("minimum_version")
    @Expose
    private String minimum_version;

    @SerializedName("contact_phone")
    @Expose
    private String contact_phone;

    @SerializedName("contact_email")
    @Expose
    private String contact_email;

    @SerializedName("api_base_url")
    @Expose
    private String api_base_url;

    /**
     * Kept as a string rather than a boolean, so the JSON value is not interpreted here and
     * callers must decide which strings mean enabled.
     */
    @SerializedName("allow_anonymous_user")
    @Expose
    private String allow_anonymous_user;

    /**
     * Like allow_anonymous_user, a string flag whose meaning this class leaves to the caller.
     */
    @SerializedName("banner_support")
    @Expose
    private String banner_support;

    /**
     * Has no light_ or dark_ prefix, unlike light_logo_url and dark_logo_url, and is stored
     * separately from both.
     */
    @SerializedName("logo_url")
    @Expose
    private String logo_url;

    /**
     * First of the light_ styling values; each has a dark_ counterpart below with the same suffix.
     * All are stored as given, with no check of color format or of presence, so any of them may be
     * null.
     */
    @SerializedName("light_logo_url")
    @Expose
    private String light_logo_url;

    @SerializedName("light_header_color")
    @Expose
    private String light_header_color;

    @SerializedName("light_header_text_color")
    @Expose
    private String light_header_text_color;

    @SerializedName("light_background_color")
    @Expose
    private String light_background_color;

    @SerializedName("light_accent_color")
    @Expose
    private String light_accent_color;

    @SerializedName("light_secondary_color")
    @Expose
    private String light_secondary_color;

    @SerializedName("light_button_color")
    @Expose
    private String light_button_color;

    @SerializedName("light_text_color")
    @Expose
    private String light_text_color;

    @SerializedName("light_menu_bar_background_color")
    @Expose
    private String light_menu_bar_background_color;

    @SerializedName("light_menu_bar_button_color")
    @Expose
    private String light_menu_bar_button_color;

    @SerializedName("light_menu_bar_text_color")
    @Expose
    private String light_menu_bar_text_color;

    @SerializedName("light_category_text_color")
    @Expose
    private String light_category_text_color;

    @SerializedName("light_title_text_color")
    @Expose
    private String light_title_text_color;

    /**
     * The three android entries in the light set sit beside the general background, button and
     * menu bar colors rather than replacing them; both kinds are kept and returned independently.
     */
    @SerializedName("light_android_background_color")
    @Expose
    private String light_android_background_color;

    @SerializedName("light_android_button_background_color")
    @Expose
    private String light_android_button_background_color;

    @SerializedName("light_android_menu_bar_background_color")
    @Expose
    private String light_android_menu_bar_background_color;

    /**
     * Start of the dark_ set, which mirrors the light_ set field for field from logo URL to
     * android menu bar color.
     */
    @SerializedName("dark_logo_url")
    @Expose
    private String dark_logo_url;

    @SerializedName("dark_header_color")
    @Expose
    private String dark_header_color;

    @SerializedName("dark_header_text_color")
    @Expose
    private String dark_header_text_color;

    @SerializedName("dark_background_color")
    @Expose
    private String dark_background_color;

    @SerializedName("dark_accent_color")
    @Expose
    private String dark_accent_color;

    @SerializedName("dark_secondary_color")
    @Expose
    private String dark_secondary_color;

    @SerializedName("dark_button_color")
    @Expose
    private String dark_button_color;

    @SerializedName("dark_text_color")
    @Expose
    private String dark_text_color;

    @SerializedName("dark_menu_bar_background_color")
    @Expose
    private String dark_menu_bar_background_color;

    @SerializedName("dark_menu_bar_button_color")
    @Expose
    private String dark_menu_bar_button_color;

    @SerializedName("dark_menu_bar_text_color")
    @Expose
    private String dark_menu_bar_text_color;

    @SerializedName("dark_category_text_color")
    @Expose
    private String dark_category_text_color;

    @SerializedName("dark_title_text_color")
    @Expose
    private String dark_title_text_color;

    @SerializedName("dark_android_background_color")
    @Expose
    private String dark_android_background_color;

    @SerializedName("dark_android_button_background_color")
    @Expose
    private String dark_android_button_background_color;

    @SerializedName("dark_android_menu_bar_background_color")
    @Expose
    private String dark_android_menu_bar_background_color;

    @SerializedName("podcast_url")
    @Expose
    private String podcast_url;

    /**
     * Plain strings; this class never reads theme to pick between the light_ and dark_ fields.
     */
    @SerializedName("theme")
    @Expose
    private String theme;

    @SerializedName("theme_media")
    @Expose
    private String theme_media;

    @SerializedName("url_android")
    @Expose
    private String url_android;

    @SerializedName("url_ios")
    @Expose
    private String url_ios;

    @SerializedName("corporate_feed")
    @Expose
    private List<CorporateFeed> corporateFeed = new ArrayList<>();

    /**
     * Same empty-list default as corporateFeed, so a missing tabs key still yields an iterable
     * list.
     */
    @SerializedName("tabs")
    @Expose
    private List<DynamicTab> tabs = new ArrayList<>();

    /**
     * May be null after deserialization, but getOauth_client_id substitutes an empty string.
     */
    @SerializedName("oauth_client_id")
    @Expose
    private String oauth_client_id;

    /**
     * Same null-to-empty substitution applies in getOauth_client_secret.
     */
    @SerializedName("oauth_client_secret")
    @Expose
    private String oauth_client_secret;

    @SerializedName("oauth_url")
    @Expose
    private String oauth_url;

    /**
     * A primitive, so an absent key leaves it false rather than null.
     */
    @SerializedName("enable_social_sharing")
    @Expose
    private boolean enable_social_sharing;

    /**
     * Stored as an int; only the value 1 counts as enabled in isAuthorizeNetUseBackoffice.
     */
    @SerializedName("authorize_net_use_in_backoffice")
    @Expose
    private int authorize_net_use_in_backoffice;

    /**
     * No initializer, so it stays null when the nfusz key is missing; callers of getNfusz must
     * handle null.
     */
    @SerializedName("nfusz")
    @Expose
    private NfuszData nfusz;

    /**
     * Also has no initializer and is null when the lms key is absent.
     */
    @SerializedName("lms")
    @Expose
    private LMSConfig lms;

    /**
     * Unlike the OAuth fields, these two are returned without any null substitution.
     */
    @SerializedName("pushwoosh_application_code")
    @Expose
    private String pushwoosh_application_code;

    @SerializedName("pushwoosh_api_key")
    @Expose
    private String pushwoosh_api_key;

    /**
     * Expected to hold one of the IAS_STATUS_ constants, though any string, or null, is accepted.
     */
    @SerializedName("ias_status")
    @Expose
    private String ias_status;

    /**
     * Kept as an unparsed string; no date format is checked or converted here.
     */
    @SerializedName("ias_grace_period_expiration_date")
    @Expose
    private String ias_grace_period_expiration_date;

    /**
     * Compares with exactly 1: a stored 1 gives true, while 0, 2 or -1 give false. An absent key
     * leaves the int at 0 and so also gives false.
     */
    public boolean isAuthorizeNetUseBackoffice() {
        return authorize_net_use_in_backoffice == 1;
    }

    /**
     * Takes the raw int, not a boolean, so passing 2 stores 2 and the getter then reports false;
     * pass 1 to enable.
     */
    public void setAuthorizeNetUseBackoffice(int state) {
        this.authorize_net_use_in_backoffice = state;
    }

    /**
     * The only accessor for minimum_version; it returns null when the key was absent.
     */
    public String getMinimumVersion() {
        return minimum_version;
    }

    public String getContactPhone() {
        return contact_phone;
    }

    public void setContactPhone(String contact_phone) {
        this.contact_phone = contact_phone;
    }

    public String getContact_email() {
        return contact_email;
    }

    public void setContact_email(String contact_email) {
        this.contact_email = contact_email;
    }

    /**
     * Returned exactly as deserialized; no trailing-slash or scheme handling is done here.
     */
    public String getApi_base_url() {
        return api_base_url;
    }

    public void setApi_base_url(String api_base_url) {
        this.api_base_url = api_base_url;
    }

    /**
     * Returns the raw string flag, which may be null when the key was absent.
     */
    public String getAllow_anonymous_user() {
        return allow_anonymous_user;
    }

    public void setAllow_anonymous_user(String allow_anonymous_user) {
        this.allow_anonymous_user = allow_anonymous_user;
    }

    public String getBanner_support() {
        return banner_support;
    }

    public void setBanner_support(String banner_support) {
        this.banner_support = banner_support;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }


    public String getLight_logo_url() {
        return light_logo_url;
    }

    public void setLight_logo_url(String light_logo_url) {
        this.light_logo_url = light_logo_url;
    }

    public String getLight_header_color() {
        return light_header_color;
    }

    public void setLight_header_color(String light_header_color) {
        this.light_header_color = light_header_color;
    }

    public String getLight_header_text_color() {
        return light_header_text_color;
    }

    public void setLight_header_text_color(String light_header_text_color) {
        this.light_header_text_color = light_header_text_color;
    }


    public String getLight_background_color() {
        return light_background_color;
    }

    public void setLight_background_color(String light_background_color) {
        this.light_background_color = light_background_color;
    }


    public String getLight_accent_color() {
        return light_accent_color;
    }

    public void setLight_accent_color(String light_accent_color) {
        this.light_accent_color = light_accent_color;
    }

    public String getLight_button_color() {
        return light_button_color;
    }

    public void setLight_button_color(String light_button_color) {
        this.light_button_color = light_button_color;
    }

    public String getLight_text_color() {
        return light_text_color;
    }

    public void setLight_text_color(String light_text_color) {
        this.light_text_color = light_text_color;
    }

    public String getLight_menu_bar_background_color() {
        return light_menu_bar_background_color;
    }

    public void setLight_menu_bar_background_color(String light_menu_bar_background_color) {
        this.light_menu_bar_background_color = light_menu_bar_background_color;
    }

    public String getLight_menu_bar_button_color() {
        return light_menu_bar_button_color;
    }

    public void setLight_menu_bar_button_color(String light_menu_bar_button_color) {
        this.light_menu_bar_button_color = light_menu_bar_button_color;
    }

    public String getLight_menu_bar_text_color() {
        return light_menu_bar_text_color;
    }

    public void setLight_menu_bar_text_color(String light_menu_bar_text_color) {
        this.light_menu_bar_text_color = light_menu_bar_text_color;
    }

    public String getLight_category_text_color() {
        return light_category_text_color;
    }

    public void setLight_category_text_color(String light_category_text_color) {
        this.light_category_text_color = light_category_text_color;
    }

    public String getLight_title_text_color() {
        return light_title_text_color;
    }

    public void setLight_title_text_color(String light_title_text_color) {
        this.light_title_text_color = light_title_text_color;
    }

    public String getLight_android_background_color() {
        return light_android_background_color;
    }

    public void setLight_android_background_color(String light_android_background_color) {
        this.light_android_background_color = light_android_background_color;
    }

    public String getLight_android_button_background_color() {
        return light_android_button_background_color;
    }

    public void setLight_android_button_background_color(String light_android_button_background_color) {
        this.light_android_button_background_color = light_android_button_background_color;
    }

    public String getLight_android_menu_bar_background_color() {
        return light_android_menu_bar_background_color;
    }

    public void setLight_android_menu_bar_background_color(String light_android_menu_bar_background_color) {
        this.light_android_menu_bar_background_color = light_android_menu_bar_background_color;
    }

    public String getDark_logo_url() {
        return dark_logo_url;
    }

    public void setDark_logo_url(String dark_logo_url) {
        this.dark_logo_url = dark_logo_url;
    }

    public String getDark_header_color() {
        return dark_header_color;
    }

    public void setDark_header_color(String dark_header_color) {
        this.dark_header_color = dark_header_color;
    }

    public String getDark_header_text_color() {
        return dark_header_text_color;
    }

    public void setDark_header_text_color(String dark_header_text_color) {
        this.dark_header_text_color = dark_header_text_color;
    }

    public String getDark_background_color() {
        return dark_background_color;
    }

    public void setDark_background_color(String dark_background_color) {
        this.dark_background_color = dark_background_color;
    }

    public String getDark_accent_color() {
        return dark_accent_color;
    }

    public void setDark_accent_color(String dark_accent_color) {
        this.dark_accent_color = dark_accent_color;
    }

    /**
     * The secondary-color accessors sit here after the dark accent pair rather than with the other
     * light_ accessors; their position has no effect on behaviour.
     */
    public String getLight_secondary_color() {
        return light_secondary_color;
    }

    public void setLight_secondary_color(String light_secondary_color) {
        this.light_secondary_color = light_secondary_color;
    }

    public String getDark_secondary_color() {
        return dark_secondary_color;
    }

    public void setDark_secondary_color(String dark_secondary_color) {
        this.dark_secondary_color = dark_secondary_color;
    }

    public String getDark_button_color() {
        return dark_button_color;
    }

    public void setDark_button_color(String dark_button_color) {
        this.dark_button_color = dark_button_color;
    }

    public String getDark_text_color() {
        return dark_text_color;
    }

    public void setDark_text_color(String dark_text_color) {
        this.dark_text_color = dark_text_color;
    }

    public String getDark_menu_bar_background_color() {
        return dark_menu_bar_background_color;
    }

    public void setDark_menu_bar_background_color(String dark_menu_bar_background_color) {
        this.dark_menu_bar_background_color = dark_menu_bar_background_color;
    }

    public String getDark_menu_bar_button_color() {
        return dark_menu_bar_button_color;
    }

    public void setDark_menu_bar_button_color(String dark_menu_bar_button_color) {
        this.dark_menu_bar_button_color = dark_menu_bar_button_color;
    }

    public String getDark_menu_bar_text_color() {
        return dark_menu_bar_text_color;
    }

    public void setDark_menu_bar_text_color(String dark_menu_bar_text_color) {
        this.dark_menu_bar_text_color = dark_menu_bar_text_color;
    }

    public String getDark_category_text_color() {
        return dark_category_text_color;
    }

    public void setDark_category_text_color(String dark_category_text_color) {
        this.dark_category_text_color = dark_category_text_color;
    }

    public String getDark_title_text_color() {
        return dark_title_text_color;
    }

    public void setDark_title_text_color(String dark_title_text_color) {
        this.dark_title_text_color = dark_title_text_color;
    }

    public String getDark_android_background_color() {
        return dark_android_background_color;
    }

    public void setDark_android_background_color(String dark_android_background_color) {
        this.dark_android_background_color = dark_android_background_color;
    }

    public String getDark_android_button_background_color() {
        return dark_android_button_background_color;
    }

    public void setDark_android_button_background_color(String dark_android_button_background_color) {
        this.dark_android_button_background_color = dark_android_button_background_color;
    }

    public String getDark_android_menu_bar_background_color() {
        return dark_android_menu_bar_background_color;
    }

    public void setDark_android_menu_bar_background_color(String dark_android_menu_bar_background_color) {
        this.dark_android_menu_bar_background_color = dark_android_menu_bar_background_color;
    }

    public String getPodcast_url() {
        return podcast_url;
    }

    public void setPodcast_url(String podcast_url) {
        this.podcast_url = podcast_url;
    }

    /**
     * Returns the stored value only; switching themes does not change what the light_ and dark_
     * getters return.
     */
    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getTheme_media() {
        return theme_media;
    }

    public void setTheme_media(String theme_media) {
        this.theme_media = theme_media;
    }

    public String getUrl_android() {
        return url_android;
    }

    public void setUrl_android(String url_android) {
        this.url_android = url_android;
    }

    public String getUrl_ios() {
        return url_ios;
    }

    public void setUrl_ios(String url_ios) {
        this.url_ios = url_ios;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this Config.
     */
    public List<CorporateFeed> getCorporateFeed() {
        return corporateFeed;
    }

    /**
     * Stores the given reference without copying. Passing null replaces the initial empty list, so
     * later getCorporateFeed calls return null.
     */
    public void setCorporateFeed(List<CorporateFeed> corporateFeed) {
        this.corporateFeed = corporateFeed;
    }

    /**
     * Also returns the live list rather than a copy.
     */
    public List<DynamicTab> getTabs() {
        return tabs;
    }

    /**
     * Same rules as setCorporateFeed: the reference is kept as passed, and null removes the
     * empty-list default.
     */
    public void setTabs(List<DynamicTab> tabs) {
        this.tabs = tabs;
    }

    /**
     * Maps a missing value to an empty string, so callers never see null but cannot tell an absent
     * key from an explicit empty value. For example, after setOauth_client_id(null) this returns
     * an empty string.
     */
    public String getOauth_client_id() {
        return oauth_client_id == null ? "" : oauth_client_id;
    }

    public void setOauth_client_id(String oauth_client_id) {
        this.oauth_client_id = oauth_client_id;
    }

    /**
     * Applies the same null-to-empty rule as getOauth_client_id.
     */
    public String getOauth_client_secret() {
        return oauth_client_secret == null ? "" : oauth_client_secret;
    }

    public void setOauth_client_secret(String oauth_client_secret) {
        this.oauth_client_secret = oauth_client_secret;
    }

    /**
     * Applies the same null-to-empty rule, so a missing oauth_url key yields an empty string.
     */
    public String getOauth_url() {
        return oauth_url == null ? "" : oauth_url;
    }

    public void setOauth_url(String oauth_url) {
        this.oauth_url = oauth_url;
    }

    /**
     * Returns false when the JSON had no enable_social_sharing key, since the primitive defaults
     * to false.
     */
    public boolean isEnableSocialSharing() {
        return enable_social_sharing;
    }

    public void setEnableSocialSharing(boolean enableSocialSharing) {
        this.enable_social_sharing = enableSocialSharing;
    }

    public NfuszData getNfusz() {
        return nfusz;
    }

    public void setNfusz(NfuszData nfusz) {
        this.nfusz = nfusz;
    }

    /**
     * May return null when the lms key was absent.
     */
    public LMSConfig getLms() {
        return lms;
    }

    public void setLms(LMSConfig lms) {
        this.lms = lms;
    }

    /**
     * Returned raw and may be null, unlike the OAuth getters.
     */
    public String getPushwoosh_application_code() {
        return pushwoosh_application_code;
    }

    public void setPushwoosh_application_code(String pushwoosh_application_code) {
        this.pushwoosh_application_code = pushwoosh_application_code;
    }

    public String getPushwoosh_api_key() {
        return pushwoosh_api_key;
    }

    public void setPushwoosh_api_key(String pushwoosh_api_key) {
        this.pushwoosh_api_key = pushwoosh_api_key;
    }

    /**
     * Returns the raw status, so a comparison against an IAS_STATUS_ constant should be written as
     * constant.equals(status) to cope with null.
     */
    public String getIasStatus() {
        return ias_status;
    }

    public void setIasStatus(String ias_status) {
        this.ias_status = ias_status;
    }

    /**
     * Any date parsing belongs to the caller and must cope with null and with whatever format the
     * server sent.
     */
    public String getIasGracePeriodExpirationDate() {
        return ias_grace_period_expiration_date;
    }

    public void setIasGracePeriodExpirationDate(String ias_grace_period_expiration_date) {
        this.ias_grace_period_expiration_date = ias_grace_period_expiration_date;
    }
}
