/*
 * Connects TimeZoneViewHolder to its row layout. The constructor stores the text view, radio
 * button and container in the holder's fields and forwards container clicks, debounced, to
 * onTimeZoneClick. unbind clears those fields and the listener, and throws IllegalStateException
 * if called a second time.
 */
package com.renlenor.mybuilder.features.settings.viewholders;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.ui.widgets.StyledLinearLayout;

public class TimeZoneViewHolder_ViewBinding implements Unbinder {
    private TimeZoneViewHolder target;

    private View view2131297666;

    public TimeZoneViewHolder_ViewBinding(final TimeZoneViewHolder target, View source) {
        this.target = target;

        View view;
        target.tvTimezone = Utils.findRequiredViewAsType(source, R.id.tvTimezone, "field 'tvTimezone'", TextView.class);
        target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.timezone_selected, "field 'mRadioButton'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.sllContainer, "field 'mContainer' and method 'onTimeZoneClick'");
        // castView throws when the view is not a StyledLinearLayout. The view is also kept in
        // view2131297666 so unbind can remove its listener.
        target.mContainer = Utils.castView(view, R.id.sllContainer, "field 'mContainer'", StyledLinearLayout.class);
        view2131297666 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimeZoneClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TimeZoneViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTimezone = null;
        target.mRadioButton = null;
        target.mContainer = null;

        // Clearing the listener drops the anonymous class that holds the view holder.
        view2131297666.setOnClickListener(null);
        view2131297666 = null;
    }
}
