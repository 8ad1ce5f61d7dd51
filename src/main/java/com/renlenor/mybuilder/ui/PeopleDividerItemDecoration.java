package com.renlenor.mybuilder.ui;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws the divider drawable under every row of a people list except the last one, across the
 * list's width less its side padding. A null drawable draws nothing.
 */
public class PeopleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public PeopleDividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The Rect is reused across rows, so it is cleared first; otherwise a row without a
        // divider could keep another row's offset.
        outRect.setEmpty();
        if (mDivider == null) return;
        int position = parent.getChildAdapterPosition(view);
        // No gap after the last row (position count - 1) or after a row being removed
        // (NO_POSITION).
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.bottom = dividerHeight();
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null) return;
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = dividerHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same rule as getItemOffsets, so a divider is drawn only in a gap reserved for it.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Follows the row while it is moved or swiped
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            // top is where the row's reserved bottom offset begins.
            mDivider.setBounds(left, top, right, top + height);
            mDivider.draw(canvas);
        }
    }

    // Colour drawables have no intrinsic height
    private int dividerHeight() {
        // A height of -1 becomes 1 px; a 2 px shape stays 2 px.
        return Math.max(1, mDivider.getIntrinsicHeight());
    }
}
