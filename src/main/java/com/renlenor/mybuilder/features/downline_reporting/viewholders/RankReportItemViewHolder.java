/*
 * Holds direct references to every view in one rank-report list row, so an adapter can fill them
 * in without repeated lookups. The constructor passes the row view to ButterKnife, which runs the
 * matching `_ViewBinding` class to assign each `@BindView` field by its resource id. All fields
 * are public and are set together during construction. No rendering logic lives here; callers
 * write to the fields themselves.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;

/**
 * Row holder with no behaviour of its own. The annotated fields must stay non-private, because the
 * binding class assigns them directly from outside.
 */
public class RankReportItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * The six FrameLayout colour bars pair with the text views below (GV, PV, personally
     * sponsored, and legs 1 to 3).
     */
    @BindView(R.id.frameGvColorBar)
    public FrameLayout colorBarGv;
    @BindView(R.id.framePvColorBar)
    public FrameLayout colorBarPv;
    @BindView(R.id.framePersonallySponsoredColorBar)
    public FrameLayout colorBarPersonallySponsored;
    @BindView(R.id.frameLeg1GvColorBar)
    public FrameLayout colorBarLeg1;
    @BindView(R.id.frameLeg2GvColorBar)
    public FrameLayout colorBarLeg2;
    @BindView(R.id.frameLeg3GvColorBar)
    public FrameLayout colorBarLeg3;
    @BindView(R.id.txtViewGv)
    public TextView txtGv;
    @BindView(R.id.txtViewPv)
    public TextView txtPv;
    @BindView(R.id.txtViewLeg1Gv)
    public TextView txtLeg1;
    @BindView(R.id.txtViewLeg2Gv)
    public TextView txtLeg2;
    @BindView(R.id.txtViewLeg3Gv)
    public TextView txtLeg3;
    /**
     * The resource id is spelled with three n's, and the binding class looks up that exact
     * spelling.
     */
    @BindView(R.id.spinnner)
    public Spinner spinner;
    @BindView(R.id.txtViewSubtitle)
    public TextView subtitle;
    @BindView(R.id.txtViewPersonallySponsored)
    public TextView personallySponsored;
    @BindView(R.id.linearPersonallySponsored)
    public LinearLayout personallySponsoredLayout;
    @BindView(R.id.txtViewFootnote)
    public TextView footnote;
    @BindView(R.id.txtLegDescription1)
    public TextView legDescription1;
    @BindView(R.id.txtLegDescription2)
    public TextView legDescription2;
    @BindView(R.id.txtLegDescription3)
    public TextView legDescription3;
    @BindView(R.id.txtViewPvRequired)
    public TextView requiredPv;
    @BindView(R.id.txtViewGvRequired)
    public TextView requiredGv;
    /**
     * The three per-person chart containers sit inside `chartsParent`.
     */
    @BindView(R.id.linearPerson1ChartLayout)
    public LinearLayout person1ChartLayout;
    @BindView(R.id.linearPerson2ChartLayout)
    public LinearLayout person2ChartLayout;
    @BindView(R.id.linearPerson3ChartLayout)
    public LinearLayout person3ChartLayout;
    @BindView(R.id.txtViewLeg1GvLabel)
    public TextView leg1Label;
    @BindView(R.id.txtViewLeg2GvLabel)
    public TextView leg2Label;
    @BindView(R.id.txtViewLeg3GvLabel)
    public TextView leg3Label;
    @BindView(R.id.linearChartsParent)
    public LinearLayout chartsParent;
    /**
     * The success, finished and loading layouts, with `errorText` and `loader`, are the row's
     * alternative display states.
     */
    @BindView(R.id.linearLayoutSuccess)
    public LinearLayout successLayout;
    /**
     * This id is resolved from the `com.kyani.kyanipro` R class, not from this module's R.
     */
    @BindView(com.kyani.kyanipro.R.id.txtViewError)
    public TextView errorText;
    @BindView(R.id.linearLayoutFinished)
    public LinearLayout finishedLayout;
    @BindView(R.id.linearLayoutLoading)
    public LinearLayout loadingLayout;
    @BindView(R.id.progressBar)
    public ProgressBar loader;


    /**
     * Binding happens once per holder, so every field is filled before the adapter first binds
     * data. ButterKnife throws if a required view is missing from `itemView` or has the wrong
     * type.
     */
    public RankReportItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
