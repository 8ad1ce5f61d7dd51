package com.renlenor.mybuilder.features.news_feed.adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.features.news_feed.SettingsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows settings rows in the order they are added; each row makes and fills its own view.
 */
public class FilterSettingsAdapter extends RecyclerView.Adapter<FilterSettingsAdapter.SettingsHolder> {

    private final List<SettingsItem> mItems = new ArrayList<>();

    public void add(SettingsItem item) {
        mItems.add(item);
        // Notifies only the new position, so earlier rows are not bound again.
        notifyItemInserted(mItems.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getViewType();
    }

    @NonNull
    @Override
    public SettingsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any row of the type can make the view: rows of one type share their layout.
        for (SettingsItem item : mItems) {
            if (item.getViewType() == viewType) {
                return new SettingsHolder(item.getView(parent.getContext(), parent));
            }
        }
        // Not reached for types from getItemViewType, since rows are only ever added and so one of
        // the asked type always exists.
        throw new IllegalStateException("No settings row of view type " + viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull SettingsHolder holder, int position) {
        // Views are reused between rows of one type, so bindData must set everything it shows.
        mItems.get(position).bindData(holder.itemView);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public static class SettingsHolder extends RecyclerView.ViewHolder {
        SettingsHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
