package com.renlenor.mybuilder.features.profile;

import android.os.Bundle;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.features.account_settings.UserContactInformationFragment;

/**
 * The user's profile, opened from the avatar in the Tools, Feed and Business headers: name,
 * e-mail, phone, bio, avatar and return address (UserContactInformationFragment in its "my info"
 * form).
 */
public class ProfileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The contact information screen reads this extra to show itself as the user's own info
        // rather than as the share setup.
        getIntent().putExtra(UserContactInformationFragment.ACCOUNT_INFO_TITLE, true);
        // The extra is set before super.onCreate and before the fragment is created, so it is
        // already on the intent when the fragment reads it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_host);
        // After a recreation the fragment manager restores the fragment by itself; adding it again
        // would stack a second copy.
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
        // Going back slides the other way from how screens open.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
