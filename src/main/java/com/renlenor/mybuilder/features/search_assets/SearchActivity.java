package com.renlenor.mybuilder.features.search_assets;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.features.media_list.MediaFragment;

/**
 * Hosts the full-screen asset search (SearchFragment). Opened with a contact id it searches tools
 * to share with that contact: it is started for a result and closes with RESULT_OK once a tool
 * has been shared from its detail screen.
 */
public class SearchActivity extends BaseActivity {

    private static final String EXTRA_CONTACT_ID = "contact_id";

    /**
     * A null contactId opens the plain search.
     */
    public static void openSearchForSharing(Activity activity, String contactId) {
        if (activity == null) return;
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra(EXTRA_CONTACT_ID, contactId);
        if (contactId != null) {
            // Only the sharing search is started for a result, under MediaFragment.REQUEST_SEARCH.
            activity.startActivityForResult(intent, MediaFragment.REQUEST_SEARCH);
        } else {
            activity.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_container);

        // On recreation the fragment manager restores the fragment itself. Adding it again would
        // stack a second one.
        if (savedInstanceState == null) {
            String contactId = getIntent().getStringExtra(EXTRA_CONTACT_ID);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.tools_container, SearchFragment.newInstance(contactId, null), SearchFragment.TAG)
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A share from the detail screen (started by the adapter under REQUEST_DETAIL) closes the
        // search with RESULT_OK. Any other result leaves it open.
        if (requestCode == MediaFragment.REQUEST_DETAIL && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
