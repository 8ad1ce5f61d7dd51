package com.renlenor.mybuilder.features.drips_campaign.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One message of a drip campaign, as listed inside its Drip. The full message (sms text, preview
 * url) is loaded separately from drip_items/index.json.
 */
public class DripItem implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("subject")
    private String subject;

    public DripItem() {
    }

    /**
     * Read order must match writeToParcel: id, then subject.
     */
    protected DripItem(Parcel in) {
        id = in.readString();
        subject = in.readString();
    }

    public static final Creator<DripItem> CREATOR = new Creator<DripItem>() {
        @Override
        public DripItem createFromParcel(Parcel in) {
            return new DripItem(in);
        }

        @Override
        public DripItem[] newArray(int size) {
            return new DripItem[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * Items are equal when their ids are, so a copy that went through a Parcel still finds its
     * place in the drip's list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DripItem)) return false;
        DripItem other = (DripItem) o;
        // Subject plays no part in equality. Two items with null ids are equal.
        return id != null ? id.equals(other.id) : other.id == null;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals: every null-id item hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(subject);
    }
}
