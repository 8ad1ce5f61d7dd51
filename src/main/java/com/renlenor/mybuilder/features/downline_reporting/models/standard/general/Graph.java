/*
 * Holds a progress graph that is parsed from JSON by Gson, stored as a Realm object and passed
 * between components as a Parcelable. The owning tile's createUid call gives it its uId. The
 * parcel constructor reads the fields in exactly the order writeToParcel writes them.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A progress graph: completed and total values, the progress they give and captions. */
public class Graph extends RealmObject implements Parcelable {

    /**
     * Local key, not sent by the server. createUid derives it from the owning tile, so parts
     * of different tiles get different keys.
     */
    @PrimaryKey
    private int uId;

    /**
     * The completed and total values stay as the server's strings. Nothing here parses them or
     * works progress out from them.
     */
    @SerializedName("completed_value")
    @Expose
    private String completed_value;

    @SerializedName("total_value")
    @Expose
    private String total_value;

    /**
     * A primitive float, so it stays 0.0 when the JSON has no progress field.
     */
    @SerializedName("progress")
    @Expose
    private float progress;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("title")
    @Expose
    private String title;

    public Graph() {
    }

    /**
     * The reads must match the writes in writeToParcel one for one. A field added to one side but
     * not the other shifts every later read.
     */
    protected Graph(Parcel in) {
        uId = in.readInt();
        completed_value = in.readString();
        total_value = in.readString();
        progress = in.readFloat();
        subtitle = in.readString();
        title = in.readString();
    }

    /**
     * Parcel.readParcelable and createTypedArrayList use this to rebuild a Graph.
     */
    public static final Creator<Graph> CREATOR = new Creator<Graph>() {
        @Override
        public Graph createFromParcel(Parcel in) {
            return new Graph(in);
        }

        @Override
        public Graph[] newArray(int size) {
            return new Graph[size];
        }
    };

    /** Sets uId from the given key, which names this part's place in its tile. */
    public void createUid(String key) {
        // String.hashCode depends only on the characters, so the same key gives the same uId on
        // every call. A null key throws NullPointerException.
        uId = key.hashCode();
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public String getCompletedValue() {
        return completed_value;
    }

    public void setCompletedValue(String completed_value) {
        this.completed_value = completed_value;
    }

    public String getTotalValue() {
        return total_value;
    }

    public void setTotalValue(String total_value) {
        this.total_value = total_value;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // uId goes first so that the copy keeps its key.
        dest.writeInt(uId);
        dest.writeString(completed_value);
        dest.writeString(total_value);
        dest.writeFloat(progress);
        dest.writeString(subtitle);
        dest.writeString(title);
    }
}
