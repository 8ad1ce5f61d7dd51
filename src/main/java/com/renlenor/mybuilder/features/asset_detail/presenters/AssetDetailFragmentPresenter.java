/*
 * Runs the asset detail screen. It loads an asset or a sample by key from the local store, falls
 * back to the API when the local read fails, and pushes the result to the view. It then decides
 * which share buttons to show, downloads asset files to app storage with a progress notification,
 * and toggles favorites both locally and on the server. It also routes previews to a viewer
 * activity by asset type. The fields mAsset and mSample are set by the load paths and read later
 * by toggleAsset(), getAssetUrlForDisplay() and openLetter(), so a load must finish first. Most
 * subscriptions live in mDisposable until detachView() disposes them and clears the context and
 * listener.
 */
package com.renlenor.mybuilder.features.asset_detail.presenters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.local.AssetFavorite;
import com.renlenor.mybuilder.data.local.AssetGeneric;
import com.renlenor.mybuilder.data.local.Likeable;
import com.renlenor.mybuilder.data.managers.AnalyticsManager;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.enums.ShareAccountType;
import com.renlenor.mybuilder.features.asset_detail.DownloadNotifications;
import com.renlenor.mybuilder.features.asset_detail.LearnMoreAppActivity;
import com.renlenor.mybuilder.features.asset_detail.contracts.AssetDetailFragmentContract;
import com.renlenor.mybuilder.features.audio_player.PodcastActivity;
import com.renlenor.mybuilder.features.drips_campaign.DripListActivity;
import com.renlenor.mybuilder.features.image_viewer.ImageActivity;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestSuccess;
import com.renlenor.mybuilder.features.pdf_viewer.PdfActivity;
import com.renlenor.mybuilder.features.samples.ReturnAddressFragment;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummary;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryResponse;
import com.renlenor.mybuilder.features.samples.data.Letter;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.features.samples.viewmodels.ContactsPickerViewModel;
import com.renlenor.mybuilder.features.videoplayer.VideoActivity;
import com.renlenor.mybuilder.features.webview.WebsiteActivity;
import com.renlenor.mybuilder.interfaces.OnFragmentInteractionListener;
import com.renlenor.mybuilder.utils.CellularChecker;
import com.renlenor.mybuilder.utils.Utils;
import com.renlenor.mybuilder.utils.bus.RxBus;
import com.renlenor.mybuilder.utils.bus.RxEvent;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmObject;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Presenter for the asset detail fragment; it talks to the view only through the contract's View
 * methods, and it keeps the currently loaded asset or sample as shared state.
 */
public class AssetDetailFragmentPresenter extends BaseMvpPresenter<AssetDetailFragmentContract.View> implements AssetDetailFragmentContract.Presenter {

    /**
     * Share channel codes, 0 through 5; the ShareType annotation below groups them and is kept in
     * source only.
     */
    public static final int TYPE_SOCIAL = 0;
    public static final int TYPE_CLIPBOARD = 1;
    public static final int TYPE_DOWNLOAD = 2;
    public static final int TYPE_SMS = 3;
    public static final int TYPE_EMAIL = 4;
    public static final int TYPE_SAMPLE = 5;
    /**
     * getFreeShares() compares the running share count against this value with a strict
     * greater-than, so the review dialog can first appear on the sixth share.
     */
    public static final int SHOW_REVIEW_AFTER_SHARES = 5;

    /**
     * SOURCE retention means the annotation is dropped at compile time and is invisible at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShareType {
    }

    /**
     * Used for string lookups, the clipboard and starting activities; detachView() sets it to
     * null.
     */
    private Context mContext;
    private DataManager mDataManager;
    private CompositeDisposable mDisposable;
    private ApiService mApi;
    private OnFragmentInteractionListener mListener;
    /**
     * mAsset takes precedence over mSample wherever both are checked, as in toggleAsset() and
     * getAssetUrlForDisplay().
     */
    private Asset mAsset;
    /**
     * Set only by the sample load paths; openLetter() reads it directly.
     */
    private Sample mSample;
    /**
     * Defaults to the AppConfigManager singleton and can be replaced through
     * setAppConfigManager().
     */
    private AppConfigManager mPrefsManager;

    /**
     * Subscribes to three RxBus event types at construction, so these listeners run from creation
     * until detachView() disposes mDisposable.
     */
    public AssetDetailFragmentPresenter(Context context) {
        super();
        mContext = context;
        mDisposable = new CompositeDisposable();
        mDataManager = App.getDataManager();
        mApi = App.getApiManager().getApiService();
        mPrefsManager = AppConfigManager.getInstance();

        mDisposable.add(
                RxBus.INSTANCE.listen(RxEvent.EventVideoAddFinish.class).subscribe(finish -> {
                    // A finished upload is matched to this screen by comparing its uuid with the
                    // shown asset's nfusz id; on a match the asset is reloaded under the key
                    // "video_" plus the new asset id, which reaches initAsset() unless that id
                    // contains one of the other routing markers.
                    if (mAsset != null && finish.getUuid().equals(mAsset.getNfuszId())) {
                        initAssetGeneric("video_" + finish.getAssetId(), null);
                    }
                })
        );
        // Upload progress fills the second half of the bar
        mDisposable.add(
                RxBus.INSTANCE.listen(RxEvent.EventVideoProgress.class).subscribe(progress -> {
                    // Integer halving then an offset of 50; for example upload progress 41 gives
                    // 20 + 50 = 70.
                    int progressUpdated = (progress.getProgress() / 2) + 50;
                    getMvpView().setProgress(progressUpdated);
                    getMvpView().setProgressLabel(mContext.getString(R.string.asset_detail_video_uploading));
                })
        );
        // Transcoding progress fills the first half of the bar
        mDisposable.add(
                RxBus.INSTANCE.listen(RxEvent.EventVideoTranscodeProgress.class).subscribe(progress -> {
                    // For example, transcoding progress 100 maps to 50 and 37 maps to 18, because
                    // integer division truncates.
                    int percentageUpdated = progress.getProgress() / 2;
                    getMvpView().setProgress(percentageUpdated);
                    getMvpView().setProgressLabel(mContext.getString(R.string.asset_detail_video_uploading));
                })
        );
    }

    /**
     * mListener is called when the cellular check chooses the settings path, so it must be
     * attached before onFabClick() or checkAndDownloadAsset() runs.
     */
    public void attachListener(OnFragmentInteractionListener listener) {
        this.mListener = listener;
    }

    /**
     * Replaces the manager taken from App in the constructor; initCreditCount() still reads the
     * per-key count from App.getDataManager() rather than from this field.
     */
    public void setDataManager(DataManager manager) {
        mDataManager = manager;
    }

    public void setAppConfigManager(AppConfigManager manager) {
        mPrefsManager = manager;
    }

    @Override
    public void markAsPlayed(Asset asset) {
        mDataManager.markAsPlayed(asset);
    }

    @Override
    public void markAsUnplayed(Asset asset) {
        mDataManager.markAsUnplayed(asset);
    }

    /**
     * Starts an async lookup only when sample credits are shown for the user or the cached credit
     * count is positive, and returns whether it started. The per-key count reaches the view later
     * as a string through showCreditCount().
     */
    @Override
    public boolean initCreditCount(String key) {
        if(UserManager.isShowSampleCredits() || mDataManager.getCreditsCount() > 0){
            mDisposable.add(
                    Single.<String>create(emitter -> {
                        try {
                            emitter.onSuccess(String.valueOf(App.getDataManager().getCreditsCount(key)));
                        } catch (Exception e) {
                            if (!emitter.isDisposed())
                                emitter.onError(e);
                            else e.printStackTrace();
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<String>() {
                                @Override
                                public void onSuccess(String assets) {
                                    getMvpView().showCreditCount(assets);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                }
                            })
            );
            return true;
        }else{
            return false;
        }
    }

    /**
     * True when cached credits are positive or AppConfigManager.hasStripeAccess() allows paying
     * instead.
     */
    public boolean proceedEvenWithoutCredits() {
        return mDataManager.getCreditsCount() > 0 || AppConfigManager.hasStripeAccess();
    }

    @Override
    public void downloadCredits(String key) {
        // Fetches the allowance summary from the server, replaces the cached one, and then re-runs
        // initCreditCount() so the view shows the new figure.
        mDisposable.add(mApi.getCreditsSummary()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<AllowanceSummaryResponse>() {
                    @Override
                    public void onSuccess(AllowanceSummaryResponse assets) {
                        AllowanceSummary summary = assets.getAllowanceSummary();
                        // The update flag is set only when the server total exceeds the cached
                        // count; for example, cached 3 with a server total of 5 sets it, while a
                        // server total of 3 does not.
                        if(summary.getTotal() > mDataManager.getCreditsCount()){
                            AppConfigManager.getInstance().setCreditsUpdated(true);
                        }

                        // The old summary is cleared before the new one is stored, so the count
                        // that initCreditCount() checks next comes from this response.
                        mDataManager.clearAllowanceSummary();
                        mDataManager.addObject(summary.getRealmObject());
                        // Because the cached count may have just become positive, this call can
                        // pass the credits gate even when the first call made from
                        // initAssetGeneric() did not.
                        initCreditCount(key);
                    }
                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure the cached summary is dropped rather than kept.
                        mDataManager.clearAllowanceSummary();
                    }
                })
        );
    }

    /**
     * Returns true whenever the view was told something is missing, or the contact could not be
     * found. It returns false only for a known contact that has shipping info and whose first
     * address has a supported country.
     */
    @Override
    public boolean isMissingInfo(String contactId) {
        // The incoming id is mapped to the internal contact id before the lookup; the lookup uses
        // only the mapped id.
        String internalId = ContactsDbHelper.getInternalContactId(contactId);
        ContactDetail contact = ContactsDbHelper.getContactById(internalId);
        if (contact != null) {
            if (contact.isMissingShippingInfo()) {
                // The second argument is true for missing shipping info and false for the address
                // or country case below.
                getMvpView().showMissingInfo(
                        ContactsPickerViewModel.InfoMissing.getMissing(contact),
                        true
                );
                return true;
            } else {
                // Only the first stored address is checked; any later addresses are ignored.
                ReturnAddressFragment.Address addressToShipTo = null;
                if (contact.getAddresses().size() > 0) {
                    addressToShipTo = contact.getAddresses().get(0);
                }

                if (addressToShipTo == null || addressToShipTo.getCountry() == null || !ContactsPickerViewModel.InfoMissing.isCountrySupported(addressToShipTo.getCountry())) {
                    getMvpView().showMissingInfo(
                            ContactsPickerViewModel.InfoMissing.getMissing(contact),
                            false
                    );
                    return true;
                }
                return false;
            }
        } else {
            // An unknown contact shows the generic error and still counts as missing, so callers
            // stop the same way.
            getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.error)));
            return true;
        }
    }

    /**
     * Reads the local store synchronously on the calling thread, with no API fallback, and sets
     * mAsset from whatever the store returns.
     */
    public void initNfuszLocalAsset(String key) {
        if (key == null) {
            getMvpView().showBottomSheet(false);
            getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.error)));
        } else {
            mAsset = getAsset(key);
            getMvpView().showAsset(mAsset);
        }
    }

    /**
     * Reads the local store on the io thread. In RxJava 2 an onSuccess(null) from the emitter
     * becomes an error, so a key that is not stored locally lands in onError and falls through to
     * downloadAsset(key).
     */
    @Override
    public void initAsset(String key, String source) {
        if (key == null) {
            getMvpView().showBottomSheet(false);
            getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.error)));
        } else {
            mDisposable.add(
                    Single.<Asset>create(emitter -> {
                        try {
                            emitter.onSuccess(getAsset(key));
                        } catch (Exception e) {
                            if (!emitter.isDisposed())
                                emitter.onError(e);
                            else e.printStackTrace();
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new DisposableSingleObserver<Asset>() {
                                @Override
                                public void onSuccess(Asset asset) {
                                    mAsset = asset;
                                    getMvpView().showAsset(asset);
                                    // Assets that have an nfusz id are shown from the cache first
                                    // and then refreshed from the API; other cached assets are not
                                    // refetched.
                                    if (!TextUtils.isEmpty(mAsset.getNfuszId())) {
                                        downloadAsset(key);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    // Both a thrown lookup error and a missing local asset end
                                    // here, so the API is asked for the asset.
                                    downloadAsset(key);
                                }
                            })
            );
        }
    }

    /**
     * Routes by substring of the key. Sample keys are tested first, so a key holding both markers
     * takes the sample path. A null key is ignored silently, unlike initAsset(), which shows an
     * error.
     */
    public void initAssetGeneric(String key, String source) {
        if (key == null) {
            return;
        }
        if (key.contains("myship_asset")) {
            // Loads the sample, shows the cached credit count, then refreshes credits from the
            // server, which calls initCreditCount() a second time.
            initSample(key);
            initCreditCount(key);
            downloadCredits(key);
        } else if (key.contains("nfusz_")) {
            initNfuszLocalAsset(key);
        } else {
            initAsset(key, source);
        }
    }

    /**
     * Opens the sheet with every share disabled before loading, because samples are sent through
     * the sample button rather than through share channels.
     */
    @Override
    public void initSample(String key) {
        getMvpView().showBottomSheet(true);
        getMvpView().disableAllShares();
        mDisposable.add(
                Observable.<Sample>create(emitter -> {
                    try {
                        // RxJava 2 turns onNext(null) into an error, so a sample missing from the
                        // store goes to onError and then to downloadSample().
                        emitter.onNext(mDataManager.getItem(Sample.class, "key", key));
                        emitter.onComplete();
                    } catch (Exception e) {
                        if (!emitter.isDisposed())
                            emitter.onError(e);
                        else e.printStackTrace();
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Sample>() {
                            @Override
                            public void onNext(Sample sample) {
                                mSample = sample;
                                getMvpView().showSample(sample);
                                getMvpView().showSampleButton(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                downloadSample(key);
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

    /**
     * Podcast keys are never fetched; they close the sheet and show the generic error instead.
     */
    private void downloadAsset(String key) {
        if (!key.contains("podcast")) {
            mDisposable.add(
                    mApi.getAssetDetails(key)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .switchMap(response -> {
                                // Only the first entry of the detailed asset map is used, and the
                                // map's own key is ignored.
                                if (response != null && response.getDetailedAssetMap() != null && response.getDetailedAssetMap().entrySet().iterator().hasNext()) {
                                    Asset asset = response.getDetailedAssetMap().entrySet().iterator().next().getValue();
                                    // The requested key and type are set on the fetched asset, and
                                    // its list fields are copied into their Realm-backed fields
                                    // before the asset is stored.
                                    asset.setKey(key);
                                    asset.setTypeAndParse(key);
                                    asset.setRealmLanguages(asset.getLanguages());
                                    asset.setRealmMarketIds(asset.getMarketIds());
                                    asset.setRealmTags(asset.getTags());
                                    mDataManager.addObject(asset);
                                    return Observable.just(asset);
                                } else {
                                    // An empty or missing map becomes an error, which shows the
                                    // generic error message.
                                    return Observable.error(new Exception("No asset"));
                                }
                            })
                            .subscribeWith(new DisposableObserver<Asset>() {
                                @Override
                                public void onNext(Asset asset) {
                                    mAsset = asset;
                                    getMvpView().showAsset(mAsset);
                                }

                                @Override
                                public void onError(Throwable e) {
                                    e.printStackTrace();
                                    getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.error)));
                                }

                                @Override
                                public void onComplete() {
                                }
                            })
            );
        } else {
            getMvpView().showBottomSheet(false);
            getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.error)));
        }
    }

    /**
     * Fetches a sample by key. Like downloadAsset(String), it maps and stores the result on the
     * main thread because observeOn comes before switchMap.
     */
    private void downloadSample(String key) {
        mDisposable.add(
                mApi.getAssetDetails(key)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .switchMap(response -> {
                            // Uses the response's myshipAsset field. The type is fixed to
                            // "myship_asset", and the letters are copied into the Realm-backed
                            // list before storing, so openLetter() can read them later.
                            if (response != null && response.myshipAsset != null) {
                                Sample sample = response.myshipAsset;
                                sample.setKey(key);
                                sample.setType("myship_asset");
                                sample.setRealmLetters(sample.getLetters());
                                sample.setRealmLanguages(sample.getLanguages());
                                sample.setRealmMarketIds(sample.getMarketIds());
                                sample.setRealmTags(sample.getTags());
                                mDataManager.addObject(sample);
                                return Observable.just(sample);
                            } else {
                                return Observable.error(new Exception("No asset"));
                            }
                        })
                        .subscribeWith(new DisposableObserver<Sample>() {
                            @Override
                            public void onNext(Sample sample) {
                                mSample = sample;
                                getMvpView().showSample(mSample);
                                getMvpView().showSampleButton(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.error)));
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

    /**
     * The first callback opens the preview and the second opens settings through mListener; which
     * one runs is decided by CellularChecker.
     */
    public void onFabClick() {
        CellularChecker.INSTANCE.checkCellular(mContext, () -> {
            this.getAssetUrlForDisplay();
            return null;
        }, () -> {
            mListener.onSettingsButtonClick();
            return null;
        });
    }

    /**
     * Assets of type feed, and any asset that is not shareable, can offer at most a download
     * button; for these, if the asset is not downloadable, the whole sheet is hidden.
     */
    public void requestSharingPermissions(Asset asset, String email) {
        if (asset.getType().equalsIgnoreCase("feed") || !asset.getIsShareable()) {
            if (asset.isDownloadable()) {
                getMvpView().showButtonShareDownload(true);

                getMvpView().showButtonShareSocial(false);
                getMvpView().showButtonShareClipboard(false);
                getMvpView().showButtonShareEmail(false);
                getMvpView().showButtonShareSms(false);
            } else {
                hideAllShareButtons();
            }
        } else {
            // A downloaded value of 1 marks the asset as already downloaded.
            int downloaded = asset.getDownloaded();
            getMvpView().showDownloaded(downloaded == 1);
            getMvpView().showBottomSheet(true);

            boolean drip = asset.getType().equalsIgnoreCase("drip");
            // A share goes to a single recipient when an email is given, when the asset is a drip,
            // or when the video is hosted on YouTube or Vimeo; in those cases the download button
            // is hidden.
            boolean shareToSingleUser = email != null || drip || isExternalVideoProvider(asset);
            boolean link = "link".equalsIgnoreCase(asset.getType());
            // This reduces to enabled-or-link; for example, with social sharing turned off, a
            // "link" asset still shows the social button.
            boolean showSocialAllowed = mPrefsManager.isSocialSharingEnabled() || (!mPrefsManager.isSocialSharingEnabled() && link);

            getMvpView().showButtonShareSocial(!drip && showSocialAllowed);
            getMvpView().showButtonShareClipboard(!drip);
            getMvpView().showButtonShareDownload(!shareToSingleUser);
            getMvpView().showButtonShareEmail(true);
            // Non-drip assets always get SMS; drips get it only when drip SMS is enabled for the
            // user.
            getMvpView().showButtonShareSms(!drip || UserManager.isDripSmsEnabled());
        }
        // The sample button is hidden in every branch, because this path handles assets rather
        // than samples.
        getMvpView().showSampleButton(false);
    }

    /**
     * Hides the sheet and every button, including the sample button.
     */
    private void hideAllShareButtons() {
        getMvpView().showBottomSheet(false);

        getMvpView().showButtonShareSocial(false);
        getMvpView().showButtonShareClipboard(false);
        getMvpView().showButtonShareDownload(false);
        getMvpView().showButtonShareEmail(false);
        getMvpView().showButtonShareSms(false);

        getMvpView().showSampleButton(false);
    }

    /**
     * Same cellular gate as onFabClick(), but its first callback starts the file download.
     */
    public void checkAndDownloadAsset(Asset asset) {
        CellularChecker.INSTANCE.checkCellular(mContext, () -> {
            downloadAsset(asset);
            return null;
        }, () -> {
            mListener.onSettingsButtonClick();
            return null;
        });
    }

    /**
     * Acts only on the seven listed types and does nothing for any other type. If a download
     * record already exists for the key, it asks the view to confirm removal instead of
     * downloading again.
     */
    @Override
    public void downloadAsset(Asset asset) {
        String type = asset.getType();
        if (type.equalsIgnoreCase("video") || type.equalsIgnoreCase("pdf") || type.equalsIgnoreCase("link") || type.equalsIgnoreCase("feed") || type.equalsIgnoreCase("audio")
                || type.equalsIgnoreCase("training_pdf") || type.equalsIgnoreCase("training_video")) {
            if (DataManager.getDownloadedAsset(asset.getKey()) == null) {
                getMvpView().startDownload(true);
                // This subscription is not added to mDisposable, so it keeps running after
                // detachView(); the isViewAttached() checks keep view calls out of that case.
                App.getApiManager().getApiService().downloadFile(asset.getAssetUrl())
                        .subscribeOn(Schedulers.io())
                        .switchMap(response -> {
                            // The file write runs on the io thread, because switchMap sits before
                            // observeOn. It uses App.getInstance() rather than mContext, so it
                            // does not depend on the presenter's context, which detachView() sets
                            // to null.
                            boolean success = writeResponseBodyToDisk(App.getInstance(), response, new AssetGeneric(asset));
                            return Observable.just(success);
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean isDownloaded) {
                                // The download flag and the analytics event are recorded even when
                                // the view has already been detached.
                                if (isDownloaded) {
                                    mPrefsManager.setDownloadsUpdated(true);
                                    AnalyticsManager.INSTANCE.downloadAsset(asset);
                                }
                                if (isViewAttached()) {
                                    if (isDownloaded) {
                                        getMvpView().checkPermissions();
                                        getMvpView().showAsset(asset);
                                    } else {
                                        getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.error)));
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                if (isViewAttached()) {
                                    getMvpView().showError(e.getMessage());
                                    // A false result still stops the spinner, because
                                    // Observable.just completes and onComplete() calls
                                    // startDownload(false).
                                    getMvpView().startDownload(false);
                                }
                            }

                            @Override
                            public void onComplete() {
                                if (isViewAttached()) {
                                    getMvpView().startDownload(false);
                                }
                            }
                        });
            } else {
                getMvpView().confirmRemoveDownload();
            }
        }
    }

    /**
     * Saves a new title and description of the user's own video on the back end, then shows it.
     */
    public void editVideo(Asset asset, String title, String description) {
        mDisposable.add(
                mApi.editVideo(asset.getId(), title, description, asset.getLanguage() != null ? asset.getLanguage() : AppConfigManager.MEDIA_LANGUAGE_ID(),
                        asset.hasActions() ? 1 : 0, asset.getTags(), asset.getMarketIds())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(status -> {
                            // A response with no success part counts as a failure, and the local
                            // asset is updated only after the server accepts the edit.
                            if (status.getRequestSuccess() == null) {
                                getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.error)));
                                return;
                            }
                            asset.setTitle(title);
                            asset.setDescription(description);
                            mDataManager.addObject(asset);
                            // Flags a data reset so that other media lists reload the edited
                            // asset.
                            refreshMedia();
                            getMvpView().showAsset(asset);
                        }, e -> getMvpView().showError(e.getMessage())));
    }

    /**
     * Removes the user's own video from the back end and from the tools.
     */
    public void removeVideo(Asset asset) {
        mDisposable.add(
                mApi.removeVideo(asset.getId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(status -> {
                            if (status.getRequestSuccess() == null) {
                                getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.error)));
                                return;
                            }
                            // The local temporary asset is removed only after the server confirms
                            // the removal.
                            mDataManager.removeTempAsset(asset.getKey());
                            refreshMedia();
                            getMvpView().showRemoved();
                        }, e -> getMvpView().showError(e.getMessage())));
    }

    /**
     * Deletes the downloaded file, and its download record, only when the file exists. If the path
     * is null or the file is gone, an error is shown and the record stays. If delete() returns
     * false, the record is still removed but the error is shown.
     */
    @Override
    public void removeAsset(Asset asset) {
        File downloadedFile;
        Boolean deleted = false;
        String downloadedPath = asset.getDownloadedPath();
        if (downloadedPath != null) {
            downloadedFile = new File(downloadedPath);
            if (downloadedFile.exists()) {
                deleted = downloadedFile.delete();
                DataManager.deleteDownloadedAsset(asset.getKey());
            }
        }

        if (deleted) {
            // Reloads the asset from the store so the view reflects the removed download.
            getMvpView().showAsset(getAsset(asset.getKey()));
        } else {
            getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.error)));
        }
    }

    /**
     * Streams the body into app-specific external storage, then records the download. It returns
     * false when the asset, URL or title is missing, or when any read or write fails.
     */
    public static boolean writeResponseBodyToDisk(Context context, ResponseBody body, AssetGeneric asset) {
        if (asset == null || asset.getUrl() == null || asset.getTitle() == null) {
            return false;
        }
        try {
            String extension = null;
            // The extension runs from the last dot in the URL and includes the dot; for example,
            // the URL ".../clip.mp4" with the title "My Video" gives "My_Video.mp4" before
            // hashing.
            int i = asset.getUrl().lastIndexOf(".");
            if (i != -1) {
                extension = asset.getUrl().substring(i);
            }
            String name = asset.getTitle().replace(" ", "_") + (extension == null ? "" : extension);
            // The hashed name, not the raw title, becomes the file name on disk.
            String hashedName = Utils.hashKeyForDisk(name);
            File file = new File(context.getExternalFilesDir(null) + File.separator + hashedName);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];
                // OkHttp reports -1 here when the length is unknown, and that value then feeds the
                // total shown in the notification.
                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;
                int read;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(file);

                DownloadNotifications mDownloadNotification = new DownloadNotifications(context);
                String downloading = LocalizationManager.translate(context.getString(R.string.downloading));
                mDownloadNotification.issueNotification(downloading, asset);

                while (true) {
                    read = inputStream.read(fileReader);

                    if (read == -1) {
                        mDownloadNotification.cancel();
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    String progressStr = Utils.humanReadableByteCount(fileSizeDownloaded, true) + " / " + Utils.humanReadableByteCount(fileSize, true);
                    // Each value is cast to int before dividing by 1024, giving KiB; for example,
                    // 3,145,728 bytes shows as 3072.
                    mDownloadNotification.updateNotification((int) fileSize / 1024, (int) fileSizeDownloaded / 1024, progressStr, false);
                }
                outputStream.flush();

                // The download record is saved only after the whole stream has been written and
                // flushed.
                DataManager.saveDownloadedAsset(file.toString(), asset);
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } finally {
                // If close() throws, the outer catch returns false, which overrides the earlier
                // return true.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only "link" assets are scanned. The path prefers the downloaded path over getPath(), and the
     * file is scanned once as JPEG and once as PNG. It is then inserted into the system image
     * gallery, titled with the asset id.
     */
    @Override
    public void scanImage(Asset asset) {
        if (asset != null && asset.getType().equalsIgnoreCase("link")) {
            final String downloadedPath = asset.getDownloadedPath() != null ? asset.getDownloadedPath() : asset.getPath();
            if (downloadedPath != null) {
                MediaScannerConnection.scanFile(mContext, new String[]{downloadedPath}, new String[]{"image/jpeg"}, null);
                MediaScannerConnection.scanFile(mContext, new String[]{downloadedPath}, new String[]{"image/png"}, null);
                try {
                    MediaStore.Images.Media.insertImage(mContext.getContentResolver(), downloadedPath, asset.getId(), "");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void refreshFavorites() {
        mPrefsManager.setFavoritesUpdated(true);
    }

    /**
     * Reads the local store synchronously on the caller's thread.
     */
    @Override
    public Asset getAsset(String key) {
        return mDataManager.getItem(Asset.class, "key", key);
    }

    /**
     * Disposes every held subscription, including the RxBus listeners. A disposed
     * CompositeDisposable immediately disposes anything added later, so this presenter cannot
     * resume work after it is detached.
     */
    @Override
    public void detachView() {
        super.detachView();

        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mContext = null;
        mListener = null;
    }

    /**
     * Requests a tracking link only when a last share app is recorded, the asset's link type is
     * "external", and the asset's key matches the last shared asset. In every other case the
     * stored last-share asset is cleared.
     */
    @Override
    public void getLastShareApp(Asset asset, String email) {
        if (mPrefsManager.getLastShareApp() != null) {
            if (asset != null && asset.getLinkType().equals("external")) {
                String key = asset.getKey();
                if (key.equals(mPrefsManager.getLastShareAsset())) {
                    Map<String, String> params = new HashMap<>();
                    params.put("asset_id", key);
                    params.put("target", asset.getType());
                    // Asks the server for a shortened link tied to this asset, market and contact;
                    // the contact id is an empty string when no email is given.
                    params.put("shorten", "1");
                    params.put("market_id", AppConfigManager.MARKET_ID());
                    params.put("contact_id", email == null ? "" : email);
                    mDisposable.add(
                            mApi.getTrackingLink(params)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeWith(new DisposableObserver<RequestStatus>() {
                                        @Override
                                        public void onNext(RequestStatus requestStatus) {
                                            RequestSuccess success = requestStatus.getRequestSuccess();
                                            if (success != null && success.getLink() != null) {
                                                startSharing(success.getLink(), !TextUtils.isEmpty(asset.getNfuszId()));
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            e.printStackTrace();
                                        }

                                        @Override
                                        public void onComplete() {
                                        }
                                    }));
                    return;
                }
            }
        }
        mPrefsManager.setLastShareAsset(null);
    }

    /**
     * Copies the link to the clipboard, then either opens an explainer screen for the recorded
     * share app or shows a copied message. The recorded app is cleared before launching, so the
     * explainer appears once per recording.
     */
    private void startSharing(String link, boolean isNfuszAsset) {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", link);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
        }

        String lastShareApp = mPrefsManager.getLastShareApp();
        if (lastShareApp != null) {
            mPrefsManager.setLastShareApp(null);
            Intent intent = new Intent(mContext, LearnMoreAppActivity.class);
            intent.putExtra("extra_app_name", lastShareApp);
            mContext.startActivity(intent);
        } else if(isNfuszAsset) {
            getMvpView().showActionLinkCopied();
        } else {
            getMvpView().showLinkCopied();
        }
    }

    /**
     * Toggles the loaded asset, or the sample when no asset is loaded; when neither is loaded the
     * call does nothing.
     */
    public void toggleAsset() {
        final Likeable object = mAsset != null ? mAsset : mSample;
        this.toggleAsset(object);
    }

    /**
     * Optimistic toggle: the view and the local store change immediately, and the server call's
     * result is only printed, so a server failure does not revert the local state.
     */
    @Override
    public <T extends Likeable> void toggleAsset(T likeable) {
        if (likeable == null) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // The favorite is sent to the server as the fixed tag "Favorites" on the asset key.
        params.put("asset_id", likeable.getAssetKey());
        params.put("tag", "Favorites");

        boolean liked = likeable.isLiked();
        getMvpView().showLiked(!liked);

        if (liked) {
            removeAssetFromFavorites(params);
            mDataManager.deleteFavoriteAsset(likeable.getAssetKey());
            likeable.setLiked(false);
            likeable.setTaggedDate(null);
        } else {
            addAssetToFavorites(params);
            mDataManager.addObject(new AssetFavorite(likeable.getAssetKey()));
            likeable.setLiked(true);
            // The tagged date is local time in the pattern yyyy-MM-dd HH:mm:ss, using the device's
            // default locale.
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            likeable.setTaggedDate(formatter.format(Calendar.getInstance().getTime()));
        }
        // Only Asset and Sample are persisted and redrawn; any other Likeable changes in memory
        // only.
        if (likeable instanceof Asset) {
            mDataManager.addObject((RealmObject) likeable);
            getMvpView().showAsset((Asset) likeable);
            AnalyticsManager.INSTANCE.likeAsset((Asset) likeable);
        } else if (likeable instanceof Sample) {
            mDataManager.addObject((RealmObject) likeable);
            getMvpView().showSample((Sample) likeable);
            AnalyticsManager.INSTANCE.likeAsset((Sample) likeable);
        }

        mPrefsManager.setFavoritesUpdated(true);
    }

    /**
     * Fire-and-forget request: a successful response is ignored, and errors are only printed.
     */
    private void addAssetToFavorites(HashMap<String, String> params) {
        mDisposable.add(
                mApi.likeAsset(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<RequestStatus>() {
                            @Override
                            public void onNext(RequestStatus requestStatus) {
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
    }

    /**
     * Same fire-and-forget pattern as addAssetToFavorites(), but it calls the dislike endpoint.
     */
    private void removeAssetFromFavorites(HashMap<String, String> params) {
        mDisposable.add(
                mApi.dislikeAsset(params)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new DisposableObserver<RequestStatus>() {
                            @Override
                            public void onNext(RequestStatus requestStatus) {
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {
                            }
                        }));
    }

    @Override
    public void viewAsset(Asset asset) {
        // Reports the preview first; for example, a video with id 42 reports "preview-video_42".
        // Types that no case handles produce only this report.
        Utils.reportActivity(mContext, "preview-" + asset.getType() + "_" + asset.getId());
        switch (asset.getType()) {
            case "template":
            case "presentation":
            case "survey":
            case "panel":
                loadWebsite(asset.getAssetUrl());
                break;
            case "pdf":
            case "training_pdf":
                loadPdf(new AssetGeneric(asset));
                break;
            case "link":
                loadImage(asset);
                break;
            case "training_video":
            case "video":
                // Self-hosted videos with no nfusz id play in the native player; every other video
                // opens its preview URL in the web view.
                if (TextUtils.isEmpty(asset.getNfuszId()) && !isExternalVideoProvider(asset)) {
                    loadVideo(asset);
                } else {
                    loadWebsite(asset.getPreviewUrl());
                }
                break;
            case "feed":
            case "audio":
                loadPodcast(asset);
                break;
        }
    }

    private void loadPodcast(Asset asset) {
        Intent intent = new Intent(mContext, PodcastActivity.class);

        // A downloaded asset plays from its local file, and any other asset streams from its asset
        // URL.
        String audioPath = asset.isDownloaded() ? asset.getDownloadedPath() : asset.getAssetUrl();
        intent.putExtra("audio_path", audioPath);
        intent.putExtra("image_path", asset.getImageUrl());
        intent.putExtra("audio_title", asset.getTitle());
        intent.putExtra("pub_date", asset.getPublishDate());
        intent.putExtra("author", asset.getAuthor());
        intent.putExtra("audio_id", asset.getKey());

        // The asset is marked as played before the player opens.
        markAsPlayed(asset);
        mContext.startActivity(intent);
    }

    /**
     * Fetches fresh details to refresh the cache, but always opens the original film passed in, on
     * both success and error.
     */
    private void loadVideo(final Asset film) {
        mDisposable.add(
                mApi.getAssetDetails(film.getKey())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .switchMap(response -> {
                            if (response != null && response.getDetailedAssetMap() != null && response.getDetailedAssetMap().entrySet().iterator().hasNext()) {
                                Asset asset = response.getDetailedAssetMap().entrySet().iterator().next().getValue();
                                asset.setKey(asset.getKey());
                                asset.setTypeAndParse(asset.getKey());
                                mDataManager.addObject(asset);
                                return Observable.just(asset);
                            } else {
                                return Observable.error(new Exception("No asset"));
                            }
                        })
                        .subscribeWith(new DisposableObserver<Asset>() {
                            @Override
                            public void onNext(Asset asset) {
                                VideoActivity.openStream(mContext, film);
                            }

                            @Override
                            public void onError(Throwable e) {
                                getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.error)));
                                VideoActivity.openStream(mContext, film);
                                e.printStackTrace();
                            }

                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

    private void loadPdf(AssetGeneric asset) {
        Intent intent = new Intent(mContext, PdfActivity.class);
        intent.putExtra("extra_asset_generic", asset);
        mContext.startActivity(intent);
    }

    private void loadImage(Asset asset) {
        Intent intent = new Intent(mContext, ImageActivity.class);
        String imagePath = asset.isDownloaded() ? asset.getDownloadedPath() : asset.getAssetUrl();
        intent.putExtra("image_path", imagePath);
        intent.putExtra("path_to_download", asset.getAssetUrl());
        // Whether the image is a GIF is judged from the image URL, not from the asset URL used for
        // display.
        intent.putExtra("is_gif", asset.getImageUrl().contains(".gif"));
        mContext.startActivity(intent);
    }

    private void loadWebsite(String stringUrl) {
        WebsiteActivity.openWebsite(mContext, stringUrl);
    }

    /**
     * Returns the stored flag and then clears it, so this yields true at most once until the flag
     * is set again elsewhere.
     */
    @Override
    public boolean showSocialComposeTutorial() {
        boolean showDialog = mPrefsManager.showSocialComposeTutorial();
        mPrefsManager.showSocialComposeTutorial(false);
        return showDialog;
    }

    @Override
    public void getFreeShares() {
        // Every call increments the stored share count, whichever dialog follows.
        int sharedCount = mPrefsManager.getSharedAssets() + 1;
        mPrefsManager.setSharedAssets(sharedCount);

        // Users on free shares see their remaining count, with the number replacing "SHARE_COUNT",
        // and never reach the review dialog from here.
        if (UserManager.getAccountType() == ShareAccountType.UserWithFreeShares && UserManager.getFreeSharesCount() >= 0) {
            getMvpView().showFreeSharesDialog(
                    LocalizationManager.translate(mContext.getString(R.string.iap_shares_left)).replace(
                            "SHARE_COUNT",
                            String.valueOf(UserManager.getFreeSharesCount())
                    )
            );
        } else {
            // For example, a stored count of 5 becomes 6, which passes the threshold; the flag is
            // then cleared, so the review dialog shows only once.
            if (sharedCount > SHOW_REVIEW_AFTER_SHARES && mPrefsManager.isShowReviewDialog()) {
                mPrefsManager.setShowReviewDialog(false);
                getMvpView().showReviewAppDialog();
            }
        }
    }

    public void getAssetUrlForDisplay() {
        if (mAsset != null) {
            // An asset is previewed when its URL is valid or it is a YouTube or Vimeo video.
            // Otherwise drips open their list, and any other type shows an error naming the type.
            if (!URLUtil.isValidUrl(mAsset.getAssetUrl()) && !isExternalVideoProvider(mAsset)) {
                if (mAsset.getType().equals("drip")) {
                    Intent intent = new Intent(mContext, DripListActivity.class);
                    intent.putExtra("asset", mAsset);
                    mContext.startActivity(intent);
                } else {
                    getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.asset_loading_error)) + " " + mAsset.getType());
                }
            } else {
                viewAsset(mAsset);
            }
            // Preview analytics are logged whether or not a viewer actually opened.
            AnalyticsManager.INSTANCE.previewAsset(mAsset);
        } else if (mSample != null) {
            // The check is on the preview URL, but the viewer is given the detail image URL.
            if (URLUtil.isValidUrl(mSample.getPreviewUrl())) {
                Intent intent = new Intent(mContext, ImageActivity.class);
                intent.putExtra("image_path", mSample.getDetailImageUrl());
                intent.putExtra("path_to_download", mSample.getDetailImageUrl());
                intent.putExtra("sample_extra", true);
                mContext.startActivity(intent);
            }
            AnalyticsManager.INSTANCE.previewAsset(mSample);
        } else {
            getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.asset_null)));
        }
    }

    @Override
    public void rateThisApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + mContext.getPackageName()));
        mContext.startActivity(intent);
    }

    @Override
    public void openLetter() {
        // Requires mSample to be loaded first; only the first letter is opened, as a PDF.
        if (mSample.getRealmLetters() != null && mSample.getRealmLetters().size() > 0) {
            Letter letter = mSample.getRealmLetters().get(0);
            if (letter != null) {
                loadPdf(new AssetGeneric(mSample, letter));
            }
        }
    }

    public void refreshNewsFeed() {
        mPrefsManager.setRefreshNewsFeed(true);
    }

    public void refreshMedia() {
        // Sets a global flag so media data is reloaded elsewhere; editVideo() and removeVideo()
        // use this after a successful change.
        AppConfigManager.RESET_DATA(true);
    }

    public boolean areCreditsAllowed() {
        // Same two conditions as the gate in initCreditCount(), checked here without starting any
        // lookup.
        return mDataManager.getCreditsCount() > 0 || UserManager.isShowSampleCredits();
    }

    public boolean isMoneyAllowed() {
        return AppConfigManager.hasStripeAccess();
    }

    private boolean isYoutubeProvider(Asset asset) {
        String provider = asset.getExternalProvider();
        // Matches only the exact lowercase provider name; a null or empty provider gives false.
        return !TextUtils.isEmpty(provider) && provider.equals("youtube");
    }

    private boolean isVimeoProvider(Asset asset) {
        String provider = asset.getExternalProvider();
        return !TextUtils.isEmpty(provider) && provider.equals("vimeo");
    }

    /**
     * True only for assets whose provider is "youtube" or "vimeo"; these are shown through a
     * preview URL rather than the native player.
     */
    private boolean isExternalVideoProvider(Asset asset) {
        return isYoutubeProvider(asset) || isVimeoProvider(asset);
    }
}
