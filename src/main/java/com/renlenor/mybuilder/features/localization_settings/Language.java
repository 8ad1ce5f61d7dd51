package com.renlenor.mybuilder.features.localization_settings;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A language to choose from (a market's tool language or a display language): its id, its title
 * and whether it is the current choice. Languages sort by title.
 */
public class Language implements Parcelable, Comparable<Language> {

    public String id;
    public String name;
    public boolean selected;

    public Language(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    /**
     * Reads in the order writeToParcel writes: id, name, then selected as a byte.
     */
    protected Language(Parcel in) {
        id = in.readString();
        name = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<Language> CREATOR = new Creator<Language>() {
        @Override
        public Language createFromParcel(Parcel in) {
            return new Language(in);
        }

        @Override
        public Language[] newArray(int size) {
            return new Language[size];
        }
    };

    /**
     * A null name compares as the empty string, so it sorts before any named language. Case is
     * ignored, so "english" and "English" compare equal.
     */
    @Override
    public int compareTo(Language other) {
        String mine = name != null ? name : "";
        String theirs = other.name != null ? other.name : "";
        return mine.compareToIgnoreCase(theirs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }
}
