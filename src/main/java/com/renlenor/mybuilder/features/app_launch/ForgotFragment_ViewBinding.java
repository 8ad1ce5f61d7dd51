/*
 * Connects ForgotFragment's annotated fields to views found in its inflated layout and routes
 * submit-button clicks to onSubmitClick; unbind reverses both.
 */
package com.renlenor.mybuilder.features.app_launch;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;

public class ForgotFragment_ViewBinding implements Unbinder {
  private ForgotFragment target;

  private View view7f09041b;

  public ForgotFragment_ViewBinding(final ForgotFragment target, View source) {
    this.target = target;

    View view;
    target.mEditTextEmail = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'mEditTextEmail'", EditText.class);
    target.mEditTextAssociate = Utils.findRequiredViewAsType(source, R.id.associate_text, "field 'mEditTextAssociate'", EditText.class);
    // The submit button is looked up once, cast to TapMaterialButton for the field, and also kept
    // in view7f09041b so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.on_submit_button, "field 'mSubmitButton' and method 'onSubmitClick'");
    target.mSubmitButton = Utils.castView(view, R.id.on_submit_button, "field 'mSubmitButton'", TapMaterialButton.class);
    view7f09041b = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and passes the rest
    // on to onSubmitClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick(p0);
      }
    });
    target.tvResetMessage = Utils.findRequiredViewAsType(source, R.id.reset_message, "field 'tvResetMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgotFragment target = this.target;
    // A second unbind call throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextEmail = null;
    target.mEditTextAssociate = null;
    target.mSubmitButton = null;
    target.tvResetMessage = null;

    view7f09041b.setOnClickListener(null);
    view7f09041b = null;
  }
}
