package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * The extended rank tile (slug rank-status-graph-extended-dynamic): ranks with graphs and status
 * blocks, plus subtiles that open further content.
 */
public class StandardRankGraphExtendedDynamic extends RealmObject implements Parcelable, ErrorBaseItem {

    /** The slug Widget files this tile under; it prefixes the keys of the tile's parts. */
    private static final String UID_PREFIX = "rank-status-graph-extended-dynamic";

    /**
     * Local key: createUid sets it from the id of the widget that holds the tile. The widget
     * keeps at most one tile of each kind, so the widget id is unique per tile table.
     */
    @PrimaryKey
    private int id;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("cta_subtiles")
    @Expose
    private RealmList<StandardCtaSubtileExtended> ctaSubtiles;

    @SerializedName("current_rank")
    @Expose
    private String currentRank;

    @SerializedName("current_rank_id")
    @Expose
    private String currentRankId;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("ranks")
    @Expose
    private RealmList<StandardRankExtended> ranks;

    @SerializedName("errors")
    @Expose
    private Error errors;

    public StandardRankGraphExtendedDynamic() {
    }

    protected StandardRankGraphExtendedDynamic(Parcel in) {
        id = in.readInt();
        slug = in.readString();
        ctaSubtiles = toRealmList(in.createTypedArrayList(StandardCtaSubtileExtended.CREATOR));
        currentRank = in.readString();
        currentRankId = in.readString();
        description = in.readString();
        ranks = toRealmList(in.createTypedArrayList(StandardRankExtended.CREATOR));
        errors = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Creator<StandardRankGraphExtendedDynamic> CREATOR = new Creator<StandardRankGraphExtendedDynamic>() {
        @Override
        public StandardRankGraphExtendedDynamic createFromParcel(Parcel in) {
            return new StandardRankGraphExtendedDynamic(in);
        }

        @Override
        public StandardRankGraphExtendedDynamic[] newArray(int size) {
            return new StandardRankGraphExtendedDynamic[size];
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
        if (ctaSubtiles != null) {
            for (int i = 0; i < ctaSubtiles.size(); i++) {
                if (ctaSubtiles.get(i) != null) {
                    ctaSubtiles.get(i).createUid(key + "/ctaSubtiles/" + i);
                }
            }
        }
        if (ranks != null) {
            for (int i = 0; i < ranks.size(); i++) {
                if (ranks.get(i) != null) {
                    ranks.get(i).createUid(key + "/ranks/" + i);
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

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public RealmList<StandardCtaSubtileExtended> getCtaSubtiles() {
        return ctaSubtiles;
    }

    public void setCtaSubtiles(RealmList<StandardCtaSubtileExtended> ctaSubtiles) {
        this.ctaSubtiles = ctaSubtiles;
    }

    public String getCurrentRank() {
        return currentRank;
    }

    public void setCurrentRank(String currentRank) {
        this.currentRank = currentRank;
    }

    public String getCurrentRankId() {
        return currentRankId;
    }

    public void setCurrentRankId(String currentRankId) {
        this.currentRankId = currentRankId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public RealmList<StandardRankExtended> getRanks() {
        return ranks;
    }

    public void setRanks(RealmList<StandardRankExtended> ranks) {
        this.ranks = ranks;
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
        dest.writeString(slug);
        dest.writeTypedList(ctaSubtiles);
        dest.writeString(currentRank);
        dest.writeString(currentRankId);
        dest.writeString(description);
        dest.writeTypedList(ranks);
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
