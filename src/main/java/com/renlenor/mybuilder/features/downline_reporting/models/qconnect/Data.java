/*
 * Gson fills it from the rank report JSON, Realm stores it without a primary key, and Parcel
 * carries it across components. The qualifies flag is a primitive boolean packed as one byte.
 * readList rebuilds the Detail list into a RealmList, and getDetail hands out that stored list
 * itself.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.models.Rank;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

/**
 * The body of a rank report: the member's current rank, whether they qualify, one Detail per
 * requirement, and the labels the server supplies for the card.
 */
public class Data extends RealmObject implements Parcelable {

    @SerializedName("rank")
    @Expose
    private Rank rank;

    /**
     * Primitive, so a missing key leaves it false rather than null.
     */
    @SerializedName("qualifies")
    @Expose
    private boolean qualifies;

    @SerializedName("detail")
    @Expose
    private RealmList<Detail> detail;

    @SerializedName("lastUpdatedLabel")
    @Expose
    private String lastUpdatedLabel;

    @SerializedName("subjectToChangeLabel")
    @Expose
    private String subjectToChangeLabel;

    @SerializedName("ovLimitLabel")
    @Expose
    private String ovLimitLabel;

    @SerializedName("ovDetailsLabel")
    @Expose
    private String ovDetailsLabel;

    public Data() {
    }

    protected Data(Parcel in) {
        rank = in.readParcelable(Rank.class.getClassLoader());
        // Any non-zero byte reads as true, and writeToParcel only ever writes 1 or 0.
        qualifies = in.readByte() != 0;
        // Read after rank and qualifies and before the four labels, matching writeToParcel.
        // Detail.CREATOR rebuilds each entry.
        detail = readList(in.createTypedArrayList(Detail.CREATOR));
        lastUpdatedLabel = in.readString();
        subjectToChangeLabel = in.readString();
        ovLimitLabel = in.readString();
        ovDetailsLabel = in.readString();
    }

    public Rank getRank() {
        return rank;
    }

    public boolean isQualifies() {
        return qualifies;
    }

    /**
     * Returns the field itself, so changes made to the list change this Data. It is null when the
     * JSON or the Parcel had no list.
     */
    public RealmList<Detail> getDetail() {
        return detail;
    }

    public String getLastUpdatedLabel() {
        return lastUpdatedLabel;
    }

    public String getSubjectToChangeLabel() {
        return subjectToChangeLabel;
    }

    public String getOvLimitLabel() {
        return ovLimitLabel;
    }

    public String getOvDetailsLabel() {
        return ovDetailsLabel;
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(rank, flags);
        dest.writeByte((byte) (qualifies ? 1 : 0));
        dest.writeTypedList(detail);
        dest.writeString(lastUpdatedLabel);
        dest.writeString(subjectToChangeLabel);
        dest.writeString(ovLimitLabel);
        dest.writeString(ovDetailsLabel);
    }

    // A list written as null comes back null.
    private static <T> RealmList<T> readList(List<T> items) {
        if (items == null) return null;
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
