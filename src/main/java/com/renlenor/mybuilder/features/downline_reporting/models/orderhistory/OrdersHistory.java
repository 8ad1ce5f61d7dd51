/*
 * Carries an order history tile through Gson, Realm and Parcel. Unlike the other tiles here, its
 * key is an Integer, id is written first and errors last. setOrders, the only setter here, can
 * replace the orders list after construction, and readList rebuilds the list as a RealmList when
 * it comes from a Parcel. getMessage reports the errors text for ErrorBaseItem callers.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.orderhistory;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * The order history tile. Its orders come as members of the tile JSON and are set after parsing.
 */
public class OrdersHistory extends RealmObject implements Parcelable, ErrorBaseItem {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("orders")
    @Expose
    private RealmList<OrderHistory> orders;

    @SerializedName("errors")
    @Expose
    private Error errors;

    public OrdersHistory() {
    }

    /**
     * The order here is id, slug, orders, errors, matching writeToParcel. It differs from the
     * sibling tiles, so their order must not be copied in.
     */
    protected OrdersHistory(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        slug = in.readString();
        orders = readList(in.createTypedArrayList(OrderHistory.CREATOR));
        errors = in.readParcelable(Error.class.getClassLoader());
    }

    public Integer getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public RealmList<OrderHistory> getOrders() {
        return orders;
    }

    /**
     * Stores the given list by reference, without copying, and passing null clears the orders. On
     * an object managed by Realm, this must run inside a write transaction.
     */
    public void setOrders(RealmList<OrderHistory> orders) {
        this.orders = orders;
    }

    public Error getErrors() {
        return errors;
    }

    /**
     * The text of this tile's errors, or "" when the server sent none. Never null.
     */
    @Override
    public String getMessage() {
        return errors != null ? errors.getMessage() : "";
    }

    public static final Creator<OrdersHistory> CREATOR = new Creator<OrdersHistory>() {
        @Override
        public OrdersHistory createFromParcel(Parcel in) {
            return new OrdersHistory(in);
        }

        @Override
        public OrdersHistory[] newArray(int size) {
            return new OrdersHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(slug);
        // A null orders list is written as length -1, so the Parcel constructor gets null from
        // createTypedArrayList and readList keeps it null.
        dest.writeTypedList(orders);
        dest.writeParcelable(errors, flags);
    }

    // A list written as null comes back null.
    private static <T> RealmList<T> readList(List<T> items) {
        if (items == null) return null;
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
