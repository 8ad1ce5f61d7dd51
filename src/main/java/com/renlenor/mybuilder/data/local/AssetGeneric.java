package com.renlenor.mybuilder.data.local;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.features.samples.data.Letter;

/**
 * One entry of a mixed list of tools: an Asset or a Sample (a sample's letter when opened as a
 * document) seen through the same fields. It is a detached copy, so it can be kept after the
 * Realm is closed and passed between screens in an Intent ("extra_asset_generic").
 */
public class AssetGeneric implements Parcelable {

    private String key;
    private String id;
    private String type;
    private String title;
    private String description;
    /**
     * The file or page the entry opens: the asset's URL for its type, a sample's file, or a
     * letter's PDF.
     */
    private String url;
    private String imageUrl;
    private String downloadedPath;
    /**
     * When the entry was added to the favorites, in epoch milliseconds.
     */
    private long tagDate;

    /**
     * Every field is null and tagDate is 0 until set.
     */
    public AssetGeneric() {
    }

    /**
     * Takes the asset's values as they are now; later changes to the Asset don't reach this entry.
     */
    public AssetGeneric(Asset asset) {
        key = asset.getKey();
        id = asset.getId();
        type = asset.getType();
        title = asset.getTitle();
        description = asset.getDescription();
        url = asset.getAssetUrl();
        imageUrl = asset.getImageUrl();
        downloadedPath = asset.getDownloadedPath();
        tagDate = asset.getTagDate();
    }

    public AssetGeneric(Sample sample) {
        key = sample.getKey();
        id = sample.getId();
        // A sample with no type of its own is listed as Asset.TYPE_SAMPLE.
        type = TextUtils.isEmpty(sample.getType()) ? Asset.TYPE_SAMPLE : sample.getType();
        title = sample.getTitle();
        description = sample.getDescription();
        // The file comes first; a sample without one opens its preview instead.
        url = !TextUtils.isEmpty(sample.getFilenameUrl()) ? sample.getFilenameUrl() : sample.getPreviewUrl();
        imageUrl = sample.getImageUrl();
        downloadedPath = sample.getDownloadedPath();
        tagDate = sample.getTagDate();
    }

    /**
     * A sample's letter, opened as a PDF. It keeps the sample's key and type, so a download of it
     * is recorded on the sample (whose downloaded path is then this letter's file).
     */
    public AssetGeneric(Sample sample, Letter letter) {
        this(sample);
        // With a null letter this is a plain sample entry.
        if (letter != null) {
            // An empty letter title keeps the sample's title.
            if (!TextUtils.isEmpty(letter.getTitle())) title = letter.getTitle();
            // The letter's preview replaces the sample's URL even when it is null or empty.
            url = letter.getPreviewUrl();
        }
    }

    /**
     * Reads the fields in the order writeToParcel writes them. A new field goes at the same
     * position in both, or every later field is read wrong.
     */
    protected AssetGeneric(Parcel in) {
        key = in.readString();
        id = in.readString();
        type = in.readString();
        title = in.readString();
        description = in.readString();
        url = in.readString();
        imageUrl = in.readString();
        downloadedPath = in.readString();
        tagDate = in.readLong();
    }

    /**
     * The write order is what the Parcel constructor reads back; keep the two in step.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(url);
        dest.writeString(imageUrl);
        dest.writeString(downloadedPath);
        dest.writeLong(tagDate);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so 0.
        return 0;
    }

    public static final Creator<AssetGeneric> CREATOR = new Creator<AssetGeneric>() {
        @Override
        public AssetGeneric createFromParcel(Parcel in) {
            return new AssetGeneric(in);
        }

        @Override
        public AssetGeneric[] newArray(int size) {
            return new AssetGeneric[size];
        }
    };

    public String getKey() {
        return key;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDownloadedPath() {
        return downloadedPath;
    }

    public long getTagDate() {
        return tagDate;
    }
}
