package com.renlenor.mybuilder.features.downline_reporting.models.standard.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/** A rank of a rank graph tile with its requirements. */
public class StandardRank extends RealmObject implements Parcelable {

    /**
     * The server's rank id, which is also the key: the same rank sent by two
     * tiles is one stored row, and the one written last wins.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("requirements")
    @Expose
    private RealmList<StandardRequirement> requirements;

    public StandardRank() {
    }

    protected StandardRank(Parcel in) {
        // Read order matches writeToParcel: id, title, requirements.
        id = in.readInt();
        title = in.readString();
        // A null requirement list comes back null, not empty.
        requirements = toRealmList(in.createTypedArrayList(StandardRequirement.CREATOR));
    }

    public static final Creator<StandardRank> CREATOR = new Creator<StandardRank>() {
        @Override
        public StandardRank createFromParcel(Parcel in) {
            return new StandardRank(in);
        }

        @Override
        public StandardRank[] newArray(int size) {
            return new StandardRank[size];
        }
    };

    /**
     * Keys this rank's parts from the given key, which names the rank's place in its
     * tile. The rank keeps its server id as its own key.
     */
    public void createUid(String key) {
        // id is left alone here, because it is the server's rank id and the key. Only the
        // requirements are keyed, from this rank's place in its tile. The same rank sent by two
        // tiles therefore shares one row, but each tile's requirements get their own uIds.
        if (requirements != null) {
            for (int i = 0; i < requirements.size(); i++) {
                // Null requirements are skipped, and later ones keep their index in the key.
                if (requirements.get(i) != null) {
                    requirements.get(i).createUid(key + "/requirements/" + i);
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<StandardRequirement> getRequirements() {
        return requirements;
    }

    public void setRequirements(RealmList<StandardRequirement> requirements) {
        this.requirements = requirements;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeTypedList(requirements);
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
