package com.renlenor.mybuilder.features.drips_campaign.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of assets/detail.json for a drip asset (asset_id "drip_&lt;id&gt;").
 */
public class DripWrapper {

    /**
     * Gson sets this only through the field. When the key is absent it stays null, and getDrip
     * returns null.
     */
    @Expose
    @SerializedName("drip")
    private Drip drip;

    public DripWrapper() {
    }

    /**
     * Null when the asset is not a drip or was not found.
     */
    public Drip getDrip() {
        return drip;
    }
}
