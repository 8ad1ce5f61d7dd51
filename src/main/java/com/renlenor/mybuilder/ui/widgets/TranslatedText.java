package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renlenor.mybuilder.data.managers.LocalizationManager;

/**
 * TextView whose text and hint from the layout are shown in the current display language. Text set
 * later from code is shown as given (callers translate it themselves).
 */
public class TranslatedText extends AppCompatTextView {

    /**
     * Not translated: a view made from code has no layout text or hint yet.
     */
    public TranslatedText(Context context) {
        super(context);
    }

    public TranslatedText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TranslatedText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The preview shows the layout's text as written.
        if (isInEditMode()) return;
        CharSequence text = getText();
        // Styled text would lose its spans
        if (!TextUtils.isEmpty(text) && !(text instanceof Spanned)) {
            setText(LocalizationManager.translate(text.toString()));
        }
        // The hint follows the same rule as the text.
        CharSequence hint = getHint();
        if (!TextUtils.isEmpty(hint) && !(hint instanceof Spanned)) {
            setHint(LocalizationManager.translate(hint.toString()));
        }
    }
}
