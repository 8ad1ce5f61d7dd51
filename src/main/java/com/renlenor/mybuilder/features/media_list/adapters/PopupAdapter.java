package com.renlenor.mybuilder.features.media_list.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.renlenor.mybuilder.data.managers.ThemeManager;

import java.util.List;
import java.util.Map;

/**
 * Rows of the tools menu popup: each map gives a row's values by key, bound to the views in "to"
 * as SimpleAdapter does (text for TextViews, a drawable resource for ImageViews). The rows are
 * coloured with the media theme.
 */
public class PopupAdapter extends SimpleAdapter {

    public PopupAdapter(Context context, List<? extends Map<String, ?>> data, int resource,
                        String[] from, int[] to) {
        super(context, data, resource, from, to);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // SimpleAdapter binds the row values first. Colours are applied on every call, so reused
        // rows are recoloured too.
        View view = super.getView(position, convertView, parent);
        int textColor = Color.parseColor(ThemeManager.M_TEXT_COLOR());
        int accentColor = Color.parseColor(ThemeManager.M_ACCENT_COLOR());
        view.setBackgroundColor(ThemeManager.M_BACKGROUND_COLOR_ANDROID());
        tint(view, textColor, accentColor);
        return view;
    }

    /**
     * Walks the whole row. Text gets the text colour; icons get the accent colour with SRC_IN, so
     * only their shape is tinted.
     */
    private static void tint(View view, int textColor, int iconColor) {
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(textColor);
        } else if (view instanceof ImageView) {
            ((ImageView) view).setColorFilter(iconColor, PorterDuff.Mode.SRC_IN);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                tint(group.getChildAt(i), textColor, iconColor);
            }
        }
    }
}
