/*
 * Shows the contact picker fragment on its own screen and makes the toolbar's up arrow act like
 * back.
 */
package com.renlenor.mybuilder.features.hidden_people;

import android.os.Bundle;
import android.view.MenuItem;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;

/**
 * Hosts ContactsHideFragment, where the user picks contacts to hide. Opened from the hidden
 * people list in Settings.
 */
public class PeopleToHideActivity extends BaseActivity {

    private static final String TAG_HIDE = "people_to_hide";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_to_hide);

        // After a recreation the fragment manager restores the fragment by itself, and adding it
        // again would stack a second copy. The tag lets the fragment be found later.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.people_to_hide_container, ContactsHideFragment.newInstance(), TAG_HIDE)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true keeps the up arrow from being handled any further.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
