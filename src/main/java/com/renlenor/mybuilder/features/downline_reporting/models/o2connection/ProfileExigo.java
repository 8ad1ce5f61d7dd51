/*
 * Holds a member profile tile: photo, name, join date and its label, a qualified flag, a Rank, and
 * optional errors that getMessage turns into text. Gson maps it from JSON, Realm keys it by the
 * String id, and Parcel round-trips it, writing both nested objects as Parcelables. The Parcel
 * constructor must read the ten fields in exactly the order writeToParcel writes them.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.o2connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.Rank;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProfileExigo extends RealmObject implements Parcelable, ErrorBaseItem {

    @SerializedName("errors")
    @Expose
    private Error errors;

    @SerializedName("photoUrl")
    @Expose
    private String photoUrl;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("joinDate")
    @Expose
    private String joinDate;

    /**
     * The boxed Boolean keeps three states: true, false, and null when the key is missing.
     * getIsQualified passes null through, so callers must not unbox it blindly.
     */
    @SerializedName("isQualified")
    @Expose
    private Boolean isQualified;

    /**
     * Written with writeParcelable, so Rank has to implement Parcelable. In Realm it is stored as
     * a link to its own row.
     */
    @SerializedName("rank")
    @Expose
    private Rank rank;

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("joinDateLabel")
    @Expose
    private String joinDateLabel;

    public ProfileExigo() {
    }

    protected ProfileExigo(Parcel in) {
        errors = in.readParcelable(Error.class.getClassLoader());
        photoUrl = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        joinDate = in.readString();
        // readValue restores the Boolean or null that writeValue stored. The cast matches only
        // while the two sides stay in step.
        isQualified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Rank's class loader lets readParcelable find Rank's creator by the class name that
        // writeParcelable stored.
        rank = in.readParcelable(Rank.class.getClassLoader());
        id = in.readString();
        slug = in.readString();
        joinDateLabel = in.readString();
    }

    public Error getErrors() {
        return errors;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public Boolean getIsQualified() {
        return isQualified;
    }

    public Rank getRank() {
        return rank;
    }

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getJoinDateLabel() {
        return joinDateLabel;
    }

    /**
     * The text of this tile's errors, or "" when the server sent none. Never null.
     */
    @Override
    public String getMessage() {
        return errors != null ? errors.getMessage() : "";
    }

    public static final Creator<ProfileExigo> CREATOR = new Creator<ProfileExigo>() {
        @Override
        public ProfileExigo createFromParcel(Parcel in) {
            return new ProfileExigo(in);
        }

        @Override
        public ProfileExigo[] newArray(int size) {
            return new ProfileExigo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(errors, flags);
        dest.writeString(photoUrl);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(joinDate);
        dest.writeValue(isQualified);
        dest.writeParcelable(rank, flags);
        dest.writeString(id);
        dest.writeString(slug);
        dest.writeString(joinDateLabel);
    }
}
