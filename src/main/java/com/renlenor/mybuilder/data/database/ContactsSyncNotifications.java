package com.renlenor.mybuilder.data.database;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.utils.FlavorUtils;

/**
 * The ongoing notification shown while contacts are synced. One notification id is reused, so
 * issuing it again only updates it. All methods may be called from any thread.
 */
public class ContactsSyncNotifications {

    private static final String CHANNEL_ID = "contacts_sync_channel";
    private static final int NOTIFICATION_ID = 99124;

    private final Context mContext;
    private final NotificationManager mNotificationManager;

    /**
     * The application context is kept when there is one, so an activity passed in is not retained.
     */
    private ContactsSyncNotifications(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The notification on the given context's application; every instance shows and ends the same
     * one.
     */
    public static ContactsSyncNotifications getInstance(Context context) {
        // A new object on each call; all shared state lives in the system under NOTIFICATION_ID.
        return new ContactsSyncNotifications(context);
    }

    /**
     * Shows the sync as running, with an indeterminate progress bar.
     */
    public void issueNotification() {
        // Indeterminate because the number of contacts is not known up front.
        notify(builder().setProgress(0, 0, true));
    }

    /**
     * Shows how many contacts have been synced so far; the total is not known in advance.
     */
    public void updateProgress(int syncedContacts) {
        // The count goes in the sub text, replacing any earlier count under the same id.
        notify(builder()
                .setProgress(0, 0, true)
                .setSubText(String.valueOf(syncedContacts)));
    }

    public void cancel() {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFICATION_ID);
        }
    }

    /**
     * Ongoing keeps the user from swiping it away while the sync runs, and only-alert-once keeps
     * each progress update silent after the first.
     */
    private NotificationCompat.Builder builder() {
        return new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(FlavorUtils.getLauncherIcon(true))
                .setContentTitle(LocalizationManager.translate(mContext.getString(R.string.people)))
                .setContentText(LocalizationManager.translate(mContext.getString(R.string.sync)))
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
    }

    private void notify(NotificationCompat.Builder builder) {
        // Without a NotificationManager the sync goes on with nothing shown, and cancel does
        // nothing either.
        if (mNotificationManager == null) return;
        // On Android 8 and later a notification posted to a channel that does not exist is not
        // shown, so the channel is created before each post.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel is a no-op, so this is safe on every call.
            String name = LocalizationManager.translate(mContext.getString(R.string.sync));
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
            channel.setShowBadge(false);
            mNotificationManager.createNotificationChannel(channel);
        }
        mNotificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
