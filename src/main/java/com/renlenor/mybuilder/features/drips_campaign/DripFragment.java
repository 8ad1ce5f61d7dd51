/*
 * Shows the preview of one drip item inside a pager page. onCreateView binds the views and, when
 * an item is in the arguments, downloadData fetches the campaign's items off the main thread. It
 * picks the one whose id matches and hands it to setData, which shows either the SMS text or the
 * email preview in a web view. The loading view covers the page until data is shown or the request
 * fails. onDestroyView disposes the pending request before the views are unbound, so a late result
 * cannot reach cleared fields.
 */
package com.renlenor.mybuilder.features.drips_campaign;

import android.os.Build;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.features.drips_campaign.data.DripItem;
import com.renlenor.mybuilder.features.drips_campaign.data.drip_items.DripItemsIndex;
import com.renlenor.mybuilder.features.drips_campaign.data.drip_items.index.DripDetailed;
import com.renlenor.mybuilder.features.drips_campaign.data.drip_items.index.DripNested;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class DripFragment extends BaseFragment {

    /**
     * Holds this view's request subscription; it is created in each onCreateView and disposed in
     * onDestroyView.
     */
    private CompositeDisposable mDisposable;
    private Unbinder mUnbinder;
    private static final String TAG = DripFragment.class.getSimpleName();
    /**
     * Argument key for the contacts flag, also used by DripActivity and DripListActivity when they
     * build arguments.
     */
    public static final String EXTRA_CONTACTS = "contacts";

    @BindView(com.kyani.kyanipro.R.id.webview)
    WebView mWebview;

    @BindView(R.id.media_feed_loading)
    LinearLayout mLinearEmpty;

    @BindView(R.id.drip_sms)
    View llDripSms;

    @BindView(R.id.drip_title)
    TextView tvDriptitle;

    @BindView(R.id.drip_text)
    TextView tvDripText;

    private boolean mHasContacts;
    private DripItem mDripItem;
    private boolean mSmsCampaign;

    public static DripFragment newInstance(Bundle extras) {
        DripFragment fragment = new DripFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_drip, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        mDisposable = new CompositeDisposable();

        Bundle args = getArguments();
        if (args != null) {
            // downloadData starts before the SMS flag below is read, which works because the
            // result is posted to the main thread and only arrives after onCreateView has
            // returned.
            if (args.get("drip_extra") != null) {
                downloadData(args);
            }
            if (args.get(EXTRA_CONTACTS) != null) {
                mHasContacts = args.getBoolean(EXTRA_CONTACTS, false);
            }
            if (args.get("drip_sms") != null) {
                mSmsCampaign = args.getBoolean("drip_sms", false);
            }
        }
        return rootView;
    }

    private void downloadData(Bundle args) {
        showProgress(true);
        mDripItem = args.getParcelable("drip_extra");
        String dripId = args.getString("Drip");
        // Without a campaign id no request is made, and the loading view shown above stays
        // visible.
        if (dripId != null) {
            mDisposable.add(App.getApiManager().getApiService().getDripItems(dripId, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<DripItemsIndex>() {
                        @Override
                        public void onNext(DripItemsIndex dripItemsIndex) {
                            // A null or empty result changes nothing and leaves the progress view
                            // showing. After an error, which is only logged, it is hidden.
                            if (dripItemsIndex != null && dripItemsIndex.getDripItems().size() > 0) {
                                DripDetailed item = null;
                                // There is no break, so if several entries share the item's id,
                                // the last one is used.
                                for (DripNested dripEntity : dripItemsIndex.getDripItems()) {
                                    if (dripEntity.getDripItem().getId().equals(mDripItem.getId())) {
                                        item = dripEntity.getDripItem();
                                    }
                                }
                                if (item == null) {
                                    showProgress(false);
                                } else {
                                    setData(item);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            showProgress(false);
                        }

                        @Override
                        public void onComplete() {
                        }
                    }));
        }
    }

    private void setData(DripDetailed drip) {
        if (mSmsCampaign) {
            mWebview.setVisibility(View.GONE);
            llDripSms.setVisibility(View.VISIBLE);
            tvDriptitle.setText(drip.getSubject());
            // Without SMS text, the body falls back to the subject, a colon and the preview URL;
            // Linkify then makes any web address in the text tappable.
            if (drip.getSms() != null) {
                tvDripText.setText(drip.getSms());
            } else {
                String text = drip.getSubject() + ": " + drip.getPreviewUrl();
                tvDripText.setText(text);
            }
            Linkify.addLinks(tvDripText, Linkify.WEB_URLS);
        } else {
            // Mixed content mode exists only from API 21; it lets the preview page load content
            // over plain HTTP even when the page itself is served securely.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // A plain WebViewClient keeps link navigation inside this web view instead of handing
            // it to another app.
            mWebview.setWebViewClient(new WebViewClient());
            mWebview.loadUrl(drip.getPreviewUrl());
        }
        showProgress(false);
    }

    private void showProgress(boolean visible) {
        if (visible) {
            mLinearEmpty.setVisibility(View.VISIBLE);
        } else {
            mLinearEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        mUnbinder.unbind();
    }
}
