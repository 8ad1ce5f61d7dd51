/*
 * A settings row that shows one fixed string, with view type 4, inflated without being attached
 * and filled with its text.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlenor.mybuilder.R;

/**
 * A row of explanatory text.
 */
public class TextViewSettings extends SettingsItem {

    /**
     * FilterSettingsAdapter picks the layout by this id, so it must differ from the other row
     * types' ids.
     */
    private static final int SETTINGS_TEXT = 4;

    private final String mText;

    public TextViewSettings(String text) {
        mText = text;
    }

    @Override
    public View getView(Context context, ViewGroup parent) {
        // The view is not attached to parent here (attachToRoot is false); RecyclerView attaches
        // it.
        return LayoutInflater.from(context).inflate(R.layout.list_item_settings_text, parent, false);
    }

    @Override
    public void bindData(View view) {
        TextView text = view.findViewById(R.id.settings_text);
        text.setText(mText);
    }

    @Override
    public int getViewType() {
        return SETTINGS_TEXT;
    }
}
