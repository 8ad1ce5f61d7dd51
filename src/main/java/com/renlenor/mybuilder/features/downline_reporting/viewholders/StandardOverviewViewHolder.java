/*
 * Binds the overview tile in two stages. setData fills the profile header, then, unless the
 * overview carries an error message, copies the non-null pagination entries into mPages and shows
 * the first. showPage rebuilds one page's grid rows and buttons and sets up the pager arrows,
 * whose listeners, set once in the constructor, call showPage with the neighbouring index. mPages
 * and mPage are shared between these calls and reset on every setData, so a recycled holder starts
 * on the new overview's first page.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Grid;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverview;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.overview.StandardOverviewPagination;

import java.util.ArrayList;
import java.util.List;

/**
 * The dynamic overview tile: the member's photo, name, rank, subtitle and join date, then pages
 * of labelled figures (a grid with a title) with their buttons, one page at a time.
 */
public class StandardOverviewViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cardview)
    View cardView;
    @BindView(R.id.tvOverviewTitle)
    TextView tvTitle;
    @BindView(R.id.tvProfileError)
    TextView tvError;
    @BindView(R.id.ivProfilePhoto)
    ImageView ivPhoto;
    @BindView(R.id.tvProfileName)
    TextView tvName;
    @BindView(R.id.tvProfileRank)
    TextView tvRank;
    @BindView(R.id.tvOverviewSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.tvProfileJoinDate)
    TextView tvJoinDate;
    @BindView(R.id.llOverviewPager)
    View llPager;
    @BindView(R.id.ivOverviewPrev)
    ImageView ivPrev;
    @BindView(R.id.tvOverviewPage)
    TextView tvPage;
    @BindView(R.id.tvOverviewPageCount)
    TextView tvPageCount;
    @BindView(R.id.ivOverviewNext)
    ImageView ivNext;
    @BindView(R.id.llOverviewGrid)
    LinearLayout llGrid;
    @BindView(R.id.llOverviewCta)
    LinearLayout llCta;

    /**
     * The non-null pages of the overview currently bound; emptied at the start of each setData.
     */
    private final List<StandardOverviewPagination> mPages = new ArrayList<>();
    private int mPage = 0;

    public StandardOverviewViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
        ivPrev.setColorFilter(accent, PorterDuff.Mode.SRC_IN);
        ivNext.setColorFilter(accent, PorterDuff.Mode.SRC_IN);
        // At the ends an arrow tap passes an out-of-range index, which showPage clamps, so the
        // page stays the same.
        ivPrev.setOnClickListener(view -> showPage(mPage - 1));
        ivNext.setOnClickListener(view -> showPage(mPage + 1));
    }

    public void setData(Widget widget, StandardOverview overview) {
        Context context = itemView.getContext();
        cardView.setVisibility(View.VISIBLE);
        WidgetViewHolder.setTextOrGone(tvTitle, widget.getTitle());
        WidgetViewHolder.loadImage(ivPhoto, overview.getPhotoUrl(), true);
        tvName.setText(overview.getName());
        WidgetViewHolder.setTextOrGone(tvRank, overview.getRank());
        WidgetViewHolder.setTextOrGone(tvSubtitle, overview.getSubtitle());
        String joinLabel = !TextUtils.isEmpty(overview.getJoinDateLabel()) ? overview.getJoinDateLabel()
                : WidgetViewHolder.translate(context, R.string.business_join_date);
        // Shown as the label, a colon, a space and the date; without a join date the row is hidden
        // even when a label exists.
        WidgetViewHolder.setTextOrGone(tvJoinDate, TextUtils.isEmpty(overview.getJoinDate()) ? null : joinLabel + ": " + overview.getJoinDate());

        // Cleared before the error check so pages from a previous overview never survive into a
        // tile that shows an error.
        mPages.clear();
        // With an error the photo, name, rank, subtitle and join date stay visible; only the paged
        // part and its buttons are hidden.
        if (WidgetViewHolder.showTileError(tvError, overview.getMessage())) {
            llPager.setVisibility(View.GONE);
            llGrid.removeAllViews();
            llGrid.setVisibility(View.GONE);
            llCta.removeAllViews();
            llCta.setVisibility(View.GONE);
            return;
        }
        if (overview.getPagination() != null) {
            for (StandardOverviewPagination page : overview.getPagination()) {
                if (page != null) mPages.add(page);
            }
        }
        showPage(0);
    }

    private void showPage(int index) {
        llGrid.removeAllViews();
        if (mPages.isEmpty()) {
            llPager.setVisibility(View.GONE);
            llGrid.setVisibility(View.GONE);
            llCta.removeAllViews();
            llCta.setVisibility(View.GONE);
            return;
        }
        // Clamps the index: with 3 pages, 5 becomes 2 and -1 becomes 0.
        mPage = Math.max(0, Math.min(mPages.size() - 1, index));
        StandardOverviewPagination page = mPages.get(mPage);

        boolean paged = mPages.size() > 1;
        // A single page still shows the pager row when it has a grid title, so the title appears
        // without arrows or a count.
        llPager.setVisibility(paged || !TextUtils.isEmpty(page.getGridTitle()) ? View.VISIBLE : View.GONE);
        tvPage.setText(page.getGridTitle() != null ? page.getGridTitle() : "");
        tvPageCount.setVisibility(paged ? View.VISIBLE : View.GONE);
        tvPageCount.setText((mPage + 1) + " / " + mPages.size());
        // INVISIBLE rather than GONE keeps the arrows' space, so the title sits in the same place
        // for single-page and multi-page overviews.
        ivPrev.setVisibility(paged ? View.VISIBLE : View.INVISIBLE);
        ivNext.setVisibility(paged ? View.VISIBLE : View.INVISIBLE);
        // On the first or last page the matching arrow is disabled and dimmed to 30 percent
        // opacity.
        ivPrev.setEnabled(mPage > 0);
        ivPrev.setAlpha(mPage > 0 ? 1f : 0.3f);
        ivNext.setEnabled(mPage < mPages.size() - 1);
        ivNext.setAlpha(mPage < mPages.size() - 1 ? 1f : 0.3f);

        if (page.getGrid() != null) {
            for (Grid grid : page.getGrid()) {
                if (grid != null) WidgetViewHolder.addValueRow(llGrid, grid.getLabel(), grid.getContent());
            }
        }
        llGrid.setVisibility(llGrid.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        // Buttons belong to each page, so they are rebuilt on every page change.
        StandardGraphDynamicViewHolder.bindCtas(llCta, page.getCta());
    }
}
