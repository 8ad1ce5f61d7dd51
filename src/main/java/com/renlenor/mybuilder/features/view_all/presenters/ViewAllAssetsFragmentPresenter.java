/*
 * Loads one section's stored assets on a background thread, keeps those that pass the tag filter,
 * sorts them by the chosen filter and hands them to the attached view on the main thread. getTags
 * collects the tags the filter can offer, and getAssets reads only stored data. downloadAssets
 * first saves a server response, except for sections that exist only on the device, and falls back
 * to stored data when that fails. mSection and mFilter remember the last request for
 * isMediaUpdated and for getTags when it loads the list itself. Every subscription goes into one
 * CompositeDisposable, cleared on detach.
 */
package com.renlenor.mybuilder.features.view_all.presenters;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.features.view_all.FilterViewAllViewModel;
import com.renlenor.mybuilder.features.view_all.ViewAllAdapterData;
import com.renlenor.mybuilder.features.view_all.contracts.ViewAllAssetsFragmentContract;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * Presenter of the view-all list. Assets come from local storage (getAssetsGeneric, all of them,
 * samples included for a samples section). The tag filter keeps an asset when it carries one of
 * the selected tags or none of the section's tags at all; the section's own tag and the favorites
 * tag are not offered as filters.
 */
public class ViewAllAssetsFragmentPresenter extends BaseMvpPresenter<ViewAllAssetsFragmentContract.View>
        implements ViewAllAssetsFragmentContract.Presenter {

    private static final String TAG_FAVORITES = "Favorites";

    /**
     * Holds every running load so detachView can cancel them together.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private final DataManager mDataManager;
    private final ApiService mApi;
    private final AppConfigManager mPrefsManager;

    /**
     * Set by getTags (section only), getAssets and downloadAssets; read by isMediaUpdated and by
     * the empty-tag path in getTags.
     */
    private AssetSection mSection;
    private FilterViewAllViewModel.Filter mFilter;

    /**
     * Takes its dependencies from App and the AppConfigManager singleton.
     */
    public ViewAllAssetsFragmentPresenter(Context context) {
        this(App.getDataManager(), App.getApiManager().getApiService(), AppConfigManager.getInstance());
    }

    public ViewAllAssetsFragmentPresenter(DataManager dataManager, ApiService api, AppConfigManager prefsManager) {
        mDataManager = dataManager;
        mApi = api;
        mPrefsManager = prefsManager;
    }

    @Override
    public void getTags(AssetSection section) {
        mSection = section;
        // Tags are gathered from the same stored assets the list shows, so no offered tag matches
        // nothing.
        mDisposable.add(Single.fromCallable(() -> sectionTags(section, loadAssets(section)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<String>>() {
                    @Override
                    public void onSuccess(List<String> tags) {
                        if (!isViewAttached()) return;
                        getMvpView().addTagsToViewModel(tags);
                        // Without tags the selection does not change, so nothing else asks for
                        // the list: it is loaded here with the filter last asked for.
                        if (tags.isEmpty()) {
                            // Before any filter is remembered the section default is used, for
                            // example TYPE for a section that requires thumbnails. With no filter
                            // tags in the section, every asset passes the tag filter.
                            getAssets(section, mFilter != null ? mFilter : defaultFilter(section), tags);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) getMvpView().showError(ErrorType.newInstance(e));
                    }
                }));
    }

    @Override
    public void getAssets(AssetSection section, FilterViewAllViewModel.Filter filter, List<String> tags) {
        remember(section, filter);
        mDisposable.add(Single.fromCallable(() -> filterAndSort(section, loadAssets(section), filter, tags))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<AssetGeneric>>() {
                    @Override
                    public void onSuccess(List<AssetGeneric> assets) {
                        // A result that arrives after the view has detached is dropped.
                        if (isViewAttached()) getMvpView().showAssets(assets);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (isViewAttached()) getMvpView().showError(ErrorType.newInstance(e));
                    }
                }));
    }

    @Override
    public void downloadAssets(AssetSection section, FilterViewAllViewModel.Filter filter, List<String> tags) {
        remember(section, filter);
        // Only the failure path passes false as the second flag.
        if (isViewAttached()) getMvpView().showProgress(true, true);

        Observable<List<AssetGeneric>> load;
        if (isLocalSection(section)) {
            // Downloads, favorites and podcasts have no list on the server to load.
            load = Observable.fromCallable(() -> filterAndSort(section, loadAssets(section), filter, tags));
        } else {
            // The type and tag are adjusted for the server request only; loadAssets still reads
            // storage with the section's own values.
            String type = Utils.formatAssetTypeApiInconsistencies(section.getAssetTypeLowerCase());
            String tag = Utils.formatSectionTagApiInconsistency(section, section.getTag());
            load = mApi.getSectionItems(type, tag, AppConfigManager.MEDIA_LANGUAGE_ID())
                    .map(container -> {
                        // The response is stored first, so the list is then read back from storage
                        // exactly as getAssets reads it.
                        mDataManager.addAssetsSamplesDrips(container, section);
                        return filterAndSort(section, loadAssets(section), filter, tags);
                    });
        }

        mDisposable.add(load
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<AssetGeneric>>() {
                    @Override
                    public void onNext(List<AssetGeneric> assets) {
                        if (!isViewAttached()) return;
                        getMvpView().showProgress(false, true);
                        getMvpView().showAssets(assets);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!isViewAttached()) return;
                        getMvpView().showProgress(false, false);
                        getMvpView().showError(ErrorType.newInstance(e));
                        // What is stored is still worth showing.
                        getAssets(section, filter, tags);
                    }

                    // The list arrives through onNext, so completion needs no action.
                    @Override
                    public void onComplete() {
                    }
                }));
    }

    @Override
    public boolean isMediaUpdated() {
        // A data reset counts as an update for every section.
        if (AppConfigManager.RESET_DATA()) return true;
        if (mSection == null || mPrefsManager == null) return false;
        String type = mSection.getAssetTypeLowerCase();
        // Only download and like sections track changes; every other type reports none.
        if ("downloads".equals(type)) return mPrefsManager.isDownloadsUpdated();
        if ("my_likes".equals(type) || "likes".equals(type)) return mPrefsManager.isFavoritesUpdated();
        return false;
    }

    @Override
    public String getContactName(String contactId) {
        // A null id, an unknown contact or a contact without a name all give an empty string,
        // never null.
        if (contactId == null) return "";
        ContactDetail contact = ContactsDbHelper.getContactById(contactId);
        String name = contact != null ? contact.getFullName() : null;
        return name != null ? name : "";
    }

    private void remember(AssetSection section, FilterViewAllViewModel.Filter filter) {
        mSection = section;
        mFilter = filter;
    }

    private List<AssetGeneric> loadAssets(AssetSection section) {
        // Called on a background thread by every load path.
        return mDataManager.getAssetsGeneric(section.getAssetTypeLowerCase(), 0, section.getTag());
    }

    /**
     * downloadAssets reloads these types from storage instead of the server.
     */
    private static boolean isLocalSection(AssetSection section) {
        String type = section.getAssetTypeLowerCase();
        return "downloads".equals(type) || "my_likes".equals(type) || "likes".equals(type)
                || Asset.TYPE_PODCAST.equals(type);
    }

    private static FilterViewAllViewModel.Filter defaultFilter(AssetSection section) {
        return section.requiresThumbnails()
                ? FilterViewAllViewModel.Filter.TYPE
                : FilterViewAllViewModel.Filter.CHRONOLOGICAL;
    }

    /**
     * Whether a tag can be offered as a filter of this section.
     */
    private static boolean isFilterTag(AssetSection section, String tag) {
        // Both comparisons ignore case, and the section tag is trimmed first; a null section tag
        // excludes only the favorites tag.
        if (tag.equalsIgnoreCase(TAG_FAVORITES)) return false;
        return section.getTag() == null || !tag.equalsIgnoreCase(section.getTag().trim());
    }

    private static List<String> sectionTags(AssetSection section, List<AssetGeneric> assets) {
        // The case-insensitive TreeSet keeps the first spelling seen and sorts alphabetically: for
        // example "sales", "Sales", "Apps" give [Apps, sales].
        Set<String> tags = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
        for (AssetGeneric asset : assets) {
            for (String tag : ViewAllAdapterData.tagsOf(asset)) {
                if (isFilterTag(section, tag)) tags.add(tag);
            }
        }
        return new ArrayList<>(tags);
    }

    private static List<AssetGeneric> filterAndSort(AssetSection section, List<AssetGeneric> assets,
                                                    FilterViewAllViewModel.Filter filter, List<String> tags) {
        // Lower-casing with a fixed locale makes matching ignore case the same way on every
        // device.
        Set<String> selected = new HashSet<>();
        if (tags != null) {
            for (String tag : tags) selected.add(tag.toLowerCase(Locale.US));
        }
        List<AssetGeneric> result = new ArrayList<>();
        for (AssetGeneric asset : assets) {
            // An asset with no filterable tags is always kept, while one that has any must carry a
            // selected tag. For example, with [promo] selected, [promo, news] is kept and [news]
            // is dropped. An empty selection keeps only assets without filterable tags.
            boolean hasFilterTags = false;
            boolean matches = false;
            for (String tag : ViewAllAdapterData.tagsOf(asset)) {
                if (!isFilterTag(section, tag)) continue;
                hasFilterTags = true;
                if (selected.contains(tag.toLowerCase(Locale.US))) {
                    matches = true;
                    break;
                }
            }
            if (!hasFilterTags || matches) result.add(asset);
        }

        if (filter == FilterViewAllViewModel.Filter.ALPHABETICAL) {
            // Titles are trimmed and compared ignoring case, and a missing title sorts as empty,
            // ahead of all others.
            Collections.sort(result, (a, b) -> titleOf(a).compareToIgnoreCase(titleOf(b)));
        } else if (filter == FilterViewAllViewModel.Filter.TYPE) {
            // A stable sort, so each type keeps the stored order.
            Collections.sort(result, (a, b) -> AssetTypes.findType(a.getType()).compareTo(AssetTypes.findType(b.getType())));
        }
        // Newest and tags keep the stored order (tags are grouped by the adapter).
        return result;
    }

    private static String titleOf(AssetGeneric asset) {
        return asset.getTitle() != null ? asset.getTitle().trim() : "";
    }

    @Override
    public void detachView() {
        super.detachView();
        // clear disposes the running loads but leaves the container usable, so a later attach can
        // start new ones.
        mDisposable.clear();
    }
}
