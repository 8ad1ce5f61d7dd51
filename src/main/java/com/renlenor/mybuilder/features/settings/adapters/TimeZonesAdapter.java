package com.renlenor.mybuilder.features.settings.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.features.settings.viewholders.TimeZoneViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of time zone ids the user can pick from; the selected one shows a checked radio
 * button. A tap on a row (TimeZoneViewHolder) selects it here and sends it to the server.
 */
public class TimeZonesAdapter extends RecyclerView.Adapter<TimeZoneViewHolder> {

    /**
     * The adapter keeps its own copy, so later changes to the caller's list do not reach the rows.
     */
    private final List<String> mTimeZones = new ArrayList<>();
    private String mSelectedTimezone;

    public TimeZonesAdapter(List<String> timeZones, String selectedTimezone) {
        // A null list gives an empty adapter.
        if (timeZones != null) {
            mTimeZones.addAll(timeZones);
        }
        mSelectedTimezone = selectedTimezone;
    }

    @NonNull
    @Override
    public TimeZoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_timezone, parent, false);
        return new TimeZoneViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeZoneViewHolder holder, int position) {
        String timeZone = mTimeZones.get(position);
        // The row's zone travels on the container's tag, where the click handler reads it.
        holder.mContainer.setTag(timeZone);
        // Ids are compared as strings, and a null selection checks no row.
        holder.bind(timeZone, timeZone.equals(mSelectedTimezone));
    }

    @Override
    public int getItemCount() {
        return mTimeZones.size();
    }

    public String getSelectedTimezone() {
        return mSelectedTimezone;
    }

    /**
     * @return the position of the selected zone, or -1 when it is not in the list
     */
    public int getSelectedPosition() {
        // indexOf gives the first match, or -1.
        return mSelectedTimezone == null ? -1 : mTimeZones.indexOf(mSelectedTimezone);
    }

    /**
     * Selects the zone and redraws the rows that change.
     *
     * @return false when the zone is already the selected one (or null), so nothing needs saving
     */
    public boolean setSelectedTimezone(String timezone) {
        if (timezone == null || timezone.equals(mSelectedTimezone)) {
            return false;
        }
        // The old position is looked up before the change so that row can be unchecked.
        int previous = getSelectedPosition();
        mSelectedTimezone = timezone;
        if (previous != -1) {
            notifyItemChanged(previous);
        }
        int current = getSelectedPosition();
        // A zone missing from the list is still stored as selected, but no row shows it.
        if (current != -1) {
            notifyItemChanged(current);
        }
        return true;
    }
}
