package com.renlenor.mybuilder.features.downline_reporting.models.standard.general;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/** One cell of a table row: a typed value with optional attributes. */
public class Content extends RealmObject implements Parcelable {

    /**
     * Local key, not sent by the server. createUid derives it from the owning tile, so parts
     * of different tiles get different keys.
     */
    @PrimaryKey
    private int uId;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("value")
    @Expose
    private String value;

    @SerializedName("attributes")
    @Expose
    private Attributes attributes;

    public Content() {
    }

    protected Content(Parcel in) {
        // Read order mirrors writeToParcel, and attributes come last on both sides.
        uId = in.readInt();
        type = in.readString();
        value = in.readString();
        // Attributes written as null read back as null.
        attributes = in.readParcelable(Attributes.class.getClassLoader());
    }

    public static final Creator<Content> CREATOR = new Creator<Content>() {
        @Override
        public Content createFromParcel(Parcel in) {
            return new Content(in);
        }

        @Override
        public Content[] newArray(int size) {
            return new Content[size];
        }
    };

    /**
     * Sets uId from the given key, which names this part's place in its tile, and keys the
     * nested parts from it in turn.
     */
    public void createUid(String key) {
        // The key must not be null. For example, cell 2 of row 1 on the first page gets a key
        // ending in "/pagination/0/tableContent/rows/1/content/2".
        uId = key.hashCode();
        if (attributes != null) {
            // Attributes are keyed below this cell's key, so each cell's attributes get their own
            // uId. When attributes is null, nothing is keyed.
            attributes.createUid(key + "/attributes");
        }
    }

    public int getUId() {
        return uId;
    }

    public void setUId(int uId) {
        this.uId = uId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uId);
        dest.writeString(type);
        dest.writeString(value);
        dest.writeParcelable(attributes, flags);
    }
}
