package com.renlenor.mybuilder.features.settings.presenters;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.settings.contracts.TimeZonePreferenceContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Presenter of the time zone settings. With the automatic time zone on, the device's zone and
 * hour format are used (MainPresenter keeps the account in step with the device); with it off the
 * user picks a zone (TimeZonesActivity) and the hour format here. The zone is stored on the user's
 * account (users/edit.json, "timezone") and locally.
 */
public class TimeZonePreferencePresenter extends BaseMvpPresenter<TimeZonePreferenceContract.View> implements TimeZonePreferenceContract.Presenter {

    private final Context mContext;
    /**
     * This singleton holds the automatic-zone and hour-format preferences.
     */
    private final AppConfigManager mPrefsManager;
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public TimeZonePreferencePresenter(Context context) {
        mContext = context;
        mPrefsManager = AppConfigManager.getInstance();
    }

    @Override
    public void checkUserLogin() {
        if (!isViewAttached()) return;
        // The manual controls are enabled only while the automatic zone is off.
        getMvpView().showTimeZoneControls(!mPrefsManager.isAutoTimeZone());
    }

    @Override
    public void enableAutoTimeZone(boolean enable) {
        // The choice is stored first, so a later checkUserLogin reflects it.
        mPrefsManager.setAutoTimeZone(enable);
        if (enable) {
            // Back to the device's settings.
            mPrefsManager.setTimeFormat(DateFormat.is24HourFormat(mContext));
            String deviceZone = TimeZone.getDefault().getID();
            // The zone is sent only when it differs. With the device on "Europe/Paris" and the
            // account on "Europe/Berlin", the account becomes "Europe/Paris".
            if (!deviceZone.equals(UserManager.getTimezone())) {
                saveTimeZone(deviceZone);
            }
        }
        if (isViewAttached()) {
            getMvpView().showTimeZoneControls(!enable);
        }
        // Shows the values again, which now hold the device's zone if the automatic zone was just
        // turned on.
        getSelectedTimeZone();
    }

    @Override
    public void getSelectedTimeZone() {
        if (!isViewAttached()) return;
        String timezone = UserManager.getTimezone();
        if (TextUtils.isEmpty(timezone)) {
            timezone = TimeZone.getDefault().getID();
        }
        getMvpView().showTimeZoneValues(timezone, mPrefsManager.isTimeFormat24h());
    }

    @Override
    public void setTimeZone(boolean isHourTime) {
        // Written only when the choice changes.
        if (mPrefsManager.isTimeFormat24h() != isHourTime) {
            mPrefsManager.setTimeFormat(isHourTime);
        }
    }

    private void saveTimeZone(final String timezone) {
        // Stored before the request, as the time zone list does, so the screen shows the new zone
        // at once.
        UserManager.setTimezone(timezone);
        Map<String, String> data = new HashMap<>();
        data.put("timezone", timezone);
        mDisposable.add(App.getApiManager().getApiService().editUser(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        // A response without a success part counts as a failure. The locally
                        // stored zone stays the new one.
                        if ((status == null || status.getRequestSuccess() == null) && isViewAttached()) {
                            getMvpView().showError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) {
                            getMvpView().showError();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing drops a save that is still pending, but the locally stored zone is kept.
        mDisposable.clear();
    }
}
