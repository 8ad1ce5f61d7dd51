/*
 * Finds a campaign card's views inside a source view, assigns them to a CampaignViewHolder, and
 * unbind clears those fields again. The card, title and icon are required; the heading is
 * optional.
 */
package com.renlenor.mybuilder.features.drips_campaign.viewolders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyani.kyanipro.R;

public class CampaignViewHolder_ViewBinding implements Unbinder {
  private CampaignViewHolder target;

  public CampaignViewHolder_ViewBinding(CampaignViewHolder target, View source) {
    this.target = target;

    target.mCardView = Utils.findRequiredViewAsType(source, R.id.cardview, "field 'mCardView'", CardView.class);
    target.mTextCampaign = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.campaign_title, "field 'mTextCampaign'", TextView.class);
    target.mImageArrow = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.campaign_image, "field 'mImageArrow'", ImageView.class);
    // An optional lookup returns null instead of throwing when the layout lacks the view, which is
    // why setData checks mTextTitle for null.
    target.mTextTitle = Utils.findOptionalViewAsType(source, com.renlenor.mybuilder.R.id.campaign_category, "field 'mTextTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CampaignViewHolder target = this.target;
    // Unbind can run once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCardView = null;
    target.mTextCampaign = null;
    target.mImageArrow = null;
    target.mTextTitle = null;
  }
}
