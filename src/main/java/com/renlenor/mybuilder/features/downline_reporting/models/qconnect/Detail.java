/*
 * Gson maps a requirement from JSON, Realm stores it, and Parcel round-trips it field by field.
 * getLeftLegUsed, getMiddleLegUsed and getRightLegUsed pull the used OV out of the nested Legs and
 * ExigoLeg objects through used. Any missing link becomes 0, so callers don't need to check for
 * null.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One requirement of a rank report: its kind (type), the required and the actual value, and for
 * the OV requirement the volume used from each leg.
 */
public class Detail extends RealmObject implements Parcelable {

    @SerializedName("qualifies")
    @Expose
    private boolean qualifies;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("type")
    @Expose
    private String type;

    /**
     * required and actual are primitive ints, so absent keys read as 0, and a requirement missing
     * both shows 0 of 0.
     */
    @SerializedName("required")
    @Expose
    private int required;

    @SerializedName("actual")
    @Expose
    private int actual;

    @SerializedName("info")
    @Expose
    private String info;

    @SerializedName("legs")
    @Expose
    private Legs legs;

    public Detail() {
    }

    protected Detail(Parcel in) {
        qualifies = in.readByte() != 0;
        description = in.readString();
        type = in.readString();
        required = in.readInt();
        actual = in.readInt();
        info = in.readString();
        // Legs is written last, so it is read last. Legs' class loader lets readParcelable find
        // its creator.
        legs = in.readParcelable(Legs.class.getClassLoader());
    }

    public boolean isQualifies() {
        return qualifies;
    }

    public String getDescription() {
        return description;
    }

    public String getType() {
        return type;
    }

    public int getRequired() {
        return required;
    }

    public int getActual() {
        return actual;
    }

    public String getInfo() {
        return info;
    }

    public Legs getLegs() {
        return legs;
    }

    /**
     * The OV the left leg contributes, or 0 when the leg or its OV is missing.
     */
    public double getLeftLegUsed() {
        // Example: if the left leg's OV reports 1200 used, this returns 1200.0; if legs is null,
        // it returns 0.
        return legs != null ? used(legs.getLeft()) : 0;
    }

    /**
     * Same lookup as the left leg, applied to the middle leg, with the same 0 for any missing
     * link.
     */
    public double getMiddleLegUsed() {
        return legs != null ? used(legs.getMiddle()) : 0;
    }

    public double getRightLegUsed() {
        return legs != null ? used(legs.getRight()) : 0;
    }

    /**
     * Checks the leg and then its OV before calling getUsed, so a leg sent without an OV block
     * gives 0 instead of throwing. The result is returned as a double.
     */
    private static double used(ExigoLeg leg) {
        return leg != null && leg.getOv() != null ? leg.getOv().getUsed() : 0;
    }

    public static final Creator<Detail> CREATOR = new Creator<Detail>() {
        @Override
        public Detail createFromParcel(Parcel in) {
            return new Detail(in);
        }

        @Override
        public Detail[] newArray(int size) {
            return new Detail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The boolean travels as one byte, 1 or 0, which the Parcel constructor turns back with a
        // non-zero test.
        dest.writeByte((byte) (qualifies ? 1 : 0));
        dest.writeString(description);
        dest.writeString(type);
        dest.writeInt(required);
        dest.writeInt(actual);
        dest.writeString(info);
        dest.writeParcelable(legs, flags);
    }
}
