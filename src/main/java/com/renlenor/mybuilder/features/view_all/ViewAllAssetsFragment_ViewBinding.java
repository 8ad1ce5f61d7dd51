/*
 * Fills the fragment's view fields from the inflated source view and sends taps on the title to
 * onToolbarClick through a debounced listener. The constructor fails with a message naming the
 * field when a required view is missing or has the wrong type. unbind clears the fields and the
 * title listener, and may run only once for each binding.
 */
package com.renlenor.mybuilder.features.view_all;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kyani.kyanipro.R;

/**
 * ButterKnife binding for ViewAllAssetsFragment: fills its view fields and routes the title tap to
 * its handler.
 */
public class ViewAllAssetsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind throw.
   */
  private ViewAllAssetsFragment target;

  /**
   * The title is kept so unbind can remove its listener.
   */
  private View viewTitle;

  @UiThread
  public ViewAllAssetsFragment_ViewBinding(final ViewAllAssetsFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
    target.vToolbarDivider = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.toolbar_divider, "field 'vToolbarDivider'");
    target.sectionImage = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.section_image, "field 'sectionImage'", ImageView.class);
    // The title is looked up once and cast separately, so the same view serves as the field and as
    // the click source kept in viewTitle.
    view = Utils.findRequiredView(source, butterknife.R.id.title, "field 'title' and method 'onToolbarClick'");
    target.title = Utils.castView(view, butterknife.R.id.title, "field 'title'", TextView.class);
    viewTitle = view;
    // Debounced listener, so rapid repeat taps scroll once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onToolbarClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllAssetsFragment target = this.target;
    // target is cleared before the fields, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mToolbar = null;
    target.vToolbarDivider = null;
    target.sectionImage = null;
    target.title = null;

    // Removing the listener stops the title view from keeping the fragment reachable through it.
    viewTitle.setOnClickListener(null);
    viewTitle = null;
  }
}
