package com.renlenor.mybuilder.features.drips_campaign.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A drip campaign (an asset of type drip): the messages sent to the contact, in order, and the
 * optional bundles of messages sent alongside to the user (notifications) and to a support
 * contact (coach).
 */
public class Drip implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("drip_items")
    private List<DripItem> dripItems = new ArrayList<>();

    @Expose
    @SerializedName("user_bundle")
    private DripBundle userBundle;

    @Expose
    @SerializedName("coach_bundle")
    private DripBundle coachBundle;

    public Drip() {
    }

    /**
     * Read order must match writeToParcel: id, title, items, user bundle, coach bundle.
     */
    protected Drip(Parcel in) {
        id = in.readString();
        title = in.readString();
        dripItems = in.createTypedArrayList(DripItem.CREATOR);
        userBundle = in.readParcelable(DripBundle.class.getClassLoader());
        coachBundle = in.readParcelable(DripBundle.class.getClassLoader());
    }

    public static final Creator<Drip> CREATOR = new Creator<Drip>() {
        @Override
        public Drip createFromParcel(Parcel in) {
            return new Drip(in);
        }

        @Override
        public Drip[] newArray(int size) {
            return new Drip[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The steps sent to the contact; a step's index is the campaign's next_item_to_send. Never
     * null.
     */
    public List<DripItem> getDripItems() {
        if (dripItems == null)
            dripItems = new ArrayList<>();
        return dripItems;
    }

    /**
     * Every message of the campaign: the contact's steps first, then the user's and the coach's
     * bundles. A new list each call.
     */
    public List<DripItem> getAllDripItems() {
        // Copied first, so adding the bundles never changes the drip's own step list.
        List<DripItem> all = new ArrayList<>(getDripItems());
        if (userBundle != null)
            all.addAll(userBundle.getDripItems());
        if (coachBundle != null)
            all.addAll(coachBundle.getDripItems());
        return all;
    }

    /**
     * Null when the campaign sends nothing to the user.
     */
    public DripBundle getUserBundle() {
        return userBundle;
    }

    /**
     * Null when the campaign has no support contact messages.
     */
    public DripBundle getCoachBundle() {
        return coachBundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        // Written through the getter, so a null list goes out as an empty one.
        dest.writeTypedList(getDripItems());
        // A null bundle is written as null and reads back as null.
        dest.writeParcelable(userBundle, flags);
        dest.writeParcelable(coachBundle, flags);
    }

    /**
     * The messages a drip sends to someone other than the contact.
     */
    public static class DripBundle implements Parcelable {

        @Expose
        @SerializedName("drip_items")
        private List<DripItem> dripItems = new ArrayList<>();

        public DripBundle() {
        }

        /**
         * Must read exactly what writeToParcel writes: the item list only.
         */
        protected DripBundle(Parcel in) {
            dripItems = in.createTypedArrayList(DripItem.CREATOR);
        }

        public static final Creator<DripBundle> CREATOR = new Creator<DripBundle>() {
            @Override
            public DripBundle createFromParcel(Parcel in) {
                return new DripBundle(in);
            }

            @Override
            public DripBundle[] newArray(int size) {
                return new DripBundle[size];
            }
        };

        public List<DripItem> getDripItems() {
            if (dripItems == null)
                dripItems = new ArrayList<>();
            return dripItems;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(getDripItems());
        }
    }
}
