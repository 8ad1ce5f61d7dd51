package com.renlenor.mybuilder.features.media_list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.features.view_all.ViewAllAssetsFragment;
import com.renlenor.mybuilder.features.view_all.ViewAllFilterFragment;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

/**
 * The tools list in "share with a contact" mode, opened from a contact's detail screen: the user
 * picks a tool for that contact. Sections open their full list here, with the contact kept, and
 * the screen closes once a tool has been shared from its detail screen.
 */
public class ShareAssetForPersonActivity extends BaseActivity implements ItemClickListener.OnSimpleClickListener {

    /**
     * The only extra this screen reads. Without it mContactId is null and the tools list opens
     * without a contact.
     */
    private static final String EXTRA_CONTACT_ID = "contact_id";

    private String mContactId;

    /**
     * contactId is the local id of a contact that is known to the server.
     */
    public static void shareWithPerson(Context context, String contactId) {
        Intent intent = new Intent(context, ShareAssetForPersonActivity.class);
        intent.putExtra(EXTRA_CONTACT_ID, contactId);
        // Outside an activity there is no task to start into. Without FLAG_ACTIVITY_NEW_TASK the
        // platform refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tools_container);
        // Read on every creation, re-creation included, because showViewAll needs it after a
        // restore too.
        mContactId = getIntent().getStringExtra(EXTRA_CONTACT_ID);

        // After re-creation the fragment manager has already restored MediaFragment.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.tools_container, MediaFragment.newInstance(mContactId), MediaFragment.TAG)
                    .commit();
        }
    }

    /**
     * Shows every tool of a section for the contact; back returns to the tools list.
     */
    public void showViewAll(AssetSection section) {
        // The back-stack entry carries ViewAllAssetsFragment.TAG as its name, so back restores the
        // tools list with the reverse slide.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.tools_container, ViewAllAssetsFragment.showSection(section, mContactId), ViewAllAssetsFragment.TAG)
                .addToBackStack(ViewAllAssetsFragment.TAG)
                .commit();
    }

    /**
     * The filter action of the section list.
     */
    @Override
    public void onClick() {
        // The filter screen slides up over the list and is popped by back. It gets no tag or
        // back-stack name, so it can be found only as the container's current fragment.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_bottom, R.anim.stay, R.anim.stay, R.anim.slide_out_bottom)
                .replace(R.id.tools_container, ViewAllFilterFragment.newInstance())
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A tool shared from its detail screen, here or from the search, ends the pick.
        if ((requestCode == MediaFragment.REQUEST_DETAIL || requestCode == MediaFragment.REQUEST_SEARCH)
                && resultCode == Activity.RESULT_OK) {
            // Passes the success on to an opener that started this screen for a result.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
