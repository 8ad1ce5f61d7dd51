/*
 * Fills the profile tile from a Dashboard model. Photo, name, rank and join date are set before
 * the error check, so they show even when the tile has an error. If showTileError reports an
 * error, the status line and value rows are hidden. Otherwise the holder builds an
 * active/qualified status line, colours it, and adds value rows only for the fields that are
 * non-empty.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Dashboard;

/**
 * The dashboard profile tile: photo, name, rank and join date, whether the member is active and
 * qualified, and their total volume and BV.
 */
public class DashboardViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvProfileError)
    TextView tvError;
    @BindView(R.id.ivProfilePhoto)
    ImageView ivPhoto;
    @BindView(R.id.tvProfileName)
    TextView tvName;
    @BindView(R.id.tvProfileRank)
    TextView tvRank;
    @BindView(R.id.tvProfileJoinDate)
    TextView tvJoinDate;
    @BindView(R.id.tvProfileQualified)
    TextView tvQualified;
    @BindView(R.id.llProfileValues)
    LinearLayout llValues;

    public DashboardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(Dashboard dashboard) {
        Context context = itemView.getContext();
        WidgetViewHolder.loadImage(ivPhoto, dashboard.getPhotoUrl(), true);
        tvName.setText(dashboard.getName());
        WidgetViewHolder.setTextOrGone(tvRank, dashboard.getRank());
        // A null or empty join date passes null to setTextOrGone. Otherwise the date is prefixed
        // with the translated label and ": ".
        WidgetViewHolder.setTextOrGone(tvJoinDate, TextUtils.isEmpty(dashboard.getJoinDate()) ? null
                : WidgetViewHolder.translate(context, R.string.business_join_date) + ": " + dashboard.getJoinDate());

        // Removes rows left from an earlier bind of this recycled holder, before any early return.
        llValues.removeAllViews();
        if (WidgetViewHolder.showTileError(tvError, dashboard.getMessage())) {
            tvQualified.setVisibility(View.GONE);
            llValues.setVisibility(View.GONE);
            return;
        }
        // Makes the rows visible again, because an earlier error bind may have hidden this
        // container.
        llValues.setVisibility(View.VISIBLE);

        // A null, zero or negative number counts as false for both flags. For example, active 1
        // and qualified 0 give the translated "active" and "not qualified" labels, joined by a
        // middle dot.
        boolean active = dashboard.getActive() != null && dashboard.getActive() > 0;
        boolean qualified = dashboard.getQualified() != null && dashboard.getQualified() > 0;
        String status = WidgetViewHolder.translate(context, active ? R.string.downline_label_active : R.string.downline_label_inactive)
                + " \u00b7 "
                + WidgetViewHolder.translate(context, qualified ? R.string.downline_label_qualified : R.string.downline_label_qualified_no);
        tvQualified.setVisibility(View.VISIBLE);
        tvQualified.setText(status);
        // Uses the theme accent colour only when the member is both active and qualified. Every
        // other combination is grey #929292.
        tvQualified.setTextColor(active && qualified ? Color.parseColor(ThemeManager.ACCENT_COLOR()) : Color.parseColor("#929292"));

        // Each row is added only for a non-empty value, always in the order member id, total
        // volume, BV.
        if (!TextUtils.isEmpty(dashboard.getId())) {
            WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, R.string.business_member_id), dashboard.getId());
        }
        if (!TextUtils.isEmpty(dashboard.getTotalVolume())) {
            WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, R.string.business_total_volume), dashboard.getTotalVolume());
        }
        if (!TextUtils.isEmpty(dashboard.getBV())) {
            WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, R.string.business_bv), dashboard.getBV());
        }
    }
}
