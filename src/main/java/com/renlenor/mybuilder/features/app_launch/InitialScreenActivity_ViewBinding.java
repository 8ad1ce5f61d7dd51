/*
 * Connects InitialScreenActivity's guest button field and both button click handlers to views in
 * its layout; unbind clears them again.
 */
package com.renlenor.mybuilder.features.app_launch;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class InitialScreenActivity_ViewBinding implements Unbinder {
  private InitialScreenActivity target;

  private View view7f0902a9;

  private View view7f09037b;

  public InitialScreenActivity_ViewBinding(InitialScreenActivity target) {
    // Without a source view, the window's decor view is searched, which holds all content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public InitialScreenActivity_ViewBinding(final InitialScreenActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.guest_button, "field 'mGuest' and method 'onGuestButtonClick'");
    target.mGuest = view;
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGuestButtonClick(p0);
      }
    });
    // The activity has no field for the login button, so it is looked up only to attach its click
    // listener and is kept in view7f09037b for unbind.
    view = Utils.findRequiredView(source, R.id.login_button, "method 'onLoginButtonClick'");
    view7f09037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InitialScreenActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGuest = null;

    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
    view7f09037b.setOnClickListener(null);
    view7f09037b = null;
  }
}
