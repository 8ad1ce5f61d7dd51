/*
 * Fills a commissions tile that reuses the legs layout. setData clears the rows, then either hands
 * the response message to WidgetViewHolder.showTileError and stops, or walks each commission
 * period. Each period adds a value row with its total and currency code, followed by one indented
 * row per bonus. The header and the bar of the legs layout are hidden on every bind. The count of
 * non-null periods picks the footer: zero periods gives the translated no-earnings text, and any
 * other count passes null.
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
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionBonusResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.CommissionResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.earnings.Earnings61;

/**
 * The commissions tile (it uses the legs layout): one row per commission period with its total,
 * and under it the bonuses that make it up.
 */
public class Earnings61ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvLegsTitle)
    TextView tvTitle;
    @BindView(R.id.tvLegsError)
    TextView tvError;
    /**
     * Part of the shared legs layout that this tile never uses; setData hides it on every bind.
     */
    @BindView(R.id.llLegsHeader)
    View llHeader;
    @BindView(R.id.llLegsBar)
    View llBar;
    @BindView(R.id.llLegsRows)
    LinearLayout llRows;
    @BindView(R.id.tvLegsFooter)
    TextView tvFooter;

    public Earnings61ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Rebuilds the whole tile on every call, so a recycled holder starts from empty rows.
     */
    public void setData(Earnings61 earnings) {
        Context context = itemView.getContext();
        tvTitle.setText(WidgetViewHolder.translate(context, R.string.business_earnings));
        llHeader.setVisibility(View.GONE);
        llBar.setVisibility(View.GONE);
        llRows.removeAllViews();
        // When showTileError returns true the rows stay empty and the footer is hidden.
        if (WidgetViewHolder.showTileError(tvError, earnings.getMessage())) {
            tvFooter.setVisibility(View.GONE);
            return;
        }

        // Counts only non-null commissions, so an empty or all-null list leaves zero and selects
        // the no-earnings footer.
        int periods = 0;
        if (earnings.getCommissions() != null && earnings.getCommissions().getCommissionResponse() != null) {
            for (CommissionResponse commission : earnings.getCommissions().getCommissionResponse()) {
                if (commission == null) continue;
                periods++;
                // A blank period description falls back to the week, e.g. description "" and week
                // "W12" label the row W12.
                String period = !TextUtils.isEmpty(commission.getPeriodDescription()) ? commission.getPeriodDescription() : commission.getWeek();
                WidgetViewHolder.addValueRow(llRows, period, WidgetViewHolder.join(commission.getCommissionTotal(), commission.getCurrencyCode()));
                if (commission.getBonuses() != null && commission.getBonuses().getCommissionBonusResponse() != null) {
                    for (CommissionBonusResponse bonus : commission.getBonuses().getCommissionBonusResponse()) {
                        if (bonus == null) continue;
                        // addValueRow returns the row it added so it can be padded; 16 is in dp,
                        // so at density 2.0 the start padding grows by 32 px.
                        View row = WidgetViewHolder.addValueRow(llRows, bonus.getDescription(), bonus.getAmount());
                        // Bonuses are indented under their period
                        row.setPaddingRelative(row.getPaddingStart() + (int) (16 * context.getResources().getDisplayMetrics().density),
                                row.getPaddingTop(), row.getPaddingEnd(), row.getPaddingBottom());
                    }
                }
            }
        }
        WidgetViewHolder.setTextOrGone(tvFooter, periods == 0 ? WidgetViewHolder.translate(context, R.string.business_no_earnings) : null);
    }
}
