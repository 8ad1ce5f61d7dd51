/*
 * Holds one provider row as six strings. Gson maps the snake_case JSON keys, Realm stores the row
 * under its slug, and the Parcel methods copy all six in a fixed order so a row can be passed
 * between components. The getters expose the snake_case fields under camelCase names and return
 * them unchanged.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One provider of the additional services and tools tiles. The slug names the service when it is
 * opened.
 */
public class AdditionalServicesData extends RealmObject implements Parcelable {

    /**
     * As Realm primary key the slug allows one stored provider per value, so two providers with
     * the same slug cannot be kept as separate rows.
     */
    @PrimaryKey
    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("logo_url")
    @Expose
    private String logo_url;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("button_link")
    @Expose
    private String button_link;

    @SerializedName("button_label")
    @Expose
    private String button_label;

    public AdditionalServicesData() {
    }

    /**
     * Reads back in writeToParcel's order: slug, logo URL, title, description, button link, button
     * label. A mismatch would put each later value into the wrong field.
     */
    protected AdditionalServicesData(Parcel in) {
        slug = in.readString();
        logo_url = in.readString();
        title = in.readString();
        description = in.readString();
        button_link = in.readString();
        button_label = in.readString();
    }

    public String getSlug() {
        return slug;
    }

    public String getLogoUrl() {
        return logo_url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonLink() {
        return button_link;
    }

    public String getButtonLabel() {
        return button_label;
    }

    public static final Creator<AdditionalServicesData> CREATOR = new Creator<AdditionalServicesData>() {
        @Override
        public AdditionalServicesData createFromParcel(Parcel in) {
            return new AdditionalServicesData(in);
        }

        @Override
        public AdditionalServicesData[] newArray(int size) {
            return new AdditionalServicesData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(slug);
        dest.writeString(logo_url);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(button_link);
        dest.writeString(button_label);
    }
}
