/*
 * Gson fills errors, status and transactionKey from the response, Realm stores them, and Parcel
 * copies them in that order. RankAdvancement.getMessage reads getMessage here, which passes on the
 * Error's text, or "" when errors is null.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.rankadvance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;

import io.realm.RealmObject;

/**
 * The outcome of the request behind a tile, with the errors it reported.
 */
public class Result extends RealmObject implements Parcelable {

    @SerializedName("errors")
    @Expose
    private Error errors;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("transactionKey")
    @Expose
    private String transactionKey;

    public Result() {
    }

    protected Result(Parcel in) {
        // errors comes first because writeToParcel writes it first. A null Error reads back as
        // null.
        errors = in.readParcelable(Error.class.getClassLoader());
        status = in.readString();
        // transactionKey is kept as sent. Any change to the order of these three reads must be
        // made in writeToParcel too.
        transactionKey = in.readString();
    }

    public Error getErrors() {
        return errors;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionKey() {
        return transactionKey;
    }

    /**
     * The text of the errors, or "" when there are none. Never null.
     */
    public String getMessage() {
        return errors != null ? errors.getMessage() : "";
    }

    public static final Creator<Result> CREATOR = new Creator<Result>() {
        @Override
        public Result createFromParcel(Parcel in) {
            return new Result(in);
        }

        @Override
        public Result[] newArray(int size) {
            return new Result[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(errors, flags);
        dest.writeString(status);
        dest.writeString(transactionKey);
    }
}
