package com.renlenor.mybuilder;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * The app as the tests start it. Robolectric starts a new App for each test in one process, whose
 * statics live on: the managers keep the first App's preferences, so every App here reads and
 * writes those same preferences (as the one App of a real process does), and Picasso's default
 * instance, which may be set only once per process, is cleared first.
 */
public class TestApp extends App {

    private static Context sFirstBase;
    private boolean mRealmSetUp;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (sFirstBase == null) sFirstBase = base;
    }

    @Override
    public SharedPreferences getSharedPreferences(String name, int mode) {
        return sFirstBase.getSharedPreferences(name, mode);
    }

    /**
     * Started again (a test restarts the app), this App opens the storage it had (the in-memory
     * Realm of its first configuration), as an app started again on a device opens its files.
     */
    @Override
    protected void setupRealmDefaultInstance() {
        if (!mRealmSetUp) super.setupRealmDefaultInstance();
        mRealmSetUp = true;
    }

    @Override
    public void onCreate() {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        TestBackEnd.pointAppAt(this);
        super.onCreate();
    }
}
