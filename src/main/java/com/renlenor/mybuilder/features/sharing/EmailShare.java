/*
 * Builds an email send intent from a share object holding Sharer's title, description and link
 * keys. When the asset type is "link" and an image URI is found, it attaches the cached asset
 * image. The listener receives true after the attempt, even when no mail app resolves or a JSON
 * read fails.
 */
package com.renlenor.mybuilder.features.sharing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.interfaces.OnResultListener;
import com.renlenor.mybuilder.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class EmailShare {

    public static final String TAG = "EmailShare";

    private EmailShare(){}

    public static void shareWithEmail(JSONObject sharableObject, Activity context, Asset asset, String emailTo, OnResultListener listener) {
        Intent emailIntent = new Intent(Intent.ACTION_SEND, Uri.fromParts("mailto", emailTo, null));
        try{
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, sharableObject.getString(Sharer.ASSET_TITLE));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailTo});

            // email message and image
            if(asset.getType().equalsIgnoreCase(Sharer.ASSET_LINK)) {
                // Passing !hasMarshmallow as preN makes getImageForShare return a plain file URI
                // on older platforms and a FileProvider URI otherwise.
                Uri imageUri = Sharer.getImageForShare(!Utils.hasMarshmallow(), context, asset);
                if(imageUri != null) {
                    emailIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    emailIntent.setType("image/png");
                } else {
                    emailIntent.setType("text/html");
                }
            } else {
                emailIntent.setType("text/html");
            }

            // Missing keys become empty text, so a description "Hi" with no link yields "Hi\n".
            emailIntent.putExtra(Intent.EXTRA_TEXT, (sharableObject.has(Sharer.ASSET_DESCRIPTION) ? sharableObject.getString(Sharer.ASSET_DESCRIPTION) : "") +
                    "\n" + (sharableObject.has(Sharer.ASSET_LINK) ? sharableObject.getString(Sharer.ASSET_LINK) : ""));

            // check if there is an app for the intent
            if (emailIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivityForResult(emailIntent, Sharer.EMAIL_SHARE_CODE);
                // Reported only after the launch; a missing link key throws here, is caught below,
                // and the listener still runs.
                Utils.reportActivity(context, "email_sent", "unknown_target", sharableObject.getString(Sharer.ASSET_LINK));
            } else {
                Log.e(TAG, "Can't handle this intent");
            }
        } catch(JSONException e) {
            e.printStackTrace();
        }
        listener.onResult(true);
    }

}
