/*
 * Gson and Realm holder for the product list under the "products" key. SubscribeInfoActivity reads
 * it through getProducts and picks a single product from it.
 */
package com.renlenor.mybuilder.features.subscribe.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * The success part of products/index.json: the products the user can subscribe to.
 */
public class SubscribeSuccess extends RealmObject {

    /**
     * Gson creates objects through the no-argument constructor, so this list starts empty when the
     * key is absent. A null list is still possible through setProducts.
     */
    @Expose
    @SerializedName("products")
    private RealmList<SubscribeProduct> products = new RealmList<>();

    public SubscribeSuccess() {
    }

    public RealmList<SubscribeProduct> getProducts() {
        return products;
    }

    public void setProducts(RealmList<SubscribeProduct> products) {
        this.products = products;
    }
}
