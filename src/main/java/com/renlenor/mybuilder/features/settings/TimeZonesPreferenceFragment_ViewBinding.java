/*
 * Connects TimeZonesPreferenceFragment to its layout. The constructor looks up each annotated view
 * by id, casts the typed ones, stores them in the fragment's fields and wires the two clickable
 * views to the fragment's handlers. unbind reverses this by nulling the fragment's fields and
 * removing both click listeners, and it may be called only once per instance.
 */
package com.renlenor.mybuilder.features.settings;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlenor.mybuilder.R;

public class TimeZonesPreferenceFragment_ViewBinding implements Unbinder {
    private TimeZonesPreferenceFragment target;

    private View view2131297860;

    private View view2131297863;

    public TimeZonesPreferenceFragment_ViewBinding(final TimeZonesPreferenceFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent from source or the view is not of
        // the given class; the quoted text names the field in that error.
        target.mTimeZoneValue = Utils.findRequiredViewAsType(source, R.id.time_zone_value, "field 'mTimeZoneValue'", TextView.class);
        target.mTimeZoneHourSwitch = Utils.findRequiredViewAsType(source, R.id.time_zone_hour_time_switch, "field 'mTimeZoneHourSwitch'", Switch.class);
        // The local view variable is reused. Each clickable view is also kept in its own field so
        // unbind can later clear its listener.
        view = Utils.findRequiredView(source, R.id.time_zone_auto_switch, "field 'mSwitchAuto' and method 'onTimezoneAutoSwitchClick'");
        target.mSwitchAuto = Utils.castView(view, R.id.time_zone_auto_switch, "field 'mSwitchAuto'", Switch.class);
        view2131297863 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so the fragment handler runs once
        // for a burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimezoneAutoSwitchClick(p0);
            }
        });
        target.mTimeZoneLabel = Utils.findRequiredViewAsType(source, R.id.time_zone_label, "field 'mTimeZoneLabel'", TextView.class);
        target.mTimeZoneHourTimeLabel = Utils.findRequiredViewAsType(source, R.id.time_zone_hour_time_label, "field 'mTimeZoneHourTimeLabel'", TextView.class);
        view = Utils.findRequiredView(source, R.id.time_zone, "field 'mTimezoneButton' and method 'onTimezoneClick'");
        target.mTimezoneButton = view;
        view2131297860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTimezoneClick(p0);
            }
        });
        target.mTimezoneDivider = Utils.findRequiredView(source, R.id.time_zone_divider, "field 'mTimezoneDivider'");
        target.mTimezoneHourTimeLayout = Utils.findRequiredView(source, R.id.time_zone_hour_time, "field 'mTimezoneHourTimeLayout'");
    }

    @Override
    public void unbind() {
        TimeZonesPreferenceFragment target = this.target;
        // A second call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTimeZoneValue = null;
        target.mTimeZoneHourSwitch = null;
        target.mSwitchAuto = null;
        target.mTimeZoneLabel = null;
        target.mTimeZoneHourTimeLabel = null;
        target.mTimezoneButton = null;
        target.mTimezoneDivider = null;
        target.mTimezoneHourTimeLayout = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer reference it.
        view2131297863.setOnClickListener(null);
        view2131297863 = null;
        view2131297860.setOnClickListener(null);
        view2131297860 = null;
    }
}
