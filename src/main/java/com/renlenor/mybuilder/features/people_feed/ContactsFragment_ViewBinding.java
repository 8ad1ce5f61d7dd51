/*
 * Connects ContactsFragment's view fields to the views inside an inflated layout and gives four of
 * those views click listeners that call back into the fragment. The constructor finds every view
 * in the given root. Required lookups throw IllegalStateException if an id is missing or has the
 * wrong type. The three optional lookups leave their field null instead. unbind must be called at
 * most once, and only after the constructor has run; it undoes both halves by nulling each field
 * and removing the four listeners.
 */
package com.renlenor.mybuilder.features.people_feed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renlenor.mybuilder.R;

public class ContactsFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being filled in; unbind sets it to null, and that null is how a second unbind call
     * is detected.
     */
    private ContactsFragment target;

    /**
     * These four fields keep the views that got click listeners. unbind nulls the fragment's own
     * fields, so it needs these to reach the views and detach the listeners.
     */
    private View view7f0903fa;
    private View view7f090049;
    private View view7f0905f0;
    private View view7f09008b;

    /**
     * source must be the root of the inflated layout. Each required id below must exist under it,
     * or construction stops with an exception whose message uses the quoted field description.
     */
    public ContactsFragment_ViewBinding(final ContactsFragment target, View source) {
        this.target = target;

        View view;
        target.mPeopleFeedToolbar = Utils.findRequiredViewAsType(source, R.id.people_feed_toolbar, "field 'mPeopleFeedToolbar'", Toolbar.class);
        // Optional lookup: returns null when the layout has no such id. The fragment must
        // null-check mContactsAppBar, mContactsToolbar and mContactContainer.
        target.mContactsAppBar = Utils.findOptionalViewAsType(source, R.id.contacts_app_bar, "field 'mContactsAppBar'", AppBarLayout.class);
        target.mContactsToolbar = Utils.findOptionalViewAsType(source, R.id.contacts_toolbar, "field 'mContactsToolbar'", Toolbar.class);
        target.mPeopleFeedRecyclerView = Utils.findRequiredViewAsType(source, R.id.people_feed_recycler_view, "field 'mPeopleFeedRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.people_feed_empty, "field 'mEmptyView'");
        target.searchEmptyView = Utils.findRequiredView(source, R.id.people_feed_search_empty, "field 'searchEmptyView'");
        target.filterEmptyView = Utils.findRequiredView(source, R.id.people_feed_filter_empty, "field 'filterEmptyView'");
        target.mPeopleFeedTabLayout = Utils.findRequiredViewAsType(source, R.id.people_feed_tab_layout, "field 'mPeopleFeedTabLayout'", TabLayout.class);
        // One lookup serves both the field and the click method, so the error text names both.
        view = Utils.findRequiredView(source, R.id.no_people_button, "field 'mNoPeopleButton' and method 'onNoPeopleClick'");
        // castView checks that the found view really is a Button before it is stored.
        target.mNoPeopleButton = Utils.castView(view, R.id.no_people_button, "field 'mNoPeopleButton'", Button.class);
        view7f0903fa = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap runs
        // onNoPeopleClick only once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNoPeopleClick(p0);
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.people_feed_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mContactContainer = Utils.findOptionalViewAsType(source, R.id.contact_details_container, "field 'mContactContainer'", FrameLayout.class);
        target.permissionsRequired = Utils.findRequiredView(source, R.id.permissions_required, "field 'permissionsRequired'");
        target.permissionsRequiredButton = Utils.findRequiredView(source, R.id.permissions_required_no_people_button, "field 'permissionsRequiredButton'");
        target.selectSyncLayout = Utils.findRequiredView(source, R.id.select_sync_layout, "field 'selectSyncLayout'");
        target.permissionsRequiredTitle = Utils.findRequiredViewAsType(source, R.id.permissions_required_title, "field 'permissionsRequiredTitle'", TextView.class);
        target.permissionsRequiredSubTitle = Utils.findRequiredViewAsType(source, R.id.permissions_required_subtitle, "field 'permissionsRequiredSubTitle'", TextView.class);
        target.progressLayout = Utils.findRequiredView(source, R.id.contacts_sync_progress_layout, "field 'progressLayout'");
        target.progressFilterLayout = Utils.findRequiredViewAsType(source, R.id.filter_progress, "field 'progressFilterLayout'", android.widget.ProgressBar.class);
        target.filterBackground = Utils.findRequiredView(source, R.id.filter_background, "field 'filterBackground'");
        target.learnMoreLayout = Utils.findRequiredView(source, R.id.learn_more_layout, "field 'learnMoreLayout'");
        // This id comes from a different R class than most lookups here, but it must still resolve
        // to a view inside source.
        target.syncAll = Utils.findRequiredView(source, com.kyani.kyanipro.R.id.sync_all, "field 'syncAll'");
        // The view must be the app's TapMaterialButton widget; any other type under this id
        // throws.
        target.syncSelect = Utils.findRequiredViewAsType(source, R.id.select_sync, "field 'syncSelect'", com.renlenor.mybuilder.ui.widgets.TapMaterialButton.class);
        target.syncNone = Utils.findRequiredView(source, R.id.block_sync, "field 'syncNone'");
        target.subscribeCardView = Utils.findRequiredView(source, R.id.bSubscribe, "field 'subscribeCardView'");
        target.subscribeContainer = Utils.findRequiredView(source, R.id.rlSubscribeContainer, "field 'subscribeContainer'");
        // menuAdd is stored as a plain View, so no cast is needed; the same view also gets the
        // click listener.
        view = Utils.findRequiredView(source, R.id.add, "field 'menuAdd' and method 'onMenuAddClick'");
        target.menuAdd = view;
        view7f090049 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuAddClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.swipe, "field 'menuSwipe' and method 'onMenuSwipeClick'");
        target.menuSwipe = view;
        view7f0905f0 = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMenuSwipeClick(p0);
            }
        });
        target.menuSearch = Utils.findRequiredViewAsType(source, R.id.menu_item_search, "field 'menuSearch'", SearchView.class);
        // This title id comes from ButterKnife's own R class rather than the app's.
        target.menuTitle = Utils.findRequiredView(source, butterknife.R.id.title, "field 'menuTitle'");
        view = Utils.findRequiredView(source, com.kyani.kyanipro.R.id.bProfile, "field 'bProfile' and method 'onProfileClick'");
        target.bProfile = Utils.castView(view, com.kyani.kyanipro.R.id.bProfile, "field 'bProfile'", android.widget.ImageView.class);
        view7f09008b = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onProfileClick takes no argument, so the clicked view p0 is discarded here.
                target.onProfileClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The fragment is copied to a local first so its fields can still be cleared after
        // this.target is nulled.
        ContactsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference means the fragment no longer holds the old view hierarchy
        // after unbinding.
        target.mPeopleFeedToolbar = null;
        target.mContactsAppBar = null;
        target.mContactsToolbar = null;
        target.mPeopleFeedRecyclerView = null;
        target.mEmptyView = null;
        target.searchEmptyView = null;
        target.filterEmptyView = null;
        target.mPeopleFeedTabLayout = null;
        target.mNoPeopleButton = null;
        target.mSwipeRefreshLayout = null;
        target.mContactContainer = null;
        target.permissionsRequired = null;
        target.permissionsRequiredButton = null;
        target.selectSyncLayout = null;
        target.permissionsRequiredTitle = null;
        target.permissionsRequiredSubTitle = null;
        target.progressLayout = null;
        target.progressFilterLayout = null;
        target.filterBackground = null;
        target.learnMoreLayout = null;
        target.syncAll = null;
        target.syncSelect = null;
        target.syncNone = null;
        target.subscribeCardView = null;
        target.subscribeContainer = null;
        target.menuAdd = null;
        target.menuSwipe = null;
        target.menuSearch = null;
        target.menuTitle = null;
        target.bProfile = null;

        // Each anonymous listener captured target, so leaving it on its view would keep the
        // fragment reachable from that view; detaching it and nulling the field breaks that link.
        view7f0903fa.setOnClickListener(null);
        view7f0903fa = null;
        view7f090049.setOnClickListener(null);
        view7f090049 = null;
        view7f0905f0.setOnClickListener(null);
        view7f0905f0 = null;
        view7f09008b.setOnClickListener(null);
        view7f09008b = null;
    }
}
