/*
 * Connects BannerToolsPagerViewHolder to its layout by finding its two RecyclerViews by id in
 * source and assigning them to its public fields, and undoes that on unbind.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class BannerToolsPagerViewHolder_ViewBinding implements Unbinder {
  private BannerToolsPagerViewHolder target;

  public BannerToolsPagerViewHolder_ViewBinding(BannerToolsPagerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRecyclerViewPages = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.recycler_view_pages, "field 'mRecyclerViewPages'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BannerToolsPagerViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRecyclerViewPages = null;
  }
}
