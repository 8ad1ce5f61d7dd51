package com.renlenor.mybuilder.interfaces;

/**
 * Back handling between a settings-style screen and its activity: the activity passes the back
 * button to the fragment (onBackButtonPressed), which may first save or ask about unsaved changes,
 * and onBackActivity then leaves the screen.
 */
public interface OnBackPressedListener {

    /**
     * The fragment may keep the user on the screen, for example while asking about unsaved
     * changes.
     */
    void onBackButtonPressed();

    /**
     * Leaves the screen once the fragment is done with the back press.
     */
    void onBackActivity();
}
