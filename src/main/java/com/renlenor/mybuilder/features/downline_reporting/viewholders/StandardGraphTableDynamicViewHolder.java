/*
 * Draws a graph tile that also carries a table, and supplies the table builder that the paged
 * dynamic tiles reuse. setData takes the widget's first graph-table entry and lets the inherited
 * bind fill the header, graphs, link and buttons. Only when bind reports no error does it build
 * the table into tlTable. bindTable turns a TableContent into TableRows, with contentCell choosing
 * between image and text cells and cell giving every text cell the same padding and size.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Attributes;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Content;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Header;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.Row;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.general.TableContent;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.graph.StandardGraphTableDynamic;
import com.renlenor.mybuilder.utils.Utils;
import com.squareup.picasso.Picasso;

/**
 * The dynamic graph tile with a table under its graphs. Its static bindTable draws the tables of
 * the other dynamic tiles too.
 */
public class StandardGraphTableDynamicViewHolder extends StandardGraphDynamicViewHolder {

    @BindView(R.id.tlGraphTable)
    TableLayout tlTable;

    public StandardGraphTableDynamicViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Binds the widget's first graph table; without one the tile is hidden.
     */
    @Override
    public void setData(Widget widget) {
        // Only the first entry is shown; any further entries in the list are ignored.
        StandardGraphTableDynamic graph = widget.getStandardGraphTableDynamic().size() > 0 ? widget.getStandardGraphTableDynamic().get(0) : null;
        if (graph == null) {
            cardView.setVisibility(View.GONE);
            return;
        }
        boolean ok = bind(!TextUtils.isEmpty(graph.getHeader()) ? graph.getHeader() : widget.getTitle(), graph.getSubtitle(),
                graph.getErrors() != null ? graph.getErrors().getMessage() : null,
                graph.getGraphs(), graph.getLink(), graph.getCta());
        // bind returns false when it displayed an error; the table is then cleared and hidden, so
        // stale rows from a recycled holder never show beside the error.
        if (ok) {
            bindTable(tlTable, graph.getTableContent());
        } else {
            tlTable.removeAllViews();
            tlTable.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces the table's rows: a bold header row, then one row per table row. Cells of type
     * "image" show the image at their value; cells whose attributes carry a web address as their
     * action open it when tapped. The table is hidden when there is nothing to show.
     */
    public static void bindTable(TableLayout table, TableContent content) {
        table.removeAllViews();
        if (content == null) {
            table.setVisibility(View.GONE);
            return;
        }
        Context context = table.getContext();
        int textColor = Color.parseColor(ThemeManager.TEXT_COLOR());
        if (content.getHeaders() != null && !content.getHeaders().isEmpty()) {
            TableRow headerRow = new TableRow(context);
            for (Header header : content.getHeaders()) {
                // A null header still adds an empty bold cell, so the header columns stay aligned
                // with the row cells below.
                TextView cell = cell(context, header != null ? header.getLabel() : "");
                cell.setTypeface(null, Typeface.BOLD);
                cell.setTextColor(textColor);
                headerRow.addView(cell);
            }
            table.addView(headerRow);
        }
        if (content.getRows() != null) {
            for (Row row : content.getRows()) {
                // A null row, or a row without content, adds no TableRow at all; a null cell
                // inside a row still adds an empty cell through contentCell.
                if (row == null || row.getContent() == null) continue;
                TableRow tableRow = new TableRow(context);
                for (Content value : row.getContent()) {
                    tableRow.addView(contentCell(context, value, textColor));
                }
                table.addView(tableRow);
            }
        }
        // Stretching and shrinking every column makes the table fill the card's width while
        // letting long cells wrap instead of pushing columns off screen.
        table.setStretchAllColumns(true);
        table.setShrinkAllColumns(true);
        table.setVisibility(table.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private static View contentCell(Context context, Content content, int textColor) {
        if (content == null) return cell(context, "");
        // A cell typed image, in any letter case, whose value fails the URL check falls through
        // and shows its value as plain text.
        if ("image".equalsIgnoreCase(content.getType()) && Utils.isValidUrl(content.getValue())) {
            ImageView image = new ImageView(context);
            // 24 dp in pixels; at a density of 2.0 the image is 48 by 48 pixels.
            int size = (int) (24 * context.getResources().getDisplayMetrics().density);
            TableRow.LayoutParams params = new TableRow.LayoutParams(size, size);
            params.gravity = Gravity.CENTER_VERTICAL;
            image.setLayoutParams(params);
            // fit waits until the view is measured, and centerInside scales the image down to fit
            // that box without cropping.
            Picasso.get().load(content.getValue()).fit().centerInside().into(image);
            return image;
        }
        TextView cell = cell(context, content.getValue());
        cell.setTextColor(textColor);
        Attributes attributes = content.getAttributes();
        String action = attributes != null ? attributes.getAction() : null;
        // Only an action that passes the URL check becomes a tappable link; the captured action
        // string is what is opened on tap.
        if (Utils.isValidUrl(action)) {
            cell.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
            cell.setPaintFlags(cell.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            cell.setOnClickListener(view -> WidgetViewHolder.openLink(view.getContext(), action));
        }
        return cell;
    }

    private static TextView cell(Context context, String text) {
        TextView cell = new TextView(context);
        // 6 dp of padding on every side, for example 18 pixels at a density of 3.0.
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(padding, padding, padding, padding);
        cell.setText(text != null ? text : "");
        cell.setTextSize(13);
        return cell;
    }
}
