/*
 * Checks sign-in from the welcome screen against a test back end started from sample data in each
 * test. A username and password reach MainActivity and store the user and market; a wrong password
 * and a blank one leave the login screen with an error. The OAuth test registers a browser with
 * the package manager and then plays each hop by hand: every activity is built from the intent the
 * one before it started, from the login screen to AppAuth's management activity, its redirect
 * receiver, and back to the login screen.
 */
package com.renlenor.mybuilder.features.app_launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackEnd;

import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.SignIn;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.main.MainActivity;

import net.openid.appauth.AuthorizationManagementActivity;
import net.openid.appauth.RedirectUriReceiverActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void aBackEndUserSignsInAndReachesTheMainScreen() throws Exception {
        TestBackEnd.start(BackEnd.sampleData());
        Activity next = SignIn.as("dana", "dana-secret");
        // String.valueOf(next) is the failure message, so a failing run names the screen that came
        // instead.
        assertTrue(String.valueOf(next), next instanceof MainActivity);
        // the chain stored the user and the market that the quick launch named
        assertEquals("dana", UserManager.getUsername());
        assertEquals("United States", AppConfigManager.MARKET_NAME());
    }

    @Test
    public void aWrongPasswordAndAnEmptyFieldShowTheAppsMessages() throws Exception {
        TestBackEnd.start(BackEnd.sampleData());
        Activity welcome = Robolectric.buildActivity(InitialScreenActivity.class).setup().get();
        welcome.findViewById(R.id.login_button).performClick();
        Activity login = Screens.next(welcome);
        EditText username = login.findViewById(R.id.username_text);
        EditText password = login.findViewById(R.id.password_text);
        TextView error = login.findViewById(R.id.error);

        username.setText("dana");
        // With only the username filled in the login button stays disabled, so no request can be
        // sent yet.
        assertFalse(login.findViewById(R.id.on_login_button).isEnabled());

        password.setText("not-dana-secret");
        login.findViewById(R.id.on_login_button).performClick();
        // The wrong password is sent to the back end; the wait lasts until its answer makes the
        // error view visible, and the text shown is the back end's message.
        assertTrue(Screens.waitFor(error::isShown));
        assertEquals("The username or password is not correct", error.getText().toString());

        // Three spaces are refused before any request: only the main looper is idled, the earlier
        // request's dialog is no longer showing, no activity was started, and the error holds the
        // app's own login_error string.
        password.setText("   ");
        login.findViewById(R.id.on_login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.login_error), error.getText().toString());
        assertTrue(error.isShown());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
    }

    /**
     * This build's flavor signs in with a password (R.bool.oauth_login is false), so the OAuth
     * button is hidden; it is clicked as the OAuth flavors show it. A browser is installed, and the
     * test plays the sign-in service: it reads the page AppAuth opens and redirects back with a
     * token that the back end's data gives to dana.
     */
    @Test
    public void anOauthSignInGoesThroughAppAuthAndTheBackEndSignsTheTokensUserIn() throws Exception {
        JsonObject data = BackEnd.sampleData();
        // The redirect below carries this same token, so the back end can match it to the first
        // user.
        data.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("oauth_access_token", "token-of-dana");
        TestBackEnd.start(data);
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        PackageInfo browserPackage = new PackageInfo();
        browserPackage.packageName = "org.example.browser";
        browserPackage.signatures = new Signature[]{new Signature("0123")};
        packages.installPackage(browserPackage);
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // The filter matches browsable VIEW intents for http and https, the kind of intent the
        // authorization page is opened with, so the installed package can take it.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        packages.addActivityIfNotPresent(browser);
        packages.addIntentFilterForActivity(browser, web);

        Activity welcome = Robolectric.buildActivity(InitialScreenActivity.class).setup().get();
        welcome.findViewById(R.id.login_button).performClick();
        // Robolectric does not start the next activity itself, so the welcome screen's started
        // intent is handed to LoginActivity here.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
        login.get().findViewById(R.id.on_oauth_button).performClick();
        // AppAuth's management activity is built from the intent the OAuth button started; it in
        // turn starts the browser with the authorization page read below.
        ActivityController<AuthorizationManagementActivity> appAuth = Robolectric.buildActivity(
                AuthorizationManagementActivity.class, shadowOf(login.get()).getNextStartedActivity()).setup();
        Uri page = shadowOf(appAuth.get()).getNextStartedActivity().getData();
        // Without its query the page must equal the configured authorize URL, and its redirect_uri
        // must be the configured redirect URL.
        assertEquals(app.getString(R.string.oauth_url_authorize), page.buildUpon().clearQuery().build().toString());
        assertEquals(app.getString(R.string.oauth_redirect_url), page.getQueryParameter("redirect_uri"));

        // The redirect echoes the page's state parameter so the response matches the request
        // AppAuth sent, and carries the token in the access_token and token_type parameters.
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse(page.getQueryParameter("redirect_uri")
                + "?access_token=token-of-dana&token_type=bearer&state=" + page.getQueryParameter("state")));
        // The package manager must route the redirect to AppAuth's receiver, which holds only if
        // the app registers that activity for the redirect URL.
        assertEquals(RedirectUriReceiverActivity.class.getName(), app.getPackageManager().resolveActivity(redirect, 0).activityInfo.name);
        Activity receiver = Robolectric.buildActivity(RedirectUriReceiverActivity.class, redirect).setup().get();
        // The receiver's started intent is delivered to the paused management activity as a new
        // intent, which then starts the response meant for the login screen.
        appAuth.pause().newIntent(shadowOf(receiver).getNextStartedActivity()).resume();
        Intent response = shadowOf(appAuth.get()).getNextStartedActivity();
        // The login screen gets that response as a new intent while paused and resumed, and goes
        // on to sign the token's user in with the back end.
        login.pause().newIntent(response).resume();

        Activity next = Screens.next(login.get());
        assertTrue(String.valueOf(next), next instanceof MainActivity);
        assertEquals("dana", UserManager.getUsername());
    }
}
