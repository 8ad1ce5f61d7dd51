/*
 * Shows a Dashboard's week, month and total earnings in accent-coloured text, or the tile error in
 * their place. The constructor binds the views and colours the three value fields once from
 * ThemeManager's accent, so setData only sets text. setData hides the value block when
 * showTileError returns true and makes it visible again otherwise, so a recycled holder recovers
 * from an earlier error.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard;

/**
 * The earnings tile: the member's earnings of the week, of the month and in total.
 */
public class EarningsViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvEarningsTitle)
    TextView tvTitle;
    @BindView(R.id.tvEarningsError)
    TextView tvError;
    @BindView(R.id.llEarningsValues)
    View llValues;
    @BindView(R.id.tvEarningsWeek)
    TextView tvWeek;
    @BindView(R.id.tvEarningsMonth)
    TextView tvMonth;
    @BindView(R.id.tvEarningsTotal)
    TextView tvTotal;

    public EarningsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Color.parseColor throws IllegalArgumentException if the accent string is not a colour it
        // can parse.
        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
        tvWeek.setTextColor(accent);
        tvMonth.setTextColor(accent);
        tvTotal.setTextColor(accent);
    }

    public void setData(Dashboard dashboard) {
        tvTitle.setText(WidgetViewHolder.translate(itemView.getContext(), R.string.business_earnings));
        if (WidgetViewHolder.showTileError(tvError, dashboard.getMessage())) {
            llValues.setVisibility(View.GONE);
            return;
        }
        llValues.setVisibility(View.VISIBLE);
        tvWeek.setText(orDash(dashboard.getEarningsWeek()));
        tvMonth.setText(orDash(dashboard.getEarningsMonth()));
        tvTotal.setText(orDash(dashboard.getEarningsTotal()));
    }

    /**
     * Null and empty both become a dash, so a missing figure still fills its place.
     */
    private static String orDash(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }
}
