package com.renlenor.mybuilder.data.local;

/**
 * A banner the banner pager can show: the media list banners implement it.
 */
public interface BannerInterface {

    /**
     * The picture URL the pager loads for the banner.
     */
    String getImageUrl();
}
