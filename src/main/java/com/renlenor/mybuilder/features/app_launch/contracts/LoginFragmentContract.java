/*
 * Declares the MVP contract for the login screen: what the presenter must offer and which
 * callbacks its view must handle. The presenter covers password login, saved credentials,
 * fingerprint prompts, OAuth parsing and changing the API URL. The view reports the results back
 * to the user: notifications, fingerprint status, terms checks and starting the app.
 */
package com.renlenor.mybuilder.features.app_launch.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.features.app_launch.presenters.LoginFragmentPresenter;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;

public class LoginFragmentContract {

    public interface Presenter extends MvpPresenter<View> {

        void parseOauthLogin(String data);

        void checkRequireConditions();

        void updateApiUrl(String apiUrl);

        void requestFingerprintAuthentication();

        void dismissFingerprintAuthentication();

        void requestLoginSavedCredentials();

        boolean isSupportOAuth();

        /**
         * Login with typed credentials; the outcome reaches the user through the view callbacks
         * below.
         */
        void requestLogin(final String userName, final String passWord);
    }

    public interface View extends MvpView, OauthLoginFragmentContract.View {

        void showNotification(String message, boolean fromServer);

        void showOauthButton();

        void hideOauthButton();

        void showAuthenticationStatus(int status_code);

        void showApiUrlField(boolean show);

        void hideFingerprintUi();

        /**
         * The status values come from the enum nested in the presenter class, so view and
         * presenter share one set of states.
         */
        void setFingerprintStatus(final LoginFragmentPresenter.FINGERPRINT_STATUS status);

        void startApp();

        void showRequireConditions();

        void checkTermsConditions(LaunchContainer launchContainer);

        void showAuthenticationDialog();

        void showDialog(String message);

        /**
         * Re-declared here so the login view names it directly, though
         * OauthLoginFragmentContract.View already supplies it.
         */
        @Override
        void initOauthLogin(String oauthProvider);
    }
}
