package com.renlenor.mybuilder.base;

import android.os.Bundle;

/**
 * A BaseActivity that appears without the slide-in transition.
 */
public abstract class BaseActivityNoAnimation extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must follow super.onCreate, or the slide set there would win.
        super.onCreate(savedInstanceState);
        // Replaces the slide set by BaseActivity: no animation at all.
        overridePendingTransition(0, 0);
    }
}
