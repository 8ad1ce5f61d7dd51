package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** One line of a status block, shown as enabled or not. */
public class StandardItemExtended extends RealmObject implements Parcelable {

    /**
     * Local key, not sent by the server. createUid derives it from the owning tile, so parts
     * of different tiles get different keys.
     */
    @PrimaryKey
    private int uId;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("enabled")
    @Expose
    private boolean enabled;

    public StandardItemExtended() {
    }

    /**
     * Reads in the order writeToParcel writes: uId, description, enabled.
     */
    protected StandardItemExtended(Parcel in) {
        uId = in.readInt();
        description = in.readString();
        // The writer only puts 1 or 0 here, and any non-zero byte reads back as true.
        enabled = in.readByte() != 0;
    }

    public static final Creator<StandardItemExtended> CREATOR = new Creator<StandardItemExtended>() {
        @Override
        public StandardItemExtended createFromParcel(Parcel in) {
            return new StandardItemExtended(in);
        }

        @Override
        public StandardItemExtended[] newArray(int size) {
            return new StandardItemExtended[size];
        }
    };

    /** Sets uId from the given key, which names this part's place in its tile. */
    public void createUid(String key) {
        // The key must not be null, or hashCode throws. Equal keys give equal uIds, so re-keying
        // unchanged data is harmless.
        uId = key.hashCode();
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uId);
        dest.writeString(description);
        // A boolean goes into the parcel as one byte, since the constructor reads it with
        // readByte.
        dest.writeByte(enabled ? (byte) 1 : (byte) 0);
    }
}
