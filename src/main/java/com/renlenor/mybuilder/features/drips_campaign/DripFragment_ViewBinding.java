/*
 * Connects DripFragment's view fields to views inside the fragment's inflated layout, and clears
 * them on unbind. Every lookup is required, so a layout missing one of these ids fails as soon as
 * the fragment binds. The fragment calls unbind from onDestroyView.
 */
package com.renlenor.mybuilder.features.drips_campaign;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class DripFragment_ViewBinding implements Unbinder {
  private DripFragment target;

  public DripFragment_ViewBinding(DripFragment target, View source) {
    this.target = target;

    target.mLinearEmpty = Utils.findRequiredViewAsType(source, R.id.media_feed_loading, "field 'mLinearEmpty'", LinearLayout.class);
    target.mWebview = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.webview, "field 'mWebview'", WebView.class);
    target.llDripSms = Utils.findRequiredView(source, R.id.drip_sms, "field 'llDripSms'");
    target.tvDriptitle = Utils.findRequiredViewAsType(source, R.id.drip_title, "field 'tvDriptitle'", TextView.class);
    target.tvDripText = Utils.findRequiredViewAsType(source, R.id.drip_text, "field 'tvDripText'", TextView.class);
  }

  @Override
  public void unbind() {
    DripFragment target = this.target;
    // Unbinding twice throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearEmpty = null;
    target.mWebview = null;
    target.llDripSms = null;
    target.tvDriptitle = null;
    target.tvDripText = null;
  }
}
