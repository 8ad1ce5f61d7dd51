/*
 * Lists drip campaigns in a pager of list fragments: an email page always, plus an SMS page and
 * the tab strip when the user has SMS drips enabled. The setting is read once in onCreate and
 * drives both the toolbar and the pager, so the two stay consistent. An intent flag selects the
 * SMS page on start.
 */
package com.renlenor.mybuilder.features.drips_campaign;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.drips_campaign.adapters.DripListAdapter;

public class DripListActivity extends BaseActivity {

    @BindView(com.kyani.kyanipro.R.id.main_toolbar)
    Toolbar mToolbar;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;

    @BindView(R.id.sliding_tabs)
    TabLayout mTabLayout;

    @BindView(com.kyani.kyanipro.R.id.viewpager)
    ViewPager mViewPager;

    /**
     * Argument key telling each list fragment whether it sits in the tabbed pager; it is true for
     * every page only when SMS is enabled.
     */
    public static final String INNER_PAGER = "extra_in_pager";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drip_list);
        ButterKnife.bind(this);

        boolean isDripSmsEnabled = UserManager.isDripSmsEnabled();
        initToolbar(isDripSmsEnabled);

        initPager(isDripSmsEnabled);
    }

    private void initToolbar(boolean addSms){
        mAppBar.setVisibility(addSms ? View.VISIBLE : View.GONE);
        mTabLayout.setVisibility(addSms ? View.VISIBLE : View.GONE);

        if (addSms) {
            mToolbar.setTitle(LocalizationManager.translate(getString(R.string.title_activity_campaigns)));
            mToolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
            setSupportActionBar(mToolbar);
        }
    }

    private void initPager(boolean addSms){
        DripListAdapter adapter = new DripListAdapter(getSupportFragmentManager());
        Bundle args = new Bundle();
        args.putBoolean(INNER_PAGER, addSms);
        adapter.addFragment(DripListFragment.newInstance(args), LocalizationManager.translate(getString(R.string.email)));

        if (addSms) {
            Bundle args2 = new Bundle();
            // Only the SMS page gets the contacts and SMS flags; the email page receives just
            // INNER_PAGER.
            args2.putBoolean(DripFragment.EXTRA_CONTACTS, true);
            args2.putBoolean("drip_sms", true);
            args2.putBoolean(INNER_PAGER, true);
            adapter.addFragment(DripListFragment.newInstance(args2), LocalizationManager.translate(getString(R.string.sms)));
        }

        mViewPager.setAdapter(adapter);
        // The limit equals the page count (one or two), so every page stays alive and its list is
        // not rebuilt when switching tabs.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mTabLayout.setupWithViewPager(mViewPager);

        int accentColor = Color.parseColor(ThemeManager.ACCENT_COLOR());

        // The same colour is used for normal and selected text, so only the indicator marks the
        // selected tab.
        mTabLayout.setTabTextColors(accentColor, accentColor);
        mTabLayout.setSelectedTabIndicatorColor(accentColor);

        // Asking for page 1 when only the email page exists lands on page 0, because ViewPager
        // clamps the index.
        mViewPager.setCurrentItem(getIntent() != null && getIntent().getBooleanExtra("drip_sms", false) ? 1 : 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
