package com.renlenor.mybuilder.ui.widgets.BottomNavigation;

import androidx.annotation.DrawableRes;

/**
 * One tab of a BottomNavigationView: its label, its icon (a drawable resource, or an image url from
 * the server's tab configuration) and its colours. color is the bar's background while this tab is
 * selected; the label and icon are drawn in inactiveColor, or activeColor while selected.
 */
public class BottomNavigationItem {

    /**
     * The title also identifies the tab in addOrReplaceTab.
     */
    private final String title;
    private final int color;
    @DrawableRes
    private final int imageResource;
    private final String imageUrl;
    private final int inactiveColor;
    private final int activeColor;

    /**
     * The icon comes from a drawable resource; imageUrl is null.
     */
    public BottomNavigationItem(String title, int color, @DrawableRes int imageResource, int inactiveColor, int activeColor) {
        this.title = title;
        this.color = color;
        this.imageResource = imageResource;
        this.imageUrl = null;
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
    }

    /**
     * The icon is loaded from imageUrl; an imageResource of 0 means no resource is used.
     */
    public BottomNavigationItem(String title, int color, String imageUrl, int inactiveColor, int activeColor) {
        this.title = title;
        this.color = color;
        this.imageResource = 0;
        this.imageUrl = imageUrl;
        this.inactiveColor = inactiveColor;
        this.activeColor = activeColor;
    }

    public String getTitle() {
        return title;
    }

    public int getColor() {
        return color;
    }

    /**
     * 0 when the icon comes from getImageUrl.
     */
    @DrawableRes
    public int getImageResource() {
        return imageResource;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public int getActiveColor() {
        return activeColor;
    }
}
