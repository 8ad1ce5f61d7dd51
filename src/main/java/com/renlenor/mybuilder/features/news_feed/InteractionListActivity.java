/*
 * Lists one contact's interactions with one shared tool for a feed message passed in the intent.
 * onCreate finishes at once without a message; otherwise it themes the toolbar, wires
 * pull-to-refresh and the list, then calls loadInteractions. loadInteractions derives the contact
 * and asset ids from the message and loads them into a NewsFeedAdapter. On completion or error it
 * shows the empty text whenever the adapter has no items.
 */
package com.renlenor.mybuilder.features.news_feed;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.features.news_feed.adapters.NewsFeedAdapter;
import com.renlenor.mybuilder.features.news_feed.data.FeedInteractions;
import com.renlenor.mybuilder.features.news_feed.data.Message;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * What one contact did with one shared tool (opened, watched, downloaded...), from
 * contact_activities/interactions.json, for the feed message given as "extra::message". The
 * message's detail id holds the contact id first and the tool (asset) id after a "|".
 */
public class InteractionListActivity extends BaseActivity {

    /**
     * Must hold a parcelled Message, otherwise the activity closes immediately.
     */
    public static final String EXTRA_MESSAGE = "extra::message";

    /**
     * Holds each interactions request, including those started by pull-to-refresh. All are
     * disposed in onDestroy.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();
    private NewsFeedAdapter mAdapter;
    private SwipeRefreshLayout mRefresh;
    private TextView mEmpty;
    private Message mMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interaction_list);

        mMessage = getIntent() != null ? getIntent().getParcelableExtra(EXTRA_MESSAGE) : null;
        if (mMessage == null) {
            finish();
            return;
        }

        Toolbar toolbar = findViewById(com.kyani.kyanipro.R.id.main_toolbar);
        // The contact's name is the title when present, otherwise a translated generic title.
        toolbar.setTitle(!TextUtils.isEmpty(mMessage.getContact()) ? mMessage.getContact()
                : LocalizationManager.translate(getString(R.string.people_interactions_title)));
        toolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }

        mEmpty = findViewById(R.id.interactions_empty);
        mEmpty.setText(LocalizationManager.translate(getString(R.string.people_interactions_empty)));
        mRefresh = findViewById(R.id.interactions_refresh);
        mRefresh.setColorSchemeColors(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        // Pulling to refresh calls the same load as the first open.
        mRefresh.setOnRefreshListener(this::loadInteractions);

        RecyclerView list = findViewById(R.id.interactions_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewsFeedAdapter();
        list.setAdapter(mAdapter);

        loadInteractions();
    }

    private void loadInteractions() {
        // The detail id is split on a literal "|", which is escaped because split takes a regex.
        // For example, "42|7" gives ["42", "7"]; null gives an empty array.
        String[] ids = mMessage.getDetailId() != null ? mMessage.getDetailId().split("\\|") : new String[0];
        // An explicit contact id wins. Otherwise the part before "|" is used, and "" if there is
        // none. E.g. no contact id and "42|7" gives "42".
        String contactId = !TextUtils.isEmpty(mMessage.getContactId()) ? mMessage.getContactId()
                : ids.length > 0 ? ids[0] : "";
        // The part after "|" is the asset id. With no "|" (e.g. "42"), the message's trigger is
        // used instead, and a null trigger becomes "" in the request below.
        String assetId = ids.length > 1 ? ids[1] : mMessage.getTrigger();

        mRefresh.setRefreshing(true);
        mDisposable.add(App.getApiManager().getApiService()
                .getFeedInteractions(assetId != null ? assetId : "", contactId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<FeedInteractions>() {
                    @Override
                    public void onNext(FeedInteractions interactions) {
                        // Replaces the list contents with the response's interactions.
                        mAdapter.setItems(interactions.getInteractions());
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors still stop the spinner and show the empty text when the list has
                        // no items. Items from an earlier successful load stay visible.
                        mRefresh.setRefreshing(false);
                        showEmpty();
                    }

                    @Override
                    public void onComplete() {
                        mRefresh.setRefreshing(false);
                        showEmpty();
                    }
                }));
    }

    private void showEmpty() {
        // The empty text is shown only when the adapter has no items after the load ends.
        mEmpty.setVisibility(mAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing of the container also cancels a request that is still running, so its
        // callbacks cannot touch views of a destroyed activity.
        mDisposable.dispose();
    }
}
