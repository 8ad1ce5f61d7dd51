package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * ImageView whose icon is tinted with the server-configured accent colour.
 */
public class AccentedImage extends AppCompatImageView {

    public AccentedImage(Context context) {
        super(context);
        init();
    }

    public AccentedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccentedImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * SRC_ATOP keeps the image's own alpha, so only its visible pixels take the accent colour.
     */
    private void init() {
        // The layout editor preview skips the themed tint and shows the image untinted.
        if (isInEditMode()) return;
        // The filter stays on the view, so images set later are tinted as well
        setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
    }
}
