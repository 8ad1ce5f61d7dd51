package com.renlenor.mybuilder.features.main;

/**
 * Implemented by MainActivity so the pages it hosts (the tools screen and its presenters) can talk
 * to the tab shell: which tab is showing, locking the bottom bar while an overlay such as the
 * Spotlight hint is up, and going back to the tools tab.
 */
public interface MainActivityInteractionListener {

    /**
     * Selects the tools (media) tab and tells the mini audio player it is on the media screen.
     */
    void onMediaButtonClick();

    /**
     * @return the index of the tab selected in the bottom navigation bar
     */
    int getCurrentPage();

    /**
     * Enables or disables the bottom navigation bar; while disabled, taps on it are ignored.
     */
    void setEnableBottomNavigation(boolean enable);
}
