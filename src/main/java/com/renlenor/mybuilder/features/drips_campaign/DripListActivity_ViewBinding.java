/*
 * Connects DripListActivity's toolbar, app bar, tabs and pager fields to the views with the
 * matching ids. When only the activity is given, it searches the window's decor view. Each lookup
 * throws if its view is missing. unbind nulls every field and then refuses to run again.
 */
package com.renlenor.mybuilder.features.drips_campaign;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kyani.kyanipro.R;

public class DripListActivity_ViewBinding implements Unbinder {
  private DripListActivity target;

  public DripListActivity_ViewBinding(DripListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DripListActivity_ViewBinding(DripListActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.sliding_tabs, "field 'mTabLayout'", TabLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
    target.mAppBar = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    DripListActivity target = this.target;
    // target doubles as the bound state: null means the fields were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mToolbar = null;
    target.mAppBar = null;
  }
}
