package com.renlenor.mybuilder.utils

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.database.AppDatabase
import com.renlenor.mybuilder.data.database.room.model.Reminder

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar

/**
 * Alarms of the user's reminders (the Room table `reminder`). Each enabled reminder gets one alarm
 * at its next occurrence: the day of start_date at the time of day of `time`, then on the week
 * days that `recurring` names (none: once), and not after the day of end_date. When an alarm goes
 * off, ReminderReceiver shows the reminder and sets the next one.
 */
object ReminderUtils {

    /**
     * The action marks intents from these alarms; the receiver ignores any other action.
     */
    private const val ACTION_REMINDER = "com.renlenor.mybuilder.action.REMINDER"
    private const val EXTRA_ID = "reminder_id"
    private const val EXTRA_TITLE = "reminder_title"
    private const val CHANNEL_ID = "reminders"
    private val WEEK_DAYS = arrayOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")

    /**
     * Sets (or cancels, for disabled and finished ones) the alarm of every stored reminder, e.g.
     * after a login. The database is read off the main thread.
     */
    fun rescheduleAllReminders(context: Context) {
        val appContext = context.applicationContext ?: context
        // Runs on the io scheduler. An exception from one reminder ends the loop, so later
        // reminders keep whatever alarm they had, and the error is only printed.
        Completable.fromAction {
            // One instant for the whole pass, so every reminder is judged against the same now.
            val now = System.currentTimeMillis()
            for (reminder in readReminders(appContext)) {
                schedule(appContext, reminder, now)
            }
        }
                .subscribeOn(Schedulers.io())
                .subscribe({}, { it.printStackTrace() })
    }

    private fun readReminders(context: Context): List<Reminder> {
        val reminders = ArrayList<Reminder>()
        // Columns are looked up by name, and a missing one throws. A null title or recurring
        // becomes "", so a null recurring reads as one-time. A null end_date means no end, and
        // enable is read as an int.
        AppDatabase.getInstance(context).query("SELECT * FROM reminder", null).use { cursor ->
            val id = cursor.getColumnIndexOrThrow("id")
            val title = cursor.getColumnIndexOrThrow("title")
            val time = cursor.getColumnIndexOrThrow("time")
            val startDate = cursor.getColumnIndexOrThrow("start_date")
            val endDate = cursor.getColumnIndexOrThrow("end_date")
            val recurring = cursor.getColumnIndexOrThrow("recurring")
            val enable = cursor.getColumnIndexOrThrow("enable")
            while (cursor.moveToNext()) {
                reminders.add(Reminder(
                        id = cursor.getLong(id),
                        title = cursor.getString(title) ?: "",
                        time = cursor.getLong(time),
                        start_date = cursor.getLong(startDate),
                        end_date = if (cursor.isNull(endDate)) null else cursor.getLong(endDate),
                        recurring = cursor.getString(recurring) ?: "",
                        enable = cursor.getInt(enable) != 0))
            }
        }
        return reminders
    }

    private fun schedule(context: Context, reminder: Reminder, now: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager? ?: return
        val pendingIntent = pendingIntent(context, reminder)
        val next = nextOccurrence(reminder, now)
        if (next == null) {
            // Cancelling matches an equal PendingIntent: same receiver, action and request code,
            // with extras not compared. This removes the alarm set earlier for this reminder.
            alarmManager.cancel(pendingIntent)
        } else {
            // set() lets the system deliver the alarm later than asked, to batch wakeups; it is
            // not exact.
            alarmManager.set(AlarmManager.RTC_WAKEUP, next, pendingIntent)
        }
    }

    private fun pendingIntent(context: Context, reminder: Reminder): PendingIntent {
        val intent = Intent(context, ReminderReceiver::class.java)
                .setAction(ACTION_REMINDER)
                .putExtra(EXTRA_ID, reminder.id)
                .putExtra(EXTRA_TITLE, reminder.title)
        // The reminder id is the request code, so each reminder has its own PendingIntent and
        // setting it again replaces its earlier alarm. FLAG_UPDATE_CURRENT puts the latest title
        // in the extras.
        return PendingIntent.getBroadcast(context, reminder.id.toInt(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * The first occurrence after now, or null when the reminder is off, was a one-time reminder
     * already past, or has ended.
     */
    private fun nextOccurrence(reminder: Reminder, now: Long): Long? {
        if (!reminder.enable) return null

        // Only hour and minute are taken from time; its date is ignored and seconds are zeroed.
        // E.g. start_date on 3 May with time 08:30 gives 3 May 08:30:00.000, local time.
        val timeOfDay = Calendar.getInstance().apply { timeInMillis = reminder.time }
        val next = Calendar.getInstance().apply {
            timeInMillis = reminder.start_date
            set(Calendar.HOUR_OF_DAY, timeOfDay.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, timeOfDay.get(Calendar.MINUTE))
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val days = repeatDays(reminder.recurring)
        if (days.isEmpty()) {
            // A one-time reminder returns here, before the end_date check.
            return if (next.timeInMillis > now) next.timeInMillis else null
        }
        // Skip to today when the start is long past, then to the first chosen week day ahead.
        if (next.timeInMillis <= now) {
            val today = Calendar.getInstance().apply { timeInMillis = now }
            // Keeps the hour and minute, so next becomes today at the reminder's time, which may
            // itself still be past.
            next.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
        }
        var tries = 0
        // Eight steps are enough, since days is not empty and a chosen day comes within a week.
        // E.g. Monday 09:00 with a Monday-only 08:30 reminder: today is past, and seven steps
        // reach next Monday 08:30.
        while ((next.timeInMillis <= now || next.get(Calendar.DAY_OF_WEEK) !in days) && tries++ < 8) {
            next.add(Calendar.DAY_OF_YEAR, 1)
        }

        val endDate = reminder.end_date
        if (endDate != null) {
            // The end day counts in full: an occurrence at any time on end_date's day is still
            // set.
            val lastDay = Calendar.getInstance().apply {
                timeInMillis = endDate
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
            }
            if (next.after(lastDay)) return null
        }
        return next.timeInMillis
    }

    /**
     * The Calendar.DAY_OF_WEEK values a reminder repeats on, from the form DateUtil
     * .convertRecurringToString writes ("All Days", or day names such as "Mon Wed"); empty for a
     * one-time reminder.
     */
    private fun repeatDays(recurring: String): Set<Int> {
        val value = recurring.trim()
        if (value.equals("All Days", ignoreCase = true)) return (Calendar.SUNDAY..Calendar.SATURDAY).toSet()
        val days = HashSet<Int>()
        // A case-insensitive substring match, so "Monday" or "mon" counts as Mon. Calendar.SUNDAY
        // is 1, so index 0 gives SUNDAY and 6 gives SATURDAY.
        WEEK_DAYS.forEachIndexed { index, name ->
            if (value.contains(name, ignoreCase = true)) days.add(Calendar.SUNDAY + index)
        }
        return days
    }

    private fun notifyReminder(context: Context, id: Long, title: String) {
        // Channels exist from Android 8.0. Creating an existing one again only updates its name,
        // so this runs before every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager?
            manager?.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.news_tab_reminders), android.app.NotificationManager.IMPORTANCE_DEFAULT))
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        // Without a launch intent the notification has no tap action. The reminder id as request
        // code keeps each notification's PendingIntent separate.
        val contentIntent = if (launch == null) null else PendingIntent.getActivity(context, id.toInt(), launch,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.pw_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(title)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build()
        try {
            // Tag and id identify the notification, so a reminder's next alarm replaces its
            // earlier notification instead of adding one.
            NotificationManagerCompat.from(context).notify(CHANNEL_ID, id.toInt(), notification)
        } catch (e: SecurityException) {
            // Notifications are not allowed (POST_NOTIFICATIONS refused).
            e.printStackTrace()
        }
    }

    /**
     * Receives the alarms set above (it must be declared in the manifest as
     * `.utils.ReminderUtils$ReminderReceiver`).
     */
    class ReminderReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action != ACTION_REMINDER) return
            // A missing id reads as 0 and a missing title as empty text.
            notifyReminder(context, intent.getLongExtra(EXTRA_ID, 0), intent.getStringExtra(EXTRA_TITLE) ?: "")
            // A repeating reminder gets its next alarm.
            rescheduleAllReminders(context)
        }
    }
}
