package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of EarningsViewHolder; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class EarningsViewHolder_ViewBinding implements Unbinder {
    private EarningsViewHolder target;

    public EarningsViewHolder_ViewBinding(EarningsViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvEarningsTitle, "field 'tvTitle'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvEarningsError, "field 'tvError'", TextView.class);
        // findRequiredView takes no class, so llValues accepts any kind of View.
        target.llValues = Utils.findRequiredView(source, R.id.llEarningsValues, "field 'llValues'");
        // The three value fields must be TextViews, since the holder sets their text and colour.
        target.tvWeek = Utils.findRequiredViewAsType(source, R.id.tvEarningsWeek, "field 'tvWeek'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvEarningsMonth, "field 'tvMonth'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvEarningsTotal, "field 'tvTotal'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is held locally so the field can be cleared before the views are.
        EarningsViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the holder's references to the views; any use of these fields after unbind
        // meets null.
        target.tvTitle = null;
        target.tvError = null;
        target.llValues = null;
        target.tvWeek = null;
        target.tvMonth = null;
        target.tvTotal = null;
    }
}
