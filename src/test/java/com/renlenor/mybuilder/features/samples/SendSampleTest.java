/*
 * Drives the send-a-sample flow end to end on Robolectric, against an in-process back end that
 * each test starts with its own sample data. sampleRequest signs in, runs the contacts sync by
 * hand, and taps the feed item that opens SendSampleActivity. From there, step follows the
 * fragments that replace one another in that activity's container, saving a PNG of each as it
 * appears. Once the flow ends, the tests read the back end's JSON while holding a lock on it, to
 * check the orders and allowances it kept. sampleRequest only works after TestBackEnd.start, since
 * sign-in and sync both talk to that back end.
 */
package com.renlenor.mybuilder.features.samples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackEnd;

import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.SignIn;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.data.database.ContactsJobSyncService;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.services.ContactsSyncService;
import com.renlenor.mybuilder.features.settings.WrapperFragment;
import com.renlenor.mybuilder.features.news_feed.NewsFeedTest;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes views draw real pixels, which the PNG captures taken at each step
 * depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendSampleTest {

    /**
     * Signs in as dana, lets the system run the contacts sync that the app scheduled, and taps the
     * feed's message of Sam asking for the starter kit sample. Start the back end first.
     */
    static SendSampleActivity sampleRequest() throws Exception {
        Activity main = NewsFeedTest.feedTab();
        Application app = main.getApplication();
        // Robolectric does not run scheduled jobs itself, so the test looks up the job the app
        // scheduled under this id. If no job was scheduled, job is null and the next line fails.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(99124);
        // Builds the job service and calls onStartJob directly, passing only the scheduled job's
        // id and extras.
        Robolectric.buildService(ContactsJobSyncService.class).create().get().onStartJob(new JobParameters(null, null,
                job.getId(), job.getExtras(), null, null, 0, false, false, false, null, null, null));
        // getNextStartedService removes each intent it returns from the shadow's queue, so the
        // loop ends once every queued start has been taken. Starts for other services are taken
        // too, but they are not run.
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            if (started.getComponent().getClassName().equals(ContactsSyncService.class.getName())) {
                // Runs the sync service for the intent it was started with; startCommand(0, 1)
                // calls onStartCommand with no flags and start id 1.
                Robolectric.buildService(ContactsSyncService.class, started).create().startCommand(0, 1);
            }
        }
        // the sync has stored Sam, who asks for the sample
        assertTrue(Screens.waitFor(() -> ContactsDbHelper.getContactById(ContactsDbHelper.getInternalContactId("70002")) != null));
        RecyclerView feed = main.findViewById(R.id.news_feed_recycler_view);
        // Adapter position 2 is the third feed item. Its view holder is null until the list has
        // laid that item out.
        feed.findViewHolderForAdapterPosition(2).itemView.performClick();
        return NewsFeedTest.started(main, SendSampleActivity.class);
    }

    /** Waits for the send-sample step of that type and saves it as a PNG named after it. */
    static <T extends Fragment> T step(SendSampleActivity send, Class<T> type) throws Exception {
        // The type's simple name is the assertion message, so a timeout names the step that never
        // showed. A fragment that is attached but not yet resumed does not count.
        assertTrue(type.getSimpleName(), Screens.waitFor(() -> type.isInstance(shown(send)) && shown(send).isResumed()));
        // REPLACE_EXISTING lets a later capture of the same step overwrite an earlier one.
        // Files.copy does not create target/screens, so that directory must already exist.
        Files.copy(Screens.png(send).toPath(), Paths.get("target/screens/" + type.getSimpleName() + ".png"), StandardCopyOption.REPLACE_EXISTING);
        // Reads the container again instead of reusing a fragment captured inside the lambda,
        // returning whatever is shown now.
        return type.cast(shown(send));
    }

    private static Fragment shown(SendSampleActivity send) {
        // Returns null while no fragment is attached to the container.
        return send.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static String text(Fragment step, int id) {
        // Throws if the step's view is not yet created, or if the id is not a TextView.
        return ((TextView) step.getView().findViewById(id)).getText().toString();
    }

    /** The send screen once the price for its recipients is shown. */
    static SendSampleFragment priced(SendSampleActivity send) throws Exception {
        SendSampleFragment sending = step(send, SendSampleFragment.class);
        // The price is ready only when its text is visible and the progress bar is gone; a visible
        // price with the spinner still up does not count.
        assertTrue(Screens.waitFor(() -> sending.getView().findViewById(R.id.tvPrice).getVisibility() == View.VISIBLE
                && sending.getView().findViewById(R.id.pbPrice).getVisibility() == View.GONE));
        // Calling step again saves the priced screen over the PNG taken before the price arrived,
        // and returns the fragment shown at that moment.
        return step(send, SendSampleFragment.class);
    }

    /** The sample data, where Sam has the street and zip code given. */
    static JsonObject withSamsAddress(String street, String zip) {
        JsonObject data = BackEnd.sampleData();
        // Index 1 of the contacts array is the contact who asks for the sample. addProperty
        // overwrites any address and zip it already had.
        JsonObject sam = data.getAsJsonArray("contacts").get(1).getAsJsonObject();
        sam.addProperty("address", street);
        sam.addProperty("zip", zip);
        return data;
    }

    @Test
    public void aUserWithCreditsSendsTheSampleAContactAskedForToHimAndToAnotherAtAddressesTheBackEndVerified() throws Exception {
        BackEnd backEnd = TestBackEnd.start(withSamsAddress("8 Oak Ave", "78701"));
        SendSampleActivity send = sampleRequest();

        // the back end found Sam's address and gives it in its postal form
        Fragment verify = step(send, VerifyAddressFragment.class);
        // The suggestion comes back in upper case, with city, state and country filled in from the
        // zip alone.
        assertEquals("Suggested address\n8 OAK AVE\nAUSTIN, TX 78701\nUS", text(verify, R.id.rbSuggestedAddress));
        verify.getView().findViewById(R.id.bUseAddress).performClick();
        // Maria too, from the contact picker
        step(send, SendSampleFragment.class).getView().findViewById(R.id.tvAddRecipient).performClick();
        RecyclerView contacts = step(send, ContactsFilterFragment.class).getView().findViewById(R.id.rvContacts);
        // The picker must list exactly one contact before position 0 is tapped, so the tap cannot
        // land on a row that is still loading.
        assertTrue(Screens.waitFor(() -> contacts.getAdapter().getItemCount() == 1));
        contacts.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The picked contact goes through its own address check before it joins the recipients.
        step(send, VerifyAddressFragment.class).getView().findViewById(R.id.bUseAddress).performClick();

        // dana's two credits for any sample pay for both
        SendSampleFragment sending = priced(send);
        assertEquals("2 credits available for this sample", text(sending, R.id.tvSampleCredits));
        // Two recipients, one for each address confirmed above.
        assertEquals(2, ((RecyclerView) sending.getView().findViewById(R.id.rvRecipients)).getAdapter().getItemCount());
        assertEquals("Covered by your credits", text(sending, R.id.tvPrice));
        assertEquals("2 credits used", text(sending, R.id.tvCreditsUsed));
        sending.getView().findViewById(R.id.bSendSample).performClick();
        step(send, SuccessSampleFragment.class);

        // The back end's data is read while holding the back end object's monitor.
        synchronized (backEnd) {
            JsonObject held = backEnd.data();
            // Each order is written as contact id, street, city and amount. Both amounts are 0
            // because credits paid for the whole send.
            assertEquals("[70002 8 OAK AVE AUSTIN 0, 70001 12 ELM ST DALLAS 0]", orders(held));
            // any_product drops to 0 after the two general credits were spent; the remaining
            // values are checked exactly as stored.
            assertEquals("{\"any_product\":0,\"product_specific\":{\"1\":1},\"points\":250,\"points_per_credit\":100}",
                    held.getAsJsonArray("users").get(0).getAsJsonObject().get("myship_allowances").toString());
        }
    }

    @Test
    public void anAddressTheBackEndCantVerifyShowsTheAppsMessageAndACardPaymentIsDeclined() throws Exception {
        JsonObject data = withSamsAddress("8 Oak Ave", "78799");
        // An empty allowances object leaves the user without credits, so the send screen has to
        // show a price.
        data.getAsJsonArray("users").get(0).getAsJsonObject().add("myship_allowances", new JsonObject());
        BackEnd backEnd = TestBackEnd.start(data);
        SendSampleActivity send = sampleRequest();

        // no such zip code in Austin: the address can be corrected, and is checked again
        Fragment correct = step(send, VerifyInfoFragment.class);
        assertEquals("We couldn't verify this address. Check it and try again.", text(correct, R.id.tvVerifyMessage));
        ((EditText) correct.getView().findViewById(R.id.etZip)).setText("78701");
        // Pressing verify again sends the corrected zip back to the back end, which now accepts it
        // and shows the suggestion step.
        correct.getView().findViewById(R.id.bVerifyAgain).performClick();
        step(send, VerifyAddressFragment.class).getView().findViewById(R.id.bUseAddress).performClick();

        // without credits the sample costs its price, and no card is there to pay it
        SendSampleFragment sending = priced(send);
        assertEquals("Total: $6.50", text(sending, R.id.tvPrice));
        sending.getView().findViewById(R.id.bSendSample).performClick();
        // Sending without a saved card only shows this toast.
        assertTrue(Screens.waitFor(() -> "Add a card to pay for the sample".equals(ShadowToast.getTextOfLatestToast())));
        // The flow stays on the send screen instead of moving to the success step.
        step(send, SendSampleFragment.class);
        synchronized (backEnd) {
            // No order was stored, so the orders key was never created.
            assertNull(backEnd.data().get("myship_orders"));
        }
    }

    /** Where samples may be paid by card, settings show the user's cards (as the payment service's customer). */
    @Test
    public void settingsOpenThePaymentMethodsOfTheUsersCustomerAndTheScreenToAddACard() throws Exception {
        TestBackEnd.start(BackEnd.sampleData());
        FragmentActivity main = (FragmentActivity) SignIn.as("dana", "dana-secret");
        ArrayList<View> tabs = new ArrayList<>();
        // findViewsWithText collects the label views whose text is "Settings"; the click goes to
        // the label's parent, the tab view itself.
        main.findViewById(R.id.tabs).findViewsWithText(tabs, "Settings", View.FIND_VIEWS_WITH_TEXT);
        ((View) tabs.get(0).getParent()).performClick();
        // A one-element array lets the lambda hand the row it found back to the test.
        View[] row = new View[1];
        assertTrue(Screens.waitFor(() -> {
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                // Only WrapperFragment pages are searched, through the fragment each one currently
                // shows.
                Fragment top = page instanceof WrapperFragment ? ((WrapperFragment) page).getCurrentFragment() : null;
                if (top != null && top.getView() != null && top.getView().findViewById(R.id.payment_method) != null) {
                    row[0] = top.getView().findViewById(R.id.payment_method);
                }
            }
            // The row must be visible as well as present, so an attached but hidden row keeps the
            // wait going.
            return row[0] != null && row[0].getVisibility() == View.VISIBLE;
        }));
        row[0].performClick();
        Activity methods = NewsFeedTest.started(main, CustomPaymentMethodsActivity.class);
        Screens.png(methods);
        methods.findViewById(R.id.payment_methods_add_payment_container).performClick();
        // Each of the two payment screens is saved as an image once it has started.
        Screens.png(NewsFeedTest.started(methods, CustomAddSourceActivity.class));
    }

    /** Contact, street, city and amount of each order the back end holds. */
    private static String orders(JsonObject data) {
        // Builds a list such as "[A 1 X 0, B 2 Y 0]" in array order, putting ", " before every
        // entry but the first. A missing myship_orders key makes getAsJsonArray return null, and
        // the forEach call then throws.
        StringBuilder out = new StringBuilder();
        data.getAsJsonArray("myship_orders").forEach(e -> {
            JsonObject order = e.getAsJsonObject();
            out.append(out.length() == 0 ? "" : ", ").append(order.get("contact_id").getAsString()).append(' ')
                    .append(order.get("address").getAsString()).append(' ').append(order.get("city").getAsString())
                    .append(' ').append(order.get("amount").getAsInt());
        });
        return "[" + out + "]";
    }
}
