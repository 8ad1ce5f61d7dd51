/*
 * At construction, the layout's own background is wrapped with a state list that shows the accent
 * colour at alpha 0x33 while the view is pressed or selected, and shows transparent in every other
 * state.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.graphics.ColorUtils;

import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * LinearLayout used as a tappable row: while pressed (or selected) it is highlighted with a light
 * wash of the server-configured accent colour, over whatever background the layout gave it.
 */
public class StyledLinearLayout extends LinearLayout {

    // About 20% opacity
    private static final int HIGHLIGHT_ALPHA = 0x33;

    public StyledLinearLayout(Context context) {
        super(context);
        init();
    }

    public StyledLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StyledLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // In edit mode the background from the layout is left as it is.
        if (isInEditMode()) return;
        int highlight = ColorUtils.setAlphaComponent(Color.parseColor(ThemeManager.ACCENT_COLOR()), HIGHLIGHT_ALPHA);
        StateListDrawable states = new StateListDrawable();
        // A StateListDrawable uses the first state that matches, so pressed is checked before
        // selected; the empty state set matches every state and has to come last.
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(highlight));
        states.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(highlight));
        states.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));

        Drawable background = getBackground();
        // The LayerDrawable draws the original background first and the highlight over it; a
        // background set later with setBackground replaces both layers.
        setBackground(background == null ? states : new LayerDrawable(new Drawable[]{background, states}));
    }
}
