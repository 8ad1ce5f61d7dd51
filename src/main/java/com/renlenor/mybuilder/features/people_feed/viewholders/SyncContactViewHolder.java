/*
 * Row holder for choosing which contacts to sync: it binds a name, a photo and a sync button.
 * switchButton shows the row as synced or not by changing the button's label and tint.
 */
package com.renlenor.mybuilder.features.people_feed.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;

public class SyncContactViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.contact_name)
    public TextView name;
    @BindView(R.id.contact_photo)
    public ImageView photo;
    @BindView(com.renlenor.mybuilder.R.id.contact_sync_all)
    public Button syncButton;

    public SyncContactViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    /**
     * When selected is true, the button shows the translated "synced" string on gray. When false,
     * it shows " + " followed by the translated "sync" string on the theme accent colour.
     */
    public void switchButton(Context context, boolean selected) {
        String text;
        if (selected) {
            text = LocalizationManager.translate(context.getString(com.renlenor.mybuilder.R.string.contacts_synced));
        } else {
            text = " + " + LocalizationManager.translate(context.getString(com.renlenor.mybuilder.R.string.sync));
        }
        syncButton.setText(text);
        // SRC_ATOP tints the button's background drawable in place. ACCENT_COLOR() must return a
        // string that Color.parseColor accepts, or it throws IllegalArgumentException.
        syncButton.getBackground().setColorFilter(Color.parseColor(selected ? "#929292" : ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
    }
}
