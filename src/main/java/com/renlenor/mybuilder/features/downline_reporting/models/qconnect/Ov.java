/*
 * Gson fills these three doubles and Realm stores them. They are primitives, so a figure missing
 * from the JSON stays 0.0 rather than null.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Organizational volume of one leg: the part counted toward the rank, the rest, and the total.
 */
public class Ov extends RealmObject implements Parcelable {

    @SerializedName("used")
    @Expose
    private double used;

    @SerializedName("unused")
    @Expose
    private double unused;

    @SerializedName("total")
    @Expose
    private double total;

    public Ov() {
    }

    /**
     * Reads used, unused and total in the order writeToParcel writes them. Parcel holds no field
     * names, so swapping two reads would silently swap the values.
     */
    protected Ov(Parcel in) {
        used = in.readDouble();
        unused = in.readDouble();
        total = in.readDouble();
    }

    public double getUsed() {
        return used;
    }

    public double getUnused() {
        return unused;
    }

    /**
     * total is returned as sent. Nothing here checks it against used plus unused, so used 300 with
     * unused 200 need not give a total of 500.
     */
    public double getTotal() {
        return total;
    }

    public static final Creator<Ov> CREATOR = new Creator<Ov>() {
        @Override
        public Ov createFromParcel(Parcel in) {
            return new Ov(in);
        }

        @Override
        public Ov[] newArray(int size) {
            return new Ov[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(used);
        dest.writeDouble(unused);
        dest.writeDouble(total);
    }
}
