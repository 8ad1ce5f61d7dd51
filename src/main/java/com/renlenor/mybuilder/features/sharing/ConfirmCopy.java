package com.renlenor.mybuilder.features.sharing;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

/**
 * Puts text on the clipboard and confirms that it is there: the listener learns whether the
 * clipboard now holds exactly that text.
 */
public final class ConfirmCopy {

    /**
     * Told once per copy whether it worked.
     */
    public interface OnConfirmCopyListener {
        void showResult(boolean copyOk);
    }

    private ConfirmCopy() {
    }

    /**
     * Copies the text under the label and reads the clipboard back. Empty text, a missing
     * clipboard service or a clipboard that does not hold the text afterwards all report false.
     * The listener may be null.
     */
    public static boolean copy(Context context, String label, String text, OnConfirmCopyListener listener) {
        boolean copyOk = false;
        if (context != null && !TextUtils.isEmpty(text)) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                // newPlainText gives the clip a text/plain description, which holds() requires.
                clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
                // The clipboard is read back because setPrimaryClip does not report whether the
                // clip was taken.
                copyOk = holds(clipboard, text);
            }
        }
        if (listener != null) {
            listener.showResult(copyOk);
        }
        return copyOk;
    }

    private static boolean holds(ClipboardManager clipboard, String text) {
        if (!clipboard.hasPrimaryClip()) {
            return false;
        }
        ClipDescription description = clipboard.getPrimaryClipDescription();
        ClipData clip = clipboard.getPrimaryClip();
        if (description == null || clip == null || clip.getItemCount() == 0
                || !description.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
            return false;
        }
        CharSequence copied = clip.getItemAt(0).getText();
        // Exact, case-sensitive comparison with the first item only; for example "abc" against
        // "abc " gives false.
        return copied != null && text.contentEquals(copied);
    }
}
