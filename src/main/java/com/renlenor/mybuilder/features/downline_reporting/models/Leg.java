/*
 * Holds one leg row as ten nullable strings that Gson fills from the report JSON, Realm stores,
 * and Android parcels between components. Every value keeps the server's text form, so numbers
 * such as volumes are never parsed here, and a key absent from the JSON leaves its field null.
 */
package com.renlenor.mybuilder.features.downline_reporting.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One downline leg of the old rank report. The field names are the server's own keys.
 */
public class Leg extends RealmObject implements Parcelable {

    @SerializedName("DistID")
    @Expose
    private String DistID;

    @SerializedName("RankID")
    @Expose
    private String RankID;

    @SerializedName("RankDescription")
    @Expose
    private String RankDescription;

    @SerializedName("PSV")
    @Expose
    private String PSV;

    @SerializedName("PSDistAct")
    @Expose
    private String PSDistAct;

    @SerializedName("PSDistCount")
    @Expose
    private String PSDistCount;

    @SerializedName("RankAdjGV")
    @Expose
    private String RankAdjGV;

    @SerializedName("RankQualGV")
    @Expose
    private String RankQualGV;

    @SerializedName("Leg")
    @Expose
    private String Leg;

    @SerializedName("PAV")
    @Expose
    private String PAV;

    public Leg() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Moving or adding a field in
     * one method without the other shifts every later value into the wrong field. Null strings
     * come back as null.
     */
    protected Leg(Parcel in) {
        DistID = in.readString();
        RankID = in.readString();
        RankDescription = in.readString();
        PSV = in.readString();
        PSDistAct = in.readString();
        PSDistCount = in.readString();
        RankAdjGV = in.readString();
        RankQualGV = in.readString();
        Leg = in.readString();
        PAV = in.readString();
    }

    public String getDistID() {
        return DistID;
    }

    public String getRankID() {
        return RankID;
    }

    public String getRankDescription() {
        return RankDescription;
    }

    public String getPSV() {
        return PSV;
    }

    public String getPSDistAct() {
        return PSDistAct;
    }

    public String getPSDistCount() {
        return PSDistCount;
    }

    public String getRankAdjGV() {
        return RankAdjGV;
    }

    public String getRankQualGV() {
        return RankQualGV;
    }

    public String getLeg() {
        return Leg;
    }

    public String getPAV() {
        return PAV;
    }

    public static final Creator<Leg> CREATOR = new Creator<Leg>() {
        @Override
        public Leg createFromParcel(Parcel in) {
            return new Leg(in);
        }

        @Override
        public Leg[] newArray(int size) {
            return new Leg[size];
        }
    };

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes ten strings in a fixed order, which the Parcel constructor mirrors.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DistID);
        dest.writeString(RankID);
        dest.writeString(RankDescription);
        dest.writeString(PSV);
        dest.writeString(PSDistAct);
        dest.writeString(PSDistCount);
        dest.writeString(RankAdjGV);
        dest.writeString(RankQualGV);
        dest.writeString(Leg);
        dest.writeString(PAV);
    }
}
