/*
 * Covers the screens before sign-in, each test against its own test back end. The splash leads to
 * the welcome screen, or to a fatal error dialog when the app config cannot be loaded; the guest
 * button creates an anonymous account; and the welcome footer opens the terms, which a user
 * holding a JWT then accepts. Each test stores its back end in backEnd first, because user reads
 * the users list from it.
 */
package com.renlenor.mybuilder.features.app_launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import backend.BackEnd;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.terms_conditions.AcceptPolicyActivity;
import com.renlenor.mybuilder.features.terms_conditions.PolicyActivity;
import com.renlenor.mybuilder.features.terms_conditions.PolicyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    private BackEnd backEnd;


    /**
     * Scans the back end's users in list order and returns the first object whose username
     * matches, or null when none does.
     */
    private JsonObject user(String username) {
        for (JsonElement e : backEnd.data().getAsJsonArray("users")) {
            if (username.equals(e.getAsJsonObject().get("username").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    @Test
    public void aNewInstallGoesFromTheSplashToTheWelcomeScreen() throws Exception {
        backEnd = TestBackEnd.start(BackEnd.sampleData());
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Activity next = Screens.next(splash);
        // The next screen's name is the failure message when it is not the welcome screen.
        assertTrue(String.valueOf(next), next instanceof InitialScreenActivity);
        // the site's config was stored on the way
        assertEquals("2.0.0", AppConfigManager.getInstance().getMinimumVersion());
    }

    @Test
    public void anAppConfigErrorShowsTheFatalErrorDialog() throws Exception {
        JsonObject data = BackEnd.sampleData();
        // Replacing sites with an empty object leaves no config for the app's site, so loading the
        // app config fails.
        data.add("sites", new JsonObject());
        backEnd = TestBackEnd.start(data);
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The error arrives later, so the dialog is waited for before it is read; its message must
        // be error_connection and the splash must have started no other screen.
        assertTrue(Screens.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.error_connection), shadowOf(dialog).getMessage().toString());
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
    }

    @Test
    public void guestCreatesAnAnonymousUserAndGoesOnToTheMainScreen() throws Exception {
        backEnd = TestBackEnd.start(BackEnd.sampleData());
        Activity welcome = Robolectric.buildActivity(InitialScreenActivity.class).setup().get();
        welcome.findViewById(R.id.guest_button).performClick();
        Activity next = Screens.next(welcome);
        assertTrue(String.valueOf(next), next instanceof MainActivity);

        // The guest created by the button is read from index 2 of the back end's users list.
        JsonObject guest = backEnd.data().getAsJsonArray("users").get(2).getAsJsonObject();
        // The new account is flagged as anonymous, the app stores its generated username as the
        // signed-in user, and its display name is left empty.
        assertEquals("1", guest.get("custom_app_anon_user").getAsString());
        assertEquals(guest.get("username").getAsString(), com.renlenor.mybuilder.data.managers.UserManager.getUsername());
        assertEquals("", guest.get("display_name").getAsString());
    }

    @Test
    public void theFooterOpensThePoliciesAndAcceptingTheTermsIsRecorded() throws Exception {
        backEnd = TestBackEnd.start(BackEnd.sampleData());
        Activity welcome = Robolectric.buildActivity(InitialScreenActivity.class).setup().get();
        welcome.findViewById(R.id.footer_terms).performClick();
        // The footer starts PolicyActivity with the TERMS policy type; building the activity from
        // that intent checks that it opens.
        Intent policy = shadowOf(welcome).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), policy.getComponent().getClassName());
        assertEquals(PolicyFragment.POLICY_TYPE.TERMS, policy.getSerializableExtra("policy_type"));
        assertNotNull(Robolectric.buildActivity(PolicyActivity.class, policy).setup().get());

        // A JWT is fetched straight from the API for a sample account and stored, so the accept
        // screen calls the back end as that user without a sign-in through the screens.
        String jwt = App.getApiManager().getApiService().getLoginDetails("lee", "lee-secret").blockingFirst().getSuccess().getJwt();
        AppConfigManager.setJWT(jwt);
        Activity accept = Robolectric.buildActivity(AcceptPolicyActivity.class).setup().get();
        accept.findViewById(R.id.accept_button).performClick();
        // Waiting for the activity to finish gives the accept request time to reach the back end
        // before the user's has_agreed_to_current_terms flag is read.
        assertTrue(Screens.waitFor(accept::isFinishing));
        assertTrue(user("lee").get("has_agreed_to_current_terms").getAsBoolean());
    }
}
