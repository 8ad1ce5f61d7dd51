package com.renlenor.mybuilder.features.people_feed;

/**
 * Told when a row of the people list is tapped. The id is the contact's local (merged) _id as a
 * string.
 */
public interface OnContactClickedListener {

    /**
     * Same id form as onContactSelected, so it can be passed on unchanged.
     */
    void onContactClicked(String id);
}
