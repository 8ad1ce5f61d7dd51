package com.renlenor.mybuilder.features.drips_campaign.interfaces;

/**
 * A chip (a chosen contact) was removed from a list, at the given adapter position.
 */
public interface OnRemoveListener {

    /**
     * The position is the adapter position when the chip was removed.
     */
    void onItemRemoved(int position);
}
