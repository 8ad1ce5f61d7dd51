package com.renlenor.mybuilder.features.samples.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.data.local.Likeable;
import com.renlenor.mybuilder.data.local.StringRealm;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

/**
 * A physical sample (a "myship asset") the user can send to a contact. It is stored and liked
 * like an Asset: its key is "myship_asset_" plus its id, and the plain lists read from JSON
 * (letters, languages, market ids, tags) are copied into Realm lists before it is saved, so the
 * same realmTags.string, realmLanguages.string and realmMarketIds.string queries work on both.
 */
public class Sample extends RealmObject implements Likeable {

    /**
     * The tag that marks a favorite in both tag lists. setFavorited adds and removes it, so
     * changing it changes which tag counts as a favorite.
     */
    private static final String FAVORITES = "Favorites";
    /**
     * Read with Locale.US so the digits parse the same whatever the device locale is.
     */
    private static final String TAG_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * The server id. The Realm primary key is key, which is built from this id.
     */
    @Expose
    @SerializedName("id")
    private String id;

    /**
     * Primary key, "myship_asset_" plus id; for example, id 42 gives "myship_asset_42". Two
     * samples with the same key are the same stored row.
     */
    @PrimaryKey
    private String key;

    private String type;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * The like state. Change it only through setFavorited, which keeps the Favorites tag in step
     * with it.
     */
    private boolean isFavorited;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("detail_image_url")
    private String detailImageUrl;

    @Expose
    @SerializedName("description")
    private String description;

    @Ignore
    @Expose
    @SerializedName("letters")
    private List<Letter> letters;

    private RealmList<Letter> realmLetters;

    @Expose
    @SerializedName("associated_drips")
    private AssociatedDrips drips;

    @Expose
    @SerializedName("disabled")
    private String disabled;

    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    @Expose
    @SerializedName("related_myship_asset_id")
    private String relatedMyshipAssetId;

    /**
     * Weight and prices are kept as the server's strings. Nothing here parses them.
     */
    @Expose
    @SerializedName("weight")
    private String weight;

    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("international_price")
    private String internationalPrice;

    @Expose
    @SerializedName("domestic_shipping_type_id")
    private String domesticShippingTypeId;

    @Expose
    @SerializedName("international_shipping_type_id")
    private String internationalShippingTypeId;

    @Expose
    @SerializedName("filename_url")
    private String filenameUrl;

    @Expose
    @SerializedName("user_phone_script_id")
    private String userPhoneScriptId;

    @Expose
    @SerializedName("font_size")
    private String fontSize;

    /**
     * Not stored by Realm. Copy it with setRealmMarketIds before saving, or realmMarketIds.string
     * queries miss this sample.
     */
    @Ignore
    @Expose
    @SerializedName("market_ids")
    private List<String> marketIds;

    private RealmList<StringRealm> realmMarketIds;

    @Expose
    @SerializedName("preview_url")
    private String previewUrl;

    /**
     * Not stored by Realm. Copy it with setRealmLanguages before saving, or realmLanguages.string
     * queries miss this sample.
     */
    @Ignore
    @Expose
    @SerializedName("languages")
    private List<String> languages;

    private RealmList<StringRealm> realmLanguages;

    @Expose
    @SerializedName("is_shareable")
    private Boolean isShareable;

    @Expose
    @SerializedName("removed")
    private int removed;

    /**
     * Not stored by Realm. Copy it with setRealmTags before saving, or realmTags.string queries
     * miss this sample.
     */
    @Ignore
    @Expose
    @SerializedName("tags")
    private List<String> tags;

    private RealmList<StringRealm> realmTags;

    /**
     * The raw string, parsed again on every getTagDate call.
     */
    private String tagDate;

    private int downloaded;

    private String downloaded_path;

    private long timeTagged;

    @Expose
    @SerializedName("created")
    private String created;

    @Expose
    @SerializedName("list_order")
    private int list_order;

    @Expose
    @SerializedName("restricted_states")
    private boolean restrictedStates;

    /**
     * The lists start empty so callers can add to them without null checks.
     */
    public Sample() {
        // Gson uses this constructor, so a list the JSON leaves out stays empty. An explicit null
        // in the JSON still sets it to null.
        letters = new ArrayList<>();
        realmLetters = new RealmList<>();
        marketIds = new ArrayList<>();
        realmMarketIds = new RealmList<>();
        languages = new ArrayList<>();
        realmLanguages = new RealmList<>();
        tags = new ArrayList<>();
        realmTags = new RealmList<>();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns "" instead of null.
     */
    public String getKey() {
        return key != null ? key : "";
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Returns "" instead of null.
     */
    public String getType() {
        return type != null ? type : "";
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The letters as read from JSON. A sample read back from Realm has them in getRealmLetters().
     */
    public List<Letter> getLetters() {
        return letters;
    }

    public RealmList<Letter> getRealmLetters() {
        return realmLetters;
    }

    /**
     * Replaces the stored letters with a fresh Realm list. A null input stores an empty list.
     */
    public void setRealmLetters(List<Letter> letters) {
        // Builds a new list instead of clearing the old one, so the list passed in is left as it
        // was.
        RealmList<Letter> realmList = new RealmList<>();
        if (letters != null) {
            realmList.addAll(letters);
        }
        this.realmLetters = realmList;
    }

    public AssociatedDrips getDrips() {
        return drips;
    }

    public String getDisabled() {
        return disabled;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getRelatedMyshipAssetId() {
        return relatedMyshipAssetId;
    }

    public String getWeight() {
        return weight;
    }

    public String getPrice() {
        return price;
    }

    public String getInternationalPrice() {
        return internationalPrice;
    }

    public String getDomesticShippingTypeId() {
        return domesticShippingTypeId;
    }

    public String getInternationalShippingTypeId() {
        return internationalShippingTypeId;
    }

    public String getFilenameUrl() {
        return filenameUrl;
    }

    public String getUserPhoneScriptId() {
        return userPhoneScriptId;
    }

    public String getFontSize() {
        return fontSize;
    }

    public List<String> getMarketIds() {
        return marketIds;
    }

    public RealmList<StringRealm> getRealmMarketIds() {
        return realmMarketIds;
    }

    /**
     * Replaces the stored market ids with a fresh Realm list. A null input stores an empty list.
     */
    public void setRealmMarketIds(List<String> marketIds) {
        this.realmMarketIds = toRealmList(marketIds);
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public RealmList<StringRealm> getRealmLanguages() {
        return realmLanguages;
    }

    /**
     * Replaces the stored languages with a fresh Realm list. A null input stores an empty list.
     */
    public void setRealmLanguages(List<String> languages) {
        this.realmLanguages = toRealmList(languages);
    }

    /**
     * Null when the server did not say.
     */
    public Boolean getIsShareable() {
        return isShareable;
    }

    public int getRemoved() {
        return removed;
    }

    public List<String> getTags() {
        return tags;
    }

    public RealmList<StringRealm> getRealmTags() {
        return realmTags;
    }

    /**
     * Replaces the stored tags with a fresh Realm list. A null input stores an empty list.
     */
    public void setRealmTags(List<String> tags) {
        this.realmTags = toRealmList(tags);
    }

    /**
     * Parses tagDate as "yyyy-MM-dd HH:mm:ss" in the US locale and returns epoch milliseconds. A
     * null or unparsable date yields the current time instead, as for Asset.
     */
    public long getTagDate() {
        Date date;
        try {
            // A new SimpleDateFormat on each call, since SimpleDateFormat is not thread-safe to
            // share. parse(null) throws NullPointerException, which the catch handles. A value
            // with only "yyyy-MM-dd" and no time also fails and gives now.
            date = new SimpleDateFormat(TAG_DATE_PATTERN, Locale.US).parse(tagDate);
        } catch (NullPointerException | ParseException e) {
            // The fallback is the time of the call, so an unparsable date gives a different result
            // each time.
            date = new Date();
        }
        return date.getTime();
    }

    public void setTagDate(String tagDate) {
        this.tagDate = tagDate;
    }

    public int getDownloaded() {
        return downloaded;
    }

    /**
     * Only the value 1 counts as downloaded.
     */
    public boolean isDownloaded() {
        return downloaded == 1;
    }

    public void setDownloaded(int downloaded) {
        this.downloaded = downloaded;
    }

    public String getDownloadedPath() {
        return downloaded_path;
    }

    public void setDownloadedPath(String downloadedPath) {
        this.downloaded_path = downloadedPath;
    }

    public long getTimeTagged() {
        return timeTagged;
    }

    @Override
    public void setTimeTagged(long timeTagged) {
        this.timeTagged = timeTagged;
    }

    public String getCreated() {
        return created;
    }

    public int getList_order() {
        return list_order;
    }

    public boolean isRestrictedStates() {
        return restrictedStates;
    }

    public boolean isFavorited() {
        return isFavorited;
    }

    /**
     * Keeps the favorite flag and both tag lists in step, as Asset does. Favoriting appends the
     * "Favorites" tag to the plain list and to the Realm list; unfavoriting removes one exact
     * "Favorites" from the plain list and every tag equal to it, ignoring case, from the Realm
     * list.
     */
    public void setFavorited(boolean isFavorited) {
        this.isFavorited = isFavorited;
        // Either list may be null after JSON with an explicit null, so both are made before use.
        if (tags == null)
            tags = new ArrayList<>();
        if (realmTags == null)
            realmTags = new RealmList<>();
        if (isFavorited) {
            tags.add(FAVORITES);
            realmTags.add(new StringRealm(FAVORITES));
        } else {
            tags.remove(FAVORITES);
            List<String> strings = new ArrayList<>();
            // Collects the tags to keep and rebuilds the Realm list, rather than removing from
            // realmTags while iterating over it.
            for (StringRealm tag : realmTags) {
                if (!tag.toString().equalsIgnoreCase(FAVORITES)) {
                    strings.add(tag.toString());
                }
            }
            setRealmTags(strings);
        }
    }

    @Override
    public boolean isLiked() {
        return isFavorited;
    }

    @Override
    public void setLiked(boolean isLiked) {
        // Goes through setFavorited so that liking also updates both tag lists.
        setFavorited(isLiked);
    }

    @Override
    public String getAssetKey() {
        // The Likeable key is the Realm primary key, or "" when it is unset.
        return getKey();
    }

    /**
     * Stores the date string as given. getTagDate expects it in TAG_DATE_PATTERN.
     */
    @Override
    public void setTaggedDate(String tagDate) {
        setTagDate(tagDate);
    }

    /**
     * Each string becomes its own StringRealm, with order and duplicates kept. A null list gives
     * an empty RealmList, never null.
     */
    private static RealmList<StringRealm> toRealmList(List<String> strings) {
        RealmList<StringRealm> realmList = new RealmList<>();
        if (strings != null) {
            for (String string : strings) {
                realmList.add(new StringRealm(string));
            }
        }
        return realmList;
    }
}
