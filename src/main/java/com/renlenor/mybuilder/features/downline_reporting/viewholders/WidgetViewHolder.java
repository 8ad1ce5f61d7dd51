package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.webview.WebsiteActivity;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.transformation.CircleTransform;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;

/**
 * The generic business tile: a title over a list whose rows come from the adapter the tile's slug
 * calls for. Without an adapter the tile takes no space. The static helpers are shared by the
 * other tile holders, which fill label/value rows, progress rows and images the same way.
 */
public class WidgetViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.cardview)
    public View cardView;
    @BindView(R.id.tvWidgetTitle)
    public TextView tvTitle;
    @BindView(R.id.rvWidget)
    public RecyclerView recyclerView;

    public WidgetViewHolder(View itemView) {
        super(itemView);
        // ButterKnife binds using the runtime class of the holder, so a subclass's @BindView
        // fields are filled here too, before the subclass constructor continues.
        ButterKnife.bind(this, itemView);
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
        // The rows scroll with the business list, not on their own
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Binds the tile. A null adapter hides the whole tile (unknown or empty tiles); a null or empty
     * title hides only the title.
     */
    public void init(String title, Context context, RecyclerView.Adapter adapter) {
        if (adapter == null) {
            cardView.setVisibility(View.GONE);
            // A hidden recycled tile drops its adapter so that no rows from an earlier binding
            // stay attached.
            recyclerView.setAdapter(null);
            return;
        }
        cardView.setVisibility(View.VISIBLE);
        setTextOrGone(tvTitle, title);
        tvTitle.setTextColor(Color.parseColor(ThemeManager.TEXT_COLOR()));
        recyclerView.setAdapter(adapter);
    }

    // ---- helpers shared by the business tiles ----

    /**
     * The string resource in the current display language.
     */
    public static String translate(Context context, int stringId) {
        return LocalizationManager.translate(context.getString(stringId));
    }

    /**
     * Shows the text, or hides the view when there is none.
     */
    public static void setTextOrGone(TextView textView, CharSequence text) {
        // True for both null and "", so either one hides the view.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * Shows a tile's error text and returns true, or hides the error view and returns false when
     * the message is empty.
     */
    public static boolean showTileError(TextView errorView, String message) {
        boolean hasError = !TextUtils.isEmpty(message);
        // An empty message passes null so that the error view is hidden.
        setTextOrGone(errorView, hasError ? message : null);
        return hasError;
    }

    /**
     * Adds a label/value row to the container; a null value leaves the value cell empty.
     */
    public static View addValueRow(ViewGroup container, CharSequence label, CharSequence value) {
        return addValueRow(container, label, value, null);
    }

    /**
     * Adds a label/value row with an optional second value column (shown only when second is
     * not null, e.g. the right leg next to the left one).
     */
    public static View addValueRow(ViewGroup container, CharSequence label, CharSequence value, CharSequence second) {
        // The container is passed only for layout params (attachToRoot false); the row is added
        // below.
        View row = LayoutInflater.from(container.getContext()).inflate(R.layout.list_item_business_value_row, container, false);
        TextView tvLabel = row.findViewById(R.id.tvRowLabel);
        TextView tvValue = row.findViewById(R.id.tvRowValue);
        TextView tvSecond = row.findViewById(R.id.tvRowSecond);
        tvLabel.setText(label != null ? label : "");
        tvValue.setText(value != null ? value : "");
        // Only null hides the second column. An empty string still shows it, empty, which keeps
        // the columns aligned.
        if (second != null) {
            tvSecond.setVisibility(View.VISIBLE);
            tvSecond.setText(second);
        } else {
            tvSecond.setVisibility(View.GONE);
        }
        container.addView(row);
        return row;
    }

    /**
     * Adds a row with a title, a value text, a progress bar (hidden when percent is negative) and
     * an optional subtitle.
     */
    public static View addProgressRow(ViewGroup container, CharSequence title, CharSequence value, int percent, CharSequence subtitle) {
        View row = LayoutInflater.from(container.getContext()).inflate(R.layout.list_item_business_progress_row, container, false);
        // Title, value and subtitle each disappear when their text is empty.
        setTextOrGone(row.findViewById(R.id.tvProgressTitle), title);
        setTextOrGone(row.findViewById(R.id.tvProgressValue), value);
        setTextOrGone(row.findViewById(R.id.tvProgressSubtitle), subtitle);
        ProgressBar progressBar = row.findViewById(R.id.pbProgress);
        setProgress(progressBar, percent);
        container.addView(row);
        return row;
    }

    /**
     * Shows percent (clamped to 0-100) on an accent-tinted bar, or hides the bar when percent is
     * negative.
     */
    public static void setProgress(ProgressBar progressBar, int percent) {
        if (percent < 0) {
            progressBar.setVisibility(View.GONE);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // Max is set on every call, so percent is always read against 100, whatever the bar's
        // layout says.
        progressBar.setMax(100);
        // Only the top is clamped here, because negative values returned above. For example, 130
        // shows a full bar.
        progressBar.setProgress(Math.min(100, percent));
        progressBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR())));
    }

    /**
     * actual / required as a whole percent, 0 to 100, or -1 when either is not a number or
     * required is not positive.
     */
    public static int percent(double actual, double required) {
        if (Double.isNaN(actual) || Double.isNaN(required) || required <= 0) return -1;
        // For example, 750 of 1000 gives 75 and 1500 of 1000 gives 100. A negative actual gives 0,
        // and the cast truncates, so 2 of 3 gives 66.
        return (int) Math.max(0, Math.min(100, actual / required * 100));
    }

    /**
     * Reads a number the server sent as text ("1,250.5", "75%", "$ 10"); NaN when there is none.
     */
    public static double parseNumber(String text) {
        if (text == null) return Double.NaN;
        // Keeps only digits, dots and minus signs: "1,250.5" becomes "1250.5" and "$ 10" becomes
        // "10". Text with two dots or a minus that is not in front then fails to parse and gives
        // NaN.
        String cleaned = text.replaceAll("[^0-9.\\-]", "");
        if (cleaned.isEmpty() || cleaned.equals("-") || cleaned.equals(".")) return Double.NaN;
        try {
            return Double.parseDouble(cleaned);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * A number with grouping and at most two decimals: 1250.5 gives "1,250.5".
     */
    public static String formatNumber(double value) {
        // Grouping and decimal symbols follow the default locale, and rounding is half-even, so
        // 0.125 gives "0.12".
        return new DecimalFormat("#,##0.##").format(value);
    }

    /**
     * A nullable number as text, "" for null.
     */
    public static String formatNumber(Number value) {
        // The value goes through double, so long values above 2^53 lose their last digits.
        return value != null ? formatNumber(value.doubleValue()) : "";
    }

    /**
     * The non-empty parts joined with a space, e.g. a first and a last name.
     */
    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            // Skipping empty parts avoids doubled or leading spaces; if every part is empty, the
            // result is "".
            if (TextUtils.isEmpty(part)) continue;
            if (builder.length() > 0) builder.append(' ');
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Loads an image url into the view (round when asked), or the contact placeholder when there
     * is no valid url.
     */
    public static void loadImage(ImageView imageView, String url, boolean round) {
        if (Utils.isValidUrl(url)) {
            com.squareup.picasso.RequestCreator request = Picasso.get().load(url)
                    .placeholder(R.drawable.ic_round_contact)
                    .error(R.drawable.ic_round_contact)
                    .fit()
                    .centerCrop();
            if (round) request = request.transform(new CircleTransform());
            request.into(imageView);
        } else {
            // Cancelling keeps an earlier request for a recycled view from later replacing the
            // placeholder.
            Picasso.get().cancelRequest(imageView);
            imageView.setImageResource(R.drawable.ic_round_contact);
        }
    }

    /**
     * Opens a tile link in the in-app website; links that are not web addresses are ignored.
     */
    public static void openLink(Context context, String url) {
        // A url that fails the check is ignored and nothing opens.
        if (Utils.isValidUrl(url)) WebsiteActivity.openWebsite(context, url.trim());
    }
}
