package com.renlenor.mybuilder.features.people_feed;

import android.os.Bundle;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;

/**
 * Contact picker: hosts ContactsFragment with this activity's extras (args_picker_flag,
 * args_contact_email, args_contact_sms). The chosen contact comes back to the caller as the
 * "args_contact" extra, with the picked email or phone as "args_contact_email".
 */
public class ContactsActivity extends BaseActivity {

    private static final String TAG_CONTACTS = "contacts_picker";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);

        // Only on first creation: after a recreation the fragment manager restores the fragment
        // itself, and a second replace would build a fresh one.
        if (savedInstanceState == null) {
            // A copy, so adding ARGS_PICKER leaves the intent's own extras unchanged.
            Bundle args = getIntent() != null && getIntent().getExtras() != null
                    ? new Bundle(getIntent().getExtras()) : new Bundle();
            // Started from here the list is always a picker.
            args.putBoolean(ContactsFragment.ARGS_PICKER, true);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contacts_activity_container, ContactsFragment.newInstance(args), TAG_CONTACTS)
                    .commit();
        }
    }
}
