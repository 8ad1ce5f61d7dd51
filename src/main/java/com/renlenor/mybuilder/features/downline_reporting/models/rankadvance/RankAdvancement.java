/*
 * Carries the rank advancement tile: the current, back and next ranks with their ids, the per-leg
 * qualification results in payeeQualificationLegs, the overall qualifies flag, the request Result
 * and the ranks that can be picked. Gson fills it from JSON, Realm stores it, and both Parcel
 * paths copy the thirteen fields in one order. getMessage takes its error text from result rather
 * than from a field of its own, so callers can handle this tile like any other ErrorBaseItem.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.rankadvance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

/**
 * The rank advancement tile: the member's rank, the ranks around it, the qualifications per leg,
 * and the ranks that can be picked.
 */
public class RankAdvancement extends RealmObject implements Parcelable, ErrorBaseItem {

    @SerializedName("backRankDescription")
    @Expose
    private String backRankDescription;

    /**
     * The rank and customer ids are boxed Integers, so they stay null when the JSON omits them,
     * where an int would read as 0.
     */
    @SerializedName("backRankID")
    @Expose
    private Integer backRankID;

    @SerializedName("customerID")
    @Expose
    private Integer customerID;

    @SerializedName("nextRankDescription")
    @Expose
    private String nextRankDescription;

    @SerializedName("nextRankID")
    @Expose
    private Integer nextRankID;

    @SerializedName("payeeQualificationLegs")
    @Expose
    private PayeeQualificationLegs payeeQualificationLegs;

    /**
     * Boxed like the ids, so an absent flag stays null rather than false.
     */
    @SerializedName("qualifies")
    @Expose
    private Boolean qualifies;

    @SerializedName("qualifiesOverride")
    @Expose
    private String qualifiesOverride;

    @SerializedName("rankDescription")
    @Expose
    private String rankDescription;

    @SerializedName("rankID")
    @Expose
    private Integer rankID;

    @SerializedName("result")
    @Expose
    private Result result;

    @SerializedName("score")
    @Expose
    private String score;

    @SerializedName("ranks")
    @Expose
    private RealmList<RankVasayo> ranks;

    public RankAdvancement() {
    }

    protected RankAdvancement(Parcel in) {
        backRankDescription = in.readString();
        // readValue restores the boxed Integer, or null, from the type tag that writeValue wrote.
        // These reads must keep the exact order of writeToParcel, because a string read in an
        // integer's slot misreads every field after it.
        backRankID = (Integer) in.readValue(Integer.class.getClassLoader());
        customerID = (Integer) in.readValue(Integer.class.getClassLoader());
        nextRankDescription = in.readString();
        nextRankID = (Integer) in.readValue(Integer.class.getClassLoader());
        // PayeeQualificationLegs reads its two nested list levels here, so the whole qualification
        // tree comes back in this one call.
        payeeQualificationLegs = in.readParcelable(PayeeQualificationLegs.class.getClassLoader());
        qualifies = (Boolean) in.readValue(Boolean.class.getClassLoader());
        qualifiesOverride = in.readString();
        rankDescription = in.readString();
        rankID = (Integer) in.readValue(Integer.class.getClassLoader());
        // A null result reads back null, and getMessage then returns "" instead of failing.
        result = in.readParcelable(Result.class.getClassLoader());
        score = in.readString();
        // ranks is read last because it is written last. createTypedArrayList builds each item
        // through RankVasayo.CREATOR, and readList turns the result into a RealmList or keeps a
        // null.
        ranks = readList(in.createTypedArrayList(RankVasayo.CREATOR));
    }

    public String getBackRankDescription() {
        return backRankDescription;
    }

    public Integer getBackRankID() {
        return backRankID;
    }

    public Integer getCustomerID() {
        return customerID;
    }

    public String getNextRankDescription() {
        return nextRankDescription;
    }

    public Integer getNextRankID() {
        return nextRankID;
    }

    public PayeeQualificationLegs getPayeeQualificationLegs() {
        return payeeQualificationLegs;
    }

    public Boolean getQualifies() {
        return qualifies;
    }

    public String getQualifiesOverride() {
        return qualifiesOverride;
    }

    public String getRankDescription() {
        return rankDescription;
    }

    public Integer getRankID() {
        return rankID;
    }

    public Result getResult() {
        return result;
    }

    public String getScore() {
        return score;
    }

    public RealmList<RankVasayo> getRanks() {
        return ranks;
    }

    /**
     * The errors of the request result, or "" when there is no result. Never null.
     */
    @Override
    public String getMessage() {
        return result != null ? result.getMessage() : "";
    }

    public static final Creator<RankAdvancement> CREATOR = new Creator<RankAdvancement>() {
        @Override
        public RankAdvancement createFromParcel(Parcel in) {
            return new RankAdvancement(in);
        }

        @Override
        public RankAdvancement[] newArray(int size) {
            return new RankAdvancement[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(backRankDescription);
        dest.writeValue(backRankID);
        dest.writeValue(customerID);
        dest.writeString(nextRankDescription);
        dest.writeValue(nextRankID);
        dest.writeParcelable(payeeQualificationLegs, flags);
        dest.writeValue(qualifies);
        dest.writeString(qualifiesOverride);
        dest.writeString(rankDescription);
        dest.writeValue(rankID);
        dest.writeParcelable(result, flags);
        dest.writeString(score);
        // Kept as the final write to match the final read in the Parcel constructor. A new field
        // belongs in the same slot in both methods.
        dest.writeTypedList(ranks);
    }

    // A list written as null comes back null.
    private static <T> RealmList<T> readList(List<T> items) {
        // A null from createTypedArrayList stays null instead of becoming an empty list, so
        // callers can still tell "no ranks sent" apart from "zero ranks".
        if (items == null) return null;
        RealmList<T> list = new RealmList<>();
        // Copies the items into a fresh unmanaged RealmList. They are not in Realm until this
        // object is saved.
        list.addAll(items);
        return list;
    }
}
