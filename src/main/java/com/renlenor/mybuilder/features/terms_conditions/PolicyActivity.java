/*
 * Reads the policy type from the intent and shows that PolicyFragment with its own action bar. On
 * back, it plays a left-to-right slide transition.
 */
package com.renlenor.mybuilder.features.terms_conditions;

import android.os.Bundle;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;

/**
 * Shows one policy (the "policy_type" extra) full screen, with its own toolbar.
 */
public class PolicyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        if (savedInstanceState == null) {
            // A missing extra casts to null, which is then passed to newInstanceWithActionbar
            // unchanged.
            PolicyFragment.POLICY_TYPE type = (PolicyFragment.POLICY_TYPE) getIntent().getSerializableExtra(PolicyFragment.POLICY_TYPE_EXTRA);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.policy_container, PolicyFragment.newInstanceWithActionbar(type))
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed so that it replaces the default closing animation.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
