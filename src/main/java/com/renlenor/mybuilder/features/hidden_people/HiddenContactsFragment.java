/*
 * Lists the contacts that count as hidden and lets the user unhide or delete them. A CursorLoader
 * selects the hidden rows and hands the cursor to a HiddenAdapter that is built with two list
 * callbacks. The first callback unhides each given id in the background, and the second deletes
 * each contact both locally and on the server. The edit menu item toggles the adapter's pick mode,
 * and the add item opens PeopleToHideActivity to choose more contacts. All background requests
 * share one CompositeDisposable, and each stream that completes sets the contact-data reset flag.
 */
package com.renlenor.mybuilder.features.hidden_people;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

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
import butterknife.Unbinder;

import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.features.hidden_people.adapters.HiddenAdapter;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;
import com.renlenor.mybuilder.ui.PeopleDividerItemDecoration;
import com.renlenor.mybuilder.utils.ContactsDbUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class HiddenContactsFragment extends BaseFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    private static final String TAG = HiddenContactsFragment.class.getSimpleName();

    @BindView(R.id.people_feed_recycler_view)
    RecyclerView mPeopleFeedRecyclerView;
    @BindView(R.id.people_feed_empty)
    View mEmptyView;

    private HiddenAdapter mAdapter;

    /**
     * Shared by unhide and delete requests; it is disposed in onDestroy, which cancels any request
     * still running.
     */
    private CompositeDisposable mDisposable;
    private Unbinder mUnbinder;

    public static HiddenContactsFragment newInstance() {
        HiddenContactsFragment fragment = new HiddenContactsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the adapter and empty view exist before any loader callback
        // arrives.
        getLoaderManager().initLoader(0, null, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hidden_people_feed, container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        updateMenu(rootView, LocalizationManager.translate(getString(R.string.settings_hidden)));
        mDisposable = new CompositeDisposable();

        initList();

        return rootView;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        mEmptyView.setVisibility(View.GONE);
        String peopleSort = UserManager.getPeopleSort();

        // Uses the same predicate that ContactsHideFragment wraps in NOT: a folders value
        // containing Hidden, or a company-only entry with both names empty. The sort pushes rows
        // with an empty sort column after all others, then orders the rest case-insensitively.
        return new CursorLoader(getContext(),
                ContactsContentProvider.PEOPLE_CONTENT_URI, null,
                "( ( folders LIKE '%Hidden%' ) OR ( first_name = '' AND last_name = '' AND org_company <> '' ) )",
                null,
                "CASE WHEN " + peopleSort + " = '' THEN 2 ELSE 1 END," + peopleSort + " COLLATE NOCASE");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mAdapter.changeCursor(data);

        if (mAdapter.getItemCount() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Unlike ContactsHideFragment, this clears the adapter without first checking isAdded.
        mAdapter.changeCursor(null);
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mPeopleFeedRecyclerView.setLayoutManager(layoutManager);

        // The first callback unhides. Several ids start one request each, a single id starts one
        // request, and an empty list starts none. The checks are cleared right away without
        // waiting for the requests; for example, ["7"] calls unhideContact("7") once, then resets
        // the selection.
        mAdapter = new HiddenAdapter(getContext(), null, item -> {

            if (item.size() > 1) {
                for (String id : item)
                    unhideContact(id);
            } else {
                String contactId = null;
                if (item.size() > 0) {
                    contactId = item.get(0);
                }
                if (contactId != null) {
                    unhideContact(contactId);
                }
            }
            mAdapter.resetCheckedContacts();
            return true;
        }, item -> {
            for (String contactId : item) {
                deleteContact(ContactsDbHelper.getContactById(contactId));
            }
            return true;
        });
        mPeopleFeedRecyclerView.setAdapter(mAdapter);
        mPeopleFeedRecyclerView.setNestedScrollingEnabled(false);

        // add divider item decorator
        mPeopleFeedRecyclerView.addItemDecoration(new PeopleDividerItemDecoration(ContextCompat.getDrawable(getContext(), R.drawable.divider_item_decoration)));
        // Unlike ContactsHideFragment, no data observer invalidates these headers when the cursor
        // changes.
        StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
        mPeopleFeedRecyclerView.addItemDecoration(headersDecor);
        mPeopleFeedRecyclerView.setTag(headersDecor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        // Detaches the adapter from the list before the field is cleared, then releases the bound
        // views.
        mPeopleFeedRecyclerView.setAdapter(null);
        mAdapter = null;
        mUnbinder.unbind();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_hidden_fragment, menu);

        // Both icons get the theme accent color with SRC_ATOP, which tints the drawn pixels and
        // keeps the transparent ones clear.
        menu.findItem(R.id.action_edit).getIcon()
                .setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);

        menu.findItem(R.id.action_add).getIcon()
                .setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_add:
                startActivity(new Intent(getContext(), PeopleToHideActivity.class));
                break;
            case R.id.action_edit:
                // state is the mode before the toggle: leaving pick mode (true) brings back the
                // edit icon, and entering it (false) shows the clear icon. Checked contacts are
                // reset in both directions, and the new icon gets the same accent tint as in
                // onCreateOptionsMenu.
                boolean state = mAdapter.isInPickMode();

                item.setIcon(state ? R.drawable.ic_mode_edit_black_24dp : R.drawable.ic_clear);
                mAdapter.resetCheckedContacts();

                item.getIcon()
                        .setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);

                mAdapter.setIsInPickMode(!state);
                break;
        }

        // Returns the superclass result even for the two items handled above.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Calls the same ContactsDbUtils.hideContact as ContactsHideFragment, but with false to clear
     * the hidden state. Work runs on the io scheduler and results arrive on the main thread.
     * Success and error statuses are only logged at debug level, and onComplete sets the reset
     * flag once per contact.
     */
    private void unhideContact(String id) {
        // Asynchronously unhide contact with given id
        mDisposable.add(ContactsDbUtils.hideContact(getContext(), id, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                   @Override
                   public void onNext(@NonNull RequestStatus requestStatus) {
                       if (requestStatus.getRequestSuccess() != null) {
                           Log.d(TAG, "Success: " + requestStatus.getRequestSuccess().getContactId());
                       } else if (requestStatus.getError() != null) {
                           // an error has occurred
                           Log.d(TAG, "Error: " + requestStatus.getError().getMessage());
                       }
                   }

                   @Override
                   public void onError(@NonNull Throwable e) {
                       e.printStackTrace();
                   }

                   @Override
                   public void onComplete() {
                       AppConfigManager.RESET_CONTACT_DATA(true);
                   }
               }
               )
        );
    }

    /**
     * Deletes locally first, then remotely. The provider row and the email and phone rows are
     * removed by the local id, that id is recorded with addDeletedContact, and the server request
     * uses the separate API contact id. The local rows are already gone whatever the server
     * answers.
     */
    public void deleteContact(ContactDetail contactItem) {
        // local contact delete
        getContext().getContentResolver().delete(ContactsContentProvider.PEOPLE_CONTENT_URI, "_id = " + String.valueOf(contactItem.getId()), null);
        ContactsDbHelper.addDeletedContact(String.valueOf(contactItem.getId()));
        // The email and phone tables are cleared through the writable database directly rather
        // than through the content provider.
        SQLiteDatabase db = ContactsDbHelper.getDatabase().getWritableDatabase();
        // delete all additional data of a contact
        db.delete("jt_persons_email", "_id = " + String.valueOf(contactItem.getId()), null);
        db.delete("jt_persons_phone", "_id = " + String.valueOf(contactItem.getId()), null);

        // remote contact delete
        mDisposable.add(App.getApiManager().getApiService().deleteContact(String.valueOf(contactItem.getApiContactId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(new DisposableObserver<RequestStatus>() {
                    @Override
                    public void onNext(@NonNull RequestStatus requestStatus) {
                        Log.d(TAG, requestStatus.toString());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        AppConfigManager.RESET_CONTACT_DATA(true);
                    }
                })
        );
    }
}
