/*
 * Shows the business widget list, driven by a BusinessPresenter that calls back into the view
 * methods here. Creating the view attaches the presenter and starts a widget fetch and a feed
 * update. Each resume refreshes, and a swipe fetches again with its flag set to true. The edit
 * action opens the preferences screen for a result, and a REFRESH result triggers another fetch. A
 * listener on the "UserPreferences" store repeats the last service click when the access token key
 * changes. onDestroyView removes that listener and detaches the presenter.
 */
package com.renlenor.mybuilder.features.downline_reporting.fragments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.base.SubscribableFragment;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.downline_reporting.activities.DownlineReportingPreferencesActivity;
import com.renlenor.mybuilder.features.downline_reporting.activities.RankReportExigoActivity;
import com.renlenor.mybuilder.features.downline_reporting.adapters.BusinessAdapter;
import com.renlenor.mybuilder.features.downline_reporting.contracts.BusinessContract;
import com.renlenor.mybuilder.features.downline_reporting.models.Widget;
import com.renlenor.mybuilder.features.downline_reporting.models.data.AdditionalServicesData;
import com.renlenor.mybuilder.features.downline_reporting.models.qconnect.RankReportExigo;
import com.renlenor.mybuilder.features.downline_reporting.presenters.BusinessPresenter;
import com.renlenor.mybuilder.features.profile.ProfileActivity;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.AnimationUtils;

import java.util.List;

public class BusinessFragment extends SubscribableFragment implements BusinessContract.View, SwipeRefreshLayout.OnRefreshListener, ItemClickListener.OnOneClickListener<AdditionalServicesData> {

    /**
     * Result code set by the preferences activity when it closes. It is matched together with
     * CONFIGURATION_REQUEST in onActivityResult.
     */
    public static final int REFRESH = 321123;
    public static final int CONFIGURATION_REQUEST = 3;
    @BindView(R.id.news_feed_loading)
    ProgressBar mLoading;
    @BindView(R.id.empty_title)
    TextView mEmptyTitle;
    @BindView(R.id.empty_subtitle)
    TextView mEmptySubtitle;
    @BindView(R.id.news_feed_empty)
    View mEmptyView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.bProfile)
    ImageView bProfile;
    @BindView(com.renlenor.mybuilder.R.id.media_button)
    TextView mEditButton;
    @BindView(com.renlenor.mybuilder.R.id.toolbar)
    Toolbar mToolbar;
    @BindView(com.renlenor.mybuilder.R.id.srlRefresh)
    SwipeRefreshLayout srlRefresh;
    private BusinessAdapter adapter;
    private BusinessPresenter mPresenter;
    private ProgressDialog progressDialog;
    private Unbinder mUnbinder;
    private AnimationUtils animationUtils;
    /**
     * The last service item clicked, remembered so the preference listener can repeat its click.
     */
    private AdditionalServicesData item = null;
    /**
     * Kept in a field so the same instance is registered in onCreateView and unregistered in
     * onDestroyView.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener myPrefListener = (sharedPreferences, key) -> {
        // equalsIgnoreCase returns false for a null key, so a null key is ignored. The item's slug
        // is tried first, then the presenter's slug, and nothing happens when both are null.
        if ("key_access_token".equalsIgnoreCase(key)) {
            String slug = null;
            if (item != null)
                slug = item.getSlug();
            if (slug == null)
                slug = mPresenter.getSlug();
            if (slug != null)
                mPresenter.serviceClick(slug);
        }
    };

    public static BusinessFragment newInstance() {
        Bundle arguments = new Bundle();
        BusinessFragment fragment = new BusinessFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.renlenor.mybuilder.R.layout.fragment_business, container, false);
        // Views are bound before the presenter is attached and starts loading, since its callbacks
        // touch these views.
        mUnbinder = ButterKnife.bind(this, view);

        mPresenter = new BusinessPresenter(getContext());
        // The presenter is attached before the fetch and feed calls so it has a view to report to.
        mPresenter.attachView(this);
        mPresenter.fetchWidgets(false);
        mPresenter.updateFeed();

        srlRefresh.setOnRefreshListener(this);
        mToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));

        animationUtils = new AnimationUtils(view);
        animationUtils.animatePullToRefresh(getClass().getSimpleName());

        // Registered here and unregistered in onDestroyView, so the listener lives exactly as long
        // as the view.
        getContext()
                .getSharedPreferences("UserPreferences", Context.MODE_PRIVATE)
                .registerOnSharedPreferenceChangeListener(myPrefListener);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        initAvatarPhoto(this.bProfile);

        // Also runs on the first resume, right after the loads started in onCreateView.
        mPresenter.refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a return from the preferences screen that carries the REFRESH code reloads the
        // widgets.
        if (requestCode == CONFIGURATION_REQUEST && resultCode == REFRESH) {
            // The same fetch call, with false, as the first load in onCreateView.
            mPresenter.fetchWidgets(false);
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.fetchWidgets(true);
    }

    @OnClick(com.renlenor.mybuilder.R.id.edit_view)
    public void onEditClick(View view) {
        Intent intent = new Intent(getContext(), DownlineReportingPreferencesActivity.class);
        // The result is delivered to onActivityResult with CONFIGURATION_REQUEST.
        startActivityForResult(intent, CONFIGURATION_REQUEST);
    }

    @OnClick(R.id.bProfile)
    public void onProfileClick() {
        Intent intent = new Intent(getActivity(), ProfileActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // The preference listener and the presenter are removed before the views are unbound, so
        // no callback can reach cleared view fields.
        animationUtils.clear();
        getContext().getSharedPreferences("UserPreferences", Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(myPrefListener);
        mPresenter.detachView();
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showLoadingView() {
        // Loading reuses the empty-view container, showing the spinner and translated loading
        // texts.
        mEmptyView.setVisibility(View.VISIBLE);
        mLoading.setVisibility(View.VISIBLE);
        mEmptyTitle.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.loading)));
        mEmptySubtitle.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.news_loading_description)));
    }

    @Override
    public void hideLoadingView() {
        mEmptyView.setVisibility(View.GONE);
        mLoading.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyView() {
        // Subscribed users see a hint to enable widgets and an edit button wired to onEditClick.
        // Other users see a hint to subscribe, and the edit button is hidden.
        mEmptyView.setVisibility(View.VISIBLE);
        mEditButton.setVisibility(View.VISIBLE);
        mEditButton.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.edit)));
        mEditButton.setOnClickListener(this::onEditClick);
        mEmptyTitle.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.business_no_widgets)));
        if (AppConfigManager.getInstance().isUserSubscribed()) {
            mEmptySubtitle.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.business_widgets_enable)));
        } else {
            mEmptySubtitle.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.business_widgets_subscribe)));
            mEditButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideRefreshLoading() {
        srlRefresh.setRefreshing(false);
    }

    @Override
    public void showProgressLoading() {

        // A new dialog is built on each call, and only the latest one is kept for
        // hideProgressLoading.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.loading)));
        progressDialog.show();
    }

    @Override
    public void hideProgressLoading() {

        // The dialog is null until showProgressLoading has run once.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showWidgets(List<Widget> widgets) {

        // An empty list leaves the current adapter and layout untouched. The empty state is shown
        // through showEmptyView instead.
        if (widgets.size() > 0) {
            LayoutAnimationController controller = android.view.animation.AnimationUtils.loadLayoutAnimation(
                    getContext(), com.renlenor.mybuilder.R.anim.layout_animation_from_bottom);
            recyclerView.setLayoutAnimation(controller);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            recyclerView.setHasFixedSize(true);
            // Each non-empty call builds a new adapter and binds its listeners again.
            adapter = new BusinessAdapter(widgets, this);
            // A page change asks the presenter for new data, which comes back through
            // refreshRankReportExigo. A click opens the detail screen with the item in its extra
            // and reports the click as handled.
            adapter.setExigoListeners((exigo, position, totalPages) -> {
                mPresenter.refreshRankReportExigo(exigo, position, totalPages);
            }, exigo -> {
                Intent intent = new Intent(getContext(), RankReportExigoActivity.class);
                intent.putExtra("rank_report_exigo_extra", exigo);
                startActivity(intent);
                return true;
            });
            adapter.setRankAdvancementListener((rankAdvancement, position, totalPages) -> {
                mPresenter.refreshRankAdvancement(rankAdvancement, position, totalPages);
            });
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public boolean onItemClicked(AdditionalServicesData item) {
        // Stored before the presenter call so a later token change can repeat this click.
        this.item = item;
        mPresenter.onServiceClick(item);
        return true;
    }

    @Override
    public void refreshRankReportExigo(RankReportExigo rankReportExigo) {
        // The adapter is set only after showWidgets has received a non-empty list.
        adapter.setRankReportExigo(rankReportExigo);
    }

    @Override
    public void refreshRankAdvancement(Widget rankAdvancement) {
        adapter.setRankAdvancement(rankAdvancement);
    }
}
