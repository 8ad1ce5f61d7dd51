/*
 * Holds the list of commission responses that Gson decodes from the "commissionResponse" key,
 * stores it as a Realm object and passes it between Android components as a Parcelable.
 * writeToParcel writes the list, and the Parcel constructor reads it back through readList, which
 * turns the plain ArrayList from the Parcel into a RealmList.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.earnings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class Commissions extends RealmObject implements Parcelable {

    @SerializedName("commissionResponse")
    @Expose
    private RealmList<CommissionResponse> commissionResponse;

    public Commissions() {
    }

    protected Commissions(Parcel in) {
        // Reads the single typed list that writeToParcel writes, so the two methods must change
        // together.
        commissionResponse = readList(in.createTypedArrayList(CommissionResponse.CREATOR));
    }

    public RealmList<CommissionResponse> getCommissionResponse() {
        return commissionResponse;
    }

    public static final Creator<Commissions> CREATOR = new Creator<Commissions>() {
        @Override
        public Commissions createFromParcel(Parcel in) {
            return new Commissions(in);
        }

        @Override
        public Commissions[] newArray(int size) {
            return new Commissions[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(commissionResponse);
    }

    // A list written as null comes back null.
    private static <T> RealmList<T> readList(List<T> items) {
        if (items == null) return null;
        // A RealmList built with new is unmanaged, so it can hold the parcel's items before the
        // owning object is copied into Realm.
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
