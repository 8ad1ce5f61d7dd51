// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics), written for this project:
// a Fabric kit whose static calls write to android.util.Log under the tag "Crashlytics"; nothing
// is sent anywhere.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logged exception", throwable);
    }

    /**
     * The library's log(String) does not write to logcat.
     */
    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void setUserEmail(String email) {
        Log.i(TAG, "user email: " + email);
    }

    public static void setUserIdentifier(String identifier) {
        Log.i(TAG, "user identifier: " + identifier);
    }

    public static void setUserName(String name) {
        Log.i(TAG, "user name: " + name);
    }
}
