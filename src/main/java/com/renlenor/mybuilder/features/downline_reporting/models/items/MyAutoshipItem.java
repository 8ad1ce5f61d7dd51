/*
 * Models a tile with a list of autoship data rows, a total, and the label and link of a
 * manage-autoship button, stored in Realm under a long id. Gson fills it from snake_case JSON
 * keys. The Parcel constructor reads the seven fields in exactly the order writeToParcel writes
 * them: id, slug, data, total, link, label, errors. getMessage exposes the errors through
 * ErrorBaseItem and returns "" when none arrive.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.MyAutoshipTotal;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class MyAutoshipItem extends RealmObject implements Parcelable, ErrorBaseItem {

    /**
     * A primitive long, so a JSON object without "id" leaves it at 0, and every such item then
     * shares the primary key 0 in Realm.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("data")
    @Expose
    private RealmList<MyAutoshipData> data;

    @SerializedName("total")
    @Expose
    private MyAutoshipTotal total;

    @SerializedName("manage_autoship_button_link")
    @Expose
    private String manage_autoship_button_link;

    @SerializedName("manage_autoship_button_label")
    @Expose
    private String manage_autoship_button_label;

    @SerializedName("errors")
    @Expose
    private Error errors;

    public MyAutoshipItem() {
    }

    protected MyAutoshipItem(Parcel in) {
        id = in.readLong();
        slug = in.readString();
        // writeTypedList on a null list writes a length of -1, which createTypedArrayList turns
        // back into null; an empty list comes back as an empty RealmList.
        data = readList(in.createTypedArrayList(MyAutoshipData.CREATOR));
        total = in.readParcelable(MyAutoshipTotal.class.getClassLoader());
        // Link then label, matching the write order; both are Strings, so swapping only one side
        // would not fail but would silently exchange the two values.
        manage_autoship_button_link = in.readString();
        manage_autoship_button_label = in.readString();
        errors = in.readParcelable(Error.class.getClassLoader());
    }

    public long getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public RealmList<MyAutoshipData> getData() {
        return data;
    }

    public MyAutoshipTotal getTotal() {
        return total;
    }

    public String getManageAutoshipButtonLink() {
        return manage_autoship_button_link;
    }

    public String getManageAutoshipButtonLabel() {
        return manage_autoship_button_label;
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

    public static final Creator<MyAutoshipItem> CREATOR = new Creator<MyAutoshipItem>() {
        @Override
        public MyAutoshipItem createFromParcel(Parcel in) {
            return new MyAutoshipItem(in);
        }

        @Override
        public MyAutoshipItem[] newArray(int size) {
            return new MyAutoshipItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeLong here pairs with readLong in the Parcel constructor, so changing the id's type
        // means changing both sides together.
        dest.writeLong(id);
        dest.writeString(slug);
        dest.writeTypedList(data);
        dest.writeParcelable(total, flags);
        dest.writeString(manage_autoship_button_link);
        dest.writeString(manage_autoship_button_label);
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
