// Stand-in for the Pushwoosh SDK (com.pushwoosh:pushwoosh), written for this project: the base of
// the app's notification factory, which turns a PushMessage into a Notification and can reach the
// running application.
package com.pushwoosh.notification;

import android.app.Notification;
import android.content.Context;

public abstract class PushwooshNotificationFactory {

    public abstract Notification onGenerateNotification(PushMessage pushMessage);

    /** The running application, or null when there is none. */
    public Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
