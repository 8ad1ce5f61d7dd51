/*
 * Fills a product bonus card from a Widget. setData takes only the first entry of the widget's
 * bonus list and hides the card when that list is empty. Otherwise it sets the headers and follows
 * one of two paths: an error message that hides every other row, or the lock status, enrollments,
 * HTML content, link and buttons. Text, error and row helpers come from WidgetViewHolder, and link
 * and button helpers from StandardGraphDynamicViewHolder. The holder keeps no state beyond its
 * views.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.standard.product.StandardProductBonus;
import com.renlenor.mybuilder.utils.Utils;

/**
 * The product bonus tile: its two headers, whether the bonus is unlocked, the number of
 * enrollments, the (HTML) text, a link and the buttons.
 */
public class StandardProductBonusViewHolder extends RecyclerView.ViewHolder {

    /**
     * Package-visible so the generated binding class in the same package can assign it.
     */
    @BindView(R.id.cardview)
    View cardView;
    @BindView(R.id.tvBonusHeader1)
    TextView tvHeader1;
    @BindView(R.id.tvBonusHeader2)
    TextView tvHeader2;
    @BindView(R.id.tvBonusError)
    TextView tvError;
    @BindView(R.id.tvBonusStatus)
    TextView tvStatus;
    @BindView(R.id.tvBonusEnrollments)
    TextView tvEnrollments;
    @BindView(R.id.tvBonusContent)
    TextView tvContent;
    @BindView(R.id.tvBonusLink)
    TextView tvLink;
    @BindView(R.id.llBonusCta)
    LinearLayout llCta;

    public StandardProductBonusViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Binds the widget's first product bonus; without one the tile is hidden.
     */
    public void setData(Widget widget) {
        Context context = itemView.getContext();
        // The bonus list must not be null, since size() is called on it; an empty list leaves
        // bonus null and hides the card.
        StandardProductBonus bonus = widget.getStandardProductBonus().size() > 0 ? widget.getStandardProductBonus().get(0) : null;
        if (bonus == null) {
            cardView.setVisibility(View.GONE);
            return;
        }
        // Holders are recycled, so a card hidden by an earlier empty widget must be shown again.
        cardView.setVisibility(View.VISIBLE);
        // An empty first header falls back to the widget title: header1 "" with title "Bonus"
        // shows "Bonus".
        WidgetViewHolder.setTextOrGone(tvHeader1, !TextUtils.isEmpty(bonus.getHeader1()) ? bonus.getHeader1() : widget.getTitle());
        WidgetViewHolder.setTextOrGone(tvHeader2, bonus.getHeader2());
        // Cleared before the error check, so old buttons never survive a rebind, whichever path
        // follows.
        llCta.removeAllViews();
        if (WidgetViewHolder.showTileError(tvError, bonus.getErrors() != null ? bonus.getErrors().getMessage() : null)) {
            tvStatus.setVisibility(View.GONE);
            tvEnrollments.setVisibility(View.GONE);
            tvContent.setVisibility(View.GONE);
            tvLink.setVisibility(View.GONE);
            llCta.setVisibility(View.GONE);
            return;
        }

        boolean unlocked = bonus.isUnlocked();
        int color = unlocked ? Color.parseColor(ThemeManager.ACCENT_COLOR()) : Color.parseColor("#929292");
        // Made visible again because an earlier error bind may have hidden it.
        tvStatus.setVisibility(View.VISIBLE);
        tvStatus.setText(WidgetViewHolder.translate(context, unlocked ? R.string.business_unlocked : R.string.business_locked));
        tvStatus.setTextColor(color);
        Drawable check = unlocked ? ContextCompat.getDrawable(context, R.drawable.ic_check_circle_black_24dp) : null;
        if (check != null) {
            // mutate gives this drawable its own state, so the color filter does not tint other
            // users of the same resource.
            check = check.mutate();
            check.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        // A null start drawable when locked clears the check mark left from an earlier unlocked
        // bind.
        tvStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(check, null, null, null);

        // Shows the translated label, a colon and the count, so "12" becomes "label: 12"; an empty
        // count hides the row.
        WidgetViewHolder.setTextOrGone(tvEnrollments, TextUtils.isEmpty(bonus.getNumberOfEnrollments()) ? null
                : WidgetViewHolder.translate(context, R.string.business_number_of_enrollments) + ": " + bonus.getNumberOfEnrollments());
        WidgetViewHolder.setTextOrGone(tvContent, TextUtils.isEmpty(bonus.getContent()) ? null : Utils.fromHtml(bonus.getContent()));
        StandardGraphDynamicViewHolder.bindLink(tvLink, bonus.getLink());
        StandardGraphDynamicViewHolder.bindCtas(llCta, bonus.getCta());
    }
}
