/*
 * Gives a text view the accent colour and passes plain text from the layout through
 * LocalizationManager.translate once, when the view is built.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * TextView drawn in the server-configured accent colour; its text from the layout is shown in the
 * current display language.
 */
public class AccentedText extends AppCompatTextView {

    public AccentedText(Context context) {
        super(context);
        init();
    }

    public AccentedText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AccentedText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // In the layout editor, init stops before the managers are used, so the preview shows the
        // raw text in its default colour.
        if (isInEditMode()) return;
        CharSequence text = getText();
        // Spanned text is skipped because toString would drop its styling; empty text has nothing
        // to translate.
        if (!TextUtils.isEmpty(text) && !(text instanceof Spanned)) {
            // Only the text present at construction is translated; later setText calls show their
            // text as given.
            setText(LocalizationManager.translate(text.toString()));
        }
        setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
    }
}
