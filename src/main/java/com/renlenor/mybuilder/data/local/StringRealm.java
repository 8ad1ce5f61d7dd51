package com.renlenor.mybuilder.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import io.realm.RealmObject;

/**
 * One string kept as its own Realm row, so that lists of strings (tags, languages, market ids)
 * can be stored as RealmList and queried through their "string" field, for example
 * contains("realmTags.string", tag).
 */
public class StringRealm extends RealmObject implements Parcelable {

    /**
     * Not a primary key, so the same text can be stored in many rows.
     */
    private String string;

    /**
     * Realm needs the no-argument constructor.
     */
    public StringRealm() {
    }

    public StringRealm(String string) {
        this.string = string;
    }

    protected StringRealm(Parcel in) {
        string = in.readString();
    }

    /**
     * Only the text travels in a Parcel; what comes out is a new, unmanaged object.
     */
    public static final Creator<StringRealm> CREATOR = new Creator<StringRealm>() {
        @Override
        public StringRealm createFromParcel(Parcel in) {
            return new StringRealm(in);
        }

        @Override
        public StringRealm[] newArray(int size) {
            return new StringRealm[size];
        }
    };

    public String getString() {
        return string;
    }

    public void setString(String string) {
        this.string = string;
    }

    /**
     * Two rows are equal when they hold the same string, so RealmList.contains and remove find a
     * tag by its text, for example new StringRealm("[Played]").
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringRealm)) return false;
        // Only the text counts, so a stored row and a detached copy with the same text are equal,
        // and two rows without a string are equal.
        return Objects.equals(string, ((StringRealm) o).string);
    }

    @Override
    public int hashCode() {
        // Hashed on the text alone, matching equals, so equal rows meet in a HashSet or HashMap.
        return Objects.hashCode(string);
    }

    /**
     * The text itself, or "" when it is null, so callers can join and compare tags directly.
     */
    @Override
    public String toString() {
        return string != null ? string : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(string);
    }
}
