/*
 * Draws a rank graph card from a Widget. It binds the first rank graph entry, then shows either an
 * error or a spinner of rank titles, and lists the selected rank's requirements as progress rows.
 * setData refills mRanks with the non-null ranks. The spinner listener shares that list and maps a
 * picked position back to a rank, so the list, the adapter titles and the positions must stay in
 * the same order. The first selection is drawn directly, and later picks redraw only the
 * requirements.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRank;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.StandardRequirement;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphDynamic;

import java.util.ArrayList;
import java.util.List;

/**
 * The dynamic rank graph tile: the current rank, a picker of ranks and the requirements of the
 * picked rank with their progress. The tile stays hidden until it is bound.
 */
public class StandardRankGraphDynamicViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-visible so the generated binding can assign it.
     */
    @BindView(R.id.cardview)
    View cardView;
    @BindView(R.id.tvRankGraphTitle)
    TextView tvTitle;
    @BindView(R.id.tvRankGraphCurrent)
    TextView tvCurrent;
    @BindView(R.id.tvRankGraphError)
    TextView tvError;
    @BindView(R.id.spinnerRankGraph)
    Spinner spinnerRank;
    @BindView(R.id.llRankGraphRequirements)
    LinearLayout llRequirements;

    /**
     * Non-null ranks of the last bind, in data order; cleared on every bind so a recycled holder
     * never maps positions to old ranks.
     */
    private final List<StandardRank> mRanks = new ArrayList<>();

    public StandardRankGraphDynamicViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binds the widget's first rank graph; without one the tile is hidden.
     */
    public void setData(Widget widget) {
        Context context = itemView.getContext();
        StandardRankGraphDynamic graph = widget.getStandardRankGraphDynamic().size() > 0 ? widget.getStandardRankGraphDynamic().get(0) : null;
        if (graph == null) {
            cardView.setVisibility(View.GONE);
            return;
        }
        cardView.setVisibility(View.VISIBLE);
        WidgetViewHolder.setTextOrGone(tvTitle, widget.getTitle());
        WidgetViewHolder.setTextOrGone(tvCurrent, TextUtils.isEmpty(graph.getCurrentRank()) ? null
                : WidgetViewHolder.translate(context, R.string.business_current_rank) + ": " + graph.getCurrentRank());
        // Both are cleared before the error check, so an error bind leaves no ranks or rows from
        // an earlier bind.
        mRanks.clear();
        llRequirements.removeAllViews();
        if (WidgetViewHolder.showTileError(tvError, graph.getErrors() != null ? graph.getErrors().getMessage() : null)) {
            spinnerRank.setVisibility(View.GONE);
            return;
        }
        if (graph.getRanks() != null) {
            // Null entries are skipped, so spinner positions index mRanks rather than the raw
            // list.
            for (StandardRank rank : graph.getRanks()) if (rank != null) mRanks.add(rank);
        }
        if (mRanks.isEmpty()) {
            spinnerRank.setVisibility(View.GONE);
            return;
        }

        String[] titles = new String[mRanks.size()];
        // Picks the last rank whose id, as text, equals the current rank id: ids 3, 5, 7 with "5"
        // give 1, while no match or a null id keeps 0.
        int selected = 0;
        for (int i = 0; i < mRanks.size(); i++) {
            titles[i] = mRanks.get(i).getTitle() != null ? mRanks.get(i).getTitle() : "";
            if (String.valueOf(mRanks.get(i).getId()).equals(graph.getCurrentRankId())) selected = i;
        }
        spinnerRank.setVisibility(View.VISIBLE);
        // Detached first so the previous bind's listener does not react while the adapter and
        // selection are replaced.
        spinnerRank.setOnItemSelectedListener(null);
        spinnerRank.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, titles));
        spinnerRank.setSelection(selected);
        // Draws the selected rank now instead of depending on the listener, which is attached only
        // afterwards.
        showRequirements(mRanks.get(selected));
        // Every rank's requirements came with the tile, so picking one only redraws
        spinnerRank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check ignores positions outside the current list.
                if (position >= 0 && position < mRanks.size()) showRequirements(mRanks.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Rebuilds the requirement rows for one rank; a null requirements list or a null entry adds
     * nothing.
     */
    private void showRequirements(StandardRank rank) {
        llRequirements.removeAllViews();
        if (rank.getRequirements() == null) return;
        for (StandardRequirement requirement : rank.getRequirements()) {
            if (requirement == null) continue;
            float progress = requirement.getProgress();
            // Values in (0, 1] are read as fractions and all others as percents, then clamped to
            // 0..100 and truncated: 0.456 gives 45, exactly 1 gives 100, 150 gives 100 and -5
            // gives 0.
            if (progress > 0 && progress <= 1) progress *= 100;
            WidgetViewHolder.addProgressRow(llRequirements, requirement.getTitle(), requirement.getContent(),
                    (int) Math.max(0, Math.min(100, progress)), null);
        }
    }
}
