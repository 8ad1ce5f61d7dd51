/*
 * Shows the contacts that are not yet hidden in a pickable list and hides the ones the user
 * checks. A CursorLoader queries the contacts provider, and onLoadFinished swaps the resulting
 * cursor into a HiddenAdapter that stays in pick mode. The hide button, or the adapter (which gets
 * this fragment as its click listener), passes the checked ids to onItemClicked. That method asks
 * for confirmation and then starts one background hide request per id. onItemCounted recolors the
 * hide button by how many contacts are checked, and views and the CompositeDisposable live from
 * onCreateView to onDestroyView.
 */
package com.renlenor.mybuilder.features.hidden_people;

import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.hidden_people.adapters.HiddenAdapter;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.PeopleDividerItemDecoration;
import com.renlenor.mybuilder.utils.ContactsDbUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ContactsHideFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor>, ItemClickListener.OnOneClickListener<List<String>>, ItemClickListener.OnClickListener<Integer> {

    private static final String TAG = ContactsHideFragment.class.getSimpleName();

    @BindView(R.id.people_feed_recycler_view)
    RecyclerView mPeopleFeedRecyclerView;
    @BindView(R.id.people_feed_empty)
    View mEmptyView;
    @BindView(R.id.action_hide)
    TextView mTextHide;

    /**
     * Created in initList with a null cursor, so it has no rows until onLoadFinished hands it the
     * loader's cursor.
     */
    private HiddenAdapter mAdapter;

    /**
     * Holds every hide subscription; disposing it in onDestroyView drops requests still in flight,
     * so their onComplete never runs.
     */
    private CompositeDisposable mDisposable;
    private Unbinder mUnbinder;

    public static ContactsHideFragment newInstance() {
        ContactsHideFragment fragment = new ContactsHideFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mAdapter and mEmptyView already exist when the loader
        // callbacks touch them; id 0 lets the LoaderManager reuse an existing loader instead of
        // starting a new query.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_people_to_hide, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        updateMenu(rootView, LocalizationManager.translate(getString(R.string.hidden_add_title)));
        mDisposable = new CompositeDisposable();

        initList();

        return rootView;
    }

    @OnClick(R.id.action_hide)
    public void onHideClick(View view) {
        // Sends the button through the same confirmation path as the adapter callback, so nothing
        // is hidden until the dialog is accepted.
        onItemClicked(mAdapter.getCheckedContacts());
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // The empty view stays hidden while loading and is shown again only if onLoadFinished
        // finds no rows.
        mEmptyView.setVisibility(View.GONE);

        String peopleSort = UserManager.getPeopleSort();

        // Keeps rows whose folders text does not contain Hidden and that are not company-only
        // entries (both names empty, company set). The order puts rows with an empty sort column
        // last, then sorts case-insensitively: with first_name as the sort column, the values "",
        // "bob" and "Alice" come out as Alice, bob, then the blank one.
        return new CursorLoader(getContext(),
                ContactsContentProvider.PEOPLE_CONTENT_URI, null,
                "NOT ( ( folders LIKE '%Hidden%' ) OR ( first_name = '' AND last_name = '' AND org_company <> '' ) )",
                null,
                "CASE WHEN " + peopleSort + " = '' THEN 2 ELSE 1 END," + peopleSort + " COLLATE NOCASE");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mAdapter.changeCursor(data);

        // Checked after changeCursor so the count reflects the new cursor rather than the old one.
        if (mAdapter.getItemCount() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Returns without touching the adapter when the fragment is no longer attached to its
        // activity.
        if (!isAdded()) {
            return;
        }

        mAdapter.changeCursor(null);
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mPeopleFeedRecyclerView.setLayoutManager(layoutManager);

        mAdapter = new HiddenAdapter(getContext(), null, this);
        // Pick mode is on from the start, since every row on this screen is a candidate to check
        // and hide.
        mAdapter.setIsInPickMode(true);
        mAdapter.setListOfContactsListener(this);
        mPeopleFeedRecyclerView.setAdapter(mAdapter);
        mPeopleFeedRecyclerView.setNestedScrollingEnabled(false);

        // add divider item decorator
        mPeopleFeedRecyclerView.addItemDecoration(new PeopleDividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_item_decoration)));
        final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
        mPeopleFeedRecyclerView.addItemDecoration(headersDecor);
        // Stores the header decoration on the view so it can be fetched from the RecyclerView
        // later.
        mPeopleFeedRecyclerView.setTag(headersDecor);
        // refresh the sticky headers whenever the adapter data changes
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                headersDecor.invalidateHeaders();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Clears the bound views; mAdapter is replaced by initList when the view is created again.
        mUnbinder.unbind();
    }

    @Override
    public boolean onItemClicked(List<String> item) {
        // An empty selection shows no dialog, and the method returns true either way.
        if (item.size() > 0) {
            DialogInterface.OnClickListener listener = (dialogInterface, i) -> {

                // Both branches call hideContact once per id, so three ids start three separate
                // requests, and a duplicate id would be sent twice.
                if (item.size() > 1) {
                    for (String id : item)
                        hideContact(id);
                } else if (item.size() == 1) {
                    hideContact(item.get(0));
                }
            };
            // The dialog gets the selection size and runs the listener only on confirmation.
            ConfirmationDialog.hideContact(getContext(), listener, item.size()).show();
        }
        return true;
    }

    /**
     * Each call adds its own subscription, with the work on the io scheduler and results on the
     * main thread. A RequestStatus that carries an error is only logged, and onComplete still
     * follows it; a thrown error ends the stream in onError instead, so the reset flag is not set.
     */
    private void hideContact(String id) {
        // Asynchronously hide contact with given id
        mDisposable.add(ContactsDbUtils.hideContact(getContext(), id, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                           @Override
                           public void onNext(@NonNull RequestStatus requestStatus) {
                               if (requestStatus.getError() != null) {
                                   Log.e(TAG, "Error: " + requestStatus.getError().getMessage());
                               }
                           }

                           @Override
                           public void onError(@NonNull Throwable e) {
                               e.printStackTrace();
                           }

                           @Override
                           public void onComplete() {
                               // Set once per hidden contact, not once per batch.
                               AppConfigManager.RESET_CONTACT_DATA(true);
                           }
                       }
                )
        );
    }

    @Override
    public void onItemCounted(Integer count) {
        // The accent color means at least one contact is checked; zero or a negative count falls
        // back to light gray.
        if (count > 0) {
            mTextHide.setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        } else {
            mTextHide.setTextColor(ContextCompat.getColor(getContext(), R.color.lighter_gray));
        }
    }
}
