/*
 * Lays a Dashboard's left and right legs out as a two-column table of up to ten labelled rows,
 * each skipped when both legs lack that figure, followed by a footer built by period. The bar of
 * the shared legs layout is hidden on every bind. period and firstNonEmpty are package-visible and
 * also called by Legs77ViewHolder, so changing their output changes the footers of both tiles.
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
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg;

/**
 * The binary legs tile: the left and the right leg side by side, figure by figure (BV totals,
 * volumes, autoships, affiliates and carry-over), with the period they cover.
 */
public class LegsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvLegsTitle)
    TextView tvTitle;
    @BindView(R.id.tvLegsError)
    TextView tvError;
    @BindView(R.id.llLegsHeader)
    View llHeader;
    @BindView(R.id.tvLegsHeaderLeft)
    TextView tvHeaderLeft;
    @BindView(R.id.tvLegsHeaderRight)
    TextView tvHeaderRight;
    @BindView(R.id.llLegsBar)
    View llBar;
    @BindView(R.id.llLegsRows)
    LinearLayout llRows;
    @BindView(R.id.tvLegsFooter)
    TextView tvFooter;

    public LegsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(Dashboard dashboard) {
        Context context = itemView.getContext();
        tvTitle.setText(WidgetViewHolder.translate(context, R.string.business_legs));
        // Hidden before the error check so it stays hidden on both paths.
        llBar.setVisibility(View.GONE);
        llRows.removeAllViews();
        if (WidgetViewHolder.showTileError(tvError, dashboard.getMessage())) {
            llHeader.setVisibility(View.GONE);
            tvFooter.setVisibility(View.GONE);
            return;
        }
        llHeader.setVisibility(View.VISIBLE);
        tvHeaderLeft.setText(WidgetViewHolder.translate(context, R.string.business_left_leg));
        tvHeaderRight.setText(WidgetViewHolder.translate(context, R.string.business_right_leg));

        // A null leg is replaced by a new MydailyLeg so every getter below runs on an object.
        MydailyLeg left = dashboard.getLeftLeg() != null ? dashboard.getLeftLeg() : new MydailyLeg();
        MydailyLeg right = dashboard.getRightLeg() != null ? dashboard.getRightLeg() : new MydailyLeg();
        // Rows appear on screen in the order of these calls.
        addLegRow(context, R.string.business_leg_total_bv, left.getTotalBv(), right.getTotalBv());
        addLegRow(context, R.string.business_leg_personal_volume, left.getPersonalVolume(), right.getPersonalVolume());
        addLegRow(context, R.string.business_leg_binary_bv, left.getBinaryBv(), right.getBinaryBv());
        addLegRow(context, R.string.business_leg_enroller_bv, left.getEnrollerBv(), right.getEnrollerBv());
        addLegRow(context, R.string.business_leg_fast_start_bv, left.getFastStartBv(), right.getFastStartBv());
        addLegRow(context, R.string.business_leg_autoships, left.getAutoships(), right.getAutoships());
        addLegRow(context, R.string.business_leg_new_affiliates, left.getNewAffiliates(), right.getNewAffiliates());
        addLegRow(context, R.string.business_leg_personal_affiliates, left.getPersonalAffiliates(), right.getPersonalAffiliates());
        addLegRow(context, R.string.business_leg_new_pres, left.getNewPres(), right.getNewPres());
        addLegRow(context, R.string.business_leg_carry_over, left.getCarryOver(), right.getCarryOver());

        // When no leg has a week, month or timestamp, period returns the empty string.
        WidgetViewHolder.setTextOrGone(tvFooter, period(left, right));
    }

    /**
     * Left "120" and right "" give a row reading 120 and a dash; both empty adds nothing.
     */
    private void addLegRow(Context context, int labelId, String left, String right) {
        if (TextUtils.isEmpty(left) && TextUtils.isEmpty(right)) return;
        WidgetViewHolder.addValueRow(llRows, WidgetViewHolder.translate(context, labelId),
                TextUtils.isEmpty(left) ? "-" : left, TextUtils.isEmpty(right) ? "-" : right);
    }

    /**
     * The week and month the figures are for and when they were taken, from whichever leg has
     * them.
     */
    static String period(MydailyLeg left, MydailyLeg right) {
        // Each part takes the left leg's value when non-empty, otherwise the right leg's, which
        // may itself be empty or null.
        String week = firstNonEmpty(left.getWeekDesc(), right.getWeekDesc());
        String month = firstNonEmpty(left.getMonthDesc(), right.getMonthDesc());
        String stamp = firstNonEmpty(left.getTimeStamp(), right.getTimeStamp());
        StringBuilder builder = new StringBuilder();
        // Empty parts are dropped and the rest joined by a middle dot, e.g. week "W3", no month
        // and stamp "T" give "W3 · T"; all three empty give "".
        for (String part : new String[]{week, month, stamp}) {
            if (TextUtils.isEmpty(part)) continue;
            // The separator goes only between parts, never before the first.
            if (builder.length() > 0) builder.append(" \u00b7 ");
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Returns second unchanged, null included, whenever first is null or empty.
     */
    static String firstNonEmpty(String first, String second) {
        return !TextUtils.isEmpty(first) ? first : second;
    }
}
