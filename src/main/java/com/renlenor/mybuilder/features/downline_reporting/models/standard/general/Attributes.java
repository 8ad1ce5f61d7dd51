package com.renlenor.mybuilder.features.downline_reporting.models.standard.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** Attributes of a table cell's content: the action it triggers and its type. */
public class Attributes extends RealmObject implements Parcelable {

    /**
     * Local key, not sent by the server. createUid derives it from the owning tile, so parts
     * of different tiles get different keys.
     */
    @PrimaryKey
    private int uId;

    @SerializedName("action")
    @Expose
    private String action;

    @SerializedName("type")
    @Expose
    private String type;

    public Attributes() {
    }

    protected Attributes(Parcel in) {
        // Same field order as writeToParcel, so both sides must change together.
        uId = in.readInt();
        action = in.readString();
        type = in.readString();
    }

    public static final Creator<Attributes> CREATOR = new Creator<Attributes>() {
        @Override
        public Attributes createFromParcel(Parcel in) {
            return new Attributes(in);
        }

        @Override
        public Attributes[] newArray(int size) {
            return new Attributes[size];
        }
    };

    /** Sets uId from the given key, which names this part's place in its tile. */
    public void createUid(String key) {
        // The key must not be null. Equal keys give equal uIds, so the same place in a tile keeps
        // the same uId across refreshes.
        uId = key.hashCode();
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // uId is written too, so a copy read from the parcel keeps the key createUid gave it.
        dest.writeInt(uId);
        dest.writeString(action);
        dest.writeString(type);
    }
}
