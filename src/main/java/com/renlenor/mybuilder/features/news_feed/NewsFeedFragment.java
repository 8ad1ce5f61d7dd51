/*
 * Shows a paged, pull-to-refresh list of feed messages in two tabs: one for everything and one for
 * reminders only. The list data comes from a NewsFeedLoader created in onAttach. mFeedLoader
 * points at it, and onCreateView, onResume and tab changes hand the RecyclerView to it. loadPage
 * subscribes to the loader's page observable on an IO thread and delivers results on the main
 * thread, where the spinner, refresh indicator and empty-state texts are updated. Subscriptions
 * are kept in mDisposable and disposed with the view, and item taps arrive in onItemClicked, which
 * opens a screen chosen by a numeric type.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.base.SubscribableFragment;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.contacts.ContactDetailActivity;
import com.renlenor.mybuilder.features.custom_reminders.ReminderListActivity;
import com.renlenor.mybuilder.features.news_feed.data.MessageItem;
import com.renlenor.mybuilder.features.profile.ProfileActivity;
import com.renlenor.mybuilder.features.samples.SendSampleActivity;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.interfaces.OnFragmentInteractionListener;
import com.renlenor.mybuilder.ui.AnimationUtils;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.SoundUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class NewsFeedFragment extends SubscribableFragment implements TabLayout.OnTabSelectedListener,
        SwipeRefreshLayout.OnRefreshListener, ItemClickListener<MessageItem, View, Integer> {
    private static final String TAG = NewsFeedFragment.class.getSimpleName();

    /**
     * Tab indices follow the order in which initTabs adds tabs.
     */
    public static final int POSITION_ALL_TAB = 0;
    public static final int POSITION_REMINDERS_TAB = 1;
    public static final int POSITION_SOCIAL_TAB=2;

    @BindView(R.id.news_feed_recycler_view)
    RecyclerView mNewsFeedRecyclerView;

    @BindView(R.id.news_feed_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.news_feed_loading)
    ProgressBar mLoading;

    @BindView(R.id.empty_title)
    TextView mEmptyTitle;

    @BindView(R.id.empty_subtitle)
    TextView mEmptySubtitle;

    @BindView(R.id.news_feed_empty)
    View mEmptyView;

    @BindView(R.id.bProfile)
    ImageView bProfile;

    @BindView(R.id.news_feed_tab_layout)
    TabLayout mNewsFeedTabLayout;

    @BindView(R.id.news_feed_toolbar)
    Toolbar mNewsFeedToolbar;

    @BindView(R.id.edit_view)
    View vFilter;

    @BindView(R.id.view_base)
    CoordinatorLayout mBaseView;

    @BindView(R.id.ivNews)
    ImageView ivNews;

    @BindView(R.id.reminder_view)
    ImageView ivReminder;

    private FeedLoader mFeedLoader;
    private NewsFeedLoader mFilterableMainFeedLoader;
    private OnFragmentInteractionListener mListener;
    private AnimationUtils animationUtils;
    private PageScrollListener mPageScrollListener;
    private SoundUtil soundUtil;

    private static final String ARGS_USER_ID = "feed_args_user_id";

    private Unbinder mUnbinder;
    private CompositeDisposable mDisposable;

    private String mUserId;

    /**
     * A null userID leaves the key out, so mUserId reads back as null and the toolbar keeps its
     * normal buttons.
     */
    public static NewsFeedFragment newInstance(String userID) {

        NewsFeedFragment fragment = new NewsFeedFragment();
        Bundle args = new Bundle();
        if (userID != null) {
            args.putString(ARGS_USER_ID, userID);
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_news_feed, container, false);
        // Binding has to come before the init calls below, because they all use bound views.
        mUnbinder = ButterKnife.bind(this, root);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mBaseView.setBackgroundColor(ThemeManager.BACKGROUND_COLOR_ANDROID());
        // Created before initList, because initList calls loadPage(1), which adds the first
        // subscription to it.
        mDisposable = new CompositeDisposable();
        initTabs();
        // initList relies on mFeedLoader, which onAttach has already set, since attach runs before
        // the view is created.
        initList();
        initRefresh();
        initToolbar();
        soundUtil = new SoundUtil(getContext());
        // Registers soundUtil for the fragment's lifecycle events.
        getLifecycle().addObserver(soundUtil);
        return root;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The listener is kept only when the host implements the interface; otherwise it stays
        // null.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }

        if (getArguments() != null) {
            mUserId = getArguments().getString(ARGS_USER_ID);
        }

        // The loader is rebuilt on every attach with the current user id. The fragment is then set
        // as its adapter's click listener, so taps reach onItemClicked.
        mFilterableMainFeedLoader = new NewsFeedLoader(context, mUserId);
        mFilterableMainFeedLoader.getAdapter().setListener(this);
        mFeedLoader = mFilterableMainFeedLoader;
    }

    @Override
    public void onResume() {
        super.onResume();

        initAvatarPhoto(bProfile);

        if (mFeedLoader != null) {
            // On every resume the loader is re-attached to the list and its no-argument filter()
            // is called again.
            mFeedLoader.initList(mNewsFeedRecyclerView);
            if (mFeedLoader instanceof NewsFeedLoader) {
                ((NewsFeedLoader) mFeedLoader).filter();
            }
        } else {
            Log.e(TAG, "onResume: somehow feed loader is null");
        }

        // Need to refresh newsfeed
        if (AppConfigManager.getInstance().isRefreshNewsFeed()) {
            // The flag is cleared before refreshing, so the forced refresh runs once and not on
            // every later resume.
            AppConfigManager.getInstance().setRefreshNewsFeed(false);
            onRefresh();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (animationUtils != null) {
            animationUtils.clear();
        }

        // Disposing stops pending page loads from calling back into views that are about to be
        // unbound.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mUnbinder.unbind();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        // The previous loader is kept to tell afterwards whether the list has to be attached to a
        // different loader.
        FeedLoader tmpLoader = mFeedLoader;
        switch (tab.getPosition()) {
            // All clears the filter by passing null, and Reminders keeps only items for which
            // MessageItem::isReminder is true. Any other position leaves the loader and its filter
            // unchanged.
            case POSITION_ALL_TAB:
                mFilterableMainFeedLoader.filter(null);
                mFeedLoader = mFilterableMainFeedLoader;
                break;
            case POSITION_REMINDERS_TAB:
                mFilterableMainFeedLoader.filter(MessageItem::isReminder);
                mFeedLoader = mFilterableMainFeedLoader;
                break;
        }

        // The empty state is decided right after filtering, and selectEmptyButton fills in the
        // texts for the chosen tab.
        if (mFeedLoader.isEmpty()) {
            selectEmptyButton(tab.getPosition());
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }

        // Only a changed loader instance is attached to the list, and if that loader is empty it
        // fetches page 1.
        if (!tmpLoader.equals(mFeedLoader)) {
            mFeedLoader.initList(mNewsFeedRecyclerView);

            if (mFeedLoader.isEmpty()) {
                loadPage(1);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Sets the empty-state title and subtitle for a tab position. All and Social share the "later"
     * subtitle but use different titles, and positions other than 0, 1 and 2 leave the texts
     * unchanged.
     */
    private void selectEmptyButton(int tab) {

        switch (tab) {
            case POSITION_ALL_TAB:
            case POSITION_SOCIAL_TAB:
                if(tab == POSITION_ALL_TAB) {
                    mEmptyTitle.setText(LocalizationManager.translate(getString(R.string.news_no_notifications)));
                    mEmptySubtitle.setText(LocalizationManager.translate(getString(R.string.news_later)));
                }else{
                    mEmptyTitle.setText(LocalizationManager.translate(getString(R.string.news_no_posts)));
                    mEmptySubtitle.setText(LocalizationManager.translate(getString(R.string.news_later)));
                }
                break;
            case POSITION_REMINDERS_TAB:
                mEmptyTitle.setText(LocalizationManager.translate(getString(R.string.no_reminders)));
                mEmptySubtitle.setText(LocalizationManager.translate(getString(R.string.swipe_right)));
                break;
        }
    }

    @Override
    public void onRefresh() {

        // The pull sound plays and the indicator is forced on before the loader is reset and page
        // 1 is reloaded. This way onNext in loadPage sees isRefreshing() as true and plays the
        // refresh sound.
        soundUtil.playSoundAndVibrate(R.raw.pull);
        mSwipeRefreshLayout.setRefreshing(true);
        mFeedLoader.reset();
        loadPage(1);
    }

    public void loadPage(int page) {
        // While an empty feed loads, the empty view stays visible but shows loading texts.
        // hideProgress later swaps these for the tab's own empty texts.
        if (!mFeedLoader.isEmpty()) {
            mEmptyView.setVisibility(View.GONE);
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
        }
        mLoading.setVisibility(View.VISIBLE);

        mEmptyTitle.setText(LocalizationManager.translate(getString(R.string.loading)));
        mEmptySubtitle.setText(LocalizationManager.translate(getString(R.string.news_loading_description)));

        // The subscription is kept in mDisposable so that onDestroyView can cancel it.
        mDisposable.add(
                mFeedLoader.loadPageObservable(page)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()) // UI thread where update showProgress
                        .subscribeWith(new DisposableObserver<Boolean>() {
                            @Override
                            public void onNext(Boolean isFinish) {
                                // Only a load that finishes while the refresh indicator is on
                                // stops the indicator and plays the refresh sound; plain paging
                                // loads skip both.
                                if (mSwipeRefreshLayout.isRefreshing()) {
                                    mSwipeRefreshLayout.setRefreshing(false);
                                    soundUtil.playSoundAndVibrate(R.raw.refresh);
                                }
                                hideProgress();
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure the error is shown and the spinner hidden, and no
                                // refresh sound is played.
                                e.printStackTrace();
                                showError(ErrorType.newInstance(e));
                                hideProgress();
                                if (mSwipeRefreshLayout.isRefreshing()) {
                                    mSwipeRefreshLayout.setRefreshing(false);
                                }
                            }

                            // Nothing happens here, because all UI updates are made per emitted
                            // value in onNext.
                            @Override
                            public void onComplete() {
                            }
                        })
        );
    }

    /**
     * Runs after each load result. It restores the tab-specific empty texts that loadPage had
     * replaced with loading texts, and shows the empty view only if the loader still has no items.
     */
    private void hideProgress() {
        mLoading.setVisibility(View.GONE);
        selectEmptyButton(mNewsFeedTabLayout.getSelectedTabPosition());
        if(mFeedLoader.isEmpty()) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    private void initList() {
        // This layout manager catches any IndexOutOfBoundsException thrown during child layout and
        // logs it instead of letting it propagate.
        LinearLayoutManager lp = new LinearLayoutManager(getContext()) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    Log.e(TAG, "Meet a IOOBE in RecyclerView", e);
                }
            }
        };
        mNewsFeedRecyclerView.setLayoutManager(lp);
        // The scroll listener gets loadPage as its page callback, along with the same layout
        // manager the list uses.
        mPageScrollListener = new PageScrollListener(this::loadPage, lp);
        mNewsFeedRecyclerView.addOnScrollListener(mPageScrollListener);
        mFeedLoader.initList(mNewsFeedRecyclerView);
        // The first page is fetched as soon as the view is created.
        loadPage(1);
    }

    private void initTabs() {

        // The accent colour is optional for the tabs: when it is null they keep their default
        // colours. Color.parseColor throws IllegalArgumentException on a malformed colour string.
        final String M_ACCENT_COLOR = ThemeManager.M_ACCENT_COLOR();

        mNewsFeedTabLayout.addTab(mNewsFeedTabLayout.newTab().setText(LocalizationManager.translate(getString(R.string.actions))));
        mNewsFeedTabLayout.addTab(mNewsFeedTabLayout.newTab().setText(LocalizationManager.translate(getString(R.string.news_tab_reminders))));

        if (M_ACCENT_COLOR != null) {
            final int mAccentColor = Color.parseColor(M_ACCENT_COLOR);
            mNewsFeedTabLayout.setSelectedTabIndicatorColor(mAccentColor);
            mNewsFeedTabLayout.setTabTextColors(mAccentColor, mAccentColor);
        }

        // The listener is registered after the tabs are added, so adding them cannot reach
        // onTabSelected.
        mNewsFeedTabLayout.addOnTabSelectedListener(this);
        mNewsFeedTabLayout.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
    }

    private void initRefresh() {
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor(ThemeManager.M_ACCENT_COLOR()));
    }

    private void initToolbar() {
        mNewsFeedToolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));

        // When a user id was given, the filter, news and reminder buttons are hidden and a back
        // arrow returns to the previous screen.
        if (mUserId != null) {
            vFilter.setVisibility(View.INVISIBLE);
            ivNews.setVisibility(View.INVISIBLE);
            ivReminder.setVisibility(View.INVISIBLE);
            mNewsFeedToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
            mNewsFeedToolbar.setNavigationOnClickListener(view -> getActivity().onBackPressed());
        }

        mNewsFeedToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        // tint the navigation icon with the accent color
        int color = Color.parseColor(ThemeManager.ACCENT_COLOR());
        // SRC_IN keeps the icon's shape and fills it with the accent colour. The null check covers
        // a toolbar that has no navigation icon.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        Drawable drawable = mNewsFeedToolbar.getNavigationIcon();
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    /**
     * Each click handler below opens one screen, and ButterKnife wires them to their view ids
     * during bind.
     */
    @OnClick(R.id.edit_view)
    public void onFilterClick() {
        startActivity(new Intent(getContext(), FilterFeedActivity.class));
    }

    @OnClick(R.id.bProfile)
    public void onProfileClick() {
        startActivity(new Intent(getActivity(), ProfileActivity.class));
    }

    @OnClick(R.id.reminder_view)
    public void onReminderClick() {
        startActivity(new Intent(getActivity(), ReminderListActivity.class));
    }

    @OnClick(R.id.ivNews)
    public void onNewsClick() {
        startActivity(new Intent(getActivity(), NewsFeedSocialActivity.class));
    }

    /**
     * Picks a destination from the type code the adapter passes. Types that match no case open
     * nothing, but the closing transition is still applied.
     */
    @Override
    public void onItemClicked(MessageItem item, View view, Integer type) {
        switch (type) {
            case 321:
                // Skipped when the item has no detail id.
                if (item.getDetailId() != null) {
                    AssetDetailActivity.openDetailsActivity(getActivity(), item.getDetailId(), null, 0);
                }
                break;
            case 123:
                // detailId is split on a literal "|" (escaped because split takes a regex), and
                // the first part is used as the contact id. For example, "c42|x" gives "c42", and
                // a value without "|" is used whole.
                String detailId = item.getDetailId();
                String[] ids = detailId.split("\\|");

                // Sample triggers open SendSampleActivity with the prefix swapped, so
                // "request_sample_7" becomes "myship_asset_7". Any other trigger opens the
                // contact's detail screen.
                if (item.getTrigger().contains("request_sample_")) {
                    Intent sampleActivity = new Intent(getContext(), SendSampleActivity.class);
                    sampleActivity.putExtra("sample_extra", item.getTrigger().replace("request_sample_", "myship_asset_"));
                    sampleActivity.putExtra("detail_contact_id", ids[0]);
                    startActivity(sampleActivity);
                    getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out);
                } else {
                    ContactDetailActivity.openDetailedContactWithRemoteId(getContext(), ids[0]);
                }

                break;
            case 125:
                // Types 125 and 126 both pass the item's message under "extra::message", each to a
                // different screen.
                Intent intent2 = new Intent(getContext(), InteractionListActivity.class);
                intent2.putExtra("extra::message", item.getMessage());
                startActivity(intent2);
                break;
            case 124:
                String asset = item.getTrigger();
                // Type 124 uses the trigger itself as the asset id and does nothing when it is
                // null.
                if (asset != null) {
                    AssetDetailActivity.openDetailsActivity(getActivity(), asset, null, 0);
                }
                break;
            case 126:
                Intent intent = new Intent(getContext(), AnnouncementDetailActivity.class);
                intent.putExtra("extra::message", item.getMessage());
                startActivity(intent);
                break;
        }
        // Runs after every type, so in the sample branch it comes after the earlier
        // overridePendingTransition call.
        getActivity().overridePendingTransition(R.anim.activity_transition_in, R.anim.activity_transition_out);
    }
}
