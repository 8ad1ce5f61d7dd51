/*
 * Fills the label, divider, image and radio-button fields of a LanguageListAdapter row holder from
 * an inflated row view, and clears them in unbind. It runs when the adapter calls
 * ButterKnife.bind(holder, view) for a newly inflated row. Any missing view throws with the quoted
 * field name.
 */
package com.renlenor.mybuilder.features.localization_settings.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class LanguageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a second call is detected.
   */
  private LanguageListAdapter.ViewHolder target;

  public LanguageListAdapter$ViewHolder_ViewBinding(LanguageListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.label = Utils.findRequiredViewAsType(source, R.id.language_label, "field 'label'", TextView.class);
    target.divider = Utils.findRequiredView(source, com.kyani.kyanipro.R.id.divider, "field 'divider'");
    target.image = Utils.findRequiredViewAsType(source, R.id.language_image, "field 'image'", ImageView.class);
    target.selected = Utils.findRequiredViewAsType(source, R.id.language_selected, "field 'selected'", RadioButton.class);
  }

  @Override
  public void unbind() {
    LanguageListAdapter.ViewHolder target = this.target;
    // Calling unbind again after the fields are cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.label = null;
    target.divider = null;
    target.image = null;
    target.selected = null;
  }
}
