package com.renlenor.mybuilder.data.remote.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's feature groups, sent with users/check.json and users/check_login_details.json. Each
 * is a numeric level, and only level 2 (ENABLED) turns a feature on, as UserManager stores them.
 */
public class CheckFeatures {

    /**
     * Any other level, including the 0 that a missing field reads as, counts as off.
     */
    public static final int ENABLED = 2;

    /**
     * The levels stay raw ints, as sent. The is... getters turn them into on or off by comparing
     * with ENABLED.
     */
    @SerializedName("assets_add")
    @Expose
    private int assetsAdd;

    @SerializedName("drip")
    @Expose
    private int drip;

    @SerializedName("drip_sms")
    @Expose
    private int dripSms;

    @SerializedName("myship")
    @Expose
    private int myship;

    @SerializedName("myship_no_allowance_required")
    @Expose
    private int myshipNoAllowanceRequired;

    @SerializedName("allow_myship_orders_to_user_address")
    @Expose
    private int allowMyshipOrdersToUserAddress;

    @SerializedName("learn")
    @Expose
    private int learn;

    @SerializedName("feed")
    @Expose
    private int feed;

    @SerializedName("contacts")
    @Expose
    private int contacts;

    @SerializedName("tools")
    @Expose
    private int tools;

    @SerializedName("force_launch_steps")
    @Expose
    private int forceLaunchSteps;

    /**
     * Based on assets_add, not on tools, which isToolsEnabled reads separately.
     */
    public boolean isAddToolsEnabled() {
        return assetsAdd == ENABLED;
    }

    /**
     * The raw drip campaigns level; UserManager stores it and compares it itself.
     */
    public int getDrip() {
        return drip;
    }

    /**
     * The raw SMS drips level; UserManager stores it and compares it itself.
     */
    public int getDripSms() {
        return dripSms;
    }

    /**
     * Reads the myship level.
     */
    public boolean isSamplesEnabled() {
        return myship == ENABLED;
    }

    public boolean isMyshipNoAllowanceRequired() {
        return myshipNoAllowanceRequired == ENABLED;
    }

    public boolean isAllowMyshipOrdersToUserAddress() {
        return allowMyshipOrdersToUserAddress == ENABLED;
    }

    public boolean isLearnEnabled() {
        return learn == ENABLED;
    }

    public boolean isFeedEnabled() {
        return feed == ENABLED;
    }

    public boolean isContactsEnabled() {
        return contacts == ENABLED;
    }

    public boolean isToolsEnabled() {
        return tools == ENABLED;
    }

    public boolean isForceLaunchStepsEnabled() {
        return forceLaunchSteps == ENABLED;
    }
}
