package com.renlenor.mybuilder.features.add_video.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * What an interaction in a video points at: an asset id and a value such as a link.
 */
public class Attribute extends RealmObject {

    /**
     * Gson reads and writes this field under the JSON key "asset_id".
     */
    @Expose
    @SerializedName("asset_id")
    private String asset_id;

    @Expose
    @SerializedName("value")
    private String value;

    /**
     * Realm needs a public constructor without arguments to build instances.
     */
    public Attribute() {
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
