package com.renlenor.mybuilder.features.asset_detail;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

/**
 * Explains, from the social post compose screen, how a tool is shared to a social network: the
 * written post is copied, the link is added for the user, and the post is pasted in the app.
 */
public class LearnMoreShareActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learn_more_share);

        Toolbar toolbar = findViewById(com.kyani.kyanipro.R.id.main_toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // Unlike LearnMoreAppActivity, this screen keeps a toolbar title.
            getSupportActionBar().setTitle(LocalizationManager.translate(getString(R.string.learn_more)));
        }
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
        // Both the back arrow and the done button only close the screen. Nothing is returned to
        // the compose screen.
        toolbar.setNavigationOnClickListener(v -> finish());

        TapMaterialButton done = findViewById(R.id.learn_more_share_done);
        // The done label is the same string the app screen uses, so both buttons read alike.
        done.setText(LocalizationManager.translate(getString(R.string.learn_more_app_done)));
        done.setOnClickListener(v -> finish());
    }
}
