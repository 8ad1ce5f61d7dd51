/*
 * Holds one leg of a rank report: Gson fills it from JSON, Realm stores it, and it travels between
 * Android components as a Parcel. writeToParcel and the Parcel constructor move label, shortLabel,
 * ov and legLabel in the same order, so a new field must go into the same slot in both.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class ExigoLeg extends RealmObject implements Parcelable {

    @SerializedName("label")
    @Expose
    private String label;

    @SerializedName("shortLabel")
    @Expose
    private String shortLabel;

    @SerializedName("ov")
    @Expose
    private Ov ov;

    @SerializedName("legLabel")
    @Expose
    private String legLabel;

    public ExigoLeg() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them. Parcel keeps no field
     * names, so any mismatch shifts every later read.
     */
    protected ExigoLeg(Parcel in) {
        label = in.readString();
        shortLabel = in.readString();
        // writeParcelable records a null ov as a marker, so a leg without volume comes back with
        // ov null, not with an empty Ov.
        ov = in.readParcelable(Ov.class.getClassLoader());
        legLabel = in.readString();
    }

    public String getLabel() {
        return label;
    }

    public String getShortLabel() {
        return shortLabel;
    }

    public Ov getOv() {
        return ov;
    }

    public String getLegLabel() {
        return legLabel;
    }

    public static final Creator<ExigoLeg> CREATOR = new Creator<ExigoLeg>() {
        @Override
        public ExigoLeg createFromParcel(Parcel in) {
            return new ExigoLeg(in);
        }

        @Override
        public ExigoLeg[] newArray(int size) {
            return new ExigoLeg[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(shortLabel);
        dest.writeParcelable(ov, flags);
        dest.writeString(legLabel);
    }
}
