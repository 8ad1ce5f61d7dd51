/*
 * Fills the fragment's view fields from views found by id under a root view, and attaches click
 * handlers for the profile image and the edit view. Both handlers are DebouncingOnClickListener
 * instances, which drop further clicks until they re-enable themselves on the main thread. unbind
 * clears the fields, removes both listeners and drops the fragment reference.
 */
package com.renlenor.mybuilder.features.downline_reporting.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class BusinessFragment_ViewBinding implements Unbinder {
    private BusinessFragment target;

    /**
     * Kept so that unbind can remove their click listeners.
     */
    private View profileClickView;
    private View editClickView;

    public BusinessFragment_ViewBinding(final BusinessFragment target, View source) {
        this.target = target;

        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);

        target.recyclerView = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.mEmptyTitle = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.empty_title, "field 'mEmptyTitle'", TextView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.news_feed_loading, "field 'mLoading'", ProgressBar.class);
        target.mEmptySubtitle = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.empty_subtitle, "field 'mEmptySubtitle'", TextView.class);
        target.mEmptyView = Utils.findRequiredView(source, com.kyani.kyanipro.R.id.news_feed_empty, "field 'mEmptyView'");
        target.mEditButton = Utils.findRequiredViewAsType(source, R.id.media_button, "field 'mEditButton'", TextView.class);
        View view;

        // The profile view is found once. It is used as the click target and cast to ImageView for
        // the field, and a missing or wrongly typed view throws.
        view = Utils.findRequiredView(source, com.kyani.kyanipro.R.id.bProfile, "field 'bProfile' and method 'onProfileClick'");
        target.bProfile = Utils.castView(view, com.kyani.kyanipro.R.id.bProfile, "field 'bProfile'", ImageView.class);
        profileClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onProfileClick();
            }
        });



        // The edit view has no field, only the click method, and the clicked view is passed on to
        // onEditClick.
        view = Utils.findRequiredView(source, R.id.edit_view, "method 'onEditClick'");
        editClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditClick(v);
            }
        });

    }

    @Override
    public void unbind() {
        BusinessFragment target = this.target;
        // Unbinding works once. Because target is cleared below, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlRefresh = null;
        target.mToolbar = null;

        target.recyclerView = null;
        target.mEmptyTitle = null;
        target.mLoading = null;
        target.mEmptySubtitle = null;
        target.mEmptyView = null;
        target.mEditButton = null;
        target.bProfile = null;

        // Removing the listeners stops these views from calling into the fragment after unbind.
        profileClickView.setOnClickListener(null);
        profileClickView = null;
        editClickView.setOnClickListener(null);
        editClickView = null;
    }
}
