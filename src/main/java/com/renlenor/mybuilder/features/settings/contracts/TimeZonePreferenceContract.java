package com.renlenor.mybuilder.features.settings.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * Contract of the time zone settings (TimeZonesPreferenceFragment): automatic or manual time
 * zone, the chosen zone and the 24-hour format.
 */
public class TimeZonePreferenceContract {

    public interface View extends MvpView {

        /**
         * The zone id to show, and whether the 24-hour format is on.
         */
        void showTimeZoneValues(String currentTimeZone, boolean isHourTime);

        /**
         * Saving the zone to the account failed or returned no success.
         */
        void showError();

        /**
         * @param isAuto true when the manual controls (zone and hour format) are enabled, that is
         *               when the automatic time zone is off
         */
        void showTimeZoneControls(boolean isAuto);
    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Sets the controls up for the stored automatic/manual choice.
         */
        void checkUserLogin();

        /**
         * Turns the automatic time zone on or off; turning it on takes the device's zone.
         */
        void enableAutoTimeZone(boolean enable);

        /**
         * Answers through showTimeZoneValues, using the device's zone when the account has none.
         */
        void getSelectedTimeZone();

        /**
         * Stores the 24-hour format choice.
         */
        void setTimeZone(boolean isHourTime);
    }
}
