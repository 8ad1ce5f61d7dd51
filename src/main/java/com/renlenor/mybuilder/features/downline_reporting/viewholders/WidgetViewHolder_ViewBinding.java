package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of WidgetViewHolder; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class WidgetViewHolder_ViewBinding implements Unbinder {
    private WidgetViewHolder target;

    public WidgetViewHolder_ViewBinding(WidgetViewHolder target, View source) {
        this.target = target;

        // cardView is bound as a plain View, so any view class will do for cardview. tvWidgetTitle
        // must be a TextView and rvWidget a RecyclerView.
        target.cardView = Utils.findRequiredView(source, R.id.cardview, "field 'cardView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvWidgetTitle, "field 'tvTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvWidget, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        WidgetViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeated unbind stops at the check. Subclass bindings call this
        // after clearing their own fields.
        this.target = null;

        target.cardView = null;
        target.tvTitle = null;
        target.recyclerView = null;
    }
}
