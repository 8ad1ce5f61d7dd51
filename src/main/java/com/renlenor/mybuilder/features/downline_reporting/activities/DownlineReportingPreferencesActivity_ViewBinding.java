/*
 * Connects the activity's three view fields to views looked up by id under a root view, and clears
 * those fields again on unbind. The one-argument constructor uses the window's decor view as that
 * root. Each lookup throws an exception naming the field when the id is missing or the view has
 * the wrong type.
 */
package com.renlenor.mybuilder.features.downline_reporting.activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class DownlineReportingPreferencesActivity_ViewBinding implements Unbinder {
    private DownlineReportingPreferencesActivity target;

    public DownlineReportingPreferencesActivity_ViewBinding(DownlineReportingPreferencesActivity target) {
        // The content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public DownlineReportingPreferencesActivity_ViewBinding(DownlineReportingPreferencesActivity target, View source) {
        this.target = target;

        target.rvWidgets = Utils.findRequiredViewAsType(source, R.id.rvWidgets, "field 'rvWidgets'", RecyclerView.class);
        target.noWidgets = Utils.findRequiredViewAsType(source, R.id.txtNoWidgets, "field 'noWidgets'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        DownlineReportingPreferencesActivity target = this.target;
        // Unbinding works once. Because target is cleared below, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvWidgets = null;
        target.noWidgets = null;
        target.mToolbar = null;
    }
}
