/*
 * Holds one tab that Gson fills from the server's JSON keys of the same names. The class has only
 * getters, so a tab is read-only once parsed.
 */
package com.renlenor.mybuilder.data.remote;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A bottom-bar tab configured by the server: its slug picks the screen, order its place.
 */
public class DynamicTab {

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("icon_url")
    @Expose
    private String iconUrl;

    /**
     * A response without "order" leaves 0, which looks the same as an explicit 0.
     */
    @SerializedName("order")
    @Expose
    private int order;

    /**
     * This is a primitive, so a tab whose JSON lacks "enabled" reads as false.
     */
    @SerializedName("enabled")
    @Expose
    private boolean enabled;

    public String getSlug() {
        return slug;
    }

    public String getLabel() {
        return label;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getOrder() {
        return order;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
