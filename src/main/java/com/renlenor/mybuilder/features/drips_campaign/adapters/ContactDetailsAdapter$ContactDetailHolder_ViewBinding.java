/*
 * Looks up the three views of a contact detail row inside a source view and stores them on the
 * holder, and unbind later sets those fields back to null. All lookups happen in the constructor,
 * so a missing view or a view of the wrong class fails right away, not when the row is filled.
 */
package com.renlenor.mybuilder.features.drips_campaign.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class ContactDetailsAdapter$ContactDetailHolder_ViewBinding implements Unbinder {
  private ContactDetailsAdapter.ContactDetailHolder target;

  public ContactDetailsAdapter$ContactDetailHolder_ViewBinding(
      ContactDetailsAdapter.ContactDetailHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class, and
    // the quoted field name goes into that error.
    target.contactDetailsType = Utils.findRequiredViewAsType(source, R.id.detail_type, "field 'contactDetailsType'", TextView.class);
    target.contactDetailsItem = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.detail_address, "field 'contactDetailsItem'", TextView.class);
    target.contactDetailsImage = Utils.findRequiredViewAsType(source, R.id.detail_image, "field 'contactDetailsImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContactDetailsAdapter.ContactDetailHolder target = this.target;
    // Unbind can run only once, because the first call clears target and any later call throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contactDetailsType = null;
    target.contactDetailsItem = null;
    target.contactDetailsImage = null;
  }
}
