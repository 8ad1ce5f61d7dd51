package com.renlenor.mybuilder.utils;

import android.content.Context;

/**
 * Holds the application Context for helpers that are called without one, such as the dp and sp
 * conversions in Utils. App.onCreate calls init once.
 */
public final class BaseUtils {

    /**
     * Lives for the whole process; null until init.
     */
    private static Context sContext;

    private BaseUtils() {
    }

    /**
     * Keeps the application Context rather than the given one, so no Activity is held.
     */
    public static void init(Context context) {
        Context application = context.getApplicationContext();
        // Falls back to the given context when it has no application context.
        sContext = application != null ? application : context;
    }

    /**
     * Null until init has run.
     */
    public static Context getContext() {
        return sContext;
    }
}
