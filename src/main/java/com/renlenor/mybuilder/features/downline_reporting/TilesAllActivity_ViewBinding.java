package com.renlenor.mybuilder.features.downline_reporting;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

/**
 * Binds the views of TilesAllActivity; every view is required, and a missing id or a view of the wrong class fails at bind time.
 */
public class TilesAllActivity_ViewBinding implements Unbinder {
    /**
     * This is null after unbind, and that is how a second unbind is detected.
     */
    private TilesAllActivity target;

    public TilesAllActivity_ViewBinding(TilesAllActivity target) {
        // With no view given, binds against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TilesAllActivity_ViewBinding(TilesAllActivity target, View source) {
        this.target = target;

        // Each lookup must find a view with that id of that class in the source, or binding stops
        // with an exception.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
        target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvTilesAll, "field 'rvItems'", RecyclerView.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.txtTilesAllEmpty, "field 'tvEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        TilesAllActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind the activity holds no views. Any use of these fields afterwards throws
        // NullPointerException.
        target.mToolbar = null;
        target.rvItems = null;
        target.tvEmpty = null;
    }
}
