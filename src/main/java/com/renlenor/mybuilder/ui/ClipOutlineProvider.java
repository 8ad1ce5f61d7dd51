package com.renlenor.mybuilder.ui;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Outline with rounded corners over the whole view, so a view with setClipToOutline(true) (the
 * tablet side panel) has its content clipped to round corners.
 */
public class ClipOutlineProvider extends ViewOutlineProvider {

    private static final float CORNER_RADIUS_DP = 8f;

    @Override
    public void getOutline(View view, Outline outline) {
        // 8 dp in pixels, so corners look the same on every screen: 24 px at density 3.
        float radius = CORNER_RADIUS_DP * view.getResources().getDisplayMetrics().density;
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
