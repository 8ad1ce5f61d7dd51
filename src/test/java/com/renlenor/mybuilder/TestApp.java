package com.renlenor.mybuilder;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.TestLifecycleApplication;

/**
 * The app as the tests start it. Robolectric starts a new App for each test in one process, whose
 * statics live on: the managers keep the first App's preferences, so every App here reads and
 * writes those same preferences (as the one App of a real process does), and Picasso's default
 * instance, which may be set only once per process, is cleared first.
 */
public class TestApp extends App implements TestLifecycleApplication {

    /**
     * Static, so it outlives each App of the process; only the first base is ever kept.
     */
    private static Context sFirstBase;
    private boolean mRealmSetUp;
    private final List<Activity> mOpen = new ArrayList<>();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (sFirstBase == null) sFirstBase = base;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        // Every preference file is read from the first base, whichever App asks.
        return sFirstBase.getSharedPreferences(name, mode);
    }

    /**
     * Started again (a test restarts the app), this App opens the storage it had (the in-memory
     * Realm of its first configuration), as an app started again on a device opens its files.
     */
    @Override
    protected void setupRealmDefaultInstance() {
        // The flag is per App object, so an onCreate called again on the same App keeps its Realm.
        if (!mRealmSetUp) super.setupRealmDefaultInstance();
        mRealmSetUp = true;
    }

    @Override
    public void onCreate() {
        try {
            // Clears Picasso's default instance through its private field so that App.onCreate can
            // set it again; a renamed field throws.
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Points the app at the back end before super.onCreate reads its settings.
        TestBackEnd.pointAppAt(this);
        super.onCreate();
        // Keeps every created screen until it is destroyed, so that afterTest can close what is
        // left.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle state) { mOpen.add(activity); }
            public void onActivityStarted(Activity activity) { }
            public void onActivityResumed(Activity activity) { }
            public void onActivityPaused(Activity activity) { }
            public void onActivityStopped(Activity activity) { }
            public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            public void onActivityDestroyed(Activity activity) { mOpen.remove(activity); }
        });
    }

    /**
     * Nothing to do before a test; the interface requires the method.
     */
    @Override
    public void beforeTest(Method method) {
    }

    /**
     * Nothing to prepare; the interface requires the method.
     */
    @Override
    public void prepareTest(Object test) {
    }

    /**
     * Closes the screens that the test left open, as the system does with screens left behind:
     * their views go and the work that they started ends with them (view models, presenters), so
     * an answer of the back end that comes late lays out none of them during the next test.
     */
    @Override
    public void afterTest(Method method) {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Iterates over a copy, since destroying a screen removes it from mOpen through the
        // callbacks.
        for (Activity activity : new ArrayList<>(mOpen)) {
            Stage stage = ActivityLifecycleMonitorRegistry.getInstance().getLifecycleStageOf(activity);
            // Only a resumed screen is paused first.
            if (stage == Stage.RESUMED) instrumentation.callActivityOnPause(activity);
            // A screen that is only created or already stopped is not stopped again.
            if (stage != Stage.CREATED && stage != Stage.STOPPED) {
                try {
                    // The private performStop(boolean, String) of Activity, called by reflection;
                    // a different signature throws.
                    Method stop = Activity.class.getDeclaredMethod("performStop", boolean.class, String.class);
                    stop.setAccessible(true);
                    stop.invoke(activity, false, "test over");
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            instrumentation.callActivityOnDestroy(activity);
            View decor = activity.getWindow().peekDecorView();
            // A decor view still in a window is removed, so it is laid out no more.
            if (decor != null && decor.getParent() != null) activity.getWindowManager().removeViewImmediate(decor);
        }
    }
}
