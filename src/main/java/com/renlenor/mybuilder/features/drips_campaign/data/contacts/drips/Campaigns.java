package com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The body of contacts/drips/{contactId}.json: the contact's running campaigns and the finished
 * or stopped ones.
 */
public class Campaigns {

    /**
     * These defaults cover a missing key only. A null in the body still replaces them, and the
     * getters repair that.
     */
    @Expose
    @SerializedName("active")
    private ArrayList<ContactCampaign> active = new ArrayList<>();

    @Expose
    @SerializedName("history")
    private ArrayList<ContactCampaign> history = new ArrayList<>();

    public Campaigns() {
    }

    /**
     * Never null.
     */
    public ArrayList<ContactCampaign> getActive() {
        // A null list is replaced once, so later calls return the same list and edits to it
        // persist.
        if (active == null)
            active = new ArrayList<>();
        return active;
    }

    /**
     * Never null.
     */
    public ArrayList<ContactCampaign> getHistory() {
        if (history == null)
            history = new ArrayList<>();
        return history;
    }
}
