/*
 * Drives the forgot-password form of the login screen against a test back end started from sample
 * data, and checks both ways back in. A link read from the newest stored mail reopens the login
 * screen and leads to the main screen, and a code read from that mail signs in through SignIn.as.
 * loginScreen must run first in each test, because it starts the back end and keeps it in the
 * backEnd field that lastMail reads; send then fills the e-mail field, submits it, and returns the
 * new alert dialog that answers.
 */
package com.renlenor.mybuilder.features.app_launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackEnd;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.SignIn;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.features.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    /**
     * Set by loginScreen; lastMail reads the mail recorded in this back end's data, so it is null
     * until loginScreen has run.
     */
    private BackEnd backEnd;

    /** The sample data, with an e-mail that the form's validator takes (".example" is no known top-level domain). */
    private LoginActivity loginScreen() throws Exception {
        JsonObject data = BackEnd.sampleData();
        data.getAsJsonArray("users").get(0).getAsJsonObject().addProperty("email", "dana@example.com");
        // The address is changed before the back end starts, so the first user already has it when
        // the form is submitted.
        backEnd = TestBackEnd.start(data);
        Activity welcome = Robolectric.buildActivity(InitialScreenActivity.class).setup().get();
        welcome.findViewById(R.id.login_button).performClick();
        // The cast holds because the welcome screen's login button leads on to LoginActivity.
        return (LoginActivity) Screens.next(welcome);
    }

    private Dialog send(Activity screen, String email) throws Exception {
        // Idling the main looper first lets pending work settle, so the dialog captured as before
        // is one already shown and not one still on its way.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog before = ShadowDialog.getLatestDialog();
        ((EditText) screen.findViewById(R.id.email_text)).setText(email);
        screen.findViewById(R.id.on_submit_button).performClick();
        // The wait needs a dialog other than before, and of the AndroidX AlertDialog kind, so a
        // dialog left from an earlier send is never taken as the answer.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog));
        return ShadowDialog.getLatestDialog();
    }

    private JsonObject lastMail() {
        JsonArray sent = backEnd.data().getAsJsonArray("sent_mail");
        // The last element is the newest mail; call this only after a mail was sent, since an
        // absent or empty list has no last element.
        return sent.get(sent.size() - 1).getAsJsonObject();
    }

    @Test
    public void aMagicLinkIsSentToAKnownEmailAndSignsIn() throws Exception {
        Activity login = loginScreen();
        // Tapping the forgot text opens the form whose email_text field and submit button send
        // fills in.
        login.findViewById(R.id.forgot_text).performClick();

        Dialog unknown = send(login, "nobody@example.com");
        assertEquals("No account was found for nobody@example.com",
                ((TextView) unknown.findViewById(R.id.dialog_text)).getText().toString());
        // An unknown address sends nothing, so the back end has not even created its sent_mail
        // list.
        assertEquals(null, backEnd.data().get("sent_mail"));
        unknown.dismiss();

        // The success dialog is dismissed at once; only the stored mail is checked.
        send(login, "dana@example.com").dismiss();
        assertEquals("dana@example.com", lastMail().get("to").getAsString());
        Uri link = Uri.parse(lastMail().get("magic_link").getAsString());

        // An ACTION_VIEW intent carrying the link starts the login screen directly, as opening the
        // link from the mail would.
        Activity fromLink = Robolectric.buildActivity(LoginActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        Activity next = Screens.next(fromLink);
        assertTrue(String.valueOf(next), next instanceof MainActivity);
    }

    @Test
    public void aResetCodeIsSentAndSignsIn() throws Exception {
        LoginActivity login = loginScreen();
        // Here the form is shown by adding a ForgotFragment under the tag forgot_password instead
        // of tapping the forgot text.
        login.showFragment(new ForgotFragment(), "forgot_password");
        send(login, "dana@example.com").dismiss();
        String code = lastMail().get("access_code").getAsString();

        // The mailed code is given in place of the first user's password.
        Activity next = SignIn.as("dana", code);
        assertTrue(String.valueOf(next), next instanceof MainActivity);
    }
}
