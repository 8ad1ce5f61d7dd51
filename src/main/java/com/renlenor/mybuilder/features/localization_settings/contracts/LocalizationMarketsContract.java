package com.renlenor.mybuilder.features.localization_settings.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.data.remote.markets.Market;
import com.renlenor.mybuilder.features.localization_settings.Language;

import java.util.List;

/**
 * Contract of the market choice: the presenter lists the markets (stored first, then from the
 * server), finds the tool languages of a picked market and saves the market with a language.
 */
public class LocalizationMarketsContract {

    /**
     * Implemented by the screen that lists the markets and asks for a tool language.
     */
    public interface View extends MvpView {
        void showMarkets(List<Market> markets);

        void showEmpty();

        void showError();

        void showProgress(boolean show);

        /**
         * The picked market has exactly one tool language, which is taken without asking.
         */
        void autoPickToolLanguage(Language language);

        /**
         * The user has to choose the tool language of the picked market.
         */
        void pickToolLanguage();
    }

    public interface Presenter extends MvpPresenter<View> {
        void getMarkets();

        /**
         * The answer comes through autoPickToolLanguage or pickToolLanguage.
         */
        void getToolLanguages(String marketId);

        void updateAppConfiguration();

        /**
         * Saves the picked market together with the tool language taken or chosen for it.
         */
        void updateMarketAndLanguage(Market market, Language language);

        void updateMarket(Market market);

        void updateAssetsLanguage(Language language);
    }
}
