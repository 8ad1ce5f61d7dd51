/*
 * Looks up the fragment's list and its empty view in the given root view and stores them on the
 * fragment. unbind sets both fields back to null.
 */
package com.renlenor.mybuilder.features.hidden_people;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds HiddenContactsFragment's list and empty view. There are no click bindings, so unbind only
 * clears the fields.
 */
public class HiddenContactsFragment_ViewBinding implements Unbinder {
  private HiddenContactsFragment target;

  @UiThread
  public HiddenContactsFragment_ViewBinding(HiddenContactsFragment target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout, and the message names the
    // field.
    target.mPeopleFeedRecyclerView = Utils.findRequiredViewAsType(source, R.id.people_feed_recycler_view, "field 'mPeopleFeedRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.people_feed_empty, "field 'mEmptyView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenContactsFragment target = this.target;
    // target is cleared before the fields are, so a second call to unbind fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPeopleFeedRecyclerView = null;
    target.mEmptyView = null;
  }
}
