/*
 * Holds one rank of an extended rank tile as a Realm row that Gson fills from the server's JSON
 * and that can also be passed in an Android Parcel. After parsing, the owner calls createUid with
 * the rank's place in its tile. That call passes derived keys down to the enrolled and status
 * blocks and to the graphs, and leaves id untouched. writeToParcel and the Parcel constructor must
 * handle the five fields in the same order, since a parcel carries no field names.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/** A rank of an extended rank tile: its graphs and status blocks. */
public class StandardRankExtended extends RealmObject implements Parcelable {

    /**
     * The server's rank id, which is also the key: the same rank sent by two
     * tiles is one stored row, and the one written last wins.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    /**
     * Kept apart from status, and createUid keys the two lists under different path segments, so
     * block 0 of each list gets a different key string.
     */
    @SerializedName("enrolled")
    @Expose
    private RealmList<StandardStatusExtended> enrolled;

    @SerializedName("graphs")
    @Expose
    private RealmList<Graph> graphs;

    @SerializedName("status")
    @Expose
    private RealmList<StandardStatusExtended> status;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Realm and Gson both build instances through this no-argument constructor.
     */
    public StandardRankExtended() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, enrolled, graphs, status, title. A
     * change to one side must be mirrored in the other.
     */
    protected StandardRankExtended(Parcel in) {
        id = in.readInt();
        enrolled = toRealmList(in.createTypedArrayList(StandardStatusExtended.CREATOR));
        graphs = toRealmList(in.createTypedArrayList(Graph.CREATOR));
        status = toRealmList(in.createTypedArrayList(StandardStatusExtended.CREATOR));
        title = in.readString();
    }

    public static final Creator<StandardRankExtended> CREATOR = new Creator<StandardRankExtended>() {
        @Override
        public StandardRankExtended createFromParcel(Parcel in) {
            return new StandardRankExtended(in);
        }

        @Override
        public StandardRankExtended[] newArray(int size) {
            return new StandardRankExtended[size];
        }
    };

    /**
     * Keys this rank's parts from the given key, which names the rank's place in its
     * tile. The rank keeps its server id as its own key.
     */
    public void createUid(String key) {
        // The index counts null entries too, so later blocks keep keys that match their position.
        // With key "r", enrolled[2] gets "r/enrolled/2" even when enrolled[1] is null.
        if (enrolled != null) {
            for (int i = 0; i < enrolled.size(); i++) {
                if (enrolled.get(i) != null) {
                    enrolled.get(i).createUid(key + "/enrolled/" + i);
                }
            }
        }
        if (graphs != null) {
            for (int i = 0; i < graphs.size(); i++) {
                if (graphs.get(i) != null) {
                    // Graphs use their own "/graphs/" segment, so a graph and a status block at
                    // the same index never get the same key string.
                    graphs.get(i).createUid(key + "/graphs/" + i);
                }
            }
        }
        if (status != null) {
            for (int i = 0; i < status.size(); i++) {
                if (status.get(i) != null) {
                    status.get(i).createUid(key + "/status/" + i);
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

    public RealmList<StandardStatusExtended> getEnrolled() {
        return enrolled;
    }

    public void setEnrolled(RealmList<StandardStatusExtended> enrolled) {
        this.enrolled = enrolled;
    }

    public RealmList<Graph> getGraphs() {
        return graphs;
    }

    public void setGraphs(RealmList<Graph> graphs) {
        this.graphs = graphs;
    }

    public RealmList<StandardStatusExtended> getStatus() {
        return status;
    }

    public void setStatus(RealmList<StandardStatusExtended> status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeTypedList(enrolled);
        dest.writeTypedList(graphs);
        dest.writeTypedList(status);
        dest.writeString(title);
    }

    // A list written as null reads back as null.
    private static <T> RealmList<T> toRealmList(List<T> items) {
        if (items == null) {
            return null;
        }
        // createTypedArrayList returns a plain ArrayList, so the entries are copied into a new
        // RealmList that the fields can hold.
        RealmList<T> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
