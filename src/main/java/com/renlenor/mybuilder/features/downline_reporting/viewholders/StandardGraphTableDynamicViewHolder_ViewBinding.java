package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.TableLayout;

import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of StandardGraphTableDynamicViewHolder on top of those its parent binding finds; every view is required.
 */
public class StandardGraphTableDynamicViewHolder_ViewBinding extends StandardGraphDynamicViewHolder_ViewBinding {
    /**
     * This is separate from the parent binding's own target field, which the parent's unbind
     * clears.
     */
    private StandardGraphTableDynamicViewHolder target;

    public StandardGraphTableDynamicViewHolder_ViewBinding(StandardGraphTableDynamicViewHolder target, View source) {
        // The parent binds its views first, then tlTable is found.
        super(target, source);

        this.target = target;

        target.tlTable = Utils.findRequiredViewAsType(source, R.id.tlGraphTable, "field 'tlTable'", TableLayout.class);
    }

    @Override
    public void unbind() {
        StandardGraphTableDynamicViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlTable = null;

        // The parent then clears the views it bound and its own target.
        super.unbind();
    }
}
