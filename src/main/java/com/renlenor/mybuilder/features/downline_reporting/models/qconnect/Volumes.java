/*
 * Carries the three figures pV, cV and oV of one member as doubles, which default to 0.0 when the
 * JSON omits them. It copies them through a Parcel in a fixed order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Volumes extends RealmObject implements Parcelable {

    /**
     * Gson matches the key "pV" exactly, so a key with other casing leaves the field at 0.0.
     */
    @SerializedName("pV")
    @Expose
    private double pV;

    @SerializedName("cV")
    @Expose
    private double cV;

    @SerializedName("oV")
    @Expose
    private double oV;

    public Volumes() {
    }

    /**
     * Each readDouble takes the next eight bytes, in the order writeToParcel writes pV, cV, oV.
     * Reordering either side mixes up the figures without any error.
     */
    protected Volumes(Parcel in) {
        pV = in.readDouble();
        cV = in.readDouble();
        oV = in.readDouble();
    }

    public double getPV() {
        return pV;
    }

    public double getCV() {
        return cV;
    }

    public double getOV() {
        return oV;
    }

    public static final Creator<Volumes> CREATOR = new Creator<Volumes>() {
        @Override
        public Volumes createFromParcel(Parcel in) {
            return new Volumes(in);
        }

        @Override
        public Volumes[] newArray(int size) {
            return new Volumes[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(pV);
        dest.writeDouble(cV);
        dest.writeDouble(oV);
    }
}
