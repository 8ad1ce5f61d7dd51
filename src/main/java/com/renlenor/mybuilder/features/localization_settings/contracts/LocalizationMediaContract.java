package com.renlenor.mybuilder.features.localization_settings.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.features.localization_settings.Language;

import java.util.List;

/**
 * Contract of the tool (media) language choice: the presenter lists a market's tool languages
 * with the current one selected and saves the chosen one.
 */
public class LocalizationMediaContract {

    public interface View extends MvpView {
        void showLanguages(List<Language> languages);

        /**
         * No languages (also shown while they load).
         */
        void showEmpty();

        void showError();
    }

    /**
     * Both getLanguages calls answer through showLanguages, showEmpty or showError on the view.
     */
    public interface Presenter extends MvpPresenter<View> {
        /**
         * The languages of the current market.
         */
        void getLanguages();

        /**
         * The languages of the given market.
         */
        void getLanguages(String marketId);

        /**
         * selectedLanguageId names the row shown as checked.
         */
        void getLanguages(String marketId, String selectedLanguageId);

        /**
         * Saves the chosen language on the server.
         */
        void updateAssetsLanguage(Language language);
    }
}
