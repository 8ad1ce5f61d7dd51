/*
 * An immutable holder for one feed post: the constructor stores its six values and each getter
 * returns one of them unchanged. getId and getItemUrl both return the item address, so two items
 * built with the same address share an id.
 */
package com.renlenor.mybuilder.features.news_feed.networks;

/**
 * A social post built from the values a network's page gives. Its id is the post's address.
 */
public class DefaultSocialFeedItem implements SocialFeedItem {

    private final String mTitle;
    private final int mIcon;
    private final String mContent;
    private final String mItemUrl;
    private final String mImageUrl;
    private final long mTime;

    public DefaultSocialFeedItem(String title, int icon, String content, String itemUrl, String imageUrl, long time) {
        mTitle = title;
        mIcon = icon;
        mContent = content;
        mItemUrl = itemUrl;
        mImageUrl = imageUrl;
        mTime = time;
    }

    @Override
    public String getId() {
        // The item address doubles as the id, so a null address gives a null id.
        return mItemUrl;
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    @Override
    public int getIcon() {
        return mIcon;
    }

    @Override
    public CharSequence getContent() {
        return mContent;
    }

    @Override
    public String getItemUrl() {
        return mItemUrl;
    }

    @Override
    public String getImageUrl() {
        return mImageUrl;
    }

    @Override
    public long getTime() {
        return mTime;
    }
}
