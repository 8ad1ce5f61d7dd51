/*
 * Shows a read-only text block of runtime details, gathered once in onCreate from Build,
 * UserManager and AppConfigManager, one "label: value" line each. The toolbar's up arrow acts as
 * back.
 */
package com.renlenor.mybuilder.features.settings;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;

/**
 * A debug screen with the app's and the signed-in user's technical details (version, user, site,
 * market, languages, back end, push token), for support.
 */
public class DebugActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug);

        Toolbar toolbar = findViewById(R.id.main_toolbar);
        toolbar.setTitle("Debug");
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Read once, so the text does not change if these values change while the screen is open.
        AppConfigManager config = AppConfigManager.getInstance();
        StringBuilder info = new StringBuilder();
        line(info, "App", getString(R.string.app_name) + " " + config.getAppId());
        // Shows the release name followed by the API level in parentheses.
        line(info, "Android", Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")");
        line(info, "Device", Build.MANUFACTURER + " " + Build.MODEL);
        line(info, "Username", UserManager.getUsername());
        line(info, "Distributor id", UserManager.getDistributorId());
        line(info, "Anonymous", String.valueOf(UserManager.isUserAnonymous()));
        line(info, "Site id", UserManager.getSiteId());
        line(info, "Market", AppConfigManager.MARKET_ID() + " " + AppConfigManager.MARKET_NAME());
        line(info, "Display language", AppConfigManager.LANGUAGE_ID());
        line(info, "Media language", AppConfigManager.MEDIA_LANGUAGE_ID());
        line(info, "Time zone", UserManager.getTimezone());
        line(info, "API", AppConfigManager.getApiUrl());
        // Only whether a token is present is shown, not the token itself. An empty or null token
        // reads as false.
        line(info, "Signed in", String.valueOf(!TextUtils.isEmpty(AppConfigManager.JWT())));
        line(info, "Push token", config.getPushToken());
        line(info, "User UUID", config.getUserUUID());
        line(info, "Subscribed", String.valueOf(config.isUserSubscribed()));
        ((TextView) findViewById(R.id.debug_info)).setText(info.toString());
    }

    /**
     * A null value becomes an empty string, so its label still appears. Every line, the last one
     * included, ends with a newline.
     */
    private static void line(StringBuilder builder, String label, String value) {
        builder.append(label).append(": ").append(value == null ? "" : value).append('\n');
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
