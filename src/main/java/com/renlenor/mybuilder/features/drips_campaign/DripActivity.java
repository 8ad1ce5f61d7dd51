/*
 * Shows a campaign's drip items one per page, so the user can swipe or tap through them, starting
 * at the item passed in. onCreate reads the campaign, the starting item and the flags from the
 * intent, then builds the pager and the toolbar. Each page receives those flags, the campaign id
 * and its own item. The left and right views step the pager, and setNavigationButtons keeps them
 * in line with the selected page. For SMS campaigns, a start action asks for confirmation and
 * returns the id of the item on screen to the caller.
 */
package com.renlenor.mybuilder.features.drips_campaign;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.drips_campaign.adapters.DripListAdapter;
import com.renlenor.mybuilder.features.drips_campaign.data.Drip;
import com.renlenor.mybuilder.features.drips_campaign.data.DripItem;
import com.renlenor.mybuilder.ui.ConfirmationDialog;

public class DripActivity extends BaseActivity {

    @BindView(com.kyani.kyanipro.R.id.main_toolbar)
    Toolbar mToolbar;

    @BindView(com.kyani.kyanipro.R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.left)
    View mLeft;

    @BindView(R.id.right)
    View mRight;

    @BindView(R.id.navigation)
    View mNavigation;

    /**
     * Campaign whose item list backs the pager; page positions equal indexes into
     * getAllDripItems(), which both the start action and the navigation buttons rely on.
     */
    private Drip mDrip;
    /**
     * Item to open first; indexOf looks it up in mDrip's list, so it must compare equal to one of
     * those items.
     */
    private DripItem mDripItem;
    private boolean mHasContacts;
    private boolean mSmsCampaign;
    /**
     * Campaign id handed to every page, which needs it to fetch its item's details.
     */
    private String mCampaignId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drip);
        ButterKnife.bind(this);

        // The extras are read and the pager built again when the screen is recreated: the
        // intent is kept, and the fragment manager hands the restored pages back to the adapter.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(DripFragment.EXTRA_CONTACTS)) {
                mHasContacts = intent.getBooleanExtra(DripFragment.EXTRA_CONTACTS, false);
            }
            if (intent.hasExtra("drip_sms")) {
                mSmsCampaign = intent.getBooleanExtra("drip_sms", false);
            }
            if (intent.hasExtra("Drip")) {
                mCampaignId = intent.getStringExtra("Drip");
            }
            if (intent.hasExtra("extra_list")) {
                mDrip = intent.getParcelableExtra("extra_list");
            }
            if (intent.hasExtra("drip_extra")) {
                mDripItem = intent.getParcelableExtra("drip_extra");
            }

            initPager();
            initToolbar();

            // No bounds check is needed here, since ViewPager clamps the requested index to its
            // page range.
            mLeft.setOnClickListener(view -> mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1));
            mRight.setOnClickListener(view -> mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1));
        }
    }

    private void initToolbar() {
        mToolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
        mToolbar.setTitle(LocalizationManager.translate(getString(R.string.campaign_preview)));
        if (mToolbar.getNavigationIcon() != null) {
            mToolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
        setSupportActionBar(mToolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The flag is read straight from the intent rather than from mSmsCampaign; both come from
        // the same extra, so the start action exists only for SMS campaigns.
        if (getIntent().getBooleanExtra("drip_sms", false)) {
            getMenuInflater().inflate(R.menu.menu_add_campaign_fragment, menu);
            menu.findItem(R.id.action_start).getIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.action_start) {
            // Nothing happens unless the positive button is pressed; then the caller gets result
            // code 1 with the id of the item currently on screen, found by the pager position in
            // the campaign's list.
            ConfirmationDialog.confirmDripStart(this, (dialogInterface, i) -> {
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    setResult(1, new Intent().putExtra("extra_drip_id", mDrip.getAllDripItems().get(mViewPager.getCurrentItem()).getId()));
                    finish();
                }
            }).show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void initPager(){
        DripListAdapter adapter = new DripListAdapter(getSupportFragmentManager());

        for (DripItem item : mDrip.getAllDripItems()) {
            // Each page gets its own Bundle, so pages never share one argument object; every page
            // carries the same translated title.
            Bundle args = new Bundle();
            args.putBoolean("drip_sms", mSmsCampaign);
            args.putBoolean(DripFragment.EXTRA_CONTACTS, mHasContacts);
            args.putParcelable("drip_extra", item);
            args.putString("Drip", mCampaignId);
            adapter.addFragment(DripFragment.newInstance(args), LocalizationManager.translate(getString(R.string.email)));
        }

        mViewPager.setAdapter(adapter);
        // Keeps two pages on each side alive, so neighbours that already loaded their preview are
        // not torn down and fetched again on a short swipe.
        mViewPager.setOffscreenPageLimit(2);

        int position = mDrip.getAllDripItems().indexOf(mDripItem);
        // setNavigationButtons is called directly because the page-change listener is added only
        // afterwards and would not see this first selection.
        mViewPager.setCurrentItem(position);
        setNavigationButtons(position);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                setNavigationButtons(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Hides the left arrow on the first page and the right arrow on the last, and hides the whole
     * bar when both are hidden. With three items, position 0 shows only the right arrow, 1 shows
     * both and 2 shows only the left; with one item, position 0 is both first and last, so the bar
     * disappears.
     */
    private void setNavigationButtons(int position){
        if (position == 0) {
            mLeft.setVisibility(View.GONE);
        } else {
            mLeft.setVisibility(View.VISIBLE);
        }

        if (position == mDrip.getAllDripItems().size() - 1) {
            mRight.setVisibility(View.GONE);
        } else {
            mRight.setVisibility(View.VISIBLE);
        }

        if (mLeft.getVisibility() == View.VISIBLE || mRight.getVisibility() == View.VISIBLE) {
            mNavigation.setVisibility(View.VISIBLE);
        } else {
            mNavigation.setVisibility(View.GONE);
        }
    }
}
