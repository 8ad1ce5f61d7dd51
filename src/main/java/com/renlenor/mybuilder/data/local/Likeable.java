package com.renlenor.mybuilder.data.local;

/**
 * Something the user can like by its key: an Asset or a Sample. Liking keeps the favorite flag,
 * the "Favorites" tag and the time it was tagged together.
 */
public interface Likeable {

    /**
     * True while the item is among the favorites.
     */
    boolean isLiked();

    void setLiked(boolean isLiked);

    /**
     * The key the favorite is stored and sent under, for example "video_42".
     */
    String getAssetKey();

    /**
     * The date is given as "yyyy-MM-dd HH:mm:ss", or null when the like is removed.
     */
    void setTaggedDate(String tagDate);

    /**
     * Epoch milliseconds, as AssetFavorite and AssetDownload tag with.
     */
    void setTimeTagged(long timeTagged);
}
