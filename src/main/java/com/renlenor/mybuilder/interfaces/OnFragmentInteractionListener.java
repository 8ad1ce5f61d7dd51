package com.renlenor.mybuilder.interfaces;

/**
 * Implemented by the host activity so fragments and their presenters can ask it to open the
 * settings screen (for example to turn on downloads over mobile data).
 */
public interface OnFragmentInteractionListener {

    /**
     * Only asks; the host decides how the settings screen opens.
     */
    void onSettingsButtonClick();
}
