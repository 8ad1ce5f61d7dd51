/*
 * Holds the volume and activity figures nested in a member profile. Gson fills it, Realm stores it
 * and Parcels carry it. It has no @PrimaryKey, so Realm has no key to match rows on. The
 * number-like fields are split: three are boxed Doubles, and the rest, apart from the Integer
 * rankId, are kept as the Strings the server sent. Values are read-only from outside, because no
 * setters exist.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.vasayo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class VolumesVasayo extends RealmObject implements Parcelable {

    /**
     * A boxed Double, so a missing key stays null instead of 0.0. Gson reads any JSON number here,
     * so 12 arrives as 12.0.
     */
    @SerializedName("cV")
    @Expose
    private Double cV;

    /**
     * This is kept as a String, so whatever text the server sends reaches the getter unchanged,
     * with no parsing and no parse failure.
     */
    @SerializedName("commissionActive")
    @Expose
    private String commissionActive;

    @SerializedName("daysToInactive")
    @Expose
    private String daysToInactive;

    @SerializedName("oV")
    @Expose
    private Double oV;

    @SerializedName("pET")
    @Expose
    private String pET;

    @SerializedName("pV")
    @Expose
    private Double pV;

    @SerializedName("pV4")
    @Expose
    private String pV4;

    @SerializedName("personallyEnrolledActiveLeft")
    @Expose
    private String personallyEnrolledActiveLeft;

    @SerializedName("personallyEnrolledActiveRight")
    @Expose
    private String personallyEnrolledActiveRight;

    /**
     * A boxed Integer, so a profile without the key keeps a null rankId. Callers must check it for
     * null before unboxing.
     */
    @SerializedName("rankId")
    @Expose
    private Integer rankId;

    @SerializedName("rankTitle")
    @Expose
    private String rankTitle;

    @SerializedName("totalLeftVolume")
    @Expose
    private String totalLeftVolume;

    @SerializedName("totalRightVolume")
    @Expose
    private String totalRightVolume;

    public VolumesVasayo() {
    }

    /**
     * Reads the 13 fields in the same order writeToParcel writes them. The Doubles and the Integer
     * go through readValue with a cast, so nulls written by writeValue come back as null. The
     * plain Strings use readString, which also returns null for a null written by writeString.
     */
    protected VolumesVasayo(Parcel in) {
        cV = (Double) in.readValue(Double.class.getClassLoader());
        commissionActive = in.readString();
        daysToInactive = in.readString();
        oV = (Double) in.readValue(Double.class.getClassLoader());
        pET = in.readString();
        pV = (Double) in.readValue(Double.class.getClassLoader());
        pV4 = in.readString();
        personallyEnrolledActiveLeft = in.readString();
        personallyEnrolledActiveRight = in.readString();
        rankId = (Integer) in.readValue(Integer.class.getClassLoader());
        rankTitle = in.readString();
        totalLeftVolume = in.readString();
        totalRightVolume = in.readString();
    }

    public Double getCV() {
        return cV;
    }

    public String getCommissionActive() {
        return commissionActive;
    }

    public String getDaysToInactive() {
        return daysToInactive;
    }

    public Double getOV() {
        return oV;
    }

    public String getPET() {
        return pET;
    }

    public Double getPV() {
        return pV;
    }

    public String getPV4() {
        return pV4;
    }

    public String getPersonallyEnrolledActiveLeft() {
        return personallyEnrolledActiveLeft;
    }

    public String getPersonallyEnrolledActiveRight() {
        return personallyEnrolledActiveRight;
    }

    public Integer getRankId() {
        return rankId;
    }

    public String getRankTitle() {
        return rankTitle;
    }

    public String getTotalLeftVolume() {
        return totalLeftVolume;
    }

    public String getTotalRightVolume() {
        return totalRightVolume;
    }

    /**
     * Parcelable requires this CREATOR so Android can rebuild these objects, or arrays of them,
     * from a Parcel.
     */
    public static final Creator<VolumesVasayo> CREATOR = new Creator<VolumesVasayo>() {
        @Override
        public VolumesVasayo createFromParcel(Parcel in) {
            return new VolumesVasayo(in);
        }

        @Override
        public VolumesVasayo[] newArray(int size) {
            return new VolumesVasayo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order mirrors the Parcel constructor. A boxed field goes through writeValue
     * because writeDouble and writeInt cannot hold null. Moving, adding or removing a line here
     * needs the same change in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cV);
        dest.writeString(commissionActive);
        dest.writeString(daysToInactive);
        dest.writeValue(oV);
        dest.writeString(pET);
        dest.writeValue(pV);
        dest.writeString(pV4);
        dest.writeString(personallyEnrolledActiveLeft);
        dest.writeString(personallyEnrolledActiveRight);
        dest.writeValue(rankId);
        dest.writeString(rankTitle);
        dest.writeString(totalLeftVolume);
        dest.writeString(totalRightVolume);
    }
}
