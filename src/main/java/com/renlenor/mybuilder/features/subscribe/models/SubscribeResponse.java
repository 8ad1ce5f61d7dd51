/*
 * Gson and Realm model for the product list response, where the "error" and "success" keys map to
 * the two fields. SubscribeInfoActivity treats a null success as a failure and then reads the
 * error's message.
 */
package com.renlenor.mybuilder.features.subscribe.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The body of products/index.json: an error, or the subscription products on success.
 */
public class SubscribeResponse extends RealmObject {

    @Expose
    @SerializedName("error")
    private SubscribeError error;

    @Expose
    @SerializedName("success")
    private SubscribeSuccess success;

    /**
     * Realm needs a public no-argument constructor, and Gson also uses it to create instances.
     */
    public SubscribeResponse() {
    }

    public SubscribeError getError() {
        return error;
    }

    public void setError(SubscribeError error) {
        this.error = error;
    }

    public SubscribeSuccess getSuccess() {
        return success;
    }

    public void setSuccess(SubscribeSuccess success) {
        this.success = success;
    }
}
