/*
 * Looks up each bound view of RankReportExigoActivity by id and stores it in the activity's
 * package-private fields; unbind clears them all again. The one-argument constructor searches the
 * window's decor view. The two-argument form searches whatever root it is given.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of RankReportExigoActivity; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class RankReportExigoActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks this binding as spent.
     */
    private RankReportExigoActivity target;

    public RankReportExigoActivity_ViewBinding(RankReportExigoActivity target) {
        // Searches the whole window, so it is used after setContentView, as onCreate does through
        // ButterKnife.bind.
        this(target, target.getWindow().getDecorView());
    }

    public RankReportExigoActivity_ViewBinding(RankReportExigoActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvReportTitle, "field 'tvTitle'", TextView.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tvReportRank, "field 'tvRank'", TextView.class);
        // Looked up without a class check because the field is a plain View, so any view type with
        // this id is accepted.
        target.llOv = Utils.findRequiredView(source, R.id.llReportOv, "field 'llOv'");
        target.llLegs = Utils.findRequiredViewAsType(source, R.id.llReportLegs, "field 'llLegs'", LinearLayout.class);
        target.tvOvLimit = Utils.findRequiredViewAsType(source, R.id.tvReportOvLimit, "field 'tvOvLimit'", TextView.class);
        target.llRequirements = Utils.findRequiredViewAsType(source, R.id.llReportRequirements, "field 'llRequirements'", LinearLayout.class);
        target.tvUpdated = Utils.findRequiredViewAsType(source, R.id.tvReportUpdated, "field 'tvUpdated'", TextView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.txtReportEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        RankReportExigoActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        target.mToolbar = null;
        target.tvTitle = null;
        target.tvRank = null;
        target.llOv = null;
        target.llLegs = null;
        target.tvOvLimit = null;
        target.llRequirements = null;
        target.tvUpdated = null;
        target.tvEmpty = null;
    }
}
