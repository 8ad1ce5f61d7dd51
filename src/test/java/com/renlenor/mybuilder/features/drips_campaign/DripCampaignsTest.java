/*
 * Robolectric tests, with native graphics, of a contact's drip campaigns and of the drip library,
 * run against a test back end with sample data and a registered device contacts provider.
 * openMariaLopez signs in, syncs the contacts and opens one contact's detail screen; the tests
 * then follow the screens the app starts, build each one from its intent, and compare their texts
 * as a bracketed string. The back end's drip_recipients records are checked after each change.
 * Failures are forced by stopping the back end around one attempt and starting it again before the
 * assert.
 */
package com.renlenor.mybuilder.features.drips_campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import backend.BackEnd;
import device.ContactsProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.SignIn;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.services.ContactsSyncService;
import com.renlenor.mybuilder.features.contacts.ContactDetailActivity;
import com.renlenor.mybuilder.features.people_feed.ContactsTutorialActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A contact's drip campaigns and the drip library, from the start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DripCampaignsTest {

    /**
     * Set by openMariaLopez; recipientIds, recipient and every stop and start call rely on it.
     */
    private BackEnd backEnd;

    @Test
    public void aContactsRunningDripIsStoppedAndADripStartedOnAChosenDateJoinsTheList() throws Exception {
        Activity detail = openMariaLopez();
        detail.findViewById(R.id.drips_campaigns).performClick();
        // The campaigns screen is kept as a controller so it can be paused and resumed, after
        // which its list must show the back end's changes.
        ActivityController<CampaignsActivity> campaigns = Robolectric.buildActivity(CampaignsActivity.class,
                Screens.started(detail, CampaignsActivity.class)).setup();
        View list = campaigns.get().findViewById(R.id.campaigns_list);
        // Each section header is followed by its drips, and the failure message shows the actual
        // texts.
        assertTrue(Screens.texts(list), Screens.waitFor(() -> "[Running][New customer welcome][Finished][Spring event invitation]".equals(Screens.texts(list))));
        Screens.png(campaigns.get());

        // the running one is stopped
        tap(list, "New customer welcome");
        Activity running = Screens.next(campaigns.get());
        assertTrue(Screens.waitFor(() -> Screens.texts(running.getWindow().getDecorView()).contains("[Maria Lopez][maria.lopez@example.com][New customer welcome][Message 2 of 3]")));
        // a first try, while the back end can't be reached, says so and leaves the drip running
        ShadowToast.reset();
        backEnd.stop();
        running.findViewById(R.id.drip_confirm).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // The outcome is held so the back end is started again before the assert.
        boolean said = Screens.waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        backEnd.start();
        assertTrue(said);
        running.findViewById(R.id.drip_confirm).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Success means the screen finishes and the back end keeps only recipient 9003, the
        // stopped drip's record having been removed.
        assertTrue(Screens.waitFor(running::isFinishing));
        assertEquals("[9003]", recipientIds());
        campaigns.pause().resume();
        assertTrue(Screens.texts(list), Screens.waitFor(() -> "[Finished][Spring event invitation]".equals(Screens.texts(list))));

        // the drip is started again from the drip library, for Maria, a week from today
        Activity library = dripLibrary();
        ViewPager pager = library.findViewById(com.kyani.kyanipro.R.id.viewpager);
        assertTrue(Screens.waitFor(() -> Screens.texts(pager.getChildAt(0)).contains("[Start a campaign]")));
        tap(pager.getChildAt(0), "Start a campaign");
        Activity add = Screens.next(library);
        assertTrue(Screens.texts(add.getWindow().getDecorView()), Screens.waitFor(() -> Screens.texts(add.getWindow().getDecorView()).contains("[New customer welcome][Message 1 of 3]")));
        shadowOf(add).clickMenuItem(R.id.action_start);
        // Starting with no recipient shows an alert whose texts are Recipient, Error and OK.
        AlertDialog noRecipient = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("[Recipient][Error][OK]", Screens.texts(noRecipient.getWindow().getDecorView()));
        noRecipient.dismiss();

        add.findViewById(R.id.drip_add_person).performClick();
        // The picker is whichever activity the add screen starts for a result; it is built from
        // the class named in that intent, and its result code and intent are fed back with
        // receiveResult.
        ShadowActivity.IntentForResult pick = shadowOf(add).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(Class.forName(pick.intent.getComponent().getClassName()).asSubclass(Activity.class), pick.intent).setup().get();
        assertTrue(Screens.waitFor(() -> Screens.texts(picker.getWindow().getDecorView()).contains("[Maria Lopez]")));
        tap(picker.getWindow().getDecorView(), "Maria Lopez");
        assertTrue(picker.isFinishing());
        shadowOf(add).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        Calendar day = Calendar.getInstance();
        // One week from today; Calendar and updateDate both count months from zero, so the values
        // pass straight through.
        day.add(Calendar.DAY_OF_MONTH, 7);
        add.findViewById(R.id.calendar_picker).performClick();
        // Idled so the date dialog is shown before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        Screens.png(add);
        ShadowToast.reset();
        backEnd.stop();
        shadowOf(add).clickMenuItem(R.id.action_start);
        said = Screens.waitFor(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        backEnd.start();
        assertTrue(said);
        shadowOf(add).clickMenuItem(R.id.action_start);
        assertTrue(Screens.waitFor(add::isFinishing));
        JsonObject started = recipient("9004");
        // Recipient 9004 must carry contact 70001, drip 5, next item 0, the contact's email and
        // the chosen day as yyyy-MM-dd, joined by spaces in that order.
        assertEquals("70001 5 0 maria.lopez@example.com " + new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day.getTime()),
                started.get("contact_id").getAsString() + " " + started.get("drip_id").getAsString() + " " + started.get("next_item_to_send").getAsString()
                        + " " + started.get("email").getAsString() + " " + started.get("date_to_send").getAsString());
        campaigns.pause().resume();
        assertTrue(Screens.texts(list), Screens.waitFor(() -> "[Running][New customer welcome][Finished][Spring event invitation]".equals(Screens.texts(list))));
    }

    @Test
    public void theDripLibraryShowsADripsEmailAndSmsMessages() throws Exception {
        openMariaLopez();
        Activity library = dripLibrary();
        ViewPager pager = library.findViewById(com.kyani.kyanipro.R.id.viewpager);
        // Page 0 lists the email messages numbered 1 to 3, followed by the start button.
        assertTrue(Screens.texts(pager), Screens.waitFor(() -> Screens.texts(pager.getChildAt(0)).equals(
                "[New customer welcome][1][Welcome to the family][2][Getting the most from your kit][3][Share and save][Start a campaign]")));
        Screens.png(library);

        tap(pager.getChildAt(0), "Getting the most from your kit");
        Activity email = Screens.next(library);
        WebView preview = email.findViewById(com.kyani.kyanipro.R.id.webview);
        // The email preview must load drip-52.html from the back end's files; the failure message
        // shows the last URL and the screen's texts.
        assertTrue(shadowOf(preview).getLastLoadedUrl() + Screens.texts(email.getWindow().getDecorView()), Screens.waitFor(() -> (backEnd.url() + "/files/drip-52.html").equals(shadowOf(preview).getLastLoadedUrl())));

        pager.setCurrentItem(1);
        tap(pager.getChildAt(1), "Welcome to the family");
        // The SMS message opens DripActivity, kept as a controller so it can be recreated.
        ActivityController<DripActivity> smsScreen = Robolectric.buildActivity(DripActivity.class, Screens.started(library, DripActivity.class)).setup();
        Activity sms = smsScreen.get();
        assertTrue(Screens.waitFor(() -> Screens.texts(sms.getWindow().getDecorView()).contains("[Welcome to the family][Welcome! Your starter kit is on its way.]")));
        Screens.png(sms);

        // recreated, the SMS message still starts the campaign
        Activity recreated = smsScreen.recreate().get();
        shadowOf(recreated).clickMenuItem(R.id.action_start);
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // After recreation, starting and confirming must return drip id 51 as extra_drip_id in the
        // result intent.
        assertEquals("51", shadowOf(recreated).getResultIntent().getStringExtra("extra_drip_id"));
    }

    /** Signs dana in, syncs her contacts from the contacts tab and opens Maria Lopez. */
    private Activity openMariaLopez() throws Exception {
        backEnd = TestBackEnd.start(BackEnd.sampleData());
        // The contacts provider is registered under the system contacts authority and read
        // permission is granted, so the sync finds the sample contact.
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        App app = App.getInstance();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        Activity main = SignIn.as("dana", "dana-secret");
        tap(main.findViewById(R.id.tabs), "Contacts");
        // The contacts tab first opens a tutorial screen, which is dismissed.
        Screens.next(main, ContactsTutorialActivity.class).findViewById(R.id.got_it_button).performClick();
        // Cleared so the next started service taken is the sync that confirming starts.
        shadowOf(app).clearStartedServices();
        main.findViewById(R.id.select_sync).performClick();
        clickDialogButton(DialogInterface.BUTTON_POSITIVE);
        // Robolectric records a service start without running it, so the sync service is built and
        // started by hand.
        Robolectric.buildService(ContactsSyncService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        View people = main.findViewById(R.id.people_feed_recycler_view);
        assertTrue(Screens.waitFor(() -> Screens.texts(people).contains("[Maria Lopez]")));
        tap(people, "Maria Lopez");
        Activity detail = Screens.next(main, ContactDetailActivity.class);
        assertTrue(Screens.waitFor(() -> detail.findViewById(R.id.drips_campaigns).isShown()));
        return detail;
    }

    /** The drip library of the New customer welcome drip, as a drip tool's detail screen opens it. */
    private static Activity dripLibrary() {
        Asset drip = new Asset();
        drip.setKey("drip_5");
        drip.setType("drip");
        drip.setTitle("New customer welcome");
        // Only key, type and title are set on the asset handed to the library screen.
        return Robolectric.buildActivity(DripListActivity.class, new Intent().putExtra("asset", drip)).setup().get();
    }

    private static void clickDialogButton(int which) {
        // Idles before looking up the dialog so it is shown, and after the click so its handlers
        // run; it casts to an AppCompat or platform alert dialog, and any other dialog type throws
        // ClassCastException.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        (dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(which) : ((android.app.AlertDialog) dialog).getButton(which)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks what holds the text view with this text. */
    private static void tap(View root, String text) {
        View view = find(root, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Depth-first in child order and returns the first match; contentEquals compares with any
        // CharSequence, including styled text.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private String recipientIds() {
        StringBuilder ids = new StringBuilder();
        // Ids in the back end's order, each in brackets: records 9003 and 9004 give [9003][9004].
        for (JsonElement e : backEnd.data().getAsJsonArray("drip_recipients")) ids.append("[").append(e.getAsJsonObject().get("id").getAsString()).append("]");
        return ids.toString();
    }

    private JsonObject recipient(String id) {
        for (JsonElement e : backEnd.data().getAsJsonArray("drip_recipients")) {
            // Returns null when no recipient has this id.
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }
}
