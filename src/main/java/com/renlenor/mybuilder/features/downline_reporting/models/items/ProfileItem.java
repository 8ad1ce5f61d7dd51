/*
 * Models one person's profile tile, stored in Realm under a long id: enrollment date, name, GV and
 * PV values, last order, image, title, type and errors. Gson fills it from snake_case JSON keys,
 * and the ten fields cross a Parcel in one fixed order shared by writeToParcel and the Parcel
 * constructor. getMessage passes on the errors' text and falls back to "" when no errors object
 * was sent.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.items;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProfileItem extends RealmObject implements Parcelable, ErrorBaseItem {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private long id;

    @SerializedName("enrollment_date")
    @Expose
    private String enrollment_date;

    @SerializedName("full_name")
    @Expose
    private String full_name;

    /**
     * A primitive double, so a missing "gv_value" in the JSON reads as 0.0 and cannot be told
     * apart from a real zero; pv_value behaves the same way.
     */
    @SerializedName("gv_value")
    @Expose
    private double gv_value;

    @SerializedName("last_order")
    @Expose
    private String last_order;

    @SerializedName("profile_image")
    @Expose
    private String profile_image;

    @SerializedName("pv_value")
    @Expose
    private double pv_value;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("errors")
    @Expose
    private Error errors;

    public ProfileItem() {
    }

    protected ProfileItem(Parcel in) {
        id = in.readLong();
        enrollment_date = in.readString();
        full_name = in.readString();
        // readDouble must sit where writeDouble sits in writeToParcel; moved one line up, it would
        // read the 8 bytes of a double from where the full_name string was written.
        gv_value = in.readDouble();
        last_order = in.readString();
        profile_image = in.readString();
        pv_value = in.readDouble();
        title = in.readString();
        type = in.readString();
        // Errors come last in both methods; writeParcelable writes an absent errors object as
        // null, and it is read back as null.
        errors = in.readParcelable(Error.class.getClassLoader());
    }

    public long getId() {
        return id;
    }

    public String getEnrollmentDate() {
        return enrollment_date;
    }

    public String getFullName() {
        return full_name;
    }

    public double getGvValue() {
        return gv_value;
    }

    public String getLastOrder() {
        return last_order;
    }

    public String getProfileImage() {
        return profile_image;
    }

    public double getPvValue() {
        return pv_value;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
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

    public static final Creator<ProfileItem> CREATOR = new Creator<ProfileItem>() {
        @Override
        public ProfileItem createFromParcel(Parcel in) {
            return new ProfileItem(in);
        }

        @Override
        public ProfileItem[] newArray(int size) {
            return new ProfileItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of the writes below defines the parcel layout: id, enrollment_date, full_name,
        // gv_value, last_order, profile_image, pv_value, title, type, errors.
        dest.writeLong(id);
        dest.writeString(enrollment_date);
        dest.writeString(full_name);
        dest.writeDouble(gv_value);
        dest.writeString(last_order);
        dest.writeString(profile_image);
        dest.writeDouble(pv_value);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeParcelable(errors, flags);
    }
}
