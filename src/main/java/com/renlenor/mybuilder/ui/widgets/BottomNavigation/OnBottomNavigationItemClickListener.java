package com.renlenor.mybuilder.ui.widgets.BottomNavigation;

/**
 * Told which tab of a BottomNavigationView was chosen, by a tap or by selectTab.
 */
public interface OnBottomNavigationItemClickListener {

    /**
     * index is the tab's position, counted from 0 in the order tabs were added.
     */
    void onNavigationItemClick(int index);
}
