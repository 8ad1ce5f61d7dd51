package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.ColorUtils;

import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * Button on a rounded background in the server-configured accent colour that shrinks slightly
 * while it is pressed. setColor changes the fill.
 */
public class TapButton extends AppCompatButton {

    private static final float PRESSED_SCALE = 0.95f;
    private static final long PRESS_DURATION = 100;
    private static final float CORNER_RADIUS_DP = 4f;

    /**
     * The view's background; setColor changes its fill in place.
     */
    private GradientDrawable mBackground;

    public TapButton(Context context) {
        super(context);
        init();
    }

    public TapButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TapButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBackground = new GradientDrawable();
        // 4dp at density 3.0 is a 12px radius.
        mBackground.setCornerRadius(CORNER_RADIUS_DP * getResources().getDisplayMetrics().density);
        // Keeps the padding the button style gave, the new shape has none of its own
        int left = getPaddingLeft(), top = getPaddingTop(), right = getPaddingRight(), bottom = getPaddingBottom();
        setBackground(mBackground);
        setPadding(left, top, right, bottom);
        // The layout preview gets grey instead of the configured accent.
        setColor(isInEditMode() ? Color.GRAY : Color.parseColor(ThemeManager.ACCENT_COLOR()));
    }

    /**
     * Colour as a "#RRGGBB" string; throws IllegalArgumentException like Color.parseColor.
     */
    public void setColor(String color) {
        setColor(Color.parseColor(color));
    }

    /**
     * Luminance above 0.6 gives #222222 text: yellow #FFFF00 (about 0.93) does, #FF5722 (about
     * 0.28) keeps white.
     */
    public void setColor(int color) {
        mBackground.setColor(color);
        // Keeps the label readable on light accents
        setTextColor(ColorUtils.calculateLuminance(color) > 0.6 ? Color.parseColor("#222222") : Color.WHITE);
    }

    @Override
    public void setPressed(boolean pressed) {
        // Read before super.setPressed updates the state; repeated calls with the same state don't
        // restart the animation.
        boolean changed = pressed != isPressed();
        super.setPressed(pressed);
        // A disabled button doesn't shrink when pressed, but always grows back on release, so it
        // can't stay shrunk.
        if (changed && (!pressed || isEnabled())) {
            float scale = pressed ? PRESSED_SCALE : 1f;
            animate().scaleX(scale).scaleY(scale).setDuration(PRESS_DURATION).start();
        }
    }
}
