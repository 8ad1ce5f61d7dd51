/*
 * Fills SyncContactViewHolder's name, photo and sync button from its row layout. No click
 * listeners are bound, so unbind only clears fields.
 */
package com.renlenor.mybuilder.features.people_feed.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyani.kyanipro.R;

public class SyncContactViewHolder_ViewBinding implements Unbinder {
    private SyncContactViewHolder target;

    /**
     * Each of the three ids must exist under source with the stated type, or construction throws
     * IllegalStateException.
     */
    public SyncContactViewHolder_ViewBinding(SyncContactViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.contact_name, "field 'name'", TextView.class);
        target.photo = Utils.findRequiredViewAsType(source, R.id.contact_photo, "field 'photo'", ImageView.class);
        target.syncButton = Utils.findRequiredViewAsType(source, com.renlenor.mybuilder.R.id.contact_sync_all, "field 'syncButton'", Button.class);
    }

    @Override
    public void unbind() {
        SyncContactViewHolder target = this.target;
        // unbind may be called only once; the second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.photo = null;
        target.syncButton = null;
    }
}
