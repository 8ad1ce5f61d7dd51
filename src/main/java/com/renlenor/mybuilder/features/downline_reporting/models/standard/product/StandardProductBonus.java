package com.renlenor.mybuilder.features.downline_reporting.models.standard.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * The product bonus tile (slug product-bonus-dynamic): enrollment count, texts and whether the
 * bonus is unlocked.
 */
public class StandardProductBonus extends RealmObject implements Parcelable, ErrorBaseItem {

    /** The slug Widget files this tile under; it prefixes the keys of the tile's parts. */
    private static final String UID_PREFIX = "product-bonus-dynamic";

    /**
     * Local key: createUid sets it from the id of the widget that holds the tile. The widget
     * keeps at most one tile of each kind, so the widget id is unique per tile table.
     */
    @PrimaryKey
    private int id;

    @SerializedName("number_of_enrollments")
    @Expose
    private String number_of_enrollments;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("header1")
    @Expose
    private String header1;

    @SerializedName("header2")
    @Expose
    private String header2;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("unlocked")
    @Expose
    private boolean unlocked;

    /** A single Cta, while cta below is a list of them. */
    @SerializedName("link")
    @Expose
    private Cta link;

    @SerializedName("cta")
    @Expose
    private RealmList<Cta> cta;

    @SerializedName("errors")
    @Expose
    private Error errors;

    public StandardProductBonus() {
    }

    protected StandardProductBonus(Parcel in) {
        id = in.readInt();
        number_of_enrollments = in.readString();
        slug = in.readString();
        header1 = in.readString();
        header2 = in.readString();
        content = in.readString();
        unlocked = in.readByte() != 0;
        link = in.readParcelable(Cta.class.getClassLoader());
        cta = toRealmList(in.createTypedArrayList(Cta.CREATOR));
        errors = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Creator<StandardProductBonus> CREATOR = new Creator<StandardProductBonus>() {
        @Override
        public StandardProductBonus createFromParcel(Parcel in) {
            return new StandardProductBonus(in);
        }

        @Override
        public StandardProductBonus[] newArray(int size) {
            return new StandardProductBonus[size];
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
        if (link != null) {
            link.createUid(key + "/link");
        }
        if (cta != null) {
            for (int i = 0; i < cta.size(); i++) {
                if (cta.get(i) != null) {
                    cta.get(i).createUid(key + "/cta/" + i);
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

    public String getNumberOfEnrollments() {
        return number_of_enrollments;
    }

    public void setNumberOfEnrollments(String number_of_enrollments) {
        this.number_of_enrollments = number_of_enrollments;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getHeader1() {
        return header1;
    }

    public void setHeader1(String header1) {
        this.header1 = header1;
    }

    public String getHeader2() {
        return header2;
    }

    public void setHeader2(String header2) {
        this.header2 = header2;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isUnlocked() {
        return unlocked;
    }

    public void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public Cta getLink() {
        return link;
    }

    public void setLink(Cta link) {
        this.link = link;
    }

    public RealmList<Cta> getCta() {
        return cta;
    }

    public void setCta(RealmList<Cta> cta) {
        this.cta = cta;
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
        dest.writeString(number_of_enrollments);
        dest.writeString(slug);
        dest.writeString(header1);
        dest.writeString(header2);
        dest.writeString(content);
        dest.writeByte(unlocked ? (byte) 1 : (byte) 0);
        dest.writeParcelable(link, flags);
        dest.writeTypedList(cta);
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
