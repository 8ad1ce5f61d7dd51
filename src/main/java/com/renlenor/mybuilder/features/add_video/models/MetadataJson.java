/*
 * Realm model whose fields map one-to-one onto the JSON keys named in SerializedName, so Gson can
 * fill it from the document and Realm can store it. It has only plain getters and setters, and
 * video_id is the primary key.
 */
package com.renlenor.mybuilder.features.add_video.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The metadata document of a created video: its texts, thumbnail, size and duration, signature
 * and interactions. It is uploaded next to the video and read back with getMetadata(url).
 */
public class MetadataJson extends RealmObject {

    /**
     * Expose on each field keeps it in the JSON when Gson is set to skip fields without that
     * annotation.
     */
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("thumbnail_url")
    private String thumbnail_url;

    /**
     * This and the other int fields are 0 when the JSON lacks their key, so a 0 cannot be told
     * apart from a missing value.
     */
    @Expose
    @SerializedName("schema_version")
    private int schema_version;

    @Expose
    @SerializedName("video_duration")
    private int video_duration;

    @Expose
    @SerializedName("video_width")
    private int video_width;

    @Expose
    @SerializedName("video_height")
    private int video_height;

    /**
     * As the primary key, video_id allows only one stored object per id in Realm.
     */
    @PrimaryKey
    @Expose
    @SerializedName("video_id")
    private String video_id;

    @Expose
    @SerializedName("video_signature")
    private String video_signature;

    /**
     * Starts empty, so a video without interactions has an empty list rather than null.
     */
    @Expose
    @SerializedName("interactions")
    private RealmList<Interaction> interactions = new RealmList<>();

    /**
     * Realm and Gson both create instances through this no-argument constructor.
     */
    public MetadataJson() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getThumbnail_url() {
        return thumbnail_url;
    }

    public void setThumbnail_url(String thumbnail_url) {
        this.thumbnail_url = thumbnail_url;
    }

    public int getSchema_version() {
        return schema_version;
    }

    public void setSchema_version(int schema_version) {
        this.schema_version = schema_version;
    }

    public int getVideo_duration() {
        return video_duration;
    }

    public void setVideo_duration(int video_duration) {
        this.video_duration = video_duration;
    }

    public int getVideo_width() {
        return video_width;
    }

    public void setVideo_width(int video_width) {
        this.video_width = video_width;
    }

    public int getVideo_height() {
        return video_height;
    }

    public void setVideo_height(int video_height) {
        this.video_height = video_height;
    }

    public String getVideo_id() {
        return video_id;
    }

    public void setVideo_id(String video_id) {
        // Realm refuses a change to the primary key of an object it already stores, so set the id
        // before the object is saved.
        this.video_id = video_id;
    }

    public String getVideo_signature() {
        return video_signature;
    }

    public void setVideo_signature(String video_signature) {
        this.video_signature = video_signature;
    }

    public RealmList<Interaction> getInteractions() {
        return interactions;
    }

    public void setInteractions(RealmList<Interaction> interactions) {
        // Passing null replaces the empty default, so readers can meet a null list again.
        this.interactions = interactions;
    }
}
