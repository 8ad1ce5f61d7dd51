/*
 * onCreate reads the mode flags from the arguments and the drip, asset and marked step from the
 * activity's intent, before any view exists. onCreateView binds the views and then either draws
 * the drip at once or requests it by the asset's key; showDrip is the single place that fills the
 * list and hides the spinner. Rows are drawn by an inner adapter that reads mSmsCampaign and
 * mSelected and opens DripActivity on tap. In picking mode the preview's result comes back through
 * onActivityResult and finishes the host activity. The pending request and the view references
 * live only as long as the view and are dropped in onDestroyView.
 */
package com.renlenor.mybuilder.features.drips_campaign;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.features.drips_campaign.data.Drip;
import com.renlenor.mybuilder.features.drips_campaign.data.DripItem;
import com.renlenor.mybuilder.features.drips_campaign.data.DripWrapper;
import com.renlenor.mybuilder.features.drips_campaign.data.contacts.drips.ContactCampaign;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one drip campaign, in sending order (a page of DripListActivity: e-mail or SMS).
 * The drip comes from the activity's "Drip" extra, or is loaded for its "asset" extra.
 *
 * Opened from a campaign being set up (the activity's "contacts" extra) it picks the first message
 * to send: a message previewed and confirmed in DripActivity is returned to the caller as
 * "extra_drip_id". Opened from a drip asset it previews the messages and offers to start a
 * campaign with this drip.
 */
public class DripListFragment extends BaseFragment {

    /**
     * Request code for the preview, which is started for a result only in picking mode.
     * onActivityResult matches on it.
     */
    private static final int REQUEST_PREVIEW = 1;

    private RecyclerView mList;
    private ProgressBar mLoading;
    private TextView mEmpty;
    private TextView mTitle;
    private Button mStart;

    /**
     * Holds the drip request. It is cleared in onDestroyView so a late answer does not reach views
     * already set to null.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    /**
     * Set from the intent or by loadDrip's onNext. While it is null, showDrip shows the empty
     * message and a blank title.
     */
    private Drip mDrip;
    private Asset mAsset;
    /**
     * True when either the fragment arguments or the activity intent carry EXTRA_CONTACTS. It
     * picks between picking mode, where a result is awaited, and preview mode, where the start
     * button can appear.
     */
    private boolean mHasContacts;
    private boolean mSmsCampaign;
    private boolean mInPager;
    /**
     * 0-based index of the campaign's first (or next) message, -1 when there is none yet.
     */
    private int mSelected = -1;

    public static DripListFragment newInstance(Bundle args) {
        DripListFragment fragment = new DripListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments an empty Bundle is used, so the getBoolean calls below return their
        // defaults.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        Intent intent = requireActivity().getIntent();

        mInPager = args.getBoolean(DripListActivity.INNER_PAGER, false);
        mSmsCampaign = args.getBoolean("drip_sms", false);
        mHasContacts = args.getBoolean(DripFragment.EXTRA_CONTACTS, false)
                || (intent != null && intent.getBooleanExtra(DripFragment.EXTRA_CONTACTS, false));

        if (intent != null) {
            if (intent.hasExtra("Drip")) mDrip = intent.getParcelableExtra("Drip");
            if (intent.hasExtra("asset")) mAsset = intent.getParcelableExtra("asset");
            // DRIP_SELECTED takes precedence; the campaign's next item is read only when it is
            // absent.
            if (intent.hasExtra(AddCampaignFragment.DRIP_SELECTED)) {
                mSelected = intent.getIntExtra(AddCampaignFragment.DRIP_SELECTED, -1);
            } else if (intent.hasExtra("contact_campaign_extra")) {
                ContactCampaign campaign = intent.getParcelableExtra("contact_campaign_extra");
                // Any link of this chain may be null; mSelected then stays -1.
                if (campaign != null && campaign.getRecipient() != null && campaign.getRecipient().getNextItemToSend() != null) {
                    try {
                        // The next item to send is a string holding the 0-based step index. For
                        // example, "2" gives 2, and the third row, numbered 3, gets the mark. Text
                        // that is not an integer gives -1, so no row is marked.
                        mSelected = Integer.parseInt(campaign.getRecipient().getNextItemToSend());
                    } catch (NumberFormatException e) {
                        mSelected = -1;
                    }
                }
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_drip_list, container, false);
        initAdditional(view);

        mList = view.findViewById(R.id.drip_list_recycler);
        mLoading = view.findViewById(R.id.drip_list_loading);
        mEmpty = view.findViewById(R.id.people_drip_list_empty);
        mTitle = view.findViewById(R.id.drip_list_title);
        mStart = view.findViewById(R.id.drip_list_start);

        // Inside the e-mail/SMS pager the activity's toolbar is shown; alone, this page has its own.
        View toolbar = view.findViewById(com.kyani.kyanipro.R.id.main_toolbar);
        // The toolbar is hidden in the pager. Otherwise the page shows its own title, chosen by
        // mSmsCampaign, with a back arrow.
        if (mInPager) {
            toolbar.setVisibility(View.GONE);
        } else {
            setHasOptionsMenu(true);
            updateMenu(view, LocalizationManager.translate(getString(mSmsCampaign
                    ? R.string.title_sms_drips : R.string.title_email_drips)), R.drawable.ic_arrow_back_black_24dp);
        }

        // The accent colour comes from ThemeManager as a colour string parsed here.
        mList.setLayoutManager(new LinearLayoutManager(getContext()));
        mTitle.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        mEmpty.setText(LocalizationManager.translate(getString(R.string.people_drip_list_empty)));

        // Starting a campaign is offered when the drip was opened on its own (from its asset).
        boolean canStart = !mHasContacts && mAsset != null;
        mStart.setVisibility(canStart ? View.VISIBLE : View.GONE);
        mStart.setText(LocalizationManager.translate(getString(R.string.people_drip_list_start_campaign)));
        mStart.setOnClickListener(v -> startCampaign());

        // A drip from the intent needs no request. Otherwise the asset's key is loaded. With
        // neither, showDrip runs at once and shows the empty message.
        if (mDrip != null) {
            showDrip();
        } else if (mAsset != null) {
            loadDrip(mAsset.getKey());
        } else {
            showDrip();
        }
        return view;
    }

    private void loadDrip(String key) {
        // The spinner stays up until showDrip hides it.
        mLoading.setVisibility(View.VISIBLE);
        // The request runs on the io scheduler, and its callbacks run on the main thread so they
        // can touch views.
        mDisposable.add(App.getApiManager().getApiService().getDrip(key)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<DripWrapper>() {
                    @Override
                    public void onNext(DripWrapper dripWrapper) {
                        // onNext only stores the drip; the list is drawn when the stream
                        // completes.
                        mDrip = dripWrapper.getDrip();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // On failure mDrip keeps its earlier value, usually null, so the empty
                        // message shows and the spinner is still hidden.
                        showDrip();
                    }

                    @Override
                    public void onComplete() {
                        showDrip();
                    }
                }));
    }

    private void showDrip() {
        // Views are null after onDestroyView, so a call that arrives then does nothing.
        if (mLoading == null) return;
        mLoading.setVisibility(View.GONE);
        List<DripItem> items = mDrip != null ? mDrip.getDripItems() : new ArrayList<>();
        mTitle.setText(mDrip != null ? mDrip.getTitle() : "");
        mEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        mList.setAdapter(new DripItemsAdapter(items));
        // The list scrolls only to a marked step that exists. For example, mSelected 5 with 3
        // steps gives no scroll, and no row matches it in the adapter either.
        if (mSelected >= 0 && mSelected < items.size()) {
            mList.scrollToPosition(mSelected);
        }
    }

    private void openPreview(DripItem item) {
        Intent intent = new Intent(getContext(), DripActivity.class);
        // The preview gets the whole drip, the tapped step, the drip's id and both mode flags, so
        // DripActivity runs in the same mode as this list.
        intent.putExtra("extra_list", mDrip);
        intent.putExtra("drip_extra", item);
        intent.putExtra("Drip", mDrip.getId());
        intent.putExtra(DripFragment.EXTRA_CONTACTS, mHasContacts);
        intent.putExtra("drip_sms", mSmsCampaign);
        // Only in picking mode is a result awaited, because only then can the preview confirm a
        // first message.
        if (mHasContacts) {
            startActivityForResult(intent, REQUEST_PREVIEW);
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The previewed message was confirmed as the campaign's first one: it goes back to the
        // campaign being set up.
        if (requestCode == REQUEST_PREVIEW && data != null && data.hasExtra("extra_drip_id")) {
            // Once the fragment is detached, getActivity returns null and the confirmed id is not
            // passed on.
            Activity activity = getActivity();
            if (activity != null) {
                // The result carries only the id. Finishing the activity delivers it to whatever
                // started DripListActivity.
                activity.setResult(Activity.RESULT_OK, new Intent().putExtra("extra_drip_id",
                        data.getStringExtra("extra_drip_id")));
                activity.finish();
            }
        }
    }

    private void startCampaign() {
        Intent intent = new Intent(getContext(), CampaignsActivity.class);
        // The new campaign starts from this drip's asset and keeps the e-mail or SMS kind.
        intent.putExtra("asset", mAsset);
        intent.putExtra("drip_sms", mSmsCampaign);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, leaves the composite usable, so a recreated view can add a new
        // request in loadDrip.
        mDisposable.clear();
        // Views are dropped with the view; showDrip's null check relies on mLoading being cleared
        // here.
        mList = null;
        mLoading = null;
        mEmpty = null;
        mTitle = null;
        mStart = null;
        super.onDestroyView();
    }

    /**
     * An inner class, so each bind reads the fragment's current mSmsCampaign and mSelected and can
     * call openPreview.
     */
    private class DripItemsAdapter extends RecyclerView.Adapter<DripItemsAdapter.Holder> {

        private final List<DripItem> mItems;

        DripItemsAdapter(List<DripItem> items) {
            mItems = items;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_drip, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final DripItem item = mItems.get(position);
            int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
            // Steps are numbered from 1 on screen while mSelected counts from 0.
            holder.mNumber.setText(String.valueOf(position + 1));
            holder.mNumber.setTextColor(accent);
            holder.mSubject.setText(item.getSubject());
            holder.mIcon.setImageResource(mSmsCampaign ? R.drawable.ic_message_black_24dp : R.drawable.ic_email_black_24dp);
            holder.mIcon.setColorFilter(accent, PorterDuff.Mode.SRC_ATOP);
            // INVISIBLE rather than GONE keeps the mark's space, so rows with and without it line
            // up.
            holder.mSelected.setVisibility(position == mSelected ? View.VISIBLE : View.INVISIBLE);
            holder.mSelected.setColorFilter(accent, PorterDuff.Mode.SRC_ATOP);
            // The click listener is set on each bind and captures the step bound to this position,
            // so a recycled row opens its current step.
            holder.itemView.setOnClickListener(v -> openPreview(item));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView mNumber;
            final TextView mSubject;
            final ImageView mIcon;
            final ImageView mSelected;

            Holder(View itemView) {
                super(itemView);
                mNumber = itemView.findViewById(R.id.drip_item_number);
                mSubject = itemView.findViewById(R.id.drip_item_subject);
                mIcon = itemView.findViewById(R.id.drip_item_icon);
                mSelected = itemView.findViewById(R.id.drip_item_selected);
            }
        }
    }
}
