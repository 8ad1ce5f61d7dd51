package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One corporate social feed of the app config (blog, facebook, instagram, twitter). Two feeds are
 * equal when their names are, which AppConfigManager.setCorporateFeed relies on to find a feed.
 */
public class CorporateFeed {

    @SerializedName("feed_name")
    @Expose
    private String feedName;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("app_id")
    @Expose
    private String appId;

    @SerializedName("app_secret")
    @Expose
    private String appSecret;

    public String getFeedName() {
        return feedName;
    }

    public void setFeedName(String feedName) {
        this.feedName = feedName;
    }

    public String getUrl() {
        return url;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so subclasses also compare by name. Names are case-sensitive: "Blog"
        // and "blog" are different feeds.
        if (!(o instanceof CorporateFeed)) return false;
        String other = ((CorporateFeed) o).feedName;
        return feedName == null ? other == null : feedName.equals(other);
    }

    @Override
    public int hashCode() {
        // Only the name counts, like equals. A feed with a new url or keys still equals, and
        // hashes like, the old one.
        return feedName == null ? 0 : feedName.hashCode();
    }
}
