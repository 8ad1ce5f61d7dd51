/*
 * One entry of an order history tile: a numeric Realm primary key, plus the creation date, money
 * total and CV total kept as the server's strings. Parcel writing and reading go id first, then
 * the three strings, and must stay aligned.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.orderhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class OrderHistory extends RealmObject implements Parcelable {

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

    @SerializedName("cvTotal")
    @Expose
    private String cvTotal;

    public OrderHistory() {
    }

    protected OrderHistory(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        createdDate = in.readString();
        moneyTotal = in.readString();
        cvTotal = in.readString();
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

    public String getCvTotal() {
        return cvTotal;
    }

    /**
     * OrdersHistory hands this creator to createTypedArrayList to rebuild each entry of its orders
     * list.
     */
    public static final Creator<OrderHistory> CREATOR = new Creator<OrderHistory>() {
        @Override
        public OrderHistory createFromParcel(Parcel in) {
            return new OrderHistory(in);
        }

        @Override
        public OrderHistory[] newArray(int size) {
            return new OrderHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the Integer, so a null id survives and readValue returns it as null.
        dest.writeValue(id);
        dest.writeString(createdDate);
        dest.writeString(moneyTotal);
        dest.writeString(cvTotal);
    }
}
