package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of WidgetEnrollmentViewHolder on top of those its parent binding finds; every view is required.
 */
public class WidgetEnrollmentViewHolder_ViewBinding extends WidgetViewHolder_ViewBinding {
    private WidgetEnrollmentViewHolder target;

    public WidgetEnrollmentViewHolder_ViewBinding(WidgetEnrollmentViewHolder target, View source) {
        // The parent binding fills cardView, tvTitle and recyclerView before bAll is looked up.
        super(target, source);

        this.target = target;

        target.bAll = Utils.findRequiredViewAsType(source, R.id.bAll, "field 'bAll'", TextView.class);
    }

    @Override
    public void unbind() {
        WidgetEnrollmentViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bAll = null;

        // Runs last. The parent keeps its own target reference, so it clears its fields there, and
        // a repeated call fails above before reaching it.
        super.unbind();
    }
}
