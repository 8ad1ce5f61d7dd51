/*
 * Models a tile that carries both provider entries and banner entries, stored in Realm under a
 * String id and filled by Gson from the matching JSON keys. Both lists go out through
 * writeTypedList and come back through createTypedArrayList and readList, which rebuilds each as a
 * RealmList and keeps a null list null. getMessage reads the Error object if one was sent and
 * otherwise gives "".
 */
package com.renlenor.mybuilder.features.downline_reporting.models.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.ToolsBanner;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * The tools tile: its banners and the providers it links to.
 */
public class BannerItem extends RealmObject implements Parcelable, ErrorBaseItem {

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

    /**
     * Null when the JSON has no "providers" key, because Gson then leaves the field unset; the
     * parcel code carries that null through.
     */
    @SerializedName("providers")
    @Expose
    private RealmList<AdditionalServicesData> providers;

    @SerializedName("banners")
    @Expose
    private RealmList<ToolsBanner> banners;

    public BannerItem() {
    }

    protected BannerItem(Parcel in) {
        id = in.readString();
        slug = in.readString();
        errors = in.readParcelable(Error.class.getClassLoader());
        // Providers come before banners in both the write and the read; swapping only one side
        // would make each list be read with the other list's CREATOR.
        providers = readList(in.createTypedArrayList(AdditionalServicesData.CREATOR));
        banners = readList(in.createTypedArrayList(ToolsBanner.CREATOR));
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

    public RealmList<ToolsBanner> getBanners() {
        return banners;
    }

    /**
     * The text of this tile's errors, or "" when the server sent none. Never null.
     */
    @Override
    public String getMessage() {
        return errors != null ? errors.getMessage() : "";
    }

    public static final Creator<BannerItem> CREATOR = new Creator<BannerItem>() {
        @Override
        public BannerItem createFromParcel(Parcel in) {
            return new BannerItem(in);
        }

        @Override
        public BannerItem[] newArray(int size) {
            return new BannerItem[size];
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
        // Written last, so any new field added after it must also be read after banners in the
        // Parcel constructor.
        dest.writeTypedList(banners);
    }

    // A list written as null comes back null.
    private static <T> RealmList<T> readList(List<T> items) {
        if (items == null) return null;
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
