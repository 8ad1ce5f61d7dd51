package com.renlenor.mybuilder.data.local;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Records that the asset or sample with this key was downloaded to downloaded_path. It outlives
 * refreshes of the Asset rows, which get the path and flag back from it. timeTagged is when it
 * was downloaded, which orders the downloads list newest first.
 */
public class AssetDownload extends RealmObject {

    /**
     * At most one download record per asset or sample key.
     */
    @PrimaryKey
    private String key;

    /**
     * The field name is the stored column name; renaming it changes the Realm schema.
     */
    private String downloaded_path;

    private long timeTagged;

    /**
     * Realm needs the no-argument constructor to build the rows it reads.
     */
    public AssetDownload() {
    }

    /**
     * A new download record is tagged with the current time.
     */
    public AssetDownload(String key) {
        this.key = key;
        // Epoch milliseconds, the value the downloads list sorts on.
        this.timeTagged = System.currentTimeMillis();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDownloadedPath() {
        return downloaded_path;
    }

    public void setDownloadedPath(String downloadedPath) {
        this.downloaded_path = downloadedPath;
    }

    public long getTimeTagged() {
        return timeTagged;
    }

    public void setTimeTagged(long timeTagged) {
        this.timeTagged = timeTagged;
    }
}
