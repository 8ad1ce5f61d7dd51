/*
 * Drives the media list screen: it loads banners and media sections from the API or from the local
 * data store, turns them into AssetGroup items and hands them to the attached view on the main
 * thread. A network reload fetches the section list, rewrites the stored sections, shows empty
 * placeholders, then fetches each section's items with its own request and updates the view slot
 * by slot. A local reload reads stored sections and banners in one background pass. Every
 * subscription, including a bus listener that triggers refresh, goes into one CompositeDisposable
 * that detachView disposes, and an empty-state check after loads picks the empty message and what
 * its button opens.
 */
package com.renlenor.mybuilder.features.media_list.presenters;

import android.content.Context;
import android.content.Intent;

import androidx.core.util.Pair;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.local.BannerInterface;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.enums.AssetTypes;
import com.renlenor.mybuilder.features.add_video.CaptureActivity;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager;
import com.renlenor.mybuilder.features.app_launch.ErrorManager;
import com.renlenor.mybuilder.features.media_list.AssetPreferencesActivity;
import com.renlenor.mybuilder.features.media_list.contracts.MediaContract;
import com.renlenor.mybuilder.features.media_list.data.Banner;
import com.renlenor.mybuilder.features.media_list.data.BannerWrapper;
import com.renlenor.mybuilder.features.samples.SamplesUpdateActivity;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm;
import com.renlenor.mybuilder.features.media_list.MediaFragment;
import com.renlenor.mybuilder.features.terms_conditions.AcceptAddToolActivity;
import com.renlenor.mybuilder.helpers.MarketPickActivity;
import com.renlenor.mybuilder.interfaces.OnFragmentInteractionListener;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.utils.AssetGroup;
import com.renlenor.mybuilder.utils.CellularChecker;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.bus.RxBus;
import com.renlenor.mybuilder.utils.bus.RxEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class MediaPresenter extends BaseMvpPresenter<MediaContract.View>
        implements MediaContract.Presenter {

    /**
     * Set by checkEmpty: true when every section it sees is disabled, so the empty button opens
     * asset preferences; false sends it to the market picker. Starts true, so a click before any
     * check opens preferences.
     */
    private boolean showSections = true;
    /**
     * Holds every subscription made here; after detachView disposes it, RxJava disposes any
     * subscription added later right away.
     */
    private CompositeDisposable mDisposable = new CompositeDisposable();
    private OnFragmentInteractionListener mListener;
    private Context mContext;
    private ApiService mApi;
    private UserManager mUserManager;
    private AppConfigManager mPrefsManager;
    /**
     * Defaults to the app-wide store and can be swapped by setDataManager; checkEmpty reads
     * App.getDataManager() directly rather than this field.
     */
    private DataManager mDataManager = App.getDataManager();

    public MediaPresenter(Context context) {
        mContext = context;
        mPrefsManager = AppConfigManager.getInstance();
        mUserManager = UserManager.getInstance(context);
        mApi = App.getApiManager().getApiService();
        // A finished video add triggers refresh; the subscription sits in mDisposable, so
        // detachView ends it.
        mDisposable.add(RxBus.INSTANCE.listen(RxEvent.EventVideoAddFinish.class)
                .subscribe(finish -> refresh()));
    }

    @Override
    public void initMediaSection() {
        getMvpView().showMediaSections();
    }

    /**
     * Kept so onFabClick can forward the settings choice; detachView clears it.
     */
    public void attachListener(OnFragmentInteractionListener listener) {
        mListener = listener;
    }

    @Override
    public void attachView(MediaContract.View view) {
        super.attachView(view);
    }

    public void setDataManager(DataManager dataManager) {
        mDataManager = dataManager;
    }

    @Override
    public boolean isAddToolsEnabled() {
        return UserManager.isAddToolsEnabled();
    }

    /**
     * The hint shows only when all four gates pass: config present, add tools enabled, the samples
     * update marked handled (checkSamplesUpdate sets this) and the user not having turned the hint
     * off.
     */
    @Override
    public void checkShowToolHint() {
        if (mPrefsManager == null) return;
        if (!isAddToolsEnabled()) return;
        if (!mPrefsManager.hasHandledSamplesUpdate()) return;
        if (!mUserManager.isShowToolHint()) return;

        getMvpView().showToolHintDelayed();
    }

    @Override
    public void disableShowToolHint() {
        mUserManager.setShowToolHint(false);
    }

    /**
     * On the reset path banners and assets are requested in parallel and the global reset flag is
     * cleared at once, without waiting for either response; progress is later cleared by the
     * section load or its error handler. Example: getData(false) while RESET_DATA() is true still
     * takes the network path.
     */
    @Override
    public void getData(boolean forceReset) {
        if (forceReset || AppConfigManager.RESET_DATA()){
            getMvpView().showProgress(true);

            downloadBanners(); //start download no matter what
            downloadAssets();
            getMvpView().updateView();
            AppConfigManager.RESET_DATA(false);
        } else {
            //just update content from local data
            getData();
        }
    }

    /**
     * Three tiers: a pending global reset forces a network reload; a refresh-media flag, cleared
     * before use so it fires once, reloads from local data; otherwise only downloads and favorites
     * are checked.
     */
    @Override
    public void refresh() {
        if (AppConfigManager.RESET_DATA()) {
            getData(true);
        } else if (mPrefsManager != null && mPrefsManager.isRefreshMedia()) {
            mPrefsManager.setRefreshMedia(false);
            getData(false);
        } else
            checkLikesDownloads();
    }

    /**
     * Each updated flag is reset as soon as it is read, so a second call with no new changes sends
     * the view an empty list.
     */
    @Override
    public void checkLikesDownloads() {

        //check if there is some need to update downloads or favorites sections
        mDisposable.add(Observable.create((ObservableOnSubscribe<List<AssetGroup>>) emitter -> {
            try {
                List<AssetGroup> assetGroups = new ArrayList<>();
                if (mPrefsManager.isDownloadsUpdated()) {
                    mPrefsManager.setDownloadsUpdated(false);
                    // Looks the stored section up by asset type; a default section stands in when
                    // none is stored yet, for example before the first network load.
                    AssetSection section = (AssetSection) mDataManager.getItem(AssetSection.class,
                            "mAssetType", "downloads");
                    if (section == null) section = AssetSection.downloads();

                    assetGroups.add(getAssetGroup(section));
                }

                if (mPrefsManager.isFavoritesUpdated()) {
                    mPrefsManager.setFavoritesUpdated(false);
                    AssetSection section = (AssetSection) mDataManager.getItem(AssetSection.class,
                            "mAssetType", "my_likes");

                    if (section == null) section = AssetSection.favorites();

                    assetGroups.add(getAssetGroup(section));
                }
                emitter.onNext(assetGroups);
                emitter.onComplete();
            } catch (Exception e) {
                // If the subscriber is already gone the error can't be delivered, so it is only
                // printed.
                if (!emitter.isDisposed())
                    emitter.onError(e);
                else
                    e.printStackTrace();
            }

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<AssetGroup>>() {
                    @Override
                    public void onNext(List<AssetGroup> assetGroups) {
                        getMvpView().updateDownloadsLikes(assetGroups);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorManager.Companion.manageError(e, mContext, getMvpView());
                    }

                    @Override
                    public void onComplete() {

                    }
                }));


    }


    /**
     * Acts only when exactly one section arrives and it carries samples: it marks the samples
     * update handled, then, if showSamplesUpdate() returns true, opens the update screen when the
     * sample set has entries and otherwise goes to the tool hint check. With samples off for the
     * user it marks the update handled and checks the hint straight away.
     */
    @Override
    public void checkSamplesUpdate(List<AssetGroup> sections) {
        if (UserManager.isShowSamples()) {
            if (sections.size() == 1 && sections.get(0).samples() != null) {
                mPrefsManager.setHandleSamplesUpdate(true);
                if (mPrefsManager.showSamplesUpdate()) {
                    if (!sections.get(0).samples().isEmpty()) {
                        mPrefsManager.setSamplesUpdateViewed(true);
                        mContext.startActivity(new Intent(mContext, SamplesUpdateActivity.class));
                    } else {
                        //if no samples updates, check and show tool hint
                        checkShowToolHint();
                    }
                }
            }
        } else {
            mPrefsManager.setHandleSamplesUpdate(true);
            checkShowToolHint();
        }
    }

    /**
     * Reads only local data (the stored assets matching the section's lowercase type and tag, as a
     * set), which makes it the fallback when a section's network load fails.
     */
    private AssetGroup getAssetGroup(AssetSection section) {
        return new AssetGroup(
                Utils.convertListToSet(mDataManager.getAssets(
                        section.getAssetTypeLowerCase(), 10, section.getTag())),
                section);
    }

    /**
     * Stores then shows banners for the media language; a null wrapper or banner list leaves the
     * view as it is. Errors reach the view but leave progress to the section load.
     */
    @Override
    public void downloadBanners() {
        mDisposable.add(mApi.getBanners(AppConfigManager.MEDIA_LANGUAGE_ID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<BannerWrapper>() {
                    @Override
                    public void onNext(BannerWrapper wrapper) {
                        if (wrapper != null && wrapper.getBanners() != null) {
                            mDataManager.addBanners(wrapper.getBanners());
                            getMvpView().showBanners(wrapper.getBannersInterface());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(ErrorType.newInstance(e));
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        );
    }

    /**
     * On the io thread, rewrites the stored sections from the response and then re-reads all
     * sections from the store, so the view gets the stored objects rather than the raw response.
     */
    @Override
    public void downloadAssets() {
        mDisposable.add(mApi.getMediaSections(UserManager.getDisplayLanguage())
                .subscribeOn(Schedulers.io())
                .map(assetSections -> {

                    List<AssetSection> sectionList = assetSections.getAssetSectionList();
                    Iterator<AssetSection> iterator = sectionList.iterator();

                    // Sections whose type can't be parsed are removed first, because the loop
                    // below calls equalsIgnoreCase on the parsed type.
                    while (iterator.hasNext()) {
                        AssetSection next = iterator.next();
                        if (next.getAssetTypeParsed() == null) {
                            iterator.remove();
                        }
                    }

                    // Clearing before the add leaves the store holding exactly this response plus
                    // the default sections added below.
                    mDataManager.clearSections();

                    //check favorites and downloads
                    boolean addDownloads = false, addFavorites = false;
                    for (AssetSection item : sectionList) {
                        if (item.getAssetTypeParsed().equalsIgnoreCase("downloads")) {
                            addDownloads = true;
                            item.setTag("Downloads");
                        }

                        // A server likes section becomes my_likes with tag Favorites, the type
                        // checkLikesDownloads looks up.
                        if (item.getAssetTypeParsed().equalsIgnoreCase("likes")) {
                            addFavorites = true;
                            item.setAssetType("my_likes");
                            item.setTag("Favorites");
                        }
                    }

                    // Downloads and favorites always exist afterwards: a response with only a
                    // likes section, for example, gets a default downloads section appended.
                    if (!addDownloads)
                        sectionList.add(AssetSection.downloads());

                    if (!addFavorites)
                        sectionList.add(AssetSection.favorites());

                    // Podcasts are appended only when asset access passes and the blog URL is
                    // valid.
                    if (Utils.assetAccessChecker()) {
                        if (Utils.isValidUrl(AppConfigManager.BLOG_URL()))
                            sectionList.add(AssetSection.podcasts());
                    }

                    mDataManager.addMultipleObjects(sectionList);
                    return mDataManager.getAllItems(AssetSection.class);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<List<AssetSection>>() {
                    @Override
                    public void onNext(List<AssetSection> sections) {
                        showSectionsAndStartDownloads(sections);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getMvpView().showError(ErrorType.newInstance(e));
                        // Progress and the empty check run only while a view is attached.
                        if (isViewAttached()) {
                            getMvpView().showProgress(false);
                            checkEmpty();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }));

    }

    /**
     * Emits each section with its index in the full list so loadSectionFromApi can fetch it, while
     * collecting enabled sections as empty placeholders. After all are emitted it hides progress
     * and shows the placeholders; then each loaded group is sent to the view at its index. flatMap
     * runs the per-section requests concurrently, so results can arrive in any order.
     */
    private void showSectionsAndStartDownloads(List<AssetSection> sectionList) {

        // emits each section with its position so it can be loaded from the api
        mDisposable.add(Observable.create((ObservableOnSubscribe<Pair<AssetSection, Integer>>) emitter -> {
            try {
                List<AssetGroup> sections = new ArrayList<>();
                int totalCount = sectionList.size();
                AssetSection assetSection;
                for (int i = 0; i < totalCount; i++) {
                    assetSection = sectionList.get(i);
                    emitter.onNext(new Pair<>(assetSection, i));

                    if (assetSection.isEnabled()) {
                        sections.add(new AssetGroup(Collections.emptySet(), assetSection));
                    }
                }

                getMvpView().showProgress(false);
                getMvpView().showSections(sections);
                emitter.onComplete();
            } catch (Exception e) {
                if (!emitter.isDisposed())
                    emitter.onError(e);
                else
                    e.printStackTrace();
            }

        }).subscribeOn(Schedulers.io())
                .flatMap(pair -> loadSectionFromApi(pair.first, pair.second))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Pair<AssetGroup, Integer>>() {
                    @Override
                    public void onNext(Pair<AssetGroup, Integer> pair) {
                        // A disabled or missing section is sent as an empty group, so its slot
                        // shows no items.
                        if (pair.first.section() != null && pair.first.section().isEnabled()) {
                            getMvpView().showSection(pair.second, pair.first);
                        } else {
                            getMvpView().showSection(pair.second,
                                    new AssetGroup(Collections.emptySet(), pair.first.section()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        getMvpView().showError(ErrorType.newInstance(e));
                        checkEmpty();

                    }

                    @Override
                    public void onComplete() {
                        // Once every section has reported, the empty check decides whether to show
                        // a tip.
                        checkEmpty();
                    }
                }));
    }

    /**
     * The target follows the last checkEmpty result; the market picker starts for a result from
     * the view's fragment with the configured market id.
     */
    public void handleEmptyButtonClick() {
        if (showSections) {

            Intent intent = new Intent(mContext, AssetPreferencesActivity.class);
            mContext.startActivity(intent);
        } else {
            MarketPickActivity.startActivityForResult(getMvpView().getFragment(),
                    AppConfigManager.MARKET_ID());
        }
    }

    /**
     * Counts disabled sections among those the store reports as non-empty and compares with the
     * total. Example: 3 sections with 3 disabled gives the edit-preferences message; 3 with 1
     * disabled gives the content message with a market button. An empty list also counts as all
     * disabled, since 0 equals 0. Errors are ignored and leave the view unchanged.
     */
    private void checkEmpty() {
        //check all empty and add tip
        mDisposable.add(App.getDataManager().getAssetSectionsNonEmpty()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<AssetSection>>() {
                    @Override
                    public void onSuccess(List<AssetSection> assetSections) {
                        int counter = 0;
                        for (int i = 0; i < assetSections.size(); i++)
                            if (!assetSections.get(i).isEnabled()) counter++;

                        String message, buttonText;

                        if (counter == assetSections.size()) {
                            showSections = true;
                            message = LocalizationManager.translate(mContext.getString(R.string.empty_description));
                            buttonText = LocalizationManager.translate(mContext.getString(R.string.empty_edit));
                        } else {
                            showSections = false;
                            message = LocalizationManager.translate(mContext.getString(R.string.empty_content_description));
                            buttonText = LocalizationManager.translate(mContext.getString(R.string.market_language));
                        }

                        getMvpView().showEmpty(message, buttonText);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                }));
    }


    /**
     * Type and tag are first adjusted to what the API expects. Samples sections (myship_asset)
     * fetch the credits summary before their items; other types fetch items directly. Either way
     * the items are stored, the group is rebuilt from the store, and any error yields a locally
     * built group at the same position, so one failed section doesn't end the stream.
     */
    private Observable<Pair<AssetGroup, Integer>> loadSectionFromApi(AssetSection section, int position) {
        final String type = Utils.formatAssetTypeApiInconsistencies(section.getAssetTypeLowerCase());
        final String tag = Utils.formatSectionTagApiInconsistency(section, section.getTag());

        if (type.equalsIgnoreCase("myship_asset")) {

            // A one-element array lets the first lambda write the total and the second one read
            // it.
            final int[] totalCredits = {0};

            return mApi.getCreditsSummaryObservable().subscribeOn(Schedulers.io()).switchMap(allowanceSummaryResponse -> {
                AllowanceSummaryRealm realmObject = allowanceSummaryResponse.getAllowanceSummary().getRealmObject();
                // The stored allowance summary is replaced, not merged.
                mDataManager.clearAllowanceSummary();
                mDataManager.addObject(realmObject);

                totalCredits[0] = realmObject.getTotal();

                // Example: a new total of 8 against a stored count of 5 sets the credits-updated
                // flag that getSamplesGroup reads.
                if (totalCredits[0] > mDataManager.getCreditsCount()) {
                    mPrefsManager.setCreditsUpdated(true);
                }
                return mApi.getSectionItems(type, tag, AppConfigManager.MEDIA_LANGUAGE_ID());
            }).switchMap(assetsContainer -> {
                mDataManager.addAssetsSamplesDrips(assetsContainer, section);

                AssetGroup assetGroup = getSamplesGroup(section, totalCredits[0]);
                return Observable.just(new Pair<>(assetGroup, position));
            }).onErrorReturn(throwable -> {
                throwable.printStackTrace();
                // The fallback is built when the error occurs and uses the plain asset group, not
                // the samples group.
                return new Pair<AssetGroup, Integer>(getAssetGroup(section), position);
            });
        } else {
            return mApi.getSectionItems(type, tag, AppConfigManager.MEDIA_LANGUAGE_ID())
                    .subscribeOn(Schedulers.io())
                    .switchMap(assetArrayResponse -> {

                        mDataManager.addAssetsSamplesDrips(assetArrayResponse, section);

                        AssetGroup assetsGroup = getAssetGroup(section);
                        return Observable.just(new Pair<>(assetsGroup, position));
                    })
                    .onErrorReturnItem(new Pair<>(getAssetGroup(section), position));
        }
    }

    /**
     * Reads stored sections and banners in one io pass and hands both to the view; progress is
     * cleared and the empty check runs on completion and on error.
     */
    public void getData() {
        getMvpView().showProgress(true);

        mDisposable.add(Observable.create(new ObservableOnSubscribe<Pair<List<BannerInterface>, List<AssetGroup>>>() {
            @Override
            public void subscribe(final ObservableEmitter<Pair<List<BannerInterface>, List<AssetGroup>>> emitter) throws Exception {

                try {
                    List<AssetSection> sections = mDataManager.getAllItems(AssetSection.class);
                    List<BannerInterface> banners = new ArrayList<>(mDataManager.getAllItems(Banner.class));
                    List<AssetGroup> assetGroups = getAssetGroups(sections);
                    emitter.onNext(new Pair<List<BannerInterface>, List<AssetGroup>>(banners, assetGroups));
                    emitter.onComplete();

                } catch (Exception e) {
                    if (!emitter.isDisposed())
                        emitter.onError(e);
                    else
                        e.printStackTrace();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Pair<List<BannerInterface>, List<AssetGroup>>>() {
                    @Override
                    public void onNext(Pair<List<BannerInterface>, List<AssetGroup>> data) {

                        getMvpView().updateView();
                        getMvpView().showBanners(data.first);
                        getMvpView().showSections(data.second);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().showError(ErrorType.newInstance(e));
                        e.printStackTrace();
                        getMvpView().showProgress(false);
                        checkEmpty();

                    }

                    @Override
                    public void onComplete() {
                        getMvpView().showProgress(false);
                        checkEmpty();
                    }
                }));
    }

    /**
     * Keeps only enabled sections whose group has assets, has samples or is flagged isNfusz;
     * samples sections use the stored credits count.
     */
    private List<AssetGroup> getAssetGroups(List<AssetSection> sections) {
        List<AssetGroup> assetGroups = new ArrayList<>();
        for (AssetSection section : sections) {
            String type = AssetTypes.findType(section.getAssetTypeLowerCase());

            if (section.isEnabled()) {
                AssetGroup assetGroup;
                if (type.equalsIgnoreCase("myship_asset"))
                    assetGroup = getSamplesGroup(section, mDataManager.getCreditsCount());
                else
                    assetGroup = new AssetGroup(
                        Utils.convertListToSet(mDataManager.getAssets(
                                section.getAssetTypeLowerCase(), 10, section.getTag())),
                                section);

                if (assetGroup.assets() != null && !assetGroup.assets().isEmpty()
                    || assetGroup.samples() != null && !assetGroup.samples().isEmpty()
                    || assetGroup.isNfusz()) {

                    assetGroups.add(assetGroup);
                }
            }
        }
        return assetGroups;
    }


    /**
     * Captures the current credits-updated flag with the total, then runs checkSamplesUpdate, so
     * building any samples group also runs that check.
     */
    private AssetGroup getSamplesGroup(AssetSection assetSection, int totalCredits) {
        boolean isCreditsUpdated = mPrefsManager.isCreditsUpdated();
        AssetGroup assetGroup = new AssetGroup(mDataManager.getSamples(10, assetSection.getTag()),
                assetSection, totalCredits, isCreditsUpdated);

        checkSamplesUpdate();
        return assetGroup;
    }


    /**
     * Disposing ends pending loads and the bus listener, and any later add to the composite is
     * disposed at once.
     */
    @Override
    public void detachView() {
        super.detachView();

        if (mDisposable != null && !mDisposable.isDisposed())
            mDisposable.dispose();
        mListener = null;
    }

    /**
     * Runs the cellular check with two callbacks: one goes on to capture, the other forwards to
     * the listener's settings handler. Each returns null because the callback type requires a
     * return value.
     */
    public void onFabClick() {
        CellularChecker.INSTANCE.checkCellular(mContext, () -> {
            checkAndStartCapture();
            return null;
        }, () -> {
            mListener.onSettingsButtonClick();
            return null;
        });
    }

    /**
     * Users who haven't accepted the add-tool terms go to the acceptance screen instead of
     * capture. If terms are accepted but a video is still uploading, a dialog shows and nothing
     * starts. Either activity starts from the view's fragment with REQUEST_CAPTURE.
     */
    public void checkAndStartCapture() {
        Intent intent;
        if (AppConfigManager.isAddToolsAccepted()) {
            if (CreateVideoManager.getUploadingVideo() != null) {
                ConfirmationDialog.videoStillUploading(mContext).show();
                return;
            }

            intent = new Intent(mContext, CaptureActivity.class);
        } else {
            intent = new Intent(mContext, AcceptAddToolActivity.class);
        }

        // The video that capture hands back goes to the tools list
        getMvpView().getFragment().startActivityForResult(intent, MediaFragment.REQUEST_CAPTURE);
    }

    /**
     * Only calls showSamplesUpdate and drops its result; unlike the list version it neither marks
     * the update handled nor opens any screen.
     */
    @Override
    public void checkSamplesUpdate() {
        if (UserManager.isShowSamples()) {
            mPrefsManager.showSamplesUpdate();
        }
    }
}
