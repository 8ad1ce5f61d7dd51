package com.renlenor.mybuilder.data.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.realm.RealmObject;

/**
 * One section of the media list: the asset type it shows, the tag that narrows it, its title and
 * image, and whether the user has it enabled. The server list comes from asset_sections/index.json;
 * downloads, favorites and podcasts have local defaults.
 */
public class AssetSection extends RealmObject implements Parcelable {

    // The asset types of the special sections, as in Asset.
    private static final String TYPE_ALL = "all";
    /**
     * The special types are compared with the lower-case form of the parsed type, so they must
     * stay lower case.
     */
    private static final String TYPE_DOWNLOADS = "downloads";
    private static final String TYPE_LIKES = "likes";
    private static final String TYPE_MY_LIKES = "my_likes";
    /**
     * Podcasts use "feed", which requiresThumbnails does not list, so the podcasts section is not
     * treated as mixed.
     */
    private static final String TYPE_PODCASTS = "feed";

    @Expose
    @SerializedName("title")
    private String mTitle;

    /**
     * The type as the server sent it, or as set locally ("downloads", "my_likes").
     */
    @Expose
    @SerializedName("asset_type")
    private String mAssetType;

    /**
     * The usable form of mAssetType, filled by getAssetTypeParsed and setAssetType. It stays null
     * when the type is missing or blank.
     */
    private String mAssetTypeParsed;

    @Expose
    @SerializedName("tag")
    private String mTag;

    @Expose
    @SerializedName("image_url")
    private String mImageUrl;

    @Expose
    @SerializedName("is_enabled")
    private boolean mEnabled;

    public AssetSection() {
    }

    /**
     * Goes through setAssetType so the parsed type is set from the start. Local sections are
     * always enabled.
     */
    private AssetSection(String title, String assetType, String tag) {
        mTitle = title;
        setAssetType(assetType);
        mTag = tag;
        mEnabled = true;
    }

    /**
     * Reads the fields in the order writeToParcel writes them; any change to one must be made in
     * the other.
     */
    protected AssetSection(Parcel in) {
        mTitle = in.readString();
        mAssetType = in.readString();
        // May be null, as written; getAssetTypeParsed parses it again on first use.
        mAssetTypeParsed = in.readString();
        mTag = in.readString();
        mImageUrl = in.readString();
        mEnabled = in.readByte() != 0;
    }

    public static final Creator<AssetSection> CREATOR = new Creator<AssetSection>() {
        @Override
        public AssetSection createFromParcel(Parcel in) {
            return new AssetSection(in);
        }

        @Override
        public AssetSection[] newArray(int size) {
            return new AssetSection[size];
        }
    };

    /**
     * The default downloads section, used when the server list has none.
     */
    public static AssetSection downloads() {
        return new AssetSection("Downloads", TYPE_DOWNLOADS, "Downloads");
    }

    /**
     * The default favorites section, used when the server list has none. Its title contains
     * "likes", which is how stored likes sections are recognised.
     */
    public static AssetSection favorites() {
        return new AssetSection("My Likes", TYPE_MY_LIKES, "Favorites");
    }

    /**
     * The podcasts section built from the blog feed. Feed items carry no tags, so it has none.
     */
    public static AssetSection podcasts() {
        return new AssetSection("Podcasts", TYPE_PODCASTS, "");
    }

    /**
     * Returns "" for a missing title, so callers can test and lower-case it directly.
     */
    public String getTitle() {
        return mTitle != null ? mTitle : "";
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getAssetType() {
        return mAssetType;
    }

    /**
     * Sets the raw type and its parsed form together.
     */
    public void setAssetType(String assetType) {
        mAssetType = assetType;
        mAssetTypeParsed = parseAssetType(assetType);
    }

    /**
     * The type trimmed, or null when it is missing or blank; such a section cannot be shown. A
     * section read from JSON gets its parsed type on the first call.
     */
    public String getAssetTypeParsed() {
        // A null cache is retried on each call. A blank or missing type parses to null again, so
        // the result stays null.
        if (mAssetTypeParsed == null)
            mAssetTypeParsed = parseAssetType(mAssetType);
        return mAssetTypeParsed;
    }

    /**
     * The parsed type in lower case, for example "video" or "my_likes", or "" when there is none.
     */
    public String getAssetTypeLowerCase() {
        String type = getAssetTypeParsed();
        // Locale.US keeps lower-casing the same on every device. Under a Turkish locale "I" would
        // become a dotless i and miss the constants.
        return type != null ? type.toLowerCase(Locale.US) : "";
    }

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    /**
     * True for the sections that mix asset types (all, downloads and likes), whose items need a
     * thumbnail showing their type and which are grouped by type by default.
     */
    public boolean requiresThumbnails() {
        String type = getAssetTypeLowerCase();
        // A server type such as "All" matches after lower-casing.
        return type.equals(TYPE_ALL)
                || type.equals(TYPE_DOWNLOADS)
                || type.equals(TYPE_LIKES)
                || type.equals(TYPE_MY_LIKES);
    }

    private static String parseAssetType(String assetType) {
        if (assetType == null)
            return null;
        // For example, " video " gives "video", and "   " gives null.
        String type = assetType.trim();
        return type.isEmpty() ? null : type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTitle);
        dest.writeString(mAssetType);
        // The parsed form travels too, so a parcelled copy does not parse again.
        dest.writeString(mAssetTypeParsed);
        dest.writeString(mTag);
        dest.writeString(mImageUrl);
        // One byte, 1 for true; the reading side treats any non-zero byte as true.
        dest.writeByte(mEnabled ? (byte) 1 : (byte) 0);
    }

    /**
     * The body of asset_sections/index.json.
     */
    public static class Container {

        @Expose
        @SerializedName("asset_sections")
        private List<AssetSection> assetSectionList = new ArrayList<>();

        /**
         * The live list, so callers may remove and add sections. A response without the key gives
         * an empty list.
         */
        public List<AssetSection> getAssetSectionList() {
            // An explicit null for "asset_sections" in the JSON replaces the initial list, so it
            // is made again here.
            if (assetSectionList == null)
                assetSectionList = new ArrayList<>();
            return assetSectionList;
        }
    }
}
