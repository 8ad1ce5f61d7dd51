/*
 * Checks the settings tab and the account screens against an in-process back end. Each test signs
 * in, or continues as a guest, then drives the screens by clicks and text input, and confirms the
 * result by reading the back end's user records. Shared helpers find the tab and its top fragment,
 * fill in dialogs, and look up a user by id under a lock on the back end. Many steps call
 * Screens.waitFor with a condition that is true at once, so their result is ignored. The signed-in
 * account is the user with id 1 in the sample data.
 */
package com.renlenor.mybuilder.features.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackEnd;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.SignIn;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.users.LoginDetails;
import com.renlenor.mybuilder.features.account_settings.UserChangeNamePasswordFragment;
import com.renlenor.mybuilder.features.account_settings.UserContactInformationActivity;
import com.renlenor.mybuilder.features.account_settings.UserSettingsActivity;
import com.renlenor.mybuilder.features.app_launch.InitialScreenActivity;
import com.renlenor.mybuilder.features.news_feed.NewsFeedTest;
import com.renlenor.mybuilder.features.notifications.NotificationsActivity;
import com.renlenor.mybuilder.features.profile.ProfileActivity;
import com.renlenor.mybuilder.features.settings.ui.UpdatePasswordDialog;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings tab of the main screen and the account screens, from a sign-in on a new install. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTabTest {

    @Test
    public void peopleSortOrderIsKeptOnTheAccount() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        FragmentActivity main = (FragmentActivity) SignIn.as("dana", "dana-secret");
        View settings = settingsTab(main).getView();
        settings.findViewById(R.id.sort).performClick();
        Screens.waitFor(() -> true);
        // The sort choice opens a dialog whose radio button saves at once, with no confirm button.
        latestDialog().findViewById(R.id.last_name_radiobutton).performClick();
        // The order is stored inside the user's custom_fields object, not as a top-level field.
        assertTrue(Screens.waitFor(() -> "Last, First".equals(field(user(backEnd, 1).getAsJsonObject("custom_fields"), "contact_display_order"))));
        // The settings row shows the label for the new order right after the tap.
        assertEquals(main.getString(R.string.sort_last_name_order), text(settings, R.id.display_order_text));
        Screens.png(main);
    }

    @Test
    public void newUsernameAndPasswordAreKeptAndTheOldPasswordNoLongerSignsIn() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        FragmentActivity main = (FragmentActivity) SignIn.as("dana", "dana-secret");
        settingsTab(main).getView().findViewById(R.id.headingText).performClick();
        Fragment account = top(main, UserChangeNamePasswordFragment.class);
        ((EditText) account.getView().findViewById(R.id.username_text)).setText("dana.reyes");
        account.getView().findViewById(R.id.action_save).performClick();
        assertTrue(Screens.waitFor(() -> "dana.reyes".equals(field(user(backEnd, 1), "username"))));

        // a wrong current password: the app says so and the password stays
        account.getView().findViewById(R.id.change_password).performClick();
        changePassword(account, "not-my-password", "new-secret");
        String message = ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString();
        // Uses startsWith, because the dialog may add more text after the invalid-password
        // message.
        assertTrue(message, message.startsWith(main.getString(R.string.account_password_invalid)));
        assertEquals("dana-secret", field(user(backEnd, 1), "password"));
        // Dismissing the error dialog keeps it from being picked up by later latestDialog calls.
        latestDialog().dismiss();

        account.getView().findViewById(R.id.change_password).performClick();
        changePassword(account, "dana-secret", "new-secret");
        assertTrue(Screens.waitFor(() -> "new-secret".equals(field(user(backEnd, 1), "password"))));
        // Asks the login API directly. After the change the old password must fail and the new one
        // must succeed under the new username.
        assertFalse(login("dana.reyes", "dana-secret").isValidLogin());
        assertTrue(login("dana.reyes", "new-secret").isValidLogin());
        Screens.png(main);
    }

    @Test
    public void contactInfoBioAndAvatarEditsAreKept() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        FragmentActivity main = (FragmentActivity) SignIn.as("dana", "dana-secret");
        // the profile button of the feed's header
        NewsFeedTest.feed(main).findViewById(R.id.bProfile).performClick();
        Activity profile = Screens.next(main, ProfileActivity.class);
        assertEquals("Builder of teams in Chicago.", text(profile.getWindow().getDecorView(), R.id.bio));

        // the avatar, picked from the gallery
        profile.findViewById(R.id.contact_avatar).performClick();
        latestDialog().findViewById(R.id.choose_photo_container).performClick();
        // Captures the gallery request the profile screen started, so a result can be delivered
        // for it.
        Intent pick = Screens.started(profile, i -> Intent.ACTION_GET_CONTENT.equals(i.getAction()));
        File image = File.createTempFile("avatar", ".png");
        // Writes a seven-byte file whose size is checked again after saving.
        Files.write(image.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // receiveResult hands the file URI to the profile screen as if the gallery had returned
        // it.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));

        ((EditText) profile.findViewById(R.id.cell_phone)).setText("+1 555 0199");
        ((EditText) profile.findViewById(R.id.bio)).setText("Builds teams in Chicago and Denver.");
        ((EditText) profile.findViewById(R.id.detail_address)).setText("dana.reyes@example.com");
        // The edits must enable the save action before it is tapped.
        assertTrue(profile.findViewById(R.id.action_save).isEnabled());
        profile.findViewById(R.id.action_save).performClick();
        // Saving finishes the profile screen once the back end has answered.
        assertTrue(Screens.waitFor(profile::isFinishing));
        JsonObject dana = user(backEnd, 1);
        assertEquals("+1 555 0199", field(dana, "display_phone"));
        assertEquals("Builds teams in Chicago and Denver.", field(dana, "display_bio"));
        assertEquals("dana.reyes@example.com", field(dana, "email"));
        // image_url holds a file URI; a size of 7 shows the stored image is the same bytes that
        // were picked.
        assertEquals(7, Files.size(new File(java.net.URI.create(field(dana, "image_url"))).toPath()));
    }

    @Test
    public void anAnonymousUserCreatesAnAccount() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        Activity welcome = Robolectric.buildActivity(InitialScreenActivity.class).setup().get();
        welcome.findViewById(R.id.guest_button).performClick();
        // The guest tap has to lead to another activity before the user count is read.
        assertNotNull(Screens.next(welcome));
        // Counted after the guest tap. With ids numbered from 1, this count is also the id of the
        // last user, the guest created by that tap.
        int users = backEnd.data().getAsJsonArray("users").size();
        // the tools menu's "share setup" and the sharer open it so for an anonymous user
        Activity create = Robolectric.buildActivity(UserContactInformationActivity.class,
                new Intent(App.getInstance(), UserContactInformationActivity.class).putExtra("extra_create_account", true)).setup().get();
        ((EditText) create.findViewById(R.id.first_name)).setText("Ana");
        ((EditText) create.findViewById(R.id.last_name)).setText("Diaz");
        ((EditText) create.findViewById(R.id.detail_address)).setText("ana.diaz@example.com");
        ((EditText) create.findViewById(R.id.password)).setText("ana-secret");
        ((EditText) create.findViewById(R.id.password2)).setText("ana-secret");
        Screens.png(create);
        create.findViewById(R.id.action_save).performClick();
        assertTrue(Screens.waitFor(create::isFinishing));
        JsonObject ana = user(backEnd, users);
        // The username is the part of the entered email before the @.
        assertEquals("ana.diaz", field(ana, "username"));
        // Losing the anonymous flag shows the guest record became a registered account.
        assertFalse(ana.has("custom_app_anon_user"));
        assertTrue(login("ana.diaz", "ana-secret").isValidLogin());
    }

    @Test
    public void aSocialSiteIsSaved() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        SignIn.as("dana", "dana-secret");
        Activity share = shareSetup();
        siteName(share, "Instagram").setText("dana.builds");
        Screens.png(share);
        share.findViewById(R.id.action_save).performClick();
        // Each site is stored as its own field, named social_ plus the site name.
        assertTrue(Screens.waitFor(() -> "dana.builds".equals(field(user(backEnd, 1), "social_Instagram"))));
        // A site left empty is not written.
        assertFalse(user(backEnd, 1).has("social_Facebook"));

        // reopened, it shows what was saved, and a second save keeps it
        Activity again = shareSetup();
        // Reopening shows the saved name, so the screen reads it back from the account.
        assertEquals("dana.builds", siteName(again, "Instagram").getText().toString());
        siteName(again, "Twitter").setText("dana_tw");
        again.findViewById(R.id.action_save).performClick();
        assertTrue(Screens.waitFor(() -> "dana_tw".equals(field(user(backEnd, 1), "social_Twitter"))));
        // Saving a second site keeps the first one's value.
        assertEquals("dana.builds", field(user(backEnd, 1), "social_Instagram"));
    }

    /** The tools menu's "share setup" opens it so for a registered user. */
    private static Activity shareSetup() throws Exception {
        // Each call builds a new UserSettingsActivity, so the values shown come from what was
        // stored.
        Activity share = Robolectric.buildActivity(UserSettingsActivity.class).setup().get();
        share.findViewById(R.id.social_sites_setup).performClick();
        // Waits for the list to have exactly three rows, one per site.
        assertTrue(Screens.waitFor(() -> share.findViewById(R.id.social_networks_list) != null
                && ((ViewGroup) share.findViewById(R.id.social_networks_list)).getChildCount() == 3));
        return share;
    }

    private static EditText siteName(Activity share, String site) {
        // Finds the row whose network name matches and returns its username field. Returns null
        // when no row matches, and the caller's setText then fails.
        ViewGroup rows = share.findViewById(R.id.social_networks_list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (site.equals(text(rows.getChildAt(i), R.id.network_name))) return rows.getChildAt(i).findViewById(R.id.user_name);
        }
        return null;
    }

    @Test
    public void aManualTimeZoneIsKept() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        FragmentActivity main = (FragmentActivity) SignIn.as("dana", "dana-secret");
        settingsTab(main).getView().findViewById(R.id.time_zone_label).performClick();
        View preferences = top(main, TimeZonesPreferenceFragment.class).getView();
        // Turns off automatic time zone so a zone can be picked by hand.
        preferences.findViewById(R.id.time_zone_auto_switch).performClick();
        Screens.waitFor(() -> true);
        preferences.findViewById(R.id.time_zone).performClick();
        Activity zones = Screens.next(main, TimeZonesActivity.class);
        RecyclerView list = zones.findViewById(R.id.time_zones_list);
        Screens.png(zones);
        // the zone after the selected one
        View next = null;
        // The i + 1 bound keeps next inside the rows laid out. If the selected zone is the last
        // row, or is not laid out, next stays null.
        for (int i = 0; i + 1 < list.getChildCount(); i++) {
            if (UserManager.getTimezone().equals(text(list.getChildAt(i), R.id.tvTimezone))) next = list.getChildAt(i + 1);
        }
        String zone = text(next, R.id.tvTimezone);
        // The tap goes to the row's container, the view that takes the click.
        next.findViewById(R.id.sllContainer).performClick();
        assertTrue(Screens.waitFor(() -> zone.equals(field(user(backEnd, 1), "timezone"))));
        // Finishing the zones screen lets the main screen start again below.
        zones.finish();

        // the main screen's start keeps the account in step with the device's zone only when automatic
        Robolectric.buildActivity(main.getClass()).setup();
        // The sleep, then the wait, give any update from that start time to land before the zone
        // is checked.
        Thread.sleep(1000);
        Screens.waitFor(() -> true);
        assertEquals(zone, field(user(backEnd, 1), "timezone"));
    }

    @Test
    public void aNotificationAddressIsAddedAndAnInvalidOneRefused() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        FragmentActivity main = (FragmentActivity) SignIn.as("dana", "dana-secret");
        settingsTab(main).getView().findViewById(R.id.notifications_label).performClick();
        Activity notifications = Screens.next(main, NotificationsActivity.class);
        notifications.findViewById(R.id.notifications_email_row).performClick();
        // Opening the email row fills the first address from the account's email.
        assertTrue(Screens.waitFor(() -> "dana.reyes@example.com".equals(text(notifications.getWindow().getDecorView(), R.id.email_address_1))));
        EditText second = notifications.findViewById(R.id.email_address_2);
        View save = notifications.findViewById(R.id.action_save);

        second.setText("team.example.com");
        // An address without "@" disables save.
        assertFalse(save.isEnabled());
        Screens.png(notifications);
        ((EditText) notifications.findViewById(R.id.email_address_3)).setText("ops@example.com");
        // performClick runs the click handler even on a disabled view. The screen answers with the
        // missing-number message and saves nothing, so one notification remains.
        save.performClick();
        Screens.waitFor(() -> true);
        assertEquals(main.getString(R.string.notifications_email_missing_number), ((TextView) latestDialog().findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, user(backEnd, 1).getAsJsonArray("notifications").size());

        second.setText("team@example.com");
        Screens.waitFor(() -> true);
        save.performClick();
        // each of the two events to each of the three addresses
        assertTrue(Screens.waitFor(() -> user(backEnd, 1).getAsJsonArray("notifications").size() == 6));
        assertTrue(user(backEnd, 1).toString().contains("\"recipient\":\"team@example.com\""));

        // reopened, both new addresses show; an SMS number saved then keeps them
        assertTrue(Screens.waitFor(() -> notifications.findViewById(R.id.email_address_1) == null));
        notifications.findViewById(R.id.notifications_email_row).performClick();
        assertTrue(Screens.waitFor(() -> "ops@example.com".equals(text(notifications.getWindow().getDecorView(), R.id.email_address_3))));
        assertEquals("team@example.com", text(notifications.getWindow().getDecorView(), R.id.email_address_2));
        // Back closes the email editor, so the SMS row can be opened from the list.
        notifications.onBackPressed();
        assertTrue(Screens.waitFor(() -> notifications.findViewById(R.id.email_address_1) == null));
        notifications.findViewById(R.id.notifications_sms_row).performClick();
        assertTrue(Screens.waitFor(() -> notifications.findViewById(R.id.cell_phone_number) != null));
        notifications.findViewById(R.id.notifications_switch).performClick();
        ((EditText) notifications.findViewById(R.id.cell_phone_number)).setText("3125550188");
        Screens.waitFor(() -> true);
        notifications.findViewById(R.id.action_save).performClick();
        // The SMS number adds one notification per event, giving 6 + 2 = 8. The team address is
        // still there.
        assertTrue(Screens.waitFor(() -> user(backEnd, 1).getAsJsonArray("notifications").size() == 8));
        assertTrue(user(backEnd, 1).toString().contains("\"recipient\":\"team@example.com\""));
    }

    @Test
    public void theFeedbackEmailCarriesTheDeviceInformation() throws Exception {
        TestBackEnd.start(BackEnd.sampleData());
        FragmentActivity main = (FragmentActivity) SignIn.as("dana", "dana-secret");
        settingsTab(main).getView().findViewById(R.id.settings_feedback).performClick();
        Activity feedback = Screens.next(main, FeedbackActivity.class);
        Screens.png(feedback);
        feedback.findViewById(R.id.feedback_problem).performClick();
        // The feedback screen starts a chooser; the email it offers travels inside the chooser's
        // EXTRA_INTENT.
        Intent chooser = Screens.started(feedback, i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String body = email.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        // The body carries the SDK level with its release name, the maker and model, and the
        // username.
        assertTrue(body, body.contains(Build.VERSION.SDK_INT + " (" + Build.VERSION.RELEASE + ")"));
        assertTrue(body, body.contains(Build.MANUFACTURER + " " + Build.MODEL));
        assertTrue(body, body.contains("dana"));
        assertEquals("support@mybuilder.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void deletingTheAccountRemovesTheUserAndReturnsToTheWelcomeScreen() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        FragmentActivity main = (FragmentActivity) SignIn.as("dana", "dana-secret");
        settingsTab(main).getView().findViewById(R.id.delete_account).performClick();
        Activity delete = Screens.next(main, DeleteAccountActivity.class);
        Screens.png(delete);

        // a wrong password: the account stays
        delete.findViewById(R.id.delete_account_button).performClick();
        // The wrong password is checked only after the first confirmation.
        confirmDeletion("dana-secrets");
        // A wrong password shows a toast, and user 1 is kept.
        assertTrue(ShadowToast.showedToast(main.getString(R.string.account_password_invalid)));
        assertNotNull(user(backEnd, 1));

        delete.findViewById(R.id.delete_account_button).performClick();
        confirmDeletion("dana-secret");
        // The correct password deletes the user from the back end.
        assertTrue(Screens.waitFor(() -> user(backEnd, 1) == null));
        // After deletion the app starts its launcher activity again; the test builds that activity
        // from the recorded intent.
        Intent relaunch = Screens.started(delete, i -> i.hasCategory(Intent.CATEGORY_LAUNCHER));
        Activity splash = Robolectric.buildActivity(Class.forName(relaunch.getComponent().getClassName()).asSubclass(Activity.class), relaunch).setup().get();
        // The launcher activity moves on to the welcome screen, as it does on a first start.
        Activity welcome = Screens.next(splash);
        assertTrue(String.valueOf(welcome), welcome instanceof InitialScreenActivity);
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Taps the main screen's Settings tab and returns the settings screen it shows. */
    private static Fragment settingsTab(FragmentActivity main) throws Exception {
        ViewGroup tabs = main.findViewById(R.id.tabs);
        // Clicks every tab that has a "Settings" text anywhere among its child views.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (contains(tabs.getChildAt(i), "Settings")) tabs.getChildAt(i).performClick();
        }
        return top(main, SettingsFragment.class);
    }

    /** The screen on top of the settings tab, once it is of the given class. */
    private static Fragment top(FragmentActivity main, Class<? extends Fragment> screen) throws Exception {
        Fragment[] top = new Fragment[1];
        Screens.waitFor(() -> {
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                // Only the wrapper page of type SETTINGS is read, taking the fragment it currently
                // shows.
                if (page instanceof WrapperFragment && ((WrapperFragment) page).getType().name().equals("SETTINGS")) {
                    top[0] = ((WrapperFragment) page).getCurrentFragment();
                }
            }
            // Waits until that fragment has the requested class and its view is created.
            return screen.isInstance(top[0]) && top[0].getView() != null;
        });
        // The wait's result is not checked; this assert fails with a description of whatever
        // fragment was found instead.
        assertTrue(String.valueOf(top[0]), screen.isInstance(top[0]));
        return top[0];
    }

    private static boolean contains(View view, String text) {
        // contentEquals compares the text as a CharSequence, so styled text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (!(view instanceof ViewGroup)) return false;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (contains(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static void changePassword(Fragment account, String current, String changed) throws Exception {
        Screens.waitFor(() -> true);
        // The password dialog is a fragment found by tag in the account fragment's child manager.
        // Its Dialog is read from there, because latestDialog may return a different dialog.
        Dialog dialog = ((UpdatePasswordDialog) account.getChildFragmentManager().findFragmentByTag("dialog_update_password")).getDialog();
        ((EditText) dialog.findViewById(R.id.update_password_current)).setText(current);
        ((EditText) dialog.findViewById(R.id.update_password_new)).setText(changed);
        ((EditText) dialog.findViewById(R.id.update_password_confirm)).setText(changed);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> true);
    }

    private static void confirmDeletion(String password) throws Exception {
        // The first dialog asks for confirmation; tapping OK opens a second dialog that asks for
        // the password.
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> true);
        ((EditText) latestDialog().findViewById(R.id.delete_password)).setText(password);
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> true);
    }

    private static AlertDialog latestDialog() {
        // The cast assumes the most recently shown dialog is an AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static LoginDetails login(String username, String password) {
        // blockingFirst waits for the login call's first result.
        return App.getApiManager().getApiService().getLoginDetails(username, password).blockingFirst().getSuccess();
    }

    private static JsonObject user(BackEnd backEnd, int id) {
        // The users array is searched while holding the back end object's monitor.
        synchronized (backEnd) {
            for (JsonElement user : backEnd.data().getAsJsonArray("users")) {
                if (user.getAsJsonObject().get("id").getAsInt() == id) return user.getAsJsonObject();
            }
        }
        // Returns null when no user has that id, as after a deletion.
        return null;
    }

    private static String field(JsonObject object, String name) {
        // Returns null for a null object or a missing field. getAsString throws for values that
        // are objects or arrays.
        return object == null || !object.has(name) ? null : object.get(name).getAsString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
