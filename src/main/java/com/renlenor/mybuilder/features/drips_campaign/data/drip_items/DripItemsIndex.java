package com.renlenor.mybuilder.features.drips_campaign.data.drip_items;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.renlenor.mybuilder.features.drips_campaign.data.drip_items.index.DripNested;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of drip_items/index.json: every message of one drip, each wrapped in its own object.
 */
public class DripItemsIndex {

    /**
     * The default only covers a missing key. An explicit null in the body is repaired by
     * getDripItems.
     */
    @Expose
    @SerializedName("drip_items")
    private List<DripNested> dripItems = new ArrayList<>();

    public DripItemsIndex() {
    }

    /**
     * Never null.
     */
    public List<DripNested> getDripItems() {
        // A null list is replaced once, so the caller always gets a list it can loop over,
        // possibly empty.
        if (dripItems == null)
            dripItems = new ArrayList<>();
        return dripItems;
    }
}
