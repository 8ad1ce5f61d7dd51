/*
 * Wraps a downline listing tile: Gson fills it from JSON, Realm keeps it under its String id, and
 * Parcel carries it between components. The users form a RealmList of DownlineUser, which the
 * Parcel constructor rebuilds from a typed list through readList. When errors is present, it
 * supplies the text that getMessage reports.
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

public class ActiveDownline extends RealmObject implements Parcelable, ErrorBaseItem {

    @SerializedName("errors")
    @Expose
    private Error errors;

    /**
     * Boxed so that a missing count stays null rather than 0. For that reason it travels with
     * writeValue and readValue, which record a type tag alongside the value.
     */
    @SerializedName("personallySponsoredTotal")
    @Expose
    private Integer personallySponsoredTotal;

    @SerializedName("downlineUsers")
    @Expose
    private RealmList<DownlineUser> downlineUsers;

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("slug")
    @Expose
    private String slug;

    public ActiveDownline() {
    }

    protected ActiveDownline(Parcel in) {
        errors = in.readParcelable(Error.class.getClassLoader());
        // readValue returns Object. The cast holds because writeValue stored an Integer or null in
        // this slot.
        personallySponsoredTotal = (Integer) in.readValue(Integer.class.getClassLoader());
        downlineUsers = readList(in.createTypedArrayList(DownlineUser.CREATOR));
        id = in.readString();
        slug = in.readString();
    }

    public Error getErrors() {
        return errors;
    }

    public Integer getPersonallySponsoredTotal() {
        return personallySponsoredTotal;
    }

    public RealmList<DownlineUser> getDownlineUsers() {
        return downlineUsers;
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

    public static final Creator<ActiveDownline> CREATOR = new Creator<ActiveDownline>() {
        @Override
        public ActiveDownline createFromParcel(Parcel in) {
            return new ActiveDownline(in);
        }

        @Override
        public ActiveDownline[] newArray(int size) {
            return new ActiveDownline[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(errors, flags);
        dest.writeValue(personallySponsoredTotal);
        // A null list is written as a length of -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(downlineUsers);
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
