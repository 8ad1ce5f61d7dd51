package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.adapters.NewEnrollmentsAdapter;

/**
 * The new enrollments tile: the generic tile with a "view all" button under the first
 * enrollments. The business adapter shows the button and sets its click when there are more
 * enrollments than the tile lists.
 */
public class WidgetEnrollmentViewHolder extends WidgetViewHolder {

    @BindView(R.id.bAll)
    public TextView bAll;

    public WidgetEnrollmentViewHolder(View itemView) {
        super(itemView);
        // bAll is already bound here because the parent constructor runs ButterKnife.bind on this
        // holder.
        bAll.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        bAll.setText(translate(itemView.getContext(), R.string.business_view_all));
    }

    /**
     * Binds like the generic tile. A recycled row keeps the button only while its enrollments
     * still hold more than the tile lists.
     */
    @Override
    public void init(String title, Context context, RecyclerView.Adapter adapter) {
        // Any adapter other than NewEnrollmentsAdapter counts as having no more. When there is
        // more, the business adapter shows the button and sets its click.
        boolean hasMore = adapter instanceof NewEnrollmentsAdapter && ((NewEnrollmentsAdapter) adapter).hasMore();
        if (!hasMore) {
            bAll.setVisibility(View.GONE);
            bAll.setOnClickListener(null);
        }
        super.init(title, context, adapter);
    }
}
