/*
 * Connects DripActivity's view fields to the views with the matching ids, and clears them again on
 * unbind. The constructor given only the activity searches its window's decor view. Each lookup
 * must find its view, and unbind nulls every field so the activity no longer holds the views.
 */
package com.renlenor.mybuilder.features.drips_campaign;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyani.kyanipro.R;

public class DripActivity_ViewBinding implements Unbinder {
  private DripActivity target;

  public DripActivity_ViewBinding(DripActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DripActivity_ViewBinding(DripActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLeft = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.left, "field 'mLeft'");
    target.mRight = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.right, "field 'mRight'");
    target.mNavigation = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.navigation, "field 'mNavigation'");
  }

  @Override
  public void unbind() {
    DripActivity target = this.target;
    // A second unbind fails here, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mToolbar = null;
    target.mLeft = null;
    target.mRight = null;
    target.mNavigation = null;
  }
}
