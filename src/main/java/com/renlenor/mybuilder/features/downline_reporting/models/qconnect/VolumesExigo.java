/*
 * Models a member's volumes tile: profile details, rank, qualification flag, the Volumes figures
 * and the errors the server attached. Gson fills it from JSON, Realm stores it keyed by id, and
 * both Parcel paths copy the eleven fields in one shared order. getMessage lets callers treat it
 * as an ErrorBaseItem and read the error text without a null check.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.Rank;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class VolumesExigo extends RealmObject implements Parcelable, ErrorBaseItem {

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
     * A primitive, so a missing "isQualified" key leaves it false.
     */
    @SerializedName("isQualified")
    @Expose
    private boolean isQualified;

    @SerializedName("rank")
    @Expose
    private Rank rank;

    @SerializedName("volumes")
    @Expose
    private Volumes volumes;

    /**
     * Realm primary key, so at most one stored VolumesExigo can hold a given id.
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

    @SerializedName("joinDateLabel")
    @Expose
    private String joinDateLabel;

    public VolumesExigo() {
    }

    protected VolumesExigo(Parcel in) {
        photoUrl = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        joinDate = in.readString();
        // The flag travels as a single byte, 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        isQualified = in.readByte() != 0;
        // rank and volumes may each be null. writeParcelable marks a null, so it comes back null,
        // not as an empty object.
        rank = in.readParcelable(Rank.class.getClassLoader());
        volumes = in.readParcelable(Volumes.class.getClassLoader());
        id = in.readString();
        slug = in.readString();
        // errors is read in the tenth slot because writeToParcel writes it tenth. A null Error
        // comes back null, and getMessage then yields "".
        errors = in.readParcelable(Error.class.getClassLoader());
        joinDateLabel = in.readString();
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

    public boolean isQualified() {
        return isQualified;
    }

    public Rank getRank() {
        return rank;
    }

    public Volumes getVolumes() {
        return volumes;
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

    public static final Creator<VolumesExigo> CREATOR = new Creator<VolumesExigo>() {
        @Override
        public VolumesExigo createFromParcel(Parcel in) {
            return new VolumesExigo(in);
        }

        @Override
        public VolumesExigo[] newArray(int size) {
            return new VolumesExigo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(photoUrl);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(joinDate);
        dest.writeByte((byte) (isQualified ? 1 : 0));
        dest.writeParcelable(rank, flags);
        dest.writeParcelable(volumes, flags);
        dest.writeString(id);
        dest.writeString(slug);
        dest.writeParcelable(errors, flags);
        dest.writeString(joinDateLabel);
    }
}
