package com.renlenor.mybuilder.features.top_notifications;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point for in-app messages shown at the top of the screen. App registers the notifiers that
 * display them (TopSnackBarNotifier); screens call notify with a title and a message.
 */
public final class NotificationManager {

    /**
     * Shows one message. A message with the same id as one still on screen replaces it.
     */
    public interface Notifier {
        void show(Context context, int id, String title, String message);
    }

    /**
     * The id used when the caller gives none.
     */
    private static final int DEFAULT_ID = 0;

    /**
     * Copy-on-write, so add can remove entries while iterating and notify can loop while a
     * notifier is being added.
     */
    private static final List<Notifier> sNotifiers = new CopyOnWriteArrayList<>();

    private NotificationManager() {
    }

    /**
     * A notifier of a class already registered replaces the earlier one, so starting the app again
     * in the same process does not show every message twice.
     */
    public static void add(Notifier notifier) {
        if (notifier == null) return;
        for (Notifier registered : sNotifiers) {
            // Only an exact class match is replaced; a subclass counts as a different notifier.
            if (registered.getClass() == notifier.getClass()) {
                sNotifiers.remove(registered);
            }
        }
        sNotifiers.add(notifier);
    }

    public static void notify(Context context, String title, String message) {
        notify(context, DEFAULT_ID, title, message);
    }

    /**
     * Hands the message to every registered notifier. Nothing is shown when none is registered or
     * the context is null.
     */
    public static void notify(Context context, int id, String title, String message) {
        if (context == null) return;
        for (Notifier notifier : sNotifiers) {
            // Every registered notifier shows the message, in the order they were registered.
            notifier.show(context, id, title, message);
        }
    }
}
