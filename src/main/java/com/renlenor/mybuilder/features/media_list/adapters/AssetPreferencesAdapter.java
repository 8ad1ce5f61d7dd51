/*
 * Keeps an ordered, editable copy of the tool sections and shows each one as a row with an icon, a
 * title, an on/off switch and a drag handle. A drag starts with a long press or a touch on the
 * handle and goes through an ItemTouchHelper, which calls moveSection to reorder the copy.
 * Toggling a switch writes straight into that row's section object. The caller must call attachTo
 * so that the adapter and the drag helper work on the same RecyclerView. When editing is done, the
 * caller reads the result back from getSections.
 */
package com.renlenor.mybuilder.features.media_list.adapters;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The tool sections of the preferences screen, in their display order. Rows are reordered by
 * dragging their handle and shown or hidden with their switch; the list itself holds the result.
 */
public class AssetPreferencesAdapter extends RecyclerView.Adapter<AssetPreferencesAdapter.ViewHolder> {

    private final List<AssetSection> mSections;
    private final ItemTouchHelper mTouchHelper;

    public AssetPreferencesAdapter(List<AssetSection> sections) {
        // The list is copied, so dragging reorders only this list and the caller's list keeps its
        // order; the section objects are shared, so switch changes do reach them.
        mSections = new ArrayList<>(sections);
        mTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder from,
                                  @NonNull RecyclerView.ViewHolder to) {
                moveSection(from.getAdapterPosition(), to.getAdapterPosition());
                // Returning true tells ItemTouchHelper that the move took place, so it keeps
                // following the dragged row into its new slot.
                return true;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Besides a touch on the handle, a long press anywhere on a row also starts a
                // drag.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }
        });
    }

    /**
     * Sets this adapter on the list and lets its rows be dragged.
     */
    public void attachTo(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        // The helper is attached to the same list that shows this adapter, so the positions it
        // passes to onMove index mSections.
        mTouchHelper.attachToRecyclerView(recyclerView);
    }

    /**
     * The sections in the order shown, with their current on/off state.
     */
    public List<AssetSection> getSections() {
        // Returns the live list, not a copy, so it reflects every drag and switch change made so
        // far.
        return mSections;
    }

    void moveSection(int from, int to) {
        // Out-of-range positions, such as RecyclerView.NO_POSITION (-1) for a row that is being
        // removed, are ignored.
        if (from < 0 || to < 0 || from >= mSections.size() || to >= mSections.size()) return;
        if (from < to) {
            // Adjacent swaps shift the rows in between by one. Moving 1 to 4 swaps (1,2), (2,3)
            // and (3,4), so the dragged section ends at 4 and the old rows 2 to 4 move up to 1 to
            // 3, which matches notifyItemMoved.
            for (int i = from; i < to; i++) Collections.swap(mSections, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(mSections, i, i - 1);
        }
        notifyItemMoved(from, to);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_asset_preference, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AssetSection section = mSections.get(position);
        int textColor = Color.parseColor(ThemeManager.M_TEXT_COLOR());
        int accentColor = Color.parseColor(ThemeManager.M_ACCENT_COLOR());

        holder.title.setText(sectionTitle(holder.itemView, section));
        holder.title.setTextColor(textColor);
        holder.dragHandle.setColorFilter(textColor);

        String type = section.getAssetTypeLowerCase();
        if (!TextUtils.isEmpty(section.getImageUrl())) {
            // The tint that a recycled row may carry from a type icon is removed, so the
            // downloaded image keeps its own colors.
            holder.icon.clearColorFilter();
            Picasso.get().load(section.getImageUrl()).fit().centerInside().into(holder.icon);
        } else {
            // Stops a pending load for the previous section of a recycled row from replacing the
            // type icon later.
            Picasso.get().cancelRequest(holder.icon);
            int icon = AssetTypes.getListIconResource(type);
            if (icon != 0) {
                holder.icon.setImageResource(icon);
                holder.icon.setColorFilter(textColor);
            } else {
                // A type with no list icon (resource 0) leaves the icon empty rather than showing
                // the previous row's image.
                holder.icon.setImageDrawable(null);
            }
        }

        // The listener is cleared first so setting the state of a recycled row does not flip the
        // section it showed before.
        holder.enabled.setOnCheckedChangeListener(null);
        holder.enabled.setChecked(section.isEnabled());
        holder.enabled.setThumbTintList(ColorStateList.valueOf(accentColor));
        holder.enabled.setOnCheckedChangeListener((button, checked) -> {
            // The position is read when the switch changes, because the row may have been dragged
            // to another slot since it was bound.
            int current = holder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                mSections.get(current).setEnabled(checked);
            }
        });

        holder.dragHandle.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // Touching the handle starts the drag at once, without waiting for a long press;
                // returning false leaves the event for the row to handle too.
                mTouchHelper.startDrag(holder);
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return mSections.size();
    }

    /**
     * The section's own title, or the translated plural name of its type when it has none.
     */
    static String sectionTitle(View view, AssetSection section) {
        // Expects a non-null title. An empty title falls back to the plural type name, and a type
        // with no plural resource is shown by its raw lower-case name.
        if (!section.getTitle().isEmpty()) return section.getTitle();
        int plural = AssetTypes.getPluralAssetTypeResource(section.getAssetTypeLowerCase());
        if (plural != 0) return LocalizationManager.translate(view.getContext().getString(plural));
        return section.getAssetTypeLowerCase();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView dragHandle;
        final ImageView icon;
        final TextView title;
        final SwitchCompat enabled;

        ViewHolder(View itemView) {
            super(itemView);
            dragHandle = itemView.findViewById(R.id.preference_drag_handle);
            icon = itemView.findViewById(R.id.preference_icon);
            title = itemView.findViewById(R.id.preference_title);
            enabled = itemView.findViewById(R.id.preference_switch);
        }
    }
}
