/*
 * Looks up a chip's five views inside a source view and stores them on a ChipViewHolder, and
 * unbind sets them back to null. Every lookup is required, so a layout missing any of these ids,
 * or holding a view of another class, fails as soon as the binding is built.
 */
package com.renlenor.mybuilder.features.drips_campaign.viewolders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyani.kyanipro.R;

public class ChipViewHolder_ViewBinding implements Unbinder {
  private ChipViewHolder target;

  public ChipViewHolder_ViewBinding(ChipViewHolder target, View source) {
    this.target = target;

    // Each call throws if its id is missing or the view is of another class, and the quoted field
    // name goes into that error.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ibClose = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.ibClose, "field 'ibClose'", ImageButton.class);
    target.ivContactType = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.contact_detail_type, "field 'ivContactType'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind hits the null check above and
    // throws.
    this.target = null;

    target.tvDescription = null;
    target.ivPhoto = null;
    target.tvName = null;
    target.ibClose = null;
    target.ivContactType = null;
  }
}
