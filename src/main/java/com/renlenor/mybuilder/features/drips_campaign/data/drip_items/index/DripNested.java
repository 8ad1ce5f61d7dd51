package com.renlenor.mybuilder.features.drips_campaign.data.drip_items.index;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of drip_items/index.json, which wraps each message under its model name:
 * {"DripItem": {...}}.
 */
public class DripNested {

    @Expose
    @SerializedName("DripItem")
    private DripDetailed dripItem;

    public DripNested() {
    }

    /**
     * Null when an entry lacks the "DripItem" key, so loops over entries must skip it.
     */
    public DripDetailed getDripItem() {
        return dripItem;
    }
}
