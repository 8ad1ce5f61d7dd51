package com.renlenor.mybuilder.features.downline_reporting.models.standard.overview;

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

/** The overview tile (slug overview-dynamic): the member's profile and pages of grid values. */
public class StandardOverview extends RealmObject implements Parcelable, ErrorBaseItem {

    /** The slug Widget files this tile under; it prefixes the keys of the tile's parts. */
    private static final String UID_PREFIX = "overview-dynamic";

    /**
     * Local key: createUid sets it from the id of the widget that holds the tile. The widget
     * keeps at most one tile of each kind, so the widget id is unique per tile table.
     */
    @PrimaryKey
    private int id;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("photo_url")
    @Expose
    private String photoUrl;

    @SerializedName("rank")
    @Expose
    private String rank;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("join_date")
    @Expose
    private String joinDate;

    @SerializedName("join_date_label")
    @Expose
    private String joinDateLabel;

    @SerializedName("errors")
    @Expose
    private Error errors;

    @SerializedName("pagination")
    @Expose
    private RealmList<StandardOverviewPagination> pagination;

    public StandardOverview() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. errors comes before pagination on
     * both sides, and a mismatch shifts every later field.
     */
    protected StandardOverview(Parcel in) {
        id = in.readInt();
        slug = in.readString();
        name = in.readString();
        photoUrl = in.readString();
        rank = in.readString();
        subtitle = in.readString();
        joinDate = in.readString();
        joinDateLabel = in.readString();
        errors = in.readParcelable(Error.class.getClassLoader());
        pagination = toRealmList(in.createTypedArrayList(StandardOverviewPagination.CREATOR));
    }

    public static final Creator<StandardOverview> CREATOR = new Creator<StandardOverview>() {
        @Override
        public StandardOverview createFromParcel(Parcel in) {
            return new StandardOverview(in);
        }

        @Override
        public StandardOverview[] newArray(int size) {
            return new StandardOverview[size];
        }
    };

    /**
     * Gives this tile and all its parts their keys before the widget is stored. The tile
     * takes the widget's id (its number, or its hash when it is not a number), and every
     * part gets a key hashed from the widget id, this tile's slug and the part's place in
     * the tile, so the parts of different tiles do not overwrite one another. Parts whose
     * key is a server id (ranks) keep it; only their own parts are keyed.
     */
    public void createUid(String widgetId) {
        try {
            // Accepts signed numbers such as "-7". A value that does not fit an int, such as
            // "3000000000", throws and falls back to the hash.
            id = Integer.parseInt(widgetId);
        } catch (NumberFormatException e) {
            // A null widgetId also arrives here, because Integer.parseInt throws
            // NumberFormatException for null, and it gives id 0.
            id = widgetId != null ? widgetId.hashCode() : 0;
        }
        // Built from the constant, not the slug field, so the same widget keys its parts the same
        // way whatever slug the server sends. For widgetId "42", the first page gets
        // "overview-dynamic/42/pagination/0".
        String key = UID_PREFIX + "/" + widgetId;
        if (pagination != null) {
            for (int i = 0; i < pagination.size(); i++) {
                // A null page is skipped but still uses up its index, so the later pages keep the
                // key of their position.
                if (pagination.get(i) != null) {
                    pagination.get(i).createUid(key + "/pagination/" + i);
                }
            }
        }
    }

    /**
     * The error texts the server sent for this tile, or "" when it sent none. Never null,
     * as Widget.haveErrors requires.
     */
    @Override
    public String getMessage() {
        return errors != null ? errors.getMessage() : "";
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public String getJoinDateLabel() {
        return joinDateLabel;
    }

    public void setJoinDateLabel(String joinDateLabel) {
        this.joinDateLabel = joinDateLabel;
    }

    public Error getErrors() {
        return errors;
    }

    public void setErrors(Error errors) {
        this.errors = errors;
    }

    public RealmList<StandardOverviewPagination> getPagination() {
        return pagination;
    }

    public void setPagination(RealmList<StandardOverviewPagination> pagination) {
        this.pagination = pagination;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor. All seven strings are read back in
        // this order, so reordering any of them swaps their values.
        dest.writeInt(id);
        dest.writeString(slug);
        dest.writeString(name);
        dest.writeString(photoUrl);
        dest.writeString(rank);
        dest.writeString(subtitle);
        dest.writeString(joinDate);
        dest.writeString(joinDateLabel);
        dest.writeParcelable(errors, flags);
        dest.writeTypedList(pagination);
    }

    // A list written as null reads back as null.
    private static <T> RealmList<T> toRealmList(List<T> items) {
        if (items == null) {
            return null;
        }
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
