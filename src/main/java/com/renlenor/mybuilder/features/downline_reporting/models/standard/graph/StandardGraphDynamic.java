package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/**
 * The graph tile (slug graph-dynamic): progress graphs under a header, with a link and calls to
 * action.
 */
public class StandardGraphDynamic extends RealmObject implements Parcelable, ErrorBaseItem {

    /** The slug Widget files this tile under; it prefixes the keys of the tile's parts. */
    private static final String UID_PREFIX = "graph-dynamic";

    /**
     * Local key: createUid sets it from the id of the widget that holds the tile. The widget
     * keeps at most one tile of each kind, so the widget id is unique per tile table.
     */
    @PrimaryKey
    private int id;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("cta")
    @Expose
    private RealmList<Cta> cta;

    /** A single Cta, while cta above is a list of them. */
    @SerializedName("link")
    @Expose
    private Cta link;

    @SerializedName("graphs")
    @Expose
    private RealmList<Graph> graphs;

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("errors")
    @Expose
    private Error errors;

    public StandardGraphDynamic() {
    }

    protected StandardGraphDynamic(Parcel in) {
        id = in.readInt();
        slug = in.readString();
        cta = toRealmList(in.createTypedArrayList(Cta.CREATOR));
        link = in.readParcelable(Cta.class.getClassLoader());
        graphs = toRealmList(in.createTypedArrayList(Graph.CREATOR));
        header = in.readString();
        subtitle = in.readString();
        errors = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Creator<StandardGraphDynamic> CREATOR = new Creator<StandardGraphDynamic>() {
        @Override
        public StandardGraphDynamic createFromParcel(Parcel in) {
            return new StandardGraphDynamic(in);
        }

        @Override
        public StandardGraphDynamic[] newArray(int size) {
            return new StandardGraphDynamic[size];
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
        if (link != null) {
            link.createUid(key + "/link");
        }
        if (graphs != null) {
            for (int i = 0; i < graphs.size(); i++) {
                if (graphs.get(i) != null) {
                    graphs.get(i).createUid(key + "/graphs/" + i);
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

    public RealmList<Cta> getCta() {
        return cta;
    }

    public void setCta(RealmList<Cta> cta) {
        this.cta = cta;
    }

    public Cta getLink() {
        return link;
    }

    public void setLink(Cta link) {
        this.link = link;
    }

    public RealmList<Graph> getGraphs() {
        return graphs;
    }

    public void setGraphs(RealmList<Graph> graphs) {
        this.graphs = graphs;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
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
        dest.writeTypedList(cta);
        dest.writeParcelable(link, flags);
        dest.writeTypedList(graphs);
        dest.writeString(header);
        dest.writeString(subtitle);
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
