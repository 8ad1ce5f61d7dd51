package com.renlenor.mybuilder.data.remote.users;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.settings.data.SocialSite;

import java.util.List;

/**
 * The "success" part of users/check.json: the user and, because the request asks for
 * output[social_sites], the social sites the user has set up.
 */
public class CheckSuccess {

    /**
     * Null when the response carries no "user" object. The social sites are parsed independently
     * of it.
     */
    @SerializedName("user")
    @Expose
    private CheckUser user;

    @SerializedName("social_sites")
    @Expose
    private List<SocialSite> socialSites;

    public CheckUser getUser() {
        return user;
    }

    /**
     * The user's sites with their usernames, or null when the response has none.
     */
    public List<SocialSite> getSocialSites() {
        return socialSites;
    }
}
