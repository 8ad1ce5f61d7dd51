package com.renlenor.mybuilder.interfaces;

/**
 * A fragment that can take a back press: true when it consumed it (for example by popping a
 * screen of its own), false to let the host go back.
 */
public interface OnBackPressListener {

    /**
     * Return false to let the host handle the press as usual.
     */
    boolean onBackPressed();
}
