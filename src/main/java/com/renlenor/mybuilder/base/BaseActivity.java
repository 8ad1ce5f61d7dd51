package com.renlenor.mybuilder.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;

/**
 * Base of the app's activities: a new screen slides in from the right over the previous one, and
 * each screen is reported to analytics by its class name when it comes to the front.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses that want another entry animation override it after super.onCreate.
        overridePendingTransition(R.anim.activity_transition_in, R.anim.activity_transition_out);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recorded on every resume, not once per create, so coming back to a screen counts again.
        recordScreenName();
    }

    private void recordScreenName() {
        // Under any other Application class the report is skipped rather than failing the cast.
        if (getApplication() instanceof App) {
            String name = getClass().getSimpleName();
            ((App) getApplication()).getFirebaseAnalytics().setCurrentScreen(this, name, name);
        }
    }
}
