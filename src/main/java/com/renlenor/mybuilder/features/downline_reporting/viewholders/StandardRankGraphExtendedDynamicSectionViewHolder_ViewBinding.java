/*
 * Butter Knife view binding for the extended rank graph section: the constructor looks each view
 * up in source by id and stores it in a field of the holder, and unbind later sets those same
 * fields back to null. Create one binding per holder, and call unbind at most once.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of StandardRankGraphExtendedDynamicSectionViewHolder; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class StandardRankGraphExtendedDynamicSectionViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is cleared on unbind, and that is how a repeated unbind is
     * detected.
     */
    private StandardRankGraphExtendedDynamicSectionViewHolder target;

    /**
     * Runs once per holder. Any lookup that fails throws, which leaves the holder partly bound.
     */
    public StandardRankGraphExtendedDynamicSectionViewHolder_ViewBinding(StandardRankGraphExtendedDynamicSectionViewHolder target, View source) {
        this.target = target;

        // This lookup has no type check, so the card can be any View class. The llSubtile lookup
        // works the same way.
        target.cardView = Utils.findRequiredView(source, R.id.cardview, "field 'cardView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvExtendedTitle, "field 'tvTitle'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvExtendedDescription, "field 'tvDescription'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvExtendedError, "field 'tvError'", TextView.class);
        target.tvCurrentRank = Utils.findRequiredViewAsType(source, R.id.tvExtendedCurrentRank, "field 'tvCurrentRank'", TextView.class);
        // A view with this id that is not a Spinner fails the cast check here rather than at first
        // use.
        target.spinnerRank = Utils.findRequiredViewAsType(source, R.id.spinnerExtendedRank, "field 'spinnerRank'", Spinner.class);
        target.llGraphs = Utils.findRequiredViewAsType(source, R.id.llExtendedGraphs, "field 'llGraphs'", LinearLayout.class);
        target.llStatus = Utils.findRequiredViewAsType(source, R.id.llExtendedStatus, "field 'llStatus'", LinearLayout.class);
        target.llSubtileButtons = Utils.findRequiredViewAsType(source, R.id.llExtendedSubtileButtons, "field 'llSubtileButtons'", LinearLayout.class);
        target.llSubtile = Utils.findRequiredView(source, R.id.llExtendedSubtile, "field 'llSubtile'");
        target.tvSubtileContent = Utils.findRequiredViewAsType(source, R.id.tvExtendedSubtileContent, "field 'tvSubtileContent'", TextView.class);
        target.llSubtileGraphs = Utils.findRequiredViewAsType(source, R.id.llExtendedSubtileGraphs, "field 'llSubtileGraphs'", LinearLayout.class);
        target.tlSubtileTable = Utils.findRequiredViewAsType(source, R.id.tlExtendedSubtileTable, "field 'tlSubtileTable'", TableLayout.class);
        target.tvSubtileLink = Utils.findRequiredViewAsType(source, R.id.tvExtendedSubtileLink, "field 'tvSubtileLink'", TextView.class);
        target.llSubtileCta = Utils.findRequiredViewAsType(source, R.id.llExtendedSubtileCta, "field 'llSubtileCta'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the fields below can
        // still be reached.
        StandardRankGraphExtendedDynamicSectionViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field drops the holder's references to the views of the layout it
        // was bound to.
        target.cardView = null;
        target.tvTitle = null;
        target.tvDescription = null;
        target.tvError = null;
        target.tvCurrentRank = null;
        target.spinnerRank = null;
        target.llGraphs = null;
        target.llStatus = null;
        target.llSubtileButtons = null;
        target.llSubtile = null;
        target.tvSubtileContent = null;
        target.llSubtileGraphs = null;
        target.tlSubtileTable = null;
        target.tvSubtileLink = null;
        target.llSubtileCta = null;
    }
}
