package com.renlenor.mybuilder.features.news_feed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page when the list is scrolled down to within VISIBLE_THRESHOLD rows of its
 * end. A page is asked for once: the next one only after the list has grown, and counting starts
 * again from page 1 when the list shrinks (a refresh or a new filter).
 */
public class PageScrollListener extends RecyclerView.OnScrollListener {

    public interface OnLoadPageListener {
        void loadPage(int page);
    }

    private static final int VISIBLE_THRESHOLD = 5;

    private final OnLoadPageListener mListener;
    private final LinearLayoutManager mLayoutManager;

    private int mCurrentPage = 1;
    private int mPreviousTotal;
    private boolean mLoading;

    public PageScrollListener(OnLoadPageListener listener, LinearLayoutManager layoutManager) {
        mListener = listener;
        mLayoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Upward scrolls, and the zero delta reported after a layout pass, never ask for a page.
        if (dy <= 0) return;

        int total = mLayoutManager.getItemCount();
        int lastVisible = mLayoutManager.findLastVisibleItemPosition();

        if (total < mPreviousTotal) {
            // The list was emptied and filled again from page 1.
            mCurrentPage = 1;
            mPreviousTotal = total;
            mLoading = false;
        }
        // Growth means the page asked for has arrived. If a page adds no rows, mLoading stays true
        // and no further page is asked for.
        if (mLoading && total > mPreviousTotal) {
            mLoading = false;
            mPreviousTotal = total;
        }
        // For example, with 20 rows and row 15 the last visible, 15 + 5 >= 20 asks for page 2.
        if (!mLoading && total > 0 && lastVisible + VISIBLE_THRESHOLD >= total) {
            mCurrentPage++;
            mLoading = true;
            mPreviousTotal = total;
            mListener.loadPage(mCurrentPage);
        }
    }

    /**
     * Starts counting again from page 1.
     */
    public void reset() {
        // For a list cleared in code, where no scroll would reveal the shrink.
        mCurrentPage = 1;
        mPreviousTotal = 0;
        mLoading = false;
    }
}
