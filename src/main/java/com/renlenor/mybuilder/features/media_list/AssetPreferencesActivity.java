/*
 * Places the preferences fragment in the container only on first creation, passing along the
 * launching intent's extras. On a back press it looks that fragment up by its tag and notifies it
 * before super.onBackPressed runs.
 */
package com.renlenor.mybuilder.features.media_list;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.interfaces.OnBackPressedListener;

/**
 * Hosts the tool-section preferences (AssetPreferencesFragment). Leaving by the back button saves
 * the section order first.
 */
public class AssetPreferencesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_container);

        // A recreated activity gets the fragment back from the fragment manager, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.tools_container,
                            AssetPreferencesFragment.newInstance(getIntent().getExtras()),
                            AssetPreferencesFragment.TAG)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(AssetPreferencesFragment.TAG);
        // instanceof is also false for null, so when no fragment is found under the tag the back
        // press falls straight through to super.
        if (fragment instanceof OnBackPressedListener) {
            ((OnBackPressedListener) fragment).onBackButtonPressed();
        }
        super.onBackPressed();
    }
}
