package com.renlenor.mybuilder.data.remote.markets;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The body of markets/index.json: the markets the user can pick from.
 */
public class Markets {

    @SerializedName("markets")
    @Expose
    private List<Market> markets;

    /**
     * Null when the response has no "markets" key; callers check for it.
     */
    public List<Market> getMarkets() {
        // An empty "markets" array gives an empty list, unlike a missing key, which gives null.
        return markets;
    }
}
