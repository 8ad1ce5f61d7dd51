package com.renlenor.mybuilder.features.search_assets.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.data.local.AssetGeneric;

import java.util.List;

/**
 * Contract between the asset search screen and its presenter; the search runs over the stored
 * assets and samples, with no network call.
 */
public class SearchFragmentContract {

    /**
     * The presenter calls these on the main thread, and only while the view is attached.
     */
    public interface View extends MvpView {
        void showError();

        /**
         * No query, or nothing matches it.
         */
        void showEmpty();

        /**
         * Called only with a non-empty list; an empty result goes to showEmpty instead.
         */
        void showAssets(List<AssetGeneric> assets);
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * A null or blank query clears the results.
         */
        void searchAssets(String query);
    }
}
