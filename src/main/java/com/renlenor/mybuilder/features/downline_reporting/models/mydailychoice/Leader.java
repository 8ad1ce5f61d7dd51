/*
 * Models one leader entry, stored in Realm under a String id and filled by Gson from camelCase
 * keys: country, country name, flag image URL, enrollment text and a count. The seven fields cross
 * a Parcel in the order country, id, name, enrolled, countryName, count, flagUrl. The Parcel
 * constructor reads them exactly as writeToParcel writes them. Unlike the tile models, it has no
 * errors field and no getMessage.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Leader extends RealmObject implements Parcelable {

    @SerializedName("country")
    @Expose
    private String country;

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("enrolled")
    @Expose
    private String enrolled;

    @SerializedName("countryName")
    @Expose
    private String countryName;

    /**
     * An Integer, so a missing "count" stays null; the parcel code uses writeValue and readValue
     * to carry that null.
     */
    @SerializedName("count")
    @Expose
    private Integer count;

    @SerializedName("flagUrl")
    @Expose
    private String flagUrl;

    public Leader() {
    }

    protected Leader(Parcel in) {
        // Six Strings and one Integer share one order with writeToParcel; swapping two String
        // reads would silently exchange their values.
        country = in.readString();
        id = in.readString();
        name = in.readString();
        enrolled = in.readString();
        countryName = in.readString();
        // The cast is needed because readValue returns Object.
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        flagUrl = in.readString();
    }

    public String getCountry() {
        return country;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEnrolled() {
        return enrolled;
    }

    public String getCountryName() {
        return countryName;
    }

    public Integer getCount() {
        return count;
    }

    public String getFlagUrl() {
        return flagUrl;
    }

    public static final Creator<Leader> CREATOR = new Creator<Leader>() {
        @Override
        public Leader createFromParcel(Parcel in) {
            return new Leader(in);
        }

        @Override
        public Leader[] newArray(int size) {
            return new Leader[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(country);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(enrolled);
        dest.writeString(countryName);
        dest.writeValue(count);
        dest.writeString(flagUrl);
    }
}
