/*
 * Wraps the list of CommissionBonusResponse entries that a CommissionResponse links to. Realm can
 * store the list as a linked object, and the list can be parcelled as one typed list. The list is
 * its only field, and readList rebuilds it as a RealmList after unparcelling.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.earnings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class Bonuses extends RealmObject implements Parcelable {

    /**
     * Null when the JSON lacks the key. The entries use bonusID as their primary key, so Realm
     * holds one stored entry per bonus id.
     */
    @SerializedName("commissionBonusResponse")
    @Expose
    private RealmList<CommissionBonusResponse> commissionBonusResponse;

    public Bonuses() {
    }

    protected Bonuses(Parcel in) {
        commissionBonusResponse = readList(in.createTypedArrayList(CommissionBonusResponse.CREATOR));
    }

    public RealmList<CommissionBonusResponse> getCommissionBonusResponse() {
        return commissionBonusResponse;
    }

    public static final Creator<Bonuses> CREATOR = new Creator<Bonuses>() {
        @Override
        public Bonuses createFromParcel(Parcel in) {
            return new Bonuses(in);
        }

        @Override
        public Bonuses[] newArray(int size) {
            return new Bonuses[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(commissionBonusResponse);
    }

    // A list written as null comes back null.
    private static <T> RealmList<T> readList(List<T> items) {
        if (items == null) return null;
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
