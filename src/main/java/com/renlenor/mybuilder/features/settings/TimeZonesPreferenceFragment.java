/*
 * Runs the time zone settings screen as the view side of a presenter contract. onCreateView binds
 * the layout's views and hooks the hour-time switch to the presenter. It then creates a fresh
 * presenter, attaches this fragment and calls checkUserLogin. onResume asks the presenter for the
 * selected zone, and the contract methods below update the screen when they are called. Tapping
 * the zone row opens TimeZonesActivity, and the auto switch passes on its new checked state.
 * onDestroyView detaches the presenter and unbinds the views, undoing the attach and bind done in
 * onCreateView.
 */
package com.renlenor.mybuilder.features.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.features.settings.contracts.TimeZonePreferenceContract;
import com.renlenor.mybuilder.features.settings.presenters.TimeZonePreferencePresenter;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;

public class TimeZonesPreferenceFragment extends BaseFragment implements TimeZonePreferenceContract.View {

    @BindView(R.id.time_zone_value)
    TextView mTimeZoneValue;
    @BindView(R.id.time_zone_hour_time_switch)
    Switch mTimeZoneHourSwitch;
    @BindView(R.id.time_zone_auto_switch)
    Switch mSwitchAuto;
    @BindView(R.id.time_zone_label)
    TextView mTimeZoneLabel;
    @BindView(R.id.time_zone_hour_time_label)
    TextView mTimeZoneHourTimeLabel;
    @BindView(R.id.time_zone)
    View mTimezoneButton;
    @BindView(R.id.time_zone_divider)
    View mTimezoneDivider;
    @BindView(R.id.time_zone_hour_time)
    View mTimezoneHourTimeLayout;

    private TimeZonePreferencePresenter mPresenter;
    private Unbinder mUnbinder;

    public static TimeZonesPreferenceFragment newInstance() {
        return new TimeZonesPreferenceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_time_zones_preferences, container, false);

        // Binding must come before initTimeZoneSwitch, which dereferences mTimeZoneHourSwitch; the
        // returned Unbinder is kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);

        setHasOptionsMenu(true);

        updateMenu(view, LocalizationManager.translate(getString(R.string.time_zone)));

        // The listener is registered before mPresenter exists. The lambda reads the field only
        // when the switch changes, and by then the presenter below has been set.
        initTimeZoneSwitch();

        // A new presenter is made for every created view and attached before checkUserLogin, so it
        // already holds this view when that call runs.
        mPresenter = new TimeZonePreferencePresenter(getContext());

        mPresenter.attachView(this);
        mPresenter.checkUserLogin();

        return view;
    }

    @OnClick(R.id.time_zone)
    public void onTimezoneClick(View view) {
        startActivity(new Intent(getContext(), TimeZonesActivity.class));
        // The slide animations apply to the activity transition just started.
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @OnClick(R.id.time_zone_auto_switch)
    public void onTimezoneAutoSwitchClick(View view) {
        // By the time the click listener runs, the switch has already toggled, so isChecked is the
        // state the user just chose.
        mPresenter.enableAutoTimeZone(((Switch) view).isChecked());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from TimeZonesActivity, so a zone changed
        // there is re-read.
        mPresenter.getSelectedTimeZone();
    }

    private void initTimeZoneSwitch() {
        mTimeZoneHourSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> mPresenter.setTimeZone(isChecked));
    }

    @Override
    public void showTimeZoneValues(String currentTimeZone, boolean isHourTime) {
        mTimeZoneValue.setText(currentTimeZone);
        // setChecked also fires the listener from initTimeZoneSwitch when the value differs, so
        // the presenter's setTimeZone is then called with the value just shown.
        mTimeZoneHourSwitch.setChecked(isHourTime);
    }

    @Override
    public void showError() {
        NotificationManager.notify(getContext(),
                LocalizationManager.translate(getString(R.string.notification_system)),
                LocalizationManager.translate(getString(R.string.notification_error)));
    }

    @Override
    public void showTimeZoneControls(boolean isAuto) {
        // The auto switch shows the inverse of isAuto. True leaves it unchecked and enables the
        // manual controls at full opacity; false checks it, disables them and dims the three rows
        // to 0.25 alpha.
        mSwitchAuto.setChecked(!isAuto);
        mTimezoneButton.setEnabled(isAuto);
        mTimeZoneHourSwitch.setEnabled(isAuto);
        mTimeZoneValue.setEnabled(isAuto);
        mTimeZoneLabel.setEnabled(isAuto);
        mTimeZoneHourTimeLabel.setEnabled(isAuto);

        if (isAuto) {
            mTimezoneButton.setAlpha(1.0f);
            mTimezoneDivider.setAlpha(1.0f);
            mTimezoneHourTimeLayout.setAlpha(1.0f);
        } else {
            mTimezoneButton.setAlpha(0.25f);
            mTimezoneDivider.setAlpha(0.25f);
            mTimezoneHourTimeLayout.setAlpha(0.25f);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, so nothing below this point may touch them.
        mPresenter.detachView();
        mUnbinder.unbind();
    }
}
