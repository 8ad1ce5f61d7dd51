/*
 * Connects StandardGraphDynamicViewHolder's view fields to the views with matching ids under the
 * source view when constructed, and unbind nulls them again; the table subclass's binding reaches
 * this constructor and this unbind through super.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of StandardGraphDynamicViewHolder; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class StandardGraphDynamicViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a subclass binding keeps its own reference and
     * clears it before calling this unbind.
     */
    private StandardGraphDynamicViewHolder target;

    public StandardGraphDynamicViewHolder_ViewBinding(StandardGraphDynamicViewHolder target, View source) {
        this.target = target;

        // Only cardView is looked up untyped, since its field is declared as View rather than as a
        // widget class.
        target.cardView = Utils.findRequiredView(source, R.id.cardview, "field 'cardView'");
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvGraphHeader, "field 'tvHeader'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvGraphSubtitle, "field 'tvSubtitle'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvGraphError, "field 'tvError'", TextView.class);
        target.llGraphs = Utils.findRequiredViewAsType(source, R.id.llGraphs, "field 'llGraphs'", LinearLayout.class);
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.tvGraphLink, "field 'tvLink'", TextView.class);
        target.llCta = Utils.findRequiredViewAsType(source, R.id.llGraphCta, "field 'llCta'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StandardGraphDynamicViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the holder's fields are null, so its bind helpers cannot run
        // again until the holder is bound anew.
        target.cardView = null;
        target.tvHeader = null;
        target.tvSubtitle = null;
        target.tvError = null;
        target.llGraphs = null;
        target.tvLink = null;
        target.llCta = null;
    }
}
