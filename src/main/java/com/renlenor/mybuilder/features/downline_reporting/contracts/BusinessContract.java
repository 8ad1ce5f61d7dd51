package com.renlenor.mybuilder.features.downline_reporting.contracts;

import com.renlenor.mybuilder.base.MvpPresenter;
import com.renlenor.mybuilder.base.MvpView;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement;
import com.renlenor.mybuilder.utils.ErrorType;

import java.util.ArrayList;
import java.util.List;

/**
 * Contract between the business tab and its presenter: the presenter loads the tile containers
 * (from the local store, or from the server when asked to download), opens the linked services
 * and refetches single tiles for another rank; the view shows tiles, loading and empty states.
 */
public class BusinessContract {

    /**
     * Each call is a single UI state change. The presenter decides the order of calls, so the view
     * keeps no flow of its own.
     */
    public interface View extends MvpView {
        /**
         * Full-screen loading state, used while there is nothing to show yet.
         */
        void showLoadingView();

        /**
         * Pairs with showLoadingView and ends the full-screen state.
         */
        void hideLoadingView();

        /**
         * No visible tile: explains why and offers the tile preferences.
         */
        void showEmptyView();

        /**
         * Ends the pull-to-refresh indicator.
         */
        void hideRefreshLoading();

        /**
         * Blocking progress while a service link is being created.
         */
        void showProgressLoading();

        /**
         * Pairs with showProgressLoading and should follow both a created link and a failed one.
         */
        void hideProgressLoading();

        /**
         * The tiles to show, already sorted. An empty list keeps what is on screen.
         */
        void showWidgets(List<Widget> widgets);

        void showError(ErrorType errorType);

        /**
         * Replaces the rank report tile's content with the report for another rank.
         */
        void refreshRankReportExigo(RankReportExigo rankReportExigo);

        /**
         * Replaces the rank advancement tile's content with the one in the given widget.
         */
        void refreshRankAdvancement(Widget rankAdvancement);
    }

    /**
     * Loading the tiles, opening a service and refreshing a rank are each requests the view
     * starts; the results come back through View.
     */
    public interface Presenter extends MvpPresenter<View> {
        /**
         * Shows the stored tiles; with download true (or nothing stored) they are fetched from the
         * server, stored and shown again.
         */
        void fetchWidgets(boolean download);

        /**
         * Downloads the tiles when the last successful download is more than a day old.
         */
        void updateFeed();

        ArrayList<Widget> getWidgets();

        /**
         * Downloads the tiles when they have been marked for refresh.
         */
        void refresh();

        /**
         * Opens the service of a provider row: the TaxBot app, or an autologin link.
         */
        void onServiceClick(AdditionalServicesData slug);

        /**
         * Fetches the rank report tile id of widget id for the rank at refreshIndex of oldTile's
         * ranks.
         */
        void refreshRankReportExigo(RankReportExigo oldTile, String id, int refreshIndex);

        /**
         * Fetches the rank advancement widget id for the rank at refreshIndex of oldTile's ranks.
         */
        void refreshRankAdvancement(RankAdvancement oldTile, String id, int refreshIndex);
    }
}
