/*
 * Keeps one active index out of mCount dots. setActive changes that index and asks the
 * RecyclerView to rebind only the old dot and the new one, and onBindViewHolder picks each dot's
 * colour from mActive. Each bind builds a fresh oval drawable.
 */
package com.renlenor.mybuilder.features.downline_reporting.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * The page indicator of a carousel: one dot per page, the active page's dot in the accent colour
 * and the others in gray.
 */
public class PagesAdapter extends RecyclerView.Adapter<PagesAdapter.DotViewHolder> {

    private static final int INACTIVE_COLOR = Color.parseColor("#C8C8C8");

    private final int mCount;
    /**
     * Starts at the first page. With zero pages it points at no dot, and setActive rejects every
     * position.
     */
    private int mActive = 0;

    public PagesAdapter(int count) {
        // A negative count is clamped to zero, giving no dots.
        mCount = Math.max(0, count);
    }

    /**
     * Marks the page at position as the active one; positions outside the pages are ignored.
     */
    public void setActive(int position) {
        // Returning early on the current position avoids two needless rebinds.
        if (position < 0 || position >= mCount || position == mActive) return;
        int previous = mActive;
        mActive = position;
        // Both positions are notified so the old dot turns gray and the new one takes the accent
        // colour.
        notifyItemChanged(previous);
        notifyItemChanged(position);
    }

    public int getActive() {
        return mActive;
    }

    @NonNull
    @Override
    public DotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_page_indicator, parent, false);
        return new DotViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DotViewHolder holder, int position) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(position == mActive ? Color.parseColor(ThemeManager.ACCENT_COLOR()) : INACTIVE_COLOR);
        holder.dot.setBackground(dot);
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    static class DotViewHolder extends RecyclerView.ViewHolder {
        final View dot;

        DotViewHolder(View itemView) {
            super(itemView);
            dot = itemView.findViewById(R.id.vPageDot);
        }
    }
}
