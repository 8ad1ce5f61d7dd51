package com.renlenor.mybuilder.features.settings.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * Contract of the settings home screen (SettingsFragment).
 */
public class SettingsFragmentContract {

    /**
     * A successful checkSubscription ends in exactly one of showAlreadySubscribed or
     * startSubscription. A failed check calls neither.
     */
    public interface View extends MvpView {

        /**
         * Shows how the device's contacts are synced, as a translated label.
         */
        void setSyncType(String title);

        /**
         * The subscription check found an active subscription.
         */
        void showAlreadySubscribed();

        /**
         * The subscription check found none: the subscribe screen opens.
         */
        void startSubscription();
    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Whether paying (the payment methods entry) is offered: the site allows Stripe payments
         * and the user has samples.
         */
        boolean isMoneyAllowed();

        /**
         * Reads the stored contacts sync type and answers through setSyncType.
         */
        void checkSyncType();

        /**
         * Refreshes the user and the subscription status from the server, then reports whether the
         * user is subscribed.
         */
        void checkSubscription();
    }
}
