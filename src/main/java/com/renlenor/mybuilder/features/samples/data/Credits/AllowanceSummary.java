package com.renlenor.mybuilder.features.samples.data.Credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's sample credits as the server sends them (myship_allowances/summary.json): the total,
 * the credits usable for any product, and those tied to specific products. Stored as an
 * AllowanceSummaryRealm.
 */
public class AllowanceSummary {

    @Expose
    @SerializedName("total")
    private int total;

    @Expose
    @SerializedName("any_product")
    private ProductAllowance anyProduct;

    /**
     * Starts empty, but JSON with an explicit null replaces the default. That is why
     * getRealmObject checks for null.
     */
    @Expose
    @SerializedName("product_specific")
    private List<ProductAllowance> productSpecific = new ArrayList<>();

    public AllowanceSummary() {
    }

    public int getTotal() {
        return total;
    }

    /**
     * A new, unmanaged Realm copy of this summary, ready to be stored.
     */
    public AllowanceSummaryRealm getRealmObject() {
        AllowanceSummaryRealm realmObject = new AllowanceSummaryRealm();
        // An int, so a missing total reads as 0.
        realmObject.setTotal(total);
        // Shared, not copied: the Realm object points at the same ProductAllowance instance as
        // this summary.
        realmObject.setAnyProduct(anyProduct);
        RealmList<ProductAllowance> list = new RealmList<>();
        if (productSpecific != null)
            list.addAll(productSpecific);
        realmObject.setProductSpecific(list);
        return realmObject;
    }
}
