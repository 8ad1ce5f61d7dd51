/*
 * Builds a plain-text send intent addressed to a phone number, with the link followed by the
 * description as the message. It starts the intent when an app can handle it and reports an
 * "sms_sent" activity. It then tells the listener true whether or not that succeeded.
 */
package com.renlenor.mybuilder.features.sharing;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.renlenor.mybuilder.interfaces.OnResultListener;
import com.renlenor.mybuilder.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class SMSShare {

    public static final String TAG = "SMSShare";

    private SMSShare() {
    }

    public static void shareWithSMS(JSONObject sharableObject, Activity context, String phoneNumber, OnResultListener listener) {

        try {
            // The order is link then description, the reverse of the email body: link "L" and
            // description "D" give "L\nD", and with no link just "D".
            String message = (sharableObject.has(Sharer.ASSET_LINK) ? sharableObject.getString(Sharer.ASSET_LINK) + "\n" : "") +
                    (sharableObject.has(Sharer.ASSET_DESCRIPTION) ? sharableObject.getString(Sharer.ASSET_DESCRIPTION) : "");

            Intent smsIntent = new Intent(Intent.ACTION_SEND);
            smsIntent.setData(Uri.parse("sms:" + phoneNumber));
            smsIntent.putExtra(Intent.EXTRA_TEXT, message);
            smsIntent.putExtra(Intent.EXTRA_PHONE_NUMBER, phoneNumber);
            smsIntent.putExtra("sms_body", message);
            smsIntent.putExtra("address", phoneNumber);
            smsIntent.setType("text/plain");

            doShareIntent(smsIntent, context, sharableObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        listener.onResult(true);
    }

    /**
     * Reports the share even when no activity resolves; a missing link key throws JSONException,
     * which shareWithSMS catches before notifying its listener.
     */
    private static void doShareIntent(Intent smsIntent, Activity context, JSONObject shareableObject) throws JSONException {
        // check if there is an app for the intent
        if (smsIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(smsIntent);
        } else {
            Log.e(TAG, "Can't handle this intent");
        }
        Utils.reportActivity(context, "sms_sent", "unknown_target", shareableObject.getString(Sharer.ASSET_LINK));
    }

}
