package com.renlenor.mybuilder.interfaces;

import com.renlenor.mybuilder.features.media_list.data.Banner;

import java.util.List;

/**
 * An adapter that shows the learn banners (banners.json of the learn bucket) as its header, for
 * example the course list.
 */
public interface BannerAdapter {

    /**
     * @param banners the banners with their full image urls; an empty list removes the header
     */
    void setLearnBanners(List<Banner> banners);
}
