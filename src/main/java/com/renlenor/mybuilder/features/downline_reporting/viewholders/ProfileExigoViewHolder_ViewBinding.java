/*
 * Looks up seven views in the source view by id and stores them in the profile holder's fields. It
 * keeps a reference to the holder so that unbind can later null each of those fields. unbind must
 * follow construction and may run only once.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of ProfileExigoViewHolder; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class ProfileExigoViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder from construction until unbind, and is null afterwards.
     */
    private ProfileExigoViewHolder target;

    /**
     * Every field is assigned here, before the holder's setData can use any of them.
     */
    public ProfileExigoViewHolder_ViewBinding(ProfileExigoViewHolder target, View source) {
        this.target = target;

        // Each lookup passes a field description, which the lookup can use to name the field when
        // it fails.
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvProfileError, "field 'tvError'", TextView.class);
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivProfilePhoto, "field 'ivPhoto'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvProfileName, "field 'tvName'", TextView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvProfileRank, "field 'tvRank'", TextView.class);
        target.tvJoinDate = Utils.findRequiredViewAsType(source, R.id.tvProfileJoinDate, "field 'tvJoinDate'", TextView.class);
        target.tvQualified = Utils.findRequiredViewAsType(source, R.id.tvProfileQualified, "field 'tvQualified'", TextView.class);
        target.llValues = Utils.findRequiredViewAsType(source, R.id.llProfileValues, "field 'llValues'", LinearLayout.class);
    }

    /**
     * Releases the holder's view references so they are no longer reachable through it.
     */
    @Override
    public void unbind() {
        // A local copy lets the field be cleared before the holder's views are nulled.
        ProfileExigoViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so that a later unbind hits the null check above.
        this.target = null;

        // After this, the holder's views are null, and calling setData again would throw
        // NullPointerException.
        target.tvError = null;
        target.ivPhoto = null;
        target.tvName = null;
        target.tvRank = null;
        target.tvJoinDate = null;
        target.tvQualified = null;
        target.llValues = null;
    }
}
