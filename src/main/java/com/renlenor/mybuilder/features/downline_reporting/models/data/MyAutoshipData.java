/*
 * Carries one autoship line's name, id, quantity, volume and price from JSON into Realm and
 * through parcels. Realm keys the line by its long id.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One product line of the autoship tile.
 */
public class MyAutoshipData extends RealmObject implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * As primary key the id allows only one stored line per value. A line whose JSON has no id
     * gets 0.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("qty")
    @Expose
    private int qty;

    @SerializedName("vol")
    @Expose
    private int vol;

    /**
     * Held as a binary float, so a price such as 19.99 is stored as the nearest float value.
     */
    @SerializedName("price")
    @Expose
    private float price;

    public MyAutoshipData() {
    }

    /**
     * The order is name, id, qty, vol, price, matching writeToParcel. Reading an int where a long
     * was written would misalign every value after it.
     */
    protected MyAutoshipData(Parcel in) {
        name = in.readString();
        id = in.readLong();
        qty = in.readInt();
        vol = in.readInt();
        price = in.readFloat();
    }

    public String getName() {
        return name;
    }

    public long getId() {
        return id;
    }

    public int getQty() {
        return qty;
    }

    public int getVol() {
        return vol;
    }

    public float getPrice() {
        return price;
    }

    public static final Creator<MyAutoshipData> CREATOR = new Creator<MyAutoshipData>() {
        @Override
        public MyAutoshipData createFromParcel(Parcel in) {
            return new MyAutoshipData(in);
        }

        @Override
        public MyAutoshipData[] newArray(int size) {
            return new MyAutoshipData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeLong(id);
        dest.writeInt(qty);
        dest.writeInt(vol);
        dest.writeFloat(price);
    }
}
