/*
 * Binds a Dashboard's two legs to a tile with a proportional bar, up to three label rows and a
 * footer. The constructor paints both bar halves in the accent colour, with the right half at half
 * opacity so the two can be told apart. setData parses each leg's total BV with
 * WidgetViewHolder.parseNumber, turns NaN and negatives into zero, and uses the two values as
 * layout weights so the bar follows the BV split. The footer puts the carry-over date before the
 * text from LegsViewHolder.period, reusing that class's helpers for choosing between legs.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.MydailyLeg;

/**
 * The compact legs tile: a bar splitting the total BV between the left and the right leg, then
 * the BV, binary BV and carry-over of each leg and the carry-over date.
 */
public class Legs77ViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvLegsTitle)
    TextView tvTitle;
    @BindView(R.id.tvLegsError)
    TextView tvError;
    @BindView(R.id.llLegsHeader)
    View llHeader;
    @BindView(R.id.tvLegsHeaderLeft)
    TextView tvHeaderLeft;
    @BindView(R.id.tvLegsHeaderRight)
    TextView tvHeaderRight;
    @BindView(R.id.llLegsBar)
    View llBar;
    @BindView(R.id.vLegsBarLeft)
    View vBarLeft;
    @BindView(R.id.vLegsBarRight)
    View vBarRight;
    @BindView(R.id.llLegsRows)
    LinearLayout llRows;
    @BindView(R.id.tvLegsFooter)
    TextView tvFooter;

    public Legs77ViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
        vBarLeft.setBackgroundColor(accent);
        vBarRight.setBackgroundColor(accent);
        vBarRight.setAlpha(0.5f);
    }

    public void setData(Dashboard dashboard) {
        Context context = itemView.getContext();
        tvTitle.setText(WidgetViewHolder.translate(context, R.string.business_legs));
        // Rows are cleared first so an error bind or a rebind never keeps rows from earlier data.
        llRows.removeAllViews();
        if (WidgetViewHolder.showTileError(tvError, dashboard.getMessage())) {
            llHeader.setVisibility(View.GONE);
            llBar.setVisibility(View.GONE);
            tvFooter.setVisibility(View.GONE);
            return;
        }
        // A missing leg is replaced by a new MydailyLeg so the getters below are called on an
        // object rather than on null.
        MydailyLeg left = dashboard.getLeftLeg() != null ? dashboard.getLeftLeg() : new MydailyLeg();
        MydailyLeg right = dashboard.getRightLeg() != null ? dashboard.getRightLeg() : new MydailyLeg();

        llHeader.setVisibility(View.VISIBLE);
        tvHeaderLeft.setText(WidgetViewHolder.translate(context, R.string.business_left_leg));
        tvHeaderRight.setText(WidgetViewHolder.translate(context, R.string.business_right_leg));

        double leftBv = WidgetViewHolder.parseNumber(left.getTotalBv());
        double rightBv = WidgetViewHolder.parseNumber(right.getTotalBv());
        // NaN and negative values both count as 0, e.g. a value of -40 becomes 0 and that leg gets
        // no share of the bar.
        leftBv = Double.isNaN(leftBv) ? 0 : Math.max(0, leftBv);
        rightBv = Double.isNaN(rightBv) ? 0 : Math.max(0, rightBv);
        // Weights need a positive sum, so with both at 0 the bar is hidden; left 300 and right 100
        // give the left half three quarters of the space shared by weight.
        if (leftBv + rightBv > 0) {
            llBar.setVisibility(View.VISIBLE);
            setWeight(vBarLeft, (float) leftBv);
            setWeight(vBarRight, (float) rightBv);
        } else {
            llBar.setVisibility(View.GONE);
        }

        addRow(context, R.string.business_leg_total_bv, left.getTotalBv(), right.getTotalBv());
        addRow(context, R.string.business_leg_binary_bv, left.getBinaryBv(), right.getBinaryBv());
        addRow(context, R.string.business_leg_carry_over, left.getCarryOver(), right.getCarryOver());

        // Each value is taken from the left leg when non-empty, otherwise from the right.
        String carryOverDate = LegsViewHolder.firstNonEmpty(left.getCarryOverDate(), right.getCarryOverDate());
        String footer = LegsViewHolder.period(left, right);
        // With a date the footer is the labelled date, then a line break and the period if there
        // is one; with neither, the empty string reaches setTextOrGone.
        if (!TextUtils.isEmpty(carryOverDate)) {
            String carry = WidgetViewHolder.translate(context, R.string.business_leg_carry_over_date) + ": " + carryOverDate;
            footer = TextUtils.isEmpty(footer) ? carry : carry + "\n" + footer;
        }
        WidgetViewHolder.setTextOrGone(tvFooter, footer);
    }

    /**
     * A row is added only when at least one leg has a value; a single missing side shows a dash.
     */
    private void addRow(Context context, int labelId, String left, String right) {
        if (TextUtils.isEmpty(left) && TextUtils.isEmpty(right)) return;
        WidgetViewHolder.addValueRow(llRows, WidgetViewHolder.translate(context, labelId),
                TextUtils.isEmpty(left) ? "-" : left, TextUtils.isEmpty(right) ? "-" : right);
    }

    /**
     * The cast needs the bar halves to sit in a LinearLayout, or it throws ClassCastException;
     * setting the params again makes the new weight take effect on the next layout.
     */
    private static void setWeight(View view, float weight) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.weight = weight;
        view.setLayoutParams(params);
    }
}
