/*
 * Stores one drip campaign reference, an id and a title, as a Realm object mapped from JSON by
 * Gson. The @Expose marks let Gson include both fields when it is set to require them.
 */
package com.renlenor.mybuilder.features.samples.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A drip campaign linked to a sample, by id and title.
 */
public class AssociatedDrip extends RealmObject {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public AssociatedDrip() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
