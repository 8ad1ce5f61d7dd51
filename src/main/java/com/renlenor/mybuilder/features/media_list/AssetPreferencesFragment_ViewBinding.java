/*
 * Connects the fragment's three view fields to views found by id inside the given root, and sets
 * them back to null on unbind.
 */
package com.renlenor.mybuilder.features.media_list;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class AssetPreferencesFragment_ViewBinding implements Unbinder {
    private AssetPreferencesFragment target;

    public AssetPreferencesFragment_ViewBinding(AssetPreferencesFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.rvPreferences = Utils.findRequiredViewAsType(source, R.id.rvPreferences, "field 'rvPreferences'", RecyclerView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.main_toolbar, "field 'mToolbar'", Toolbar.class);
        target.vToolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'vToolbarDivider'");
    }

    @Override
    public void unbind() {
        AssetPreferencesFragment target = this.target;
        // Clearing target makes a second unbind throw instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvPreferences = null;
        target.mToolbar = null;
        target.vToolbarDivider = null;
    }
}
