package com.renlenor.mybuilder.features.launch_steps.layoutmanagers;

import android.content.Context;

/**
 * Pager layout manager whose pages fill the whole list, like a ViewPager: every item is as wide
 * (horizontal) or as tall (vertical) as the list minus its padding.
 */
public class ViewPagerLayoutManager extends AbstractPagerLLM {

    public ViewPagerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    protected int getPageSize() {
        if (getOrientation() == HORIZONTAL) {
            return getWidth() - getPaddingLeft() - getPaddingRight();
        }
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }
}
