package com.renlenor.mybuilder.data.remote.facebook_graph;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A Facebook post as the Graph API (v3.0, GET /{post_id}) returns it: its id, its text and when
 * it was published. The text is what is sent on for the compliance check.
 */
public class GraphResponse {

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * Null when the post has no text.
     */
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Kept as the text the Graph API sends; nothing here parses it.
     */
    @SerializedName("created_time")
    @Expose
    private String createdTime;

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedTime() {
        return createdTime;
    }
}
