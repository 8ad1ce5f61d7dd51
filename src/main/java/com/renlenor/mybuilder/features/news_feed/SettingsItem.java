package com.renlenor.mybuilder.features.news_feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * One row of a settings list (FilterSettingsAdapter). Rows of the same view type share a layout,
 * so each type id must be unique among the row classes: check box 1, image check box 2, empty
 * line 3, text 4.
 */
public abstract class SettingsItem {

    /**
     * Creates the row's view; it is not yet attached to parent.
     */
    public abstract View getView(Context context, ViewGroup parent);

    /**
     * Shows this row's data in a view made by getView of a row of the same type.
     */
    public abstract void bindData(View view);

    /**
     * Must return the same id for every instance of a row class, since the adapter picks which row
     * makes a view by this id.
     */
    public abstract int getViewType();
}
