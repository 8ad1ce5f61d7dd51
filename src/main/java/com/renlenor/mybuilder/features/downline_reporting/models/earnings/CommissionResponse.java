/*
 * Holds one commission period: the total, currency and period fields from JSON, with its bonuses
 * as a nested Bonuses object. Realm stores it under periodID, so each period has at most one
 * stored row. The Parcel methods write the nested Bonuses first with writeParcelable, then strings
 * and boxed Integers through writeString and writeValue. The constructor reads them back in the
 * same order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.earnings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CommissionResponse extends RealmObject implements Parcelable {

    @SerializedName("bonuses")
    @Expose
    private Bonuses bonuses;

    @SerializedName("commissionTotal")
    @Expose
    private String commissionTotal;

    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;

    /**
     * customerID, periodID and periodType are boxed Integers, so missing JSON keys stay null and
     * writeValue can parcel that null.
     */
    @SerializedName("customerID")
    @Expose
    private Integer customerID;

    @SerializedName("periodDescription")
    @Expose
    private String periodDescription;

    /**
     * As primary key, periodID lets Realm keep one row per period, and it allows a null id once.
     */
    @PrimaryKey
    @SerializedName("periodID")
    @Expose
    private Integer periodID;

    @SerializedName("periodType")
    @Expose
    private Integer periodType;

    @SerializedName("week")
    @Expose
    private String week;

    public CommissionResponse() {
    }

    protected CommissionResponse(Parcel in) {
        // readParcelable needs a class loader that can find Bonuses, so the loader of
        // Bonuses.class is passed. A null written by writeParcelable reads back as null.
        bonuses = in.readParcelable(Bonuses.class.getClassLoader());
        commissionTotal = in.readString();
        currencyCode = in.readString();
        customerID = (Integer) in.readValue(Integer.class.getClassLoader());
        periodDescription = in.readString();
        periodID = (Integer) in.readValue(Integer.class.getClassLoader());
        periodType = (Integer) in.readValue(Integer.class.getClassLoader());
        week = in.readString();
    }

    public Bonuses getBonuses() {
        return bonuses;
    }

    public String getCommissionTotal() {
        return commissionTotal;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Integer getCustomerID() {
        return customerID;
    }

    public String getPeriodDescription() {
        return periodDescription;
    }

    public Integer getPeriodID() {
        return periodID;
    }

    public Integer getPeriodType() {
        return periodType;
    }

    public String getWeek() {
        return week;
    }

    public static final Creator<CommissionResponse> CREATOR = new Creator<CommissionResponse>() {
        @Override
        public CommissionResponse createFromParcel(Parcel in) {
            return new CommissionResponse(in);
        }

        @Override
        public CommissionResponse[] newArray(int size) {
            return new CommissionResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the Bonuses class name before its fields, which lets
        // readParcelable find its CREATOR.
        dest.writeParcelable(bonuses, flags);
        dest.writeString(commissionTotal);
        dest.writeString(currencyCode);
        dest.writeValue(customerID);
        dest.writeString(periodDescription);
        dest.writeValue(periodID);
        dest.writeValue(periodType);
        dest.writeString(week);
    }
}
