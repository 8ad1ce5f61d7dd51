package com.renlenor.mybuilder.features.downline_reporting.models.standard.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/** A table shown inside a tile: column headers and rows. */
public class TableContent extends RealmObject implements Parcelable {

    /**
     * Local key, not sent by the server. createUid derives it from the owning tile, so parts
     * of different tiles get different keys.
     */
    @PrimaryKey
    private int uId;

    /**
     * Column headers. Each header's index is part of its key.
     */
    @SerializedName("headers")
    @Expose
    private RealmList<Header> headers;

    /**
     * Rows in display order. Each row's index is part of its key.
     */
    @SerializedName("rows")
    @Expose
    private RealmList<Row> rows;

    public TableContent() {
    }

    protected TableContent(Parcel in) {
        // Headers are read before rows, matching writeToParcel.
        uId = in.readInt();
        // A null list comes back null, not empty.
        headers = toRealmList(in.createTypedArrayList(Header.CREATOR));
        rows = toRealmList(in.createTypedArrayList(Row.CREATOR));
    }

    public static final Creator<TableContent> CREATOR = new Creator<TableContent>() {
        @Override
        public TableContent createFromParcel(Parcel in) {
            return new TableContent(in);
        }

        @Override
        public TableContent[] newArray(int size) {
            return new TableContent[size];
        }
    };

    /**
     * Sets uId from the given key, which names this part's place in its tile, and keys the
     * nested parts from it in turn.
     */
    public void createUid(String key) {
        uId = key.hashCode();
        // Headers and rows use separate path segments, so header 0 and row 0 get different keys.
        if (headers != null) {
            for (int i = 0; i < headers.size(); i++) {
                // Null headers are skipped, but the index still counts them.
                if (headers.get(i) != null) {
                    headers.get(i).createUid(key + "/headers/" + i);
                }
            }
        }
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i) != null) {
                    // Each row then keys its own cells below this key, as in
                    // ".../tableContent/rows/1/content/0".
                    rows.get(i).createUid(key + "/rows/" + i);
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

    public RealmList<Header> getHeaders() {
        return headers;
    }

    public void setHeaders(RealmList<Header> headers) {
        this.headers = headers;
    }

    public RealmList<Row> getRows() {
        return rows;
    }

    public void setRows(RealmList<Row> rows) {
        this.rows = rows;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uId);
        // Headers before rows, as the constructor reads them.
        dest.writeTypedList(headers);
        dest.writeTypedList(rows);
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
