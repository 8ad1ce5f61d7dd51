/*
 * Holds one leaderboard tile as Gson parses it from JSON, stores it in Realm keyed by id, and
 * passes it between Android components as a Parcel. writeToParcel and the Parcel constructor must
 * visit the fields in the same order. On the way back in, the monthly list of Leader entries is
 * rebuilt into a RealmList. getMessage turns the optional errors object into text for
 * ErrorBaseItem callers.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class Leaderboard extends RealmObject implements Parcelable, ErrorBaseItem {

    @SerializedName("errors")
    @Expose
    private Error errors;

    @SerializedName("month")
    @Expose
    private String month;

    @SerializedName("personal")
    @Expose
    private String personal;

    @SerializedName("monthly")
    @Expose
    private RealmList<Leader> monthly;

    /**
     * Realm primary key, so two stored leaderboards can't share an id. It has to be set before the
     * object is copied into Realm.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("personalCountry")
    @Expose
    private String personalCountry;

    @SerializedName("personalFlagUrl")
    @Expose
    private String personalFlagUrl;

    public Leaderboard() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A field added to one side
     * must go to the same position on the other, or every later field gets another field's bytes.
     */
    protected Leaderboard(Parcel in) {
        errors = in.readParcelable(Error.class.getClassLoader());
        month = in.readString();
        personal = in.readString();
        // createTypedArrayList yields a plain ArrayList, or null when a null list was written.
        // readList wraps it into an unmanaged RealmList that the field can hold.
        monthly = readList(in.createTypedArrayList(Leader.CREATOR));
        id = in.readString();
        slug = in.readString();
        personalCountry = in.readString();
        personalFlagUrl = in.readString();
    }

    public Error getErrors() {
        return errors;
    }

    public String getMonth() {
        return month;
    }

    public String getPersonal() {
        return personal;
    }

    public RealmList<Leader> getMonthly() {
        return monthly;
    }

    public String getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getPersonalCountry() {
        return personalCountry;
    }

    public String getPersonalFlagUrl() {
        return personalFlagUrl;
    }

    /**
     * The text of this tile's errors, or "" when the server sent none. Never null.
     */
    @Override
    public String getMessage() {
        return errors != null ? errors.getMessage() : "";
    }

    public static final Creator<Leaderboard> CREATOR = new Creator<Leaderboard>() {
        @Override
        public Leaderboard createFromParcel(Parcel in) {
            return new Leaderboard(in);
        }

        @Override
        public Leaderboard[] newArray(int size) {
            return new Leaderboard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // errors goes first, written as a Parcelable with its class name, so a null errors is
        // written and read back as null.
        dest.writeParcelable(errors, flags);
        dest.writeString(month);
        dest.writeString(personal);
        dest.writeTypedList(monthly);
        dest.writeString(id);
        dest.writeString(slug);
        dest.writeString(personalCountry);
        dest.writeString(personalFlagUrl);
    }

    // A list written as null comes back null.
    private static <T> RealmList<T> readList(List<T> items) {
        if (items == null) return null;
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
