/*
 * Fills `RankReportItemViewHolder` with its row views and can later clear them again. The
 * constructor looks up each bound id in the source view, checks the view's type, and stores it in
 * the matching public field of the holder. `unbind` reverses this by setting every field to null
 * and dropping the holder reference. It can succeed only once per binding instance.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Implements ButterKnife's `Unbinder`, so `ButterKnife.bind` can return it and callers can release
 * the views later.
 */
public class RankReportItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. It is non-null from construction until the first `unbind`, which is how
     * a second `unbind` is detected.
     */
    private RankReportItemViewHolder target;

    /**
     * The lookups run in field-declaration order. If any id is absent from `source`,
     * `findRequiredViewAsType` throws before the remaining fields are set, leaving the holder
     * partly bound.
     */
    public RankReportItemViewHolder_ViewBinding(RankReportItemViewHolder target, View source) {
        this.target = target;

        // The quoted string only labels the field in the exception message when the view is
        // missing or is not a FrameLayout. It has no effect on the lookup.
        target.colorBarGv = Utils.findRequiredViewAsType(source, R.id.frameGvColorBar, "field 'colorBarGv'", FrameLayout.class);
        target.colorBarPv = Utils.findRequiredViewAsType(source, R.id.framePvColorBar, "field 'colorBarPv'", FrameLayout.class);
        target.colorBarPersonallySponsored = Utils.findRequiredViewAsType(source, R.id.framePersonallySponsoredColorBar, "field 'colorBarPersonallySponsored'", FrameLayout.class);
        target.colorBarLeg1 = Utils.findRequiredViewAsType(source, R.id.frameLeg1GvColorBar, "field 'colorBarLeg1'", FrameLayout.class);
        target.colorBarLeg2 = Utils.findRequiredViewAsType(source, R.id.frameLeg2GvColorBar, "field 'colorBarLeg2'", FrameLayout.class);
        target.colorBarLeg3 = Utils.findRequiredViewAsType(source, R.id.frameLeg3GvColorBar, "field 'colorBarLeg3'", FrameLayout.class);
        target.txtGv = Utils.findRequiredViewAsType(source, R.id.txtViewGv, "field 'txtGv'", TextView.class);
        target.txtPv = Utils.findRequiredViewAsType(source, R.id.txtViewPv, "field 'txtPv'", TextView.class);
        target.txtLeg1 = Utils.findRequiredViewAsType(source, R.id.txtViewLeg1Gv, "field 'txtLeg1'", TextView.class);
        target.txtLeg2 = Utils.findRequiredViewAsType(source, R.id.txtViewLeg2Gv, "field 'txtLeg2'", TextView.class);
        target.txtLeg3 = Utils.findRequiredViewAsType(source, R.id.txtViewLeg3Gv, "field 'txtLeg3'", TextView.class);
        // The id `spinnner` must match the layout's spelling exactly, or this lookup throws at
        // bind time.
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinnner, "field 'spinner'", Spinner.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.txtViewSubtitle, "field 'subtitle'", TextView.class);
        target.personallySponsored = Utils.findRequiredViewAsType(source, R.id.txtViewPersonallySponsored, "field 'personallySponsored'", TextView.class);
        target.personallySponsoredLayout = Utils.findRequiredViewAsType(source, R.id.linearPersonallySponsored, "field 'personallySponsoredLayout'", LinearLayout.class);
        target.footnote = Utils.findRequiredViewAsType(source, R.id.txtViewFootnote, "field 'footnote'", TextView.class);
        target.legDescription1 = Utils.findRequiredViewAsType(source, R.id.txtLegDescription1, "field 'legDescription1'", TextView.class);
        target.legDescription2 = Utils.findRequiredViewAsType(source, R.id.txtLegDescription2, "field 'legDescription2'", TextView.class);
        target.legDescription3 = Utils.findRequiredViewAsType(source, R.id.txtLegDescription3, "field 'legDescription3'", TextView.class);
        target.requiredPv = Utils.findRequiredViewAsType(source, R.id.txtViewPvRequired, "field 'requiredPv'", TextView.class);
        target.requiredGv = Utils.findRequiredViewAsType(source, R.id.txtViewGvRequired, "field 'requiredGv'", TextView.class);
        // These three chart containers are the per-person layouts the holder exposes for leg
        // charts.
        target.person1ChartLayout = Utils.findRequiredViewAsType(source, R.id.linearPerson1ChartLayout, "field 'person1ChartLayout'", LinearLayout.class);
        target.person2ChartLayout = Utils.findRequiredViewAsType(source, R.id.linearPerson2ChartLayout, "field 'person2ChartLayout'", LinearLayout.class);
        target.person3ChartLayout = Utils.findRequiredViewAsType(source, R.id.linearPerson3ChartLayout, "field 'person3ChartLayout'", LinearLayout.class);
        target.leg1Label = Utils.findRequiredViewAsType(source, R.id.txtViewLeg1GvLabel, "field 'leg1Label'", TextView.class);
        target.leg2Label = Utils.findRequiredViewAsType(source, R.id.txtViewLeg2GvLabel, "field 'leg2Label'", TextView.class);
        target.leg3Label = Utils.findRequiredViewAsType(source, R.id.txtViewLeg3GvLabel, "field 'leg3Label'", TextView.class);
        target.chartsParent = Utils.findRequiredViewAsType(source, R.id.linearChartsParent, "field 'chartsParent'", LinearLayout.class);
        target.successLayout = Utils.findRequiredViewAsType(source, R.id.linearLayoutSuccess, "field 'successLayout'", LinearLayout.class);
        // This is the only lookup in the class that uses the `com.kyani.kyanipro` R class. The
        // layout must contain a view with that id.
        target.errorText = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.txtViewError, "field 'errorText'", TextView.class);
        target.finishedLayout = Utils.findRequiredViewAsType(source, R.id.linearLayoutFinished, "field 'finishedLayout'", LinearLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.linearLayoutLoading, "field 'loadingLayout'", LinearLayout.class);
        // Last lookup. Reaching the end means all 33 fields on the holder are set.
        target.loader = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'loader'", ProgressBar.class);
    }

    /**
     * Releases the view references so the holder no longer keeps the row's views reachable through
     * these fields.
     */
    @Override
    public void unbind() {
        RankReportItemViewHolder target = this.target;
        // A second call finds `target` already null and fails fast instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields are nulled. The state is therefore already
        // marked as unbound when the field writes run.
        this.target = null;

        // Every field assigned in the constructor is nulled here. A field added to one list needs
        // the same change in the other.
        target.colorBarGv = null;
        target.colorBarPv = null;
        target.colorBarPersonallySponsored = null;
        target.colorBarLeg1 = null;
        target.colorBarLeg2 = null;
        target.colorBarLeg3 = null;
        target.txtGv = null;
        target.txtPv = null;
        target.txtLeg1 = null;
        target.txtLeg2 = null;
        target.txtLeg3 = null;
        target.spinner = null;
        target.subtitle = null;
        target.personallySponsored = null;
        target.personallySponsoredLayout = null;
        target.footnote = null;
        target.legDescription1 = null;
        target.legDescription2 = null;
        target.legDescription3 = null;
        target.requiredPv = null;
        target.requiredGv = null;
        target.person1ChartLayout = null;
        target.person2ChartLayout = null;
        target.person3ChartLayout = null;
        target.leg1Label = null;
        target.leg2Label = null;
        target.leg3Label = null;
        target.chartsParent = null;
        target.successLayout = null;
        target.errorText = null;
        target.finishedLayout = null;
        target.loadingLayout = null;
        target.loader = null;
    }
}
