/*
 * Binds the four view fields of a MagicLinkFragment from its layout with ButterKnife and routes
 * submit taps to onSubmitClick through a debouncing listener. unbind nulls those fields, removes
 * the listener from the retained submit view, and throws if called a second time.
 */
package com.renlenor.mybuilder.features.app_launch;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class MagicLinkFragment_ViewBinding implements Unbinder {
  private MagicLinkFragment target;

  /**
   * Held only so unbind can remove the submit button's click listener.
   */
  private View view7f09041b;

  public MagicLinkFragment_ViewBinding(final MagicLinkFragment target, View source) {
    this.target = target;

    View view;
    target.mEditTextEmail = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'mEditTextEmail'", EditText.class);
    target.mEditTextAssociate = Utils.findRequiredViewAsType(source, R.id.associate_text, "field 'mEditTextAssociate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.on_submit_button, "field 'mSubmitButton' and method 'onSubmitClick'");
    target.mSubmitButton = Utils.castView(view, R.id.on_submit_button, "field 'mSubmitButton'", Button.class);
    view7f09041b = view;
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
    MagicLinkFragment target = this.target;
    // The first unbind clears target, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextEmail = null;
    target.mEditTextAssociate = null;
    target.mSubmitButton = null;
    target.tvResetMessage = null;

    // Removing the listener releases the closure that captures the fragment.
    view7f09041b.setOnClickListener(null);
    view7f09041b = null;
  }
}
