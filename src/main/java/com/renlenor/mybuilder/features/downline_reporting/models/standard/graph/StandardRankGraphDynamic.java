package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/** The rank graph tile (slug rank-graph-dynamic): the ranks and their requirements. */
public class StandardRankGraphDynamic extends RealmObject implements Parcelable, ErrorBaseItem {

    /** The slug Widget files this tile under; it prefixes the keys of the tile's parts. */
    private static final String UID_PREFIX = "rank-graph-dynamic";

    /**
     * Local key: createUid sets it from the id of the widget that holds the tile. The widget
     * keeps at most one tile of each kind, so the widget id is unique per tile table.
     */
    @PrimaryKey
    private int id;

    @SerializedName("slug")
    @Expose
    private String slug;

    /** Kept as a String, unlike StandardRankAdvancement's int currentRankId. */
    @SerializedName("current_rank_id")
    @Expose
    private String current_rank_id;

    @SerializedName("current_rank")
    @Expose
    private String current_rank;

    @SerializedName("ranks")
    @Expose
    private RealmList<StandardRank> ranks;

    @SerializedName("errors")
    @Expose
    private Error errors;

    public StandardRankGraphDynamic() {
    }

    protected StandardRankGraphDynamic(Parcel in) {
        id = in.readInt();
        slug = in.readString();
        current_rank_id = in.readString();
        current_rank = in.readString();
        ranks = toRealmList(in.createTypedArrayList(StandardRank.CREATOR));
        errors = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Creator<StandardRankGraphDynamic> CREATOR = new Creator<StandardRankGraphDynamic>() {
        @Override
        public StandardRankGraphDynamic createFromParcel(Parcel in) {
            return new StandardRankGraphDynamic(in);
        }

        @Override
        public StandardRankGraphDynamic[] newArray(int size) {
            return new StandardRankGraphDynamic[size];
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

    public String getCurrentRankId() {
        return current_rank_id;
    }

    public void setCurrentRankId(String current_rank_id) {
        this.current_rank_id = current_rank_id;
    }

    public String getCurrentRank() {
        return current_rank;
    }

    public void setCurrentRank(String current_rank) {
        this.current_rank = current_rank;
    }

    public RealmList<StandardRank> getRanks() {
        return ranks;
    }

    public void setRanks(RealmList<StandardRank> ranks) {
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
        dest.writeString(current_rank_id);
        dest.writeString(current_rank);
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
