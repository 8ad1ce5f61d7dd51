/*
 * Realm entity filled by Gson from JSON, with plain getters and setters and no logic of its own.
 */
package com.renlenor.mybuilder.features.subscribe.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An app feature a subscription product turns on, by name and slug.
 */
public class SubscribeFeature extends RealmObject {

    /**
     * An int primary key: JSON without "id" leaves 0, so two such features would both claim key 0.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("slug")
    private String slug;

    public SubscribeFeature() {
    }

    public int getId() {
        return id;
    }

    /**
     * Realm throws if the id of a feature it already stores is changed.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
