/*
 * Fills the rank advancement tile from the first RankAdvancement of a Widget. setData resets
 * firstLaunch, stores the widget id and sets the title. It then hides the card, or fills the rank
 * spinner followed by the qualified line, the previous and next rank line and one progress row per
 * requirement. An error reported by showTileError stops after the spinner, so the picker still
 * shows on an error tile. A later spinner pick hands the RankAdvancement, widget id and picked
 * position to the listener given through setListener.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.ArrayOfQualificationResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.QualificationResponse;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.models.vasayo.RankVasayo;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

import java.util.List;

/**
 * The rank advancement tile: a picker of ranks, whether the member qualifies for the picked rank
 * and their score, and each requirement of that rank with the actual against the required value.
 * Picking another rank asks the listener to fetch the tile for it.
 */
public class RankAdvancementViewHolder extends RecyclerView.ViewHolder {

    /**
     * Hidden when the widget has no rank advancement, and shown again otherwise.
     */
    @BindView(R.id.cardview)
    View cardView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.spinnerRank)
    Spinner spinnerRank;
    @BindView(R.id.tvRankError)
    TextView tvError;
    @BindView(R.id.tvRankQualified)
    TextView tvQualified;
    @BindView(R.id.tvRankScore)
    TextView tvScore;
    @BindView(R.id.tvRankNeighbours)
    TextView tvNeighbours;
    @BindView(R.id.llRankRequirements)
    LinearLayout llRequirements;

    /**
     * Set on every bind, so the selection the spinner reports while being filled is not passed on.
     */
    private boolean firstLaunch = true;
    /**
     * Stored on each bind and passed as the second argument to the listener.
     */
    private String widgetId;
    /**
     * May be null, in which case picks are ignored.
     */
    private ItemClickListener<RankAdvancement, String, Integer> listener;

    public RankAdvancementViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binds the widget's first rank advancement; without one the tile is hidden.
     */
    public void setData(Widget widget) {
        // Must be reset before initRanks, because the spinner listener set there reads this flag.
        firstLaunch = true;
        widgetId = widget.getId();
        tvTitle.setText(!TextUtils.isEmpty(widget.getTitle()) ? widget.getTitle()
                : WidgetViewHolder.translate(itemView.getContext(), R.string.business_rank_advancement));

        // The list itself must not be null, since size() is called on it directly. An empty list
        // yields null and hides the card.
        RankAdvancement item = widget.getRankAdvancement().size() > 0 ? widget.getRankAdvancement().get(0) : null;
        if (item == null) {
            cardView.setVisibility(View.GONE);
            return;
        }
        // Shown again because a recycled holder may have hidden it.
        cardView.setVisibility(View.VISIBLE);
        initRanks(item);

        // Cleared before the error check, so an error tile keeps no old requirement rows.
        llRequirements.removeAllViews();
        if (WidgetViewHolder.showTileError(tvError, item.getMessage())) {
            tvQualified.setVisibility(View.GONE);
            tvScore.setVisibility(View.GONE);
            tvNeighbours.setVisibility(View.GONE);
            return;
        }
        initQualified(item);
        initNeighbours(item);
        initRequirements(item);
    }

    /**
     * Can be called before or after setData, because the spinner listener reads this field only
     * when a pick happens.
     */
    public void setListener(ItemClickListener<RankAdvancement, String, Integer> listener) {
        this.listener = listener;
    }

    private void initRanks(RankAdvancement item) {
        List<RankVasayo> ranks = item.getRanks();
        // Removing the listener keeps a listener from a previous bind from firing for a spinner
        // that is now hidden.
        if (ranks == null || ranks.isEmpty()) {
            spinnerRank.setVisibility(View.GONE);
            spinnerRank.setOnItemSelectedListener(null);
            return;
        }
        spinnerRank.setVisibility(View.VISIBLE);
        // A null rank or null title becomes "", so each title index matches its index in the ranks
        // list.
        String[] titles = new String[ranks.size()];
        // Stays -1 when no rank's id equals RankID, and then setSelection is skipped. For three
        // ranks where only the second id equals RankID, selected ends as 1.
        int selected = -1;
        for (int i = 0; i < ranks.size(); i++) {
            RankVasayo rank = ranks.get(i);
            titles[i] = rank != null && rank.getTitle() != null ? rank.getTitle() : "";
            // The tile reports on the rank in RankID, so that rank is the one picked
            if (selected < 0 && rank != null && rank.getId() != null && rank.getId().equals(item.getRankID())) selected = i;
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(itemView.getContext(), android.R.layout.simple_spinner_dropdown_item, titles);
        spinnerRank.setAdapter(adapter);
        if (selected >= 0) spinnerRank.setSelection(selected);

        // A new listener is set on every bind, so it captures this bind's item and never an older
        // one.
        spinnerRank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The first callback after a bind is consumed and clears the flag, so only later
                // picks reach the listener.
                if (firstLaunch) {
                    firstLaunch = false;
                    return;
                }
                // Because titles mirror the ranks list one to one, the position also indexes
                // item.getRanks().
                if (listener != null) listener.onItemClicked(item, widgetId, position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void initQualified(RankAdvancement item) {
        Context context = itemView.getContext();
        // A null Qualifies counts as not qualified.
        boolean qualified = item.getQualifies() != null && item.getQualifies();
        String rank = item.getRankDescription();
        String status = WidgetViewHolder.translate(context, qualified ? R.string.downline_label_qualified : R.string.downline_label_qualified_no);
        tvQualified.setVisibility(View.VISIBLE);
        // With rank description R and no qualification, the text is "R: " followed by the
        // translated not-qualified label. An empty description leaves the label alone.
        tvQualified.setText(TextUtils.isEmpty(rank) ? status : rank + ": " + status);
        int color = qualified ? Color.parseColor(ThemeManager.ACCENT_COLOR()) : Color.parseColor("#929292");
        tvQualified.setTextColor(color);
        // Drawables loaded from the same resource share state. mutate() gives this copy its own
        // state, so tinting it does not recolour the same icon in other views.
        Drawable check = qualified ? ContextCompat.getDrawable(context, R.drawable.ic_check_circle_black_24dp) : null;
        if (check != null) {
            check = check.mutate();
            check.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        // A null start drawable clears a check that an earlier qualified bind left on this view.
        tvQualified.setCompoundDrawablesRelativeWithIntrinsicBounds(check, null, null, null);

        // An empty score passes null. Otherwise the text is the translated score word, ": ", then
        // the score.
        WidgetViewHolder.setTextOrGone(tvScore, TextUtils.isEmpty(item.getScore()) ? null
                : WidgetViewHolder.translate(context, R.string.business_score) + ": " + item.getScore());
    }

    /**
     * With both descriptions present the text has two lines separated by a newline. With neither,
     * an empty string is passed to setTextOrGone.
     */
    private void initNeighbours(RankAdvancement item) {
        Context context = itemView.getContext();
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(item.getBackRankDescription())) {
            builder.append(WidgetViewHolder.translate(context, R.string.business_previous_rank)).append(": ").append(item.getBackRankDescription());
        }
        if (!TextUtils.isEmpty(item.getNextRankDescription())) {
            if (builder.length() > 0) builder.append('\n');
            builder.append(WidgetViewHolder.translate(context, R.string.business_next_rank)).append(": ").append(item.getNextRankDescription());
        }
        WidgetViewHolder.setTextOrGone(tvNeighbours, builder.toString());
    }

    private void initRequirements(RankAdvancement item) {
        // Without qualification legs, no requirement rows are added.
        if (item.getPayeeQualificationLegs() == null || item.getPayeeQualificationLegs().getArrayOfQualificationResponse() == null) return;
        List<ArrayOfQualificationResponse> groups = item.getPayeeQualificationLegs().getArrayOfQualificationResponse();
        for (ArrayOfQualificationResponse group : groups) {
            if (group == null || group.getQualificationResponse() == null) continue;
            for (QualificationResponse requirement : group.getQualificationResponse()) {
                if (requirement == null) continue;
                double actual = WidgetViewHolder.parseNumber(requirement.getActual());
                double required = WidgetViewHolder.parseNumber(requirement.getRequired());
                // When percent gives a negative result, the completed field is tried instead.
                int percent = WidgetViewHolder.percent(actual, required);
                if (percent < 0) percent = completedPercent(requirement.getCompleted());
                boolean qualifies = requirement.getQualifies() != null && requirement.getQualifies();
                // A qualifying requirement always shows 100, whatever the figures gave.
                if (qualifies) percent = 100;
                // Actual "30" and required "60" give "30 / 60". An empty actual gives "- / 60",
                // and an empty required drops the " / " part.
                String value = (TextUtils.isEmpty(requirement.getActual()) ? "-" : requirement.getActual())
                        + (TextUtils.isEmpty(requirement.getRequired()) ? "" : " / " + requirement.getRequired());
                String subtitle = qualifies ? WidgetViewHolder.translate(itemView.getContext(), R.string.downline_label_qualified) : null;
                WidgetViewHolder.addProgressRow(llRequirements, requirement.getQualificationDescription(), value, percent, subtitle);
            }
        }
    }

    /**
     * The completed share as a percent: "0.4" and "40" both give 40; -1 when it is not a number.
     */
    private static int completedPercent(String completed) {
        // Values of 1 or less are taken as fractions, so "1" gives 100 and not 1. "150" is clamped
        // to 100, and "-0.5" becomes -50, then 0.
        double value = WidgetViewHolder.parseNumber(completed);
        if (Double.isNaN(value)) return -1;
        if (value <= 1) value *= 100;
        return (int) Math.max(0, Math.min(100, value));
    }
}
