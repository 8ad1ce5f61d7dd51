package com.renlenor.mybuilder.features.settings.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body of social_sites/index.json: the social networks the site supports.
 */
public class SocialSites {

    @Expose
    @SerializedName("social_sites")
    private List<SocialSite> socialSites;

    /**
     * No-argument constructor for Gson.
     */
    public SocialSites() {
    }

    /**
     * Null when the response has no social_sites key.
     */
    public List<SocialSite> getSocialSites() {
        return socialSites;
    }
}
