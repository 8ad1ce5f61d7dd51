package com.renlenor.mybuilder.features.downline_reporting.models.qconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.Rank;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;
import java.util.Locale;

/**
 * The rank report tile: the ranks that can be picked and, in data, the report for the picked rank.
 * Its id names the tile when another rank's report is fetched.
 */
public class RankReportExigo extends RealmObject implements Parcelable, ErrorBaseItem {

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("subTitle")
    @Expose
    private String subTitle;

    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("ranks")
    @Expose
    private RealmList<Rank> ranks;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("errors")
    @Expose
    private Error errors;

    public RankReportExigo() {
    }

    protected RankReportExigo(Parcel in) {
        title = in.readString();
        subTitle = in.readString();
        data = in.readParcelable(Data.class.getClassLoader());
        // writeTypedList writes a null list as a null marker, and createTypedArrayList then
        // returns null. readList keeps that null instead of turning it into an empty list.
        ranks = readList(in.createTypedArrayList(Rank.CREATOR));
        id = in.readString();
        slug = in.readString();
        errors = in.readParcelable(Error.class.getClassLoader());
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public Data getData() {
        return data;
    }

    public RealmList<Rank> getRanks() {
        return ranks;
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

    /**
     * The text of this tile's errors, or "" when the server sent none. Never null.
     */
    @Override
    public String getMessage() {
        return errors != null ? errors.getMessage() : "";
    }

    /**
     * The personal volume requirement, or null when the report has none.
     */
    public Detail getPv() {
        return findDetail("pv", "personalvolume");
    }

    /**
     * The organizational volume requirement, or null when the report has none. A report whose
     * types name no OV requirement falls back to the one requirement split into legs.
     */
    public Detail getOv() {
        // Names are tried before the fallback. A requirement whose type matches one of them always
        // wins, even if another requirement has legs.
        Detail ov = findDetail("ov", "organizationalvolume", "organisationalvolume");
        // This runs only when no type matched. It returns the first requirement that has non-null
        // legs, whatever its type.
        if (ov == null && data != null && data.getDetail() != null) {
            for (Detail detail : data.getDetail()) {
                if (detail != null && detail.getLegs() != null) return detail;
            }
        }
        return ov;
    }

    /**
     * The personally enrolled requirement, or null when the report has none.
     */
    public Detail getPersonallyEnrolled() {
        // Exact names are tried first. Only after that does any type containing "enrol" count. For
        // example, "Enrollment_Count" normalizes to "enrollmentcount" and matches.
        Detail detail = findDetail("pe", "personallyenrolled", "personallyenrolledactive");
        return detail != null ? detail : findDetailContaining("enrol");
    }

    /**
     * The first requirement whose type, lower-cased and stripped of everything but letters and
     * digits, is one of the given names. "PV", "pv" and "Personal_Volume" all match.
     */
    private Detail findDetail(String... types) {
        // A null data or a null list of requirements means the report has none, so this returns
        // null rather than failing. The list is searched in order, so if two requirements
        // normalize to "pv", the first one is returned.
        if (data == null || data.getDetail() == null) return null;
        for (Detail detail : data.getDetail()) {
            // normalizedType never returns null. A null requirement or a null type matches none of
            // the non-empty names, so neither equals nor contains can throw.
            String type = normalizedType(detail);
            for (String wanted : types) {
                if (wanted.equals(type)) return detail;
            }
        }
        return null;
    }

    private Detail findDetailContaining(String part) {
        if (data == null || data.getDetail() == null) return null;
        for (Detail detail : data.getDetail()) {
            if (normalizedType(detail).contains(part)) return detail;
        }
        return null;
    }

    private static String normalizedType(Detail detail) {
        if (detail == null || detail.getType() == null) return "";
        // Locale.US keeps lower-casing the same on every device. Under a Turkish locale, "I" would
        // become a dotless i, which the regex would then strip. Example: "Personal_Volume" becomes
        // "personal_volume" and then "personalvolume".
        return detail.getType().toLowerCase(Locale.US).replaceAll("[^a-z0-9]", "");
    }

    public static final Creator<RankReportExigo> CREATOR = new Creator<RankReportExigo>() {
        @Override
        public RankReportExigo createFromParcel(Parcel in) {
            return new RankReportExigo(in);
        }

        @Override
        public RankReportExigo[] newArray(int size) {
            return new RankReportExigo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here must match the Parcel constructor: title, subTitle, data, ranks,
        // id, slug, errors.
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeParcelable(data, flags);
        dest.writeTypedList(ranks);
        dest.writeString(id);
        dest.writeString(slug);
        dest.writeParcelable(errors, flags);
    }

    // A list written as null comes back null.
    private static <T> RealmList<T> readList(List<T> items) {
        if (items == null) return null;
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
