package com.renlenor.mybuilder.features.settings.contracts;

import android.content.Intent;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * Contract of the feedback screen (FeedbackFragment): the user sends a suggestion or reports a
 * problem by e-mail, with the app's and the device's details in the message.
 */
public class FeedbackFragmentContract {

    /**
     * Besides MvpView, the screen's only duty is to receive the finished e-mail intent.
     */
    public interface View extends MvpView {

        /**
         * Hands the composed e-mail to a mail app.
         */
        void sendAndReport(Intent intent);
    }

    /**
     * The button id alone decides between a suggestion and a problem report.
     */
    public interface Presenter extends MvpPresenter<View> {

        /**
         * Refreshes the stored app config, which holds the support e-mail address.
         */
        void updateAppConfig();

        /**
         * Composes the e-mail: a suggestion for the feedback_submit button, a problem report for
         * any other.
         *
         * @param id the id of the button that was tapped
         */
        void sendFeedbackEmail(int id);
    }
}
