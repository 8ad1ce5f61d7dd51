/*
 * Shows a horizontally paged banner strip with a row of page indicators beneath it, and can
 * advance it on a timer. setData builds both lists from the same banner list and registers a
 * page-change callback that keeps mBannerPosition and the active indicator in step. scroll moves
 * the pager and the indicator together, and initScrolling calls scroll every DELAY_MILLIS. wipe
 * detaches both adapters so a recycled holder shows nothing until setData runs again.
 * mBannerPosition and mBannerCount are shared by the callback, the timer and scroll.
 */
package com.renlenor.mybuilder.features.downline_reporting.viewholders;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.local.BannerInterface;
import com.renlenor.mybuilder.features.downline_reporting.adapters.BannersPagerAdapter;
import com.renlenor.mybuilder.features.downline_reporting.adapters.PagesAdapter;
import com.renlenor.mybuilder.features.launch_steps.layoutmanagers.AbstractPagerLLM;
import com.renlenor.mybuilder.features.launch_steps.layoutmanagers.ViewPagerLayoutManager;

import java.util.List;

public class BannerToolsPagerViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    @BindView(com.kyani.kyanipro.R.id.recycler_view_pages) public RecyclerView mRecyclerViewPages;

    /**
     * Current pager page, written both by the page-change callback and by scroll.
     */
    private int mBannerPosition = 0;
    /**
     * Number of banners from the last setData; while it is zero, scroll does nothing.
     */
    private int mBannerCount = 0;
    private static final int DELAY_MILLIS = 4000;

    public BannerToolsPagerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void wipe() {
        mBannerPosition = 0;
        mBannerCount = 0;
        mRecyclerView.setAdapter(null);
        mRecyclerViewPages.setAdapter(null);
    }

    public void setData(List<BannerInterface> banners) {
        mBannerPosition = 0;
        mBannerCount = banners.size();

        // An empty list hides both lists and returns before any adapter or listener is built.
        mRecyclerView.setVisibility(mBannerCount > 0 ? View.VISIBLE : View.GONE);
        mRecyclerViewPages.setVisibility(mBannerCount > 0 ? View.VISIBLE : View.GONE);

        if (mBannerCount == 0) return;
        
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(viewPagerLayoutManager);
        mRecyclerView.setAdapter(new BannersPagerAdapter(itemView.getContext(), banners));
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManagerPages = new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerViewPages.setLayoutManager(linearLayoutManagerPages);
        // One indicator per banner, so indicator positions match banner indices.
        PagesAdapter adapter = new PagesAdapter(banners.size());
        mRecyclerViewPages.setAdapter(adapter);
        mRecyclerViewPages.setHasFixedSize(true);


        viewPagerLayoutManager.withPageChangeListener(new AbstractPagerLLM.PageChangeListener() {
            @Override
            public void onPageChanging(int previousPage, int newPage) {

            }

            @Override
            public void onPageChanged(int previousPage, int newPage) {
                mBannerPosition = newPage;
                // The modulo maps the pager page onto an indicator index; with 4 banners, page 6
                // gives indicator 2.
                adapter.setActive(newPage % mBannerCount);
            }
        });

    }

    public void initScrolling() {
        // The Runnable reposts itself after each scroll, so one call yields a tick every
        // DELAY_MILLIS (4000 ms), and this code sets no end condition.
        mRecyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                scroll();
                mRecyclerView.removeCallbacks(null);
                mRecyclerView.postDelayed(this, DELAY_MILLIS);
            }
        }, DELAY_MILLIS);
    }

    public void scroll() {
        RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
        PagesAdapter pagesAdapter =  (PagesAdapter) mRecyclerViewPages.getAdapter();
        // Nothing moves until setData has set an adapter with items and a nonzero banner count.
        if (adapter != null && adapter.getItemCount() > 0 && mBannerCount > 0) {
            int size = adapter.getItemCount();
            // Pre-increments and wraps at the adapter's item count; with 3 items, position 2
            // becomes 0, so the strip loops back to the start.
            mBannerPosition = ++mBannerPosition % size;
            mRecyclerView.smoothScrollToPosition(mBannerPosition);
            // The indicator follows the same position, reduced by the banner count.
            pagesAdapter.setActive(mBannerPosition % mBannerCount);
        }
    }
}
