/*
 * Holds a rank id and its title. Gson parses it from JSON, Realm stores it with the id as primary
 * key, and it travels in Parcels. Values come only from Gson, Realm or the Parcel constructor.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.vasayo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class RankVasayo extends RealmObject implements Parcelable {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    public RankVasayo() {
    }

    /**
     * Reads the id first through readValue, so a null id written by writeValue comes back as null.
     * The title is read second, and writeToParcel must keep this order.
     */
    protected RankVasayo(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public static final Creator<RankVasayo> CREATOR = new Creator<RankVasayo>() {
        @Override
        public RankVasayo createFromParcel(Parcel in) {
            return new RankVasayo(in);
        }

        @Override
        public RankVasayo[] newArray(int size) {
            return new RankVasayo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(title);
    }
}
