/*
 * Handles incoming push messages by building and posting its own notification, and returns null to
 * the push library in place of a notification. Text and link come from the push JSON: the "header"
 * key gives the notification title, the "title" key gives the body text, and the "l" key gives the
 * link. Tapping the notification opens MainActivity with that link as VIEW data. On Android O and
 * later, a channel is created or updated before each post. An "announcement" message_type in the
 * link also raises the feed badge count.
 */
package com.renlenor.mybuilder.data.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.pushwoosh.notification.PushMessage
import com.pushwoosh.notification.PushwooshNotificationFactory
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.UserManager
import com.renlenor.mybuilder.features.main.MainActivity
import com.renlenor.mybuilder.utils.FlavorUtils
import com.renlenor.mybuilder.utils.Utils
import org.json.JSONException
import org.json.JSONObject

class NotificationsFactory : PushwooshNotificationFactory() {

    override fun onGenerateNotification(pushMessage: PushMessage): Notification? {
        // Returns null because showMessage already posts the notification itself.
        showMessage(pushMessage.toJson())
        return null
    }

    private fun showMessage(pw_push_event: JSONObject) {
        Log.v(TAG, "showMessage: $pw_push_event")
        var title = ""
        var link = ""
        var messageText = ""
        // If reading a key throws, values read before it are kept, and the rest stay as empty
        // strings.
        try {
            // The "title" key fills the body text, not the title. When it is missing, a translated
            // placeholder string is used.
            messageText = if (pw_push_event.has("title")) pw_push_event.getString("title") else LocalizationManager.translate(applicationContext!!.getString(R.string.deep_link_no_title))
            link = if (pw_push_event.has("l")) pw_push_event.getString("l") else ""
            title = if (pw_push_event.has("header")) pw_push_event.getString("header") else applicationContext!!.getString(R.string.app_name)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val icon = BitmapFactory.decodeResource(applicationContext?.resources, FlavorUtils.getLauncherIcon(false))
        val packageName = applicationContext?.packageName
        // On Android O and later, the sound comes from the channel, so setSound here takes effect
        // only on older versions.
        val builder = NotificationCompat.Builder(applicationContext!!, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(FlavorUtils.getLauncherIcon(true))
                .setLargeIcon(icon)
                .setContentTitle(title)
                .setAutoCancel(true)
                .setSound(Uri.parse("android.resource://$packageName/" + R.raw.ratatouille_mono))
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageText))
                .setContentText(Utils.fromHtml(messageText).toString())
        val linkIntent = Intent(applicationContext, MainActivity::class.java)
        linkIntent.action = Intent.ACTION_VIEW
        // With no "l" key, the intent data is parsed from an empty string.
        linkIntent.data = Uri.parse(link)
        // Builds a back stack with MainActivity's declared parents, so pressing back after opening
        // the link goes up through the app.
        val resultPendingIntent = TaskStackBuilder.create(applicationContext).run {
            addNextIntentWithParentStack(linkIntent)
            // A fixed request code of 0 with FLAG_UPDATE_CURRENT means every push reuses one
            // PendingIntent, updated to point at the newest link.
            getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        builder.setContentIntent(resultPendingIntent)
        val notificationManager = applicationContext?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val contentTitle = LocalizationManager.translate(applicationContext!!.getString(R.string.notifications_push))
        // The channel must exist before notify on Android O and later. Creating it again with the
        // same id only updates its name and description.
        setNotificationsChannel(notificationManager, contentTitle)
        // The fixed id 999 means each new push replaces the notification shown before it.
        notificationManager.notify(999, builder.build())
        val uri = linkIntent.data
        // The badge is raised only for links with a query such as ?message_type=announcement. Any
        // other value, or no value, leaves the badge unchanged.
        val messageType = uri?.getQueryParameter("message_type")
        if ("announcement" == messageType) {
            UserManager.increaseFeedBadgeNumber()
        }
    }

    private fun setNotificationsChannel(manager: NotificationManager?, contentTitle: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, contentTitle, importance)
            mChannel.description = contentTitle
            mChannel.enableLights(true)
            mChannel.lightColor = Color.YELLOW
            // Pattern in milliseconds: wait 0, vibrate 1000, pause 500, vibrate 1000.
            mChannel.vibrationPattern = longArrayOf(0, 1000, 500, 1000)
            mChannel.enableVibration(true)
            manager?.createNotificationChannel(mChannel)
        }
    }

    companion object {
        private val TAG = NotificationsFactory::class.java.simpleName
        private const val NOTIFICATION_CHANNEL_ID = "my_notification_channel"
    }
}
