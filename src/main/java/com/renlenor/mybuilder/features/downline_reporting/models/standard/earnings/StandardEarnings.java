package com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/** The earnings tile (slug earnings-dynamic): paged tables with calls to action. */
public class StandardEarnings extends RealmObject implements Parcelable, ErrorBaseItem {

    /** The slug Widget files this tile under; it prefixes the keys of the tile's parts. */
    private static final String UID_PREFIX = "earnings-dynamic";

    /**
     * Local key: createUid sets it from the id of the widget that holds the tile. The widget
     * keeps at most one tile of each kind, so the widget id is unique per tile table.
     */
    @PrimaryKey
    private int id;

    @SerializedName("cta")
    @Expose
    private RealmList<Cta> cta;

    @SerializedName("pagination")
    @Expose
    private RealmList<Pagination> pagination;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("errors")
    @Expose
    private Error errors;

    public StandardEarnings() {
    }

    protected StandardEarnings(Parcel in) {
        id = in.readInt();
        cta = toRealmList(in.createTypedArrayList(Cta.CREATOR));
        pagination = toRealmList(in.createTypedArrayList(Pagination.CREATOR));
        slug = in.readString();
        errors = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Creator<StandardEarnings> CREATOR = new Creator<StandardEarnings>() {
        @Override
        public StandardEarnings createFromParcel(Parcel in) {
            return new StandardEarnings(in);
        }

        @Override
        public StandardEarnings[] newArray(int size) {
            return new StandardEarnings[size];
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
            id = Integer.parseInt(widgetId);
        } catch (NumberFormatException e) {
            id = widgetId != null ? widgetId.hashCode() : 0;
        }
        String key = UID_PREFIX + "/" + widgetId;
        if (cta != null) {
            for (int i = 0; i < cta.size(); i++) {
                if (cta.get(i) != null) {
                    cta.get(i).createUid(key + "/cta/" + i);
                }
            }
        }
        if (pagination != null) {
            for (int i = 0; i < pagination.size(); i++) {
                if (pagination.get(i) != null) {
                    pagination.get(i).createUid(key + "/pagination/" + i);
                }
            }
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public RealmList<Cta> getCta() {
        return cta;
    }

    public void setCta(RealmList<Cta> cta) {
        this.cta = cta;
    }

    public RealmList<Pagination> getPagination() {
        return pagination;
    }

    public void setPagination(RealmList<Pagination> pagination) {
        this.pagination = pagination;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    /**
     * The error texts the server sent for this tile, or "" when it sent none. Never null,
     * as Widget.haveErrors requires.
     */
    @Override
    public String getMessage() {
        return errors != null ? errors.getMessage() : "";
    }

    public Error getErrors() {
        return errors;
    }

    public void setErrors(Error errors) {
        this.errors = errors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeTypedList(cta);
        dest.writeTypedList(pagination);
        dest.writeString(slug);
        dest.writeParcelable(errors, flags);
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
