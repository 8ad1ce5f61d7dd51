package com.renlenor.mybuilder.features.main.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.features.app_launch.contracts.OauthLoginFragmentContract;

/**
 * Contract of the main tab shell (MainActivity and MainPresenter): the start-up checks the
 * presenter runs (update prompts, terms, time zone, tabs, tutorials) and the prompts the activity
 * shows for them. The view also takes an OAuth authorization response (initOauthLogin), because an
 * external access-token login can return to the main screen.
 */
public class MainContract {

    /**
     * Implemented by MainActivity. Each prompt below answers one of the presenter's checks.
     */
    public interface View extends MvpView, OauthLoginFragmentContract.View {

        /**
         * A newer version is in the store: offers to update now or later.
         */
        void showUpdateVersion();

        /**
         * The current version is below the configured minimum_version: the user has to update.
         */
        void showMustUpdateDialog();

        /**
         * The user has not agreed to the current terms: agree, read them, or log out.
         */
        void showRequireAcceptConditions();

        /**
         * The tab configuration changed: the screen is built again.
         */
        void resetActivity();

        /**
         * All contacts were deleted in an earlier session of this screen.
         */
        void showDeletedContactsSuccess();

        /**
         * The back end is in maintenance; dismissing the message logs the user out.
         */
        void showMaintenance(String title, String message);

        /**
         * The app runs with the shared default user; shown once.
         */
        void showDefaultUserDialog();
    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Stores the device's 24-hour setting and, with automatic time zone on, sends a changed
         * device time zone to the user's account.
         */
        void checkTimeZones();

        /**
         * Refreshes the user and the app config when the tab sync interval has passed, and resets
         * the screen when the server's tabs differ from the stored ones.
         */
        void checkTabs();

        /**
         * Leads to showDeletedContactsSuccess on the view.
         */
        void checkDeletedContactsSuccess();

        /**
         * Downloads and applies the translations of the display language, then stores the
         * current app config.
         */
        void updateTranslationsAppConfig();

        /**
         * Compares the installed version with the store's, at most once per reminder interval.
         */
        void checkUpdateVersion();

        /**
         * Leads to showMustUpdateDialog when the installed version is below minimum_version.
         */
        void checkMinimumUpdateVersion();

        /**
         * Records a changed app version on the account (custom field) and locally.
         */
        void updateBuildVersion();

        /**
         * Forces a tab check after the display language changed, otherwise a regular one.
         */
        void checkResetLanguage();

        /**
         * Also the path taken when the maintenance message is dismissed or the terms are refused.
         */
        void logout();

        /**
         * Leads to showRequireAcceptConditions when the current terms are not yet agreed.
         */
        void checkRequireAcceptConditions();

        /**
         * The agree choice of the terms prompt.
         */
        void acceptTermsConditions();

        /**
         * Postpones the optional update prompt.
         */
        void delayUpdateNotification();

        /**
         * Opens the contacts update screen and the contacts tutorial when they are due.
         */
        void checkContactsTutorialOrUpdate();

        /**
         * Like checkContactsTutorialOrUpdate, this shows the tutorial only when it is due.
         */
        void checkNewsTutorial();

        void checkLearnTutorial();

        /**
         * Leads to showDefaultUserDialog, which is shown only once.
         */
        void checkDefaultUser();
    }
}
