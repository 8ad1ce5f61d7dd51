/*
 * A plain Realm model of one sample credit, filled by Gson from the annotated keys and stored as
 * is. Every field, the dates included, stays the string the server sent, so nothing here parses or
 * checks them.
 */
package com.renlenor.mybuilder.features.samples.data.Credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The allowance record itself: one sample credit, with its status and expiry date.
 */
public class Credit extends RealmObject {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Kept as the server's text with no format enforced; a caller comparing expiry dates must
     * parse it first.
     */
    @Expose
    @SerializedName("expire_date")
    private String expireDate;

    @Expose
    @SerializedName("created")
    private String created;

    /**
     * Realm and Gson both build instances through this no-argument constructor, which leaves every
     * field null.
     */
    public Credit() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }
}
