package com.renlenor.mybuilder.features.downline_reporting.models.standard.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** One requirement of a rank and how far it is met. */
public class StandardRequirement extends RealmObject implements Parcelable {

    /**
     * Local key, not sent by the server. createUid derives it from the owning tile, so parts
     * of different tiles get different keys.
     */
    @PrimaryKey
    private int uId;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("content")
    @Expose
    private String content;

    /**
     * A float from the server. Nothing in this class bounds it to a range.
     */
    @SerializedName("progress")
    @Expose
    private float progress;

    public StandardRequirement() {
    }

    protected StandardRequirement(Parcel in) {
        // Read order matches writeToParcel: uId, title, content, then the float progress. Moving
        // the float would shift every field read after it.
        uId = in.readInt();
        title = in.readString();
        content = in.readString();
        progress = in.readFloat();
    }

    public static final Creator<StandardRequirement> CREATOR = new Creator<StandardRequirement>() {
        @Override
        public StandardRequirement createFromParcel(Parcel in) {
            return new StandardRequirement(in);
        }

        @Override
        public StandardRequirement[] newArray(int size) {
            return new StandardRequirement[size];
        }
    };

    /** Sets uId from the given key, which names this part's place in its tile. */
    public void createUid(String key) {
        // The key must not be null. StandardRank passes its own place plus "/requirements/" and
        // the index, such as ".../requirements/0" for the first.
        uId = key.hashCode();
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with the Parcel constructor.
        dest.writeInt(uId);
        dest.writeString(title);
        dest.writeString(content);
        dest.writeFloat(progress);
    }
}
