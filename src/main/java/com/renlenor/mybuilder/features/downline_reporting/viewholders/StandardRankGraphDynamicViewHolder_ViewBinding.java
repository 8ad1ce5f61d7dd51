/*
 * Copies the six views of the rank graph card from its inflated layout into the holder and nulls
 * them again on unbind; the stored target links construction to unbind.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of StandardRankGraphDynamicViewHolder; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class StandardRankGraphDynamicViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind.
     */
    private StandardRankGraphDynamicViewHolder target;

    public StandardRankGraphDynamicViewHolder_ViewBinding(StandardRankGraphDynamicViewHolder target, View source) {
        this.target = target;

        // Only cardView is fetched as a plain View; the spinner and the other views also have
        // their class checked.
        target.cardView = Utils.findRequiredView(source, R.id.cardview, "field 'cardView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvRankGraphTitle, "field 'tvTitle'", TextView.class);
        target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tvRankGraphCurrent, "field 'tvCurrent'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvRankGraphError, "field 'tvError'", TextView.class);
        target.spinnerRank = Utils.findRequiredViewAsType(source, R.id.spinnerRankGraph, "field 'spinnerRank'", Spinner.class);
        target.llRequirements = Utils.findRequiredViewAsType(source, R.id.llRankGraphRequirements, "field 'llRequirements'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Local copy, so the fields can be cleared after the stored reference is dropped.
        StandardRankGraphDynamicViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are all null.
        target.cardView = null;
        target.tvTitle = null;
        target.tvCurrent = null;
        target.tvError = null;
        target.spinnerRank = null;
        target.llRequirements = null;
    }
}
