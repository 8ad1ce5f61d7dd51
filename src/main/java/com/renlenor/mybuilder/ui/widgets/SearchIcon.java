package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * The search (magnifier) icon of the tools tab's toolbar, tinted with that tab's accent colour.
 * The layout may give its own image; without one the AppCompat search icon is shown.
 */
public class SearchIcon extends AppCompatImageView {

    public SearchIcon(Context context) {
        super(context);
        init();
    }

    public SearchIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A drawable given by the layout is kept; the AppCompat icon is only the default.
        if (getDrawable() == null) {
            setImageResource(R.drawable.abc_ic_search_api_material);
        }
        // The preview shows the icon untinted and with no description.
        if (isInEditMode()) return;
        // A description set in the layout wins over the translated default.
        if (getContentDescription() == null) {
            setContentDescription(LocalizationManager.translate(getContext().getString(R.string.search)));
        }
        // SRC_ATOP keeps the icon's shape and paints it in M_ACCENT_COLOR, not ACCENT_COLOR.
        setColorFilter(Color.parseColor(ThemeManager.M_ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
    }
}
