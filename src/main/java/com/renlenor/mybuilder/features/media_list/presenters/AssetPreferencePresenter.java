package com.renlenor.mybuilder.features.media_list.presenters;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.media_list.adapters.AssetPreferencesAdapter;
import com.renlenor.mybuilder.features.media_list.contracts.AssetPreferenceContract;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the tool-section preferences: lists the stored sections for reordering and showing
 * or hiding, then saves the result locally (the tools list reloads from it) and on the server
 * (asset_sections/set_user_sort_order.json).
 */
public class AssetPreferencePresenter extends BaseMvpPresenter<AssetPreferenceContract.View>
        implements AssetPreferenceContract.Presenter {

    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private final DataManager mDataManager;
    private final ApiService mApi;
    private AssetPreferencesAdapter mAdapter;
    /**
     * Type, tag and state of each section as last loaded or saved, to skip saves that change
     * nothing (the toolbar and the back button both save).
     */
    private List<String> mSavedState = new ArrayList<>();

    public AssetPreferencePresenter(DataManager dataManager, ApiService api) {
        mDataManager = dataManager;
        mApi = api;
    }

    public static AssetPreferencePresenter newInstance(Context context) {
        return new AssetPreferencePresenter(App.getDataManager(), App.getApiManager().getApiService());
    }

    @Override
    public void getAssetSections() {
        // Read on an io thread, delivered on the main thread.
        mDisposable.add(Single.fromCallable(() -> mDataManager.getAllItems(AssetSection.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<AssetSection>>() {
                    @Override
                    public void onSuccess(List<AssetSection> sections) {
                        // The result is dropped when the screen has gone before the read finished.
                        if (!isViewAttached()) return;
                        mAdapter = new AssetPreferencesAdapter(sections);
                        // The baseline for saves, so leaving without changes writes nothing.
                        mSavedState = stateOf(sections);
                        mAdapter.attachTo(getMvpView().getRecyclerView());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) getMvpView().showError();
                    }
                }));
    }

    @Override
    public void saveAssetSectionsPositions() {
        // Nothing has loaded yet, so there is nothing to save.
        if (mAdapter == null) return;
        // A snapshot, so later moves in the adapter do not change what is stored and sent.
        final List<AssetSection> sections = new ArrayList<>(mAdapter.getSections());
        List<String> state = stateOf(sections);
        // Compares type, tag and state per position, so both reordering and toggling count. A
        // changed title alone does not.
        if (state.equals(mSavedState)) return;
        // Updated before writing, so a second save with the same state is skipped even if the
        // request fails.
        mSavedState = state;

        // Sections have no key, so the stored list is replaced as a whole to keep the new order.
        mDataManager.clearSections();
        mDataManager.addMultipleObjects(sections);
        // The tools list rebuilds itself from the stored sections when it is shown again.
        AppConfigManager.getInstance().setRefreshMedia(true);

        // Not added to mDisposable: the screen closes right after saving and the request must
        // still go out.
        mApi.sortAssetSections(sortOrderFields(sections))
                .subscribeOn(Schedulers.io())
                .subscribe(status -> { }, Throwable::printStackTrace);
    }

    /**
     * The order as the server takes it: one indexed entry per section with its type, tag and
     * whether it is shown.
     */
    static Map<String, String> sortOrderFields(List<AssetSection> sections) {
        // Map order does not matter, because each key carries its index.
        Map<String, String> fields = new HashMap<>();
        for (int i = 0; i < sections.size(); i++) {
            AssetSection section = sections.get(i);
            // For example, a second section that is shown, with a null tag, sends
            // asset_sections[1][asset_type], asset_sections[1][tag] = "" and
            // asset_sections[1][is_enabled] = "1".
            String prefix = "asset_sections[" + i + "]";
            fields.put(prefix + "[asset_type]", Utils.formatAssetTypeApiInconsistencies(section.getAssetTypeLowerCase()));
            fields.put(prefix + "[tag]", section.getTag() == null ? "" : section.getTag());
            fields.put(prefix + "[is_enabled]", section.isEnabled() ? "1" : "0");
        }
        return fields;
    }

    private static List<String> stateOf(List<AssetSection> sections) {
        List<String> state = new ArrayList<>();
        for (AssetSection section : sections) {
            // A null tag is written as "null" here, which stays consistent between loads and
            // saves.
            state.add(section.getAssetTypeLowerCase() + "|" + section.getTag() + "|" + section.isEnabled());
        }
        return state;
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear, unlike dispose, leaves the container usable if the view attaches again.
        mDisposable.clear();
    }
}
