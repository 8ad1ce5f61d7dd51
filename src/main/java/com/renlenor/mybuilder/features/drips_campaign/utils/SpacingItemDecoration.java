package com.renlenor.mybuilder.features.drips_campaign.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a gap between the items of a list: horizontalSpace px after each item but the last one of
 * a horizontal list, verticalSpace px below each item but the last one of a vertical list.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpace;
    private final int mVerticalSpace;

    public SpacingItemDecoration(int horizontalSpace, int verticalSpace) {
        mHorizontalSpace = horizontalSpace;
        mVerticalSpace = verticalSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION comes up for a view being removed. Such a view gets no gap.
        int position = parent.getChildAdapterPosition(view);
        int count = parent.getAdapter() != null ? parent.getAdapter().getItemCount() : 0;
        // Also skips positions at or past the last item, and every item when there is no adapter
        // (count 0).
        if (position == RecyclerView.NO_POSITION || position >= count - 1) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Without a layout manager the list counts as vertical. Example: 3 items in a vertical
        // list with verticalSpace 8 give 8 px below items 0 and 1.
        if (layoutManager != null && layoutManager.canScrollHorizontally()) {
            outRect.right = mHorizontalSpace;
        } else {
            outRect.bottom = mVerticalSpace;
        }
    }
}
