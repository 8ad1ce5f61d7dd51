package com.renlenor.mybuilder.features.news_feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;

/**
 * The feed of one contact: NewsFeedFragment showing only the messages about the contact with the
 * given API id, with a back arrow instead of the feed's own buttons.
 */
public class ContactFeedActivity extends BaseActivity {

    public static final String EXTRA_CONTACT_ID = "extra_contact_feed_id";

    private static final String TAG_FEED = "contact_feed";

    public static void openContactFeed(Context context, String apiContactId) {
        Intent intent = new Intent(context, ContactFeedActivity.class);
        intent.putExtra(EXTRA_CONTACT_ID, apiContactId);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, otherwise
        // startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_feed);

        // After recreation the fragment manager restores the feed fragment. Adding it again would
        // stack a second feed.
        if (savedInstanceState == null) {
            // A missing extra passes null on to newInstance.
            String contactId = getIntent() != null ? getIntent().getStringExtra(EXTRA_CONTACT_ID) : null;
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.contact_feed_container, NewsFeedFragment.newInstance(contactId), TAG_FEED)
                    .commit();
        }
    }
}
