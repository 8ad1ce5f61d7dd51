/*
 * Connects FilterFeedSettingsFragment's list field to its view on bind and sets it back to null on
 * unbind.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the filter settings list. There are no click bindings, so unbind only clears the field.
 */
public class FilterFeedSettingsFragment_ViewBinding implements Unbinder {
  private FilterFeedSettingsFragment target;

  public FilterFeedSettingsFragment_ViewBinding(FilterFeedSettingsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no filter_settings_list view of type RecyclerView, so a missing
    // view fails at bind time.
    target.mSettingsRecyclerView = Utils.findRequiredViewAsType(source, R.id.filter_settings_list, "field 'mSettingsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterFeedSettingsFragment target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingsRecyclerView = null;
  }
}
