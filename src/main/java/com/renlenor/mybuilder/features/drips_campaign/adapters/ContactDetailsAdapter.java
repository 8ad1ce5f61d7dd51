/*
 * Shows a list of contact details (phone, email or address) as list rows, each with a type label,
 * the detail text and an icon tinted with the theme accent colour. getView reuses a recycled row
 * when it gets one, or inflates a new one. It then binds a fresh holder to that row through
 * ButterKnife and fills the holder's three views from the item at that position.
 */
package com.renlenor.mybuilder.features.drips_campaign.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.drips_campaign.ContactDetailItem;

import java.util.List;

public class ContactDetailsAdapter extends ArrayAdapter<ContactDetailItem> {

    public ContactDetailsAdapter(Context context, List<ContactDetailItem> item) {
        // Passing 0 as the layout resource works because getView is overridden and inflates the
        // row layout itself.
        super(context, 0, item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get the data item for this position
        ContactDetailItem item = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            // attachToRoot is false so the list can attach the row itself, while parent still
            // supplies the layout params.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_item_contacts_details, parent, false);
        }
        // Lookup view for data population
        if (item != null) {
            // A new holder is bound on every call, even for a recycled row, instead of being
            // cached on the view.
            ContactDetailHolder holder = new ContactDetailHolder();
            ButterKnife.bind(holder, convertView);

            holder.contactDetailsType.setText(item.getType());
            holder.contactDetailsItem.setText(item.getItem());

            // A type with no case here keeps the row's previous icon, but the accent tint below is
            // still applied.
            switch (item.getContactInfoType()) {
                case PHONE:
                    holder.contactDetailsImage.setImageResource(R.drawable.ic_local_phone_black_24dp);
                    break;
                case EMAIL:
                    holder.contactDetailsImage.setImageResource(R.drawable.ic_email_black_24dp);
                    break;
                case ADDRESS:
                    holder.contactDetailsImage.setImageResource(R.drawable.ic_location_on_black_24dp);
                    break;
            }
            holder.contactDetailsImage.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
        return convertView;
    }

    class ContactDetailHolder {
        @BindView(R.id.detail_type) TextView contactDetailsType;
        @BindView(com.kyani.kyanipro.R.id.detail_address) TextView contactDetailsItem;
        @BindView(R.id.detail_image) ImageView contactDetailsImage;
    }

}
