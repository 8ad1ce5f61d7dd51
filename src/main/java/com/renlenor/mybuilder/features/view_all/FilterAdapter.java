/*
 * Shows the sort choices as radio rows with at most one checked. The constructor fixes the row
 * order from the custom flag, and mSelected indexes into that list. mSelected is set either by
 * selectRadio from outside or by a tap, and each change rebinds every row so only one radio
 * appears checked. A tap also reports the row position to the listener, which maps it back to a
 * filter.
 */
package com.renlenor.mybuilder.features.view_all;

import android.graphics.Color;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

import java.util.Arrays;
import java.util.List;

/**
 * The sort choices of the view-all filter, one radio row each. The rows are in the order that
 * FilterViewAllViewModel.Filter.newInstance maps positions back with: type, newest, alphabetical
 * for sections of mixed types (custom), and newest, alphabetical, tags for the others. A tap
 * reports the row's position.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    private final ItemClickListener.OnOneClickListener<Integer> mListener;
    private final List<FilterViewAllViewModel.Filter> mFilters;
    /**
     * -1 checks no row, which is also what indexOf returns for a filter not in the list.
     */
    private int mSelected = -1;

    public FilterAdapter(ItemClickListener.OnOneClickListener<Integer> listener, boolean custom) {
        mListener = listener;
        // With custom false, for example, position 2 is TAGS; with custom true it is ALPHABETICAL.
        mFilters = custom
                ? Arrays.asList(FilterViewAllViewModel.Filter.TYPE,
                        FilterViewAllViewModel.Filter.CHRONOLOGICAL,
                        FilterViewAllViewModel.Filter.ALPHABETICAL)
                : Arrays.asList(FilterViewAllViewModel.Filter.CHRONOLOGICAL,
                        FilterViewAllViewModel.Filter.ALPHABETICAL,
                        FilterViewAllViewModel.Filter.TAGS);
    }

    /**
     * Checks the row of the given filter; a filter not offered here leaves no row checked.
     */
    public void selectRadio(FilterViewAllViewModel.Filter filter) {
        mSelected = mFilters.indexOf(filter);
        // Everything is rebound so the row checked before, wherever it is, becomes unchecked.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.label.setText(LocalizationManager.translate(
                holder.itemView.getContext().getString(labelOf(mFilters.get(position)))));
        holder.label.setTextColor(Color.parseColor(ThemeManager.M_TEXT_COLOR()));
        holder.radio.setChecked(position == mSelected);
        holder.radio.setButtonTintList(ColorStateList.valueOf(Color.parseColor(ThemeManager.M_ACCENT_COLOR())));
        holder.itemView.setOnClickListener(v -> {
            // The position is read when the row is tapped, not at bind, because rows move;
            // NO_POSITION means the row is leaving the list, so the tap is ignored.
            int current = holder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) return;
            mSelected = current;
            // The listener is called only after the tapped row is shown as checked.
            notifyDataSetChanged();
            mListener.onItemClicked(current);
        });
    }

    @Override
    public int getItemCount() {
        return mFilters.size();
    }

    /**
     * CHRONOLOGICAL and any filter without a case of its own get the newest-first label.
     */
    private static int labelOf(FilterViewAllViewModel.Filter filter) {
        switch (filter) {
            case TYPE:
                return R.string.sort_type;
            case ALPHABETICAL:
                return R.string.sort_alphabetical;
            case TAGS:
                return R.string.sort_tags;
            case CHRONOLOGICAL:
            default:
                return R.string.sort_chronological;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final RadioButton radio;

        ViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.filter_row_label);
            radio = itemView.findViewById(R.id.filter_row_radio);
        }
    }
}
