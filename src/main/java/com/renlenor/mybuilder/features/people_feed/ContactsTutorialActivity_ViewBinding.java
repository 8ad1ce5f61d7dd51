/*
 * Connects ContactsTutorialActivity's view pager, title and page indicator to its layout and makes
 * the got-it button call onGotItClick; unbind undoes this once.
 */
package com.renlenor.mybuilder.features.people_feed;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kyani.kyanipro.R;
import com.viewpagerindicator.CirclePageIndicator;

public class ContactsTutorialActivity_ViewBinding implements Unbinder {
    private ContactsTutorialActivity target;

    private View view7f09029c;

    /**
     * Uses the window's decor view as the root, so the activity must already have set its content
     * view or the required lookups throw.
     */
    public ContactsTutorialActivity_ViewBinding(ContactsTutorialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ContactsTutorialActivity_ViewBinding(final ContactsTutorialActivity target, View source) {
        this.target = target;

        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTitle = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'mTitle'", TextView.class);
        target.mCirclePageIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mCirclePageIndicator'", CirclePageIndicator.class);
        // The button is not stored on the activity; only its click is bound, and view7f09029c
        // keeps it so unbind can remove the listener.
        view = Utils.findRequiredView(source, R.id.got_it_button, "method 'onGotItClick'");
        view7f09029c = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onGotItClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ContactsTutorialActivity target = this.target;
        // A second unbind call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mTitle = null;
        target.mCirclePageIndicator = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view7f09029c.setOnClickListener(null);
        view7f09029c = null;
    }
}
