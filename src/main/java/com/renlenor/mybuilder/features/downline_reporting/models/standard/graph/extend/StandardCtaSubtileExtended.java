package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** A labelled subtile of an extended rank tile and the content it opens. */
public class StandardCtaSubtileExtended extends RealmObject implements Parcelable {

    /**
     * Local key, not sent by the server. createUid derives it from the owning tile, so parts
     * of different tiles get different keys.
     */
    @PrimaryKey
    private int uId;

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("tile_container")
    @Expose
    private StandardTileContainerExtended tileContainer;

    public StandardCtaSubtileExtended() {
    }

    /**
     * Reads in the order writeToParcel writes: uId, label, tileContainer.
     */
    protected StandardCtaSubtileExtended(Parcel in) {
        uId = in.readInt();
        label = in.readString();
        tileContainer = in.readParcelable(StandardTileContainerExtended.class.getClassLoader());
    }

    public static final Creator<StandardCtaSubtileExtended> CREATOR = new Creator<StandardCtaSubtileExtended>() {
        @Override
        public StandardCtaSubtileExtended createFromParcel(Parcel in) {
            return new StandardCtaSubtileExtended(in);
        }

        @Override
        public StandardCtaSubtileExtended[] newArray(int size) {
            return new StandardCtaSubtileExtended[size];
        }
    };

    /**
     * Sets uId from the given key, which names this part's place in its tile, and keys the
     * nested parts from it in turn.
     */
    public void createUid(String key) {
        // The key must not be null, or hashCode throws. The same key always gives the same uId, so
        // calling this again on unchanged data changes nothing.
        uId = key.hashCode();
        // The container is keyed under this subtile's path, for example
        // ".../ctaSubtiles/1/tileContainer", so it moves with its subtile.
        if (tileContainer != null) {
            tileContainer.createUid(key + "/tileContainer");
        }
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public StandardTileContainerExtended getTileContainer() {
        return tileContainer;
    }

    public void setTileContainer(StandardTileContainerExtended tileContainer) {
        this.tileContainer = tileContainer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uId);
        dest.writeString(label);
        dest.writeParcelable(tileContainer, flags);
    }
}
