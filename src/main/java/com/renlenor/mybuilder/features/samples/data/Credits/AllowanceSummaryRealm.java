/*
 * Holds the credits summary as a Realm-managed object. AllowanceSummary.getRealmObject fills it
 * through the setters, and CreditsPresenter stores it and reads it back; the Gson annotations also
 * let the summary JSON be read into it directly.
 */
package com.renlenor.mybuilder.features.samples.data.Credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The stored form of the credits summary (myship_allowances/summary.json): the total credits, the
 * credits usable for any product, and those tied to specific products.
 */
public class AllowanceSummaryRealm extends RealmObject {

    @Expose
    @SerializedName("total")
    private int total;

    @Expose
    @SerializedName("any_product")
    private ProductAllowance anyProduct;

    /**
     * Starts as an empty list, so a summary built without setProductSpecific still has a list to
     * iterate.
     */
    @Expose
    @SerializedName("product_specific")
    private RealmList<ProductAllowance> productSpecific = new RealmList<>();

    public AllowanceSummaryRealm() {
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * May return null; CreditsPresenter.showPoints checks for that before reading points.
     */
    public ProductAllowance getAnyProduct() {
        return anyProduct;
    }

    public void setAnyProduct(ProductAllowance anyProduct) {
        this.anyProduct = anyProduct;
    }

    public RealmList<ProductAllowance> getProductSpecific() {
        return productSpecific;
    }

    public void setProductSpecific(RealmList<ProductAllowance> productSpecific) {
        this.productSpecific = productSpecific;
    }
}
