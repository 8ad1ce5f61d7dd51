/*
 * Sets MediaFragment's view fields to views found by id under the given root, and gives four of
 * those views debounced click listeners that call the fragment's handlers. The constructor has to
 * run once the layout is inflated. unbind undoes it by nulling every field the constructor set and
 * removing the four listeners, and a second call throws.
 */
package com.renlenor.mybuilder.features.media_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.AccentedImage;
import com.renlenor.mybuilder.ui.widgets.SearchIcon;

/**
 * ButterKnife binding for MediaFragment: fills its view fields and routes clicks to its handlers.
 */
public class MediaFragment_ViewBinding implements Unbinder {
  private MediaFragment target;

  /**
   * Views that got a click listener are kept here so unbind can still reach them after the
   * fragment's fields are nulled.
   */
  private View viewEmptyButton;

  private View viewMenuItemSearch;

  private View viewFab;

  private View viewEditView;

  @UiThread
  public MediaFragment_ViewBinding(final MediaFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, so each of these ids must exist in
    // the fragment's layout; the string only names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_media, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mLoadingView = Utils.findRequiredView(source, R.id.media_feed_loading, "field 'mLoadingView'");
    target.mEmptyView = Utils.findRequiredView(source, R.id.empty_media_feed, "field 'mEmptyView'");
    target.tvEmptyDescription = Utils.findRequiredViewAsType(source, R.id.empty_description, "field 'tvEmptyDescription'", TextView.class);
    // One view is both the tvEdit field and the click target of onSectionSettingsClick, so it is
    // looked up once and then cast; castView throws if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.empty_button, "field 'tvEdit' and method 'onSectionSettingsClick'");
    target.tvEdit = Utils.castView(view, R.id.empty_button, "field 'tvEdit'", TextView.class);
    viewEmptyButton = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has finished
    // with the previous one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSectionSettingsClick(p0);
      }
    });
    target.rvAssets = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvAssets'", RecyclerView.class);
    target.subscribeContainer = Utils.findRequiredView(source, R.id.rlSubscribeContainer, "field 'subscribeContainer'");
    // menu_item_search, fab and edit_view below follow the same pattern: one lookup sets the field
    // and also carries the handler's listener.
    view = Utils.findRequiredView(source, R.id.menu_item_search, "field 'mSearchIcon' and method 'onSearchClick'");
    target.mSearchIcon = Utils.castView(view, R.id.menu_item_search, "field 'mSearchIcon'", SearchIcon.class);
    viewMenuItemSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClick'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    viewFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick(p0);
      }
    });
    target.vCancel = Utils.findRequiredView(source, R.id.cancel, "field 'vCancel'");
    target.ivShareSetup = Utils.findRequiredViewAsType(source, R.id.shareSetup, "field 'ivShareSetup'", ImageView.class);
    // The fragment later replaces this listener in updateMenu; it is bound here all the same.
    view = Utils.findRequiredView(source, R.id.edit_view, "field 'mEditButton' and method 'onEditAccountInfoClick'");
    target.mEditButton = Utils.castView(view, R.id.edit_view, "field 'mEditButton'", AccentedImage.class);
    viewEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditAccountInfoClick(p0);
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaFragment target = this.target;
    // target doubles as the bound flag: it is nulled just below, so a second unbind throws instead
    // of running over cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.mEmptyView = null;
    target.tvEmptyDescription = null;
    target.tvEdit = null;
    target.rvAssets = null;
    target.subscribeContainer = null;
    target.mSearchIcon = null;
    target.mFab = null;
    target.vCancel = null;
    target.ivShareSetup = null;
    target.mEditButton = null;
    target.mToolbar = null;
    target.mProgress = null;

    // Listeners are removed through the held views because the fragment's fields are already null
    // here; this drops the anonymous listeners' reference to the fragment.
    viewEmptyButton.setOnClickListener(null);
    viewEmptyButton = null;
    viewMenuItemSearch.setOnClickListener(null);
    viewMenuItemSearch = null;
    viewFab.setOnClickListener(null);
    viewFab = null;
    viewEditView.setOnClickListener(null);
    viewEditView = null;
  }
}
