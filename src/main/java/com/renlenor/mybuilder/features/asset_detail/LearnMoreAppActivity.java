/*
 * Shows a confirmation screen for the app whose package name arrives in the intent. The package is
 * looked up through the PackageManager to get its label, icon and launch intent. The screen fills
 * its texts with the translated strings, putting the resolved name in place of the APP_NAME token.
 * The toolbar's back arrow and the done button both just close the screen, while the open button,
 * when shown, starts the other app first.
 */
package com.renlenor.mybuilder.features.asset_detail;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

/**
 * Shown when the user comes back from an app they shared a tool to: the tool's tracking link is
 * now on the clipboard, and this tells them to paste it in that app, which it can open again.
 *
 * The app comes as its package name in "extra_app_name"; an unknown or uninstalled app is named
 * generically and offers no open button.
 */
public class LearnMoreAppActivity extends BaseActivity {

    /**
     * Holds a package name, not a display label; the label is read from the installed package
     * below.
     */
    public static final String EXTRA_APP_NAME = "extra_app_name";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_more_app);

        Toolbar toolbar = findViewById(com.kyani.kyanipro.R.id.main_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
        toolbar.setNavigationOnClickListener(v -> finish());

        String packageName = getIntent().getStringExtra(EXTRA_APP_NAME);
        PackageManager packageManager = getPackageManager();
        String appLabel = null;
        ApplicationInfo appInfo = null;
        // A null or empty extra skips the lookup, so the label, icon and launch intent all fall
        // back to their generic cases.
        if (!TextUtils.isEmpty(packageName)) {
            try {
                appInfo = packageManager.getApplicationInfo(packageName, 0);
                appLabel = packageManager.getApplicationLabel(appInfo).toString();
            } catch (PackageManager.NameNotFoundException e) {
                // An uninstalled package leaves both the info and the label null, so each later
                // branch takes its fallback path.
                appInfo = null;
            }
        }
        // Even a resolved package can give a null launch intent when it has no launcher entry;
        // then the open button is hidden.
        final Intent launchIntent = appInfo != null ? packageManager.getLaunchIntentForPackage(packageName) : null;
        // The name fills the APP_NAME token in both the message and the open button, so a label of
        // "Chat" makes an open text of "Open APP_NAME" read "Open Chat".
        String appName = appLabel != null ? appLabel : LocalizationManager.translate(getString(R.string.learn_more_app_unknown));

        ImageView icon = findViewById(R.id.learn_more_app_icon);
        if (appInfo != null) {
            icon.setImageDrawable(packageManager.getApplicationIcon(appInfo));
        } else {
            // The fallback check icon is tinted with the theme accent, while a real app icon is
            // shown untinted.
            icon.setImageResource(R.drawable.ic_check_circle_black_24dp);
            icon.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }

        ((TextView) findViewById(R.id.learn_more_app_title)).setText(LocalizationManager.translate(getString(R.string.learn_more_app_title)));
        ((TextView) findViewById(R.id.learn_more_app_message)).setText(
                LocalizationManager.translate(getString(R.string.learn_more_app_message)).replace("APP_NAME", appName));

        TapMaterialButton open = findViewById(R.id.learn_more_app_open);
        if (launchIntent != null) {
            open.setText(LocalizationManager.translate(getString(R.string.learn_more_app_open)).replace("APP_NAME", appName));
            // Finishing after the launch keeps this screen from showing again when the user comes
            // back from the other app.
            open.setOnClickListener(v -> {
                startActivity(launchIntent);
                finish();
            });
        } else {
            // GONE rather than INVISIBLE, so the button takes no space and the done button moves
            // up.
            open.setVisibility(android.view.View.GONE);
        }

        Button done = findViewById(R.id.learn_more_app_done);
        done.setText(LocalizationManager.translate(getString(R.string.learn_more_app_done)));
        // The accent colour string is parsed here, so it must be a form Color.parseColor accepts
        // or this throws.
        done.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        done.setOnClickListener(v -> finish());
    }
}
