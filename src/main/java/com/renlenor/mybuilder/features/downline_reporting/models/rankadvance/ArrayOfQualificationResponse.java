/*
 * Wraps the list of qualification results that Gson reads from the "qualificationResponse" key and
 * Realm stores as a RealmList. In a Parcel the list is kept as a typed list of
 * QualificationResponse items. readList turns the plain ArrayList that Parcel returns back into a
 * RealmList.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.rankadvance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class ArrayOfQualificationResponse extends RealmObject implements Parcelable {

    @SerializedName("qualificationResponse")
    @Expose
    private RealmList<QualificationResponse> qualificationResponse;

    public ArrayOfQualificationResponse() {
    }

    protected ArrayOfQualificationResponse(Parcel in) {
        // createTypedArrayList builds each item through QualificationResponse.CREATOR. It returns
        // null when writeTypedList was given null, and readList keeps that null.
        qualificationResponse = readList(in.createTypedArrayList(QualificationResponse.CREATOR));
    }

    public RealmList<QualificationResponse> getQualificationResponse() {
        return qualificationResponse;
    }

    public static final Creator<ArrayOfQualificationResponse> CREATOR = new Creator<ArrayOfQualificationResponse>() {
        @Override
        public ArrayOfQualificationResponse createFromParcel(Parcel in) {
            return new ArrayOfQualificationResponse(in);
        }

        @Override
        public ArrayOfQualificationResponse[] newArray(int size) {
            return new ArrayOfQualificationResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An empty list is written with a count of 0 and comes back as an empty RealmList, not as
        // null.
        dest.writeTypedList(qualificationResponse);
    }

    // A list written as null comes back null.
    private static <T> RealmList<T> readList(List<T> items) {
        if (items == null) return null;
        RealmList<T> list = new RealmList<>();
        // The new RealmList is unmanaged, so its items are not in Realm until the owning object is
        // saved.
        list.addAll(items);
        return list;
    }
}
