/*
 * A Realm model of one dated slice of a product allowance, read by Gson. It is also parceled, so
 * it can travel inside a parceled ProductAllowance through writeTypedList and CREATOR. The date
 * string is never parsed here.
 */
package com.renlenor.mybuilder.features.samples.data.Credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * How many credits (value) of a product allowance expire on expiryDate.
 */
public class ProductExpireDate extends RealmObject implements Parcelable {

    @Expose
    @SerializedName("expiry_date")
    private String expiryDate;

    @Expose
    @SerializedName("value")
    private int value;

    public ProductExpireDate() {
    }

    /**
     * Reads the date, then the count, the same order writeToParcel writes them. Swapping either
     * side corrupts this entry and every entry after it in the list.
     */
    protected ProductExpireDate(Parcel in) {
        expiryDate = in.readString();
        value = in.readInt();
    }

    /**
     * ProductAllowance passes this CREATOR to createTypedArrayList, so it must stay public and
     * static.
     */
    public static final Creator<ProductExpireDate> CREATOR = new Creator<ProductExpireDate>() {
        @Override
        public ProductExpireDate createFromParcel(Parcel in) {
            return new ProductExpireDate(in);
        }

        @Override
        public ProductExpireDate[] newArray(int size) {
            return new ProductExpireDate[size];
        }
    };

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(expiryDate);
        dest.writeInt(value);
    }
}
