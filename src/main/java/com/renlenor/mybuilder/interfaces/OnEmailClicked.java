package com.renlenor.mybuilder.interfaces;

/**
 * A tap on an e-mail address in a contact's detail list.
 */
public interface OnEmailClicked {

    /**
     * Called with the tapped address; what to open is up to the implementer.
     */
    void onEmailClick(String emailAddress);
}
