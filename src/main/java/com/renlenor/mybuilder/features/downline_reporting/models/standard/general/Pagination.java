package com.renlenor.mybuilder.features.downline_reporting.models.standard.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** One page of a paged standard tile, such as one rank of a rank advancement tile. */
public class Pagination extends RealmObject implements Parcelable {

    /**
     * Local key, not sent by the server. createUid derives it from the owning tile, so parts
     * of different tiles get different keys.
     */
    @PrimaryKey
    private int uId;

    /**
     * Order as sent by the server. Nothing in this class sorts by it.
     */
    @SerializedName("sort_order")
    @Expose
    private int sortOrder;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("sub_title")
    @Expose
    private String subTitle;

    /**
     * Kept as text here, unlike the float progress of Graph and StandardRequirement.
     */
    @SerializedName("progress")
    @Expose
    private String progress;

    @SerializedName("current_rank")
    @Expose
    private int currentRank;

    @SerializedName("table_content")
    @Expose
    private TableContent tableContent;

    /** The server's id for this page. It is not the key: uId is. */
    @SerializedName("id")
    @Expose
    private int id;

    public Pagination() {
    }

    protected Pagination(Parcel in) {
        // Read order mirrors writeToParcel, with the server id last on both sides, after the
        // table.
        uId = in.readInt();
        sortOrder = in.readInt();
        title = in.readString();
        subTitle = in.readString();
        progress = in.readString();
        currentRank = in.readInt();
        // A table written as null reads back as null.
        tableContent = in.readParcelable(TableContent.class.getClassLoader());
        id = in.readInt();
    }

    public static final Creator<Pagination> CREATOR = new Creator<Pagination>() {
        @Override
        public Pagination createFromParcel(Parcel in) {
            return new Pagination(in);
        }

        @Override
        public Pagination[] newArray(int size) {
            return new Pagination[size];
        }
    };

    /**
     * Sets uId from the given key, which names this part's place in its tile, and keys the
     * nested parts from it in turn.
     */
    public void createUid(String key) {
        // The key must not be null. The server id plays no part, so two pages with the same id in
        // different tiles still get different uIds.
        uId = key.hashCode();
        if (tableContent != null) {
            // The table is keyed below this page, as in
            // "earnings-dynamic/42/pagination/0/tableContent", so the tables of different pages
            // get different key strings.
            tableContent.createUid(key + "/tableContent");
        }
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public int getCurrentRank() {
        return currentRank;
    }

    public void setCurrentRank(int currentRank) {
        this.currentRank = currentRank;
    }

    public TableContent getTableContent() {
        return tableContent;
    }

    public void setTableContent(TableContent tableContent) {
        this.tableContent = tableContent;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uId);
        dest.writeInt(sortOrder);
        dest.writeString(title);
        dest.writeString(subTitle);
        dest.writeString(progress);
        dest.writeInt(currentRank);
        dest.writeParcelable(tableContent, flags);
        // Writes id last to match the constructor.
        dest.writeInt(id);
    }
}
