package com.renlenor.mybuilder.features.news_feed.networks;

/**
 * One post of a social network feed.
 */
public interface SocialFeedItem {

    /**
     * The post's id on its network.
     */
    String getId();

    /**
     * The account or network name shown as the post's title, e.g. the Instagram account.
     */
    String getTitle();

    /**
     * Drawable resource of the network's icon.
     */
    int getIcon();

    /**
     * The post's text, or null.
     */
    CharSequence getContent();

    /**
     * Web address of the post.
     */
    String getItemUrl();

    /**
     * Address of the post's picture, or null.
     */
    String getImageUrl();

    /**
     * When it was posted, in epoch milliseconds.
     */
    long getTime();
}
