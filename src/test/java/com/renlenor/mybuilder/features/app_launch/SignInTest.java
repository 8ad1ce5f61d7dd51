package com.renlenor.mybuilder.features.app_launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackEnd;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.Screens;
import com.renlenor.mybuilder.SignIn;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void aBackEndUserSignsInAndReachesTheMainScreen() throws Exception {
        TestBackEnd.start(BackEnd.sampleData());
        Activity next = SignIn.as("dana", "dana-secret");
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
        assertFalse(login.findViewById(R.id.on_login_button).isEnabled());

        password.setText("not-dana-secret");
        login.findViewById(R.id.on_login_button).performClick();
        assertTrue(Screens.waitFor(error::isShown));
        assertEquals("The username or password is not correct", error.getText().toString());

        password.setText("   ");
        login.findViewById(R.id.on_login_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(login.getString(R.string.login_error), error.getText().toString());
        assertTrue(error.isShown());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(login).peekNextStartedActivity());
    }
}
