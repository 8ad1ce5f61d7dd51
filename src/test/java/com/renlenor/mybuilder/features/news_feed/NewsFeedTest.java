/*
 * Holds the feed tab's tests and helpers that other tests reuse. The helpers sign in and open the
 * feed tab, find the feed fragment's view, take or start the activity another screen asked for,
 * send a screen to the back and front, and read list rows. The tests cover paging and filtering
 * the feed, where a tap on each kind of message leads, and an announcement push whose tab badge
 * clears once its link is opened. Each test starts the back end before signing in.
 */
package com.renlenor.mybuilder.features.news_feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackEnd;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pushwoosh.notification.PushMessage;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.SignIn;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.data.services.NotificationsFactory;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.contacts.ContactDetailActivity;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.samples.SendSampleActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest {

    /** Signs in as dana and taps the Feed tab of the main screen. */
    public static Activity feedTab() throws Exception {
        // SignIn.as hands back the main activity for the signed-in user.
        Activity main = SignIn.as("dana", "dana-secret");
        ArrayList<View> tabs = new ArrayList<>();
        // The tab is matched by its content description "Feed", not its visible text, and the
        // first match is clicked.
        main.findViewById(R.id.tabs).findViewsWithText(tabs, "Feed", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        tabs.get(0).performClick();
        RecyclerView list = main.findViewById(R.id.news_feed_recycler_view);
        // The wait needs the adapter to be set as well as non-empty, since the list may have no
        // adapter yet.
        assertTrue(Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0));
        Screens.png(main);
        return main;
    }

    /** The feed tab's own views (the other tabs have views with the same ids). */
    public static View feed(Activity main) {
        // The first NewsFeedFragment among the support fragments supplies the view; if none is
        // found the helper fails.
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NewsFeedFragment) return fragment.getView();
        }
        throw new AssertionError("No feed tab");
    }

    /** What the activity asked to start for that screen (others it started, such as quick tips, are passed by). */
    public static Intent intentFor(Activity from, Class<? extends Activity> screen) throws InterruptedException {
        Intent intent = Screens.started(from, screen);
        // When nothing was started for the screen, the assertion fails with the screen class's
        // simple name as its message.
        assertNotNull(screen.getSimpleName(), intent);
        return intent;
    }

    /** Starts the screen of that class which the activity asked for. */
    public static <T extends Activity> T started(Activity from, Class<T> screen) throws InterruptedException {
        // setup takes the built activity through create, start and resume, with the intent the
        // other activity asked for.
        return Robolectric.buildActivity(screen, intentFor(from, screen)).setup().get();
    }

    /** The screen goes to the back and comes to the front again, as when a screen it opened closes. */
    static void backToFront(Activity activity) throws Exception {
        // The platform's own pause and resume methods are called reflectively on Activity; false
        // and the reason string are the arguments performResume takes.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "test"));
        Screens.waitFor(() -> true);
    }

    /** The row at that position, laid out as shown. */
    static View row(RecyclerView list, int position) throws Exception {
        // rows lays the list out first, because findViewHolderForAdapterPosition returns null for
        // a position that is not laid out.
        rows(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows' text as shown, top to bottom. */
    static List<String> rows(RecyclerView list) throws Exception {
        // The list's context must be an Activity. Only the attached children, the rows on screen,
        // are read, and each must have the menu text view.
        Screens.png((Activity) list.getContext());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.swipable_menu_text)).getText().toString());
        }
        return rows;
    }

    @Test
    public void theFeedListsTheUsersMessagesNewestFirstPagesOnScrollingAndFilters() throws Exception {
        JsonObject data = BackEnd.sampleData();
        // Twenty extra task_log messages for user 1 get ids 801 to 820. Each larger i is one day
        // older, so "Older share 20" is the oldest of all.
        for (int i = 1; i <= 20; i++) {
            JsonObject message = new JsonObject();
            message.addProperty("id", String.valueOf(800 + i));
            message.addProperty("user_id", 1);
            message.addProperty("type", "task_log");
            message.addProperty("content", "Older share " + i);
            message.addProperty("created_iso", String.format("2024-02-%02dT10:00:00Z", 28 - i));
            data.getAsJsonArray("messages").add(message);
        }
        TestBackEnd.start(data);
        Activity main = feedTab();
        RecyclerView list = main.findViewById(R.id.news_feed_recycler_view);

        // page 1: 20 of dana's 26 messages, newest first; lee's message is not among them
        assertEquals(20, list.getAdapter().getItemCount());
        // rows reads only the rows on screen, so index 0 and 1 are the two newest messages.
        List<String> shown = rows(list);
        assertEquals("Spring launch\nThe spring collection is in the Tools tab from today.", shown.get(0));
        assertEquals("Maria Lopez\nopened your Starter guide", shown.get(1));

        // scrolling to the end loads page 2
        list.scrollBy(0, 20000);
        // Page 2 brings the count from 20 to 26, the six remaining messages.
        assertTrue(Screens.waitFor(() -> list.getAdapter().getItemCount() == 26));
        // A second scroll reaches the end of the now longer list, so its last on-screen row is the
        // oldest message.
        list.scrollBy(0, 20000);
        assertEquals("Older share 20", rows(list).get(list.getChildCount() - 1));

        // the filter: announcements off
        feed(main).findViewById(R.id.edit_view).performClick();
        Activity filter = started(main, FilterFeedActivity.class);
        RecyclerView settings = filter.findViewById(R.id.filter_settings_list);
        Screens.png(filter);
        // Clicking the row labelled Announcements toggles that filter off; rows without a label
        // view are skipped.
        for (int i = 0; i < settings.getChildCount(); i++) {
            TextView label = settings.getChildAt(i).findViewById(R.id.settings_label);
            if (label != null && "Announcements".contentEquals(label.getText())) settings.getChildAt(i).performClick();
        }
        // The main screen returns to the front as when the filter closes. The count drops from 26
        // to 24, so two loaded messages were announcements.
        backToFront(main);
        assertEquals(24, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        // The former top row, an announcement, is filtered out, so the row that was second is now
        // first.
        assertEquals("Maria Lopez\nopened your Starter guide", rows(list).get(0));
    }

    @Test
    public void aTapOnAMessageOpensWhatItIsAboutAndAContactHasTheirOwnFeed() throws Exception {
        TestBackEnd.start(BackEnd.sampleData());
        Activity main = feedTab();
        RecyclerView list = main.findViewById(R.id.news_feed_recycler_view);

        // Maria opened a shared tool: what she did with it
        row(list, 1).performClick();
        Activity interactions = started(main, InteractionListActivity.class);
        RecyclerView done = interactions.findViewById(R.id.interactions_list);
        // The interactions list fills asynchronously; two entries are expected.
        assertTrue(Screens.waitFor(() -> done.getAdapter().getItemCount() == 2));
        assertEquals("[Maria Lopez\ndownloaded the Starter guide, Maria Lopez\nopened the Starter guide]", rows(done).toString());
        // Sam asked for a sample: the sample to send him
        row(list, 2).performClick();
        Intent sample = intentFor(main, SendSampleActivity.class);
        // The sample to send and the contact it goes to travel as string extras.
        assertEquals("myship_asset_3", sample.getStringExtra("sample_extra"));
        assertEquals("70002", sample.getStringExtra("detail_contact_id"));
        // a follow-up about Maria: her contact
        row(list, 3).performClick();
        assertEquals("70001", intentFor(main, ContactDetailActivity.class).getStringExtra(ContactDetailActivity.EXTRA_REMOTE_CONTACT_ID));
        // a tool shared: the tool
        row(list, 4).performClick();
        assertEquals("starter-guide", intentFor(main, AssetDetailActivity.class).getStringExtra(AssetDetailActivity.EXTRA_ASSET_KEY));

        // Maria's own feed, as her contact's screen opens it
        ContactFeedActivity.openContactFeed(main, "70001");
        Activity contactFeed = started(main, ContactFeedActivity.class);
        RecyclerView hers = contactFeed.findViewById(R.id.news_feed_recycler_view);
        assertTrue(Screens.waitFor(() -> hers.getAdapter().getItemCount() == 2));
        assertEquals("Follow up\nCall Maria about the starter kit", rows(hers).get(1));
    }

    @Test
    public void anAnnouncementPushShowsTheBadgeAndItsLinkOpensTheAnnouncementAndClearsIt() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        // The cast is needed because onNewIntent is called on MainActivity below.
        MainActivity main = (MainActivity) SignIn.as("dana", "dana-secret");
        // The push carries a title and, under "l", a link whose query names an announcement and
        // its message id 501.
        JSONObject push = new JSONObject().put("title", "Spring launch")
                .put("l", "https://mybuilder.example/app?message_type=announcement&message_id=501");
        // The push message is handed to the app's notification factory as if the push library had
        // received it.
        new NotificationsFactory().onGenerateNotification(new PushMessage(push));
        // The App of a test keeps the first test's preferences (TestApp), which the main screen's
        // listener of the badge number doesn't watch: it shows the number when it comes to the front.
        backToFront(main);
        assertTrue(Screens.waitFor(() -> badge(main) != null));

        // The push link reaches the main screen as a VIEW intent, the way tapping the link
        // delivers it.
        main.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(push.getString("l"))));
        backToFront(main);
        // After the link is handled and the screen comes back, no visible badge is left.
        assertEquals(null, badge(main));
        Activity detail = started(main, AnnouncementDetailActivity.class);
        TextView header = detail.findViewById(R.id.announcement_header);
        assertTrue(Screens.waitFor(() -> "Spring launch".contentEquals(header.getText())));
        // The test also waits for the back end to mark message 501 as read.
        assertTrue(Screens.waitFor(() -> read(backEnd, "501")));
    }

    private static TextView badge(Activity main) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches any view in the tab bar whose text contains "1", ignoring
        // case. The first visible match counts as the badge.
        main.findViewById(R.id.tabs).findViewsWithText(found, "1", View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) if (view.getVisibility() == View.VISIBLE) return (TextView) view;
        return null;
    }

    static boolean read(BackEnd backEnd, String id) {
        // The back-end object's monitor is held while the messages are walked, as CreditsTest does
        // when it reads the back end's data.
        synchronized (backEnd) {
            for (JsonElement e : backEnd.data().getAsJsonArray("messages")) {
                JsonObject message = e.getAsJsonObject();
                // A message without a read field counts as unread, and so does an id with no
                // matching message.
                if (id.equals(message.get("id").getAsString())) return message.has("read") && message.get("read").getAsBoolean();
            }
        }
        return false;
    }
}
