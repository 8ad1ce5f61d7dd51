/*
 * A settings row that is just vertical blank space. getView creates a bare View with zero height,
 * and bindData sets its real height in pixels from the stored dp value each time the row is bound.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A blank spacer row, heightDp high.
 */
public class EmptyLineSettings extends SettingsItem {

    /**
     * View type 3 keeps spacer rows from being recycled as check box rows, which use type 1.
     */
    private static final int SETTINGS_EMPTY_LINE = 3;

    private final int mHeightDp;

    public EmptyLineSettings(int heightDp) {
        mHeightDp = heightDp;
    }

    @Override
    public View getView(Context context, ViewGroup parent) {
        View view = new View(context);
        // RecyclerView.LayoutParams are used because the row lives in a RecyclerView. Height
        // starts at 0 until bindData runs.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return view;
    }

    @Override
    public void bindData(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The dp value is converted with the screen density, e.g. 16 dp at density 2.0 gives 32
        // px. The cast truncates any fraction.
        params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mHeightDp,
                view.getResources().getDisplayMetrics());
        view.setLayoutParams(params);
    }

    @Override
    public int getViewType() {
        return SETTINGS_EMPTY_LINE;
    }
}
