/*
 * Models a tile holding a list of enrollment data rows, stored in Realm under a long id and filled
 * by Gson from "id", "slug", "data" and "errors". writeToParcel and the Parcel constructor handle
 * the fields in the order id, slug, data, errors, and readList rebuilds the data list as a
 * RealmList. getMessage gives the errors' text, or "" when no errors object is present.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class NewEnrollmentsItem extends RealmObject implements Parcelable, ErrorBaseItem {

    /**
     * Gson leaves this at 0 when "id" is missing, and Realm then treats all such items as the same
     * row.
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
    private RealmList<NewEnrollmentsData> data;

    @SerializedName("errors")
    @Expose
    private Error errors;

    public NewEnrollmentsItem() {
    }

    protected NewEnrollmentsItem(Parcel in) {
        id = in.readLong();
        slug = in.readString();
        // The ArrayList from createTypedArrayList is copied into a RealmList because the field's
        // type is RealmList; a null list stays null.
        data = readList(in.createTypedArrayList(NewEnrollmentsData.CREATOR));
        errors = in.readParcelable(Error.class.getClassLoader());
    }

    public long getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public RealmList<NewEnrollmentsData> getData() {
        return data;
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

    public static final Creator<NewEnrollmentsItem> CREATOR = new Creator<NewEnrollmentsItem>() {
        @Override
        public NewEnrollmentsItem createFromParcel(Parcel in) {
            return new NewEnrollmentsItem(in);
        }

        @Override
        public NewEnrollmentsItem[] newArray(int size) {
            return new NewEnrollmentsItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(slug);
        dest.writeTypedList(data);
        // Last in the parcel; readParcelable uses Error's class loader to find its CREATOR.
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
