package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Pagination;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.personally.StandardPersonallyEnrolled;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The personally enrolled tile, and the base of the other paged dynamic tiles: the tile's pages
 * (in sort order) are shown one at a time with arrows to move between them; a page has a title,
 * a subtitle, an optional progress and a table. Call-to-action buttons sit under the pages.
 */
public class StandardPersonallyEnrolledSectionViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cardview)
    View cardView;
    @BindView(R.id.tvSectionTitle)
    TextView tvTitle;
    @BindView(R.id.tvSectionError)
    TextView tvError;
    @BindView(R.id.llSectionPager)
    View llPager;
    @BindView(R.id.ivSectionPrev)
    ImageView ivPrev;
    @BindView(R.id.tvSectionPage)
    TextView tvPage;
    @BindView(R.id.tvSectionPageCount)
    TextView tvPageCount;
    @BindView(R.id.ivSectionNext)
    ImageView ivNext;
    @BindView(R.id.tvSectionSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.pbSectionProgress)
    ProgressBar pbProgress;
    @BindView(R.id.tvSectionProgress)
    TextView tvProgress;
    @BindView(R.id.tlSectionTable)
    TableLayout tlTable;
    @BindView(R.id.llSectionCta)
    LinearLayout llCta;

    private final List<Pagination> mPages = new ArrayList<>();
    private int mPage = 0;

    public StandardPersonallyEnrolledSectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
        ivPrev.setColorFilter(accent, PorterDuff.Mode.SRC_IN);
        ivNext.setColorFilter(accent, PorterDuff.Mode.SRC_IN);
        // The listeners read mPage when tapped, so they always move from the page shown, across
        // binds of this recycled holder.
        ivPrev.setOnClickListener(view -> showPage(mPage - 1));
        ivNext.setOnClickListener(view -> showPage(mPage + 1));
    }

    public void setData(StandardPersonallyEnrolled enrolled) {
        bindSection(WidgetViewHolder.translate(itemView.getContext(), R.string.business_personally_enrolled),
                enrolled.getMessage(), enrolled.getPagination(), enrolled.getCta(), 0);
    }

    /**
     * Binds a paged tile and shows the page at startPage of the sorted pages. With an error only the
     * title and the error show.
     */
    protected void bindSection(String title, String error, List<Pagination> pages, List<Cta> ctas, int startPage) {
        cardView.setVisibility(View.VISIBLE);
        WidgetViewHolder.setTextOrGone(tvTitle, title);
        // Cleared on every bind so a recycled holder never pages through a previous tile's pages.
        mPages.clear();
        if (WidgetViewHolder.showTileError(tvError, error)) {
            llPager.setVisibility(View.GONE);
            tvSubtitle.setVisibility(View.GONE);
            pbProgress.setVisibility(View.GONE);
            tvProgress.setVisibility(View.GONE);
            tlTable.removeAllViews();
            tlTable.setVisibility(View.GONE);
            llCta.removeAllViews();
            llCta.setVisibility(View.GONE);
            return;
        }
        mPages.addAll(sortedPages(pages));
        // The buttons belong to the tile, not to a page. They are bound once here and stay while
        // pages change.
        StandardGraphDynamicViewHolder.bindCtas(llCta, ctas);
        showPage(startPage);
    }

    /**
     * The non-null pages in ascending sort order; pages with the same order keep theirs.
     */
    static List<Pagination> sortedPages(List<Pagination> pages) {
        List<Pagination> sorted = new ArrayList<>();
        if (pages != null) {
            for (Pagination page : pages) if (page != null) sorted.add(page);
        }
        // Integer.compare avoids the overflow of subtracting two orders. Collections.sort is
        // stable, so equal orders keep their list order.
        Collections.sort(sorted, (first, second) -> Integer.compare(first.getSortOrder(), second.getSortOrder()));
        return sorted;
    }

    /**
     * The sorted pages of the tile being shown.
     */
    protected List<Pagination> getPages() {
        // This is the live list, not a copy: changes made through it change what showPage uses.
        return mPages;
    }

    /**
     * Shows the page at index, clamped to the pages there are.
     */
    protected void showPage(int index) {
        // With no pages, the buttons bound in bindSection stay; only the page parts are hidden.
        if (mPages.isEmpty()) {
            llPager.setVisibility(View.GONE);
            tvSubtitle.setVisibility(View.GONE);
            pbProgress.setVisibility(View.GONE);
            tvProgress.setVisibility(View.GONE);
            tlTable.removeAllViews();
            tlTable.setVisibility(View.GONE);
            return;
        }
        // Clamped: with 3 pages, index -1 gives 0 and 5 gives 2.
        mPage = Math.max(0, Math.min(mPages.size() - 1, index));
        Pagination page = mPages.get(mPage);

        // Unlike the overview, the pager row shows whenever there is a page, so a single page
        // still shows its title.
        llPager.setVisibility(View.VISIBLE);
        tvPage.setText(page.getTitle() != null ? page.getTitle() : "");
        boolean paged = mPages.size() > 1;
        tvPageCount.setVisibility(paged ? View.VISIBLE : View.GONE);
        tvPageCount.setText((mPage + 1) + " / " + mPages.size());
        // INVISIBLE rather than GONE keeps the arrows' space, so the title stays in place on a
        // single page.
        ivPrev.setVisibility(paged ? View.VISIBLE : View.INVISIBLE);
        ivNext.setVisibility(paged ? View.VISIBLE : View.INVISIBLE);
        // At either end the arrow is disabled and drawn at 30% opacity.
        ivPrev.setEnabled(mPage > 0);
        ivPrev.setAlpha(mPage > 0 ? 1f : 0.3f);
        ivNext.setEnabled(mPage < mPages.size() - 1);
        ivNext.setAlpha(mPage < mPages.size() - 1 ? 1f : 0.3f);

        WidgetViewHolder.setTextOrGone(tvSubtitle, page.getSubTitle());
        int percent = progressPercent(page.getProgress());
        WidgetViewHolder.setProgress(pbProgress, percent);
        // The raw progress text shows only when it gave a percent. Otherwise percent is -1 and the
        // text is hidden.
        WidgetViewHolder.setTextOrGone(tvProgress, percent >= 0 ? page.getProgress() : null);
        StandardGraphTableDynamicViewHolder.bindTable(tlTable, page.getTableContent());
    }

    /**
     * A page's progress text as a percent: "75%" and "75" give 75, "0.75" gives 75; -1 when
     * there is no number.
     */
    static int progressPercent(String progress) {
        double value = WidgetViewHolder.parseNumber(progress);
        if (Double.isNaN(value)) return -1;
        // A value in (0, 1] with a decimal point and no "%" is a fraction: "0.75" gives 75 and
        // "1.0" gives 100. "1" stays 1, and "0.5%" stays 0.5, which truncates to 0.
        if (!progress.contains("%") && value > 0 && value <= 1 && progress.contains(".")) value *= 100;
        // Clamped to 0..100 and truncated: "150" gives 100 and "33.9" gives 33.
        return (int) Math.max(0, Math.min(100, value));
    }
}
