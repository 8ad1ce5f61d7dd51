/*
 * Represents an orders tile: a month-to-date total, a list of OrderExigo entries, and optional
 * errors whose text getMessage returns. Gson builds it from JSON, Realm keys it by the String id,
 * and Parcel carries it, with readList turning the read-back ArrayList into a RealmList. The
 * Parcel constructor must read in writeToParcel's order: errors, total, orders, id, slug.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.o2connection;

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

public class OrdersExigo extends RealmObject implements Parcelable, ErrorBaseItem {

    @SerializedName("errors")
    @Expose
    private Error errors;

    @SerializedName("totalMonthToDate")
    @Expose
    private String totalMonthToDate;

    @SerializedName("orders")
    @Expose
    private RealmList<OrderExigo> orders;

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("slug")
    @Expose
    private String slug;

    public OrdersExigo() {
    }

    protected OrdersExigo(Parcel in) {
        errors = in.readParcelable(Error.class.getClassLoader());
        totalMonthToDate = in.readString();
        // Depends on OrderExigo.CREATOR. A null list written by writeTypedList comes back null and
        // stays null.
        orders = readList(in.createTypedArrayList(OrderExigo.CREATOR));
        id = in.readString();
        slug = in.readString();
    }

    public Error getErrors() {
        return errors;
    }

    public String getTotalMonthToDate() {
        return totalMonthToDate;
    }

    public RealmList<OrderExigo> getOrders() {
        return orders;
    }

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    /**
     * The text of this tile's errors, or "" when the server sent none. Never null.
     */
    @Override
    public String getMessage() {
        return errors != null ? errors.getMessage() : "";
    }

    public static final Creator<OrdersExigo> CREATOR = new Creator<OrdersExigo>() {
        @Override
        public OrdersExigo createFromParcel(Parcel in) {
            return new OrdersExigo(in);
        }

        @Override
        public OrdersExigo[] newArray(int size) {
            return new OrdersExigo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(errors, flags);
        dest.writeString(totalMonthToDate);
        // Writes the list length, then each OrderExigo through its own writeToParcel without class
        // names. That is why the reading side must name the creator.
        dest.writeTypedList(orders);
        dest.writeString(id);
        dest.writeString(slug);
    }

    // A list written as null comes back null.
    private static <T> RealmList<T> readList(List<T> items) {
        if (items == null) return null;
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
