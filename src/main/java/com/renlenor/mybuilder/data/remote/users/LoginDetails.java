/*
 * Gson fills each field from the JSON key named in its @SerializedName, and @Expose keeps the
 * field in when the Gson instance is built to skip unannotated fields. A key absent from the
 * response leaves its field at the Java default, so strings and features come back null and
 * booleans false. The getters hand the parsed values back unchanged, and setAccessCode is the one
 * mutator, so an instance stays as parsed except for that field.
 */
package com.renlenor.mybuilder.data.remote.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "success" part of users/check_login_details.json: whether the login is valid and, when it
 * is, the session token (jwt) and the user's profile, settings and feature groups, which
 * UserManager copies into its preferences.
 */
public class LoginDetails {

    /**
     * A missing valid_login key reads as false, the same as a refused login, so this field alone
     * cannot tell the two apart.
     */
    @SerializedName("valid_login")
    @Expose
    private boolean validLogin;

    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Null whenever the body has no jwt key.
     */
    @SerializedName("jwt")
    @Expose
    private String jwt;

    /**
     * Parsed from access_code, but setAccessCode can replace it, so after that call it no longer
     * reflects the response.
     */
    @SerializedName("access_code")
    @Expose
    private String accessCode;

    @SerializedName("has_agreed_to_current_terms")
    @Expose
    private boolean hasAgreedToCurrentTerms;

    /**
     * Kept as a CheckFeatures object, the type users/check.json also fills, so both responses hand
     * over feature groups in one shape.
     */
    @SerializedName("feature_groups")
    @Expose
    private CheckFeatures features;

    @SerializedName("username")
    @Expose
    private String username;

    @SerializedName("distributor_id")
    @Expose
    private String distributorId;

    @SerializedName("change_distributor_id")
    @Expose
    private boolean changeDistributorId;

    @SerializedName("site_id")
    @Expose
    private String siteId;

    @SerializedName("first_name")
    @Expose
    private String firstName;

    @SerializedName("last_name")
    @Expose
    private String lastName;

    /**
     * full_name arrives as its own key alongside first_name and last_name; nothing here builds it
     * from the two.
     */
    @SerializedName("full_name")
    @Expose
    private String fullName;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("display_name")
    @Expose
    private String displayName;

    @SerializedName("display_phone")
    @Expose
    private String displayPhone;

    @SerializedName("display_email")
    @Expose
    private String displayEmail;

    @SerializedName("display_bio")
    @Expose
    private String displayBio;

    /**
     * Because these field names start with "is", their getters carry a doubled isIs prefix, while
     * the JSON keys stay is_visible_bio, is_editable_password and is_editable_username.
     */
    @SerializedName("is_visible_bio")
    @Expose
    private boolean isVisibleBio;

    @SerializedName("is_editable_password")
    @Expose
    private boolean isEditablePassword;

    @SerializedName("is_editable_username")
    @Expose
    private boolean isEditableUsername;

    @SerializedName("image_url")
    @Expose
    private String imageUrl;

    @SerializedName("filename_url")
    @Expose
    private String filenameUrl;

    /**
     * The address parts arrive as separate strings, each null on its own when its key is missing;
     * nothing here joins or validates them.
     */
    @SerializedName("address1")
    @Expose
    private String address1;

    @SerializedName("address2")
    @Expose
    private String address2;

    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("zip")
    @Expose
    private String zip;

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("default_language")
    @Expose
    private String defaultLanguage;

    @SerializedName("timezone")
    @Expose
    private String timezone;

    /**
     * CheckUser also has referred_by, so the referral can be read after a login and again after
     * each users/check.json call.
     */
    @SerializedName("referred_by")
    @Expose
    private String referredBy;

    /**
     * False when the server refused the credentials; getMessage() then says why.
     */
    public boolean isValidLogin() {
        // Returns the parsed flag as it stands; nothing here compares it with jwt or message.
        return validLogin;
    }

    /**
     * The server's reason for a refused login, or null.
     */
    public String getMessage() {
        return message;
    }

    public String getJwt() {
        return jwt;
    }

    /**
     * The user's access code, kept as the password when the login had none (token and
     * magic-link logins).
     */
    public String getAccessCode() {
        return accessCode;
    }

    /**
     * Overwrites the parsed access code in place, so every later getAccessCode call on this
     * instance returns the new value, null included.
     */
    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public boolean hasAgreedToCurrentTerms() {
        return hasAgreedToCurrentTerms;
    }

    /**
     * Null when the response has no feature groups.
     */
    public CheckFeatures getFeatures() {
        return features;
    }

    public String getUsername() {
        return username;
    }

    public String getDistributorId() {
        return distributorId;
    }

    public boolean isChangeDistributorId() {
        return changeDistributorId;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayPhone() {
        return displayPhone;
    }

    public String getDisplayEmail() {
        return displayEmail;
    }

    public String getDisplayBio() {
        return displayBio;
    }

    public boolean isIsVisibleBio() {
        return isVisibleBio;
    }

    public boolean isIsEditablePassword() {
        return isEditablePassword;
    }

    public boolean isIsEditableUsername() {
        return isEditableUsername;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFilenameUrl() {
        return filenameUrl;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getReferredBy() {
        return referredBy;
    }
}
