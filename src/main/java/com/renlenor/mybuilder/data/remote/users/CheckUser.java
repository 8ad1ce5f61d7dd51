package com.renlenor.mybuilder.data.remote.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user as users/check.json reports it: what the app needs to re-check access (mobile app
 * access, current terms, subscription, enabled features) between logins.
 */
public class CheckUser {

    /**
     * A missing has_mobile_app reads as false, which is the same as lost access.
     */
    @SerializedName("has_mobile_app")
    @Expose
    private boolean hasMobileApp;

    @SerializedName("has_agreed_to_current_terms")
    @Expose
    private boolean hasAgreedToCurrentTerms;

    @SerializedName("referred_by")
    @Expose
    private String referredBy;

    /**
     * Kept as the server's string; nothing here compares levels.
     */
    @SerializedName("subscription_level")
    @Expose
    private String subscriptionLevel;

    @SerializedName("feature_groups")
    @Expose
    private CheckFeatures features;

    /**
     * False means the user lost access to the app, which logs them out.
     */
    public boolean hasMobileApp() {
        return hasMobileApp;
    }

    public boolean hasAgreedToCurrentTerms() {
        return hasAgreedToCurrentTerms;
    }

    public String getReferredBy() {
        return referredBy;
    }

    public String getSubscriptionLevel() {
        return subscriptionLevel;
    }

    /**
     * Null when the response has no feature groups; callers then keep the stored ones.
     */
    public CheckFeatures getFeatures() {
        return features;
    }
}
