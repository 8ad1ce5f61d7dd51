// Stand-in for Spotlight 1.x (com.takusemba:spotlight), written for this project: told when the spotlight
// appears and when it is closed.
package com.takusemba.spotlight;

public interface OnSpotlightStateChangedListener {
    void onStarted();

    void onEnded();
}
