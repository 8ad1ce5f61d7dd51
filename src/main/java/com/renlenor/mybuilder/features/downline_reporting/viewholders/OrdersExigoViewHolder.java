/*
 * Fills the orders tile from an OrdersExigo response. After the error check it shows the
 * month-to-date total, one value row per non-null order with its money and PV totals, and the
 * no-orders text only when no row was added. Rows are removed at the start of every bind so a
 * recycled holder starts empty.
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
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrderExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.o2connection.OrdersExigo;

/**
 * The orders tile: the total of the month so far, then each order with its date and number, its
 * amount and its PV.
 */
public class OrdersExigoViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvOrdersTitle)
    TextView tvTitle;
    @BindView(R.id.tvOrdersError)
    TextView tvError;
    @BindView(R.id.tvOrdersTotal)
    TextView tvTotal;
    @BindView(R.id.llOrdersRows)
    LinearLayout llRows;
    @BindView(R.id.tvOrdersEmpty)
    TextView tvEmpty;

    public OrdersExigoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(OrdersExigo orders) {
        Context context = itemView.getContext();
        tvTitle.setText(WidgetViewHolder.translate(context, R.string.business_orders));
        // Cleared before the error check so an error tile shows no rows from an earlier bind.
        llRows.removeAllViews();
        if (WidgetViewHolder.showTileError(tvError, orders.getMessage())) {
            tvTotal.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
            return;
        }
        // A blank total passes null; otherwise the translated label and the total are joined by a
        // colon.
        WidgetViewHolder.setTextOrGone(tvTotal, TextUtils.isEmpty(orders.getTotalMonthToDate()) ? null
                : WidgetViewHolder.translate(context, R.string.business_total_month_to_date) + ": " + orders.getTotalMonthToDate());

        int count = 0;
        if (orders.getOrders() != null) {
            // Translated once, outside the loop, and reused as the unit for every PV value.
            String pv = WidgetViewHolder.translate(context, R.string.business_pv);
            for (OrderExigo order : orders.getOrders()) {
                if (order == null) continue;
                count++;
                // With an id the label has two lines, the date and then "#" with the id, e.g.
                // "#1042"; without one, only the date.
                String label = order.getId() != null ? order.getCreatedDate() + "\n#" + order.getId() : order.getCreatedDate();
                // A blank PV total passes null as the third value instead of a bare PV label.
                WidgetViewHolder.addValueRow(llRows, label, order.getMoneyTotal(),
                        TextUtils.isEmpty(order.getPvTotal()) ? null : order.getPvTotal() + " " + pv);
            }
        }
        // count is zero for a null list, an empty list or a list of only nulls, and each of these
        // shows the no-orders text.
        WidgetViewHolder.setTextOrGone(tvEmpty, count == 0 ? WidgetViewHolder.translate(context, R.string.business_no_orders) : null);
    }
}
