/*
 * Signs the first sample user in on a fresh install and exercises the main screen: the tab order,
 * deep-link and push navigation, logout, the background version check and access validation, and
 * the subscribe screen. startSignedIn must run first in each test, since it starts the back end
 * into the backEnd field that dana reads. siteConfig edits the site's config either in the data
 * before the back end starts or live in the back end's data afterwards. Background work, such as
 * the scheduled job and the validation service, is started by hand from what the app scheduled,
 * after deleting the cached API answers so the new data is fetched.
 */
package com.renlenor.mybuilder.features.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import backend.BackEnd;

import com.google.gson.JsonObject;
import com.pushwoosh.Pushwoosh;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.SignIn;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.services.ValidationIntentService;
import com.renlenor.mybuilder.features.app_launch.InitialScreenActivity;
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity;
import com.renlenor.mybuilder.features.main.adapters.MainPagerAdapter;
import com.renlenor.mybuilder.features.settings.OutOfSharesActivity;
import com.renlenor.mybuilder.features.settings.WrapperFragment;
import com.renlenor.mybuilder.features.subscribe.ui.SubscribeInfoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Set by startSignedIn; dana and the live config edits read and write the data this back end
     * serves.
     */
    private BackEnd backEnd;

    /** Dana signs in on a new install and reaches the main screen. */
    private MainActivity startSignedIn(JsonObject data) throws Exception {
        backEnd = TestBackEnd.start(data);
        // a new install holds no tabs: those of an earlier sign-in stay in AppConfig, which a logout keeps
        App.getInstance().getSharedPreferences("AppConfig", Context.MODE_PRIVATE).edit().remove("key_tabs_configuration").commit();
        Activity next = SignIn.as("dana", "dana-secret");
        assertTrue(String.valueOf(next), next instanceof MainActivity);
        return (MainActivity) next;
    }

    private JsonObject dana() {
        // The first entry of the users list; its fields change as the app calls the back end, so
        // each call reads the current state.
        return backEnd.data().getAsJsonArray("users").get(0).getAsJsonObject();
    }

    private static JsonObject siteConfig(JsonObject data) {
        // Returns the config object of site 1 inside the given data, so the same helper edits
        // sample data before start or the running back end's data.
        return data.getAsJsonObject("sites").getAsJsonObject("1").getAsJsonObject("config");
    }

    /** The screen that the page of the pager shows: the first one of its stack for a wrapper. */
    private static Fragment screenOf(MainActivity main, int position) {
        Fragment page = ((MainPagerAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter()).getRegisteredFragment(position);
        // A page that is not a WrapperFragment is itself the screen.
        return page instanceof WrapperFragment ? ((WrapperFragment) page).getCurrentFragment() : page;
    }

    @Test
    public void theSignedInUserReachesTheTabsEachShowsItsFirstScreenAndLogoutReturnsToTheWelcomeScreen() throws Exception {
        JsonObject data = BackEnd.sampleData();
        siteConfig(data).remove("tabs");
        MainActivity main = startSignedIn(data);

        // without tabs in the site's config the six tabs stand in their own order
        ViewGroup tabs = main.findViewById(R.id.tabs);
        ViewPager pager = main.findViewById(R.id.viewpager);
        List<String> screens = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            // Waiting on a condition that is already true only lets queued work run, so the
            // selected page's fragment is attached before it is inspected.
            Screens.waitFor(() -> true);
            assertEquals(i, pager.getCurrentItem());
            Fragment screen = screenOf(main, i);
            // Each page must be added and have a view, so every tab has built its first screen.
            assertTrue(String.valueOf(screen), screen != null && screen.isAdded() && screen.getView() != null);
            screens.add(screen.getClass().getSimpleName());
        }
        assertEquals("[MediaFragment, ContactsFragment, NewsFeedFragment, BusinessFragment, SettingsFragment, PathListFragment]",
                screens.toString());
        // the device's time zone was sent to the account
        assertTrue(Screens.waitFor(() -> java.util.TimeZone.getDefault().getID().equals(dana().get("timezone").getAsString())));

        // Logout is requested through the local broadcast that MainActivity listens for, with the
        // logout action in its BROADCAST extra.
        Intent logout = new Intent(MainActivity.APPLICATION_BROADCAST).putExtra(MainActivity.BROADCAST, MainActivity.BROADCAST_LOGOUT_ACTION);
        LocalBroadcastManager.getInstance(main).sendBroadcast(logout);
        Screens.waitFor(() -> true);
        // After logout no username is stored, the main screen has started the splash, and the
        // splash rebuilt from that intent goes on to the welcome screen.
        assertEquals(null, UserManager.getUsername());
        Intent launch = Screens.started(main, SplashScreenActivity.class);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        assertTrue(Screens.next(splash) instanceof InitialScreenActivity);
    }

    @Test
    public void aDeepLinkSlugPicksItsTab() throws Exception {
        startSignedIn(BackEnd.sampleData());
        // the site's tabs: tools, contacts, feed, business, learn, settings
        for (String[] link : new String[][]{{"learn", "4"}, {"nothing", "0"}}) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://mybuilder.example/open?slug=" + link[0]));
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            // The slug is the failure message, and the pager and getCurrentPage must both report
            // the expected index.
            assertEquals(link[0], Integer.parseInt(link[1]), ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
            assertEquals(Integer.parseInt(link[1]), main.getCurrentPage());
        }
    }

    @Test
    public void aPushMessageBecomesANotificationThatOpensTheMainScreen() throws Exception {
        startSignedIn(BackEnd.sampleData());
        // the device registered with the push service, and its token on the account
        String token = Pushwoosh.getInstance().getPushToken();
        // The token must appear in the JSON text of the account's device_tokens before a push is
        // sent.
        assertTrue(Screens.waitFor(() -> dana().has("device_tokens") && dana().getAsJsonArray("device_tokens").toString().contains(token)));

        App app = App.getInstance();
        // The badge is reset first, so the one push must raise it to exactly one.
        UserManager.setFeedBadgeNumber(0);
        // The title carries HTML tags that the notification text must have stripped, and the l
        // field holds the deep link with the feed slug that the notification opens.
        JSONObject push = new JSONObject().put("header", "Team news").put("title", "The <b>spring</b> kit is out")
                .put("l", "https://mybuilder.example/open?slug=feed&message_type=announcement");
        assertTrue(Pushwoosh.getInstance().deliver(app, push));

        Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(999);
        assertNotNull(notification);
        assertEquals("Team news", shadowOf(notification).getContentTitle().toString());
        assertEquals("The spring kit is out", shadowOf(notification).getContentText().toString());
        assertEquals(1, UserManager.getFeedBadgeNumber());
        // The content intent targets MainActivity; built from it, the main screen opens on page 2,
        // the feed in the site's tab order.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        assertEquals(2, main.getCurrentPage());
    }

    @Test
    public void theVersionCheckJobStoresAForcedMinimumVersionAndTheMainScreenAsksToUpdate() throws Exception {
        startSignedIn(BackEnd.sampleData());
        // The raised minimum version is written into the live back-end data after sign-in, so only
        // a fresh fetch of the config can see it.
        siteConfig(backEnd.data()).addProperty("minimum_version", "9.0.0");

        App app = App.getInstance();
        // three days later the cached app config (a day) has expired
        for (File cached : new File(app.getCacheDir(), "api").listFiles()) cached.delete();
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(99123);
        // The service class is read from the pending job itself, so the test runs the same class
        // the app scheduled under that job id.
        JobService service = Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(JobService.class)).create().get();
        // A true result from onStartJob means the job keeps working after it returns, so the
        // stored minimum version is waited for.
        assertTrue(service.onStartJob(null));
        assertTrue(Screens.waitFor(() -> "9.0.0".equals(AppConfigManager.getInstance().getMinimumVersion())));

        // A new main screen then finds the stored minimum version and shows the update prompt with
        // the update_description message.
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals(app.getString(R.string.update_description), ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        // dismissing the forced prompt ends the process
        prompt.setOnDismissListener(null);
    }

    @Test
    public void theValidationServiceLogsOutAUserBlockedFromMobileAccess() throws Exception {
        startSignedIn(BackEnd.sampleData());
        App app = App.getInstance();
        // from the next start on, the access is checked again every three days; the splash leads to
        // the main screen (what the main screen of the sign-in starts meanwhile, the samples news, is left aside)
        while (shadowOf(app).getNextStartedActivity() != null) ;
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        List<String> started = new ArrayList<>();
        // The wait records each started component as it drains them, and the collected names are
        // the failure message if MainActivity never appears.
        assertTrue(started.toString(), Screens.waitFor(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) started.add(next.getComponent().getClassName());
            return started.contains(MainActivity.class.getName());
        }));
        // The next scheduled alarm's PendingIntent must target ValidationIntentService; its saved
        // intent is reused to run the service by hand.
        Intent alarm = shadowOf(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm().operation).getSavedIntent();
        assertEquals(ValidationIntentService.class.getName(), alarm.getComponent().getClassName());

        // Clearing has_mobile_app on the account is what the validation must detect.
        dana().addProperty("has_mobile_app", false);
        // three days later the cached answer of users/check.json (a day) has expired
        for (File cached : new File(app.getCacheDir(), "api").listFiles()) cached.delete();
        // handleIntent runs the service's work with the alarm's intent; the stored username is
        // then cleared, and the splash started again leads to the welcome screen.
        Robolectric.buildIntentService(ValidationIntentService.class, alarm).create().handleIntent();
        assertTrue(Screens.waitFor(() -> UserManager.getUsername() == null));
        Intent launch = Screens.started(splash, SplashScreenActivity.class);
        assertTrue(Screens.next(Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get()) instanceof InitialScreenActivity);
    }

    @Test
    public void theSubscribeScreenShowsItsSlidesAndAPurchaseIsAnsweredUnpaid() throws Exception {
        JsonObject data = BackEnd.sampleData();
        // The site's ias_status is set to no_subscription before start, so the user begins
        // unsubscribed, which isUserSubscribed still reports at the end.
        siteConfig(data).addProperty("ias_status", "no_subscription");
        startSignedIn(data);
        Activity outOfShares = Robolectric.buildActivity(OutOfSharesActivity.class).setup().get();
        outOfShares.findViewById(R.id.out_of_shares_subscribe).performClick();
        Activity subscribe = Screens.next(outOfShares, SubscribeInfoActivity.class);
        // The subscribe button is waited for until it is enabled before its price text is read.
        assertTrue(Screens.waitFor(() -> subscribe.findViewById(R.id.subscribe_button).isEnabled()));
        assertEquals("MyBuilder Pro\n$19.99 / month", ((TextView) subscribe.findViewById(R.id.subscribe_price)).getText().toString());
        // a slide for each feature of the product, in the app's order
        ViewPager slides = subscribe.findViewById(R.id.subscribe_slides);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < slides.getChildCount(); i++) {
            titles.add(((TextView) slides.getChildAt(i).findViewById(R.id.subscribe_slide_title)).getText().toString());
        }
        // A ViewPager keeps only the pages near the current one as child views, so the adapter's
        // count gives the number of slides while the titles from the children need only include
        // the samples title.
        assertEquals(3, slides.getAdapter().getCount());
        assertTrue(titles.toString(), titles.contains(subscribe.getString(R.string.app_subscription_title_samples)));

        subscribe.findViewById(R.id.subscribe_button).performClick();
        Screens.waitFor(() -> true);
        // Billing is not available in the test, so the tap ends in the billing_unavailable toast,
        // the screen stays open, and the user is still not subscribed.
        assertEquals(subscribe.getString(R.string.subscribe_billing_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(subscribe.isFinishing());
        assertFalse(AppConfigManager.getInstance().isUserSubscribed());
        // nor does the back end take a purchase that the store has not confirmed
        assertNotNull(App.getApiManager().getApiService().purchase("1", null, "google", "a-token").blockingFirst().getError());
    }
}
