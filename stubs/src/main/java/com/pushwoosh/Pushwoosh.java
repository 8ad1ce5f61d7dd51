// Stand-in for the Pushwoosh SDK (com.pushwoosh:pushwoosh), written for this project. There is no
// push service here: registering gives this device a push token of its own (once an application
// code is set), and deliver() plays the service's part, handing a message to the notification
// factory that the app's manifest names (meta-data com.pushwoosh.notification_factory), as the SDK
// does, and posting the notification the factory returns.
package com.pushwoosh;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.pushwoosh.exception.RegisterForPushNotificationsException;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;
import com.pushwoosh.notification.PushMessage;
import com.pushwoosh.notification.PushwooshNotificationFactory;

import java.util.UUID;

import org.json.JSONObject;

public class Pushwoosh {

    private static final Pushwoosh INSTANCE = new Pushwoosh();

    private String appId;
    private String pushToken;

    public static Pushwoosh getInstance() {
        return INSTANCE;
    }

    public synchronized void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * The callback runs at once on the calling thread, while the SDK calls back later.
     */
    public synchronized void registerForPushNotifications(Callback<String, RegisterForPushNotificationsException> callback) {
        if (TextUtils.isEmpty(appId)) {
            callback.process(new Result<>(null, new RegisterForPushNotificationsException("No application code is set")));
            return;
        }
        if (pushToken == null) pushToken = UUID.randomUUID().toString();
        callback.process(new Result<>(pushToken, null));
    }

    /** The token of this device, or null before it has registered. */
    public synchronized String getPushToken() {
        return pushToken;
    }

    /**
     * The push service's part: a message with the given payload arrives for this device. Returns
     * false when the device has not registered, so no push can reach it.
     */
    public boolean deliver(Context context, JSONObject payload) throws ReflectiveOperationException, PackageManager.NameNotFoundException {
        if (getPushToken() == null) return false;
        Bundle metaData = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        String factoryName = metaData == null ? null : metaData.getString("com.pushwoosh.notification_factory");
        if (factoryName == null) throw new IllegalStateException("The manifest names no notification factory");
        PushwooshNotificationFactory factory = (PushwooshNotificationFactory) Class.forName(factoryName).getDeclaredConstructor().newInstance();
        Notification notification = factory.onGenerateNotification(new PushMessage(payload));
        if (notification != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(payload.hashCode(), notification);
        }
        return true;
    }
}
