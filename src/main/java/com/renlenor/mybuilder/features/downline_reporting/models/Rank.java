/*
 * Keeps a rank's numeric id and title, read from JSON, stored in Realm with the id as primary key,
 * and parcelled as an int followed by a string.
 */
package com.renlenor.mybuilder.features.downline_reporting.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A rank as listed in a rank report. Two ranks are equal when their ids are, so a report's current
 * rank can be found in its rank list.
 */
public class Rank extends RealmObject implements Parcelable {

    /**
     * As primary key the id allows one stored Rank per value. A JSON rank without an id leaves it
     * at 0.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    public Rank() {
    }

    protected Rank(Parcel in) {
        id = in.readInt();
        title = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only the id is compared, so a Rank {id 3, title "A"} equals {id 3, title "B"}, and a list
     * lookup matches by id whatever the title.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Rank)) return false;
        return id == ((Rank) o).id;
    }

    /**
     * Returns the id itself, so equal ranks always give equal hash codes, as equals requires.
     */
    @Override
    public int hashCode() {
        return id;
    }

    public static final Creator<Rank> CREATOR = new Creator<Rank>() {
        @Override
        public Rank createFromParcel(Parcel in) {
            return new Rank(in);
        }

        @Override
        public Rank[] newArray(int size) {
            return new Rank[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
    }
}
