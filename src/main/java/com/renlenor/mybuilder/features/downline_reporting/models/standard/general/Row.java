package com.renlenor.mybuilder.features.downline_reporting.models.standard.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/** A table row: its cells in column order. */
public class Row extends RealmObject implements Parcelable {

    /**
     * Local key, not sent by the server. createUid derives it from the owning tile, so parts
     * of different tiles get different keys.
     */
    @PrimaryKey
    private int uId;

    /**
     * Cells in column order. createUid keys each cell by its index, so reordering cells changes
     * their uIds.
     */
    @SerializedName("content")
    @Expose
    private RealmList<Content> content;

    public Row() {
    }

    protected Row(Parcel in) {
        uId = in.readInt();
        // A null cell list comes back null, not empty.
        content = toRealmList(in.createTypedArrayList(Content.CREATOR));
    }

    public static final Creator<Row> CREATOR = new Creator<Row>() {
        @Override
        public Row createFromParcel(Parcel in) {
            return new Row(in);
        }

        @Override
        public Row[] newArray(int size) {
            return new Row[size];
        }
    };

    /**
     * Sets uId from the given key, which names this part's place in its tile, and keys the
     * nested parts from it in turn.
     */
    public void createUid(String key) {
        // The key must not be null. TableContent passes one ending in "/rows/" plus the row index.
        uId = key.hashCode();
        if (content != null) {
            for (int i = 0; i < content.size(); i++) {
                // Null cells are skipped, but the index still counts them, so cell 3 keeps
                // "/content/3" even when cell 2 is null.
                if (content.get(i) != null) {
                    content.get(i).createUid(key + "/content/" + i);
                }
            }
        }
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public RealmList<Content> getContent() {
        return content;
    }

    public void setContent(RealmList<Content> content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // uId first, then cells, as the constructor reads them.
        dest.writeInt(uId);
        dest.writeTypedList(content);
    }

    // A list written as null reads back as null.
    private static <T> RealmList<T> toRealmList(List<T> items) {
        if (items == null) {
            return null;
        }
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
