/*
 * Holds a volume and a price as an int and a float, read from JSON, stored in Realm without a
 * primary key, and parcelled with the int first.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class MyAutoshipTotal extends RealmObject implements Parcelable {

    /**
     * Missing JSON keys leave vol at 0 and price at 0.0, because both are primitives.
     */
    @SerializedName("vol")
    @Expose
    private int vol;

    @SerializedName("price")
    @Expose
    private float price;

    public MyAutoshipTotal() {
    }

    /**
     * Reads in writeToParcel's order: the int, then the float.
     */
    protected MyAutoshipTotal(Parcel in) {
        vol = in.readInt();
        price = in.readFloat();
    }

    public int getVol() {
        return vol;
    }

    public float getPrice() {
        return price;
    }

    public static final Creator<MyAutoshipTotal> CREATOR = new Creator<MyAutoshipTotal>() {
        @Override
        public MyAutoshipTotal createFromParcel(Parcel in) {
            return new MyAutoshipTotal(in);
        }

        @Override
        public MyAutoshipTotal[] newArray(int size) {
            return new MyAutoshipTotal[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Kept in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(vol);
        dest.writeFloat(price);
    }
}
