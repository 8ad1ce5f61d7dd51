/*
 * Copies view references from a root view into MainActivity's fields and nulls them again on
 * unbind. The one-argument constructor uses the activity window's decor view as that root, so the
 * content view must already be set. Required lookups throw an exception naming the field when the
 * id is absent. The three container fields take whatever findViewById returns, which may be null.
 */
package com.renlenor.mybuilder.features.main;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.BottomNavigation.BottomNavigationView;

public class MainActivity_ViewBinding implements Unbinder {

    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        target.mBottomNavigationView = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mBottomNavigationView'", BottomNavigationView.class);
        target.vMiniPlayerContainer = Utils.findRequiredView(source, R.id.mini_player_container, "field 'vMiniPlayerContainer'");
        // These three containers are optional: a layout without them leaves the field null instead
        // of failing.
        target.flSecondContainer = source.findViewById(R.id.second_container);
        target.flSecondContainerOverlay = source.findViewById(R.id.second_container_overlay);
        target.flClickContainer = source.findViewById(R.id.click_container);
        // The pager id comes from the com.kyani.kyanipro R class, not
        // com.renlenor.mybuilder.R.
        target.mViewPager = Utils.findRequiredViewAsType(source, com.kyani.kyanipro.R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // unbind works once; a second call throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBottomNavigationView = null;
        target.vMiniPlayerContainer = null;
        target.flSecondContainer = null;
        target.flSecondContainerOverlay = null;
        target.flClickContainer = null;
        target.mViewPager = null;
    }
}
