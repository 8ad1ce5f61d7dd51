/*
 * Connects a LoginFragment to its inflated layout through ButterKnife. The constructor looks up
 * each required view inside source and stores it in a fragment field. For views with a handler it
 * also attaches a debouncing click listener that forwards the tap to the fragment's method. unbind
 * reverses this once: it nulls the fragment fields and removes every listener, and a second call
 * throws.
 */
package com.renlenor.mybuilder.features.app_launch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  /**
   * Each of these five view fields keeps a clicked view only so unbind can remove its listener,
   * because the listener closures capture the fragment.
   */
  private View view7f09041a;

  private View view7f090419;

  private View view7f090285;

  private View view7f090379;

  private View view7f090283;

  /**
   * Utils.findRequiredView fails with an exception whose message includes the description string
   * when an id is absent from source. A layout missing any of these ids therefore fails here, at
   * bind time, rather than later through a null field.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    target.mEditTextUsername = Utils.findRequiredViewAsType(source, R.id.username_text, "field 'mEditTextUsername'", EditText.class);
    target.mEditTextPassword = Utils.findRequiredViewAsType(source, R.id.password_text, "field 'mEditTextPassword'", EditText.class);
    target.mImageShowHidePassword = Utils.findRequiredViewAsType(source, R.id.show_hide_pw_image, "field 'mImageShowHidePassword'", ImageView.class);
    target.mImageFingerprint = Utils.findRequiredViewAsType(source, R.id.fingerprint_image, "field 'mImageFingerprint'", ImageView.class);
    target.mLayoutLogin = Utils.findRequiredView(source, R.id.input_background_rounded, "field 'mLayoutLogin'");
    // For views with both a field and a handler, the view is looked up once, cast to the field's
    // type, kept for unbind, and then given its listener.
    view = Utils.findRequiredView(source, R.id.on_oauth_button, "field 'mButtonOauth' and method 'onOauthClick'");
    target.mButtonOauth = Utils.castView(view, R.id.on_oauth_button, "field 'mButtonOauth'", Button.class);
    view7f09041a = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick, so a double
    // tap on the button reaches onOauthClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOauthClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.on_login_button, "field 'mLoginButton' and method 'onLoginClick'");
    target.mLoginButton = Utils.castView(view, R.id.on_login_button, "field 'mLoginButton'", TapMaterialButton.class);
    view7f090419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick(p0);
      }
    });
    // onForgotClick is reached from two views, forgot_text here and forgot_image further down, so
    // tapping either one runs the same handler.
    view = Utils.findRequiredView(source, R.id.forgot_text, "field 'mForgotText' and method 'onForgotClick'");
    target.mForgotText = Utils.castView(view, R.id.forgot_text, "field 'mForgotText'", TextView.class);
    view7f090285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotClick(p0);
      }
    });
    target.mLoginMessage = Utils.findRequiredViewAsType(source, R.id.login_message, "field 'mLoginMessage'", TextView.class);
    target.mBrandLogo = Utils.findRequiredViewAsType(source, R.id.brand_logo, "field 'mBrandLogo'", ImageView.class);
    target.etApiUrl = Utils.findRequiredViewAsType(source, R.id.apiurl, "field 'etApiUrl'", EditText.class);
    target.spinnerFlavors = Utils.findRequiredViewAsType(source, R.id.spinner_flavors, "field 'spinnerFlavors'", Spinner.class);
    target.error = Utils.findRequiredViewAsType(source, R.id.error, "field 'error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.log_in_mode_txt, "field 'logInModeTxt' and method 'onLogInModeClick'");
    target.logInModeTxt = Utils.castView(view, R.id.log_in_mode_txt, "field 'logInModeTxt'", TextView.class);
    view7f090379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogInModeClick(p0);
      }
    });
    target.logInModeSeparator = Utils.findRequiredView(source, R.id.log_in_mode_separator, "field 'logInModeSeparator'");
    // forgot_image is bound only for its click. It has no fragment field, so unbind clears its
    // listener and nothing else.
    view = Utils.findRequiredView(source, R.id.forgot_image, "method 'onForgotClick'");
    view7f090283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of dereferencing
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, and the local copy is used for the remaining nulling.
    this.target = null;

    target.mEditTextUsername = null;
    target.mEditTextPassword = null;
    target.mImageShowHidePassword = null;
    target.mImageFingerprint = null;
    target.mLayoutLogin = null;
    target.mButtonOauth = null;
    target.mLoginButton = null;
    target.mForgotText = null;
    target.mLoginMessage = null;
    target.mBrandLogo = null;
    target.etApiUrl = null;
    target.spinnerFlavors = null;
    target.error = null;
    target.logInModeTxt = null;
    target.logInModeSeparator = null;

    view7f09041a.setOnClickListener(null);
    view7f09041a = null;
    view7f090419.setOnClickListener(null);
    view7f090419 = null;
    view7f090285.setOnClickListener(null);
    view7f090285 = null;
    view7f090379.setOnClickListener(null);
    view7f090379 = null;
    view7f090283.setOnClickListener(null);
    view7f090283 = null;
  }
}
