/*
 * Binds each non-null member with volumes to the same profile row layout. The header is filled
 * from the name, photo, rank, join date and qualification. The value rows are then cleared and
 * either replaced by the error or refilled. Unlike the status tile, it fills the qualification
 * line through ProfileExigoViewHolder, and it takes the join date label from the data when one is
 * given.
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
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.Volumes;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.VolumesExigo;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.ProfileExigoViewHolder;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.WidgetViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the "profile with volumes" tile: the member's photo, name, rank, join date and
 * qualification, then their PV, CV and OV.
 */
public class ProfileVolumesAdapter extends RecyclerView.Adapter<ProfileVolumesAdapter.VolumesViewHolder> {

    /**
     * Null entries are dropped in the constructor, so bind never receives null.
     */
    private final List<VolumesExigo> mItems = new ArrayList<>();

    public ProfileVolumesAdapter(List<VolumesExigo> items) {
        if (items != null) {
            for (VolumesExigo item : items) {
                if (item != null) mItems.add(item);
            }
        }
    }

    @NonNull
    @Override
    public VolumesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_business_profile, parent, false);
        return new VolumesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VolumesViewHolder holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class VolumesViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final TextView tvName;
        final TextView tvRank;
        final TextView tvJoinDate;
        final TextView tvQualified;
        final TextView tvError;
        final LinearLayout llValues;

        VolumesViewHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.ivProfilePhoto);
            tvName = itemView.findViewById(R.id.tvProfileName);
            tvRank = itemView.findViewById(R.id.tvProfileRank);
            tvJoinDate = itemView.findViewById(R.id.tvProfileJoinDate);
            tvQualified = itemView.findViewById(R.id.tvProfileQualified);
            tvError = itemView.findViewById(R.id.tvProfileError);
            llValues = itemView.findViewById(R.id.llProfileValues);
        }

        void bind(VolumesExigo item) {
            Context context = itemView.getContext();
            WidgetViewHolder.loadImage(ivPhoto, item.getPhotoUrl(), true);
            tvName.setText(WidgetViewHolder.join(item.getFirstName(), item.getLastName()));
            // A member without a rank passes null, so no title is read from a null rank.
            WidgetViewHolder.setTextOrGone(tvRank, item.getRank() != null ? item.getRank().getTitle() : null);
            // The label from the data wins when it is non-empty; otherwise the translated join
            // date label is used. Example: an empty label with a date set gives the translated
            // label, a colon and the date.
            String joinLabel = !TextUtils.isEmpty(item.getJoinDateLabel()) ? item.getJoinDateLabel()
                    : WidgetViewHolder.translate(context, R.string.business_join_date);
            // An empty join date passes null instead of a label with nothing after it.
            WidgetViewHolder.setTextOrGone(tvJoinDate, TextUtils.isEmpty(item.getJoinDate()) ? null
                    : joinLabel + ": " + item.getJoinDate());
            ProfileExigoViewHolder.bindQualified(tvQualified, item.isQualified());

            // Cleared before the error check, so rows from a reused holder's earlier member never
            // remain.
            llValues.removeAllViews();
            // A true result from showTileError hides the values, while the header fields set above
            // stay shown.
            if (WidgetViewHolder.showTileError(tvError, item.getMessage())) {
                llValues.setVisibility(View.GONE);
                return;
            }
            // Made visible again because an earlier member with an error may have hidden it.
            llValues.setVisibility(View.VISIBLE);
            Volumes volumes = item.getVolumes();
            // With no volumes the area stays visible but empty; otherwise PV, CV and OV are added
            // in that order.
            if (volumes != null) {
                WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, R.string.business_pv),
                        WidgetViewHolder.formatNumber(volumes.getPV()));
                WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, R.string.business_cv),
                        WidgetViewHolder.formatNumber(volumes.getCV()));
                WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, R.string.business_ov),
                        WidgetViewHolder.formatNumber(volumes.getOV()));
            }
        }
    }
}
