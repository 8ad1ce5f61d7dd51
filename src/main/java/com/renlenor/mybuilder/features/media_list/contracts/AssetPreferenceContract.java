package com.renlenor.mybuilder.features.media_list.contracts;

import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;

/**
 * Contract between the tool-section preferences screen and its presenter: the presenter fills the
 * view's list with the stored sections and saves their order and visibility.
 */
public class AssetPreferenceContract {

    public interface View extends MvpView {
        /**
         * The list the presenter puts its section adapter and drag handling on.
         */
        RecyclerView getRecyclerView();

        /**
         * Called when reading the stored sections fails.
         */
        void showError();

        void onBackActivity();
    }

    public interface Presenter extends MvpPresenter<View> {
        /**
         * Loads the stored sections and attaches their adapter to getRecyclerView. Nothing happens
         * if the view has detached.
         */
        void getAssetSections();

        /**
         * Stores the current order and on/off state locally and sends them to the server.
         */
        void saveAssetSectionsPositions();
    }
}
