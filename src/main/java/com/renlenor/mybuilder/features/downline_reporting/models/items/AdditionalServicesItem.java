/*
 * Models a tile whose content is a list of service providers, keyed by a String id for Realm and
 * filled by Gson from the "id", "slug", "errors" and "providers" keys. The Parcel constructor
 * reads the four fields in the order writeToParcel writes them, and readList turns the parcel's
 * provider list into a RealmList. getMessage exposes the server errors through ErrorBaseItem and
 * returns "" when the errors object is absent.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class AdditionalServicesItem extends RealmObject implements Parcelable, ErrorBaseItem {

    /**
     * Realm matches rows by this String id, so two items with the same id replace each other when
     * written with copyToRealmOrUpdate.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("errors")
    @Expose
    private Error errors;

    @SerializedName("providers")
    @Expose
    private RealmList<AdditionalServicesData> providers;

    public AdditionalServicesItem() {
    }

    protected AdditionalServicesItem(Parcel in) {
        id = in.readString();
        slug = in.readString();
        // Third in the parcel, after id and slug; reordering any read here without the matching
        // write in writeToParcel makes later fields decode from the wrong bytes.
        errors = in.readParcelable(Error.class.getClassLoader());
        providers = readList(in.createTypedArrayList(AdditionalServicesData.CREATOR));
    }

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public Error getErrors() {
        return errors;
    }

    public RealmList<AdditionalServicesData> getProviders() {
        return providers;
    }

    /**
     * The text of this tile's errors, or "" when the server sent none. Never null.
     */
    @Override
    public String getMessage() {
        return errors != null ? errors.getMessage() : "";
    }

    public static final Creator<AdditionalServicesItem> CREATOR = new Creator<AdditionalServicesItem>() {
        @Override
        public AdditionalServicesItem createFromParcel(Parcel in) {
            return new AdditionalServicesItem(in);
        }

        @Override
        public AdditionalServicesItem[] newArray(int size) {
            return new AdditionalServicesItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(slug);
        dest.writeParcelable(errors, flags);
        dest.writeTypedList(providers);
    }

    // A list written as null comes back null.
    private static <T> RealmList<T> readList(List<T> items) {
        if (items == null) return null;
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
