package com.renlenor.mybuilder.features.news_feed;

import android.os.Bundle;
import android.view.MenuItem;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;

/**
 * Hosts FilterFeedSettingsFragment, the choice of message kinds the feed shows. The feed applies
 * the stored choice again when it comes back to the front.
 */
public class FilterFeedActivity extends BaseActivity {

    private static final String TAG_FILTER = "filter_feed_settings";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filter_feed);

        // After recreation the restored fragment is kept. Adding it again would show the settings
        // twice.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.filter_feed_container, FilterFeedSettingsFragment.newInstance(), TAG_FILTER)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow acts as back, so this screen closes and the feed underneath comes back to
        // the front.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
