/*
 * Renders the extended rank status card from a Widget and keeps three pieces of state between
 * taps: the non-null ranks, the non-null sub-tiles and the index of the open sub-tile. setData
 * clears all of these and the dynamic rows, then either shows an error and stops, or fills the
 * lists and hands over to two methods. initRanks sets up the picker and draws one rank through
 * showRank, and initSubtileButtons adds one button per sub-tile. Later spinner picks call showRank
 * again and button taps call toggleSubtile. Both look up their item by position in these lists, so
 * the lists must match what was drawn.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardRankGraphExtendedDynamic;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardCtaSubtileExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardItemExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardRankExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardStatusExtended;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.extend.StandardTileContainerExtended;
import com.renlenor.mybuilder.ui.widgets.TapButton;

import java.util.ArrayList;
import java.util.List;

/**
 * The extended rank status tile: a description and the current rank, a picker of ranks, and for
 * the picked rank its graphs, its status sections and its enrollment sections (each a title, a
 * description and items that are met or not). Under it, one button per sub-tile opens that
 * sub-tile's content (text, graphs, table, link and buttons) in place; tapping it again closes it.
 */
public class StandardRankGraphExtendedDynamicSectionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-visible so the generated binding can assign it.
     */
    @BindView(R.id.cardview)
    View cardView;
    @BindView(R.id.tvExtendedTitle)
    TextView tvTitle;
    @BindView(R.id.tvExtendedDescription)
    TextView tvDescription;
    @BindView(R.id.tvExtendedError)
    TextView tvError;
    @BindView(R.id.tvExtendedCurrentRank)
    TextView tvCurrentRank;
    @BindView(R.id.spinnerExtendedRank)
    Spinner spinnerRank;
    @BindView(R.id.llExtendedGraphs)
    LinearLayout llGraphs;
    @BindView(R.id.llExtendedStatus)
    LinearLayout llStatus;
    @BindView(R.id.llExtendedSubtileButtons)
    LinearLayout llSubtileButtons;
    @BindView(R.id.llExtendedSubtile)
    View llSubtile;
    @BindView(R.id.tvExtendedSubtileContent)
    TextView tvSubtileContent;
    @BindView(R.id.llExtendedSubtileGraphs)
    LinearLayout llSubtileGraphs;
    @BindView(R.id.tlExtendedSubtileTable)
    TableLayout tlSubtileTable;
    @BindView(R.id.tvExtendedSubtileLink)
    TextView tvSubtileLink;
    @BindView(R.id.llExtendedSubtileCta)
    LinearLayout llSubtileCta;

    /**
     * Ranks that the spinner positions refer to; rebuilt on every bind.
     */
    private final List<StandardRankExtended> mRanks = new ArrayList<>();
    /**
     * Sub-tiles that the button indexes refer to, in button order.
     */
    private final List<StandardCtaSubtileExtended> mSubtiles = new ArrayList<>();
    /**
     * Index into mSubtiles of the open sub-tile, or -1 when none is open.
     */
    private int mOpenSubtile = -1;

    public StandardRankGraphExtendedDynamicSectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binds the widget's first extended rank status; without one the tile is hidden.
     */
    public void setData(Widget widget) {
        Context context = itemView.getContext();
        // The list must not be null, since size() is called on it; an empty list hides the card.
        StandardRankGraphExtendedDynamic data = widget.getStandardRankGraphExtendedDynamic().size() > 0
                ? widget.getStandardRankGraphExtendedDynamic().get(0) : null;
        if (data == null) {
            cardView.setVisibility(View.GONE);
            return;
        }
        // Shown again because a recycled holder may have been hidden by an empty widget.
        cardView.setVisibility(View.VISIBLE);
        WidgetViewHolder.setTextOrGone(tvTitle, widget.getTitle());
        WidgetViewHolder.setTextOrGone(tvDescription, data.getDescription());
        WidgetViewHolder.setTextOrGone(tvCurrentRank, TextUtils.isEmpty(data.getCurrentRank()) ? null
                : WidgetViewHolder.translate(context, R.string.business_current_rank) + ": " + data.getCurrentRank());

        // All state and dynamic rows are reset before the error check, so an error bind shows
        // nothing from an earlier bind and no sub-tile stays open.
        mRanks.clear();
        mSubtiles.clear();
        mOpenSubtile = -1;
        llGraphs.removeAllViews();
        llStatus.removeAllViews();
        llSubtileButtons.removeAllViews();
        llSubtile.setVisibility(View.GONE);
        if (WidgetViewHolder.showTileError(tvError, data.getErrors() != null ? data.getErrors().getMessage() : null)) {
            spinnerRank.setVisibility(View.GONE);
            llSubtileButtons.setVisibility(View.GONE);
            return;
        }

        if (data.getRanks() != null) {
            // Null ranks are dropped, so spinner positions match mRanks.
            for (StandardRankExtended rank : data.getRanks()) if (rank != null) mRanks.add(rank);
        }
        initRanks(data.getCurrentRankId());

        if (data.getCtaSubtiles() != null) {
            // Null sub-tiles are dropped, so button indexes match mSubtiles.
            for (StandardCtaSubtileExtended subtile : data.getCtaSubtiles()) if (subtile != null) mSubtiles.add(subtile);
        }
        initSubtileButtons();
    }

    private void initRanks(String currentRankId) {
        // Detached before anything else, so even an empty rank list leaves no listener from an
        // earlier bind.
        spinnerRank.setOnItemSelectedListener(null);
        if (mRanks.isEmpty()) {
            spinnerRank.setVisibility(View.GONE);
            return;
        }
        String[] titles = new String[mRanks.size()];
        // The last rank whose id, as text, equals currentRankId is selected: ids 1, 2, 3 with "3"
        // give 2, while no match or a null id keeps 0.
        int selected = 0;
        for (int i = 0; i < mRanks.size(); i++) {
            titles[i] = mRanks.get(i).getTitle() != null ? mRanks.get(i).getTitle() : "";
            if (String.valueOf(mRanks.get(i).getId()).equals(currentRankId)) selected = i;
        }
        // A single rank needs no picker
        spinnerRank.setVisibility(mRanks.size() > 1 ? View.VISIBLE : View.GONE);
        spinnerRank.setAdapter(new ArrayAdapter<>(itemView.getContext(), android.R.layout.simple_spinner_dropdown_item, titles));
        spinnerRank.setSelection(selected);
        // The selected rank is drawn directly, before the listener is attached, and this happens
        // even when the picker is hidden for a single rank.
        showRank(mRanks.get(selected));
        // All ranks came with the tile, so picking one only redraws
        spinnerRank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check guards against positions outside mRanks.
                if (position >= 0 && position < mRanks.size()) showRank(mRanks.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Redraws everything that depends on the picked rank: first its graphs through the shared
     * helper, then its status rows.
     */
    private void showRank(StandardRankExtended rank) {
        StandardGraphDynamicViewHolder.bindGraphs(llGraphs, rank.getGraphs());
        llStatus.removeAllViews();
        // Status sections come before enrollment sections, each in list order, and both go into
        // one container.
        addStatusSections(rank.getStatus());
        addStatusSections(rank.getEnrolled());
        // Hidden when neither list added a row, for example when both are null or every section
        // has no title, description or items.
        llStatus.setVisibility(llStatus.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Appends rows for each non-null section: a bold title and a description when they are
     * non-empty, then one line per non-null item, colored by whether it is met.
     */
    private void addStatusSections(List<StandardStatusExtended> sections) {
        if (sections == null) return;
        Context context = itemView.getContext();
        // Both colors are parsed once per call; parseColor throws on a malformed color string.
        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
        int gray = Color.parseColor("#929292");
        for (StandardStatusExtended section : sections) {
            if (section == null) continue;
            if (!TextUtils.isEmpty(section.getTitle())) {
                TextView title = text(context, section.getTitle());
                title.setTypeface(null, Typeface.BOLD);
                // The extra top padding separates a section from the one above it.
                title.setPadding(0, dp(context, 8), 0, 0);
                llStatus.addView(title);
            }
            if (!TextUtils.isEmpty(section.getDescription())) {
                llStatus.addView(text(context, section.getDescription()));
            }
            // A section without items still keeps its title and description rows.
            if (section.getItems() == null) continue;
            for (StandardItemExtended item : section.getItems()) {
                if (item == null) continue;
                // A check mark for a met item, an empty circle for one still open
                TextView line = text(context, (item.isEnabled() ? "\u2713  " : "\u25cb  ")
                        + (item.getDescription() != null ? item.getDescription() : ""));
                // Met items take the accent color and open ones take gray.
                line.setTextColor(item.isEnabled() ? accent : gray);
                llStatus.addView(line);
            }
        }
    }

    /**
     * Adds one button row per sub-tile in mSubtiles order, and hides the container when there are
     * none.
     */
    private void initSubtileButtons() {
        llSubtileButtons.removeAllViews();
        Context context = itemView.getContext();
        for (int i = 0; i < mSubtiles.size(); i++) {
            StandardCtaSubtileExtended subtile = mSubtiles.get(i);
            // Inflated against the container without attaching, so the row gets layout params
            // suited to it; addView attaches it below.
            View row = LayoutInflater.from(context).inflate(R.layout.list_item_business_button, llSubtileButtons, false);
            TapButton button = row.findViewById(R.id.btBusiness);
            button.setText(subtile.getLabel() != null ? subtile.getLabel() : "");
            // A final copy of the loop index for the click lambda, which ties each button to its
            // position in mSubtiles.
            final int index = i;
            button.setOnClickListener(view -> toggleSubtile(index));
            llSubtileButtons.addView(row);
        }
        llSubtileButtons.setVisibility(llSubtileButtons.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Tapping the open sub-tile's button closes it, and tapping another one shows that sub-tile's
     * content instead. With 2 open, tapping 2 sets -1 and hides the panel, while tapping 0 sets 0
     * and redraws. Out-of-range indexes also close.
     */
    private void toggleSubtile(int index) {
        if (index == mOpenSubtile || index < 0 || index >= mSubtiles.size()) {
            mOpenSubtile = -1;
            llSubtile.setVisibility(View.GONE);
            return;
        }
        // Recorded before the container check, so a sub-tile without a container still counts as
        // open and its next tap takes the close path.
        mOpenSubtile = index;
        StandardTileContainerExtended container = mSubtiles.get(index).getTileContainer();
        if (container == null) {
            llSubtile.setVisibility(View.GONE);
            return;
        }
        llSubtile.setVisibility(View.VISIBLE);
        WidgetViewHolder.setTextOrGone(tvSubtileContent, container.getContent());
        StandardGraphDynamicViewHolder.bindGraphs(llSubtileGraphs, container.getGraphs());
        StandardGraphTableDynamicViewHolder.bindTable(tlSubtileTable, container.getTableContent());
        StandardGraphDynamicViewHolder.bindLink(tvSubtileLink, container.getLink());
        StandardGraphDynamicViewHolder.bindCtas(llSubtileCta, container.getCta());
    }

    /**
     * Builds a full-width row of wrapped height in the theme text color, with 2dp of vertical
     * padding, for the status list.
     */
    private static TextView text(Context context, String value) {
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setText(value);
        textView.setTextColor(Color.parseColor(ThemeManager.TEXT_COLOR()));
        textView.setPadding(0, dp(context, 2), 0, dp(context, 2));
        return textView;
    }

    /**
     * Converts dp to pixels by the screen density and truncates: 2 at density 2.625 gives 5, not
     * 5.25.
     */
    private static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }
}
