package com.renlenor.mybuilder.features.samples.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm;
import com.renlenor.mybuilder.features.samples.data.Sample;

import java.util.List;

/**
 * Contract between the credits screen and its presenter: the presenter loads the user's sample
 * credits (allowance summary) and the samples they can be used for.
 */
public class CreditsContract {

    /**
     * Implemented by the credits screen. The presenter reports every result of its loads through
     * these calls.
     */
    public interface View extends MvpView {

        void showProgress(boolean show);

        void showSamples(List<Sample> samples);

        void showCredits(AllowanceSummaryRealm summary);

        /**
         * Credits can be bought with points: how many the user has and how many buy one credit.
         */
        void showPoints(int pointsAvailable, int pointsConversion);

        void showError(String message);

        /**
         * The credits live with the site's OAuth provider and there is no valid token: the user has
         * to sign in there.
         */
        void requestLogin();
    }

    public interface Presenter extends MvpPresenter<View> {

        /**
         * Results go to View.showCredits. When the token for the OAuth provider is not valid,
         * View.requestLogin is the way back.
         */
        void getCredits();

        void getSamples();

        /**
         * Hands the token of a new OAuth login to the server, then loads the credits again.
         */
        void updateTokenAndFetchCredits();

        /**
         * True when samples can't be paid by card, so credits have to be bought.
         */
        boolean paymentsDisabled();
    }
}
