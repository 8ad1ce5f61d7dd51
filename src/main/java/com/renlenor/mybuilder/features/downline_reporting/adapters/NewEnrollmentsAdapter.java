/*
 * Copies the non-null members into its own list. getItemCount decides how many rows the
 * RecyclerView asks for: the first PREVIEW_COUNT in preview mode, and all of them otherwise.
 * hasMore tells the caller whether the preview left members out. Each bind rebuilds the holder's
 * value rows, pairing every current figure with the previous figure of the same key.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.NewEnrollmentsData;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.WidgetViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of newly enrolled members: name, rank and level, days since enrollment, how many they
 * sponsored, and their current figures next to the previous ones. In the business tile only the
 * first PREVIEW_COUNT members are listed; the "view all" screen lists every one.
 */
public class NewEnrollmentsAdapter extends RecyclerView.Adapter<NewEnrollmentsAdapter.EnrollmentViewHolder> {

    public static final int PREVIEW_COUNT = 2;

    private final List<NewEnrollmentsData> mItems = new ArrayList<>();
    /**
     * Fixed at construction; it drives both getItemCount and hasMore.
     */
    private final boolean mPreview;

    /**
     * The tile's preview, limited to PREVIEW_COUNT rows. A null list gives no rows.
     */
    public NewEnrollmentsAdapter(List<NewEnrollmentsData> items) {
        this(items, true);
    }

    /**
     * preview false lists every member.
     */
    public NewEnrollmentsAdapter(List<NewEnrollmentsData> items, boolean preview) {
        if (items != null) {
            for (NewEnrollmentsData item : items) {
                if (item != null) mItems.add(item);
            }
        }
        mPreview = preview;
    }

    /**
     * True when the preview leaves members out.
     */
    public boolean hasMore() {
        // Example: five members in preview mode give two rows and true; two members give two rows
        // and false. A full list always gives false.
        return mPreview && mItems.size() > PREVIEW_COUNT;
    }

    @NonNull
    @Override
    public EnrollmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_business_enrollment, parent, false);
        return new EnrollmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EnrollmentViewHolder holder, int position) {
        holder.bind(mItems.get(position));
    }

    @Override
    public int getItemCount() {
        // Example: in preview mode, one member gives one row and five members give two.
        return mPreview ? Math.min(PREVIEW_COUNT, mItems.size()) : mItems.size();
    }

    static class EnrollmentViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvRank;
        final TextView tvDays;
        final LinearLayout llValues;

        EnrollmentViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvEnrollmentName);
            tvRank = itemView.findViewById(R.id.tvEnrollmentRank);
            tvDays = itemView.findViewById(R.id.tvEnrollmentDays);
            llValues = itemView.findViewById(R.id.llEnrollmentValues);
        }

        void bind(NewEnrollmentsData item) {
            Context context = itemView.getContext();
            tvName.setText(item.getFullName());

            String rank = item.getRank();
            String level = WidgetViewHolder.translate(context, R.string.business_level) + " " + item.getLevel();
            // With a non-empty rank, the line is the rank, a middle dot and then the level text.
            // An empty rank leaves only the translated level word followed by the level, such as
            // 3.
            tvRank.setText(TextUtils.isEmpty(rank) ? level : rank + " \u00b7 " + level);
            tvDays.setText(WidgetViewHolder.translate(context, R.string.business_days_enrolled) + ": " + item.getDaysEnrolled());

            // Cleared first because a reused holder keeps the rows it added for an earlier member.
            llValues.removeAllViews();
            WidgetViewHolder.addValueRow(llValues, WidgetViewHolder.translate(context, R.string.business_sponsored),
                    String.valueOf(item.getSponsoredCount()));
            // Current figures, each next to the previous period's figure of the same key
            List<KeyValueData> current = item.getCurrentData();
            List<KeyValueData> previous = item.getPreviousData();
            if (current != null) {
                for (KeyValueData data : current) {
                    // Null entries among the current figures are skipped and add no row.
                    if (data == null) continue;
                    // A key missing from the previous figures, or a null previous list, gives
                    // null, and the row is added without a second value.
                    KeyValueData before = find(previous, data.getKey());
                    WidgetViewHolder.addValueRow(llValues, data.getKey(), WidgetViewHolder.formatNumber(data.getValue()),
                            before != null ? WidgetViewHolder.formatNumber(before.getValue()) : null);
                }
            }
        }

        /**
         * Searches linearly for the first entry whose key equals key, skipping null entries. A
         * null list or a null key returns null.
         */
        private static KeyValueData find(List<KeyValueData> list, String key) {
            if (list == null || key == null) return null;
            for (KeyValueData data : list) {
                if (data != null && key.equals(data.getKey())) return data;
            }
            return null;
        }
    }
}
