/*
 * Keeps the ordered rows in mTags and the checked tag strings in mSelected. setAssetTags replaces
 * the rows and drops selections that no longer have one. selectTags replaces the selection without
 * calling the listener, while a tap, selectAll and deselectAll change it and then call it.
 * getSelectedTags combines the two in row order.
 */
package com.renlenor.mybuilder.features.view_all;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The tags of the view-all filter with a check box each. A tap, "select all" and "deselect all"
 * change the selection and then tell the listener (with the row tapped, or -1), which reads the
 * selection back with getSelectedTags. selectTags only shows a selection made elsewhere.
 */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {

    private final List<String> mTags = new ArrayList<>();
    /**
     * Selection is by exact, case-sensitive tag text, not by position, so it survives a reorder.
     */
    private final Set<String> mSelected = new HashSet<>();
    private final ItemClickListener.OnOneClickListener<Integer> mListener;

    /**
     * tags may be null; they are then set later with setAssetTags.
     */
    public TagAdapter(List<String> tags, ItemClickListener.OnOneClickListener<Integer> listener) {
        if (tags != null) mTags.addAll(tags);
        mListener = listener;
    }

    public void setAssetTags(List<String> tags) {
        mTags.clear();
        if (tags != null) mTags.addAll(tags);
        // For example, selected {a, c} with new tags [a, b] leaves {a}.
        mSelected.retainAll(mTags);
        notifyDataSetChanged();
    }

    public void selectTags(List<String> tags) {
        mSelected.clear();
        // Strings with no row stay in the set but are never shown or returned, until setAssetTags
        // drops them.
        if (tags != null) mSelected.addAll(tags);
        notifyDataSetChanged();
    }

    public void selectAll() {
        mSelected.addAll(mTags);
        notifyDataSetChanged();
        // -1 tells the listener that no single row was tapped.
        mListener.onItemClicked(-1);
    }

    public void deselectAll() {
        mSelected.clear();
        notifyDataSetChanged();
        mListener.onItemClicked(-1);
    }

    /**
     * The selected tags in the order the tags are listed.
     */
    public List<String> getSelectedTags() {
        // Walking mTags instead of the set gives row order and leaves out selected strings that
        // have no row.
        List<String> selected = new ArrayList<>();
        for (String tag : mTags) {
            if (mSelected.contains(tag)) selected.add(tag);
        }
        return selected;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String tag = mTags.get(position);
        holder.label.setText(tag);
        holder.label.setTextColor(Color.parseColor(ThemeManager.M_TEXT_COLOR()));
        holder.check.setChecked(mSelected.contains(tag));
        holder.check.setButtonTintList(ColorStateList.valueOf(Color.parseColor(ThemeManager.M_ACCENT_COLOR())));
        holder.itemView.setOnClickListener(v -> {
            // Read when the row is tapped; NO_POSITION means the row has left the adapter, so the
            // tap is dropped.
            int current = holder.getAdapterPosition();
            if (current == RecyclerView.NO_POSITION) return;
            String clicked = mTags.get(current);
            // remove returns false when the tag was not selected, and then it is added, so one
            // line toggles the tag.
            if (!mSelected.remove(clicked)) mSelected.add(clicked);
            // Only this row changed, so only it is rebound.
            notifyItemChanged(current);
            mListener.onItemClicked(current);
        });
    }

    @Override
    public int getItemCount() {
        return mTags.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView label;
        final CheckBox check;

        ViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tag_row_label);
            check = itemView.findViewById(R.id.tag_row_check);
        }
    }
}
