/*
 * Renders a rank report card for one widget: a title, a spinner of ranks preset to the current
 * rank, a qualified label, two active/inactive markers, a PV progress bar and an OV bar split into
 * three legs. setData runs the init helpers on the widget's first report, or hides the card when
 * there is none. Bar widths need the parent's measured width, so both graphs set them from a
 * one-shot global layout listener. Rank picks and detail taps go out through the listeners given
 * to setListener; these are read at event time, and a null listener makes the event a no-op.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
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
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.Rank;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.widgets.TapButton;
import com.renlenor.mybuilder.ui.widgets.TranslatedText;

public class RankReportExigoViewHolder extends RecyclerView.ViewHolder {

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

    @BindView(R.id.pvPainted)
    TranslatedText pvPainted;

    @BindView(R.id.pvGraph)
    LinearLayout pvGraph;

    @BindView(R.id.pvStart)
    TranslatedText pvStart;

    @BindView(R.id.pvEnd)
    TranslatedText pvEnd;

    @BindView(R.id.tvTotalOvTitle)
    TranslatedText tvTotalOvTitle;

    @BindView(R.id.btDetails)
    TapButton btDetails;


    /**
     * The first spinner callback after a bind clears this flag, so the selection made while
     * binding is not reported as a user pick; setData sets it back to true.
     */
    private boolean firstLaunch = true;
    /**
     * Id of the bound widget, passed to the rank listener with each pick.
     */
    private String widgetId;
    private ItemClickListener<RankReportExigo, String, Integer> listener;
    private ItemClickListener.OnOneClickListener<RankReportExigo> reportListener;

    public RankReportExigoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(Widget wdt) {
        // Reset here because a recycled holder gets a new adapter and a preset selection in
        // initRanks, which the spinner reports through its listener.
        firstLaunch = true;
        tvTitle.setText(wdt.getTitle());
        widgetId = wdt.getId();


        //check rank report(s)
        RankReportExigo exigo = null;
        if (wdt.getRankReportExigo().size() > 0) {
            // only the first report is shown
            exigo = wdt.getRankReportExigo().first();
        }

        if (exigo != null) {

            final RankReportExigo item = exigo;
            initRanks(item);

            cardView.setVisibility(View.VISIBLE);
            initQualified(item);
            initGraphTexts(item);
            initPvGraph(item);
            initOvGraph(itemView, item);

            // Labels from the data replace the layout's texts only when they are non-empty.
            if (item.getData() != null) {
                Data data = item.getData();

                if (!TextUtils.isEmpty(data.getSubjectToChangeLabel()))
                    tvQualifiedDescription.setText(data.getSubjectToChangeLabel());

                if (!TextUtils.isEmpty(data.getOvDetailsLabel()))
                    btDetails.setText(data.getOvDetailsLabel());
            }

            // The listener field is read on each click, so a listener set after binding still
            // receives taps.
            btDetails.setOnClickListener((view) -> {
                if (reportListener != null) reportListener.onItemClicked(item);
            });

        } else {
            cardView.setVisibility(View.GONE);
        }
    }

    private void initPvGraph(RankReportExigo item) {
        Detail detail = item.getPv();
        if (detail != null) {
            tvTotalPvTitle.setText(detail.getDescription());

            pvStart.setText("0");
            pvEnd.setText(String.valueOf(detail.getRequired()));

            pvPainted.setBackgroundColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));

            // Measured width is 0 before layout, so the fill width is computed in the first global
            // layout pass, and the listener removes itself so it runs only once.
            pvGraph.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    pvGraph.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    int parentWidth = pvGraph.getMeasuredWidth();

                    // Fill width is actual over required times the bar width, capped at that
                    // width. Actual 150, required 600 and width 300 give 75 px, and any actual
                    // above required fills the whole bar. With required 0, the float division
                    // gives infinity (a full bar), or NaN when actual is also 0, which casts to 0.
                    int current = (int) ((float) detail.getActual() / detail.getRequired() * parentWidth);
                    ViewGroup.LayoutParams lp = pvPainted.getLayoutParams();
                    lp.width = current > parentWidth ? parentWidth : current;
                    pvPainted.setLayoutParams(lp);
                }
            });
        }
    }

    /**
     * Static, and finds its views through view by id, so it works on any layout that holds the OV
     * ids. The three legs share the accent color and are told apart by full, 0.75 and 0.5 alpha;
     * these colors are set even when there is no OV detail.
     */
    public static void initOvGraph(View view, RankReportExigo item) {
        TextView tvOvTitle = view.findViewById(R.id.tvTotalOvTitle);
        TextView ovStart = view.findViewById(R.id.ovStart);
        TextView ovEnd = view.findViewById(R.id.ovEnd);

        View ovGraph = view.findViewById(R.id.ovGraph);
        View ovLeft = view.findViewById(R.id.ovLeft);
        View ovMiddle = view.findViewById(R.id.ovMiddle);
        View ovRight = view.findViewById(R.id.ovRight);
        View ovFill = view.findViewById(R.id.ovFill);

        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        ovLeft.setBackgroundColor(color);
        ovMiddle.setBackgroundColor(color);
        ovMiddle.setAlpha(0.75f);
        ovRight.setBackgroundColor(color);
        ovRight.setAlpha(0.5f);

        Detail detail = item.getOv();
        if (detail != null) {
            tvOvTitle.setText(detail.getDescription());
            ovStart.setText("0");
            ovEnd.setText(String.valueOf(detail.getRequired()));

            ovGraph.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    ovGraph.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    final int parentWidth = ovGraph.getMeasuredWidth();

                    // set bars
                    int required = detail.getRequired();
                    // Each leg's width is its used amount over required times the bar width. With
                    // width 400 and required 1000, legs using 250, 500 and 100 get 100, 200 and 40
                    // px, and the fill gets 340.
                    int left = setLeg(ovLeft, parentWidth, detail.getLeftLegUsed(), required);
                    int middle = setLeg(ovMiddle, parentWidth, detail.getMiddleLegUsed(), required);
                    int right = setLeg(ovRight, parentWidth, detail.getRightLegUsed(), required);

                    // The total is already in pixels, so a parent width and required of 1 keep
                    // it unchanged. It is not capped, so legs above required can exceed the graph
                    // width.
                    int fill = left + middle + right;
                    setLeg(ovFill, 1, fill, 1);
                }
            });
        }
    }

    /**
     * Sets the view's width to parentWidth times used/required, truncated to int, and returns that
     * width; it is used for every leg and for the total fill.
     */
    private static int setLeg(View view, int parentWidth, double leftLegUsed, int required) {
        ViewGroup.LayoutParams llp = view.getLayoutParams();
        int width = (int) (parentWidth * ((float) leftLegUsed / required));

        llp.width = width;
        view.setLayoutParams(llp);
        return width;
    }

    private void initGraphTexts(RankReportExigo item) {
        Detail detail = item.getPersonallyEnrolled();
        if (detail != null) {
            tvEnrolled.setText(detail.getDescription());
            // The markers show whether actual is at least 1 and at least 2; actual 1 marks the
            // first active and the second inactive.
            setActive(tvActiveOne, detail.getActual() > 0);
            setActive(tvActiveTwo, detail.getActual() > 1);
        }
    }


    private void setActive(TextView textview, boolean isActive) {
        // The relative order is start, top, end, bottom, so index 1 is the top icon that gets
        // tinted.
        Drawable[] drawables = textview.getCompoundDrawablesRelative();
        textview.setText(LocalizationManager.translate(itemView.getContext().getString(isActive ? R.string.downline_label_active : R.string.downline_label_inactive)));

        // A view with no top drawable gets only the text change.
        Drawable drawable = drawables[1];
        if (drawable != null)
            drawable.setColorFilter(Color.parseColor(isActive ? ThemeManager.ACCENT_COLOR() : "#929292"), PorterDuff.Mode.SRC_ATOP);
    }

    private void initQualified(RankReportExigo item) {
        // A report without data counts as not qualified.
        boolean isQualified = item.getData() != null && item.getData().isQualifies();

        int qualifiedStringId = isQualified ? R.string.downline_label_qualified : R.string.downline_label_qualified_no;

        Drawable icon = null;
        if (isQualified) {
            icon = ContextCompat.getDrawable(itemView.getContext(), R.drawable.ic_check_circle_black_24dp);
            if (icon != null)
                icon.setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }

        tvQualified.setTextColor(Color.parseColor(isQualified ? ThemeManager.ACCENT_COLOR() : "#929292"));
        // The check icon appears only when qualified; otherwise the start drawable is cleared,
        // which removes any icon left from an earlier bind.
        tvQualified.setCompoundDrawablesRelativeWithIntrinsicBounds(isQualified ? icon : null, null, null, null);
        tvQualified.setText(LocalizationManager.translate(itemView.getContext().getString(qualifiedStringId)));
    }

    private void initRanks(final RankReportExigo item) {

        if (item.getRanks() != null) {
            // Titles are copied in list order, so spinner positions equal indices into getRanks,
            // and the position can be passed on as a rank index.
            String[] ranks = new String[item.getRanks().size()];
            for (int i = 0; i < item.getRanks().size(); i++) ranks[i] = item.getRanks().get(i).getTitle();

            ArrayAdapter adapter = new ArrayAdapter(itemView.getContext()
                    , android.R.layout.simple_spinner_dropdown_item, ranks);
            spinnerRank.setAdapter(adapter);

            Rank current = item.getData() != null ? item.getData().getRank() : null;

            if (current != null) {
                // indexOf depends on Rank's equality; a rank that is not in the list gives -1.
                int index = item.getRanks().indexOf(current);
                spinnerRank.setSelection(index);
            }

            spinnerRank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    // skip the selection made while binding
                    if (firstLaunch) {
                        firstLaunch = false;
                        return;
                    }

                    // The report, the widget id and the chosen position go to the listener.
                    if (listener != null) listener.onItemClicked(item, widgetId, position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        }
    }

    /**
     * Either listener may be null; the click and selection handlers check before calling.
     */
    public void setListener(ItemClickListener<RankReportExigo, String, Integer> listener, ItemClickListener.OnOneClickListener<RankReportExigo> reportListener) {
        this.listener = listener;
        this.reportListener = reportListener;
    }
}
