package com.renlenor.mybuilder.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback that only reorders: rows are dragged up and down (and sideways in a
 * grid), never swiped away. Moves and the drop are passed on to the adapter.
 */
public class DragAndDropTouchHelperCallback extends ItemTouchHelper.Callback {

    /**
     * The adapter side of the drag: it moves its item and tells the list, then hears about the
     * drop.
     */
    public interface DragAndDropAdapter {
        /**
         * Moves the item at fromPosition to toPosition; returns true when the move was made.
         */
        boolean onItemMove(int fromPosition, int toPosition);

        /**
         * The dragged row was released.
         */
        void onItemDropped(RecyclerView.ViewHolder viewHolder);
    }

    private static final float DRAGGED_ALPHA = 0.7f;

    private final DragAndDropAdapter mAdapter;

    public DragAndDropTouchHelperCallback(DragAndDropAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A long press anywhere on a row starts the drag; no separate drag handle is needed.
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Lists move rows only vertically. In a grid the neighbours also sit left and right, so
        // sideways moves are allowed too.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags |= ItemTouchHelper.START | ItemTouchHelper.END;
        }
        // Swipe flags are 0, so no row can be swiped out of the list.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Rows of another view type (headers and the like) are not drop targets
        if (viewHolder.getItemViewType() != target.getItemViewType()) return false;
        // Both positions are read at this step of the drag. With a null adapter every move is
        // refused. Returning true tells ItemTouchHelper that the row now sits at the target
        // position.
        return mAdapter != null && mAdapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Swiping is disabled
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            // The held row is dimmed; clearView puts it back to full opacity.
            viewHolder.itemView.setAlpha(DRAGGED_ALPHA);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The reset is needed because holders are recycled: without it, a view reused after a drag
        // would still show faded.
        viewHolder.itemView.setAlpha(1f);
        // The adapter hears of the drop only after the view is reset, once for each drag.
        if (mAdapter != null) mAdapter.onItemDropped(viewHolder);
    }
}
