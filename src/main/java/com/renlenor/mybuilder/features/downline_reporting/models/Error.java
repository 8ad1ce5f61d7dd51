package com.renlenor.mybuilder.features.downline_reporting.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * Errors the server attaches to a tile, one text per kind. A tile without errors gets none or an
 * empty one.
 */
public class Error extends RealmObject implements Parcelable {

    /**
     * A Realm object, so each field is also a stored column. Renaming one changes the stored
     * schema as well as the JSON key.
     */
    @SerializedName("distid")
    @Expose
    private String distid;

    @SerializedName("misc")
    @Expose
    private String misc;

    public Error() {
    }

    /**
     * Reads in the order writeToParcel writes: distid, then misc.
     */
    protected Error(Parcel in) {
        distid = in.readString();
        misc = in.readString();
    }

    public String getDistid() {
        return distid;
    }

    public String getMisc() {
        return misc;
    }

    /**
     * The non-empty error texts joined by a line break, or "" when there are none. Never null.
     */
    public String getMessage() {
        // distid "a" with a blank misc gives "a". distid "a" with misc "b" gives "a\nb". Null or
        // whitespace-only texts are skipped, so no line is empty.
        StringBuilder message = new StringBuilder();
        for (String text : new String[]{distid, misc}) {
            if (text == null || text.trim().isEmpty()) continue;
            if (message.length() > 0) message.append("\n");
            message.append(text);
        }
        return message.toString();
    }

    public static final Creator<Error> CREATOR = new Creator<Error>() {
        @Override
        public Error createFromParcel(Parcel in) {
            return new Error(in);
        }

        @Override
        public Error[] newArray(int size) {
            return new Error[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(distid);
        dest.writeString(misc);
    }
}
