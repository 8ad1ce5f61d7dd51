/*
 * Renders one rank-report card from a `Widget`, using the first `RankReportExigo` entry the widget
 * carries. `setData` fills PV and OV progress rings, the qualified badge, the enrolled and active
 * indicators, and a rank spinner. It also wires the details button, or hides the whole card when
 * the widget has no report. User actions go out through two listeners set with `setListener`: the
 * rank spinner reports the report, widget id and chosen position, and the details button reports
 * the report alone. The `firstLaunch` flag is reset on every `setData`, so the spinner's initial
 * selection callback is ignored each time the holder is rebound.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.Rank;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.widgets.ProgressStrokeView;
import com.renlenor.mybuilder.ui.widgets.TapButton;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

/**
 * Non-private bound fields are assigned by `RankReportQconnectViewHolder_ViewBinding`.
 */
public class RankReportQconnectViewHolder extends RecyclerView.ViewHolder {

    @BindView(com.kyani.kyanipro.R.id.cardview)
    View cardView;
    @BindView(com.kyani.kyanipro.R.id.tvTitle)
    TranslatedText tvTitle;
    @BindView(com.kyani.kyanipro.R.id.spinnerRank)
    Spinner spinnerRank;
    @BindView(R.id.tvStatus)
    TranslatedText tvStatus;
    @BindView(R.id.tvQualified)
    TranslatedText tvQualified;
    @BindView(R.id.tvQualifiedDescription)
    TranslatedText tvQualifiedDescription;
    @BindView(R.id.tvEnrolled)
    TranslatedText tvEnrolled;
    @BindView(R.id.tvActiveOne)
    TranslatedText tvActiveOne;
    @BindView(R.id.tvActiveTwo)
    TranslatedText tvActiveTwo;
    @BindView(R.id.tvTotalPvTitle)
    TranslatedText tvTotalPvTitle;
    @BindView(R.id.tvTotalOvTitle)
    TranslatedText tvTotalOvTitle;
    @BindView(R.id.btDetails)
    TapButton btDetails;
    @BindView(R.id.total_pv)
    ProgressStrokeView totalPv;
    @BindView(R.id.total_ov)
    ProgressStrokeView totalOv;
    /**
     * Receives the report, the current `widgetId` and the newly selected spinner position. It may
     * be null, in which case selections are dropped.
     */
    private ItemClickListener<RankReportExigo, String, Integer> listener;
    /**
     * Receives the bound report when the details button is tapped. Null is checked at click time.
     */
    private ItemClickListener.OnOneClickListener<RankReportExigo> reportListener;
    /**
     * Set by each `setData` and read when the spinner fires, so a recycled holder reports the
     * widget it currently shows.
     */
    private String widgetId;

    //Spinner fires first event when initialized. Skip it
    private boolean firstLaunch = true;

    /**
     * Runs once per holder. The button's colour and default label are set here, and `setData` may
     * later replace the label with the report's own OV details text.
     */
    public RankReportQconnectViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        btDetails.setColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        // The default label joins two translated strings with one space, for example "OV" + " " +
        // "Details".
        String details = LocalizationManager.translate(itemView.getContext().getString(R.string.downline_reporting_ov))
                + " " + LocalizationManager.translate(itemView.getContext().getString(R.string.downline_label_details));
        btDetails.setText(details);
    }

    /**
     * Must run after construction, and the listeners must be set before user interaction for
     * events to be delivered. A widget whose report list is empty gets its card set to GONE.
     */
    public void setData(Widget item) {
        // Re-armed on every bind, because setting a new adapter and selection makes the spinner
        // fire once more.
        firstLaunch = true;
        tvTitle.setText(item.getTitle());
        widgetId = item.getId();

        // Only the first report entry is used. Later entries in the collection are ignored.
        RankReportExigo rankReportExigo = null;
        if (item.getRankReportExigo().size() > 0) {
            rankReportExigo = item.getRankReportExigo().first();
        }
        if (rankReportExigo != null) {
            //configure pv part
            {
                Detail pvDetail = rankReportExigo.getPv();
                if (pvDetail != null) {
                    tvTotalPvTitle.setText(pvDetail.getDescription());
                    // Percentage of actual over required, truncated toward zero. Actual 150 with
                    // required 200 gives 0.75 × 100 = 75, and actual 300 gives 150 because nothing
                    // caps it. With required 0, float division gives Infinity (cast to
                    // `Integer.MAX_VALUE`) or NaN when actual is also 0 (cast to 0).
                    int progress = (int) (((float) pvDetail.getActual() / pvDetail.getRequired()) * 100);
                    totalPv.setProgress(progress);
                } else {
                    // Only the ring is reset here. The title text keeps whatever a previous bind
                    // set.
                    totalPv.setProgress(0);
                }
            }
            //configure ov part
            {
                Detail ovDetail = rankReportExigo.getOv();
                if (ovDetail != null) {
                    tvTotalOvTitle.setText(ovDetail.getDescription());
                    // Same calculation as the PV ring, for example actual 40 with required 80
                    // gives 50.
                    int progress = (int) (((float) ovDetail.getActual() / ovDetail.getRequired()) * 100);
                    totalOv.setProgress(progress);
                } else {
                    totalOv.setProgress(0);
                }
            }

            //configure spinner
            initRanks(rankReportExigo);

            // Visibility is set explicitly because a recycled holder may have been hidden by an
            // earlier bind.
            cardView.setVisibility(View.VISIBLE);
            //configure qualified
            initQualified(rankReportExigo);

            Data data = rankReportExigo.getData();
            if (data != null) {
                //configure status
                if (!TextUtils.isEmpty(data.getSubjectToChangeLabel())) {
                    tvQualifiedDescription.setText(data.getSubjectToChangeLabel());
                }
                //configure details
                if (!TextUtils.isEmpty(data.getOvDetailsLabel())) {
                    btDetails.setText(data.getOvDetailsLabel());
                }
            }

            //init graph texts
            initGraphTexts(rankReportExigo);
            // The lambda needs an effectively final variable, and `rankReportExigo` is reassigned
            // above, so it is copied here.
            RankReportExigo finalRankReportExigo = rankReportExigo;
            // The click listener is replaced on each bind, so the button always reports the report
            // currently shown.
            btDetails.setOnClickListener((v) -> {
                if (reportListener != null)
                    reportListener.onItemClicked(finalRankReportExigo);
            });
        } else {
            cardView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows at most two active indicators from the personally-enrolled count. Actual 0 makes both
     * inactive, 1 makes only the first active, and 2 or more makes both active. Nothing changes
     * when the detail is null.
     */
    private void initGraphTexts(RankReportExigo rankReportExigo) {
        Detail enrolledDetail = rankReportExigo.getPersonallyEnrolled();
        if (enrolledDetail != null) {
            tvEnrolled.setText(enrolledDetail.getDescription());
            setActive(tvActiveOne, enrolledDetail.getActual() > 0);
            setActive(tvActiveTwo, enrolledDetail.getActual() > 1);
        }
    }

    private void setActive(TextView textView, boolean isActive) {
        // Index 1 of the relative compound drawables is the top drawable (the order is start, top,
        // end, bottom).
        Drawable drawable = textView.getCompoundDrawablesRelative()[1];
        textView.setText(LocalizationManager.translate(itemView.getContext().getString(isActive ? R.string.downline_label_active : R.string.downline_label_inactive)));
        // Without a top drawable only the text changes. Active tints with the theme accent, and
        // inactive uses a fixed grey.
        if (drawable != null)
            drawable.setColorFilter(Color.parseColor(isActive ? ThemeManager.ACCENT_COLOR() : "#929292"), PorterDuff.Mode.SRC_ATOP);

    }

    /**
     * Treats a missing `Data` object as not qualified. Text colour, the leading check icon and the
     * translated label all switch on that one flag.
     */
    private void initQualified(RankReportExigo rankReportExigo) {
        boolean qualified = rankReportExigo.getData() != null && rankReportExigo.getData().isQualifies();
        int string = qualified ? R.string.downline_label_qualified : R.string.downline_label_qualified_no;

        // The check icon is loaded and tinted only when qualified. Otherwise the start drawable is
        // cleared to null.
        Drawable check = qualified ? ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_check_circle_black_24dp) : null;

        if (check != null) {
            check.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }
        tvQualified.setTextColor(Color.parseColor(qualified ? ThemeManager.ACCENT_COLOR() : "#929292"));
        tvQualified.setCompoundDrawablesRelativeWithIntrinsicBounds(qualified ? check : null, null, null, null);
        tvQualified.setText(LocalizationManager.translate(itemView.getContext().getString(string)));
    }

    /**
     * Builds spinner entries from the rank titles in list order, so spinner position i matches
     * `getRanks().get(i)`. When the rank list is null, no adapter or listener is set and the
     * spinner keeps whatever a previous bind left.
     */
    private void initRanks(RankReportExigo item) {
        if (item.getRanks() != null) {
            String[] ranks = new String[item.getRanks().size()];
            for (int i = 0; i < item.getRanks().size(); i++) {
                ranks[i] = item.getRanks().get(i).getTitle();
            }
            ArrayAdapter adapter = new ArrayAdapter(itemView.getContext(), android.R.layout.simple_spinner_dropdown_item, ranks);
            spinnerRank.setAdapter(adapter);

            Rank userRank = item.getData() != null ? item.getData().getRank() : null;
            if (userRank != null) {
                // `indexOf` relies on `Rank.equals` and returns -1 when the user's rank is not in
                // the list.
                int position = item.getRanks().indexOf(userRank);
                spinnerRank.setSelection(position);
            }

            // The first callback after a bind is consumed by the `firstLaunch` flag. Later
            // selections report the captured report `item`, the current `widgetId` and the chosen
            // position.
            spinnerRank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (firstLaunch) {
                        firstLaunch = false;
                    } else {
                        if (listener != null)
                            listener.onItemClicked(item, widgetId, position);

                    }
                }

                // Required by the interface. Clearing the selection triggers nothing.
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

    }

    /**
     * Either listener may be null. Each one is checked when its event fires, so replacing them
     * takes effect immediately.
     */
    public void setListener(ItemClickListener<RankReportExigo, String, Integer> listener, ItemClickListener.OnOneClickListener<RankReportExigo> reportListener) {
        this.listener = listener;
        this.reportListener = reportListener;
    }


}
