package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.rankadvance.StandardRankAdvancement;

import java.util.List;

/**
 * The dynamic rank advancement tile: the current rank and the days left in the period, then one
 * page per rank with its progress and requirements table, opened at the current rank.
 */
public class StandardRankAdvancementSectionViewHolder extends StandardPersonallyEnrolledSectionViewHolder {

    @BindView(R.id.tvSectionCurrentRank)
    TextView tvCurrentRank;
    @BindView(R.id.tvSectionDaysRemaining)
    TextView tvDaysRemaining;

    public StandardRankAdvancementSectionViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Binds the widget's first rank advancement; without one the tile is hidden.
     */
    public void setData(Widget widget) {
        Context context = itemView.getContext();
        StandardRankAdvancement item = widget.getStandardRankAdvancement().size() > 0 ? widget.getStandardRankAdvancement().get(0) : null;
        if (item == null) {
            cardView.setVisibility(View.GONE);
            return;
        }
        // Without a widget title, the translated rank-advancement string is used.
        String title = !TextUtils.isEmpty(widget.getTitle()) ? widget.getTitle() : WidgetViewHolder.translate(context, R.string.business_rank_advancement);
        // A non-empty message counts as an error. It hides the current rank and the days left, and
        // it is passed on to bindSection.
        boolean error = !TextUtils.isEmpty(item.getMessage());
        WidgetViewHolder.setTextOrGone(tvCurrentRank, error || TextUtils.isEmpty(item.getCurrentRank()) ? null
                : WidgetViewHolder.translate(context, R.string.business_current_rank) + ": " + item.getCurrentRank());
        WidgetViewHolder.setTextOrGone(tvDaysRemaining, error || TextUtils.isEmpty(item.getDaysRemaining()) ? null
                : WidgetViewHolder.translate(context, R.string.business_days_remaining) + ": " + item.getDaysRemaining());

        // currentPage searches the list in sortedPages order, so the index it returns is a
        // position in that order.
        List<Pagination> sorted = sortedPages(item.getRanks());
        bindSection(title, item.getMessage(), item.getRanks(), item.getCta(), currentPage(sorted, item.getCurrentRankId()));
    }

    /**
     * The page of the current rank: the one with the current rank's id, else the first page
     * flagged as current, else the first page.
     */
    private static int currentPage(List<Pagination> pages, int currentRankId) {
        // A matching id wins over the current flag. For ids [3, 5, 7] and current id 5 this
        // returns 1. An empty list falls through and returns 0.
        for (int i = 0; i < pages.size(); i++) {
            if (pages.get(i).getId() == currentRankId) return i;
        }
        for (int i = 0; i < pages.size(); i++) {
            // A non-zero currentRank marks a page as current. The first such page is used.
            if (pages.get(i).getCurrentRank() != 0) return i;
        }
        return 0;
    }
}
