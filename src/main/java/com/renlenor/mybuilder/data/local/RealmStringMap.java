package com.renlenor.mybuilder.data.local;

import io.realm.RealmObject;

/**
 * One entry of a string map kept as a Realm row, such as a market's language code and its name.
 */
public class RealmStringMap extends RealmObject {

    /**
     * Not a primary key: several rows may share a key, and nothing here keeps them unique.
     */
    private String key;

    private String value;

    /**
     * Realm needs the no-argument constructor.
     */
    public RealmStringMap() {
    }

    public RealmStringMap(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
