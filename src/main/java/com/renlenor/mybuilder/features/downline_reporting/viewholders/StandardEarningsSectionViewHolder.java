package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.text.TextUtils;
import android.view.View;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.earnings.StandardEarnings;

/**
 * The dynamic earnings tile: earnings pages (periods) with their tables, shown in the personally
 * enrolled tile's layout.
 */
public class StandardEarningsSectionViewHolder extends StandardPersonallyEnrolledSectionViewHolder {

    public StandardEarningsSectionViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * title is the tile's title; without one the tile is called "Earnings".
     */
    public void setData(StandardEarnings earnings, String title) {
        // The shared bindSection draws this tile. An errors object with a message shows only the
        // title and that message; otherwise the first sorted page is shown.
        bindSection(!TextUtils.isEmpty(title) ? title : WidgetViewHolder.translate(itemView.getContext(), R.string.business_earnings),
                earnings.getErrors() != null ? earnings.getErrors().getMessage() : null,
                earnings.getPagination(), earnings.getCta(), 0);
    }
}
