/*
 * One order line in an orders tile. Its numeric id serves as the Realm primary key, and the date,
 * money total and PV total stay as the server's strings. Parcel reading mirrors writing field for
 * field.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.o2connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OrderExigo extends RealmObject implements Parcelable {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("createdDate")
    @Expose
    private String createdDate;

    @SerializedName("moneyTotal")
    @Expose
    private String moneyTotal;

    @SerializedName("pvTotal")
    @Expose
    private String pvTotal;

    public OrderExigo() {
    }

    /**
     * Reads id first via readValue because writeToParcel writes it first with writeValue; the
     * three strings follow in the same order.
     */
    protected OrderExigo(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        createdDate = in.readString();
        moneyTotal = in.readString();
        pvTotal = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getMoneyTotal() {
        return moneyTotal;
    }

    public String getPvTotal() {
        return pvTotal;
    }

    /**
     * OrdersExigo hands this creator to createTypedArrayList to rebuild its orders.
     */
    public static final Creator<OrderExigo> CREATOR = new Creator<OrderExigo>() {
        @Override
        public OrderExigo createFromParcel(Parcel in) {
            return new OrderExigo(in);
        }

        @Override
        public OrderExigo[] newArray(int size) {
            return new OrderExigo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(createdDate);
        dest.writeString(moneyTotal);
        dest.writeString(pvTotal);
    }
}
