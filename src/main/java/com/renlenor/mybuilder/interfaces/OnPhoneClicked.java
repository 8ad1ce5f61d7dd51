package com.renlenor.mybuilder.interfaces;

/**
 * Taps on a phone number in a contact's detail list: the number itself calls, the message icon
 * texts.
 */
public interface OnPhoneClicked {

    /**
     * Both methods receive the number of the tapped row.
     */
    void onPhoneClick(String number);

    void onMessageClick(String number);
}
