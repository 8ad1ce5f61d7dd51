/*
 * Stores one trigger both as Gson parses it from JSON and as a Realm row. The same class therefore
 * serves the response, local storage and the list that NotificationTriggers rebuilds from stored
 * triggers. Realm needs the public no-argument constructor.
 */
package com.renlenor.mybuilder.data.remote.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * An event the user can be notified about, from notifications/trigger_list.json.
 */
public class NotificationTrigger extends RealmObject {

    /**
     * This is Realm's primary key, so no two stored triggers can share an id.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("slug")
    private String slug;

    public NotificationTrigger() {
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

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
