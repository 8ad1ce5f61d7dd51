package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of ActiveDownlineViewHolder; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class ActiveDownlineViewHolder_ViewBinding implements Unbinder {
    private ActiveDownlineViewHolder target;

    public ActiveDownlineViewHolder_ViewBinding(ActiveDownlineViewHolder target, View source) {
        this.target = target;

        // The quoted text only names the field in the exception thrown when the id is missing or
        // the view has another class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvDownlineTitle, "field 'tvTitle'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvDownlineError, "field 'tvError'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvDownlineTotal, "field 'tvTotal'", TextView.class);
        target.llUsers = Utils.findRequiredViewAsType(source, R.id.llDownlineUsers, "field 'llUsers'", LinearLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvDownlineEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        ActiveDownlineViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a later unbind call fails at the check above.
        this.target = null;

        // Nulling the fields lets go of the views the holder was keeping.
        target.tvTitle = null;
        target.tvError = null;
        target.tvTotal = null;
        target.llUsers = null;
        target.tvEmpty = null;
    }
}
