/*
 * Fills PeopleItemViewHolder's title, photo and indicator views from a row layout and routes
 * container clicks to onPeopleFeedContainerClick; unbind reverses both once.
 */
package com.renlenor.mybuilder.features.people_feed.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class PeopleItemViewHolder_ViewBinding implements Unbinder {
    private PeopleItemViewHolder target;

    /**
     * Holds the container view so unbind can still remove its listener after the holder's fields
     * are cleared.
     */
    private View view7f09044e;

    public PeopleItemViewHolder_ViewBinding(final PeopleItemViewHolder target, View source) {
        this.target = target;

        View view;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.people_feed_item_header, "field 'mTitle'", TextView.class);
        target.mPhoto = Utils.findRequiredViewAsType(source, R.id.people_feed_item_picture, "field 'mPhoto'", ImageView.class);
        target.mIndicator = Utils.findRequiredView(source, R.id.designation, "field 'mIndicator'");
        // The container is not kept as a field on the holder; it is looked up only to attach the
        // click method.
        view = Utils.findRequiredView(source, R.id.people_feed_item_container, "method 'onPeopleFeedContainerClick'");
        view7f09044e = view;
        // The debouncing listener filters out rapid repeat taps before they reach the holder.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPeopleFeedContainerClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PeopleItemViewHolder target = this.target;
        // A second unbind call throws because target was already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mPhoto = null;
        target.mIndicator = null;

        // Detaching the listener drops the anonymous class's reference to the holder.
        view7f09044e.setOnClickListener(null);
        view7f09044e = null;
    }
}
