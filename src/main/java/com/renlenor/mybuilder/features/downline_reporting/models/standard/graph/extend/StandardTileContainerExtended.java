/*
 * Holds the content that a subtile of an extended rank tile opens, as a Realm row with a local
 * uId, filled by Gson from JSON and passed in a Parcel. The owner calls createUid with this part's
 * path in its tile. The hash of that path becomes uId, and longer paths go on to each call to
 * action, each graph, the link and the table content. The Parcel constructor reads the six fields
 * back in the order writeToParcel writes them.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/** The content a subtile of an extended rank tile opens. */
public class StandardTileContainerExtended extends RealmObject implements Parcelable {

    /**
     * Local key, not sent by the server. createUid derives it from the owning tile, so parts
     * of different tiles get different keys.
     */
    @PrimaryKey
    private int uId;

    @SerializedName("content")
    @Expose
    private String content;

    /**
     * Calls to action are keyed by index under "/cta/", apart from the single link field, whose
     * path has no index.
     */
    @SerializedName("cta")
    @Expose
    private RealmList<Cta> cta;

    @SerializedName("graphs")
    @Expose
    private RealmList<Graph> graphs;

    @SerializedName("link")
    @Expose
    private Cta link;

    @SerializedName("table_content")
    @Expose
    private TableContent tableContent;

    public StandardTileContainerExtended() {
    }

    /**
     * Lists and single objects are read with different calls because writeToParcel writes them
     * with writeTypedList and writeParcelable. Swapping one call misreads every field after it.
     */
    protected StandardTileContainerExtended(Parcel in) {
        uId = in.readInt();
        content = in.readString();
        cta = toRealmList(in.createTypedArrayList(Cta.CREATOR));
        graphs = toRealmList(in.createTypedArrayList(Graph.CREATOR));
        // readParcelable needs a class loader that can find Cta, since the parcel records the
        // stored class by name.
        link = in.readParcelable(Cta.class.getClassLoader());
        tableContent = in.readParcelable(TableContent.class.getClassLoader());
    }

    public static final Creator<StandardTileContainerExtended> CREATOR = new Creator<StandardTileContainerExtended>() {
        @Override
        public StandardTileContainerExtended createFromParcel(Parcel in) {
            return new StandardTileContainerExtended(in);
        }

        @Override
        public StandardTileContainerExtended[] newArray(int size) {
            return new StandardTileContainerExtended[size];
        }
    };

    /**
     * Sets uId from the given key, which names this part's place in its tile, and keys the
     * nested parts from it in turn.
     */
    public void createUid(String key) {
        // String.hashCode depends only on the text, so parsing the same tile again gives each part
        // the same uId as before.
        uId = key.hashCode();
        if (cta != null) {
            // With key "p", cta[1] gets "p/cta/1" and graphs[1] gets "p/graphs/1". Null entries
            // are skipped without shifting the indexes of later ones.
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
        // link and tableContent are optional single objects, so their paths carry no index, and
        // they stay unkeyed when absent.
        if (link != null) {
            link.createUid(key + "/link");
        }
        if (tableContent != null) {
            tableContent.createUid(key + "/tableContent");
        }
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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

    public Cta getLink() {
        return link;
    }

    public void setLink(Cta link) {
        this.link = link;
    }

    public TableContent getTableContent() {
        return tableContent;
    }

    public void setTableContent(TableContent tableContent) {
        this.tableContent = tableContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uId);
        dest.writeString(content);
        dest.writeTypedList(cta);
        dest.writeTypedList(graphs);
        // writeParcelable also writes the class name, which lets readParcelable rebuild the right
        // type. A null link or table is written as a null marker.
        dest.writeParcelable(link, flags);
        dest.writeParcelable(tableContent, flags);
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
