package com.renlenor.mybuilder.features.downline_reporting.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The body of tile_containers/index.json: the user's business tiles in their container form (id,
 * title, sort order, enabled flag). Each tile's content is fetched separately as a
 * {@link TileContainerApiReturn}.
 */
public class DownlineReportingApiReturn {

    /**
     * Gson keeps this initial empty list when the key is absent. An explicit null in the JSON
     * replaces it, which the getter repairs.
     */
    @Expose
    @SerializedName("tile_containers")
    private ArrayList<Widget> tileContainers = new ArrayList<>();

    public DownlineReportingApiReturn() {
    }

    /**
     * Never null: a response without the key gives an empty list.
     */
    public ArrayList<Widget> getTileContainers() {
        // The repaired list is stored, so later calls return the same instance.
        if (tileContainers == null)
            tileContainers = new ArrayList<>();
        return tileContainers;
    }
}
