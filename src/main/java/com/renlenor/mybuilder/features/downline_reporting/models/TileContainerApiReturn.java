package com.renlenor.mybuilder.features.downline_reporting.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The body of tile_containers/{id}.json: one tile with its tile_items, still to be sorted into
 * typed lists by Widget.correctWidget.
 */
public class TileContainerApiReturn {

    /**
     * Gson leaves this null when the response has no tile_container key.
     */
    @Expose
    @SerializedName("tile_container")
    private Widget tileContainer;

    public TileContainerApiReturn() {
    }

    /**
     * Null when the response carries no tile.
     */
    public Widget getTileContainer() {
        return tileContainer;
    }
}
