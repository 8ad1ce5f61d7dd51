package com.renlenor.mybuilder.features.downline_reporting.models.standard.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A call to action of a standard tile: a label and the url it opens. */
public class Cta extends RealmObject implements Parcelable {

    /**
     * Local key, not sent by the server. createUid derives it from the owning tile, so parts
     * of different tiles get different keys.
     */
    @PrimaryKey
    private int uId;

    @SerializedName("url")
    @Expose
    private String url;

    @SerializedName("label")
    @Expose
    private String label;

    public Cta() {
    }

    protected Cta(Parcel in) {
        // Read in the same order writeToParcel writes: uId, url, label.
        uId = in.readInt();
        url = in.readString();
        label = in.readString();
    }

    public static final Creator<Cta> CREATOR = new Creator<Cta>() {
        @Override
        public Cta createFromParcel(Parcel in) {
            return new Cta(in);
        }

        @Override
        public Cta[] newArray(int size) {
            return new Cta[size];
        }
    };

    /** Sets uId from the given key, which names this part's place in its tile. */
    public void createUid(String key) {
        // The key must not be null. StandardEarnings passes a key such as
        // "earnings-dynamic/42/cta/0", so the first cta of two different widgets gets different
        // uIds.
        uId = key.hashCode();
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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
        // uId travels with the parcel, so a copy keeps its key.
        dest.writeInt(uId);
        dest.writeString(url);
        dest.writeString(label);
    }
}
