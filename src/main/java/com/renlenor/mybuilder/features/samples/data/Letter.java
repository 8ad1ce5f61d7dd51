/*
 * A Realm model of a letter that Sample holds in realmLetters once its JSON letters list has been
 * copied over. It keeps the id, title and preview link as plain strings.
 */
package com.renlenor.mybuilder.features.samples.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A letter that goes out with a sample; previewUrl is its PDF preview.
 */
public class Letter extends RealmObject {

    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Only the link is stored; the PDF itself is not kept in Realm.
     */
    @Expose
    @SerializedName("preview_url")
    private String previewUrl;

    @Expose
    @SerializedName("title")
    private String title;

    public Letter() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
