/*
 * Wires the eight view fields of LegsViewHolder to the legs item layout by id and sets them back
 * to null on unbind.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of LegsViewHolder; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class LegsViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means this binding was already
     * released.
     */
    private LegsViewHolder target;

    /**
     * source is the inflated item view; the quoted field name is used in the error when an id
     * cannot be found.
     */
    public LegsViewHolder_ViewBinding(LegsViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvLegsTitle, "field 'tvTitle'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvLegsError, "field 'tvError'", TextView.class);
        // Untyped lookup: the header only needs to be a View, since the holder just toggles its
        // visibility.
        target.llHeader = Utils.findRequiredView(source, R.id.llLegsHeader, "field 'llHeader'");
        target.tvHeaderLeft = Utils.findRequiredViewAsType(source, R.id.tvLegsHeaderLeft, "field 'tvHeaderLeft'", TextView.class);
        target.tvHeaderRight = Utils.findRequiredViewAsType(source, R.id.tvLegsHeaderRight, "field 'tvHeaderRight'", TextView.class);
        target.llBar = Utils.findRequiredView(source, R.id.llLegsBar, "field 'llBar'");
        target.llRows = Utils.findRequiredViewAsType(source, R.id.llLegsRows, "field 'llRows'", LinearLayout.class);
        target.tvFooter = Utils.findRequiredViewAsType(source, R.id.tvLegsFooter, "field 'tvFooter'", TextView.class);
    }

    @Override
    public void unbind() {
        LegsViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so this binding stops referring to the holder.
        this.target = null;

        // Once these are null, setData on this holder would throw NullPointerException.
        target.tvTitle = null;
        target.tvError = null;
        target.llHeader = null;
        target.tvHeaderLeft = null;
        target.tvHeaderRight = null;
        target.llBar = null;
        target.llRows = null;
        target.tvFooter = null;
    }
}
