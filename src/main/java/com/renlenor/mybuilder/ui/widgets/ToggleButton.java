/*
 * Draws a rounded button whose look follows its selected state. init builds one GradientDrawable
 * as the background, and applyStyle repaints that same drawable and the text colour on every
 * setSelected call. Sizes are given in dp and scaled by display density: 4 dp of corner radius
 * becomes 12 px at density 3.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.graphics.ColorUtils;

import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * Button with two looks chosen by its selected state: selected, it is filled with the
 * server-configured accent colour; otherwise it is an accent outline with accent text.
 */
public class ToggleButton extends AppCompatButton {

    private static final float CORNER_RADIUS_DP = 4f;
    private static final float STROKE_WIDTH_DP = 1f;

    /**
     * Created in init and reused by applyStyle; it is still null while the super constructor runs.
     */
    private GradientDrawable mBackground;

    public ToggleButton(Context context) {
        super(context);
        init();
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mBackground = new GradientDrawable();
        mBackground.setCornerRadius(CORNER_RADIUS_DP * getResources().getDisplayMetrics().density);
        // Padding is read before setBackground and set again afterwards, so the layout's padding
        // survives the background swap.
        int left = getPaddingLeft(), top = getPaddingTop(), right = getPaddingRight(), bottom = getPaddingBottom();
        setBackground(mBackground);
        setPadding(left, top, right, bottom);
        applyStyle();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applyStyle();
    }

    private void applyStyle() {
        // setSelected can run from the super constructor, before init
        if (mBackground == null) return;
        // Grey in the layout preview, where ThemeManager is not read.
        int accent = isInEditMode() ? Color.GRAY : Color.parseColor(ThemeManager.ACCENT_COLOR());
        // The stroke width is rounded to whole pixels: 1 dp at density 2.625 gives 3 px.
        int stroke = Math.round(STROKE_WIDTH_DP * getResources().getDisplayMetrics().density);
        if (isSelected()) {
            mBackground.setColor(accent);
            mBackground.setStroke(stroke, accent);
            // The filled look takes dark text when the accent's luminance is above 0.6, and white
            // text otherwise.
            setTextColor(ColorUtils.calculateLuminance(accent) > 0.6 ? Color.parseColor("#222222") : Color.WHITE);
        } else {
            mBackground.setColor(Color.TRANSPARENT);
            mBackground.setStroke(stroke, accent);
            setTextColor(accent);
        }
    }
}
