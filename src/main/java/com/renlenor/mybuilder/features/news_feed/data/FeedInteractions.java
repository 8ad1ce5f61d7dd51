package com.renlenor.mybuilder.features.news_feed.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of contact_activities/interactions.json: what one contact did with one shared asset
 * (opened, watched, downloaded...), each as a contact_activity feed message.
 */
public class FeedInteractions {

    @Expose
    @SerializedName("interactions")
    private List<Message> interactions = new ArrayList<>();

    public FeedInteractions() {
    }

    /**
     * Never null.
     */
    public List<Message> getInteractions() {
        // A JSON null for "interactions" overwrites the empty default list, hence the check.
        if (interactions == null)
            interactions = new ArrayList<>();
        return interactions;
    }
}
