package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.button.MaterialButton;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * MaterialButton filled with the server-configured accent colour that shrinks slightly while it is
 * pressed. setColor re-tints it (callers grey it out while it is disabled).
 */
public class TapMaterialButton extends MaterialButton {

    private static final float PRESSED_SCALE = 0.95f;
    private static final long PRESS_DURATION = 100;

    public TapMaterialButton(Context context) {
        // materialContext runs before MaterialButton's constructor, so the theme is in place when
        // the button reads its attributes.
        super(materialContext(context));
        init();
    }

    public TapMaterialButton(Context context, AttributeSet attrs) {
        super(materialContext(context), attrs);
        init();
    }

    public TapMaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(materialContext(context), attrs, defStyleAttr);
        init();
    }

    /**
     * MaterialButton refuses to inflate outside a MaterialComponents theme, and the app theme is a
     * plain AppCompat one: such a context gets the AppCompat-compatible Bridge theme on top.
     */
    private static Context materialContext(Context context) {
        TypedValue value = new TypedValue();
        // Resolving colorPrimaryVariant is taken as the sign that the theme is already a
        // MaterialComponents one.
        if (context.getTheme().resolveAttribute(R.attr.colorPrimaryVariant, value, true)) {
            return context;
        }
        // getContext() on this view then returns the wrapper, not the given context.
        return new ContextThemeWrapper(context, R.style.Theme_MaterialComponents_Light_Bridge);
    }

    private void init() {
        // The preview keeps the colours of the button style.
        if (isInEditMode()) return;
        setColor(ThemeManager.ACCENT_COLOR());
    }

    /**
     * Colour as a "#RRGGBB" string; throws IllegalArgumentException like Color.parseColor.
     */
    public void setColor(String color) {
        setColor(Color.parseColor(color));
    }

    /**
     * Luminance above 0.6 gives #222222 text: #FFFF00 (about 0.93) does, #FF5722 (about 0.28)
     * keeps white.
     */
    public void setColor(int color) {
        // The tint replaces the fill colour; MaterialButton keeps its own shape.
        setBackgroundTintList(ColorStateList.valueOf(color));
        // Keeps the label readable on light accents
        setTextColor(ColorUtils.calculateLuminance(color) > 0.6 ? Color.parseColor("#222222") : Color.WHITE);
    }

    @Override
    public void setPressed(boolean pressed) {
        // Read before super.setPressed changes the state, so only real changes animate.
        boolean changed = pressed != isPressed();
        super.setPressed(pressed);
        // A disabled button never shrinks, but one released always grows back.
        if (changed && (!pressed || isEnabled())) {
            float scale = pressed ? PRESSED_SCALE : 1f;
            animate().scaleX(scale).scaleY(scale).setDuration(PRESS_DURATION).start();
        }
    }
}
