/*
 * Drives the credits screen through CreditsContract.View. getCredits first checks the OAuth token.
 * It then fetches the summary on the io scheduler, stores it there in place of the old one, and
 * hands that copy to the view on the main thread; on error it falls back to the stored copy.
 * getSamples fetches and filters the samples in the same way. updateTokenAndFetchCredits sends the
 * access token to the server as a custom field and calls getCredits only after that completes. All
 * requests share one CompositeDisposable that detachView clears.
 */
package com.renlenor.mybuilder.features.samples.presenters;

import android.content.Context;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseMvpPresenter;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.DataManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.features.media_list.data.AssetsContainer;
import com.renlenor.mybuilder.features.oauth.viewmodels.OauthViewModel;
import com.renlenor.mybuilder.features.samples.contracts.CreditsContract;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryRealm;
import com.renlenor.mybuilder.features.samples.data.Credits.AllowanceSummaryResponse;
import com.renlenor.mybuilder.features.samples.data.Credits.ProductAllowance;
import com.renlenor.mybuilder.features.samples.data.Sample;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the sample credits (myship_allowances/summary.json) and the samples
 * (assets/index.json?asset_type=myship_asset) for the credits screen. The summary replaces the
 * stored one, so the credit counts elsewhere (tools tab, sample details) follow it, and seeing it
 * clears the "credits updated" badge. On a site whose credits live with its OAuth provider, a
 * missing or expired token makes the screen ask for a login (the stored credits are shown
 * meanwhile).
 */
public class CreditsPresenter extends BaseMvpPresenter<CreditsContract.View> implements CreditsContract.Presenter {

    private final Context mContext;
    private final ApiService mApi;
    private final DataManager mDataManager;
    /**
     * Holds every running request so detachView can cancel them together; clear, unlike dispose,
     * leaves it usable if a view attaches again.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    public CreditsPresenter(Context context) {
        mContext = context;
        mApi = App.getApiManager().getApiService();
        mDataManager = App.getDataManager();
    }

    @Override
    public void getCredits() {
        // With no view there is nothing to show, so no request is made.
        if (!isViewAttached()) return;
        // Only sites that use OAuth need a valid token; other sites go straight to the request.
        if (OauthViewModel.usesOauth(mContext)
                && !OauthViewModel.isAccessTokenValid(AppConfigManager.getInstance().getAccessToken())) {
            // The stored credits are shown first, so the screen is not empty behind the login
            // prompt.
            showStoredCredits();
            getMvpView().showProgress(false);
            getMvpView().requestLogin();
            return;
        }

        getMvpView().showProgress(true);
        mDisposable.add(mApi.getCreditsSummary()
                .map(response -> {
                    // Runs on the io thread. getAllowanceSummary never returns null, so an empty
                    // response becomes a zero-credit summary that still replaces the stored one.
                    AllowanceSummaryRealm summary = response.getAllowanceSummary().getRealmObject();
                    // Clearing before adding keeps a single stored summary, which
                    // showStoredCredits reads back with getItem.
                    mDataManager.clearAllowanceSummary();
                    mDataManager.addObject(summary);
                    return summary;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<AllowanceSummaryRealm>() {
                    @Override
                    public void onSuccess(AllowanceSummaryRealm summary) {
                        // Runs before the attached check, so the badge is cleared even if the
                        // screen closed while loading.
                        AppConfigManager.getInstance().setCreditsUpdated(false);
                        if (!isViewAttached()) return;
                        getMvpView().showProgress(false);
                        getMvpView().showCredits(summary);
                        showPoints(summary);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!isViewAttached()) return;
                        getMvpView().showProgress(false);
                        // After a failed load, the last stored summary, if there is one, is shown
                        // under the error.
                        showStoredCredits();
                        getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.error)));
                    }
                }));
    }

    private void showStoredCredits() {
        // Null when no summary has ever been stored; the view is then left as it is.
        AllowanceSummaryRealm stored = mDataManager.getItem(AllowanceSummaryRealm.class);
        if (stored != null) {
            getMvpView().showCredits(stored);
            showPoints(stored);
        }
    }

    /**
     * Points are shown when the summary says what the user has and how many buy one credit.
     */
    private void showPoints(AllowanceSummaryRealm summary) {
        ProductAllowance anyProduct = summary.getAnyProduct();
        // Needs both counts and a rate above zero. For example, 250 points at 100 per credit are
        // shown, while a rate of 0 or a null in either count shows nothing.
        if (anyProduct != null && anyProduct.getPoints() != null && anyProduct.getPointsPerCredit() != null
                && anyProduct.getPointsPerCredit() > 0) {
            getMvpView().showPoints(anyProduct.getPoints(), anyProduct.getPointsPerCredit());
        }
    }

    @Override
    public void getSamples() {
        // Unlike getCredits, this makes no token check and shows no progress; only the callbacks
        // check the view.
        mDisposable.add(mApi.getSamples()
                .map(this::visibleSamples)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<List<Sample>>() {
                    @Override
                    public void onSuccess(List<Sample> samples) {
                        if (isViewAttached()) getMvpView().showSamples(samples);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Without a connection the stored samples are shown.
                        if (isViewAttached()) getMvpView().showSamples(mDataManager.getSamples(0, null));
                    }
                }));
    }

    /**
     * The samples that can be sent: not removed nor disabled, each with its "myship_asset_" key.
     */
    private List<Sample> visibleSamples(AssetsContainer container) {
        List<Sample> samples = new ArrayList<>();
        // A missing assets block or sample list gives an empty list rather than an error.
        if (container.getAssets() == null || container.getAssets().getMyshipAsset() == null) return samples;
        for (Sample sample : container.getAssets().getMyshipAsset()) {
            // removed is compared with 1 and disabled with the string "1"; any other value, null
            // included, keeps the sample.
            if (sample.getRemoved() == 1 || "1".equals(sample.getDisabled())) continue;
            // Gives each sample the key and type its stored records use; for example, id 42 gets
            // key "myship_asset_42".
            sample.setKey("myship_asset_" + sample.getId());
            sample.setType("myship_asset");
            samples.add(sample);
        }
        return samples;
    }

    @Override
    public void updateTokenAndFetchCredits() {
        String token = AppConfigManager.getInstance().getAccessToken();
        // With no token there is nothing to send, so credits load directly; on an OAuth site
        // getCredits then asks for a login.
        if (token == null) {
            getCredits();
            return;
        }
        if (isViewAttached()) getMvpView().showProgress(true);
        mDisposable.add(mApi.addCustomField(OauthViewModel.EXTERNAL_ACCESS_TOKEN, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    // The status is ignored; only completion or an error matters here.
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        if (!isViewAttached()) return;
                        getMvpView().showProgress(false);
                        getMvpView().showError(LocalizationManager.translate(mContext.getString(R.string.error)));
                    }

                    @Override
                    public void onComplete() {
                        // getCredits returns early when the view is gone, so no attached check is
                        // needed here.
                        getCredits();
                    }
                }));
    }

    @Override
    public boolean paymentsDisabled() {
        // Payments count as disabled exactly when AppConfigManager reports no Stripe access.
        return !AppConfigManager.hasStripeAccess();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clearing after the view detaches cancels pending requests, so their results are dropped.
        mDisposable.clear();
    }
}
