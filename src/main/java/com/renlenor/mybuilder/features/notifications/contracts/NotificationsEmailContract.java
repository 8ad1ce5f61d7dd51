package com.renlenor.mybuilder.features.notifications.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

import java.util.List;

/**
 * Contract of the e-mail notification settings (NotificationsEmailFragment): notifications on or
 * off and up to five addresses they go to.
 */
public class NotificationsEmailContract {

    public interface View extends MvpView {

        /**
         * The message is already localized, or is the server's own text.
         */
        void showError(String error);

        /**
         * Fills the address fields with the addresses notifications go to now.
         */
        void showEmails(List<String> emails);

        /**
         * @param enable whether e-mail notifications are on
         */
        void showNotifications(boolean enable);

        /**
         * Notifications were turned on without a valid address.
         */
        void showEnterCorrectEmail();

        /**
         * Leaves the screen (after the changes were saved).
         */
        void onBackActivity();
    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * A null or empty address is not valid.
         */
        boolean isValidEmail(String email);

        /**
         * An empty or null list is not valid, so notifications cannot be switched on without an
         * address.
         */
        boolean areValidEmails(List<String> emails);

        /**
         * Loads the user's notification subscriptions (notifications/index.json).
         */
        void getNotifications();

        /**
         * Saves the addresses: with notifications on, every event is sent to each of them; with
         * them off, no e-mail notifications remain. SMS notifications are kept as they are.
         */
        void updateNotifications(List<String> emails, boolean enabled);
    }
}
