package com.renlenor.mybuilder.features.news_feed;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observable;

/**
 * A paged source of feed items together with the adapter that shows them. The feed screen asks
 * it for pages (1-based) and attaches its adapter to the list.
 */
public abstract class FeedLoader {

    public abstract RecyclerView.Adapter<?> getAdapter();

    /**
     * Shows this loader's items in the list.
     */
    public void initList(RecyclerView recyclerView) {
        // The adapter is only set when it differs, so repeated calls don't reset a list that
        // already shows this loader's items.
        if (recyclerView != null && recyclerView.getAdapter() != getAdapter()) {
            recyclerView.setAdapter(getAdapter());
        }
    }

    /**
     * True while nothing is shown.
     */
    public abstract boolean isEmpty();

    /**
     * Forgets the loaded items, so that the next page 1 replaces them.
     */
    public abstract void reset();

    /**
     * Loads one page; emits true when it was the last page. The items are applied on the main
     * thread.
     */
    public abstract Observable<Boolean> loadPageObservable(int page);
}
