/*
 * Binds the social networks list container and the save view of SocialNetworksFragment by id,
 * throwing an IllegalStateException when either is missing or has the wrong type, and clears both
 * fields on unbind.
 */
package com.renlenor.mybuilder.features.settings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class SocialNetworksFragment_ViewBinding implements Unbinder {
  private SocialNetworksFragment target;

  public SocialNetworksFragment_ViewBinding(SocialNetworksFragment target, View source) {
    this.target = target;

    target.mSocialNetworks = Utils.findRequiredViewAsType(source, R.id.social_networks_list, "field 'mSocialNetworks'", LinearLayout.class);
    target.bSave = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.action_save, "field 'bSave'", TextView.class);
  }

  @Override
  public void unbind() {
    SocialNetworksFragment target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSocialNetworks = null;
    target.bSave = null;
  }
}
