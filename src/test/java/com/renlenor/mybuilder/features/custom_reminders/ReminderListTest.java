/*
 * Adds a custom reminder on the reminders screen opened from the feed, and checks that the list
 * and the alarm manager agree as the reminder is added and deleted. NewsFeedTest's helpers open
 * the feed tab and turn the started intent into ReminderListActivity. The add and confirm dialogs
 * are taken from ShadowDialog only after idling the main looper, since they show once queued work
 * has run.
 */
package com.renlenor.mybuilder.features.custom_reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackEnd;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.features.news_feed.NewsFeedTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReminderListTest {

    @Test
    public void aReminderAddedFromTheFeedIsListedWithItsAlarmAndDeletingItCancelsTheAlarm() throws Exception {
        TestBackEnd.start(BackEnd.sampleData());
        Activity main = NewsFeedTest.feedTab();
        NewsFeedTest.feed(main).findViewById(R.id.reminder_view).performClick();
        Activity reminders = NewsFeedTest.started(main, ReminderListActivity.class);
        // The shadow alarm manager of the reminders screen records each scheduled and cancelled
        // alarm, which the checks below count.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) reminders.getSystemService(Context.ALARM_SERVICE));
        RecyclerView list = reminders.findViewById(R.id.reminders_list);

        // clickMenuItem(1) selects the options-menu item with id 1, which opens the add dialog
        // with the reminder_edit_title field.
        shadowOf(reminders).clickMenuItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.reminder_edit_title)).setText("Call Maria about the starter kit");
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Both must hold at once: the list shows one reminder and exactly one alarm has been
        // scheduled for it.
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 1 && alarms.getScheduledAlarms().size() == 1));
        Screens.png(reminders);
        assertEquals("Call Maria about the starter kit", ((TextView) list.getChildAt(0).findViewById(R.id.reminder_title)).getText().toString());
        // The alarm's trigger time lies ahead of the current time.
        assertTrue(alarms.getScheduledAlarms().get(0).getTriggerAtMs() > System.currentTimeMillis());

        // Deleting first asks for confirmation; after its positive button the list empties and no
        // scheduled alarm is left.
        list.getChildAt(0).findViewById(R.id.reminder_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 0));
        assertEquals(0, alarms.getScheduledAlarms().size());
    }
}
