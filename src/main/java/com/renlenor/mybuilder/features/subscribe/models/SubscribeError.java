/*
 * Realm entity holding one server error message, filled by Gson from the "message" key.
 */
package com.renlenor.mybuilder.features.subscribe.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The error part of products/index.json.
 */
public class SubscribeError extends RealmObject {

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * No-argument constructor, required by Realm and used by Gson.
     */
    public SubscribeError() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
