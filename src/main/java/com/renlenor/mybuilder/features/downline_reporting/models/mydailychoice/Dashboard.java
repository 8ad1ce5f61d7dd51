/*
 * Holds a dashboard summary, stored in Realm under a String id and filled by Gson from camelCase
 * JSON keys: rank and volume figures, earnings, join date, photo, left and right legs, and errors.
 * The six Integer fields travel through writeValue and readValue so that a missing value stays
 * null instead of becoming 0. Earnings and most volumes are kept as Strings as received. The
 * Parcel constructor reads all 27 fields in the order writeToParcel writes them, and getMessage
 * reports the errors through ErrorBaseItem.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One model behind several tiles (profile, personal stats, earnings and legs); each tile shows its
 * own part.
 */
public class Dashboard extends RealmObject implements Parcelable, ErrorBaseItem {

    @SerializedName("errors")
    @Expose
    private Error errors;

    /**
     * Integer rather than int, so Gson can leave it null when the key is missing; callers that
     * unbox it must check for null first.
     */
    @SerializedName("rankNextVolume")
    @Expose
    private Integer rankNextVolume;

    @SerializedName("earningsMonth")
    @Expose
    private String earningsMonth;

    @SerializedName("rankVolumeStamp")
    @Expose
    private String rankVolumeStamp;

    @SerializedName("totalVolumeStamp")
    @Expose
    private String totalVolumeStamp;

    @SerializedName("rankVolumeTarget")
    @Expose
    private Integer rankVolumeTarget;

    @SerializedName("rankNextPersonalEnrolled")
    @Expose
    private String rankNextPersonalEnrolled;

    /**
     * Held as an Integer like active, so code that reads it must handle null before using it as a
     * number.
     */
    @SerializedName("qualified")
    @Expose
    private Integer qualified;

    /**
     * Both legs are MydailyLeg objects written with writeParcelable; either may be null and is
     * restored as null.
     */
    @SerializedName("leftLeg")
    @Expose
    private MydailyLeg leftLeg;

    @SerializedName("rankNextVolumeTarget")
    @Expose
    private Integer rankNextVolumeTarget;

    @SerializedName("rank")
    @Expose
    private String rank;

    @SerializedName("totalVolume")
    @Expose
    private String totalVolume;

    @SerializedName("rightLeg")
    @Expose
    private MydailyLeg rightLeg;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("rankNextForVolume")
    @Expose
    private String rankNextForVolume;

    /**
     * Kept as a String like the other volume and earnings values, so any arithmetic needs the
     * caller to parse it.
     */
    @SerializedName("bV")
    @Expose
    private String bV;

    @SerializedName("personalBvTarget")
    @Expose
    private Integer personalBvTarget;

    @SerializedName("rankForVolume")
    @Expose
    private String rankForVolume;

    @SerializedName("rankPersonalEnrolled")
    @Expose
    private String rankPersonalEnrolled;

    @SerializedName("joinDate")
    @Expose
    private String joinDate;

    @SerializedName("earningsTotal")
    @Expose
    private String earningsTotal;

    @SerializedName("active")
    @Expose
    private Integer active;

    @SerializedName("earningsWeek")
    @Expose
    private String earningsWeek;

    @SerializedName("rankVolume")
    @Expose
    private String rankVolume;

    @SerializedName("photoUrl")
    @Expose
    private String photoUrl;

    /**
     * Realm keys stored dashboards by this String id; a JSON object without "id" leaves it null.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("slug")
    @Expose
    private String slug;

    public Dashboard() {
    }

    protected Dashboard(Parcel in) {
        errors = in.readParcelable(Error.class.getClassLoader());
        // readValue returns Object, so the cast is needed; it yields null when writeValue was
        // given null and an Integer otherwise.
        rankNextVolume = (Integer) in.readValue(Integer.class.getClassLoader());
        earningsMonth = in.readString();
        rankVolumeStamp = in.readString();
        totalVolumeStamp = in.readString();
        rankVolumeTarget = (Integer) in.readValue(Integer.class.getClassLoader());
        rankNextPersonalEnrolled = in.readString();
        qualified = (Integer) in.readValue(Integer.class.getClassLoader());
        // Reads the left leg at the same position as the write, between qualified and
        // rankNextVolumeTarget; the right leg comes later, after totalVolume.
        leftLeg = in.readParcelable(MydailyLeg.class.getClassLoader());
        rankNextVolumeTarget = (Integer) in.readValue(Integer.class.getClassLoader());
        rank = in.readString();
        totalVolume = in.readString();
        rightLeg = in.readParcelable(MydailyLeg.class.getClassLoader());
        name = in.readString();
        rankNextForVolume = in.readString();
        bV = in.readString();
        personalBvTarget = (Integer) in.readValue(Integer.class.getClassLoader());
        rankForVolume = in.readString();
        rankPersonalEnrolled = in.readString();
        joinDate = in.readString();
        earningsTotal = in.readString();
        active = (Integer) in.readValue(Integer.class.getClassLoader());
        earningsWeek = in.readString();
        rankVolume = in.readString();
        photoUrl = in.readString();
        id = in.readString();
        // slug is last in both methods; a new field must be added at the same position in
        // writeToParcel and here.
        slug = in.readString();
    }

    public Error getErrors() {
        return errors;
    }

    /**
     * Returns the boxed value, which may be null; auto-unboxing a null into an int throws
     * NullPointerException.
     */
    public Integer getRankNextVolume() {
        return rankNextVolume;
    }

    public String getEarningsMonth() {
        return earningsMonth;
    }

    public String getRankVolumeStamp() {
        return rankVolumeStamp;
    }

    public String getTotalVolumeStamp() {
        return totalVolumeStamp;
    }

    public Integer getRankVolumeTarget() {
        return rankVolumeTarget;
    }

    public String getRankNextPersonalEnrolled() {
        return rankNextPersonalEnrolled;
    }

    public Integer getQualified() {
        return qualified;
    }

    /**
     * Returns the stored leg object itself, which is null when the server sent no leftLeg.
     */
    public MydailyLeg getLeftLeg() {
        return leftLeg;
    }

    public Integer getRankNextVolumeTarget() {
        return rankNextVolumeTarget;
    }

    public String getRank() {
        return rank;
    }

    public String getTotalVolume() {
        return totalVolume;
    }

    public MydailyLeg getRightLeg() {
        return rightLeg;
    }

    public String getName() {
        return name;
    }

    public String getRankNextForVolume() {
        return rankNextForVolume;
    }

    public String getBV() {
        return bV;
    }

    public Integer getPersonalBvTarget() {
        return personalBvTarget;
    }

    public String getRankForVolume() {
        return rankForVolume;
    }

    public String getRankPersonalEnrolled() {
        return rankPersonalEnrolled;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getEarningsTotal() {
        return earningsTotal;
    }

    public Integer getActive() {
        return active;
    }

    public String getEarningsWeek() {
        return earningsWeek;
    }

    public String getRankVolume() {
        return rankVolume;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * The text of this tile's errors, or "" when the server sent none. Never null.
     */
    @Override
    public String getMessage() {
        // Only the errors field decides the message; the other 26 fields play no part in it.
        return errors != null ? errors.getMessage() : "";
    }

    public static final Creator<Dashboard> CREATOR = new Creator<Dashboard>() {
        @Override
        public Dashboard createFromParcel(Parcel in) {
            return new Dashboard(in);
        }

        @Override
        public Dashboard[] newArray(int size) {
            return new Dashboard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Errors go first, matching the first read in the Parcel constructor.
        dest.writeParcelable(errors, flags);
        // writeValue stores a type tag before the value, which lets a null Integer come back as
        // null rather than 0.
        dest.writeValue(rankNextVolume);
        dest.writeString(earningsMonth);
        dest.writeString(rankVolumeStamp);
        dest.writeString(totalVolumeStamp);
        dest.writeValue(rankVolumeTarget);
        dest.writeString(rankNextPersonalEnrolled);
        dest.writeValue(qualified);
        dest.writeParcelable(leftLeg, flags);
        dest.writeValue(rankNextVolumeTarget);
        dest.writeString(rank);
        dest.writeString(totalVolume);
        dest.writeParcelable(rightLeg, flags);
        dest.writeString(name);
        dest.writeString(rankNextForVolume);
        dest.writeString(bV);
        // personalBvTarget is written as a tagged value, like the other five Integer fields.
        dest.writeValue(personalBvTarget);
        dest.writeString(rankForVolume);
        dest.writeString(rankPersonalEnrolled);
        dest.writeString(joinDate);
        dest.writeString(earningsTotal);
        dest.writeValue(active);
        dest.writeString(earningsWeek);
        dest.writeString(rankVolume);
        dest.writeString(photoUrl);
        dest.writeString(id);
        dest.writeString(slug);
    }
}
