/*
 * Pairs a Commissions object with the Result of the request that returned it; Gson maps both, and
 * both are written to Parcels in a fixed order. getMessage reports the request's messages through
 * the ErrorBaseItem interface by delegating to the Result. A missing result gives an empty string
 * instead of a NullPointerException.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.earnings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.Result;

import io.realm.RealmObject;

/**
 * The earnings-61 tile: the commissions per period and the result of the request that fetched
 * them.
 */
public class Earnings61 extends RealmObject implements Parcelable, ErrorBaseItem {

    @SerializedName("commissions")
    @Expose
    private Commissions commissions;

    @SerializedName("result")
    @Expose
    private Result result;

    public Earnings61() {
    }

    protected Earnings61(Parcel in) {
        commissions = in.readParcelable(Commissions.class.getClassLoader());
        // Must come after commissions: writeToParcel writes commissions first and result second,
        // and readParcelable takes fields in the order they were written.
        result = in.readParcelable(Result.class.getClassLoader());
    }

    public Commissions getCommissions() {
        return commissions;
    }

    public Result getResult() {
        return result;
    }

    /**
     * The errors of the request result, or "" when there is no result. Never null.
     */
    @Override
    public String getMessage() {
        return result != null ? result.getMessage() : "";
    }

    public static final Creator<Earnings61> CREATOR = new Creator<Earnings61>() {
        @Override
        public Earnings61 createFromParcel(Parcel in) {
            return new Earnings61(in);
        }

        @Override
        public Earnings61[] newArray(int size) {
            return new Earnings61[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable accepts null and records it, so an object with no commissions or no
        // result still round-trips with that field null.
        dest.writeParcelable(commissions, flags);
        dest.writeParcelable(result, flags);
    }
}
