/*
 * Pairs a month label with a list of KeyValueData. The row is read from JSON, stored in Realm
 * without a primary key, and parcelled as a string followed by a typed list, which readList turns
 * back into a RealmList.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class VolumeHistoryData extends RealmObject implements Parcelable {

    @SerializedName("month")
    @Expose
    private String month;

    /**
     * Null when the JSON has no data key. An empty JSON array gives an empty list.
     */
    @SerializedName("data")
    @Expose
    private RealmList<KeyValueData> data;

    public VolumeHistoryData() {
    }

    protected VolumeHistoryData(Parcel in) {
        month = in.readString();
        // The list is read after the month because writeToParcel writes it second.
        data = readList(in.createTypedArrayList(KeyValueData.CREATOR));
    }

    public String getMonth() {
        return month;
    }

    public RealmList<KeyValueData> getData() {
        return data;
    }

    public static final Creator<VolumeHistoryData> CREATOR = new Creator<VolumeHistoryData>() {
        @Override
        public VolumeHistoryData createFromParcel(Parcel in) {
            return new VolumeHistoryData(in);
        }

        @Override
        public VolumeHistoryData[] newArray(int size) {
            return new VolumeHistoryData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(month);
        dest.writeTypedList(data);
    }

    // A list written as null comes back null.
    private static <T> RealmList<T> readList(List<T> items) {
        if (items == null) return null;
        // An unmanaged RealmList wraps the plain ArrayList that createTypedArrayList returns,
        // since the field's type is RealmList.
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
