/*
 * Holds one member profile. Gson fills it from JSON, reading only the @Expose fields under their
 * @SerializedName keys. Realm stores it under the server's string id, and it travels between
 * Android components as a Parcelable. The rank and volumes objects are nested inside it, and
 * getMessage gives the profile's error text through ErrorBaseItem. There are no setters, so values
 * come only from Gson, Realm or the Parcel constructor. The Parcel constructor and writeToParcel
 * must handle the fields in the same order.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.vasayo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProfileVasayo extends RealmObject implements Parcelable, ErrorBaseItem {

    @SerializedName("firstName")
    @Expose
    private String firstName;

    /**
     * The primary key is the id string the server sends, so Realm keeps at most one row per id in
     * this table.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;

    /**
     * This is a boxed Boolean, so a key missing from the JSON stays null instead of turning into
     * false. The parcel code uses writeValue and readValue so that the null survives.
     */
    @SerializedName("isQualified")
    @Expose
    private Boolean isQualified;

    @SerializedName("joinDate")
    @Expose
    private String joinDate;

    @SerializedName("joinDateLabel")
    @Expose
    private String joinDateLabel;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("photoUrl")
    @Expose
    private String photoUrl;

    /**
     * The rank is a nested Realm object with its own primary key, so Realm stores it as a link to
     * a row in the rank table.
     */
    @SerializedName("rank")
    @Expose
    private RankVasayo rank;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("volumes")
    @Expose
    private VolumesVasayo volumes;

    @SerializedName("errors")
    @Expose
    private Error errors;

    public ProfileVasayo() {
    }

    /**
     * Reads each field in exactly the order writeToParcel writes it. Moving one read shifts every
     * later field. isQualified goes through readValue, so a null written there comes back null.
     * The nested objects are read with their own class loaders.
     */
    protected ProfileVasayo(Parcel in) {
        firstName = in.readString();
        id = in.readString();
        isQualified = (Boolean) in.readValue(Boolean.class.getClassLoader());
        joinDate = in.readString();
        joinDateLabel = in.readString();
        lastName = in.readString();
        photoUrl = in.readString();
        rank = in.readParcelable(RankVasayo.class.getClassLoader());
        slug = in.readString();
        volumes = in.readParcelable(VolumesVasayo.class.getClassLoader());
        errors = in.readParcelable(Error.class.getClassLoader());
    }

    public String getFirstName() {
        return firstName;
    }

    public String getId() {
        return id;
    }

    public Boolean getIsQualified() {
        return isQualified;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getJoinDateLabel() {
        return joinDateLabel;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public RankVasayo getRank() {
        return rank;
    }

    public String getSlug() {
        return slug;
    }

    public VolumesVasayo getVolumes() {
        return volumes;
    }

    public Error getErrors() {
        return errors;
    }

    /**
     * The text of this tile's errors, or "" when the server sent none. Never null.
     */
    @Override
    public String getMessage() {
        // Falls back to "" when errors is null, so callers can test for an empty string without a
        // null check.
        return errors != null ? errors.getMessage() : "";
    }

    /**
     * Parcelable requires this CREATOR so Android can rebuild profiles, or arrays of them, from a
     * Parcel.
     */
    public static final Creator<ProfileVasayo> CREATOR = new Creator<ProfileVasayo>() {
        @Override
        public ProfileVasayo createFromParcel(Parcel in) {
            return new ProfileVasayo(in);
        }

        @Override
        public ProfileVasayo[] newArray(int size) {
            return new ProfileVasayo[size];
        }
    };

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor. writeValue writes a type tag with
     * isQualified, so null survives the trip. writeParcelable writes a null marker for a missing
     * rank, volumes or errors, and readParcelable turns that marker back into null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(id);
        dest.writeValue(isQualified);
        dest.writeString(joinDate);
        dest.writeString(joinDateLabel);
        dest.writeString(lastName);
        dest.writeString(photoUrl);
        dest.writeParcelable(rank, flags);
        dest.writeString(slug);
        dest.writeParcelable(volumes, flags);
        dest.writeParcelable(errors, flags);
    }
}
