/*
 * Groups the left, middle and right legs of a report, each an ExigoLeg that stays null when the
 * JSON lacks it. Both Parcel paths handle the legs in the order left, middle, right, and each leg
 * writes and reads its own fields in turn.
 */
package com.renlenor.mybuilder.features.downline_reporting.models.qconnect;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Legs extends RealmObject implements Parcelable {

    @SerializedName("left")
    @Expose
    private ExigoLeg left;

    @SerializedName("middle")
    @Expose
    private ExigoLeg middle;

    @SerializedName("right")
    @Expose
    private ExigoLeg right;

    public Legs() {
    }

    /**
     * ExigoLeg's class loader lets readParcelable find the class named in the parcel. The order of
     * the three reads must match writeToParcel, or left and right come back swapped.
     */
    protected Legs(Parcel in) {
        left = in.readParcelable(ExigoLeg.class.getClassLoader());
        middle = in.readParcelable(ExigoLeg.class.getClassLoader());
        right = in.readParcelable(ExigoLeg.class.getClassLoader());
    }

    public ExigoLeg getLeft() {
        return left;
    }

    public ExigoLeg getMiddle() {
        return middle;
    }

    public ExigoLeg getRight() {
        return right;
    }

    public static final Creator<Legs> CREATOR = new Creator<Legs>() {
        @Override
        public Legs createFromParcel(Parcel in) {
            return new Legs(in);
        }

        @Override
        public Legs[] newArray(int size) {
            return new Legs[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same flags are passed down, so each nested leg is written under the same conditions
        // as this object.
        dest.writeParcelable(left, flags);
        dest.writeParcelable(middle, flags);
        dest.writeParcelable(right, flags);
    }
}
