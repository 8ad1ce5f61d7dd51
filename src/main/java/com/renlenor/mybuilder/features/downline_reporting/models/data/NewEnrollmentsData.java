/*
 * Carries one enrollment row from JSON into Realm and across parcels: name, rank, level, counts,
 * and two lists of KeyValueData. The lists are parcelled as typed lists and rebuilt as RealmLists
 * by readList. A present list is copied element by element, so an empty list stays empty instead
 * of becoming null. The read and write methods share one field order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

/**
 * One newly enrolled member. id is not a key: several rows may share it.
 */
public class NewEnrollmentsData extends RealmObject implements Parcelable {

    @SerializedName("full_name")
    @Expose
    private String full_name;

    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("rank")
    @Expose
    private String rank;

    @SerializedName("level")
    @Expose
    private int level;

    @SerializedName("days_enrolled")
    @Expose
    private int days_enrolled;

    @SerializedName("sponsored_count")
    @Expose
    private int sponsored_count;

    /**
     * Null when the JSON has no current_data key. An empty JSON array gives an empty list.
     */
    @SerializedName("current_data")
    @Expose
    private RealmList<KeyValueData> current_data;

    @SerializedName("previous_data")
    @Expose
    private RealmList<KeyValueData> previous_data;

    public NewEnrollmentsData() {
    }

    /**
     * Mirrors writeToParcel: six scalar fields, then current_data, then previous_data. Swapping
     * the two list reads would exchange current and previous figures with no error, because both
     * lists hold KeyValueData.
     */
    protected NewEnrollmentsData(Parcel in) {
        full_name = in.readString();
        id = in.readLong();
        rank = in.readString();
        level = in.readInt();
        days_enrolled = in.readInt();
        sponsored_count = in.readInt();
        current_data = readList(in.createTypedArrayList(KeyValueData.CREATOR));
        previous_data = readList(in.createTypedArrayList(KeyValueData.CREATOR));
    }

    public String getFullName() {
        return full_name;
    }

    public long getId() {
        return id;
    }

    public String getRank() {
        return rank;
    }

    public int getLevel() {
        return level;
    }

    public int getDaysEnrolled() {
        return days_enrolled;
    }

    public int getSponsoredCount() {
        return sponsored_count;
    }

    public RealmList<KeyValueData> getCurrentData() {
        return current_data;
    }

    public RealmList<KeyValueData> getPreviousData() {
        return previous_data;
    }

    public static final Creator<NewEnrollmentsData> CREATOR = new Creator<NewEnrollmentsData>() {
        @Override
        public NewEnrollmentsData createFromParcel(Parcel in) {
            return new NewEnrollmentsData(in);
        }

        @Override
        public NewEnrollmentsData[] newArray(int size) {
            return new NewEnrollmentsData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each typed list is written with its own length marker, and a null list is written as a
     * marker that reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(full_name);
        dest.writeLong(id);
        dest.writeString(rank);
        dest.writeInt(level);
        dest.writeInt(days_enrolled);
        dest.writeInt(sponsored_count);
        dest.writeTypedList(current_data);
        dest.writeTypedList(previous_data);
    }

    // A list written as null comes back null.
    private static <T> RealmList<T> readList(List<T> items) {
        if (items == null) return null;
        // An unmanaged RealmList is built because createTypedArrayList returns a plain ArrayList,
        // which the RealmList fields cannot hold.
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
