/*
 * Copies the nine views the product bonus card uses from its inflated layout into the holder, and
 * clears them on unbind. Construction does every lookup against the given source view, unbind
 * nulls the same nine fields, and the stored target ties the two calls together.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of StandardProductBonusViewHolder; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class StandardProductBonusViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind; the guard in unbind relies on that.
     */
    private StandardProductBonusViewHolder target;

    public StandardProductBonusViewHolder_ViewBinding(StandardProductBonusViewHolder target, View source) {
        this.target = target;

        // Only cardView is fetched as a plain View; the other eight also have their class checked.
        target.cardView = Utils.findRequiredView(source, R.id.cardview, "field 'cardView'");
        target.tvHeader1 = Utils.findRequiredViewAsType(source, R.id.tvBonusHeader1, "field 'tvHeader1'", TextView.class);
        target.tvHeader2 = Utils.findRequiredViewAsType(source, R.id.tvBonusHeader2, "field 'tvHeader2'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvBonusError, "field 'tvError'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvBonusStatus, "field 'tvStatus'", TextView.class);
        target.tvEnrollments = Utils.findRequiredViewAsType(source, R.id.tvBonusEnrollments, "field 'tvEnrollments'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvBonusContent, "field 'tvContent'", TextView.class);
        target.tvLink = Utils.findRequiredViewAsType(source, R.id.tvBonusLink, "field 'tvLink'", TextView.class);
        target.llCta = Utils.findRequiredViewAsType(source, R.id.llBonusCta, "field 'llCta'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Taken into a local so the fields can be cleared after the stored reference is dropped.
        StandardProductBonusViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the holder's references to its views.
        target.cardView = null;
        target.tvHeader1 = null;
        target.tvHeader2 = null;
        target.tvError = null;
        target.tvStatus = null;
        target.tvEnrollments = null;
        target.tvContent = null;
        target.tvLink = null;
        target.llCta = null;
    }
}
