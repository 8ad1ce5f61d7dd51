/*
 * Realm entity that Gson also fills from JSON, with each field mapped by @SerializedName and a
 * plain getter and setter per field; it has no logic of its own.
 */
package com.renlenor.mybuilder.features.subscribe.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Something a subscription product unlocks: a record of type model with id foreignKey.
 */
public class SubscribeAsset extends RealmObject {

    @Expose
    @SerializedName("foreign_key")
    private String foreignKey;

    /**
     * String primary key: another asset with the same id cannot be stored beside this one.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("model")
    private String model;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * No-argument constructor, required by Realm and used by Gson.
     */
    public SubscribeAsset() {
    }

    public String getForeignKey() {
        return foreignKey;
    }

    public void setForeignKey(String foreignKey) {
        this.foreignKey = foreignKey;
    }

    public String getId() {
        return id;
    }

    /**
     * Realm throws if the id of an asset it already stores is changed.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
