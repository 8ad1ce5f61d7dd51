/*
 * Connects StandardOverviewViewHolder's fifteen view fields to the views found by id under the
 * source view at construction, and unbind nulls each of them. The holder calls ButterKnife.bind
 * before tinting its arrows, so these fields are set by the time its constructor uses them.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of StandardOverviewViewHolder; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class StandardOverviewViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind can reach the holder's fields.
     */
    private StandardOverviewViewHolder target;

    public StandardOverviewViewHolder_ViewBinding(StandardOverviewViewHolder target, View source) {
        this.target = target;

        // cardView and llPager are fetched untyped because their fields are declared as View.
        target.cardView = Utils.findRequiredView(source, R.id.cardview, "field 'cardView'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvOverviewTitle, "field 'tvTitle'", TextView.class);
        target.tvError = Utils.findRequiredViewAsType(source, R.id.tvProfileError, "field 'tvError'", TextView.class);
        // Some ids carry a Profile prefix and others an Overview prefix; each must match the
        // layout that the holder is inflated with.
        target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivProfilePhoto, "field 'ivPhoto'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvProfileName, "field 'tvName'", TextView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvProfileRank, "field 'tvRank'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvOverviewSubtitle, "field 'tvSubtitle'", TextView.class);
        target.tvJoinDate = Utils.findRequiredViewAsType(source, R.id.tvProfileJoinDate, "field 'tvJoinDate'", TextView.class);
        target.llPager = Utils.findRequiredView(source, R.id.llOverviewPager, "field 'llPager'");
        // These arrow views are the ones the holder's constructor tints and gives click listeners
        // right after binding.
        target.ivPrev = Utils.findRequiredViewAsType(source, R.id.ivOverviewPrev, "field 'ivPrev'", ImageView.class);
        target.tvPage = Utils.findRequiredViewAsType(source, R.id.tvOverviewPage, "field 'tvPage'", TextView.class);
        target.tvPageCount = Utils.findRequiredViewAsType(source, R.id.tvOverviewPageCount, "field 'tvPageCount'", TextView.class);
        target.ivNext = Utils.findRequiredViewAsType(source, R.id.ivOverviewNext, "field 'ivNext'", ImageView.class);
        // llGrid and llCta are bound as LinearLayouts because the holder adds rows and buttons to
        // them as children.
        target.llGrid = Utils.findRequiredViewAsType(source, R.id.llOverviewGrid, "field 'llGrid'", LinearLayout.class);
        target.llCta = Utils.findRequiredViewAsType(source, R.id.llOverviewCta, "field 'llCta'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        StandardOverviewViewHolder target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are cleared in the same order they were bound; the order itself has no effect.
        target.cardView = null;
        target.tvTitle = null;
        target.tvError = null;
        target.ivPhoto = null;
        target.tvName = null;
        target.tvRank = null;
        target.tvSubtitle = null;
        target.tvJoinDate = null;
        target.llPager = null;
        target.ivPrev = null;
        target.tvPage = null;
        target.tvPageCount = null;
        target.ivNext = null;
        target.llGrid = null;
        target.llCta = null;
    }
}
