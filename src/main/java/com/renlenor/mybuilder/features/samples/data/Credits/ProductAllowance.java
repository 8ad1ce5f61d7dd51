/*
 * Holds one allowance both as a Realm object, read by Gson and stored inside
 * AllowanceSummaryRealm, and as a Parcelable that can travel in a Bundle or Intent. writeToParcel
 * and the Parcel constructor must handle the fields in the same order, with matching presence
 * bytes for the two nullable counts. The nested expiry dates are written and read through
 * ProductExpireDate's own parceling.
 */
package com.renlenor.mybuilder.features.samples.data.Credits;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The credits the user holds for one product (id), or for any product when id is null: the total,
 * the points and points-per-credit rate where credits come from points, how many never expire,
 * and how many expire on which dates.
 */
public class ProductAllowance extends RealmObject implements Parcelable {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("total")
    private int total;

    /**
     * Integer rather than int, so a missing key stays null; CreditsPresenter.showPoints treats
     * null as no points to show.
     */
    @Expose
    @SerializedName("points")
    private Integer points;

    /**
     * Also nullable; CreditsPresenter shows points only when this is above zero, so a 0 here hides
     * them.
     */
    @Expose
    @SerializedName("points_per_credit")
    private Integer pointsPerCredit;

    @Expose
    @SerializedName("no_expiration")
    private int noExpiration;

    @Expose
    @SerializedName("product_expire_dates")
    private RealmList<ProductExpireDate> productExpireDates = new RealmList<>();

    public ProductAllowance() {
    }

    /**
     * Must mirror writeToParcel field for field; reading one value more or fewer shifts every
     * later read.
     */
    protected ProductAllowance(Parcel in) {
        id = in.readString();
        total = in.readInt();
        // A presence byte of 1 means an int follows. For example, points 120 was written as byte 1
        // then 120, while null was written as byte 0 alone.
        points = in.readByte() != 0 ? in.readInt() : null;
        pointsPerCredit = in.readByte() != 0 ? in.readInt() : null;
        noExpiration = in.readInt();
        // createTypedArrayList returns a plain ArrayList, so its items are copied into a new
        // unmanaged RealmList to match the field type.
        productExpireDates = new RealmList<>();
        productExpireDates.addAll(in.createTypedArrayList(ProductExpireDate.CREATOR));
    }

    public static final Creator<ProductAllowance> CREATOR = new Creator<ProductAllowance>() {
        @Override
        public ProductAllowance createFromParcel(Parcel in) {
            return new ProductAllowance(in);
        }

        @Override
        public ProductAllowance[] newArray(int size) {
            return new ProductAllowance[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Null when the allowance does not come from points.
     */
    public Integer getPoints() {
        return points;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public Integer getPointsPerCredit() {
        return pointsPerCredit;
    }

    public void setPointsPerCredit(Integer pointsPerCredit) {
        this.pointsPerCredit = pointsPerCredit;
    }

    public int getNoExpiration() {
        return noExpiration;
    }

    public void setNoExpiration(int noExpiration) {
        this.noExpiration = noExpiration;
    }

    public RealmList<ProductExpireDate> getProductExpireDates() {
        return productExpireDates;
    }

    public void setProductExpireDates(RealmList<ProductExpireDate> productExpireDates) {
        this.productExpireDates = productExpireDates;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The nullable counts are written as a presence byte followed by the value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(total);
        dest.writeByte(points != null ? (byte) 1 : (byte) 0);
        if (points != null)
            dest.writeInt(points);
        dest.writeByte(pointsPerCredit != null ? (byte) 1 : (byte) 0);
        if (pointsPerCredit != null)
            dest.writeInt(pointsPerCredit);
        dest.writeInt(noExpiration);
        // Writes the size and then each date through ProductExpireDate.writeToParcel, which is the
        // layout createTypedArrayList reads back.
        dest.writeTypedList(productExpireDates);
    }
}
