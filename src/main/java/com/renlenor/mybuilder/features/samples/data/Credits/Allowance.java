/*
 * Keeps one credit record in Realm, read from JSON by Gson. Its id is the primary key, and it
 * holds links to the credit, the distributor, the order and the asset. The links are separate
 * Realm objects, so they can be read through this record.
 */
package com.renlenor.mybuilder.features.samples.data.Credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One sample credit with what it is linked to: the credit record, its distributor, and the order
 * and sample it was spent on, if any.
 */
public class Allowance extends RealmObject {

    /**
     * As the Realm primary key, the id has to be unique among stored Allowance objects, and Realm
     * update calls match existing records by it.
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("allowance")
    private Credit allowance;

    @Expose
    @SerializedName("distributor")
    private Distributor distributor;

    @Expose
    @SerializedName("myship_order")
    private MyshipOrder myshipOrder;

    @Expose
    @SerializedName("myship_asset")
    private MyshipAsset myshipAsset;

    /**
     * Realm and Gson both build instances through this no-argument constructor.
     */
    public Allowance() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Credit getAllowance() {
        return allowance;
    }

    public void setAllowance(Credit allowance) {
        this.allowance = allowance;
    }

    public Distributor getDistributor() {
        return distributor;
    }

    public void setDistributor(Distributor distributor) {
        this.distributor = distributor;
    }

    public MyshipOrder getMyshipOrder() {
        return myshipOrder;
    }

    public void setMyshipOrder(MyshipOrder myshipOrder) {
        this.myshipOrder = myshipOrder;
    }

    public MyshipAsset getMyshipAsset() {
        return myshipAsset;
    }

    public void setMyshipAsset(MyshipAsset myshipAsset) {
        this.myshipAsset = myshipAsset;
    }
}
