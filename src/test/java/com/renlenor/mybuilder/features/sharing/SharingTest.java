/*
 * Covers sharing a tool from its detail screen, as the account type allows: free shares, none
 * left, a subscription, an expired one, and a guest who is asked to create an account. Each test
 * seeds a test back end through data, with a free-share count and a site subscription status,
 * signs in through ToolsTab.open, and opens the tool with detail, which also registers a messages
 * app for ACTION_SEND. The assertions read the back end's JSON for tracking links and task logs,
 * the intents the detail screen started (found via sent and Screens.started), and UserManager's
 * share count and account type. save completes the contact-information screen and delivers its
 * result back to the detail activity.
 */
package com.renlenor.mybuilder.features.sharing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackEnd;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.enums.ShareAccountType;
import com.renlenor.mybuilder.features.account_settings.UserContactInformationActivity;
import com.renlenor.mybuilder.features.app_launch.InitialScreenActivity;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.media_list.ToolsTab;
import com.renlenor.mybuilder.features.settings.OutOfSharesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SharingTest {

    /**
     * The email body must be this text then the link, and the SMS body the link then this text,
     * each joined by a newline.
     */
    private static final String DESCRIPTION = "The spring products with their prices.";

    @Test
    public void aUserWithFreeSharesSharesAToolByEmailAndBySmsWithTheTrackingLinksTheBackEndMade() throws Exception {
        BackEnd backEnd = TestBackEnd.start(data("10", null));
        Activity detail = detail(ToolsTab.open("dana", "dana-secret"), "Spring catalog");

        detail.findViewById(R.id.detail_email_share_layout).performClick();
        // sent discards every other started activity until it finds a send of this type, so it
        // must run before the back end's last link is read.
        Intent email = sent(detail, "text/html");
        // Read right after the share, so the last tracking link is the one made for it.
        JsonObject link = lastLink(backEnd);
        assertEquals("pdf_1", link.get("asset_id").getAsString());
        assertEquals("email", link.get("target").getAsString());
        assertEquals("Spring catalog", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(DESCRIPTION + "\n" + link.get("link").getAsString(), email.getStringExtra(Intent.EXTRA_TEXT));
        // The task log entry may arrive after the intent, so it is polled; it has to carry the
        // same link string.
        assertTrue(Screens.waitFor(() -> logged(backEnd, "email_sent", link)));

        detail.findViewById(R.id.detail_sms_share_layout).performClick();
        Intent sms = sent(detail, "text/plain");
        JsonObject smsLink = lastLink(backEnd);
        assertEquals("sms", smsLink.get("target").getAsString());
        // The SMS link must point at the back end's own tracking path, /t/.
        assertTrue(smsLink.get("link").getAsString(), smsLink.get("link").getAsString().startsWith(backEnd.url() + "/t/"));
        assertEquals(smsLink.get("link").getAsString() + "\n" + DESCRIPTION, sms.getStringExtra("sms_body"));
        assertTrue(Screens.waitFor(() -> logged(backEnd, "sms_sent", smsLink)));
        // Starting from "10", each of the two shares used one, leaving 8.
        assertEquals(8, UserManager.getFreeSharesCount());
    }

    @Test
    public void withoutSharesLeftOrASubscriptionTheUserIsSentToTheOutOfSharesScreen() throws Exception {
        // the last free share goes, and the next share is refused and tells the back end
        BackEnd backEnd = TestBackEnd.start(data("1", null));
        Activity detail = detail(ToolsTab.open("dana", "dana-secret"), "Spring catalog");
        detail.findViewById(R.id.detail_email_share_layout).performClick();
        // The email share uses the single free share.
        sent(detail, "text/html");
        detail.findViewById(R.id.detail_sms_share_layout).performClick();
        // The SMS attempt opens the out-of-shares screen without making a link, so the array still
        // holds only the email's link, and the back end's count is polled until it drops to "0".
        assertNotNull(Screens.started(detail, OutOfSharesActivity.class));
        assertEquals(1, backEnd.data().getAsJsonArray("tracking_links").size());
        assertTrue(Screens.waitFor(() -> "0".equals(dana(backEnd).getAsJsonObject("custom_fields").get("free_shares").getAsString())));

        // signed in with none left: the back end is asked again before the share is refused
        while (shadowOf(detail).getNextStartedActivity() != null) ;
        BackEnd none = TestBackEnd.start(data("0", null));
        detail = detail(ToolsTab.open("dana", "dana-secret"), "Spring catalog");
        detail.findViewById(R.id.detail_email_share_layout).performClick();
        assertNotNull(Screens.started(detail, OutOfSharesActivity.class));
        // With zero shares at sign-in, the refusal happens before any link is made, so the back
        // end never creates tracking_links.
        assertFalse(none.data().has("tracking_links"));
    }

    @Test
    public void aSubscriptionTheBackEndReportsSharesAfterTheShareSetupAndAnExpiredOneOffersToSubscribe() throws Exception {
        BackEnd backEnd = TestBackEnd.start(data("10", "valid_subscription"));
        Activity detail = detail(ToolsTab.open("dana", "dana-secret"), "Spring catalog");
        detail.findViewById(R.id.detail_email_share_layout).performClick();
        Intent setup = Screens.started(detail, UserContactInformationActivity.class);
        assertNotNull(setup);
        // With a subscription, the first share opens the contact-information setup, and no link
        // exists until it is saved.
        assertFalse(backEnd.data().has("tracking_links"));
        save(detail, setup);
        sent(detail, "text/html");
        assertEquals("email", lastLink(backEnd).get("target").getAsString());
        // Shares under a subscription leave the free count at its starting 10.
        assertEquals(10, UserManager.getFreeSharesCount());

        JsonObject data = data("10", null);
        // No subscription status on the site, but the user's level reads as expired; the share
        // must then ask with the dialog below.
        dana(data).addProperty("subscription_level", "Pro expired");
        TestBackEnd.start(data);
        Activity expired = detail(ToolsTab.open("dana", "dana-secret"), "Spring catalog");
        expired.findViewById(R.id.detail_email_share_layout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your subscription has expired. Subscribe again?", shadowOf(dialog).getMessage().toString());
        // Accepting the offer must lead to the out-of-shares screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNotNull(Screens.started(expired, OutOfSharesActivity.class));
    }

    @Test
    public void anAnonymousUserIsAskedToCreateAnAccountAndTheShareGoesOnWithIt() throws Exception {
        BackEnd backEnd = TestBackEnd.start(data("10", null));
        Activity welcome = Robolectric.buildActivity(InitialScreenActivity.class).setup().get();
        welcome.findViewById(R.id.guest_button).performClick();
        Activity detail = detail((MainActivity) Screens.next(welcome), "Spring catalog");
        detail.findViewById(R.id.detail_email_share_layout).performClick();
        Intent create = Screens.started(detail, UserContactInformationActivity.class);
        // A guest's share starts the setup in account-creation mode, and no link is made before
        // saving.
        assertTrue(create.getBooleanExtra("extra_create_account", false));
        assertFalse(backEnd.data().has("tracking_links"));

        save(detail, create);
        sent(detail, "text/html");
        // The new account is appended as the third user, at index 2, behind the sample users.
        JsonObject ana = backEnd.data().getAsJsonArray("users").get(2).getAsJsonObject();
        assertEquals("ana.diaz", ana.get("username").getAsString());
        // The email's link must belong to the new account, not to the guest.
        assertEquals(ana.get("id").getAsString(), lastLink(backEnd).get("user_id").getAsString());
        // a registered user now, with the free shares of a new account
        assertTrue(Screens.waitFor(() -> UserManager.getAccountType() == ShareAccountType.UserWithFreeShares));
        detail.findViewById(R.id.detail_sms_share_layout).performClick();
        sent(detail, "text/plain");
        // Read after both shares of the new account.
        assertEquals(2, UserManager.getFreeSharesCount());
    }

    /** The sample data with dana's free shares and the in-app subscription status the site reports (none: no subscription). */
    private static JsonObject data(String freeShares, String iasStatus) {
        JsonObject data = BackEnd.sampleData();
        data.getAsJsonObject("sites").getAsJsonObject("1").getAsJsonObject("config")
                .addProperty("ias_status", iasStatus == null ? "no_subscription" : iasStatus);
        // Stored as a string, and read back as a string in the tests.
        dana(data).getAsJsonObject("custom_fields").addProperty("free_shares", freeShares);
        return data;
    }

    private static JsonObject dana(BackEnd backEnd) {
        return dana(backEnd.data());
    }

    private static JsonObject dana(JsonObject data) {
        // The signed-in user is taken to be the first entry of the users array.
        return data.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    /** The tool's detail screen, opened from its card in the tools tab; the device has a mail and a messages app. */
    private static Activity detail(MainActivity main, String title) throws Exception {
        // A fake messages app that accepts ACTION_SEND of any type in the default category, so the
        // share intents have an app that can resolve them.
        ComponentName messages = new ComponentName("com.example.messages", "com.example.messages.Send");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("*/*");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(messages);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(messages, send);

        View screen = main.getWindow().getDecorView();
        // Polls until the tools tab lists a card with the title.
        assertTrue(Screens.waitFor(() -> ToolsTab.texts(screen, R.id.asset_card_title).contains(title)));
        View card = card(screen, title);
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        card.performClick();
        // what the account may share is worked out when the user signs in
        assertTrue(Screens.waitFor(() -> UserManager.getAccountType() != ShareAccountType.Unknown));
        // Robolectric records the started detail activity but does not launch it, so the screen is
        // built from the captured intent.
        Intent intent = Screens.started(main, AssetDetailActivity.class);
        return Robolectric.buildActivity(AssetDetailActivity.class, intent).setup().get();
    }

    private static View card(View view, String title) {
        // Depth-first over the view tree; the first title view with exactly this text wins, and
        // null comes back when there is none.
        if (view.getId() == R.id.asset_card_title && title.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = card(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /** What was handed to the messages app, once it was. */
    private static Intent sent(Activity screen, String type) throws Exception {
        Intent[] found = new Intent[1];
        assertTrue(Screens.waitFor(() -> {
            // Each poll drains recorded starts until one matches. Non-matching intents are dropped
            // for good, and the check of found[0] stops the draining once one is kept across
            // retries.
            for (Intent i; found[0] == null && (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_SEND.equals(i.getAction()) && type.equals(i.getType())) found[0] = i;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /** Fills in and saves the contact information screen that the share opened, and hands its result back. */
    private static void save(Activity detail, Intent request) throws Exception {
        // The form is built from the very request intent, so it sees the same extras, such as the
        // account-creation flag.
        Activity form = Robolectric.buildActivity(UserContactInformationActivity.class, request).setup().get();
        // Only account creation needs the fields filled; otherwise the form is saved as it opens.
        if (request.hasExtra("extra_create_account")) {
            ((EditText) form.findViewById(R.id.first_name)).setText("Ana");
            ((EditText) form.findViewById(R.id.last_name)).setText("Diaz");
            ((EditText) form.findViewById(R.id.detail_address)).setText("ana.diaz@example.com");
            ((EditText) form.findViewById(R.id.password)).setText("ana-secret");
            ((EditText) form.findViewById(R.id.password2)).setText("ana-secret");
        }
        form.findViewById(R.id.action_save).performClick();
        assertTrue(Screens.waitFor(form::isFinishing));
        // Hands the form's result code and data to the detail screen as the answer to that
        // request, as onActivityResult would receive it.
        shadowOf(detail).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    private static JsonObject lastLink(BackEnd backEnd) {
        assertTrue(backEnd.data().has("tracking_links"));
        // The last array element; the has check above fails first when no link was ever made.
        JsonElement last = backEnd.data().getAsJsonArray("tracking_links").get(backEnd.data().getAsJsonArray("tracking_links").size() - 1);
        return last.getAsJsonObject();
    }

    private static boolean logged(BackEnd backEnd, String trigger, JsonObject link) {
        // false until the back end has logged anything at all.
        if (!backEnd.data().has("task_logs")) return false;
        for (JsonElement e : backEnd.data().getAsJsonArray("task_logs")) {
            JsonObject log = e.getAsJsonObject();
            // The link is compared as a JsonElement, so the log must hold exactly the same string.
            if (trigger.equals(log.get("trigger").getAsString()) && link.get("link").equals(log.get("link"))) return true;
        }
        return false;
    }
}
