package com.renlenor.mybuilder.features.downline_reporting.models.standard.overview;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/** One page of an overview tile: a titled grid and its calls to action. */
public class StandardOverviewPagination extends RealmObject implements Parcelable {

    /**
     * Local key, not sent by the server. createUid derives it from the owning tile, so parts
     * of different tiles get different keys.
     */
    @PrimaryKey
    private int uId;

    @SerializedName("grid_title")
    @Expose
    private String gridTitle;

    @SerializedName("grid")
    @Expose
    private RealmList<Grid> grid;

    @SerializedName("cta")
    @Expose
    private RealmList<Cta> cta;

    public StandardOverviewPagination() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them. A mismatch shifts every later
     * field.
     */
    protected StandardOverviewPagination(Parcel in) {
        uId = in.readInt();
        gridTitle = in.readString();
        grid = toRealmList(in.createTypedArrayList(Grid.CREATOR));
        cta = toRealmList(in.createTypedArrayList(Cta.CREATOR));
    }

    public static final Creator<StandardOverviewPagination> CREATOR = new Creator<StandardOverviewPagination>() {
        @Override
        public StandardOverviewPagination createFromParcel(Parcel in) {
            return new StandardOverviewPagination(in);
        }

        @Override
        public StandardOverviewPagination[] newArray(int size) {
            return new StandardOverviewPagination[size];
        }
    };

    /**
     * Sets uId from the given key, which names this part's place in its tile, and keys the
     * nested parts from it in turn.
     */
    public void createUid(String key) {
        // A null key throws here. For the key "overview-dynamic/42/pagination/0", the first grid
        // entry gets ".../pagination/0/grid/0" and the first cta gets ".../pagination/0/cta/0".
        uId = key.hashCode();
        if (grid != null) {
            for (int i = 0; i < grid.size(); i++) {
                // A null entry is skipped but still uses up its index, so the other entries keep
                // the key of their position.
                if (grid.get(i) != null) {
                    grid.get(i).createUid(key + "/grid/" + i);
                }
            }
        }
        // grid and cta share the same page key but have different segments, so index 0 of each
        // gets a different key.
        if (cta != null) {
            for (int i = 0; i < cta.size(); i++) {
                if (cta.get(i) != null) {
                    cta.get(i).createUid(key + "/cta/" + i);
                }
            }
        }
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public String getGridTitle() {
        return gridTitle;
    }

    public void setGridTitle(String gridTitle) {
        this.gridTitle = gridTitle;
    }

    public RealmList<Grid> getGrid() {
        return grid;
    }

    public void setGrid(RealmList<Grid> grid) {
        this.grid = grid;
    }

    public RealmList<Cta> getCta() {
        return cta;
    }

    public void setCta(RealmList<Cta> cta) {
        this.cta = cta;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field.
        dest.writeInt(uId);
        dest.writeString(gridTitle);
        dest.writeTypedList(grid);
        dest.writeTypedList(cta);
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
