package com.renlenor.mybuilder;

import android.app.Activity;
import android.widget.EditText;

import com.renlenor.mybuilder.features.app_launch.InitialScreenActivity;

import org.robolectric.Robolectric;

/** Signs in as a user does, from the welcome screen's "Log in" on a new install. */
public final class SignIn {

    private SignIn() {
    }

    /**
     * Types the username and password and taps the login button; returns the screen that the app
     * then starts by itself. Start the back end first: TestBackEnd.start(data).
     */
    public static Activity as(String username, String password) throws Exception {
        // A fresh welcome screen, as on a new install.
        Activity welcome = Robolectric.buildActivity(InitialScreenActivity.class).setup().get();
        welcome.findViewById(R.id.login_button).performClick();
        // The login screen is the first one the welcome screen starts, with the samples news left
        // aside.
        Activity login = Screens.next(welcome);
        ((EditText) login.findViewById(R.id.username_text)).setText(username);
        ((EditText) login.findViewById(R.id.password_text)).setText(password);
        login.findViewById(R.id.on_login_button).performClick();
        // Null when the login starts no screen within 15 seconds.
        return Screens.next(login);
    }
}
