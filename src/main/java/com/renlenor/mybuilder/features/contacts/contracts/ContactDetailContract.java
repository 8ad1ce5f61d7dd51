package com.renlenor.mybuilder.features.contacts.contracts;

import android.os.Bundle;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.data.remote.ContactDetail;

/**
 * Contract between the contact detail screen and its presenter. The presenter reads the contact
 * from the local people store, refreshes it from the API and changes it (designation, hidden
 * state, deletion); the view shows it.
 */
public class ContactDetailContract {

    /**
     * What the presenter asks the contact detail screen to show.
     */
    public interface View extends MvpView {

        /**
         * Shows the contact; a null contact leaves the screen as it is.
         */
        void updateUI(ContactDetail contactDetail);

        /**
         * Shows or hides the missing-info line and its edit link for the contact.
         */
        void initMissingInfo(ContactDetail contact);

        /**
         * Shows the drip campaigns entry; called only when the user may run drips.
         */
        void initDripButton();

        /**
         * The contact was deleted; contactName is the server's answer.
         */
        void showContactDeleted(String contactName);

        /**
         * Shows a ConfirmationDialog built from the bundle (extra_title, extra_message, ...).
         */
        void showConfirmationDialog(Bundle bundle);

        void showError();

        void showDestinationButtons(boolean isHot, boolean isCold);

        /**
         * The contact lacks a name, or both an email and a phone, and must be completed first.
         */
        void showMissingInfo(String contactId);
    }

    /**
     * getContact() returns the contact the other calls work on once getContact(String) has loaded
     * it. Before that it returns null.
     */
    public interface Presenter extends MvpPresenter<View> {

        /**
         * Removes the contact locally and on the server.
         */
        void deleteContact(ContactDetail contact);

        /**
         * Shows the locally stored contact (local or API id) and then refreshes it from the API.
         */
        ContactDetail getContact(String contactId);

        /**
         * The contact currently shown, or null before it is loaded.
         */
        ContactDetail getContact();

        /**
         * Shows the first visible contact of the current people sort.
         */
        void initFirstContact();

        void openMap(String address);

        void onDripsCampaignsClick();

        /**
         * Sets the contact's hidden state; false makes it visible again.
         */
        void hideContact(boolean hide);

        /**
         * Shows the drips entry when the user's settings allow it, asking the API when they do
         * not.
         */
        void requestDrips();

        void checkUserDripsStatus();

        /**
         * Takes the same contactId form as getContact(String) and updateRemoteContact(String).
         */
        void fetchContact(String contactId);

        /**
         * Sends the local contact to the API (added when it has no API id, edited otherwise).
         */
        void updateRemoteContact(String contactId);

        /**
         * As updateRemoteContact(String), running complete once the API has answered.
         */
        void updateRemoteContact(String contactId, Runnable complete);
    }
}
