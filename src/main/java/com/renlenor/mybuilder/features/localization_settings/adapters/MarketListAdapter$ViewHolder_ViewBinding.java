/*
 * Fills the thumb, label, divider and radio-button fields of a MarketListAdapter row holder from
 * an inflated row view, and clears them in unbind. It runs when the adapter binds a holder for a
 * newly inflated row. Any view missing from the row layout throws with the quoted field name.
 */
package com.renlenor.mybuilder.features.localization_settings.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class MarketListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind so that a second call is detected.
   */
  private MarketListAdapter.ViewHolder target;

  public MarketListAdapter$ViewHolder_ViewBinding(MarketListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.thumb = Utils.findRequiredViewAsType(source, R.id.market_image, "field 'thumb'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.market_label, "field 'label'", TextView.class);
    target.divider = Utils.findRequiredView(source, com.kyani.kyanipro.R.id.divider, "field 'divider'");
    target.selected = Utils.findRequiredViewAsType(source, R.id.market_selected, "field 'selected'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MarketListAdapter.ViewHolder target = this.target;
    // Calling unbind again after the fields are cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.thumb = null;
    target.label = null;
    target.divider = null;
    target.selected = null;
  }
}
