/*
 * Fills the order history tile from an OrdersHistory in one setData pass. It first resets the
 * title, hides the total and clears old rows, because a recycled holder still holds the views of
 * its previous item. If showTileError reports the history's message, the empty text is hidden and
 * the bind ends. Otherwise each non-null order becomes one value row, and the number of rows added
 * decides whether the no-orders text is shown.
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
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrderHistory;
import com.renlenor.mybuilder.features.downline_reporting.models.orderhistory.OrdersHistory;

/**
 * The order history tile: each order with its date and number, its amount and its CV.
 */
public class OrdersHistoryViewHolder extends RecyclerView.ViewHolder {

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

    public OrdersHistoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(OrdersHistory history) {
        Context context = itemView.getContext();
        tvTitle.setText(WidgetViewHolder.translate(context, R.string.business_order_history));
        // The total view is hidden on every bind, and nothing in this holder ever fills it.
        tvTotal.setVisibility(View.GONE);
        // Rows are appended on each bind, so without this clear, rows from earlier binds would
        // pile up under the new ones.
        llRows.removeAllViews();
        if (WidgetViewHolder.showTileError(tvError, history.getMessage())) {
            tvEmpty.setVisibility(View.GONE);
            return;
        }

        // Only non-null orders are counted, so a list made only of nulls still shows the no-orders
        // text.
        int count = 0;
        if (history.getOrders() != null) {
            String cv = WidgetViewHolder.translate(context, R.string.business_cv);
            for (OrderHistory order : history.getOrders()) {
                if (order == null) continue;
                count++;
                // With an id of 42, the label is the created date, a line break, then "#42".
                // Without an id, the label is the date alone.
                String label = order.getId() != null ? order.getCreatedDate() + "\n#" + order.getId() : order.getCreatedDate();
                // The CV part is null when cvTotal is null or empty. Otherwise it is the value, a
                // space, then the translated CV word, for example "12 " plus that word.
                WidgetViewHolder.addValueRow(llRows, label, order.getMoneyTotal(),
                        TextUtils.isEmpty(order.getCvTotal()) ? null : order.getCvTotal() + " " + cv);
            }
        }
        // Passes null once at least one row was added, and the translated no-orders text when none
        // was.
        WidgetViewHolder.setTextOrGone(tvEmpty, count == 0 ? WidgetViewHolder.translate(context, R.string.business_no_orders) : null);
    }
}
