/*
 * Connects RankAdvancementViewHolder's view fields to the views found by id under the source view
 * as soon as the binding is constructed, and unbind later sets every one of those fields back to
 * null so the holder stops referring to the item's views.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of RankAdvancementViewHolder; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class RankAdvancementViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding filled; it is kept only so unbind can clear them, and
     * it is itself null once unbind has run.
     */
    private RankAdvancementViewHolder target;

    public RankAdvancementViewHolder_ViewBinding(RankAdvancementViewHolder target, View source) {
        this.target = target;

        // cardView is fetched without a class check because its field is a plain View; the quoted
        // text names the field in the exception raised when the id is absent.
        target.cardView = Utils.findRequiredView(source, R.id.cardview, "field 'cardView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.spinnerRank = Utils.findRequiredViewAsType(source, R.id.spinnerRank, "field 'spinnerRank'", Spinner.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvRankError, "field 'tvError'", TextView.class);
        target.tvQualified = Utils.findRequiredViewAsType(source, R.id.tvRankQualified, "field 'tvQualified'", TextView.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvRankScore, "field 'tvScore'", TextView.class);
        target.tvNeighbours = Utils.findRequiredViewAsType(source, R.id.tvRankNeighbours, "field 'tvNeighbours'", TextView.class);
        target.llRequirements = Utils.findRequiredViewAsType(source, R.id.llRankRequirements, "field 'llRequirements'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RankAdvancementViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardView = null;
        target.tvTitle = null;
        target.spinnerRank = null;
        target.tvError = null;
        target.tvQualified = null;
        target.tvScore = null;
        target.tvNeighbours = null;
        target.llRequirements = null;
    }
}
