/*
 * Holds a banner's name, location, URL and two activity bounds as strings, read from JSON, stored
 * in Realm under the URL, and parcelled in a fixed order. activeFrom and activeTo stay raw text,
 * and nothing here parses them or compares them with the current time.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ToolsBanner extends RealmObject implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("location")
    @Expose
    private String location;

    /**
     * The URL is the Realm primary key, so two banners with the same URL cannot be stored as
     * separate rows.
     */
    @PrimaryKey
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * These JSON keys are camelCase, unlike the snake_case keys of the other rows, so each
     * SerializedName must match that exact spelling.
     */
    @SerializedName("activeFrom")
    @Expose
    private String activeFrom;

    @SerializedName("activeTo")
    @Expose
    private String activeTo;

    public ToolsBanner() {
    }

    /**
     * Reads name, location, url, activeFrom, activeTo, the order writeToParcel writes them, so
     * both methods must change together.
     */
    protected ToolsBanner(Parcel in) {
        name = in.readString();
        location = in.readString();
        url = in.readString();
        activeFrom = in.readString();
        activeTo = in.readString();
    }

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public String getUrl() {
        return url;
    }

    public String getActiveFrom() {
        return activeFrom;
    }

    public String getActiveTo() {
        return activeTo;
    }

    public static final Creator<ToolsBanner> CREATOR = new Creator<ToolsBanner>() {
        @Override
        public ToolsBanner createFromParcel(Parcel in) {
            return new ToolsBanner(in);
        }

        @Override
        public ToolsBanner[] newArray(int size) {
            return new ToolsBanner[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(location);
        dest.writeString(url);
        dest.writeString(activeFrom);
        dest.writeString(activeTo);
    }
}
