// Stand-in for SuperSLiM (com.tonicartos:superslim), written for this project: the app only
// creates the layout manager, so its rows are laid out as a plain vertical list.
package com.tonicartos.superslim;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManager extends LinearLayoutManager {

    public LayoutManager(Context context) {
        super(context, VERTICAL, false);
    }
}
