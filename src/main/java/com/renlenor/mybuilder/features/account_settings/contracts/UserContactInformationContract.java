package com.renlenor.mybuilder.features.account_settings.contracts;

import android.net.Uri;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

import java.util.HashMap;

/**
 * Contract of the contact information screen (UserContactInformationFragment): the user's name,
 * e-mail, phone, bio, avatar and return address, and the "create account" form that turns an
 * anonymous user into a registered one.
 */
public class UserContactInformationContract {

    public interface View extends MvpView {

        /**
         * Wires the save button for a registered user; the return address fields show when the
         * user sends samples.
         */
        void initSaveUi(boolean showSamples);

        /**
         * Forgets the picked avatar image once it has been uploaded.
         */
        void resetImageUri();

        /**
         * Fills the form from the stored user.
         */
        void setUserDetails();

        /**
         * Shows a progress dialog with the message, or hides it for null.
         */
        void showDialog(String message);

        /**
         * This is called just before finish() after a successful save.
         */
        void showUserUpdateSuccessView();

        /**
         * The message is shown as given. The presenter passes the generic error text in place of
         * an empty one.
         */
        void showError(String message);

        /**
         * Closes the screen after a successful save.
         */
        void finish();
    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Reports that the user opened the contact information screen.
         */
        void saveActivityWasInitiated();

        /**
         * This reports whether the user sends samples, which decides whether the return address
         * fields show.
         */
        boolean isShowSamples();

        /**
         * This tells the view to set up saving, with or without the return address fields.
         */
        void checkReturnAddressNeeded();

        /**
         * Saves the registered user's details (users/edit.json), with the avatar image when one
         * was picked.
         */
        void saveUserData(HashMap<String, String> infoParams, Uri avatarUri);

        /**
         * Turns the anonymous user into a registered one with these details and password, then
         * signs in with them.
         */
        void saveUser(String firstName, String lastName, String email, String phone, String password,
                      Uri avatarUri, String distributorId);
    }
}
