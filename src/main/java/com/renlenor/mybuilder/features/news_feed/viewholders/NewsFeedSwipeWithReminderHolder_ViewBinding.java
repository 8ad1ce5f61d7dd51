/*
 * Connects a NewsFeedSwipeWithReminderHolder to its row layout. The constructor finds the swipe
 * layout, indicator, time stamp, icon and text views in the source view and stores them in the
 * holder's fields. unbind later clears those same fields, and it may run only once per instance.
 */
package com.renlenor.mybuilder.features.news_feed.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.renlenor.mybuilder.R;

public class NewsFeedSwipeWithReminderHolder_ViewBinding implements Unbinder {
  private NewsFeedSwipeWithReminderHolder target;

  @UiThread
  public NewsFeedSwipeWithReminderHolder_ViewBinding(NewsFeedSwipeWithReminderHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the layout lacks that id, binding fails right here with the
    // quoted field name, instead of a null access surfacing later.
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeLayout'", SwipeLayout.class);
    target.mIndicator = Utils.findRequiredView(source, com.kyani.kyanipro.R.id.indicator, "field 'mIndicator'");
    target.mTimeStamp = Utils.findRequiredViewAsType(source, R.id.swipable_time_stamp, "field 'mTimeStamp'", TextView.class);
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.swipable_menu_icon, "field 'mIcon'", ImageView.class);
    target.mText = Utils.findRequiredViewAsType(source, R.id.swipable_menu_text, "field 'mText'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    NewsFeedSwipeWithReminderHolder target = this.target;
    // The first unbind nulls target, so a second unbind reaches this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeLayout = null;
    target.mIndicator = null;
    target.mTimeStamp = null;
    target.mIcon = null;
    target.mText = null;
  }
}
