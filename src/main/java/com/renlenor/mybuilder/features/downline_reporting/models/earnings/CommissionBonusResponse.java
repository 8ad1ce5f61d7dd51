/*
 * One bonus line: a nullable integer id, plus amount and description kept as the server's strings.
 * Realm keys the line by bonusID. The Parcel methods write the id with writeValue so that a null
 * survives, then the two strings.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.earnings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CommissionBonusResponse extends RealmObject implements Parcelable {

    /**
     * An Integer rather than an int, so a missing JSON id stays null instead of 0. Realm accepts a
     * null primary key on a boxed type, but only for one row.
     */
    @PrimaryKey
    @SerializedName("bonusID")
    @Expose
    private Integer bonusID;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("description")
    @Expose
    private String description;

    public CommissionBonusResponse() {
    }

    protected CommissionBonusResponse(Parcel in) {
        // readValue pairs with writeValue and returns null when null was written, so the cast
        // yields a null Integer instead of failing.
        bonusID = (Integer) in.readValue(Integer.class.getClassLoader());
        amount = in.readString();
        description = in.readString();
    }

    public Integer getBonusID() {
        return bonusID;
    }

    public String getAmount() {
        return amount;
    }

    public String getDescription() {
        return description;
    }

    public static final Creator<CommissionBonusResponse> CREATOR = new Creator<CommissionBonusResponse>() {
        @Override
        public CommissionBonusResponse createFromParcel(Parcel in) {
            return new CommissionBonusResponse(in);
        }

        @Override
        public CommissionBonusResponse[] newArray(int size) {
            return new CommissionBonusResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(bonusID);
        dest.writeString(amount);
        dest.writeString(description);
    }
}
