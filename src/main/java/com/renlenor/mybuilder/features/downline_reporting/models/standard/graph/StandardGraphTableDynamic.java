package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.interfaces.ErrorBaseItem;
import com.renlenor.mybuilder.features.downline_reporting.models.Error;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/** The graph and table tile (slug graph-table-dynamic): progress graphs followed by a table. */
public class StandardGraphTableDynamic extends RealmObject implements Parcelable, ErrorBaseItem {

    /** The slug Widget files this tile under; it prefixes the keys of the tile's parts. */
    private static final String UID_PREFIX = "graph-table-dynamic";

    /**
     * Local key: createUid sets it from the id of the widget that holds the tile. The widget
     * keeps at most one tile of each kind, so the widget id is unique per tile table.
     */
    @PrimaryKey
    private int id;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    @SerializedName("header")
    @Expose
    private String header;

    /** A single Cta, while cta below is a list of them. */
    @SerializedName("link")
    @Expose
    private Cta link;

    @SerializedName("cta")
    @Expose
    private RealmList<Cta> cta;

    @SerializedName("graphs")
    @Expose
    private RealmList<Graph> graphs;

    @SerializedName("table_content")
    @Expose
    private TableContent tableContent;

    @SerializedName("errors")
    @Expose
    private Error errors;

    public StandardGraphTableDynamic() {
    }

    protected StandardGraphTableDynamic(Parcel in) {
        id = in.readInt();
        slug = in.readString();
        subtitle = in.readString();
        header = in.readString();
        link = in.readParcelable(Cta.class.getClassLoader());
        cta = toRealmList(in.createTypedArrayList(Cta.CREATOR));
        graphs = toRealmList(in.createTypedArrayList(Graph.CREATOR));
        tableContent = in.readParcelable(TableContent.class.getClassLoader());
        errors = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Creator<StandardGraphTableDynamic> CREATOR = new Creator<StandardGraphTableDynamic>() {
        @Override
        public StandardGraphTableDynamic createFromParcel(Parcel in) {
            return new StandardGraphTableDynamic(in);
        }

        @Override
        public StandardGraphTableDynamic[] newArray(int size) {
            return new StandardGraphTableDynamic[size];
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
        if (graphs != null) {
            for (int i = 0; i < graphs.size(); i++) {
                if (graphs.get(i) != null) {
                    graphs.get(i).createUid(key + "/graphs/" + i);
                }
            }
        }
        if (tableContent != null) {
            tableContent.createUid(key + "/tableContent");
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

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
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

    public RealmList<Graph> getGraphs() {
        return graphs;
    }

    public void setGraphs(RealmList<Graph> graphs) {
        this.graphs = graphs;
    }

    public TableContent getTableContent() {
        return tableContent;
    }

    public void setTableContent(TableContent tableContent) {
        this.tableContent = tableContent;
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
        dest.writeString(subtitle);
        dest.writeString(header);
        dest.writeParcelable(link, flags);
        dest.writeTypedList(cta);
        dest.writeTypedList(graphs);
        dest.writeParcelable(tableContent, flags);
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
