package com.renlenor.mybuilder.features.samples.data.Credits;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of myship_allowances/summary.json.
 */
public class AllowanceSummaryResponse {

    /**
     * Null when the key is missing or null in the JSON. Read it through getAllowanceSummary.
     */
    @Expose
    @SerializedName("allowance_summary")
    private AllowanceSummary allowanceSummary;

    public AllowanceSummaryResponse() {
    }

    /**
     * Never null: a response without a summary counts as no credits at all.
     */
    public AllowanceSummary getAllowanceSummary() {
        // The empty summary is kept, so later calls return the same object.
        if (allowanceSummary == null)
            allowanceSummary = new AllowanceSummary();
        return allowanceSummary;
    }
}
