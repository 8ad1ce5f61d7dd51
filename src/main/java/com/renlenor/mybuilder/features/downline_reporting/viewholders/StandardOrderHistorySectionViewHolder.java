/*
 * Shows the order history as a paged section tile, reusing every view and the paging of the
 * personally enrolled tile.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.orderhistory.StandardOrderHistory;

/**
 * The dynamic order history tile: order pages with their tables and the tile's buttons.
 */
public class StandardOrderHistorySectionViewHolder extends StandardPersonallyEnrolledSectionViewHolder {

    public StandardOrderHistorySectionViewHolder(View itemView) {
        super(itemView);
    }

    public void setData(StandardOrderHistory history) {
        // The title is always the translated order history string; the history's message is passed
        // as the tile error, and paging starts at the first sorted page.
        bindSection(WidgetViewHolder.translate(itemView.getContext(), R.string.business_order_history),
                history.getMessage(), history.getPagination(), history.getCta(), 0);
    }
}
