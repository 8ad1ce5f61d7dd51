package com.renlenor.mybuilder.features.asset_detail;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.utils.FlavorUtils;

/**
 * The progress notification of one asset download. Each download gets its own notification (its
 * id comes from the asset key), so two downloads at once do not overwrite each other. It may be
 * used from the background thread that writes the file.
 */
public class DownloadNotifications {

    private static final String CHANNEL_ID = "asset_downloads_channel";
    private static final int BASE_NOTIFICATION_ID = 7300;
    private static final long UPDATE_INTERVAL_MS = 500;

    private final Context mContext;
    private final NotificationManager mNotificationManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Without an asset key, the id stays at the base, or at the last key's id if this object
     * showed a download before.
     */
    private int mNotificationId = BASE_NOTIFICATION_ID;
    private long mLastUpdate;

    public DownloadNotifications(Context context) {
        // The application context is kept so that a long download holds no activity alive.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Shows the download as started, titled with the action (for example "Downloading") and
     * naming the asset.
     */
    public void issueNotification(String title, AssetGeneric asset) {
        String assetTitle = asset != null && asset.getTitle() != null ? asset.getTitle() : "";
        if (asset != null && asset.getKey() != null) {
            // Masking with 0xFFFF keeps the offset between 0 and 65535, so ids run from 7300 to
            // 72835 and are never negative. Two keys whose hashes share the low 16 bits get the
            // same id, and the later download replaces the earlier one's notification.
            mNotificationId = BASE_NOTIFICATION_ID + (asset.getKey().hashCode() & 0xFFFF);
        }
        // The bar starts as a running bar until the first update brings sizes.
        mBuilder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(FlavorUtils.getLauncherIcon(true))
                .setContentTitle(title)
                .setContentText(assetTitle)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setProgress(0, 0, true);
        notifyBuilder();
    }

    /**
     * Updates the bar: max and progress in the same unit (kilobytes), with the sizes as text. A
     * max of zero or less (size unknown) shows a running bar instead. Does nothing before
     * issueNotification. The download calls this for every chunk it writes, so updates closer
     * than UPDATE_INTERVAL_MS apart are skipped, except the one that completes the bar.
     */
    public void updateNotification(int max, int progress, String progressText, boolean indeterminate) {
        if (mBuilder == null) {
            return;
        }
        long now = System.currentTimeMillis();
        boolean complete = max > 0 && progress >= max;
        // mLastUpdate starts at zero, so the first update is always shown. The completing update
        // skips the wait so the bar always ends full.
        if (!complete && now - mLastUpdate < UPDATE_INTERVAL_MS) {
            return;
        }
        mLastUpdate = now;
        boolean unknown = indeterminate || max <= 0;
        // Progress past max is clamped, so 1030 of 1024 shows a full bar at 1024.
        mBuilder.setProgress(unknown ? 0 : max, unknown ? 0 : Math.min(progress, max), unknown)
                .setSubText(progressText);
        notifyBuilder();
    }

    public void cancel() {
        if (mNotificationManager != null) {
            mNotificationManager.cancel(mNotificationId);
        }
        // Dropping the builder makes later updates do nothing until the next issueNotification.
        mBuilder = null;
    }

    private void notifyBuilder() {
        if (mNotificationManager == null || mBuilder == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel is a no-op, so this is safe on every call.
            String name = LocalizationManager.translate(mContext.getString(R.string.downloading));
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
            mNotificationManager.createNotificationChannel(channel);
        }
        try {
            mNotificationManager.notify(mNotificationId, mBuilder.build());
        } catch (SecurityException e) {
            // Notifications were not allowed; the download goes on without one.
            e.printStackTrace();
        }
    }
}
