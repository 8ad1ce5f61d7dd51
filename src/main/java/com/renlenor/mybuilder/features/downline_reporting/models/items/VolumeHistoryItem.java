/*
 * Models a tile holding a list of volume history rows, kept in Realm under a long id and filled by
 * Gson from "id", "slug", "data" and "errors". Both parcel methods use the order id, slug, data,
 * errors, and readList turns the parcel's list back into a RealmList, keeping null as null.
 * getMessage reports the errors' text, or "" when none were sent.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class VolumeHistoryItem extends RealmObject implements Parcelable, ErrorBaseItem {

    /**
     * Without an "id" in the JSON this stays 0, so such items collide on the same Realm primary
     * key.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("data")
    @Expose
    private RealmList<VolumeHistoryData> data;

    @SerializedName("errors")
    @Expose
    private Error errors;

    public VolumeHistoryItem() {
    }

    protected VolumeHistoryItem(Parcel in) {
        id = in.readLong();
        slug = in.readString();
        // Reads the list with VolumeHistoryData's CREATOR; writeTypedList writes each element
        // without its class name, so the reader must name the type.
        data = readList(in.createTypedArrayList(VolumeHistoryData.CREATOR));
        errors = in.readParcelable(Error.class.getClassLoader());
    }

    public long getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * Returns the field itself, not a copy, so a caller that edits the list edits this item.
     */
    public RealmList<VolumeHistoryData> getData() {
        return data;
    }

    public Error getErrors() {
        return errors;
    }

    /**
     * The text of this tile's errors, or "" when the server sent none. Never null.
     */
    @Override
    public String getMessage() {
        return errors != null ? errors.getMessage() : "";
    }

    public static final Creator<VolumeHistoryItem> CREATOR = new Creator<VolumeHistoryItem>() {
        @Override
        public VolumeHistoryItem createFromParcel(Parcel in) {
            return new VolumeHistoryItem(in);
        }

        @Override
        public VolumeHistoryItem[] newArray(int size) {
            return new VolumeHistoryItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(slug);
        dest.writeTypedList(data);
        dest.writeParcelable(errors, flags);
    }

    // A list written as null comes back null.
    private static <T> RealmList<T> readList(List<T> items) {
        if (items == null) return null;
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
