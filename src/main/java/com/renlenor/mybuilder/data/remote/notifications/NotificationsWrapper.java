package com.renlenor.mybuilder.data.remote.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of notifications/index.json: the user's notification subscriptions. Each one sends a
 * trigger's event to one recipient (an e-mail address or a phone number) by e-mail or SMS.
 */
public class NotificationsWrapper {

    /**
     * Compared with each subscription's type ignoring case, so a server value of "EMAIL" also
     * matches.
     */
    public static final String TYPE_EMAIL = "email";
    public static final String TYPE_SMS = "sms";

    @SerializedName("notifications")
    @Expose
    private List<Notification> notifications;

    /**
     * Never null: a user without subscriptions gives an empty list.
     */
    public List<Notification> getNotifications() {
        if (notifications == null)
            notifications = new ArrayList<>();
        return notifications;
    }

    /**
     * The distinct recipients of the subscriptions of one type (TYPE_EMAIL or TYPE_SMS), in the
     * server's order; empty ones are left out.
     */
    public List<String> getRecipients(String type) {
        List<String> recipients = new ArrayList<>();
        for (Notification notification : getNotifications()) {
            // Null entries and subscriptions of other types are skipped. type must not be null,
            // since equalsIgnoreCase is called on it.
            if (notification == null || !type.equalsIgnoreCase(notification.getType()))
                continue;
            String recipient = notification.getRecipient();
            // Duplicates are compared exactly, so two recipients that differ only in case are both
            // kept. The first occurrence fixes the position.
            if (recipient != null && !recipient.isEmpty() && !recipients.contains(recipient))
                recipients.add(recipient);
        }
        return recipients;
    }

    /**
     * One subscription of the user.
     */
    public static class Notification {

        @SerializedName("id")
        @Expose
        private String id;

        @SerializedName("notification_trigger_id")
        @Expose
        private String triggerId;

        @SerializedName("type")
        @Expose
        private String type;

        @SerializedName("recipient")
        @Expose
        private String recipient;

        public String getId() {
            return id;
        }

        public String getTriggerId() {
            return triggerId;
        }

        public String getType() {
            return type;
        }

        public String getRecipient() {
            return recipient;
        }
    }
}
