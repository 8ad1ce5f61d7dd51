package com.renlenor.mybuilder.features.media_list.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.local.BannerInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of banners/index.json: the banners shown above the tools list.
 */
public class BannerWrapper {

    @Expose
    @SerializedName("banners")
    private List<Banner> banners;

    public BannerWrapper() {
    }

    /**
     * Null when the response has no banners key.
     */
    public List<Banner> getBanners() {
        // Returns the field itself, not a copy.
        return banners;
    }

    /**
     * The same banners typed for the banner pager; empty when there are none.
     */
    public List<BannerInterface> getBannersInterface() {
        // A new list on every call, so changing it leaves the banners as they are.
        List<BannerInterface> list = new ArrayList<>();
        if (banners != null)
            list.addAll(banners);
        return list;
    }
}
