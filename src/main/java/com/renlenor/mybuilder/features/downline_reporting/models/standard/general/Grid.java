package com.renlenor.mybuilder.features.downline_reporting.models.standard.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** One labelled value in the grid of an overview page. */
public class Grid extends RealmObject implements Parcelable {

    /**
     * Local key, not sent by the server. createUid derives it from the owning tile, so parts
     * of different tiles get different keys.
     */
    @PrimaryKey
    private int uId;

    /**
     * The value shown for the label, kept as the server's text.
     */
    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("label")
    @Expose
    private String label;

    public Grid() {
    }

    protected Grid(Parcel in) {
        // Read order matches writeToParcel: uId, content, label.
        uId = in.readInt();
        content = in.readString();
        label = in.readString();
    }

    public static final Creator<Grid> CREATOR = new Creator<Grid>() {
        @Override
        public Grid createFromParcel(Parcel in) {
            return new Grid(in);
        }

        @Override
        public Grid[] newArray(int size) {
            return new Grid[size];
        }
    };

    /** Sets uId from the given key, which names this part's place in its tile. */
    public void createUid(String key) {
        // The key must not be null. Equal keys give equal uIds, so one place in a tile keeps one
        // key across refreshes.
        uId = key.hashCode();
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // uId goes first on both sides of the parcel.
        dest.writeInt(uId);
        dest.writeString(content);
        dest.writeString(label);
    }
}
