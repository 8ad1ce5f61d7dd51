package com.renlenor.mybuilder.utils;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.renlenor.mybuilder.data.managers.AppConfigManager;

import java.lang.ref.WeakReference;
import java.util.Date;

/**
 * Registered by App for both activity and component callbacks. It notices when the whole app goes
 * to the background (the UI is hidden) and when it comes back, records the time the user left,
 * and remembers the activity currently in front.
 */
public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks,
        ComponentCallbacks2 {

    private static final String TAG = ApplicationLifecycleHandler.class.getSimpleName();

    /**
     * Static, so it is shared by every instance; starting false means the first resume after
     * launch logs nothing.
     */
    private static boolean sInBackground = false;

    // Weak, so a destroyed activity is never kept alive by this handler.
    private static WeakReference<Activity> sResumedActivity = new WeakReference<>(null);

    /**
     * The activity that is resumed right now, or null between activities and while the app is in
     * the background.
     */
    public static Activity getResumedActivity() {
        return sResumedActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Each resume replaces the held activity.
        sResumedActivity = new WeakReference<>(activity);
        // Clearing the flag lets the next UI_HIDDEN record a new leave time.
        if (sInBackground) {
            sInBackground = false;
            Log.d(TAG, "app went to foreground");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only cleared when the paused activity is the one held, so a pause arriving after another
        // activity's resume doesn't drop the newer one.
        if (sResumedActivity.get() == activity) {
            sResumedActivity.clear();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    /**
     * TRIM_MEMORY_UI_HIDDEN arrives once every activity of the app has left the screen, which is
     * the moment the user backgrounds the app.
     */
    @Override
    public void onTrimMemory(int level) {
        // Other trim levels are ignored, and repeated UI_HIDDEN calls while already in the
        // background record nothing.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN && !sInBackground) {
            sInBackground = true;
            // The moment the user left, handed to AppConfigManager.
            AppConfigManager.USER_BACKGROUNDED(new Date());
            Log.d(TAG, "app went to background");
        }
    }
}
