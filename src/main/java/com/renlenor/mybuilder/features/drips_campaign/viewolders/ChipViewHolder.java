/*
 * Shows one selected contact as a chip with a photo, a name, a phone or email icon, and a close
 * button that reports the chip's position for removal. bindItem runs for each item and stores the
 * listener that a later close click uses. In viewing mode the close button is hidden.
 */
package com.renlenor.mybuilder.features.drips_campaign.viewolders;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.features.drips_campaign.interfaces.OnRemoveListener;
import com.renlenor.mybuilder.utils.transformation.CircleTransform;
import com.squareup.picasso.Picasso;

public class ChipViewHolder extends RecyclerView.ViewHolder {
    @BindView(com.kyani.kyanipro.R.id.tvDescription)
    TextView tvDescription;
    @BindView(R.id.ivPhoto)
    ImageView ivPhoto;
    @BindView(com.kyani.kyanipro.R.id.tvName)
    TextView tvName;
    @BindView(R.id.ibClose)
    ImageButton ibClose;
    @BindView(R.id.contact_detail_type)
    ImageView ivContactType;
    /**
     * This is replaced on every bindItem, so a click always reaches the listener from the latest
     * bind.
     */
    private OnRemoveListener mListener;

    public ChipViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindItem(ContactDetail item, OnRemoveListener mListener, boolean isViewing, boolean isPhoneDetails) {
        this.mListener = mListener;

        // isPhoneDetails picks the phone icon, otherwise the email icon, and the icon is tinted
        // white in both cases.
        ivContactType.setImageResource(isPhoneDetails ? R.drawable.ic_local_phone_black_24dp : R.drawable.ic_email_black_24dp);
        ivContactType.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);

        // A null or empty photo URL skips loading, cancels any pending load and clears ivPhoto.
        if (item.getPhotoUrl() != null && !item.getPhotoUrl().isEmpty()) {
            Picasso.get()
                    .load(item.getPhotoUrl())
                    .transform(new CircleTransform())
                    .into(ivPhoto);
        } else {
            Picasso.get().cancelRequest(ivPhoto);
            ivPhoto.setImageDrawable(null);
        }

        tvName.setText(item.getFullName());
        // Color.parseColor throws if the theme's accent string cannot be parsed.
        tvName.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));

        if (isViewing) {
            // The listener from an earlier bind stays set, but a GONE button cannot be tapped.
            ibClose.setVisibility(View.GONE);
        } else {
            ibClose.setVisibility(View.VISIBLE);
            // The position is read when the click happens, not when the item is bound, so the
            // listener gets the current slot. Clicks are ignored while the holder has no adapter
            // position.
            ibClose.setOnClickListener(view -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    this.mListener.onItemRemoved(getAdapterPosition());
                }
            });
        }
    }
}
