package com.renlenor.mybuilder.data.remote.markets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.local.RealmStringMap;

import java.util.HashMap;
import java.util.Map;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * A market the user can pick, from markets/index.json. The server's language map (code to name)
 * is not stored as it is; DataManager copies it into realmLanguages before saving.
 */
public class Market extends RealmObject implements Comparable<Market> {

    /**
     * Realm holds at most one market per id.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("flag_url")
    private String flagUrl;

    @Expose
    @SerializedName("countries")
    private String countries;

    /**
     * A missing is_default reads as false.
     */
    @Expose
    @SerializedName("is_default")
    private boolean isDefault;

    /**
     * Realm skips this field, so only a Market fresh from JSON has the map filled. It must be
     * copied into realmLanguages before the market is saved.
     */
    @Ignore
    @Expose
    @SerializedName("languages")
    private Map<String, String> languages = new HashMap<>();

    /**
     * The stored form of the languages. For a market read from Realm, this is the only place its
     * languages are.
     */
    private RealmList<RealmStringMap> realmLanguages = new RealmList<>();

    public Market() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public void setFlagUrl(String flagUrl) {
        this.flagUrl = flagUrl;
    }

    public String getCountries() {
        return countries;
    }

    public void setCountries(String countries) {
        this.countries = countries;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * The language map as received, never null. A market read back from Realm has an empty map;
     * its languages are in getRealmLanguages().
     */
    public Map<String, String> getLanguages() {
        // Recreated when the JSON held null or setLanguages was given null.
        if (languages == null)
            languages = new HashMap<>();
        return languages;
    }

    public void setLanguages(Map<String, String> languages) {
        this.languages = languages;
    }

    public RealmList<RealmStringMap> getRealmLanguages() {
        return realmLanguages;
    }

    public void setRealmLanguages(RealmList<RealmStringMap> realmLanguages) {
        this.realmLanguages = realmLanguages;
    }

    /**
     * Orders markets by name, ignoring case, with unnamed markets last.
     */
    @Override
    public int compareTo(Market other) {
        // For example, "beta", null and "Alpha" sort to "Alpha", "beta", null. Names that differ
        // only in case compare as 0, so a sorted set would keep only one of them.
        String a = name, b = other.name;
        if (a == null)
            return b == null ? 0 : 1;
        if (b == null)
            return -1;
        return a.compareToIgnoreCase(b);
    }
}
