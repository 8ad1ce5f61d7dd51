/*
 * Stores one podcast feed item as a Realm object: string fields with plain getters and setters,
 * keyed by id, plus a played flag.
 */
package com.renlenor.mybuilder.utils.network;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One item of the podcast feed: its guid, texts, links and audio enclosure, and whether the user
 * has played it. Asset(RSSItem) turns it into a podcast asset.
 */
public class RSSItem extends RealmObject {

    /**
     * This is Realm's primary key, so the store keeps at most one item per id.
     */
    @PrimaryKey
    private String id;

    private String title;

    private String description;

    private String imageUrl;

    private String link;

    /**
     * The publication date is kept as text, and nothing in this class parses it.
     */
    private String pubdate;

    private String author;

    private String enclosureUrl;

    /**
     * A new item starts unplayed (false) until setPlayed(true) is called, and Realm stores the
     * flag with the rest of the item.
     */
    private boolean isPlayed;

    /**
     * Realm needs a public no-argument constructor to create instances of its model classes.
     */
    public RSSItem() {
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPubdate() {
        return pubdate;
    }

    public void setPubdate(String pubdate) {
        this.pubdate = pubdate;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    /**
     * The URL of the audio file the item carries.
     */
    public String getEnclosureUrl() {
        return enclosureUrl;
    }

    public void setEnclosureUrl(String enclosureUrl) {
        this.enclosureUrl = enclosureUrl;
    }

    public boolean getIsPlayed() {
        return isPlayed;
    }

    public void setPlayed(boolean played) {
        isPlayed = played;
    }
}
