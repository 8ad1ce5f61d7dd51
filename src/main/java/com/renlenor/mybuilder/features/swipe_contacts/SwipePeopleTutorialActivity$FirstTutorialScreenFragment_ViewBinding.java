/*
 * Assigns the tutorial fragment's view fields by looking up each id under the source view. The
 * constructor does all the binding, and unbind nulls the same fields so that the fragment stops
 * holding its views. Both field lists are built in a fixed id order.
 */
package com.renlenor.mybuilder.features.swipe_contacts;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds a tutorial page's swipe cards, their icons and pictures, the two frames, and the card and
 * line lists. Every view is required; the lists keep the order of the ids.
 */
public class SwipePeopleTutorialActivity$FirstTutorialScreenFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private SwipePeopleTutorialActivity.FirstTutorialScreenFragment target;

  /**
   * A view missing from the source throws at once, naming the field in the message.
   */
  public SwipePeopleTutorialActivity$FirstTutorialScreenFragment_ViewBinding(SwipePeopleTutorialActivity.FirstTutorialScreenFragment target,
      View source) {
    this.target = target;

    // Assigns views without casting, so each field receives a plain View.
    target.vInnerContainer = Utils.findRequiredView(source, R.id.inner_container, "field 'vInnerContainer'");
    target.mSwipeLeft = Utils.findRequiredView(source, R.id.swipe_cold, "field 'mSwipeLeft'");
    target.mSwipeColdIcon = Utils.findRequiredView(source, R.id.swipe_cold_icon, "field 'mSwipeColdIcon'");
    target.mSwipeColdPic = Utils.findRequiredView(source, R.id.swipe_cold_pic, "field 'mSwipeColdPic'");
    target.mSwipeRight = Utils.findRequiredView(source, R.id.swipe_hot, "field 'mSwipeRight'");
    target.mSwipeHotIcon = Utils.findRequiredView(source, R.id.swipe_hot_icon, "field 'mSwipeHotIcon'");
    target.mSwipeHotPic = Utils.findRequiredView(source, R.id.swipe_hot_pic, "field 'mSwipeHotPic'");
    target.mSwipeTop = Utils.findRequiredView(source, R.id.swipe_skip, "field 'mSwipeTop'");
    target.mSwipeSkipIcon = Utils.findRequiredView(source, R.id.swipe_skip_icon, "field 'mSwipeSkipIcon'");
    target.mSwipeSkipPic = Utils.findRequiredView(source, R.id.swipe_skip_pic, "field 'mSwipeSkipPic'");
    target.mSwipeBottom = Utils.findRequiredView(source, R.id.swipe_hide, "field 'mSwipeBottom'");
    target.mSwipeHideIcon = Utils.findRequiredView(source, R.id.swipe_hide_icon, "field 'mSwipeHideIcon'");
    target.mSwipeHidePic = Utils.findRequiredView(source, R.id.swipe_hide_pic, "field 'mSwipeHidePic'");
    target.mFirstFrameView = Utils.findRequiredView(source, R.id.first_frame, "field 'mFirstFrameView'");
    target.mSecondFrameView = Utils.findRequiredView(source, R.id.second_frame, "field 'mSecondFrameView'");
    // The required lookups never return null, so the filtered list always holds four views: first,
    // second, third, then fourth item.
    target.mViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.first_item, "field 'mViews'"),
        Utils.findRequiredView(source, R.id.second_item, "field 'mViews'"),
        Utils.findRequiredView(source, R.id.third_item, "field 'mViews'"),
        Utils.findRequiredView(source, R.id.fourth_item, "field 'mViews'"));
    // Similarly, this list always holds three lines in first, second, third order.
    target.mLines = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.first_line, "field 'mLines'"),
        Utils.findRequiredView(source, R.id.second_line, "field 'mLines'"),
        Utils.findRequiredView(source, R.id.third_line, "field 'mLines'"));
  }

  @Override
  public void unbind() {
    SwipePeopleTutorialActivity.FirstTutorialScreenFragment target = this.target;
    // A second call to unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is detached before its fields are cleared, so every later call is rejected.
    this.target = null;

    target.vInnerContainer = null;
    target.mSwipeLeft = null;
    target.mSwipeColdIcon = null;
    target.mSwipeColdPic = null;
    target.mSwipeRight = null;
    target.mSwipeHotIcon = null;
    target.mSwipeHotPic = null;
    target.mSwipeTop = null;
    target.mSwipeSkipIcon = null;
    target.mSwipeSkipPic = null;
    target.mSwipeBottom = null;
    target.mSwipeHideIcon = null;
    target.mSwipeHidePic = null;
    target.mFirstFrameView = null;
    target.mSecondFrameView = null;
    target.mViews = null;
    target.mLines = null;
  }
}
