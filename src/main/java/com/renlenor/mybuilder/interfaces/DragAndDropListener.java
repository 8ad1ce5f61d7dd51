package com.renlenor.mybuilder.interfaces;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Screen side of a drag-and-drop list: a row asks the screen to start dragging it (for example
 * when its handle is touched), and the screen is told once a dragged row has been dropped.
 */
public interface DragAndDropListener {

    /**
     * The row of viewHolder wants to be dragged; the screen hands it to its ItemTouchHelper.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);

    /**
     * A dragged row was dropped; the list is already in its new order.
     */
    void onFinishDrag();
}
