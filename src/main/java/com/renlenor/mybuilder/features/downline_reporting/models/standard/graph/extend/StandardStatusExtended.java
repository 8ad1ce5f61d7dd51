package com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

/** A titled status block of an extended rank, with its items. */
public class StandardStatusExtended extends RealmObject implements Parcelable {

    /**
     * Local key, not sent by the server. createUid derives it from the owning tile, so parts
     * of different tiles get different keys.
     */
    @PrimaryKey
    private int uId;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("items")
    @Expose
    private RealmList<StandardItemExtended> items;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * Realm builds instances through this no-argument constructor, so it has to stay.
     */
    public StandardStatusExtended() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other shifts every later field.
     */
    protected StandardStatusExtended(Parcel in) {
        uId = in.readInt();
        description = in.readString();
        items = toRealmList(in.createTypedArrayList(StandardItemExtended.CREATOR));
        title = in.readString();
    }

    public static final Creator<StandardStatusExtended> CREATOR = new Creator<StandardStatusExtended>() {
        @Override
        public StandardStatusExtended createFromParcel(Parcel in) {
            return new StandardStatusExtended(in);
        }

        @Override
        public StandardStatusExtended[] newArray(int size) {
            return new StandardStatusExtended[size];
        }
    };

    /**
     * Sets uId from the given key, which names this part's place in its tile, and keys the
     * nested parts from it in turn.
     */
    public void createUid(String key) {
        // A null key throws here. For a key K, the items get the keys "K/items/0", "K/items/1" and
        // so on.
        uId = key.hashCode();
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                // A null entry is skipped but still uses up its index, so every other item keeps
                // the key of its position.
                if (items.get(i) != null) {
                    items.get(i).createUid(key + "/items/" + i);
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public RealmList<StandardItemExtended> getItems() {
        return items;
    }

    public void setItems(RealmList<StandardItemExtended> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field.
        dest.writeInt(uId);
        dest.writeString(description);
        dest.writeTypedList(items);
        dest.writeString(title);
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
