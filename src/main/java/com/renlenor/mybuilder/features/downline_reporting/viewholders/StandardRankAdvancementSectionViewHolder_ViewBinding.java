package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of StandardRankAdvancementSectionViewHolder on top of those its parent binding finds; every view is required.
 */
public class StandardRankAdvancementSectionViewHolder_ViewBinding extends StandardPersonallyEnrolledSectionViewHolder_ViewBinding {
    private StandardRankAdvancementSectionViewHolder target;

    public StandardRankAdvancementSectionViewHolder_ViewBinding(StandardRankAdvancementSectionViewHolder target, View source) {
        // The parent binds the shared section views first. This class then adds the two rank
        // views.
        super(target, source);

        // This class keeps its own typed reference because the parent's field is private.
        this.target = target;

        target.tvCurrentRank = Utils.findRequiredViewAsType(source, R.id.tvSectionCurrentRank, "field 'tvCurrentRank'", TextView.class);
        target.tvDaysRemaining = Utils.findRequiredViewAsType(source, R.id.tvSectionDaysRemaining, "field 'tvDaysRemaining'", TextView.class);
    }

    @Override
    public void unbind() {
        StandardRankAdvancementSectionViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCurrentRank = null;
        target.tvDaysRemaining = null;

        // This class's own fields are cleared first. The parent then runs its own guard and clears
        // the shared views.
        super.unbind();
    }
}
