package com.renlenor.mybuilder.features.account_settings;

import android.os.Bundle;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;

/**
 * Hosts UserContactInformationFragment: the user's contact information before sharing (the
 * share setup), or, with the extra "extra_create_account", the form that turns an anonymous user
 * into a registered one. It finishes with UserContactInformationFragment.RESULT_CODE after a save.
 */
public class UserContactInformationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_host);
        // This runs only on first creation. After a restore, the fragment manager already holds
        // the fragment, and replacing it again would throw away its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_host_container, UserContactInformationFragment.Companion.newInstance(),
                            UserContactInformationFragment.Companion.getTAG())
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This sets the exit animation for the finish that super.onBackPressed started.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
