package com.renlenor.mybuilder.features.account_settings;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

/**
 * The share setup, opened from the tools tab menu: UserSettingsFragment lists the social network
 * accounts and lead capture screens, which open on top of it here (back returns to the list).
 */
public class UserSettingsActivity extends BaseActivity implements ItemClickListener.OnOneClickListener<Fragment> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_host);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_host_container, UserSettingsFragment.newInstance(), UserSettingsFragment.TAG)
                    .commit();
        }
    }

    /**
     * Opens a screen of the share setup on top of the list.
     */
    @Override
    public boolean onItemClicked(Fragment fragment) {
        // There is no screen to open. False tells the caller the click was not handled.
        if (fragment == null) return false;
        // The screen is added to the back stack so back returns to the list. The last two
        // animations play on that pop and slide the other way.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.settings_host_container, fragment)
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
        return true;
    }

    @Override
    public void onBackPressed() {
        // This must be read before super pops an entry. With an empty stack, back closes the
        // activity, and only then does the exit slide apply.
        boolean leaving = getSupportFragmentManager().getBackStackEntryCount() == 0;
        super.onBackPressed();
        if (leaving) {
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
