/*
 * Realm model that holds the details a user entered for a new video, with plain getters and
 * setters and no Gson annotations.
 */
package com.renlenor.mybuilder.features.add_video.models;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * What the user entered for a new video: title, description, length, language, and the markets
 * and tags it is published under.
 */
public class CreateVideoInfo extends RealmObject {

    private String title;

    private String description;

    /**
     * Kept as text rather than as a number of milliseconds.
     */
    private String length;

    private String language;

    /**
     * Both lists start empty, so reading markets or tags gives an empty list instead of null until
     * a setter replaces them.
     */
    private RealmList<String> markets = new RealmList<>();

    private RealmList<String> tags = new RealmList<>();

    /**
     * Realm needs the no-argument constructor to create instances.
     */
    public CreateVideoInfo() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public RealmList<String> getMarkets() {
        return markets;
    }

    public void setMarkets(RealmList<String> markets) {
        this.markets = markets;
    }

    public RealmList<String> getTags() {
        return tags;
    }

    public void setTags(RealmList<String> tags) {
        this.tags = tags;
    }
}
