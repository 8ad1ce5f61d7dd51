/*
 * Runs one search at a time over the data manager's stored assets and sends the result to the
 * attached view. searchAssets first cancels any running search. A blank query shows the empty
 * state at once; otherwise it starts a background query on the trimmed text. detachView also
 * cancels the search, so no result reaches a view that has left.
 */
package com.renlenor.mybuilder.features.search_assets.presenters;

import android.text.TextUtils;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.features.search_assets.contracts.SearchFragmentContract;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Searches the stored assets and samples (titles, keys and tags first, then descriptions) off the
 * main thread. Only the latest query is kept: a new one cancels the search still running.
 */
public class SearchFragmentPresenter extends BaseMvpPresenter<SearchFragmentContract.View>
        implements SearchFragmentContract.Presenter {

    private final DataManager mDataManager;
    /**
     * Holds the running search, or null when none is running.
     */
    private Disposable mSearch;

    public SearchFragmentPresenter() {
        this(App.getDataManager());
    }

    /**
     * Lets a different DataManager be passed in; the no-argument constructor uses the app's own.
     */
    public SearchFragmentPresenter(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public void searchAssets(String query) {
        // Cancels before the blank check, so clearing the query also stops an older search that
        // could otherwise replace the empty state with stale results.
        cancelSearch();
        if (query == null || TextUtils.isEmpty(query.trim())) {
            if (isViewAttached()) getMvpView().showEmpty();
            return;
        }
        // Example: "  roof " becomes "roof" before it is searched.
        final String keyword = query.trim();
        mSearch = Single.fromCallable(() -> mDataManager.searchAssetsGeneric(keyword))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<AssetGeneric>>() {
                    @Override
                    public void onSuccess(List<AssetGeneric> assets) {
                        if (!isViewAttached()) return;
                        // An empty list shows the same empty state as a blank query.
                        if (assets.isEmpty()) {
                            getMvpView().showEmpty();
                        } else {
                            getMvpView().showAssets(assets);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) getMvpView().showError();
                    }
                });
    }

    private void cancelSearch() {
        // Sets the field to null even when the search has already finished, so a later call starts
        // fresh.
        if (mSearch != null && !mSearch.isDisposed()) mSearch.dispose();
        mSearch = null;
    }

    @Override
    public void detachView() {
        super.detachView();
        cancelSearch();
    }
}
