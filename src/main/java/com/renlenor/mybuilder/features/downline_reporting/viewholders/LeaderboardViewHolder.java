/*
 * Renders a leaderboard tile: the title and month on every bind, then either the error from
 * showTileError or the member's own enrollment line and the leader rows. Each non-null Leader is
 * inflated from list_item_business_leader into llLeaders and numbered from 1 in list order. Flags
 * for both the personal line and the rows go through loadFlag, which starts a Picasso load for a
 * valid URL and otherwise cancels any pending load for that ImageView and hides it.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leader;
import com.renlenor.mybuilder.features.downline_reporting.models.mydailychoice.Leaderboard;
import com.renlenor.mybuilder.utils.Utils;
import com.squareup.picasso.Picasso;

/**
 * The leaderboard tile: the month, the member's own enrollments with their country flag, and the
 * month's leaders in order with flag, name, country and count.
 */
public class LeaderboardViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvLeaderboardTitle)
    TextView tvTitle;
    @BindView(R.id.tvLeaderboardMonth)
    TextView tvMonth;
    @BindView(R.id.tvLeaderboardError)
    TextView tvError;
    @BindView(R.id.llLeaderboardPersonal)
    View llPersonal;
    @BindView(R.id.ivLeaderboardPersonalFlag)
    ImageView ivPersonalFlag;
    @BindView(R.id.tvLeaderboardPersonal)
    TextView tvPersonal;
    @BindView(R.id.llLeaderboardLeaders)
    LinearLayout llLeaders;

    public LeaderboardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void setData(Leaderboard leaderboard) {
        Context context = itemView.getContext();
        tvTitle.setText(WidgetViewHolder.translate(context, R.string.business_leaderboard));
        WidgetViewHolder.setTextOrGone(tvMonth, leaderboard.getMonth());
        // Old leader rows are removed before the error check, so an error tile never keeps rows
        // from an earlier bind.
        llLeaders.removeAllViews();
        if (WidgetViewHolder.showTileError(tvError, leaderboard.getMessage())) {
            llPersonal.setVisibility(View.GONE);
            return;
        }

        // The personal block needs a non-empty value; its flag is loaded only on this path.
        if (!TextUtils.isEmpty(leaderboard.getPersonal())) {
            llPersonal.setVisibility(View.VISIBLE);
            tvPersonal.setText(WidgetViewHolder.translate(context, R.string.business_your_enrollments) + ": " + leaderboard.getPersonal());
            loadFlag(ivPersonalFlag, leaderboard.getPersonalFlagUrl());
        } else {
            llPersonal.setVisibility(View.GONE);
        }

        // With no monthly list the personal block stays as set above and no rows are added.
        if (leaderboard.getMonthly() == null) return;
        int place = 0;
        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
        for (Leader leader : leaderboard.getMonthly()) {
            if (leader == null) continue;
            // place counts only non-null leaders, so [A, null, B] numbers A as 1 and B as 2.
            place++;
            // attachToRoot is false: the row takes llLeaders' layout params but is attached only
            // by addView below.
            View row = LayoutInflater.from(context).inflate(R.layout.list_item_business_leader, llLeaders, false);
            TextView tvPlace = row.findViewById(R.id.tvLeaderPlace);
            tvPlace.setText(String.valueOf(place));
            tvPlace.setTextColor(accent);
            loadFlag(row.findViewById(R.id.ivLeaderFlag), leader.getFlagUrl());
            ((TextView) row.findViewById(R.id.tvLeaderName)).setText(leader.getName());
            // Prefers the full country name and falls back to the country field.
            String country = !TextUtils.isEmpty(leader.getCountryName()) ? leader.getCountryName() : leader.getCountry();
            WidgetViewHolder.setTextOrGone(row.findViewById(R.id.tvLeaderCountry), country);
            // A numeric count wins over the enrolled string; when both are null the cell gets
            // empty text.
            String count = leader.getCount() != null ? String.valueOf(leader.getCount()) : leader.getEnrolled();
            ((TextView) row.findViewById(R.id.tvLeaderCount)).setText(count != null ? count : "");
            llLeaders.addView(row);
        }
    }

    /**
     * Cancelling keeps a slow load from an earlier bind from filling a flag view that is now
     * hidden.
     */
    private static void loadFlag(ImageView imageView, String url) {
        if (Utils.isValidUrl(url)) {
            imageView.setVisibility(View.VISIBLE);
            // fit waits for the view to be measured and scales into it; centerInside keeps the
            // whole flag visible without cropping.
            Picasso.get().load(url).fit().centerInside().into(imageView);
        } else {
            Picasso.get().cancelRequest(imageView);
            imageView.setVisibility(View.GONE);
        }
    }
}
