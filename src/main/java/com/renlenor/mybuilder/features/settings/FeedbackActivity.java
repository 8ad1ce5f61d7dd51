/*
 * Hosts the feedback screen in a single container, adding it only on a fresh start, and slides
 * back out when leaving.
 */
package com.renlenor.mybuilder.features.settings;

import android.os.Bundle;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;

/**
 * Settings > feedback: hosts FeedbackFragment.
 */
public class FeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_host);
        // After a recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_host_container, FeedbackFragment.newInstance(), FeedbackFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
