package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of OrdersExigoViewHolder; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class OrdersExigoViewHolder_ViewBinding implements Unbinder {
    private OrdersExigoViewHolder target;

    public OrdersExigoViewHolder_ViewBinding(OrdersExigoViewHolder target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvOrdersTitle, "field 'tvTitle'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvOrdersError, "field 'tvError'", TextView.class);
        // tvTotal and tvEmpty must be TextViews, since the holder sets or hides their text.
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvOrdersTotal, "field 'tvTotal'", TextView.class);
        // llRows must be a LinearLayout; any other class of view under this id fails the bind.
        target.llRows = Utils.findRequiredViewAsType(source, R.id.llOrdersRows, "field 'llRows'", LinearLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvOrdersEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is held locally so the field can be cleared before the views are.
        OrdersExigoViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the holder's references to the views; any use of these fields after unbind
        // meets null.
        target.tvTitle = null;
        target.tvError = null;
        target.tvTotal = null;
        target.llRows = null;
        target.tvEmpty = null;
    }
}
