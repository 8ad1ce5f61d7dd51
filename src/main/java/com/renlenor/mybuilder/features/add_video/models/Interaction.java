/*
 * Realm model of one interaction from a video's metadata document. Gson fills it from the JSON
 * keys named in SerializedName, and Realm stores it inside MetadataJson's interactions list; it
 * has only plain getters and setters.
 */
package com.renlenor.mybuilder.features.add_video.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A tappable spot in a video: its centre, its type and id, and the time span it is shown for.
 */
public class Interaction extends RealmObject {

    /**
     * Read as a float, so a centre given with a fractional part in the JSON keeps it.
     */
    @Expose
    @SerializedName("center_x")
    private float center_x;

    @Expose
    @SerializedName("center_y")
    private float center_y;

    /**
     * The type and the id are stored as text, exactly as received.
     */
    @Expose
    @SerializedName("interaction_type")
    private String interaction_type;

    @Expose
    @SerializedName("interaction_id")
    private String interaction_id;

    /**
     * start and end are 0 when the JSON lacks them.
     */
    @Expose
    @SerializedName("start")
    private int start;

    @Expose
    @SerializedName("end")
    private int end;

    /**
     * Holds a single Attribute, not a list, and stays null when the JSON has no "attributes" key.
     */
    @Expose
    @SerializedName("attributes")
    private Attribute attributes;

    /**
     * Realm and Gson both create instances through this no-argument constructor.
     */
    public Interaction() {
    }

    public float getCenter_x() {
        return center_x;
    }

    public void setCenter_x(float center_x) {
        this.center_x = center_x;
    }

    public float getCenter_y() {
        return center_y;
    }

    public void setCenter_y(float center_y) {
        this.center_y = center_y;
    }

    public String getInteraction_type() {
        return interaction_type;
    }

    public void setInteraction_type(String interaction_type) {
        this.interaction_type = interaction_type;
    }

    public String getInteraction_id() {
        return interaction_id;
    }

    public void setInteraction_id(String interaction_id) {
        this.interaction_id = interaction_id;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public Attribute getAttributes() {
        return attributes;
    }

    public void setAttributes(Attribute attributes) {
        this.attributes = attributes;
    }
}
