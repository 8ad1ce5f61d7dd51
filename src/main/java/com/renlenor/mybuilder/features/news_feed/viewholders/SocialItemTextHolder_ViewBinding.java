/*
 * Wires a SocialItemTextHolder to its row layout. It finds the icon, title, content, app icon,
 * date, picture and divider views in the source view and stores them in the holder's fields;
 * unbind clears the same seven fields. The holder's constructor calls ButterKnife.bind, so these
 * fields are set before bindView uses them.
 */
package com.renlenor.mybuilder.features.news_feed.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class SocialItemTextHolder_ViewBinding implements Unbinder {
  private SocialItemTextHolder target;

  @UiThread
  public SocialItemTextHolder_ViewBinding(SocialItemTextHolder target, View source) {
    this.target = target;

    // Every lookup is required: a layout without one of these ids fails here, with the quoted
    // field named in the message.
    target.mSocialIcon = Utils.findRequiredViewAsType(source, R.id.icon_social, "field 'mSocialIcon'", ImageView.class);
    target.mContent = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.content, "field 'mContent'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
    target.mImageApp = Utils.findRequiredViewAsType(source, R.id.icon_app, "field 'mImageApp'", ImageView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.social_date, "field 'mTextDate'", TextView.class);
    target.mSocialImage = Utils.findRequiredViewAsType(source, R.id.content_image, "field 'mSocialImage'", ImageView.class);
    target.mViewDivider = Utils.findRequiredView(source, R.id.divider_bottom, "field 'mViewDivider'");
  }

  @CallSuper
  @Override
  public void unbind() {
    SocialItemTextHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail with this exception instead of
    // silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSocialIcon = null;
    target.mContent = null;
    target.mTitle = null;
    target.mImageApp = null;
    target.mTextDate = null;
    target.mSocialImage = null;
    target.mViewDivider = null;
  }
}
