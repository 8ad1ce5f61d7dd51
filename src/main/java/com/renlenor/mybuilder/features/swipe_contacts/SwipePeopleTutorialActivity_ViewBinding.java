/*
 * Binds the tutorial activity's pager, indicator and title, and connects the got-it button to
 * onGotItClick. unbind clears those fields and removes the click listener.
 */
package com.renlenor.mybuilder.features.swipe_contacts;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyani.kyanipro.R;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Binds the swipe tutorial's pager, indicator and title, and the got-it click handler.
 */
public class SwipePeopleTutorialActivity_ViewBinding implements Unbinder {
  private SwipePeopleTutorialActivity target;

  private View view7f090297;

  /**
   * Uses the window's decor view as the root, so ids are searched across the activity's whole view
   * tree.
   */
  public SwipePeopleTutorialActivity_ViewBinding(SwipePeopleTutorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwipePeopleTutorialActivity_ViewBinding(final SwipePeopleTutorialActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookups throw when the view is missing or has a different class.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
    target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
    // The button is only a click target and is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.gotIt, "method 'onGotItClick'");
    view7f090297 = view;
    // The debouncing listener guards against repeated taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGotItClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SwipePeopleTutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
    target.mTitle = null;

    // Removing the listener drops the button's reference to the activity through the anonymous
    // listener.
    view7f090297.setOnClickListener(null);
    view7f090297 = null;
  }
}
