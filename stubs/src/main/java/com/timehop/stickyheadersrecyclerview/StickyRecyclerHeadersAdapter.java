// Stand-in for StickyHeadersRecyclerView (com.timehop.stickyheadersrecyclerview), written for
// this project on the androidx RecyclerView: what an adapter provides so its rows can be grouped
// under headers: rows with the same header id form one group.
package com.timehop.stickyheadersrecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    VH onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(VH holder, int position);

    int getItemCount();
}
