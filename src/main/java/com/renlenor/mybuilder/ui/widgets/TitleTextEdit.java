/*
 * Colours a text field from ThemeManager's colour strings and translates the hint taken from its
 * layout. Each constructor runs init right after super, so the hint read there is the inflated
 * one. Only the hint is translated; text typed or set later is left alone.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;

import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * EditText in the server-configured title text colour, with its underline in the accent colour;
 * its hint from the layout is shown in the current display language.
 */
public class TitleTextEdit extends AppCompatEditText {

    public TitleTextEdit(Context context) {
        super(context);
        init();
    }

    public TitleTextEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TitleTextEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // In the layout preview the managers are not called, so the view keeps its XML hint and
        // default colours.
        if (isInEditMode()) return;
        CharSequence hint = getHint();
        // Empty hints are skipped, and a Spanned hint is kept as it is, because translating its
        // toString would drop the styling.
        if (!TextUtils.isEmpty(hint) && !(hint instanceof Spanned)) {
            setHint(LocalizationManager.translate(hint.toString()));
        }
        setTextColor(Color.parseColor(ThemeManager.TITLE_TEXT()));
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR())));
    }
}
