/*
 * Drives the business dashboard screen: it loads tile widgets from the local store, downloads
 * fresh tiles when asked, and pushes the result to the view. A download fetches the tile container
 * list, then each tile's detail, merges the list's sort order and enabled flags into the details,
 * sorts them, replaces the stored widgets and shows them. Service taps become autologin links that
 * open in a browser, an in-app web view or an installed app. All subscriptions share mDisposable
 * and end in detachView, and mWidgets holds what the view last received.
 */
package com.renlenor.mybuilder.features.downline_reporting.presenters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.downline_reporting.contracts.BusinessContract;
import com.renlenor.mybuilder.features.downline_reporting.models.TileContainerApiReturn;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.models.rankadvance.RankAdvancement;
import com.renlenor.mybuilder.features.downline_reporting.models.server.CreateLinkResponse;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.features.webview.WebsiteActivity;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessPresenter extends BaseMvpPresenter<BusinessContract.View>
        implements BusinessContract.Presenter {
    public static final String TAG = BusinessPresenter.class.getSimpleName();
    /**
     * Used to start activities and resolve intents, so it must be able to launch them.
     */
    private Context mContext;
    private AppConfigManager mAppConfigManager;
    /**
     * Null until the first load delivers data; setData assumes it is non-null.
     */
    private ArrayList<Widget> mWidgets;
    /**
     * Set by the local-store subscriber when it cannot use stored data, and read by the download
     * chain's switchMap to decide whether to hit the network.
     */
    private boolean override = false;
    private CompositeDisposable mDisposable = new CompositeDisposable();
    private ApiService mApi = App.getApiManager().getApiService();
    private DataManager mDataManager = App.getDataManager();
    /**
     * Rebuilt on every download from the container list, keyed by widget id, so detail responses
     * can take the list's sort order rather than their own.
     */
    private HashMap<String, Integer> mWidgetOrder;
    /**
     * Filled alongside mWidgetOrder from the same list, so the list's enabled flag wins over the
     * detail response.
     */
    private HashMap<String, Boolean> mWidgetEnabled;

    public BusinessPresenter(Context context) {
        mContext = context;
        mAppConfigManager = AppConfigManager.getInstance();
    }

    @Override
    public void fetchWidgets(boolean download) {
        // The full loading view shows only when nothing is on screen yet, so refreshing an
        // existing list does not blank it.
        if (mWidgets == null || mWidgets.size() == 0){
            getMvpView().showLoadingView();
        }
        // Reset before subscribing so a previous call's fallback does not force a download this
        // time.
        override = false;
        mDisposable.add(mDataManager.getWidgetsObservable()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableObserver<List<Widget>>() {
                @Override
                public void onNext(List<Widget> widgets) {
                    // Stored widgets are shown only when no download is requested and the store
                    // returned a list; otherwise the override flag routes the second chain to the
                    // network.
                    if (!download && widgets != null) {
                        mWidgets = new ArrayList<>();
                        mWidgets.addAll(widgets);
                        setData();
                    } else override = true;
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onComplete() {

                }
            }));

        // A second subscription to the same store observable; switchMap drops a download still
        // running when the store emits again.
        mDisposable.add(mDataManager.getWidgetsObservable()
            .switchMap(r -> {
                if (download || override) {
                    return mApi.getBusinessTileContainers(AppConfigManager.MEDIA_LANGUAGE_ID(), AppConfigManager.MARKET_ID());
                } else return Observable.never();
            })
            .flatMapIterable(containers -> {
                // The list response supplies id, sort order and enabled flag per tile; widgets
                // without an id are left out of both maps.
                if (containers != null && containers.getTileContainers().size() != 0) {
                    ArrayList<Widget> widgets = containers.getTileContainers();
                    mWidgetOrder = new HashMap<>();
                    mWidgetEnabled = new HashMap<>();
                    for (int i = 0; i < widgets.size(); i++) {
                        Widget widget = widgets.get(i);
                        if (widget.getId() != null) {
                            mWidgetOrder.put(widget.getId(), widget.getSortOrder());
                            mWidgetEnabled.put(widget.getId(), widget.isEnabled());
                        }
                    }
                    return widgets;
                } else return null;
            })
            .flatMap(widget -> {
                if (widget.getId() != null) {
                    return mApi.getBusinessTileDetail(widget.getId(), AppConfigManager.MEDIA_LANGUAGE_ID(), AppConfigManager.MARKET_ID());
                } else {
                    // A tile without an id fails the whole chain, so onError runs and no widgets
                    // are replaced.
                    throw new IllegalArgumentException();
                }
            })
            .toList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new DisposableSingleObserver<List<TileContainerApiReturn>>() {
                @Override
                public void onSuccess(List<TileContainerApiReturn> tileContainers) {
                    mAppConfigManager.setRefreshBusiness(false);
                    mAppConfigManager.setLastTimeBusinessUpdated(System.currentTimeMillis());
                    mWidgets = new ArrayList<>();
                    for (int i = 0; i < tileContainers.size(); i++) {
                        TileContainerApiReturn tileContainerApiReturn = tileContainers.get(i);
                        Widget widget = tileContainerApiReturn.getTileContainer();
                        if (widget != null) {
                            // Each detail is passed through correctWidget before use, just as
                            // refreshRankAdvancement does.
                            widget.correctWidget();
                            if (mWidgetOrder.get(widget.getId()) != null) {
                                widget.setSortOrder(mWidgetOrder.get(widget.getId()));
                            }
                            if (mWidgetEnabled.get(widget.getId()) != null) {
                                widget.setEnabled(mWidgetEnabled.get(widget.getId()));
                            }
                            mWidgets.add(widget);
                        }
                    }
                    // Sorting uses Widget's own ordering; after the merge above it follows the
                    // list's sort order where one was supplied.
                    Collections.sort(mWidgets);
                    // The store is cleared before inserting so tiles removed on the server do not
                    // linger.
                    mDataManager.clearWidgets();
                    mDataManager.addMultipleObjects(mWidgets);
                    mWidgets = new ArrayList<>();
                    // mWidgets is reloaded from the store after saving, so the view gets the same
                    // list that later store reads return.
                    mWidgets.addAll(mDataManager.getWidgets());
                    getMvpView().hideRefreshLoading();
                    getMvpView().hideLoadingView();
                    setData();
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    getMvpView().hideRefreshLoading();
                    getMvpView().hideLoadingView();
                    getMvpView().showError(ErrorType.newInstance(e));
                    // The error view is followed by the empty view only when no current widget is
                    // visible.
                    if (!Widget.isVisible(mWidgets)) {
                        getMvpView().showEmptyView();
                    }
                }
            })
        );
    }

    @Override
    public void updateFeed() {
        // 24 * 60 * 60 * 1000 is 86,400,000 ms, one day; a last update 25 hours ago gives
        // 90,000,000 ms, which exceeds it and triggers a download.
        if (System.currentTimeMillis() - mAppConfigManager.getLastTimeBusinessUpdated() > 24 * 60 * 60 * 1000) {
            fetchWidgets(true);
        }
    }

    @Override
    public ArrayList<Widget> getWidgets() {
        return mWidgets;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing cancels pending requests so their callbacks do not touch a detached view; a
        // disposed CompositeDisposable also disposes anything added later.
        if (mDisposable != null) mDisposable.dispose();
    }

    @Override
    public void refresh() {
        // Downloads only when the config flag is set; a successful download clears it.
        if (mAppConfigManager.isRefreshBusiness()) {
            fetchWidgets(true);
        }
    }

    private void setData() {
        // An empty list gives the empty view; a non-empty one replaces the loading view with the
        // widgets.
        if (mWidgets.size() > 0) {
            getMvpView().showWidgets(mWidgets);
            getMvpView().hideLoadingView();
        } else {
            getMvpView().showEmptyView();
        }
    }

    @Override
    public void onServiceClick(AdditionalServicesData slug) {
        getMvpView().showProgressLoading();
        // Matching uses the lowercased slug, and the gated branch also passes that lowercased form
        // to processClick, while the last branch passes the slug unchanged.
        String key = slug.getSlug().toLowerCase();
        if (key.contains("taxbot")){
            checkIfTaxBotInstalledAndOpen(slug);
        } else if (key.contains("repsites") ||
                key.contains("myship") ||
                key.contains("myship_index")){
            // The gate emits a single Boolean; true requests the autologin link, false just
            // removes the progress indicator.
            mDisposable.add(checkExpirationAndOpen(mAppConfigManager, mContext)
                    .subscribeWith(new DisposableObserver<Boolean>() {
                        @Override
                        public void onNext(Boolean aBoolean) {
                            if (aBoolean) processClick(key);
                            else getMvpView().hideProgressLoading();
                        }

                        @Override
                        public void onError(Throwable e) {
                            getMvpView().showError(ErrorType.newInstance(e));
                        }

                        @Override
                        public void onComplete() {

                        }
                    }));
        } else processClick(slug.getSlug());
    }

    private void checkIfTaxBotInstalledAndOpen(AdditionalServicesData slug) {
        // Looks up a launch intent for that package; a null result means the app cannot be
        // launched, and the service then opens through an autologin link.
        Intent intent = Utils.getAppIntent(mContext, "com.taxbot");
        if (intent != null){
            // Progress is hidden here because no request follows; the fallback path hides it when
            // processClick finishes.
            getMvpView().hideProgressLoading();
            mContext.startActivity(intent);
        } else processClick(slug.getSlug());
    }

    public void serviceClick(String slug) {
        // Sends the current access token to the server as a custom field and opens the link only
        // after that call completes; on error only the error is shown.
        mDisposable.add(mApi.addCustomField("external_access_token", mAppConfigManager.getAccessToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
            @Override
            public void onNext(RequestStatus requestStatus) {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                getMvpView().showError(ErrorType.newInstance(e));
            }

            @Override
            public void onComplete() {
                processClick(slug);
            }
        }));
    }

    // Always allows opening the service; the token is not checked here.
    public static Observable<Boolean> checkExpirationAndOpen(AppConfigManager config, Context context) {
        return Observable.create(emitter -> {
            try {
                emitter.onNext(true);
                emitter.onComplete();
            } catch (Exception e) {
                if (!emitter.isDisposed()) emitter.onError(e);
                else e.printStackTrace();
            }
        });
    }

    private static boolean isAccessTokenOk(AppConfigManager config) {
        // A null token counts as expired.
        String accessToken = config.getAccessToken();
        if (accessToken == null) return false;
        // The token's second dot-separated segment is decoded by Utils.getJson into a JSON payload
        // carrying an exp claim in seconds.
        String[] split = accessToken.split("\\.");
        String tokenPayload = Utils.getJson(split[1]);
        // If parsing fails, exp stays 0, which maps to the start of the epoch, so the method
        // returns false.
        long expLong = 0;
        try {
            JSONObject payload = new JSONObject(tokenPayload);
            expLong = payload.getLong("exp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // exp is in seconds and Date takes milliseconds; for example exp 2,000 becomes 2,000,000
        // ms.
        Date expDate = new Date(expLong * 1000);
        Date nowDate = new Date(System.currentTimeMillis());
        return expDate.after(nowDate);
    }

    private void processClick(String url) {
        // Asks the server for an autologin link for the slug and hands the response to
        // executeLinkResponse.
        mDisposable.add(mApi.createAutologinLink(url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<CreateLinkResponse>() {
                    @Override
                    public void onNext(CreateLinkResponse createLinkResponse) {
                        executeLinkResponse(mContext, createLinkResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // The view may already be detached when the response arrives, so it is
                        // checked before hiding progress.
                        if (isViewAttached()) {
                            getMvpView().hideProgressLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (isViewAttached()) {
                            getMvpView().hideProgressLoading();
                        }
                    }
                }));
    }

    /**
     * A successful response opens either externally or inside WebsiteActivity, using the
     * post-login address the response builds. An error response becomes a system notification with
     * a translated title and the server's message.
     */
    public static void executeLinkResponse(Context context, CreateLinkResponse linkResponse) {
        if (!linkResponse.isError()) {
            if (linkResponse.isOpenExternally()) {
                String url = linkResponse.getUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // ACTION_VIEW is started only when some installed activity can handle the address;
                // otherwise the tap is only logged.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);
                } else Log.v(TAG, "Cannot handle this intent");
            } else
                WebsiteActivity.openWebsite(context, linkResponse.getBusinessPostLogin(context));
        } else {
            NotificationManager.notify(context,
                    LocalizationManager
                            .translate(context.getResources().getString(R.string.notification_system)),
                    linkResponse.getError().getMessage());
        }
    }

    /**
     * Same decision as the Context overload, but the external intent starts through the fragment
     * with a request code, so the result returns to that fragment's onActivityResult.
     */
    public static void executeLinkResponse(Fragment fragment, CreateLinkResponse linkResponse) {
        if (!linkResponse.isError()) {
            if (linkResponse.isOpenExternally()) {
                String url = linkResponse.getUrl();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
                    fragment.startActivityForResult(intent, 54325);
                } else Log.v(TAG, "Cannot handle this intent");
            } else
                WebsiteActivity.openWebsite(fragment, linkResponse.getBusinessPostLogin(fragment.getContext()));
        } else {
            NotificationManager.notify(fragment.getContext(),
                    LocalizationManager
                            .translate(fragment.getContext().getResources().getString(R.string.notification_system)),
                    linkResponse.getError().getMessage());
        }
    }

    @Override
    public void refreshRankReportExigo(RankReportExigo oldTile, String id, int refreshIndex) {
        // The request carries the rank id at refreshIndex in the old tile's rank list, so the
        // index must be valid for that list.
        mDisposable.add(mApi.getBusinessRankTileDetail(id, oldTile.getId(),
                AppConfigManager.MEDIA_LANGUAGE_ID(), AppConfigManager.MARKET_ID(),
                String.valueOf(oldTile.getRanks().get(refreshIndex).getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RankReportExigo>() {
                    @Override
                    public void onNext(RankReportExigo container) {
                        if (container != null) {
                            // Only the refreshed tile goes to the view; errors are only logged and
                            // leave the current tile unchanged.
                            getMvpView().refreshRankReportExigo(container);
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
    }

    @Override
    public void refreshRankAdvancement(RankAdvancement oldTile, String id, int refreshIndex) {
        // Unlike the rank report refresh, this request does not send the old tile's id, only the
        // given id and the selected rank id.
        mDisposable.add(mApi.getRankAdvancementTileDetail(id, AppConfigManager.MEDIA_LANGUAGE_ID(), AppConfigManager.MARKET_ID(),
                String.valueOf(oldTile.getRanks().get(refreshIndex).getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<TileContainerApiReturn>() {
                    @Override
                    public void onNext(TileContainerApiReturn container) {
                        if (container != null) {
                            Widget widget = container.getTileContainer();
                            // Each returned widget goes through correctWidget before the view
                            // receives it, matching the full download path.
                            widget.correctWidget();
                            getMvpView().refreshRankAdvancement(widget);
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
    }

    public String getSlug() {
        // The last slug comes from AppConfigManager, not from anything this presenter stores.
        return mAppConfigManager.getLastSlug();
    }
}
