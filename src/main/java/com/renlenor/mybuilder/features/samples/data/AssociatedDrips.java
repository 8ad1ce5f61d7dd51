/*
 * Groups up to three drip campaign references, one for each order stage, in a single Realm object
 * mapped from JSON by Gson. Each field is a link to an AssociatedDrip object, which Realm stores
 * as a link rather than a copy.
 */
package com.renlenor.mybuilder.features.samples.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The drip campaigns a sample starts when its order is placed, shipped and delivered. Each may be
 * null.
 */
public class AssociatedDrips extends RealmObject {

    @Expose
    @SerializedName("ordered")
    private AssociatedDrip ordered;

    @Expose
    @SerializedName("shipped")
    private AssociatedDrip shipped;

    @Expose
    @SerializedName("delivered")
    private AssociatedDrip delivered;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public AssociatedDrips() {
    }

    public AssociatedDrip getOrdered() {
        return ordered;
    }

    public void setOrdered(AssociatedDrip ordered) {
        this.ordered = ordered;
    }

    public AssociatedDrip getShipped() {
        return shipped;
    }

    public void setShipped(AssociatedDrip shipped) {
        this.shipped = shipped;
    }

    public AssociatedDrip getDelivered() {
        return delivered;
    }

    public void setDelivered(AssociatedDrip delivered) {
        this.delivered = delivered;
    }
}
