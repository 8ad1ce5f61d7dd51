package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of sites/app_config.json: the site's configuration for the user's market, under
 * "config". Callers store the Config itself, so a response without it leaves the cached one.
 */
public class AppConfig {

    /**
     * Null when the body has no "config" key; callers then keep the Config they already hold.
     */
    @SerializedName("config")
    @Expose
    private Config config;

    public Config getConfig() {
        return config;
    }
}
