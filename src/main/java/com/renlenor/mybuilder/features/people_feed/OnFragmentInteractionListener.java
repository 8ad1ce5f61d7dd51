package com.renlenor.mybuilder.features.people_feed;

/**
 * Implemented by the activity hosting the people list: a chosen contact is opened by the host
 * (MainActivity opens the contact detail screen). The id is the contact's local _id.
 */
public interface OnFragmentInteractionListener {

    /**
     * Takes the same id form as OnContactClickedListener gives, so it can be forwarded.
     */
    void onContactSelected(String id);
}
