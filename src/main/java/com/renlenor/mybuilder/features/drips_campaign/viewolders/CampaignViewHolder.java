/*
 * Shows one drip campaign card in a RecyclerView: the campaign title, an SMS or email icon and,
 * when the layout has one, a section heading. The constructor binds the views once. setData runs
 * for each item and picks the heading text and the colours by whether the campaign belongs to the
 * active list or the history list.
 */
package com.renlenor.mybuilder.features.drips_campaign.viewolders;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.ContactCampaign;

public class CampaignViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cardview)
    CardView mCardView;

    @BindView(com.renlenor.mybuilder.R.id.campaign_title)
    TextView mTextCampaign;

    @BindView(com.renlenor.mybuilder.R.id.campaign_image)
    ImageView mImageArrow;

    @BindView(com.renlenor.mybuilder.R.id.campaign_category)
    TextView mTextTitle;

    public CampaignViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(ContactCampaign contactCampaign, boolean isActiveClassification) {
        // Elevation is reset to zero on every bind, so the card always draws flat.
        ViewCompat.setElevation(mCardView, 0);
        mTextCampaign.setText(contactCampaign.getDrip().getTitle());

        // The heading view is optional in the binding, so in layouts without it this field is null
        // and the heading step is skipped.
        if (mTextTitle != null) {
            if (isActiveClassification) {
                // The string resource is resolved first, and its text then goes through
                // LocalizationManager.translate before it is shown.
                mTextTitle.setText(LocalizationManager.translate(itemView.getContext().getString(com.renlenor.mybuilder.R.string.drip_campaign_title_active)));
            } else {
                mTextTitle.setText(LocalizationManager.translate(itemView.getContext().getString(com.renlenor.mybuilder.R.string.drip_campaign_title_history)));
            }
        }

        // SMS campaigns get the message icon, and every other campaign gets the email icon.
        mImageArrow.setImageResource(contactCampaign.isSmsCampaign() ? com.renlenor.mybuilder.R.drawable.ic_message_black_24dp : com.renlenor.mybuilder.R.drawable.ic_email_black_24dp);

        // Active campaigns colour both the title and the icon with the theme accent, and history
        // campaigns use the category text colour. Color.parseColor throws if the theme returns a
        // string it cannot parse.
        if (isActiveClassification) {
            mTextCampaign.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
            mImageArrow.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        } else {
            mTextCampaign.setTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
            mImageArrow.setColorFilter(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
        }
    }
}
