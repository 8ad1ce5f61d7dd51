/*
 * Records which app a piece of content was shared to. Sharing can be reported from two places:
 * from a broadcast, which carries the component the user picked in the system chooser, or from the
 * result intent an activity receives. Both paths do the same three things. They report a "share"
 * event with a target-app name and the page link, then save the asset key and the target package
 * in the shared AppConfigManager singleton. The activity-result path then also launches the
 * returned intent.
 */
package com.renlenor.mybuilder.features.sharing.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.features.sharing.SocialShare;
import com.renlenor.mybuilder.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareBroadcast extends BroadcastReceiver {
    /**
     * Constants come in two kinds: package-name fragments used for substring matching, and REP_
     * names that replace a matched package with a short report key. The rest serve as both
     * fragment and key.
     */
    public static final String GOOGLE_PLUS = "com.google.android.apps.plus";
    public static final String HANGOUTS = "com.google.android.talk";
    public static final String VIBER = "viber";
    public static final String TELEGRAM = "telegram";
    public static final String INBOX = "com.google.android.apps.inbox";
    public static final String SLACK = "com.Slack";
    public static final String VKONTAKTE = "vkontakte";
    public static final String GOOGLE_DRIVE = "com.google.android.apps.docs";
    public static final String TRELLO = "trello";
    public static final String TWITTER = "twitter";
    public static final String LINKEDIN = "linkedin";
    public static final String SKYPE = "skype";
    public static final String GMAIL = "com.google.android.gm";
    public static final String ONEDRIVE = "com.microsoft.skydrive";
    public static final String GOOGLE_SMS = "com.google.android.apps.messaging";
    public static final String REP_GOOGLE_PLUS = "google_plus";
    public static final String REP_HANGOUTS = "hangouts";
    public static final String REP_INBOX = "inbox";
    public static final String REP_SLACK = "slack";
    public static final String REP_GOOGLE_DRIVE = "google_drive";
    public static final String REP_GMAIL = "gmail";
    public static final String REP_ONDEDRIVE = "onedrive";
    public static final String REP_GOOGLE_SMS = "messenger";
    public static final String PINTEREST = "pinterest";
    public static final String LINE = "com.linecorp.lineat.android";
    public static final String SNAPCHAT = "snapchat";
    public static final String REP_VK = "vkontakte";
    public static final String QQ = "com.tencent.mobileqqi";
    public static final String FACEBOOK = "facebook";
    public static final String INSTAGRAM = "instagram";
    public static final String WHATSAPP = "whatsapp";
    public static final String REP_QQ = "qq";
    public static final String REP_LINE = "line";

    /**
     * Android creates receivers declared in the manifest through a public no-argument constructor,
     * so this one must stay.
     */
    public ShareBroadcast() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The page link and asset key are extras set by whoever built the intent behind this
        // broadcast. Either may be null if absent.
        String pageLink = intent.getStringExtra(SocialShare.TAG);
        String assetKey = intent.getStringExtra("key");
        // The system chooser fills this extra when it is given an IntentSender pointing at this
        // receiver. It can be null, which is then reported and stored as "unknown_target".
        ComponentName receiver = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        Utils.reportActivity(context, "share", getAppReportName(receiver, context.getPackageManager()), pageLink);
        AppConfigManager appConfigManager = AppConfigManager.getInstance();
        appConfigManager.setLastShareAsset(assetKey);
        appConfigManager.setLastShareApp(receiver != null ? receiver.getPackageName() : "unknown_target");
    }

    /**
     * Does nothing unless data carries a non-empty explicit component. Otherwise it reports the
     * share, stores the asset key and package, and then starts data.
     */
    public static void onActivityResult(JSONObject result, Activity activity, Asset asset, int requestCode, int resultCode, Intent data) {
        if (data == null) {
            return;
        }
        ComponentName receiver = data.getComponent();
        PackageManager pm = activity.getPackageManager();
        if (receiver == null) {
            return;
        }
        if (TextUtils.isEmpty(receiver.flattenToShortString())) {
            return;
        }

        try {
            // Stays empty when the result JSON has no "link" key, so the report still gets sent.
            String link = "";
            if (result.has("link")) {
                link = result.getString("link");
            }
            String key = asset.getKey();
            Utils.reportActivity(activity, "share", getAppReportName(receiver, pm), link);

            AppConfigManager appConfigManager = AppConfigManager.getInstance();
            appConfigManager.setLastShareAsset(key);
            appConfigManager.setLastShareApp(receiver != null ? receiver.getPackageName() : "unknown_target");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs after the try block, so the chosen app is still launched even if reading the link
        // threw a JSONException.
        activity.startActivity(data);
    }

    /**
     * Maps a package name to a report key by checking fragments in a fixed order, with the first
     * match winning. For example, "org.telegram.messenger" contains "telegram" and yields
     * "telegram". Because matching is by contains, LINE and QQ, which hold full package names,
     * only match packages that include them whole. A package with no matching fragment is returned
     * unchanged.
     */
    private static String getAppReportName(ComponentName receiver) {
        String result = "unknown_target";
        if (receiver != null) {
            result = receiver.getPackageName();
            if (result.contains(TELEGRAM)) {
                result = TELEGRAM;
            } else if (result.contains(VIBER)) {
                result = VIBER;
            } else if (result.contains(HANGOUTS)) {
                result = REP_HANGOUTS;
            } else if (result.contains(INBOX)) {
                result = REP_INBOX;
            } else if (result.contains(SLACK)) {
                result = REP_SLACK;
            } else if (result.contains(VKONTAKTE)) {
                result = REP_VK;
            } else if (result.contains(GOOGLE_DRIVE)) {
                result = REP_GOOGLE_DRIVE;
            } else if (result.contains(TRELLO)) {
                result = TRELLO;
            } else if (result.contains(TWITTER)) {
                result = TWITTER;
            } else if (result.contains(SKYPE)) {
                result = SKYPE;
            } else if (result.contains(GMAIL)) {
                result = REP_GMAIL;
            } else if (result.contains(LINKEDIN)) {
                result = LINKEDIN;
            } else if (result.contains(GOOGLE_PLUS)) {
                result = REP_GOOGLE_PLUS;
            } else if (result.contains(ONEDRIVE)) {
                result = REP_ONDEDRIVE;
            } else if (result.contains(GOOGLE_SMS)) {
                result = REP_GOOGLE_SMS;
            } else if (result.contains(PINTEREST)) {
                result = PINTEREST;
            } else if (result.contains(LINE)) {
                result = REP_LINE;
            } else if (result.contains(SNAPCHAT)) {
                result = SNAPCHAT;
            } else if (result.contains(QQ)) {
                result = REP_QQ;
            } else if (result.contains(FACEBOOK)) {
                result = FACEBOOK;
            } else if (result.contains(INSTAGRAM)) {
                result = INSTAGRAM;
            } else if (result.contains(WHATSAPP)) {
                result = WHATSAPP;
            }
        }
        return result;
    }

    /**
     * Unlike the overload above, this names the target by its installed app label rather than by a
     * fixed key.
     */
    private static String getAppReportName(ComponentName receiver, PackageManager manager) {
        String result = "unknown_target";
        if (receiver == null) {
            return result;
        }
        // If the package is not installed, getApplicationInfo throws NameNotFoundException and the
        // result stays "unknown_target".
        try {
            ApplicationInfo ai = manager.getApplicationInfo(receiver.getPackageName(), PackageManager.GET_META_DATA);
            result = manager.getApplicationLabel(ai).toString();
            // Uses the default locale, so the same label can lower-case differently on devices
            // with different language settings.
            result = result.toLowerCase();
        } catch (PackageManager.NameNotFoundException e) {
        }
        return result;
    }
}
