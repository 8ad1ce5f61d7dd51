/*
 * Renders one rank report handed over by the caller, top to bottom: title, rank with its
 * qualification state, OV bar, leg blocks, OV limit note, requirement rows and last-updated label.
 * onCreate reads the report once, then either shows the empty text or calls bindReport to fill
 * every section. The leg and requirement sections rebuild their children from scratch. updateMenu
 * runs on every resume and reads the same mReport field for the toolbar title, so it also copes
 * with a missing report. Text, value and progress rows come from WidgetViewHolder helpers.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Data;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Detail;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.ExigoLeg;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Legs;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.RankReportExigoViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.WidgetViewHolder;

/**
 * The OV details of a rank report, opened from the report tile's details button: the OV bar split
 * into the three legs, what each leg contributes (used, unused and total OV), the OV limit note,
 * and every requirement of the picked rank with its actual and required value. The report comes in
 * the RANK_REPORT_EXIGO_EXTRA extra.
 */
public class RankReportExigoActivity extends BaseActivity {

    /**
     * Key for the parcelable RankReportExigo that callers must put in the starting intent.
     */
    public static final String RANK_REPORT_EXIGO_EXTRA = "rank_report_exigo_extra";

    @BindView(R.id.main_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tvReportTitle)
    TextView tvTitle;
    @BindView(R.id.tvReportRank)
    TextView tvRank;
    @BindView(R.id.llReportOv)
    View llOv;
    @BindView(R.id.llReportLegs)
    LinearLayout llLegs;
    @BindView(R.id.tvReportOvLimit)
    TextView tvOvLimit;
    @BindView(R.id.llReportRequirements)
    LinearLayout llRequirements;
    @BindView(R.id.tvReportUpdated)
    TextView tvUpdated;
    @BindView(R.id.txtReportEmpty)
    TextView tvEmpty;

    /**
     * Set once in onCreate and read again by updateMenu on each resume; it is null when the extra
     * is missing.
     */
    private RankReportExigo mReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_report_exigo);
        ButterKnife.bind(this);

        mReport = getIntent().getParcelableExtra(RANK_REPORT_EXIGO_EXTRA);
        // With no report only the empty text is set. Every other view keeps its state from the
        // layout, and the toolbar uses its generic title.
        if (mReport == null) {
            tvEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(LocalizationManager.translate(getString(R.string.business_no_report)));
            return;
        }
        tvEmpty.setVisibility(View.GONE);
        bindReport(mReport);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateMenu();
    }

    private void updateMenu() {
        mToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black_24dp);
        if (drawable != null) {
            drawable = drawable.mutate();
            drawable.setColorFilter(new PorterDuffColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_IN));
            mToolbar.setNavigationIcon(drawable);
        }
        // Title choice: the report's own OV details label when it is non-empty. Otherwise the
        // translated OV string and the translated details string, joined by one space.
        Data data = mReport != null ? mReport.getData() : null;
        String title = data != null && !TextUtils.isEmpty(data.getOvDetailsLabel()) ? data.getOvDetailsLabel()
                : LocalizationManager.translate(getString(R.string.downline_reporting_ov)) + " "
                + LocalizationManager.translate(getString(R.string.downline_label_details));
        mToolbar.setTitle(title);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
    }

    private void bindReport(RankReportExigo report) {
        Data data = report.getData();
        // The report title wins; the subtitle is used only when the title is null or empty.
        WidgetViewHolder.setTextOrGone(tvTitle, !TextUtils.isEmpty(report.getTitle()) ? report.getTitle() : report.getSubTitle());
        String rank = data != null && data.getRank() != null ? data.getRank().getTitle() : null;
        if (!TextUtils.isEmpty(rank)) {
            // Reached only when data is non-null, because rank is null whenever data is.
            boolean qualified = data.isQualifies();
            tvRank.setVisibility(View.VISIBLE);
            // Rank and state are joined by a middle dot. For example, a rank titled Gold that
            // qualifies shows "Gold · " followed by the translated qualified label.
            tvRank.setText(rank + " \u00b7 " + LocalizationManager.translate(getString(
                    qualified ? R.string.downline_label_qualified : R.string.downline_label_qualified_no)));
            // Accent colour when the rank qualifies, and the fixed colour literal when it does
            // not.
            tvRank.setTextColor(qualified ? Color.parseColor(ThemeManager.ACCENT_COLOR()) : Color.parseColor("#929292"));
        } else {
            tvRank.setVisibility(View.GONE);
        }

        Detail ov = report.getOv();
        // Hidden when the report has no OV detail; initOvGraph below still runs against that
        // hidden container.
        llOv.setVisibility(ov != null ? View.VISIBLE : View.GONE);
        // The same OV bar as on the tile, found by id in this screen's layout
        RankReportExigoViewHolder.initOvGraph(llOv, report);
        // Gets the same OV detail, so a null OV hides the legs as well as the bar.
        bindLegs(ov);

        WidgetViewHolder.setTextOrGone(tvOvLimit, data != null ? data.getOvLimitLabel() : null);
        // Requirements come from data's own detail list, not from the OV detail used above.
        bindRequirements(data);
        WidgetViewHolder.setTextOrGone(tvUpdated, data != null ? data.getLastUpdatedLabel() : null);
    }

    /**
     * One block per leg, marked with the leg's share of the OV bar's colour.
     */
    private void bindLegs(Detail ov) {
        // Cleared first so that binding again does not stack a second set of leg blocks.
        llLegs.removeAllViews();
        Legs legs = ov != null ? ov.getLegs() : null;
        if (legs == null) {
            llLegs.setVisibility(View.GONE);
            return;
        }
        llLegs.setVisibility(View.VISIBLE);
        // Fixed order left, middle, right, with alphas 1, 0.75 and 0.5 over the accent colour: the
        // first swatch is opaque and the third half transparent. A null leg is skipped, so fewer
        // than three blocks can appear.
        addLeg(legs.getLeft(), 1f, R.string.business_leg_one);
        addLeg(legs.getMiddle(), 0.75f, R.string.business_leg_two);
        addLeg(legs.getRight(), 0.5f, R.string.business_leg_three);
    }

    /**
     * Inflates one leg block, fills its label, leg name and value rows, and appends it to llLegs.
     * fallbackLabelId is the string resource used when the leg has no label of its own.
     */
    private void addLeg(ExigoLeg leg, float alpha, int fallbackLabelId) {
        if (leg == null) return;
        Context context = this;
        // Inflated without attaching so the parent's layout params apply; it is added once, at the
        // end, after it is filled.
        View block = LayoutInflater.from(context).inflate(R.layout.list_item_rank_report_leg, llLegs, false);
        View swatch = block.findViewById(R.id.vLegSwatch);
        swatch.setBackgroundColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        swatch.setAlpha(alpha);
        String label = !TextUtils.isEmpty(leg.getLabel()) ? leg.getLabel()
                : LocalizationManager.translate(getString(fallbackLabelId));
        ((TextView) block.findViewById(R.id.tvLegLabel)).setText(label);
        WidgetViewHolder.setTextOrGone(block.findViewById(R.id.tvLegName), leg.getLegLabel());

        LinearLayout values = block.findViewById(R.id.llLegValues);
        // Without OV figures the block keeps only its swatch and labels. With them it gets three
        // rows in the order used, unused, total, each passed through formatNumber.
        if (leg.getOv() != null) {
            WidgetViewHolder.addValueRow(values, LocalizationManager.translate(getString(R.string.business_leg_used)),
                    WidgetViewHolder.formatNumber(leg.getOv().getUsed()));
            WidgetViewHolder.addValueRow(values, LocalizationManager.translate(getString(R.string.business_leg_unused)),
                    WidgetViewHolder.formatNumber(leg.getOv().getUnused()));
            WidgetViewHolder.addValueRow(values, LocalizationManager.translate(getString(R.string.business_total)),
                    WidgetViewHolder.formatNumber(leg.getOv().getTotal()));
        }
        llLegs.addView(block);
    }

    /**
     * Adds one progress row per non-null requirement in data's detail list, and hides the section
     * when no row was added.
     */
    private void bindRequirements(Data data) {
        llRequirements.removeAllViews();
        if (data == null || data.getDetail() == null) {
            llRequirements.setVisibility(View.GONE);
            return;
        }
        for (Detail detail : data.getDetail()) {
            if (detail == null) continue;
            // Shown as actual over required; for example, actual 120 and required 200 give "120 /
            // 200".
            String value = detail.getActual() + " / " + detail.getRequired();
            // A qualifying requirement gets a full bar whatever its figures. Otherwise the bar is
            // the percent helper's result for actual against required.
            int percent = detail.isQualifies() ? 100 : WidgetViewHolder.percent(detail.getActual(), detail.getRequired());
            String subtitle = detail.getInfo();
            if (detail.isQualifies()) {
                String qualified = LocalizationManager.translate(getString(R.string.downline_label_qualified));
                // The qualified label goes first, on its own line above any info text; with no
                // info it is the whole subtitle.
                subtitle = TextUtils.isEmpty(subtitle) ? qualified : qualified + "\n" + subtitle;
            }
            WidgetViewHolder.addProgressRow(llRequirements, detail.getDescription(), value, percent, subtitle);
        }
        // Checked after the loop, so a list holding only null entries hides the section just as a
        // null list does.
        llRequirements.setVisibility(llRequirements.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }
}
