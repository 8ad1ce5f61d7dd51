package com.renlenor.mybuilder.data.remote;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A language the app knows, by its code (for example "en") and display title. isAssetLanguage
 * marks the languages media can be filtered by, as opposed to display languages. translation
 * holds the app's translated texts for the language, when they have been loaded.
 */
public class Translation extends RealmObject {

    /**
     * The language code is the primary key, so Realm holds at most one row per code.
     */
    @PrimaryKey
    private String id;

    private String title;

    /**
     * False unless set, so a new language counts only as a display language.
     */
    private boolean isAssetLanguage;

    /**
     * Null until the texts for this language have been loaded.
     */
    private String translation;

    public Translation() {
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

    public boolean isAssetLanguage() {
        return isAssetLanguage;
    }

    public void setAssetLanguage(boolean assetLanguage) {
        isAssetLanguage = assetLanguage;
    }

    public String getTranslation() {
        return translation;
    }

    public void setTranslation(String translation) {
        this.translation = translation;
    }
}
