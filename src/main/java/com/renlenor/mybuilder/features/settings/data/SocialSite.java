package com.renlenor.mybuilder.features.settings.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A social network the user can link (social_sites/index.json), or one the user has linked
 * (users/check.json, output[social_sites]), which then carries the user's name on it.
 */
public class SocialSite {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("username")
    private String username;

    /**
     * No-argument constructor for Gson, which then fills the fields from the JSON.
     */
    public SocialSite() {
    }

    /**
     * Null when the JSON has no title.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Null in the list of available sites.
     */
    public String getUsername() {
        return username;
    }
}
