package com.renlenor.mybuilder.data.remote.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of notifications/trigger_list.json: the events the user can be notified about. It is
 * also built from the stored triggers, so the list can be set.
 */
public class NotificationTriggers {

    @SerializedName("notification_triggers")
    @Expose
    private List<NotificationTrigger> notificationTriggers;

    public NotificationTriggers() {
    }

    /**
     * Never null: a response without triggers gives an empty list.
     */
    public List<NotificationTrigger> getNotificationTriggers() {
        // Created lazily so callers can add to it. The stored list itself is returned, not a copy,
        // so changes to it show in this object.
        if (notificationTriggers == null)
            notificationTriggers = new ArrayList<>();
        return notificationTriggers;
    }

    public void setNotificationTriggers(List<NotificationTrigger> notificationTriggers) {
        this.notificationTriggers = notificationTriggers;
    }
}
