package com.renlenor.mybuilder.features.sharing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.features.sharing.receivers.ShareBroadcast;
import com.renlenor.mybuilder.interfaces.OnResultListener;
import com.renlenor.mybuilder.utils.Utils;

import java.io.File;
import java.io.IOException;

import org.json.JSONObject;

/**
 * Static helper that hands a shared asset to an app the user picks (Facebook, Messenger or any
 * other app that takes text); it cannot be instantiated.
 *
 * The pick is recorded so the app can follow up when the user comes back: on API 22 and later the
 * system chooser reports the chosen app to ShareBroadcast, with the shared link under TAG and the
 * asset key under "key"; before that the activity picker returns the chosen intent under
 * Sharer.SOCIAL_SHARE_API_21_CODE and ShareBroadcast.onActivityResult records and launches it.
 */
public class SocialShare {

    public static final String TAG = "SocialShare";
    public static final String EXTRA_ASSET_KEY = "key";

    /**
     * A fixed request code used with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its
     * extras, so only the latest share's link and key reach ShareBroadcast.
     */
    private static final int CHOOSER_CALLBACK_REQUEST = 4711;

    private SocialShare() {
    }

    /**
     * Shares the link, or the title and description for an object built without a link (image
     * links shared as pictures). Link-type assets also attach their cached image when it is on
     * disk. The listener receives true once a picker was shown, false when none could be.
     */
    public static void shareWithSocial(JSONObject sharableObject, Activity context, Asset asset, OnResultListener listener) {
        // The default is null so that a missing link differs from an empty one; an empty link
        // string is still sent as the text.
        String link = sharableObject.optString(Sharer.ASSET_LINK, null);
        String title = sharableObject.optString(Sharer.ASSET_TITLE, "");
        String description = sharableObject.optString(Sharer.ASSET_DESCRIPTION, "");

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        if (link != null) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, link);
        } else {
            // For example, title "A" and description "B" give "A\nB"; with an empty description
            // the title is sent alone.
            shareIntent.putExtra(Intent.EXTRA_TEXT, description.isEmpty() ? title : title + "\n" + description);
        }
        shareIntent.setType("text/plain");

        // A picture is attached only for assets whose type equals ASSET_LINK, ignoring case, and
        // that have an image URL.
        if (asset != null && Sharer.ASSET_LINK.equalsIgnoreCase(asset.getType()) && asset.getImageUrl() != null) {
            Uri imageUri = Sharer.getImageForShare(!Utils.hasMarshmallow(), context, asset);
            // If the cached image cannot be found or opened, the share stays text/plain with no
            // stream.
            if (imageUri != null && isAvailable(context, imageUri)) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                // The type follows the image URL: a URL containing Asset.GIF gives image/gif, any
                // other gives image/png.
                shareIntent.setType(asset.getImageUrl().contains(Asset.GIF) ? "image/gif" : "image/png");
                // Lets the receiving app read the content URI, which it would otherwise have no
                // access to.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
        }

        String chooserTitle = LocalizationManager.translate(context.getString(R.string.share_via));
        boolean shown;
        try {
            // createChooser with an IntentSender callback exists only from API 22 (LOLLIPOP_MR1).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                Intent callback = new Intent(context, ShareBroadcast.class);
                callback.putExtra(TAG, link);
                callback.putExtra(EXTRA_ASSET_KEY, asset != null ? asset.getKey() : null);
                int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The chooser fills in the chosen component, so the intent must stay mutable.
                    flags |= PendingIntent.FLAG_MUTABLE;
                }
                PendingIntent pendingIntent = PendingIntent.getBroadcast(context, CHOOSER_CALLBACK_REQUEST, callback, flags);
                Intent chooser = Intent.createChooser(shareIntent, chooserTitle, pendingIntent.getIntentSender());
                context.startActivityForResult(chooser, Sharer.SOCIAL_SHARE_CODE);
            } else {
                Intent picker = new Intent(Intent.ACTION_PICK_ACTIVITY);
                picker.putExtra(Intent.EXTRA_INTENT, shareIntent);
                picker.putExtra(Intent.EXTRA_TITLE, chooserTitle);
                context.startActivityForResult(picker, Sharer.SOCIAL_SHARE_API_21_CODE);
            }
            // True means a picker was launched, not that the user shared anything.
            shown = true;
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "Can't handle this intent", e);
            shown = false;
        }
        if (listener != null) {
            listener.onResult(shown);
        }
    }

    /**
     * Whether the image behind the URI was downloaded: a file URI is checked on disk, a
     * FileProvider URI by opening it.
     */
    private static boolean isAvailable(Context context, Uri uri) {
        // A file URI is checked on disk directly, without going through the ContentResolver.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath() != null && new File(uri.getPath()).exists();
        }
        // Any failure to open it, such as a missing file or denied access, counts as unavailable.
        // try-with-resources closes the descriptor right away.
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r")) {
            return descriptor != null;
        } catch (IOException | SecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
