/*
 * Implements the Unbinder for PolicyFragment: it looks up the web view, container and app bar in
 * the inflated layout, and clears them again on unbind.
 */
package com.renlenor.mybuilder.features.terms_conditions;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyani.kyanipro.R;

public class PolicyFragment_ViewBinding implements Unbinder {
  private PolicyFragment target;

  public PolicyFragment_ViewBinding(PolicyFragment target, View source) {
    this.target = target;

    // The required lookups throw if a view is missing or has the wrong type, so a bad layout fails
    // at bind time.
    target.wbView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'wbView'", WebView.class);
    target.view = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.container, "field 'view'", LinearLayout.class);
    target.appBar = Utils.findRequiredView(source, com.renlenor.mybuilder.R.id.app_bar, "field 'appBar'");
  }

  @Override
  public void unbind() {
    PolicyFragment target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbView = null;
    target.view = null;
    target.appBar = null;
  }
}
