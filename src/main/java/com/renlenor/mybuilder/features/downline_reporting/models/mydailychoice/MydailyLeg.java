/*
 * Carries fourteen String figures of a leg through Gson, Realm and Parcel without interpreting
 * them. Every figure, even the volumes and counts, stays text and may be null when the JSON lacks
 * it. It has no primary key, so Realm stores each copy as its own row. Only the matching field
 * order ties the Parcel constructor to writeToParcel.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The figures of one binary leg, left or right, of a Dashboard.
 */
public class MydailyLeg extends RealmObject implements Parcelable {

    @SerializedName("totalBv")
    @Expose
    private String totalBv;

    @SerializedName("personalVolume")
    @Expose
    private String personalVolume;

    @SerializedName("autoships")
    @Expose
    private String autoships;

    @SerializedName("carryOver")
    @Expose
    private String carryOver;

    @SerializedName("newPres")
    @Expose
    private String newPres;

    @SerializedName("personalAffiliates")
    @Expose
    private String personalAffiliates;

    @SerializedName("monthDesc")
    @Expose
    private String monthDesc;

    @SerializedName("fastStartBv")
    @Expose
    private String fastStartBv;

    @SerializedName("binaryBv")
    @Expose
    private String binaryBv;

    @SerializedName("carryOverDate")
    @Expose
    private String carryOverDate;

    @SerializedName("timeStamp")
    @Expose
    private String timeStamp;

    @SerializedName("newAffiliates")
    @Expose
    private String newAffiliates;

    @SerializedName("enrollerBv")
    @Expose
    private String enrollerBv;

    @SerializedName("weekDesc")
    @Expose
    private String weekDesc;

    /**
     * Realm and Gson both need the no-argument constructor. Gson then fills the fields by
     * reflection and leaves any absent key null.
     */
    public MydailyLeg() {
    }

    /**
     * readString hands back values strictly in sequence, so this list has to mirror writeToParcel
     * line for line. Swapping two lines here silently swaps two figures; for example, totalBv
     * would get personalVolume's text.
     */
    protected MydailyLeg(Parcel in) {
        totalBv = in.readString();
        personalVolume = in.readString();
        autoships = in.readString();
        carryOver = in.readString();
        newPres = in.readString();
        personalAffiliates = in.readString();
        monthDesc = in.readString();
        fastStartBv = in.readString();
        binaryBv = in.readString();
        carryOverDate = in.readString();
        timeStamp = in.readString();
        newAffiliates = in.readString();
        enrollerBv = in.readString();
        weekDesc = in.readString();
    }

    /**
     * Returned as sent. Any parsing into a number is left to the caller, which must also handle
     * null.
     */
    public String getTotalBv() {
        return totalBv;
    }

    public String getPersonalVolume() {
        return personalVolume;
    }

    public String getAutoships() {
        return autoships;
    }

    public String getCarryOver() {
        return carryOver;
    }

    public String getNewPres() {
        return newPres;
    }

    public String getPersonalAffiliates() {
        return personalAffiliates;
    }

    public String getMonthDesc() {
        return monthDesc;
    }

    public String getFastStartBv() {
        return fastStartBv;
    }

    public String getBinaryBv() {
        return binaryBv;
    }

    public String getCarryOverDate() {
        return carryOverDate;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getNewAffiliates() {
        return newAffiliates;
    }

    public String getEnrollerBv() {
        return enrollerBv;
    }

    public String getWeekDesc() {
        return weekDesc;
    }

    public static final Creator<MydailyLeg> CREATOR = new Creator<MydailyLeg>() {
        @Override
        public MydailyLeg createFromParcel(Parcel in) {
            return new MydailyLeg(in);
        }

        @Override
        public MydailyLeg[] newArray(int size) {
            return new MydailyLeg[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString stores null as a marker that readString turns back into null, so missing
        // figures survive the round trip.
        dest.writeString(totalBv);
        dest.writeString(personalVolume);
        dest.writeString(autoships);
        dest.writeString(carryOver);
        dest.writeString(newPres);
        dest.writeString(personalAffiliates);
        dest.writeString(monthDesc);
        dest.writeString(fastStartBv);
        dest.writeString(binaryBv);
        dest.writeString(carryOverDate);
        dest.writeString(timeStamp);
        dest.writeString(newAffiliates);
        dest.writeString(enrollerBv);
        dest.writeString(weekDesc);
    }
}
