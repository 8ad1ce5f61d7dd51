/*
 * Copies the non-null months and, in the same pass, records the highest first value among them.
 * Each bind sizes the bar from that month's first value divided by the maximum, then lists all of
 * the month's values. The bar and the space after it share the row through layout weights that add
 * up to one.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.data.KeyValueData;
import com.renlenor.mybuilder.features.downline_reporting.models.data.VolumeHistoryData;
import com.renlenor.mybuilder.features.downline_reporting.viewholders.WidgetViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per month of the volume history tile: the month, a bar for its first volume scaled to
 * the highest month, and every volume of the month by name.
 */
public class VolumeHistoryAdapter extends RecyclerView.Adapter<VolumeHistoryAdapter.MonthViewHolder> {

    /**
     * Kept in the order given; the months are not sorted.
     */
    private final List<VolumeHistoryData> mItems = new ArrayList<>();
    /**
     * The highest first volume over all months; the bars are scaled to it.
     */
    private double mMaxValue = 0;

    public VolumeHistoryAdapter(List<VolumeHistoryData> items) {
        if (items != null) {
            for (VolumeHistoryData item : items) {
                if (item == null) continue;
                mItems.add(item);
                // Months without data count as zero, so they never raise the maximum. Because the
                // maximum starts at zero, all-negative values leave it at zero.
                mMaxValue = Math.max(mMaxValue, firstValue(item));
            }
        }
    }

    private static double firstValue(VolumeHistoryData item) {
        List<KeyValueData> data = item.getData();
        // Only the first entry feeds the bar. A null list, an empty list or a null first entry
        // counts as zero.
        if (data == null || data.isEmpty() || data.get(0) == null) return 0;
        return data.get(0).getValue();
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_business_volume_history, parent, false);
        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        VolumeHistoryData item = mItems.get(position);
        holder.tvMonth.setText(item.getMonth());

        // The bar's share of the row is set through the weights of the bar and the space after it
        float share = mMaxValue > 0 ? (float) (Math.max(0, firstValue(item)) / mMaxValue) : 0f;
        holder.vBar.setBackgroundColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        // The cast requires the bar's parent in the row layout to be a LinearLayout. Example: a
        // first value of 150 with a maximum of 600 gives the bar a weight of 0.25 and the rest
        // 0.75. A negative value gives zero, and a zero maximum gives every bar zero, with no
        // division by zero.
        LinearLayout.LayoutParams barParams = (LinearLayout.LayoutParams) holder.vBar.getLayoutParams();
        barParams.weight = share;
        holder.vBar.setLayoutParams(barParams);
        LinearLayout.LayoutParams restParams = (LinearLayout.LayoutParams) holder.vRest.getLayoutParams();
        restParams.weight = 1f - share;
        holder.vRest.setLayoutParams(restParams);

        // Cleared before refilling so a reused holder shows only this month's values.
        holder.llValues.removeAllViews();
        if (item.getData() != null) {
            for (KeyValueData data : item.getData()) {
                if (data != null) {
                    WidgetViewHolder.addValueRow(holder.llValues, data.getKey(), WidgetViewHolder.formatNumber(data.getValue()));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class MonthViewHolder extends RecyclerView.ViewHolder {
        final TextView tvMonth;
        final View vBar;
        final View vRest;
        final LinearLayout llValues;

        MonthViewHolder(View itemView) {
            super(itemView);
            tvMonth = itemView.findViewById(R.id.tvVolumeMonth);
            vBar = itemView.findViewById(R.id.vVolumeBar);
            vRest = itemView.findViewById(R.id.vVolumeRest);
            llValues = itemView.findViewById(R.id.llVolumeValues);
        }
    }
}
