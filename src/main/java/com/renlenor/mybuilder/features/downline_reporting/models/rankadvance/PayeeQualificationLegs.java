/*
 * Holds the per-leg qualification results as a list of ArrayOfQualificationResponse, each wrapping
 * its own list, so the data is a list of lists. Writing walks both levels through writeTypedList.
 * Reading rebuilds each level as a RealmList through the readList in each class.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.rankadvance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class PayeeQualificationLegs extends RealmObject implements Parcelable {

    @SerializedName("arrayOfQualificationResponse")
    @Expose
    private RealmList<ArrayOfQualificationResponse> arrayOfQualificationResponse;

    public PayeeQualificationLegs() {
    }

    protected PayeeQualificationLegs(Parcel in) {
        // ArrayOfQualificationResponse.CREATOR reads each entry, and each entry then reads its own
        // inner list. The outer count written first tells how many entries follow.
        arrayOfQualificationResponse = readList(in.createTypedArrayList(ArrayOfQualificationResponse.CREATOR));
    }

    public RealmList<ArrayOfQualificationResponse> getArrayOfQualificationResponse() {
        return arrayOfQualificationResponse;
    }

    public static final Creator<PayeeQualificationLegs> CREATOR = new Creator<PayeeQualificationLegs>() {
        @Override
        public PayeeQualificationLegs createFromParcel(Parcel in) {
            return new PayeeQualificationLegs(in);
        }

        @Override
        public PayeeQualificationLegs[] newArray(int size) {
            return new PayeeQualificationLegs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Example: two legs holding three results and one result write an outer count of 2, then
        // each entry with its own inner count of 3 and 1.
        dest.writeTypedList(arrayOfQualificationResponse);
    }

    // A list written as null comes back null.
    private static <T> RealmList<T> readList(List<T> items) {
        if (items == null) return null;
        // A RealmList is needed because the field has that type. An ArrayList from the Parcel
        // cannot be assigned to it directly.
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
