/*
 * Connects the fragment's annotated fields and hide handler to the views of an inflated layout,
 * and undoes that on unbind. The constructor looks up each required view, failing if an id is
 * absent or has the wrong type, and routes clicks on action_hide to onHideClick through a
 * debouncing listener. unbind nulls the fields and the listener, and throws if it is called a
 * second time.
 */
package com.renlenor.mybuilder.features.hidden_people;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class ContactsHideFragment_ViewBinding implements Unbinder {
  private ContactsHideFragment target;

  /**
   * Kept only so unbind can remove the click listener from the same view.
   */
  private View hideClickView;

  @UiThread
  public ContactsHideFragment_ViewBinding(final ContactsHideFragment target, View source) {
    this.target = target;

    View view;
    target.mPeopleFeedRecyclerView = Utils.findRequiredViewAsType(source, R.id.people_feed_recycler_view, "field 'mPeopleFeedRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source, R.id.people_feed_empty, "field 'mEmptyView'");
    view = Utils.findRequiredView(source, R.id.action_hide, "field 'mTextHide' and method 'onHideClick'");
    target.mTextHide = Utils.castView(view, R.id.action_hide, "field 'mTextHide'", TextView.class);
    hideClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHideClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsHideFragment target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPeopleFeedRecyclerView = null;
    target.mEmptyView = null;
    target.mTextHide = null;

    hideClickView.setOnClickListener(null);
    hideClickView = null;
  }
}
