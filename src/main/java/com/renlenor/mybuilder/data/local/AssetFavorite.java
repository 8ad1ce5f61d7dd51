package com.renlenor.mybuilder.data.local;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Marks the asset or sample with this key as a favorite. timeTagged is when it was liked, which
 * orders the favorites list newest first.
 */
public class AssetFavorite extends RealmObject {

    /**
     * At most one favorite per asset or sample key.
     */
    @PrimaryKey
    private String key;

    private long timeTagged;

    /**
     * Realm needs the no-argument constructor.
     */
    public AssetFavorite() {
    }

    /**
     * A new favorite is tagged with the current time.
     */
    public AssetFavorite(String key) {
        this.key = key;
        // Epoch milliseconds, the value the favorites list sorts on.
        this.timeTagged = System.currentTimeMillis();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public long getTimeTagged() {
        return timeTagged;
    }

    public void setTimeTagged(long timeTagged) {
        this.timeTagged = timeTagged;
    }
}
