package com.renlenor.mybuilder.features.app_launch.interfaces;

/**
 * Told when the soft keyboard opens or closes (BaseFragment.setKeyboardListener).
 */
public interface OnKeyboardVisibilityListener {

    /**
     * Called on each change: true when the keyboard opens, false when it closes.
     */
    void onVisibilityChanged(boolean visible);
}
