package com.renlenor.mybuilder.features.people_feed.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * The "sync all device contacts" row shown above the people list while only selected contacts are
 * synced. It reuses the device contact row (list_item_contact_device) and its bindings; a tap on
 * the row or on its button goes to the listener the adapter puts on the row.
 */
public class SyncAllViewHolder extends SyncContactViewHolder {

    public SyncAllViewHolder(View view) {
        // This row never shows a contact, so its fixed text, icon and button state are set once,
        // here.
        super(view);
        Context context = view.getContext();

        name.setText(LocalizationManager.translate(context.getString(R.string.people_sync_all_contacts)));
        photo.setImageResource(R.drawable.ic_round_contact);
        // SRC_ATOP tints only the icon's drawn pixels, so its transparent parts stay transparent.
        photo.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        switchButton(context, false);

        // The button would swallow the tap, so it hands it on to the row.
        syncButton.setOnClickListener(v -> itemView.performClick());
    }
}
