/*
 * The activity works in one of two modes. If the intent carries "asset" or EXTRA_CAMPAIGN, it
 * hides the list and hosts AddCampaignFragment. Otherwise it needs an EXTRA_CONTACT and closes
 * without one. In list mode onResume loads the contact's campaigns through an Rx request tracked
 * in mDisposable, and CampaignsAdapter lays them out as running ones followed by history. A tapped
 * row relaunches this same activity with EXTRA_CAMPAIGN, so every campaign opens through the
 * fragment mode.
 */
package com.renlenor.mybuilder.features.drips_campaign;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.Campaigns;
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.ContactCampaign;
import com.renlenor.mybuilder.features.drips_campaign.viewolders.CampaignViewHolder;
import com.renlenor.mybuilder.features.media_list.ShareAssetForPersonActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The drip campaigns of one contact (extra "contacts", a ContactDetail): the running ones and the
 * finished or stopped ones, from contacts/drips/{id}.json. A tap opens the campaign, which can be
 * stopped there while it runs; the add action lets the user pick a drip from the tools to send to
 * this person.
 *
 * Started with the extra "asset" (a drip asset: a new campaign) or "contact_campaign_extra" (an
 * existing campaign) it shows AddCampaignFragment instead, which reads those extras.
 */
public class CampaignsActivity extends BaseActivity {

    /**
     * Key for the ContactDetail parcelable. List mode requires it, and openCampaign passes it on
     * to the fragment mode.
     */
    public static final String EXTRA_CONTACT = "contacts";
    /**
     * Key for a ContactCampaign. When present, the activity switches to the form fragment.
     */
    public static final String EXTRA_CAMPAIGN = "contact_campaign_extra";
    /**
     * Set to true when the opened campaign came from the history part of the list.
     */
    public static final String EXTRA_CAMPAIGN_HISTORY = "contact_campaign_extra_history";

    /**
     * Tag of the hosted AddCampaignFragment.
     */
    private static final String TAG_ADD_CAMPAIGN = "add_campaign";
    /**
     * Id of the add menu item, checked in onOptionsItemSelected.
     */
    private static final int MENU_ADD = 1;

    /**
     * Stays null in fragment mode. onResume and onCreateOptionsMenu test for null to skip work
     * that belongs only to list mode.
     */
    private ContactDetail mContact;
    private CampaignsAdapter mAdapter;
    private SwipeRefreshLayout mRefresh;
    private TextView mEmpty;
    /**
     * Holds the load requests. It is disposed in onDestroy.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_campaigns);

        Intent intent = getIntent();
        View listLayout = findViewById(R.id.campaigns_list_layout);
        View fragmentContainer = findViewById(R.id.campaigns_container);

        // Either extra selects fragment mode, and the whole intent bundle is handed on to the
        // fragment.
        if (intent != null && (intent.hasExtra("asset") || intent.hasExtra(EXTRA_CAMPAIGN))) {
            listLayout.setVisibility(View.GONE);
            fragmentContainer.setVisibility(View.VISIBLE);
            // After a recreation the fragment manager restores the fragment on its own, so adding
            // it again would stack a second copy.
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.campaigns_container, AddCampaignFragment.newInstance(intent.getExtras()), TAG_ADD_CAMPAIGN)
                        .commit();
            }
            // Fragment mode never sets up the list views or mContact.
            return;
        }

        fragmentContainer.setVisibility(View.GONE);
        mContact = intent != null ? intent.getParcelableExtra(EXTRA_CONTACT) : null;
        if (mContact == null) {
            // Without a contact there is nothing to list, so the screen closes at once.
            finish();
            return;
        }

        Toolbar toolbar = findViewById(com.kyani.kyanipro.R.id.main_toolbar);
        toolbar.setTitle(LocalizationManager.translate(getString(R.string.title_activity_campaigns)));
        toolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
        toolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The navigation icon is only tinted if the toolbar has one.
        if (toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        }

        mEmpty = findViewById(R.id.campaigns_empty);
        mEmpty.setText(LocalizationManager.translate(getString(R.string.people_campaigns_empty)));
        mRefresh = findViewById(R.id.campaigns_refresh);
        mRefresh.setColorSchemeColors(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        // A pull to refresh reruns the same load that onResume starts.
        mRefresh.setOnRefreshListener(this::loadCampaigns);

        RecyclerView list = findViewById(R.id.campaigns_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CampaignsAdapter();
        list.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A campaign started or stopped on the opened screen shows up here when coming back.
        if (mContact != null) {
            loadCampaigns();
        }
    }

    private void loadCampaigns() {
        if (mContact.getApiContactId() == 0) {
            // A contact the server does not know has no campaigns.
            mAdapter.setCampaigns(new Campaigns());
            return;
        }
        // The spinner is stopped in onComplete or onError.
        mRefresh.setRefreshing(true);
        // The request runs on the io scheduler, and its results are delivered on the main thread
        // because they touch views.
        mDisposable.add(App.getApiManager().getApiService()
                .getDripCampaigns(String.valueOf(mContact.getApiContactId()), "object")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Campaigns>() {
                    @Override
                    public void onNext(Campaigns campaigns) {
                        // The list is replaced with the server's lists, and the empty text updates
                        // in setCampaigns.
                        mAdapter.setCampaigns(campaigns);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failure the list is emptied, so the empty message shows instead of
                        // stale rows.
                        e.printStackTrace();
                        mRefresh.setRefreshing(false);
                        mAdapter.setCampaigns(new Campaigns());
                    }

                    @Override
                    public void onComplete() {
                        mRefresh.setRefreshing(false);
                    }
                }));
    }

    /**
     * Relaunches this activity in fragment mode. For example, an active campaign is sent with the
     * history flag false, and a history campaign with it true.
     */
    private void openCampaign(ContactCampaign campaign, boolean active) {
        Intent intent = new Intent(this, CampaignsActivity.class);
        intent.putExtra(EXTRA_CAMPAIGN, campaign);
        intent.putExtra(EXTRA_CAMPAIGN_HISTORY, !active);
        intent.putExtra(EXTRA_CONTACT, mContact);
        // The fragment also receives whether the campaign is an SMS drip.
        intent.putExtra("drip_sms", campaign.isSmsCampaign());
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // In fragment mode the add action is left out.
        if (mContact == null) {
            return super.onCreateOptionsMenu(menu);
        }
        MenuItem add = menu.add(Menu.NONE, MENU_ADD, Menu.NONE, LocalizationManager.translate(getString(R.string.people_campaigns_add)));
        add.setIcon(R.drawable.ic_add_black_24dp);
        // mutate gives this item its own copy of the drawable, so the tint does not change other
        // users of the same icon.
        add.getIcon().mutate().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
        add.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts as back, and the add item opens the share flow for the current contact.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case MENU_ADD:
                // The drips are among the tools that can be sent to this person.
                ShareAssetForPersonActivity.shareWithPerson(this, String.valueOf(mContact.getId()));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops any pending request, so its callbacks never reach views of a destroyed
        // activity.
        mDisposable.dispose();
    }

    /**
     * Running campaigns first, then the history; the first row of each part carries its heading.
     */
    private class CampaignsAdapter extends RecyclerView.Adapter<CampaignViewHolder> {

        /**
         * TYPE_FIRST rows use the layout that carries a section heading, and TYPE_NEXT rows use
         * the plain layout.
         */
        private static final int TYPE_FIRST = 0;
        private static final int TYPE_NEXT = 1;

        private final List<ContactCampaign> mActive = new ArrayList<>();
        private final List<ContactCampaign> mHistory = new ArrayList<>();

        /**
         * Both lists are rebuilt together, because every position depends on the size of mActive.
         */
        void setCampaigns(Campaigns campaigns) {
            mActive.clear();
            mHistory.clear();
            mActive.addAll(campaigns.getActive());
            mHistory.addAll(campaigns.getHistory());
            notifyDataSetChanged();
            // The empty text is shown only when both lists are empty.
            mEmpty.setVisibility(getItemCount() == 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public int getItemViewType(int position) {
            // The first row of each part gets the heading. With 2 active and 3 history campaigns,
            // positions 0 and 2 are TYPE_FIRST. With no active campaigns, position 0 is the first
            // history row.
            return position == 0 || position == mActive.size() ? TYPE_FIRST : TYPE_NEXT;
        }

        @NonNull
        @Override
        public CampaignViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_FIRST ? R.layout.list_item_campaign_first : R.layout.list_item_campaign;
            return new CampaignViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CampaignViewHolder holder, int position) {
            // Positions below mActive.size() are active campaigns, and the rest index into
            // mHistory. With 2 active campaigns, position 3 maps to history index 1.
            final boolean active = position < mActive.size();
            final ContactCampaign campaign = active ? mActive.get(position) : mHistory.get(position - mActive.size());
            holder.setData(campaign, active);
            // The listener is set again on every bind, so a recycled row opens the campaign it now
            // shows.
            holder.itemView.setOnClickListener(v -> openCampaign(campaign, active));
        }

        @Override
        public int getItemCount() {
            // The count covers both parts, so the empty check in setCampaigns holds only when both
            // lists are empty.
            return mActive.size() + mHistory.size();
        }
    }
}
