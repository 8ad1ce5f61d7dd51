package com.renlenor.mybuilder.features.launch_steps.layoutmanagers;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayoutManager that behaves like a pager: each item is sized to one page (see
 * getPageSize), a fling or drag always settles on a single page, and listeners hear when a page
 * change starts and when it has settled. Pages are adapter positions.
 */
public abstract class AbstractPagerLLM extends LinearLayoutManager {

    /**
     * Page change callbacks. onPageChanging comes when a move towards newPage starts (it may still
     * end elsewhere); onPageChanged comes once the list has settled on newPage.
     */
    public interface PageChangeListener {
        void onPageChanging(int previousPage, int newPage);

        void onPageChanged(int previousPage, int newPage);
    }

    private final List<PageChangeListener> mListeners = new ArrayList<>();
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private int mCurrentPage = 0;

    public AbstractPagerLLM(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * The size of one page along the scroll direction, in pixels. Values of 0 or less leave the
     * item at the size its own layout asks for (used before the list has been measured).
     */
    protected abstract int getPageSize();

    /**
     * Adds a listener (a listener already added is not added twice) and returns this manager.
     */
    public AbstractPagerLLM withPageChangeListener(PageChangeListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
        return this;
    }

    public void removePageChangeListener(PageChangeListener listener) {
        mListeners.remove(listener);
    }

    /**
     * The page the list last settled on, 0 before any move.
     */
    public int getCurrentPage() {
        return mCurrentPage;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // A snap helper can only be attached to a list without a fling listener of its own
        if (view.getOnFlingListener() == null) mSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        if (view.getOnFlingListener() == mSnapHelper) mSnapHelper.attachToRecyclerView(null);
    }

    @Override
    public void measureChildWithMargins(@NonNull View child, int widthUsed, int heightUsed) {
        int pageSize = getPageSize();
        if (pageSize > 0) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (getOrientation() == HORIZONTAL) {
                lp.width = Math.max(0, pageSize - lp.leftMargin - lp.rightMargin);
            } else {
                lp.height = Math.max(0, pageSize - lp.topMargin - lp.bottomMargin);
            }
        }
        super.measureChildWithMargins(child, widthUsed, heightUsed);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        if (position != mCurrentPage) notifyPageChanging(mCurrentPage, position);
        super.smoothScrollToPosition(recyclerView, state, position);
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        // A jump has no scroll phase, so the page is changed at once
        if (position != mCurrentPage && position >= 0) {
            int previous = mCurrentPage;
            notifyPageChanging(previous, position);
            mCurrentPage = position;
            notifyPageChanged(previous, position);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        int page = findSnappedPage();
        if (page == RecyclerView.NO_POSITION) return;
        if (state == RecyclerView.SCROLL_STATE_SETTLING) {
            // After a drag the snap target is the page nearest to the centre
            if (page != mCurrentPage) notifyPageChanging(mCurrentPage, page);
        } else if (state == RecyclerView.SCROLL_STATE_IDLE && page != mCurrentPage) {
            int previous = mCurrentPage;
            mCurrentPage = page;
            notifyPageChanged(previous, page);
        }
    }

    private int findSnappedPage() {
        View snapView = mSnapHelper.findSnapView(this);
        return snapView != null ? getPosition(snapView) : RecyclerView.NO_POSITION;
    }

    private void notifyPageChanging(int previousPage, int newPage) {
        for (PageChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onPageChanging(previousPage, newPage);
        }
    }

    private void notifyPageChanged(int previousPage, int newPage) {
        for (PageChangeListener listener : new ArrayList<>(mListeners)) {
            listener.onPageChanged(previousPage, newPage);
        }
    }
}
