/*
 * Shows the posts from the company's social networks in one list, newest first. onCreate themes
 * the toolbar, builds the list of networks, sets up pull-to-refresh and an inline adapter over
 * mItems, then starts the first load. Each load fetches page 1 from every network on an io thread,
 * merges the posts and sorts them by time. On success the posts replace mItems on the main thread;
 * on failure the old items stay. In both cases the spinner stops and the empty label shows if the
 * list is empty. mDisposable is disposed in onDestroy.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.news_feed.networks.InstagramNetwork;
import com.renlenor.mybuilder.features.news_feed.networks.SocialFeedItem;
import com.renlenor.mybuilder.features.news_feed.networks.SocialNetwork;
import com.renlenor.mybuilder.features.news_feed.viewholders.SocialItemTextHolder;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The company's posts on its social networks (its Instagram page, from the app config), newest
 * first. A tap on a post opens it in the web view.
 */
public class NewsFeedSocialActivity extends BaseActivity {

    /**
     * The limit applies to each network, so with several networks the merged list can hold up to
     * 20 posts per network.
     */
    private static final int POSTS_PER_PAGE = 20;
    /**
     * Posts older than this show their date instead of how long ago they were posted.
     */
    private static final long RECENT_MILLIS = TimeUnit.DAYS.toMillis(7);

    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private final List<SocialFeedItem> mItems = new ArrayList<>();
    private RecyclerView.Adapter<SocialItemTextHolder> mAdapter;
    private SwipeRefreshLayout mRefresh;
    private TextView mEmpty;
    private List<SocialNetwork> mNetworks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_feed_social);

        Toolbar toolbar = findViewById(com.kyani.kyanipro.R.id.main_toolbar);
        toolbar.setTitle(LocalizationManager.translate(getString(R.string.social)));
        toolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The navigation icon exists only after the up button is enabled, so the tint is applied
        // after that call.
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }

        // One client with 20-second connect and read timeouts is shared by every network.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .build();
        // The order of the networks does not affect the display, because the merged posts are
        // sorted.
        mNetworks = new ArrayList<>();
        mNetworks.add(new InstagramNetwork(getApplicationContext(), client));

        mEmpty = findViewById(R.id.social_empty);
        mEmpty.setText(LocalizationManager.translate(getString(R.string.news_no_posts)));
        mRefresh = findViewById(R.id.social_refresh);
        mRefresh.setColorSchemeColors(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        // A refresh runs the same page-1 load and replaces the whole list.
        mRefresh.setOnRefreshListener(this::loadPosts);

        RecyclerView list = findViewById(R.id.social_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecyclerView.Adapter<SocialItemTextHolder>() {
            @NonNull
            @Override
            public SocialItemTextHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new SocialItemTextHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_social_text, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull SocialItemTextHolder holder, int position) {
                SocialFeedItem item = mItems.get(position);
                // The flag is true when the post is older than 7 days. For example, a post from 8
                // days ago gives 8 days > 7 days, so the flag is true.
                holder.bindView(item, System.currentTimeMillis() - item.getTime() > RECENT_MILLIS);
            }

            @Override
            public int getItemCount() {
                return mItems.size();
            }
        };
        list.setAdapter(mAdapter);

        loadPosts();
    }

    private void loadPosts() {
        // The spinner is turned on for the first load too, not only for a pull.
        mRefresh.setRefreshing(true);
        // The callable runs on an io thread, so blocking network calls are allowed. An exception
        // from any network fails the whole load, including posts from networks that succeeded.
        mDisposable.add(Single.fromCallable(() -> {
                    List<SocialFeedItem> posts = new ArrayList<>();
                    for (SocialNetwork network : mNetworks) {
                        // Only page 1 is ever requested; there is no paging here.
                        posts.addAll(network.loadPage(1, POSTS_PER_PAGE));
                    }
                    // Newest first across the networks.
                    java.util.Collections.sort(posts, (a, b) -> Long.compare(b.getTime(), a.getTime()));
                    return posts;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(posts -> {
                    // The list is replaced on the main thread before notifying the adapter, so the
                    // adapter never sees a list that is only partly changed.
                    mItems.clear();
                    mItems.addAll(posts);
                    mAdapter.notifyDataSetChanged();
                    showLoaded();
                }, e -> {
                    e.printStackTrace();
                    showLoaded();
                }));
    }

    private void showLoaded() {
        mRefresh.setRefreshing(false);
        mEmpty.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a load that is still running, so its callbacks do not touch views
        // after destroy.
        mDisposable.dispose();
    }
}
