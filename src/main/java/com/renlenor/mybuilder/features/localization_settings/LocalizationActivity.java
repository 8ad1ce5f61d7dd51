/*
 * Hosts the localization settings as a stack of fragments in one container. The root list is added
 * once. Each chosen row replaces it with its sub-screen and pushes that change onto the back
 * stack. Back pops that stack first and finishes the activity, with a slide-out transition, only
 * when the stack is empty.
 */
package com.renlenor.mybuilder.features.localization_settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

/**
 * Market and language settings, opened from the tools menu. It hosts LocalizationFragment, whose
 * rows open the MARKETS, MEDIA (tool language) and DISPLAY (app language) sub-screens on top of it.
 */
public class LocalizationActivity extends BaseActivity
        implements ItemClickListener.OnOneClickListener<LocalizationActivity.LOCALIZATION_TYPE> {

    /**
     * The settings a row of LocalizationFragment opens.
     */
    public enum LOCALIZATION_TYPE {
        MARKETS,
        MEDIA,
        DISPLAY
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_container);

        // Only on a fresh start: after recreation the fragment manager restores its fragments, and
        // adding the root again would place a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.tools_container, LocalizationFragment.newInstance(), LocalizationFragment.TAG)
                    .commit();
        }
    }

    /**
     * Returns true when a sub-screen was opened, false for a type it does not handle.
     */
    @Override
    public boolean onItemClicked(LOCALIZATION_TYPE type) {
        Fragment fragment;
        String tag;
        switch (type) {
            case MARKETS:
                fragment = LocalizationMarketsFragment.newInstance();
                tag = LocalizationMarketsFragment.TAG;
                break;
            case MEDIA:
                fragment = LocalizationMediaFragment.newInstance();
                tag = LocalizationMediaFragment.TAG;
                break;
            case DISPLAY:
                fragment = LocalizationDisplayFragment.newInstance();
                tag = LocalizationDisplayFragment.TAG;
                break;
            // With the three current values this branch is not reached.
            default:
                return false;
        }
        // The four animations are enter and exit for the push, then enter and exit for the pop on
        // back.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.tools_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
        return true;
    }

    @Override
    public void onBackPressed() {
        // A sub-screen is open, so back returns to the list instead of leaving the activity.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
            // Applied after finishing so the closing activity slides out to the right.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
