package com.renlenor.mybuilder.data.remote.quick_launch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchStepContainer;

import java.util.List;
import java.util.Map;

/**
 * The body of quick_launch/index.json: everything the app needs right after login in one call.
 * exists is 0 when the server has no such user; the rest is then missing.
 */
public class QuickLaunchParameters {

    /**
     * This is an int, not a boolean, and 0 means no such user. A body without the field also reads
     * as 0.
     */
    @SerializedName("exists")
    @Expose
    private int exists;

    /**
     * Custom field name to value, e.g. "display_language" or "default_market_id"; the login
     * stores each under its own name.
     */
    @SerializedName("user_custom_fields")
    @Expose
    private Map<String, String> userCustomFields;

    @SerializedName("launch_step_containers")
    @Expose
    private List<LaunchStepContainer> launchStepContainers;

    /**
     * Language code to title, for the app's texts.
     */
    @SerializedName("display_languages")
    @Expose
    private Map<String, String> displayLanguages;

    /**
     * Language code to title, for the assets.
     */
    @SerializedName("media_languages")
    @Expose
    private Map<String, String> mediaLanguages;

    @SerializedName("markets")
    @Expose
    private List<Market> markets;

    public int getExists() {
        return exists;
    }

    /**
     * These getters return null when the field is absent, as with exists 0. They hand back Gson's
     * map and lists without copying them.
     */
    public Map<String, String> getUserCustomFields() {
        return userCustomFields;
    }

    public List<LaunchStepContainer> getLaunchStepContainers() {
        return launchStepContainers;
    }

    public Map<String, String> getDisplayLanguages() {
        return displayLanguages;
    }

    public Map<String, String> getMediaLanguages() {
        return mediaLanguages;
    }

    public List<Market> getMarkets() {
        return markets;
    }
}
