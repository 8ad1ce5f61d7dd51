package com.renlenor.mybuilder.features.asset_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;

/**
 * Host of SocialComposeFragment, the screen where the user writes a social post in their own
 * words before sharing. It ends with AssetDetailFragment.RESULT_MESSAGE_COPIED once the post was
 * copied to the clipboard.
 */
public class SocialComposeActivity extends BaseActivity {

    private static final String EXTRA_IMAGE_URL = "extra_image_url";
    private static final String EXTRA_DESCRIPTION = "extra_description";
    private static final String EXTRA_HAS_LINK = "extra_has_link";
    /**
     * onBackPressed uses this tag to find the fragment again.
     */
    private static final String TAG_COMPOSE = "social_compose";

    /**
     * The picture and text of the example post; hasLink when the shared post will carry the
     * tool's link.
     */
    public static Intent newIntent(Context context, String imageUrl, String description, boolean hasLink) {
        Intent intent = new Intent(context, SocialComposeActivity.class);
        intent.putExtra(EXTRA_IMAGE_URL, imageUrl);
        intent.putExtra(EXTRA_DESCRIPTION, description);
        intent.putExtra(EXTRA_HAS_LINK, hasLink);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social_compose);

        // After recreation the fragment manager restores the fragment with its arguments, so
        // adding it again would put a second one in the container.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.social_compose_container, SocialComposeFragment.newInstance(
                            intent.getStringExtra(EXTRA_IMAGE_URL),
                            intent.getStringExtra(EXTRA_DESCRIPTION),
                            intent.getBooleanExtra(EXTRA_HAS_LINK, false)), TAG_COMPOSE)
                    .commit();
        }
    }

    /**
     * The fragment asks before dropping a written post and closes the screen itself.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TAG_COMPOSE);
        // The fragment gets the back press only while its view exists. A true answer means it
        // handled the press itself, for example by asking first, so the default close is skipped.
        if (fragment instanceof SocialComposeFragment && fragment.getView() != null
                && ((SocialComposeFragment) fragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
