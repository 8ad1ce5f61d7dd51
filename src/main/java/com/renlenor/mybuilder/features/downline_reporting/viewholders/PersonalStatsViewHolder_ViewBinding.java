package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of PersonalStatsViewHolder; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class PersonalStatsViewHolder_ViewBinding implements Unbinder {
    private PersonalStatsViewHolder target;

    public PersonalStatsViewHolder_ViewBinding(PersonalStatsViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvStatsTitle, "field 'tvTitle'", TextView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvStatsRank, "field 'tvRank'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvStatsError, "field 'tvError'", TextView.class);
        target.llProgress = Utils.findRequiredViewAsType(source, R.id.llStatsProgress, "field 'llProgress'", LinearLayout.class);
        target.llValues = Utils.findRequiredViewAsType(source, R.id.llStatsValues, "field 'llValues'", LinearLayout.class);
        target.tvUpdated = Utils.findRequiredViewAsType(source, R.id.tvStatsUpdated, "field 'tvUpdated'", TextView.class);
    }

    @Override
    public void unbind() {
        PersonalStatsViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled so the holder no longer keeps the views.
        // The two lists must stay in step.
        target.tvTitle = null;
        target.tvRank = null;
        target.tvError = null;
        target.llProgress = null;
        target.llValues = null;
        target.tvUpdated = null;
    }
}
