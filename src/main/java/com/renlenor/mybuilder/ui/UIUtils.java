package com.renlenor.mybuilder.ui;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

import androidx.core.graphics.ColorUtils;

import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * Drawables built in code from the server-configured colours.
 */
public class UIUtils {

    private static final float CORNER_RADIUS_DP = 4f;

    private UIUtils() {
    }

    /**
     * Progress drawable for a ProgressBar/SeekBar: a light grey rounded track (layer
     * android.R.id.background) and a fill (android.R.id.progress) that runs from a lighter tint of
     * the accent colour to the accent colour, clipped to the progress.
     */
    public static Drawable createGradientDrawable() {
        // 4 dp at the system display density: 8 px at density 2.
        float radius = CORNER_RADIUS_DP * Resources.getSystem().getDisplayMetrics().density;
        // Color.parseColor throws IllegalArgumentException if the configured accent string is not
        // a colour.
        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());

        GradientDrawable track = new GradientDrawable();
        track.setCornerRadius(radius);
        track.setColor(Color.parseColor("#DDDDDD"));

        GradientDrawable fill = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ColorUtils.blendARGB(accent, Color.WHITE, 0.4f), accent});
        fill.setCornerRadius(radius);
        // ProgressBar drives the clip through the level: 0 hides the fill, 10000 shows all of it,
        // starting from the start edge.
        ClipDrawable progress = new ClipDrawable(fill, Gravity.START, ClipDrawable.HORIZONTAL);

        LayerDrawable layers = new LayerDrawable(new Drawable[]{track, progress});
        // ProgressBar sets the level on the layer with android.R.id.progress.
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        return layers;
    }
}
