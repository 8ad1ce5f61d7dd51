/*
 * Looks up the dialog's title and message text views in the source view and stores them in the
 * target's fields. unbind() then clears those fields and drops the target.
 */
package com.renlenor.mybuilder.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConfirmationDialog_ViewBinding implements Unbinder {
  private ConfirmationDialog target;

  public ConfirmationDialog_ViewBinding(ConfirmationDialog target, View source) {
    this.target = target;

    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvDialogTitle'", TextView.class);
    target.tvDialogMessage = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.message, "field 'tvDialogMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ConfirmationDialog target = this.target;
    // Clearing the target first makes unbind single-use, so a second call throws instead of
    // writing to a released dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogTitle = null;
    target.tvDialogMessage = null;
  }
}
