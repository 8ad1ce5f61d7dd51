package com.renlenor.mybuilder.features.sharing;

import android.app.Activity;
import android.util.Log;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.interfaces.OnResultListener;
import com.renlenor.mybuilder.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helper that copies a shared asset's tracking link to the clipboard; it cannot be
 * instantiated.
 */
public class ClipboardShare {

    public static final String TAG = "ClipboardShare";

    private ClipboardShare() {
    }

    /**
     * Copies the link (or, for an object built without one, the title) and tells the user. The
     * listener receives whether the clipboard now holds it, and the copy is reported only then.
     */
    public static void shareWithClipboard(JSONObject sharableObject, Activity context, OnResultListener listener) {
        // Stays null when the object has neither key or when reading fails. ConfirmCopy then
        // returns false and the failure notice is shown.
        String text = null;
        String link = null;
        try {
            if (sharableObject.has(Sharer.ASSET_LINK)) {
                link = sharableObject.getString(Sharer.ASSET_LINK);
                text = link;
            } else if (sharableObject.has(Sharer.ASSET_TITLE)) {
                text = sharableObject.getString(Sharer.ASSET_TITLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The clip label is ASSET_LINK even when the title is what gets copied.
        boolean copied = ConfirmCopy.copy(context, Sharer.ASSET_LINK, text, null);
        Log.d(TAG, "Copied: " + copied);
        if (copied) {
            NotificationManager.notify(context,
                    LocalizationManager.translate(context.getString(R.string.sharing_link_copied_title)),
                    LocalizationManager.translate(context.getString(R.string.sharing_link_copied_message)));
            // link is null here when only the title was copied.
            Utils.reportActivity(context, "link_copied", "clipboard", link);
        } else {
            NotificationManager.notify(context,
                    LocalizationManager.translate(context.getString(R.string.error)),
                    LocalizationManager.translate(context.getString(R.string.sharing_link_copy_failed)));
        }
        if (listener != null) {
            listener.onResult(copied);
        }
    }
}
