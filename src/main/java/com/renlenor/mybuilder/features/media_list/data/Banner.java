package com.renlenor.mybuilder.features.media_list.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.local.BannerInterface;

import io.realm.RealmObject;

/**
 * A banner image shown above the media list (banners/index.json) and in the learning area. The
 * learning area rewrites imageUrl into a full media URL before showing it.
 */
public class Banner extends RealmObject implements BannerInterface {

    /**
     * May be null. MediaAdapter drops banners without a valid URL.
     */
    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    public Banner() {
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
