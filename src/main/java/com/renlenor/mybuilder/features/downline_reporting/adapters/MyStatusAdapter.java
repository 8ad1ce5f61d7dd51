/*
 * Binds each non-null profile to the shared profile row layout. The header fields are filled on
 * every bind. The value area is then cleared and either replaced by the error or refilled with PV,
 * GV and, when present, the last order. The holder does this work through static helpers of
 * WidgetViewHolder.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.downline_reporting.models.items.ProfileItem;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.WidgetViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the "profile" (my status) tile: photo, name, title, and the member's PV, GV,
 * enrollment date and last order. A profile that carries an error shows the error instead.
 */
public class MyStatusAdapter extends RecyclerView.Adapter<MyStatusAdapter.StatusViewHolder> {

    /**
     * Null entries of the given list are dropped, so bind never receives null.
     */
    private final List<ProfileItem> mItems = new ArrayList<>();

    public MyStatusAdapter(List<ProfileItem> items) {
        if (items != null) {
            for (ProfileItem item : items) {
                if (item != null) mItems.add(item);
            }
        }
    }

    @NonNull
    @Override
    public StatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_business_profile, parent, false);
        return new StatusViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StatusViewHolder holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class StatusViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final TextView tvName;
        final TextView tvRank;
        final TextView tvJoinDate;
        final TextView tvQualified;
        final TextView tvError;
        final LinearLayout llValues;

        StatusViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.ivProfilePhoto);
            tvName = itemView.findViewById(R.id.tvProfileName);
            tvRank = itemView.findViewById(R.id.tvProfileRank);
            tvJoinDate = itemView.findViewById(R.id.tvProfileJoinDate);
            tvQualified = itemView.findViewById(R.id.tvProfileQualified);
            tvError = itemView.findViewById(R.id.tvProfileError);
            llValues = itemView.findViewById(R.id.llProfileValues);
        }

        void bind(ProfileItem item) {
            Context context = itemView.getContext();
            WidgetViewHolder.loadImage(ivPhoto, item.getProfileImage(), true);
            tvName.setText(item.getFullName());
            WidgetViewHolder.setTextOrGone(tvRank, WidgetViewHolder.join(item.getTitle(),
                    TextUtils.isEmpty(item.getType()) ? null : "(" + item.getType() + ")"));
            WidgetViewHolder.setTextOrGone(tvJoinDate, TextUtils.isEmpty(item.getEnrollmentDate()) ? null
                    : WidgetViewHolder.translate(context, R.string.business_enrollment_date) + ": " + item.getEnrollmentDate());
            // The shared layout's qualification line has no data for this tile, so it is hidden on
            // every bind.
            tvQualified.setVisibility(View.GONE);

            // Cleared before the error check, so a reused holder never keeps rows from another
            // profile, even when the error path returns early.
            llValues.removeAllViews();
            // The error check comes after the header, so the name and photo still show when the
            // profile carries a message. A true result hides the values.
            if (WidgetViewHolder.showTileError(tvError, item.getMessage())) {
                llValues.setVisibility(View.GONE);
                return;
            }
            // Set visible again because a reused holder may have hidden it for an earlier profile
            // with an error.
            llValues.setVisibility(View.VISIBLE);
            WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, R.string.business_pv),
                    WidgetViewHolder.formatNumber(item.getPvValue()));
            WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, R.string.business_gv),
                    WidgetViewHolder.formatNumber(item.getGvValue()));
            // PV and GV rows are always added; the last-order row is added only when that text is
            // non-empty.
            if (!TextUtils.isEmpty(item.getLastOrder())) {
                WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, R.string.business_last_order),
                        item.getLastOrder());
            }
        }
    }
}
