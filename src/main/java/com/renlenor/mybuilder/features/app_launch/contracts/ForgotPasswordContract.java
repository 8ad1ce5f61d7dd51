package com.renlenor.mybuilder.features.app_launch.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * The "forgot password" screens (magic link and access code): the view asks for a request with an
 * email and/or an associate number, the presenter sends it and reports back.
 */
public class ForgotPasswordContract {

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Either value may be empty; the request carries the ones that are filled in.
         */
        void sendReminderRequest(String email, String associateNumber);
    }

    public interface View extends MvpView {

        /**
         * The presenter only hides this dialog; showing it before the request is the view's part.
         */
        void showLoadingDialog();

        void hideLoadingDialog();

        /**
         * error is never empty: a generic translated text stands in when there is none.
         */
        void showErrorDialog(String error);
    }
}
