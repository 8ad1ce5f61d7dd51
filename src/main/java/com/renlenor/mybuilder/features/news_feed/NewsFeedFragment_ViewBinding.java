/*
 * Connects NewsFeedFragment's fields to the views in its layout and attaches click handlers to the
 * profile, filter, news and reminder views, each calling the matching fragment method. unbind sets
 * every field back to null and removes the four click listeners, so the views no longer point back
 * to the fragment. The fields in this class keep the clicked views for that removal.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.kyani.kyanipro.R;

/**
 * Binds the feed screen's views and its four toolbar click handlers (profile, filter, news,
 * reminders), and clears them again in unbind.
 */
public class NewsFeedFragment_ViewBinding implements Unbinder {
  private NewsFeedFragment target;

  /**
   * These four fields keep each clicked view so unbind can take its listener off again.
   */
  private View view7f09008b;
  private View view7f0901c4;
  private View view7f090312;
  private View view7f0904d9;

  public NewsFeedFragment_ViewBinding(final NewsFeedFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or of the wrong type, so layout
    // mismatches fail when the binding is created.
    target.mNewsFeedRecyclerView = Utils.findRequiredViewAsType(source, R.id.news_feed_recycler_view, "field 'mNewsFeedRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.news_feed_swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.news_feed_loading, "field 'mLoading'", ProgressBar.class);
    target.mEmptyTitle = Utils.findRequiredViewAsType(source, R.id.empty_title, "field 'mEmptyTitle'", TextView.class);
    target.mEmptySubtitle = Utils.findRequiredViewAsType(source, R.id.empty_subtitle, "field 'mEmptySubtitle'", TextView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.news_feed_empty, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.bProfile, "field 'bProfile' and method 'onProfileClick'");
    target.bProfile = Utils.castView(view, R.id.bProfile, "field 'bProfile'", ImageView.class);
    view7f09008b = view;
    // The debouncing listener lets repeated quick taps run the handler only once. This applies to
    // all four buttons.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClick();
      }
    });
    target.mNewsFeedTabLayout = Utils.findRequiredViewAsType(source, R.id.news_feed_tab_layout, "field 'mNewsFeedTabLayout'", TabLayout.class);
    target.mNewsFeedToolbar = Utils.findRequiredViewAsType(source, R.id.news_feed_toolbar, "field 'mNewsFeedToolbar'", Toolbar.class);
    // The filter view is bound as a plain View with no cast, so any view type with this id works.
    view = Utils.findRequiredView(source, R.id.edit_view, "field 'vFilter' and method 'onFilterClick'");
    target.vFilter = view;
    view7f0901c4 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterClick();
      }
    });
    target.mBaseView = Utils.findRequiredViewAsType(source, R.id.view_base, "field 'mBaseView'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.ivNews, "field 'ivNews' and method 'onNewsClick'");
    target.ivNews = Utils.castView(view, R.id.ivNews, "field 'ivNews'", ImageView.class);
    view7f090312 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNewsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reminder_view, "field 'ivReminder' and method 'onReminderClick'");
    target.ivReminder = Utils.castView(view, R.id.reminder_view, "field 'ivReminder'", ImageView.class);
    view7f0904d9 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReminderClick();
      }
    });
  }

  @Override
  public void unbind() {
    NewsFeedFragment target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after they are destroyed.
    target.mNewsFeedRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mLoading = null;
    target.mEmptyTitle = null;
    target.mEmptySubtitle = null;
    target.mEmptyView = null;
    target.bProfile = null;
    target.mNewsFeedTabLayout = null;
    target.mNewsFeedToolbar = null;
    target.vFilter = null;
    target.mBaseView = null;
    target.ivNews = null;
    target.ivReminder = null;

    // Each listener captures the fragment, so removing them stops the views from holding a
    // reference to it.
    view7f09008b.setOnClickListener(null);
    view7f09008b = null;
    view7f0901c4.setOnClickListener(null);
    view7f0901c4 = null;
    view7f090312.setOnClickListener(null);
    view7f090312 = null;
    view7f0904d9.setOnClickListener(null);
    view7f0904d9 = null;
  }
}
