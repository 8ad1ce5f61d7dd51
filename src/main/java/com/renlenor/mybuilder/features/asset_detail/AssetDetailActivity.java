package com.renlenor.mybuilder.features.asset_detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.features.main.MainActivity;
import com.renlenor.mybuilder.features.sharing.Sharer;
import com.renlenor.mybuilder.interfaces.OnFragmentInteractionListener;

/**
 * Full-screen host of AssetDetailFragment for one tool or sample. Opened for a contact (share
 * with a person), it answers RESULT_OK once the tool was shared.
 */
public class AssetDetailActivity extends BaseActivity implements OnFragmentInteractionListener {

    /**
     * The extra names equal the fragment's argument names, so one key serves the intent, the panel
     * broadcast and the fragment bundle.
     */
    public static final String EXTRA_ASSET_KEY = AssetDetailFragment.ARGS_ASSET_KEY;
    public static final String EXTRA_CONTACT_ID = AssetDetailFragment.ARGS_CONTACT_ID;
    public static final String EXTRA_SECTION = AssetDetailFragment.ARGS_SECTION;

    /**
     * onActivityResult and onBackPressed find the fragment by this tag, so it must match the
     * replace call.
     */
    private static final String TAG_DETAIL = "asset_detail";

    /**
     * Shows the details. On a tablet main screen (one with the side panel) they open in the panel,
     * through the main screen's "assets-view" broadcast; everywhere else in this activity.
     */
    public static void openDetails(Activity activity, String key, AssetSection section) {
        if (activity == null) {
            return;
        }
        // The second_container view exists only in the layout with the side panel, and its
        // presence alone picks the broadcast path. No contact id goes this way, so a share for a
        // contact always needs openDetailsActivity.
        if (activity.findViewById(R.id.second_container) != null) {
            Intent intent = new Intent(MainActivity.APPLICATION_BROADCAST);
            intent.putExtra(MainActivity.BROADCAST, MainActivity.BROADCAST_ASSET_DETAILS);
            intent.putExtra(EXTRA_ASSET_KEY, key);
            intent.putExtra(EXTRA_SECTION, section);
            LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
        } else {
            activity.startActivity(newIntent(activity, key, null, section));
        }
    }

    /**
     * Opens the details in this activity for a result, answered to the given request code. With a
     * contact id (a local contact id) the tool is shared with that contact.
     */
    public static void openDetailsActivity(Activity activity, String key, String contactId, int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = newIntent(activity, key, contactId, null);
        // A negative request code starts the screen without a result, so the caller never gets
        // RESULT_OK.
        if (requestCode >= 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    public static Intent newIntent(Context context, String key, String contactId, AssetSection section) {
        Intent intent = new Intent(context, AssetDetailActivity.class);
        intent.putExtra(EXTRA_ASSET_KEY, key);
        intent.putExtra(EXTRA_CONTACT_ID, contactId);
        intent.putExtra(EXTRA_SECTION, section);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asset_detail);

        // After re-creation the fragment manager restores the fragment with its arguments. Adding
        // it again would put a second copy under the same tag.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            String key = intent.getStringExtra(EXTRA_ASSET_KEY);
            String contactId = intent.getStringExtra(EXTRA_CONTACT_ID);
            AssetSection section = intent.getParcelableExtra(EXTRA_SECTION);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.asset_detail_container, AssetDetailFragment.newInstance(key, contactId, section), TAG_DETAIL)
                    .commit();
        }
    }

    /**
     * Results of screens the share started from this activity (account creation, the activity
     * picker before API 22) belong to the fragment's share.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these two codes are passed on. The fragment then filters them again by result code.
        if (requestCode == Sharer.CREATE_ACCOUNT_REQUEST || requestCode == Sharer.SOCIAL_SHARE_API_21_CODE) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_DETAIL);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_DETAIL);
        // The fragment may consume back, for example to close the social apps row, before the
        // activity handles it.
        if (fragment instanceof AssetDetailFragment && ((AssetDetailFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * Mobile data for downloads is turned on in the settings tab of the main screen.
     */
    @Override
    public void onSettingsButtonClick() {
        Uri settings = new Uri.Builder()
                .scheme(getPackageName())
                .authority("main")
                .appendQueryParameter(MainActivity.DEEP_QUERY_DYNAMIC_TAB, "settings")
                .build();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(settings);
        // CLEAR_TOP with SINGLE_TOP reuses a main screen already in the task and drops the screens
        // above it, so the deep link reaches that instance through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
