package com.renlenor.mybuilder.features.account_settings.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * Contract of the account screen (UserChangeNamePasswordFragment): change the username, change
 * the password.
 */
public class UserChangeNamePasswordContract {

    public interface View extends MvpView {

        /**
         * The save button is off while a username save runs and comes back on if the save fails.
         */
        void enableSaveButton(boolean enabled);

        /**
         * @param passUpdated whether the new password was saved
         */
        void showUpdatePasswordResponse(boolean passUpdated);
    }

    public interface Presenter extends MvpPresenter<View> {

        void saveNewUsername(String username);

        /**
         * oldPassword must match the stored password whenever one is stored.
         */
        void savePassword(String oldPassword, String newPassword);
    }
}
