/*
 * Fills the personal stats tile from a Dashboard. setData sets the title and rank and clears both
 * row containers. It then stops after hiding the updated line if showTileError reports the
 * dashboard's message. Otherwise three progress rows go through addTarget into llProgress, and
 * each is skipped when it has neither an actual value nor a positive target. Up to three text
 * values go into llValues, each only when it is non-empty. The updated line comes last.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard;

/**
 * The personal stats tile: the member's rank, progress bars for personal BV, rank volume and the
 * volume of the next rank against their targets, personally enrolled counts and total volume.
 */
public class PersonalStatsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvStatsTitle)
    TextView tvTitle;
    @BindView(R.id.tvStatsRank)
    TextView tvRank;
    @BindView(R.id.tvStatsError)
    TextView tvError;
    @BindView(R.id.llStatsProgress)
    LinearLayout llProgress;
    @BindView(R.id.llStatsValues)
    LinearLayout llValues;
    @BindView(R.id.tvStatsUpdated)
    TextView tvUpdated;

    public PersonalStatsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(Dashboard dashboard) {
        Context context = itemView.getContext();
        tvTitle.setText(WidgetViewHolder.translate(context, R.string.business_personal_stats));
        // The rank is bound before the error check, so it still shows on a tile that displays an
        // error.
        WidgetViewHolder.setTextOrGone(tvRank, dashboard.getRank());
        // Both containers are cleared before the early return, so an error tile never keeps rows
        // from a previous bind.
        llProgress.removeAllViews();
        llValues.removeAllViews();
        if (WidgetViewHolder.showTileError(tvError, dashboard.getMessage())) {
            tvUpdated.setVisibility(View.GONE);
            return;
        }

        // If parseNumber yields NaN, addTarget treats the actual as missing. This row has no
        // subtitle.
        addTarget(WidgetViewHolder.translate(context, R.string.business_personal_bv),
                WidgetViewHolder.parseNumber(dashboard.getBV()), dashboard.getPersonalBvTarget(), null);
        addTarget(WidgetViewHolder.translate(context, R.string.business_rank_volume),
                WidgetViewHolder.parseNumber(dashboard.getRankVolume()), dashboard.getRankVolumeTarget(),
                dashboard.getRankForVolume());
        // The next-rank volume is already numeric. A null value is mapped to NaN so that addTarget
        // treats it as missing rather than failing on unboxing.
        addTarget(WidgetViewHolder.translate(context, R.string.business_next_rank_volume),
                dashboard.getRankNextVolume() != null ? dashboard.getRankNextVolume() : Double.NaN,
                dashboard.getRankNextVolumeTarget(), dashboard.getRankNextForVolume());

        if (!TextUtils.isEmpty(dashboard.getRankPersonalEnrolled())) {
            WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, R.string.business_personally_enrolled),
                    dashboard.getRankPersonalEnrolled());
        }
        if (!TextUtils.isEmpty(dashboard.getRankNextPersonalEnrolled())) {
            WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, R.string.business_next_rank_personally_enrolled),
                    dashboard.getRankNextPersonalEnrolled());
        }
        if (!TextUtils.isEmpty(dashboard.getTotalVolume())) {
            WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, R.string.business_total_volume),
                    dashboard.getTotalVolume());
        }
        // The rank volume stamp wins, and the total volume stamp is used only when the first is
        // null or empty. A stamp S gives the translated updated word followed by ": S". When both
        // stamps are empty, null is passed.
        String stamp = !TextUtils.isEmpty(dashboard.getRankVolumeStamp()) ? dashboard.getRankVolumeStamp() : dashboard.getTotalVolumeStamp();
        WidgetViewHolder.setTextOrGone(tvUpdated, TextUtils.isEmpty(stamp) ? null
                : WidgetViewHolder.translate(context, R.string.business_updated) + ": " + stamp);
    }

    /**
     * A progress row "actual / target", skipped when neither figure is known.
     */
    private void addTarget(String title, double actual, Integer target, String subtitle) {
        // NaN is the marker for an unknown actual value.
        boolean hasActual = !Double.isNaN(actual);
        // A null, zero or negative target counts as absent.
        boolean hasTarget = target != null && target > 0;
        // Neither figure known means no row at all for this title.
        if (!hasActual && !hasTarget) return;
        // With actual 250 and target 500 the value is the formatted 250, " / ", then the formatted
        // 500. With no actual it starts with "-". With no target the " / " part is dropped.
        String value = (hasActual ? WidgetViewHolder.formatNumber(actual) : "-")
                + (hasTarget ? " / " + WidgetViewHolder.formatNumber(target) : "");
        // Without a target, -1 is passed on as the percent. With a target but no actual, the
        // percent is computed from 0 against the target.
        int percent = hasTarget ? WidgetViewHolder.percent(hasActual ? actual : 0, target) : -1;
        WidgetViewHolder.addProgressRow(llProgress, title, value, percent, subtitle);
    }
}
