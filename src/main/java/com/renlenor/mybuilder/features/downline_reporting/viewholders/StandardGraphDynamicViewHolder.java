package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Cta;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Graph;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphDynamic;
import com.renlenor.mybuilder.ui.widgets.TapButton;

import java.util.List;

/**
 * The dynamic graph tile: a header and subtitle, one progress graph per figure (completed against
 * total), a link and call-to-action buttons. Its static helpers draw graphs, links and buttons for
 * the other dynamic tiles too.
 */
public class StandardGraphDynamicViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cardview)
    View cardView;
    @BindView(R.id.tvGraphHeader)
    TextView tvHeader;
    @BindView(R.id.tvGraphSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.tvGraphError)
    TextView tvError;
    @BindView(R.id.llGraphs)
    LinearLayout llGraphs;
    @BindView(R.id.tvGraphLink)
    TextView tvLink;
    @BindView(R.id.llGraphCta)
    LinearLayout llCta;

    public StandardGraphDynamicViewHolder(View itemView) {
        super(itemView);
        // ButterKnife picks the binding class of the runtime class, so a subclass with its own
        // bound views gets those bound too.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binds the widget's first dynamic graph; without one the tile is hidden.
     */
    public void setData(Widget widget) {
        // Only the first dynamic graph is used; later entries in the list are never shown.
        StandardGraphDynamic graph = widget.getStandardGraphDynamic().size() > 0 ? widget.getStandardGraphDynamic().get(0) : null;
        if (graph == null) {
            cardView.setVisibility(View.GONE);
            return;
        }
        // An empty header falls back to the widget's title.
        bind(!TextUtils.isEmpty(graph.getHeader()) ? graph.getHeader() : widget.getTitle(), graph.getSubtitle(),
                graph.getErrors() != null ? graph.getErrors().getMessage() : null,
                graph.getGraphs(), graph.getLink(), graph.getCta());
    }

    /**
     * Fills the common part of the graph tiles. With an error only the header and the error show.
     * Returns false when the error was shown.
     */
    protected boolean bind(String header, String subtitle, String error, List<Graph> graphs, Cta link, List<Cta> ctas) {
        cardView.setVisibility(View.VISIBLE);
        WidgetViewHolder.setTextOrGone(tvHeader, header);
        WidgetViewHolder.setTextOrGone(tvSubtitle, subtitle);
        // Cleared before the error check so a recycled holder never keeps the previous widget's
        // rows or buttons.
        llGraphs.removeAllViews();
        llCta.removeAllViews();
        if (WidgetViewHolder.showTileError(tvError, error)) {
            // Without this the link would keep the text and click target of the previous bind.
            tvLink.setVisibility(View.GONE);
            return false;
        }
        bindGraphs(llGraphs, graphs);
        bindLink(tvLink, link);
        bindCtas(llCta, ctas);
        return true;
    }

    // ---- helpers shared by the dynamic tiles ----

    /**
     * Replaces the container's children with one progress row per graph: title, "completed /
     * total", the bar and the subtitle.
     */
    public static void bindGraphs(ViewGroup container, List<Graph> graphs) {
        container.removeAllViews();
        if (graphs == null) return;
        for (Graph graph : graphs) {
            // Null entries are skipped rather than drawn as empty rows.
            if (graph == null) continue;
            // With a total the value reads "completed / total", and a missing completed shows as
            // "-". Completed "3" and total "10" give "3 / 10"; an empty completed gives "- / 10".
            // Without a total only the completed value shows.
            String value = TextUtils.isEmpty(graph.getTotalValue()) ? graph.getCompletedValue()
                    : (TextUtils.isEmpty(graph.getCompletedValue()) ? "-" : graph.getCompletedValue()) + " / " + graph.getTotalValue();
            WidgetViewHolder.addProgressRow(container, graph.getTitle(), value, graphPercent(graph), graph.getSubtitle());
        }
        // Hidden when no row was added, so a list of only nulls takes no space.
        container.setVisibility(container.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The graph's progress as a percent: completed against total when both are numbers, otherwise
     * the progress the server gave (a fraction up to 1 or a percent).
     */
    public static int graphPercent(Graph graph) {
        // A negative result means the pair gave no usable percent, and the server's progress is
        // used instead.
        int percent = WidgetViewHolder.percent(WidgetViewHolder.parseNumber(graph.getCompletedValue()),
                WidgetViewHolder.parseNumber(graph.getTotalValue()));
        if (percent >= 0) return percent;
        float progress = graph.getProgress();
        // A value in (0, 1] is read as a fraction: 0.4 gives 40 and 1 gives 100. 1.5 is not scaled
        // and becomes 1.
        if (progress > 0 && progress <= 1) progress *= 100;
        // Clamped to 0..100: 150 gives 100, -5 gives 0.
        return (int) Math.max(0, Math.min(100, progress));
    }

    /**
     * Shows a link as underlined accent text that opens its url, or hides the view without one.
     */
    public static void bindLink(TextView textView, Cta link) {
        if (link == null || TextUtils.isEmpty(link.getUrl())) {
            textView.setVisibility(View.GONE);
            // The listener is cleared so a recycled view does not still open the previous link.
            textView.setOnClickListener(null);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // Without a label the url itself is the text.
        textView.setText(!TextUtils.isEmpty(link.getLabel()) ? link.getLabel() : link.getUrl());
        textView.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        String url = link.getUrl();
        textView.setOnClickListener(view -> WidgetViewHolder.openLink(view.getContext(), url));
    }

    /**
     * Replaces the container's children with one accent button per call to action, each opening
     * its url. The container is hidden when there are none.
     */
    public static void bindCtas(ViewGroup container, List<Cta> ctas) {
        container.removeAllViews();
        if (ctas != null) {
            Context context = container.getContext();
            for (Cta cta : ctas) {
                // Calls to action without a url produce no button.
                if (cta == null || TextUtils.isEmpty(cta.getUrl())) continue;
                // Inflated with the container as parent but not attached, so the row keeps its
                // layout params until it is added below.
                View row = LayoutInflater.from(context).inflate(R.layout.list_item_business_button, container, false);
                TapButton button = row.findViewById(R.id.btBusiness);
                button.setText(!TextUtils.isEmpty(cta.getLabel()) ? cta.getLabel() : cta.getUrl());
                String url = cta.getUrl();
                button.setOnClickListener(view -> WidgetViewHolder.openLink(view.getContext(), url));
                // In a horizontal container each button gets width 0 and weight 1, so the buttons
                // share the width equally.
                if (container instanceof LinearLayout && ((LinearLayout) container).getOrientation() == LinearLayout.HORIZONTAL) {
                    row.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
                }
                container.addView(row);
            }
        }
        // Hidden when no button was made, including for a null list or one where every entry was
        // skipped.
        container.setVisibility(container.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
