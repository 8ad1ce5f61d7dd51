/*
 * A single labelled number. Gson reads key and value from JSON, Realm stores it without a primary
 * key, and it is parcelled as a string followed by a double. It is the element type of the data
 * lists in the enrollment and volume history rows.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class KeyValueData extends RealmObject implements Parcelable {

    @SerializedName("key")
    @Expose
    private String key;

    /**
     * A missing or null JSON value leaves 0.0, since a primitive double cannot hold null, so a
     * zero here cannot be told apart from no value.
     */
    @SerializedName("value")
    @Expose
    private double value;

    public KeyValueData() {
    }

    protected KeyValueData(Parcel in) {
        key = in.readString();
        value = in.readDouble();
    }

    public String getKey() {
        return key;
    }

    public double getValue() {
        return value;
    }

    public static final Creator<KeyValueData> CREATOR = new Creator<KeyValueData>() {
        @Override
        public KeyValueData createFromParcel(Parcel in) {
            return new KeyValueData(in);
        }

        @Override
        public KeyValueData[] newArray(int size) {
            return new KeyValueData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeDouble(value);
    }
}
