package com.renlenor.mybuilder.features.downline_reporting.adapters;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.interfaces.DragAndDropListener;
import com.renlenor.mybuilder.ui.DragAndDropTouchHelperCallback;

import java.util.Collections;
import java.util.List;

/**
 * Rows of the tile preferences: each tile's title with a switch that shows or hides it, and a
 * handle to drag it to another place. The list given to the constructor is sorted by sort order
 * and then reordered in place as rows are dragged, so the screen that owns it sees the new order.
 */
public class DownlineReportingPreferencesAdapter extends RecyclerView.Adapter<DownlineReportingPreferencesAdapter.PreferenceViewHolder>
        implements DragAndDropTouchHelperCallback.DragAndDropAdapter {

    private final List<Widget> mItems;
    private final DragAndDropListener mListener;

    public DownlineReportingPreferencesAdapter(List<Widget> items, DragAndDropListener listener) {
        // The caller's list is kept and not copied; sorting here and every drag change that same
        // list.
        mItems = items;
        mListener = listener;
        Collections.sort(mItems);
    }

    /**
     * The tiles in their current order, with their enabled flags as switched. This is the list
     * given to the constructor.
     */
    public List<Widget> getItems() {
        return mItems;
    }

    @NonNull
    @Override
    public PreferenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_downline_reporting_preference, parent, false);
        return new PreferenceViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull PreferenceViewHolder holder, int position) {
        Widget widget = mItems.get(position);
        // Falls back to the slug when the title is null or empty.
        holder.tvTitle.setText(!TextUtils.isEmpty(widget.getTitle()) ? widget.getTitle() : widget.getSlug());

        // The accent colour is read at every bind, so a theme change shows once the rows are
        // rebound.
        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
        // The listener must be cleared before setChecked. Otherwise setting the state on a
        // recycled row fires the previous row's listener and overwrites that tile's enabled flag.
        holder.swEnabled.setOnCheckedChangeListener(null);
        holder.swEnabled.setChecked(widget.isEnabled());
        holder.swEnabled.setThumbTintList(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{accent, Color.parseColor("#ECECEC")}));
        holder.swEnabled.setOnCheckedChangeListener((button, checked) -> {
            // The position is read at toggle time, not taken from the bind, because dragging moves
            // rows without rebinding them. NO_POSITION means the row is no longer in the adapter,
            // so the toggle is dropped.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) mItems.get(adapterPosition).setEnabled(checked);
        });

        // Dragging starts on touch down on the handle, without a long press. Returning false
        // leaves the touch to the view's other handlers.
        holder.tvHandle.setOnTouchListener((view, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && mListener != null) {
                mListener.onStartDrag(holder);
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mItems != null ? mItems.size() : 0;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Out-of-range moves are refused with false and leave the list unchanged.
        if (fromPosition < 0 || toPosition < 0 || fromPosition >= mItems.size() || toPosition >= mItems.size()) {
            return false;
        }
        // Swapping step by step keeps every tile in between in its relative order
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) Collections.swap(mItems, i, i + 1);
        } else {
            for (int i = fromPosition; i > toPosition; i--) Collections.swap(mItems, i, i - 1);
        }
        // Only the two end positions are reported; RecyclerView shows this as one row moving.
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onItemDropped(RecyclerView.ViewHolder viewHolder) {
        // The new order is already in mItems when the drop is reported.
        if (mListener != null) mListener.onFinishDrag();
    }

    static class PreferenceViewHolder extends RecyclerView.ViewHolder {
        final TextView tvHandle;
        final TextView tvTitle;
        final SwitchCompat swEnabled;

        PreferenceViewHolder(View itemView) {
            super(itemView);
            tvHandle = itemView.findViewById(R.id.tvPreferenceHandle);
            tvTitle = itemView.findViewById(R.id.tvPreferenceTitle);
            swEnabled = itemView.findViewById(R.id.swPreference);
        }
    }
}
