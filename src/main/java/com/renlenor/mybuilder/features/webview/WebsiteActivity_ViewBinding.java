/*
 * Binds WebsiteActivity's view fields to views looked up by id under a source view, and clears
 * them again on unbind. Each lookup throws if the view is missing, and typed lookups also throw on
 * a wrong view class. The binding holds the activity until unbind, which may run only once.
 */
package com.renlenor.mybuilder.features.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class WebsiteActivity_ViewBinding implements Unbinder {
  private WebsiteActivity target;

  public WebsiteActivity_ViewBinding(WebsiteActivity target) {
    // Searches the whole window hierarchy, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WebsiteActivity_ViewBinding(WebsiteActivity target, View source) {
    this.target = target;

    target.mainWebViewer = Utils.findRequiredViewAsType(source, R.id.website_viewer, "field 'mainWebViewer'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loadingText, "field 'loadingText'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
    // Bound as a plain View, so no type check happens here.
    target.openWeb = Utils.findRequiredView(source, R.id.action_open_web, "field 'openWeb'");
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    WebsiteActivity target = this.target;
    // A null target marks this binding as already unbound, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainWebViewer = null;
    target.progressBar = null;
    target.loadingText = null;
    target.mToolbar = null;
    target.openWeb = null;
    target.title = null;
  }
}
