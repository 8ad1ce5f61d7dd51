/*
 * Drives the people screen from the local people store through a CursorLoader: the tab, the
 * trimmed search text and the user's sort column become the query, and each finished load is
 * turned into ContactDetail objects for ContactsRecyclerAdapter. updateState decides, from the
 * sync flags in AppConfigManager and the contacts permission, whether the sync choice, the
 * permission screen or the list is shown; it runs again on resume and after every choice or
 * permission result. startSync hands the work to ContactsSyncService and keeps the refresh spinner
 * up until a load the fragment did not ask for arrives, or the timeout fires. In picker mode a
 * tapped contact ends the host activity with a result instead of opening its details.
 */
package com.renlenor.mybuilder.features.people_feed;

import android.Manifest;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.SubscribableFragment;
import com.renlenor.mybuilder.data.database.ContactsContentProvider;
import com.renlenor.mybuilder.data.database.ContactsDbHelper;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.ContactDetail;
import com.renlenor.mybuilder.data.services.ContactsSyncService;
import com.renlenor.mybuilder.features.contacts.ContactDetailActivity;
import com.renlenor.mybuilder.features.contacts.ContactDetailFragment;
import com.renlenor.mybuilder.features.contacts.presenters.ContactDetailPresenter;
import com.renlenor.mybuilder.features.drips_campaign.ContactDetailItem;
import com.renlenor.mybuilder.features.drips_campaign.ContactDetailsDialog;
import com.renlenor.mybuilder.features.people_feed.adapters.ContactsRecyclerAdapter;
import com.renlenor.mybuilder.features.profile.ProfileActivity;
import com.renlenor.mybuilder.features.swipe_contacts.SwipePeopleTutorialActivity;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.PeopleDividerItemDecoration;
import com.renlenor.mybuilder.utils.ContactsDbUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The people tab: the contacts of the local people store (hidden and company-only ones left out)
 * in the user's name order with sticky letter headers, filtered by the All / Hot / Cold tabs and
 * by the search box.
 *
 * Until the user has chosen how contacts are synced it shows the three choices (all device
 * contacts, selected ones, none); syncing all needs the contacts permission, and without it the
 * permission screen is shown. Pulling the list runs a sync through ContactsSyncService. While only
 * selected contacts are synced, a "sync all" row heads the list.
 *
 * Started with ARGS_PICKER (by ContactsActivity) it is a contact picker instead: a tapped contact
 * is returned to the calling activity as RESULT_CONTACT, with the email (ARGS_CONTACT_EMAIL)
 * and/or phone (ARGS_CONTACT_SMS) the user picked as RESULT_CONTACT_DETAIL.
 */
public class ContactsFragment extends SubscribableFragment implements LoaderManager.LoaderCallbacks<Cursor>,
        OnContactClickedListener, SwipeRefreshLayout.OnRefreshListener, TabLayout.OnTabSelectedListener,
        ContactDetailsDialog.OnContactDetailSelected {

    /**
     * Boolean argument keys read once in onCreate; ARGS_CONTACT_EMAIL and ARGS_CONTACT_SMS only
     * take effect when ARGS_PICKER is true.
     */
    public static final String ARGS_PICKER = "args_picker_flag";
    public static final String ARGS_CONTACT_EMAIL = "args_contact_email";
    public static final String ARGS_CONTACT_SMS = "args_contact_sms";

    /**
     * Result extras of the picker: the chosen ContactDetail, and the email or phone picked for it
     * (the key is the one AddCampaignFragment reads).
     */
    public static final String RESULT_CONTACT = "args_contact";
    public static final String RESULT_CONTACT_DETAIL = "args_contact_email";

    /**
     * Tab positions, matching the order in which initTabs adds the tabs; onTabSelected stores the
     * tab position straight into mTab, so the addTab order and these values must stay in step.
     */
    public static final int TAB_ALL = 0;
    public static final int TAB_HOT = 1;
    public static final int TAB_COLD = 2;

    /**
     * Local choice codes from the three confirmation dialogs; chooseSync turns them into the
     * stored AppConfigManager flags and they are kept nowhere else.
     */
    private static final int SYNC_CHOICE_ALL = 0;
    private static final int SYNC_CHOICE_SELECT = 1;
    private static final int SYNC_CHOICE_NONE = 2;

    /**
     * One loader id shared by initLoader and restartLoader, so every restart replaces the same
     * loader instead of adding one.
     */
    private static final int LOADER_PEOPLE = 0;
    private static final String TAG_CONTACT_DETAILS = "contact_details";
    /**
     * Request codes that let onRequestPermissionsResult and onActivityResult recognise their own
     * replies.
     */
    private static final int REQUEST_CONTACTS_PERMISSION = 31;
    private static final int REQUEST_ADD_CONTACT = 10013;
    /**
     * The refresh spinner is stopped by the store change that ends a sync, or after this long.
     */
    private static final long SYNC_SPINNER_TIMEOUT = 60_000;

    @BindView(R.id.people_feed_toolbar)
    Toolbar mPeopleFeedToolbar;
    /**
     * The nullable bindings are views only some layouts have; initToolbar and onContactClicked
     * test them for null to tell the layouts apart.
     */
    @Nullable
    @BindView(R.id.contacts_app_bar)
    AppBarLayout mContactsAppBar;
    @Nullable
    @BindView(R.id.contacts_toolbar)
    Toolbar mContactsToolbar;
    @BindView(R.id.people_feed_recycler_view)
    RecyclerView mPeopleFeedRecyclerView;
    @BindView(R.id.people_feed_empty)
    View mEmptyView;
    @BindView(R.id.people_feed_search_empty)
    View searchEmptyView;
    @BindView(R.id.people_feed_filter_empty)
    View filterEmptyView;
    @BindView(R.id.people_feed_tab_layout)
    TabLayout mPeopleFeedTabLayout;
    @BindView(R.id.no_people_button)
    Button mNoPeopleButton;
    @BindView(R.id.people_feed_swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Nullable
    @BindView(R.id.contact_details_container)
    FrameLayout mContactContainer;
    @BindView(R.id.permissions_required)
    View permissionsRequired;
    @BindView(R.id.permissions_required_no_people_button)
    View permissionsRequiredButton;
    @BindView(R.id.select_sync_layout)
    View selectSyncLayout;
    @BindView(R.id.permissions_required_title)
    TextView permissionsRequiredTitle;
    @BindView(R.id.permissions_required_subtitle)
    TextView permissionsRequiredSubTitle;
    @BindView(R.id.contacts_sync_progress_layout)
    View progressLayout;
    @BindView(R.id.filter_progress)
    ProgressBar progressFilterLayout;
    @BindView(R.id.filter_background)
    View filterBackground;
    @BindView(R.id.learn_more_layout)
    View learnMoreLayout;
    @BindView(com.kyani.kyanipro.R.id.sync_all)
    View syncAll;
    @BindView(R.id.select_sync)
    com.renlenor.mybuilder.ui.widgets.TapMaterialButton syncSelect;
    @BindView(R.id.block_sync)
    View syncNone;
    @BindView(R.id.bSubscribe)
    View subscribeCardView;
    @BindView(R.id.rlSubscribeContainer)
    View subscribeContainer;
    @BindView(R.id.add)
    View menuAdd;
    @BindView(R.id.swipe)
    View menuSwipe;
    @BindView(R.id.menu_item_search)
    SearchView menuSearch;
    @BindView(butterknife.R.id.title)
    View menuTitle;
    @BindView(com.kyani.kyanipro.R.id.bProfile)
    ImageView bProfile;

    /**
     * Doubles as a flag that the views exist: updateState and onLoadFinished return early while it
     * is null, that is before onCreateView and after onDestroyView.
     */
    private Unbinder mUnbinder;
    private ContactsRecyclerAdapter mAdapter;
    private StickyRecyclerHeadersDecoration mHeadersDecoration;
    /**
     * Holds the add-contact work, so onDestroyView can drop it before its result reaches views
     * that are gone.
     */
    private final CompositeDisposable mDisposable = new CompositeDisposable();

    private boolean mPicker;
    private boolean mPickEmail;
    private boolean mPickSms;

    /**
     * Current filter and trimmed search text; onCreateLoader reads both, so they must be set
     * before reloadList restarts the loader.
     */
    private int mTab = TAB_ALL;
    private String mQuery = "";
    /**
     * Set when this fragment restarts the loader itself (filter, search, refresh of the list), so
     * that onLoadFinished can tell those loads from the ones a change of the store causes.
     */
    private boolean mOwnReload;
    /**
     * True from a successful startService until stopSyncSpinner; while true, an empty list shows
     * the syncing progress instead of the no-contacts message.
     */
    private boolean mSyncRunning;
    /**
     * Lets onPermissionsRequiredClick tell "never asked yet" from "don't ask again", since
     * shouldShowRequestPermissionRationale is false in both cases.
     */
    private boolean mPermissionAsked;
    /**
     * A single Runnable instance, so removeCallbacks finds and cancels the pending timeout before
     * a new one is posted.
     */
    private final Runnable mSyncTimeout = this::stopSyncSpinner;

    public static ContactsFragment newInstance() {
        ContactsFragment fragment = new ContactsFragment();
        // An empty Bundle still gives onCreate arguments to read, so all three flags come out
        // false and the fragment is the normal people tab.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * The picker, configured by ARGS_PICKER, ARGS_CONTACT_EMAIL and ARGS_CONTACT_SMS.
     */
    public static ContactsFragment newInstance(Bundle args) {
        ContactsFragment fragment = new ContactsFragment();
        // Copies the caller's bundle, so changes the caller makes to it later do not reach this
        // fragment.
        fragment.setArguments(args != null ? new Bundle(args) : new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Read here, before any view exists, so initToolbar and updateState already know
            // whether they are building the picker.
            mPicker = args.getBoolean(ARGS_PICKER, false);
            mPickEmail = args.getBoolean(ARGS_CONTACT_EMAIL, false);
            mPickSms = args.getBoolean(ARGS_CONTACT_SMS, false);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_contacts, container, false);
        // From here on every bound view exists; the init methods below depend on that.
        mUnbinder = ButterKnife.bind(this, root);

        initToolbar();
        initTabs();
        initList();
        initSyncChoices();

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor(ThemeManager.ACCENT_COLOR()));
        permissionsRequiredButton.setOnClickListener(v -> onPermissionsRequiredClick());
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the first load as the fragment's own, so onLoadFinished does not take it for the
        // store change that ends a sync.
        mOwnReload = true;
        LoaderManager.getInstance(this).initLoader(LOADER_PEOPLE, null, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mPicker) {
            initAvatarPhoto(bProfile);
        } else if (subscribeContainer != null) {
            subscribeContainer.setVisibility(View.GONE);
        }
        // The user may have granted the permission or changed the sync type elsewhere.
        updateState();
    }

    private void initToolbar() {
        mPeopleFeedToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());

        // menuTitle, menuAdd and menuSwipe are bound as plain Views, so each is only styled when
        // the layout gives it the expected widget type.
        if (menuTitle instanceof TextView) {
            ((TextView) menuTitle).setTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
            ((TextView) menuTitle).setText(LocalizationManager.translate(getString(mPicker
                    ? R.string.people_select_contact : R.string.people)));
        }
        if (menuAdd instanceof ImageView) {
            ((ImageView) menuAdd).setColorFilter(accent, PorterDuff.Mode.SRC_ATOP);
        }
        if (menuSwipe instanceof ImageView) {
            ((ImageView) menuSwipe).setColorFilter(accent, PorterDuff.Mode.SRC_ATOP);
        }

        menuSearch.setQueryHint(LocalizationManager.translate(getString(R.string.search)));
        menuSearch.setOnSearchClickListener(v -> menuTitle.setVisibility(View.GONE));
        // Opening the search hides the title and closing brings it back; returning false lets the
        // SearchView also run its own collapse.
        menuSearch.setOnCloseListener(() -> {
            menuTitle.setVisibility(View.VISIBLE);
            return false;
        });
        menuSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting only hides the keyboard, because the list was already filtered as
                // each character was typed.
                menuSearch.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Trimming and comparing with mQuery keep the loader from restarting on spaces or
                // on an unchanged query: typing "ann " after "ann" gives "ann" again and reloads
                // nothing.
                String query = newText == null ? "" : newText.trim();
                if (!query.equals(mQuery)) {
                    mQuery = query;
                    reloadList(true);
                }
                return true;
            }
        });

        // In the picker the profile, add and swipe actions give way to a back arrow tinted with
        // the accent colour, which returns to the calling screen.
        if (mPicker) {
            bProfile.setVisibility(View.GONE);
            menuAdd.setVisibility(View.GONE);
            menuSwipe.setVisibility(View.GONE);
            mPeopleFeedToolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
            if (mPeopleFeedToolbar.getNavigationIcon() != null) {
                mPeopleFeedToolbar.getNavigationIcon().setColorFilter(accent, PorterDuff.Mode.SRC_ATOP);
            }
            mPeopleFeedToolbar.setNavigationOnClickListener(v -> {
                if (getActivity() != null) getActivity().onBackPressed();
            });
        }
        // A layout with its own contacts app bar (the tablet one) shows the header there.
        if (mContactsToolbar != null) {
            mContactsToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
            mContactsToolbar.setTitleTextColor(Color.parseColor(ThemeManager.CATEGORY_TEXT()));
            mContactsToolbar.setTitle(LocalizationManager.translate(getString(R.string.contact_title)));
        }
        if (mContactsAppBar != null) {
            mContactsAppBar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        }
    }

    private void initTabs() {
        mPeopleFeedTabLayout.addTab(mPeopleFeedTabLayout.newTab().setText(LocalizationManager.translate(getString(R.string.people_tab_all))));
        mPeopleFeedTabLayout.addTab(mPeopleFeedTabLayout.newTab().setText(LocalizationManager.translate(getString(R.string.people_tab_hot))));
        mPeopleFeedTabLayout.addTab(mPeopleFeedTabLayout.newTab().setText(LocalizationManager.translate(getString(R.string.people_tab_cold))));
        int accent = Color.parseColor(ThemeManager.ACCENT_COLOR());
        mPeopleFeedTabLayout.setSelectedTabIndicatorColor(accent);
        mPeopleFeedTabLayout.setTabTextColors(Color.parseColor(ThemeManager.CATEGORY_TEXT()), accent);
        mPeopleFeedTabLayout.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
        mPeopleFeedTabLayout.addOnTabSelectedListener(this);
    }

    private void initList() {
        mPeopleFeedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ContactsRecyclerAdapter(requireContext(), this);
        mAdapter.setSyncAllListener(v -> onSyncAllRowClick());
        mPeopleFeedRecyclerView.setAdapter(mAdapter);

        mPeopleFeedRecyclerView.addItemDecoration(new PeopleDividerItemDecoration(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_item_decoration)));
        // The sticky header decoration caches its header views; invalidating them on every full
        // data change keeps the letter headers in step with a new list or sort order.
        mHeadersDecoration = new StickyRecyclerHeadersDecoration(mAdapter);
        mPeopleFeedRecyclerView.addItemDecoration(mHeadersDecoration);
        mPeopleFeedRecyclerView.setTag(mHeadersDecoration);
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                mHeadersDecoration.invalidateHeaders();
            }
        });
    }

    private void initSyncChoices() {
        // Each choice passes through a confirmation dialog; only the positive button reaches
        // chooseSync, so any other way of closing it leaves the sync undecided.
        syncAll.setOnClickListener(v -> ConfirmationDialog.confirmContactsAll(requireContext(), (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) chooseSync(SYNC_CHOICE_ALL);
        }).show());
        syncSelect.setOnClickListener(v -> ConfirmationDialog.confirmContactsSelect(requireContext(), (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) chooseSync(SYNC_CHOICE_SELECT);
        }).show());
        syncNone.setOnClickListener(v -> ConfirmationDialog.confirmContactsNone(requireContext(), (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) chooseSync(SYNC_CHOICE_NONE);
        }).show());
        // Only the positive button records the agreement; the dialog changes nothing on screen.
        learnMoreLayout.setOnClickListener(v -> ConfirmationDialog.contactsDataPrivacy(requireContext(), (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                AppConfigManager.getInstance().setContactsDataPolicyAgreed(true);
            }
        }).show());
    }

    /**
     * Stores the sync choice and starts the first sync: every device contact for "all", only the
     * server's contacts for "select" (device contacts are then added one by one) and "none".
     * "All" and "select" ask for the contacts permission first.
     */
    private void chooseSync(int choice) {
        AppConfigManager config = AppConfigManager.getInstance();
        // The three flags for each choice: "all" stores decided and auto-sync, "none" stores
        // decided and not-now, "select" stores decided with both other flags false.
        config.setContactsSyncDecided(true);
        config.setContactsAutoSync(choice == SYNC_CHOICE_ALL);
        config.setContactsSyncNotNow(choice == SYNC_CHOICE_NONE);

        // "None" starts SYNC_SELECT at once without the permission. For "all" or "select" without
        // the permission the sync waits for onRequestPermissionsResult, which picks the type from
        // the auto-sync flag stored just above.
        if (choice == SYNC_CHOICE_NONE || hasContactsPermission()) {
            startSync(choice == SYNC_CHOICE_ALL ? ContactsSyncService.SYNC_ALL_LONG : ContactsSyncService.SYNC_SELECT);
        } else {
            requestContactsPermission();
        }
        // Runs straight away so the choice screen goes; after "all" without the permission this
        // shows the permission screen until a grant arrives.
        updateState();
    }

    /**
     * The row only exists while the adapter offset is 1 (selected-contacts mode with the
     * permission); confirming switches to auto-sync, starts the long full sync and lets
     * updateState remove the row.
     */
    private void onSyncAllRowClick() {
        ConfirmationDialog.confirmContactsAll(requireContext(), (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                AppConfigManager.getInstance().setContactsAutoSync(true);
                startSync(ContactsSyncService.SYNC_ALL_LONG);
                updateState();
            }
        }).show();
    }

    private void onPermissionsRequiredClick() {
        // Once the system stops asking ("don't ask again"), only the app settings can grant it.
        if (mPermissionAsked && !shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
            ConfirmationDialog.contactsPermissionsNeverRationale(requireContext(), (dialog, which) -> {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Opens this app's page in the system settings, addressed by its package name.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().getPackageName(), null));
                    startActivity(intent);
                }
            }).show();
        } else {
            requestContactsPermission();
        }
    }

    private boolean hasContactsPermission() {
        // A detached fragment has no context and so counts as lacking the permission.
        return getContext() != null && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CONTACTS)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestContactsPermission() {
        mPermissionAsked = true;
        // Read and write are requested together; the result handler only checks the first entry,
        // READ_CONTACTS.
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS},
                REQUEST_CONTACTS_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CONTACTS_PERMISSION) return;

        // The stored auto-sync flag, not whatever led to the request, picks the sync type, so this
        // one handler serves chooseSync, the permission screen and the no-people button alike.
        boolean autoSync = AppConfigManager.getInstance().isContactsAutoSync();
        // An empty grantResults array, as when the request is interrupted, is treated as a denial.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startSync(autoSync ? ContactsSyncService.SYNC_ALL_LONG : ContactsSyncService.SYNC_SELECT);
        } else {
            ConfirmationDialog.contactsPermissionsRationale(requireContext()).show();
            // The server's contacts can be shown without the permission.
            if (!autoSync) startSync(ContactsSyncService.SYNC_SELECT);
        }
        updateState();
    }

    /**
     * Asks ContactsSyncService for a sync of the given type and shows the refresh spinner until
     * the people store reports a change.
     */
    private void startSync(int syncType) {
        Context context = getContext();
        // Detached: no sync is started and the spinner is left alone.
        if (context == null) return;
        Intent intent = new Intent(context, ContactsSyncService.class);
        intent.putExtra(ContactsSyncService.SYNC_TYPE, syncType);
        // startService throws IllegalStateException when the app may not start services from the
        // background; then the spinner is not shown and mSyncRunning keeps its old value.
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            // Background start not allowed; the scheduled sync job will run it.
            e.printStackTrace();
            return;
        }
        mSyncRunning = true;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
            // Removing before posting restarts the timer on each sync: two syncs 10 seconds apart
            // leave a single timeout, 60 seconds after the second.
            mSwipeRefreshLayout.removeCallbacks(mSyncTimeout);
            mSwipeRefreshLayout.postDelayed(mSyncTimeout, SYNC_SPINNER_TIMEOUT);
        }
    }

    private void stopSyncSpinner() {
        // Reached from the timeout and from a store change during a sync; re-checking the empty
        // views turns the syncing progress into the no-contacts message when the list is still
        // empty.
        mSyncRunning = false;
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.removeCallbacks(mSyncTimeout);
            mSwipeRefreshLayout.setRefreshing(false);
        }
        updateEmptyViews();
    }

    @Override
    public void onRefresh() {
        AppConfigManager config = AppConfigManager.getInstance();
        // Before a sync choice the list sits behind the choice screen, so a pull only stops the
        // spinner; the picker skips this check.
        if (!mPicker && !config.isContactsSyncDecided()) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The quick full sync runs only with auto-sync on and the permission granted; otherwise
        // the selected set is synced, for example with auto-sync on but the permission since
        // revoked.
        startSync(hasContactsPermission() && config.isContactsAutoSync()
                ? ContactsSyncService.SYNC_ALL_QUICK : ContactsSyncService.SYNC_SELECT);
    }

    /**
     * Shows the sync choice, the permission screen or the list, as the sync settings and the
     * permission require.
     */
    private void updateState() {
        // Also called from callbacks such as onRequestPermissionsResult and onResume, so it
        // returns while the views are not bound.
        if (mUnbinder == null || mSwipeRefreshLayout == null) return;
        AppConfigManager config = AppConfigManager.getInstance();
        boolean granted = hasContactsPermission();

        // The picker never shows the choice or permission screens; it always reaches the list.
        if (!mPicker && !config.isContactsSyncDecided()) {
            showOnly(selectSyncLayout);
            return;
        }
        if (!mPicker && config.isContactsAutoSync() && !granted) {
            permissionsRequiredTitle.setText(LocalizationManager.translate(getString(R.string.permissions_required)));
            permissionsRequiredSubTitle.setText(LocalizationManager.translate(getString(R.string.contacts_permissions)));
            showOnly(permissionsRequired);
            return;
        }
        showOnly(mSwipeRefreshLayout);
        mPeopleFeedTabLayout.setVisibility(View.VISIBLE);

        // Offset 1 reserves the first list row for "sync all", only outside the picker, with the
        // permission and without auto-sync: "select" with permission gives 1, "all" gives 0, and
        // the picker always 0.
        int offset = !mPicker && granted && !config.isContactsAutoSync() ? 1 : 0;
        mAdapter.setOffset(offset);
        updateEmptyViews();
    }

    /**
     * Exactly one of the choice screen, permission screen and list is visible, with the tabs
     * following the list. The empty and progress messages are hidden here because updateEmptyViews
     * returns early while the list is hidden and would leave them showing.
     */
    private void showOnly(View visible) {
        selectSyncLayout.setVisibility(visible == selectSyncLayout ? View.VISIBLE : View.GONE);
        permissionsRequired.setVisibility(visible == permissionsRequired ? View.VISIBLE : View.GONE);
        mSwipeRefreshLayout.setVisibility(visible == mSwipeRefreshLayout ? View.VISIBLE : View.GONE);
        mPeopleFeedTabLayout.setVisibility(visible == mSwipeRefreshLayout ? View.VISIBLE : View.GONE);
        if (visible != mSwipeRefreshLayout) {
            mEmptyView.setVisibility(View.GONE);
            searchEmptyView.setVisibility(View.GONE);
            filterEmptyView.setVisibility(View.GONE);
            progressLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With no contact to show: the search, filter, syncing or no-contacts message, in that order.
     */
    private void updateEmptyViews() {
        // Returns while the list is hidden or the views are gone, so the messages cleared by
        // showOnly stay hidden.
        if (mAdapter == null || mEmptyView == null || mSwipeRefreshLayout.getVisibility() != View.VISIBLE) return;
        boolean empty = mAdapter.getData().isEmpty();
        boolean searching = !TextUtils.isEmpty(mQuery);
        boolean filtering = mTab != TAB_ALL;

        // One message at most, by precedence: search over filter, filter over syncing, syncing
        // over no contacts. An empty Hot tab while searching "bo" shows only the search message.
        searchEmptyView.setVisibility(empty && searching ? View.VISIBLE : View.GONE);
        filterEmptyView.setVisibility(empty && !searching && filtering ? View.VISIBLE : View.GONE);
        progressLayout.setVisibility(empty && !searching && !filtering && mSyncRunning ? View.VISIBLE : View.GONE);
        mEmptyView.setVisibility(empty && !searching && !filtering && !mSyncRunning ? View.VISIBLE : View.GONE);
    }

    private void reloadList(boolean showFilterProgress) {
        // onCreateLoader calls requireContext, which throws once the fragment is detached, so a
        // detached fragment does not restart.
        if (!isAdded()) return;
        // The overlay is hidden again in onLoadFinished; refreshContact passes false, so a plain
        // refresh shows no overlay.
        if (showFilterProgress) {
            progressFilterLayout.setVisibility(View.VISIBLE);
            filterBackground.setVisibility(View.VISIBLE);
        }
        // Set before the restart so the load it causes counts as the fragment's own and does not
        // end a running sync's spinner.
        mOwnReload = true;
        LoaderManager.getInstance(this).restartLoader(LOADER_PEOPLE, null, this);
    }

    /**
     * Reloads the list, e.g. after a contact was hidden or shown again.
     */
    public void refreshContact() {
        reloadList(false);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Every query begins with the hidden-contacts rule negated; tab and search conditions are
        // ANDed onto it.
        StringBuilder selection = new StringBuilder("NOT " + ContactsDbUtils.HIDDEN_RULE_CONTACTS_SELECTION);
        List<String> selectionArgs = new ArrayList<>();

        // Hot and Cold match their folder marker anywhere in the text of the folders column.
        if (mTab == TAB_HOT) {
            selection.append(" AND ( folders LIKE '%").append(ContactsDbHelper.PERSONS_HOT).append("%' )");
        } else if (mTab == TAB_COLD) {
            selection.append(" AND ( folders LIKE '%").append(ContactsDbHelper.PERSONS_COLD).append("%' )");
        }
        if (!TextUtils.isEmpty(mQuery)) {
            // One pattern bound four times, once per column: the query "ann" becomes "%ann%" and
            // matches "Joanne" in full_name or a company containing "ann"; SQLite LIKE ignores
            // ASCII case.
            selection.append(" AND ( full_name LIKE ? OR first_name LIKE ? OR last_name LIKE ? OR org_company LIKE ? )");
            String like = "%" + mQuery + "%";
            for (int i = 0; i < 4; i++) selectionArgs.add(like);
        }

        // Contacts without a value in the sort column go last.
        String sort = UserManager.getPeopleSort();
        // All columns are loaded for ContactDetail(Cursor). With last_name as the sort column,
        // rows whose last_name is '' get key 2 and follow every row with key 1, and each group is
        // ordered by last_name ignoring case.
        return new CursorLoader(requireContext(), ContactsContentProvider.PEOPLE_CONTENT_URI, null,
                selection.toString(), selectionArgs.toArray(new String[0]),
                "CASE WHEN " + sort + " = '' THEN 2 ELSE 1 END," + sort + " COLLATE NOCASE");
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // Loads that arrive after onDestroyView are dropped.
        if (mAdapter == null || mUnbinder == null) return;

        List<ContactDetail> contacts = new ArrayList<>();
        // A null, closed or empty cursor gives an empty list, which clears the adapter.
        if (data != null && !data.isClosed() && data.moveToFirst()) {
            do {
                contacts.add(new ContactDetail(data));
            } while (data.moveToNext());
        }
        // The second argument tells the adapter whether the user sorts by first name.
        mAdapter.setData(contacts, UserManager.SORT_FIRST_NAME.equals(UserManager.getPeopleSort()));

        // Looked up again after every load, so the missing-info markers follow the new list.
        Set<String> missingInfo = ContactsDbUtils.getContactsMissingInfo(ContactsDbHelper.getDatabase().getReadableDatabase());
        mAdapter.setContactsMissingInfo(missingInfo);

        // Hides the overlay reloadList showed, whatever caused this load.
        progressFilterLayout.setVisibility(View.GONE);
        filterBackground.setVisibility(View.GONE);

        // A load this fragment did not ask for comes from a change of the people store, which a
        // running sync makes.
        if (!mOwnReload && mSyncRunning) {
            stopSyncSpinner();
        }
        // Cleared after every delivery so the next unrequested load during a sync is recognised as
        // a store change; an own load during a sync leaves the spinner running.
        mOwnReload = false;
        updateEmptyViews();
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        // The adapter can already be null after onDestroyView; otherwise it is emptied before the
        // old cursor goes away.
        if (mAdapter != null) {
            mAdapter.setData(new ArrayList<>(), true);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab position is used as TAB_ALL, TAB_HOT or TAB_COLD directly.
        mTab = tab.getPosition();
        reloadList(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        // Reselecting a tab scrolls to the top without reloading.
        mPeopleFeedRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onContactClicked(String id) {
        if (id == null) return;
        // In the picker a tap only returns the contact; no detail screen opens.
        if (mPicker) {
            pickContact(id);
            return;
        }
        // A layout with a detail pane (tablet) shows the contact beside the list.
        if (mContactContainer != null) {
            // Replaces whatever detail fragment was there, so the pane shows one contact at a
            // time.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.contact_details_container, ContactDetailFragment.newInstance(id))
                    .commit();
            return;
        }
        Activity activity = getActivity();
        // A host activity that implements OnFragmentInteractionListener handles the selection; any
        // other opens ContactDetailActivity.
        if (activity instanceof OnFragmentInteractionListener) {
            ((OnFragmentInteractionListener) activity).onContactSelected(id);
        } else if (activity != null) {
            ContactDetailActivity.openDetailedContactWithInnerId(activity, id);
        }
    }

    /**
     * Returns the contact to the calling activity. When an email and/or phone is wanted, the
     * contact's one value is returned with it, or the user chooses among several.
     */
    private void pickContact(String id) {
        // Reloads the contact from the store by id; when it is not found an error toast appears
        // and the picker stays open.
        final ContactDetail contact = ContactsDbHelper.getContactById(id);
        if (contact == null) {
            Toast.makeText(getContext(), LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
            return;
        }
        // With neither email nor phone wanted, the contact alone is returned and
        // RESULT_CONTACT_DETAIL is left out.
        if (!mPickEmail && !mPickSms) {
            finishWithContact(contact, null);
            return;
        }

        // With no matching value the picker stays open with a message: email only gives no-email,
        // phone only gives no-phone, both give no-email-or-phone.
        List<ContactDetailItem> details = ContactDetailsDialog.getDetails(contact, mPickEmail, mPickSms);
        if (details.isEmpty()) {
            new AlertDialog.Builder(requireContext())
                    .setTitle(contact.getFullName())
                    .setMessage(LocalizationManager.translate(getString(mPickEmail && !mPickSms
                            ? R.string.people_picker_no_email
                            : mPickSms && !mPickEmail ? R.string.people_picker_no_phone
                            : R.string.people_picker_no_email_phone)))
                    .setPositiveButton(LocalizationManager.translate(getString(R.string.okay)), null)
                    .show();
        } else if (details.size() == 1) {
            // A single matching value is returned without asking the user.
            finishWithContact(contact, details.get(0).getItem());
        } else {
            // Several values: the dialog reports the user's choice back through
            // onContactDetailSelected.
            ContactDetailsDialog.newInstance(contact, mPickEmail, mPickSms)
                    .show(getChildFragmentManager(), TAG_CONTACT_DETAILS);
        }
    }

    @Override
    public void onContactDetailSelected(ContactDetail contact, ContactDetailItem item) {
        finishWithContact(contact, item.getItem());
    }

    /**
     * Detached: nothing is returned. The detail extra is only added when a value was picked.
     */
    private void finishWithContact(ContactDetail contact, String detail) {
        Activity activity = getActivity();
        if (activity == null) return;
        Intent data = new Intent();
        data.putExtra(RESULT_CONTACT, contact);
        if (detail != null) data.putExtra(RESULT_CONTACT_DETAIL, detail);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    @OnClick(R.id.no_people_button)
    public void onNoPeopleClick(View view) {
        // With the permission the sync type follows the auto-sync flag as in
        // onRequestPermissionsResult; without it the request is made and that handler starts the
        // sync.
        if (hasContactsPermission()) {
            startSync(AppConfigManager.getInstance().isContactsAutoSync()
                    ? ContactsSyncService.SYNC_ALL_LONG : ContactsSyncService.SYNC_SELECT);
        } else {
            requestContactsPermission();
        }
    }

    /**
     * Opens the device's new-contact screen; the saved contact is then added to the people store
     * and to the server.
     */
    @OnClick(R.id.add)
    public void onMenuAddClick(View view) {
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        // Asks the contacts editor to return to this screen after saving, instead of showing the
        // saved contact.
        intent.putExtra("finishActivityOnSaveCompleted", true);
        try {
            // With no app to handle the insert an error toast is shown.
            startActivityForResult(intent, REQUEST_ADD_CONTACT);
        } catch (android.content.ActivityNotFoundException e) {
            Toast.makeText(getContext(), LocalizationManager.translate(getString(R.string.error)), Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.swipe)
    public void onMenuSwipeClick(View view) {
        SwipePeopleTutorialActivity.start(requireContext());
    }

    @OnClick(com.kyani.kyanipro.R.id.bProfile)
    public void onProfileClick() {
        startActivity(new Intent(getActivity(), ProfileActivity.class));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs a returned contact URI and the permission, since the new device contact has to be
        // read.
        if (requestCode == REQUEST_ADD_CONTACT && resultCode == Activity.RESULT_OK
                && data != null && data.getData() != null && hasContactsPermission()) {
            addDeviceContact(data.getData());
        }
    }

    /**
     * Stores the new device contact in the people store and creates it on the server.
     */
    private void addDeviceContact(Uri contactUri) {
        // The application context keeps the background work from holding the fragment's context.
        final Context context = requireContext().getApplicationContext();
        mDisposable.add(Observable.fromCallable(() -> {
                    long deviceId = deviceContactId(context, contactUri);
                    // An id of 0 or below yields an empty list, which skips the server call and
                    // just refreshes.
                    if (deviceId <= 0) return new ArrayList<ContactDetail>();
                    ContactsDbUtils.addContact(context, String.valueOf(deviceId));
                    List<ContactDetail> added = new ArrayList<>();
                    // After ContactsDbUtils.addContact stores the device contact, its row is found
                    // by device_contact_id to get the store id; only the first match is used.
                    try (Cursor cursor = context.getContentResolver().query(ContactsContentProvider.PEOPLE_CONTENT_URI,
                            null, "device_contact_id = ?", new String[]{String.valueOf(deviceId)}, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            ContactDetail contact = ContactsDbHelper.getContactById(cursor.getString(cursor.getColumnIndex("_id")));
                            if (contact != null) added.add(contact);
                        }
                    }
                    return added;
                })
                .flatMap(added -> added.isEmpty() || added.get(0).getApiContactId() != 0
                        ? Observable.just(added)
                        : ContactDetailPresenter.addContactToApi(added.get(0)).map(contact -> added))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(added -> {
                    // Errors are only printed, so on a failure the list is not reloaded.
                    AppConfigManager.RESET_CONTACT_DATA(true);
                    refreshContact();
                }, Throwable::printStackTrace));
    }

    /**
     * The contact id of a device contact URI (a contact or a raw contact one), or -1.
     */
    private static long deviceContactId(Context context, Uri uri) {
        // The first query checks that the URI resolves and reads its id from the first column.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{ContactsContract.Contacts._ID}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // A raw contact's own id is not its contact's id, so for raw-contact URIs
                // CONTACT_ID is read instead; if that finds nothing, the first query's id is
                // returned.
                if (uri.toString().startsWith(ContactsContract.RawContacts.CONTENT_URI.toString())) {
                    try (Cursor raw = context.getContentResolver().query(uri,
                            new String[]{ContactsContract.RawContacts.CONTACT_ID}, null, null, null)) {
                        if (raw != null && raw.moveToFirst()) return raw.getLong(0);
                    }
                }
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            // Query errors are printed and fall through to parsing the URI.
            e.printStackTrace();
        }
        try {
            // Fallback: the numeric last path segment, so a URI ending in /contacts/42 gives 42;
            // any failure gives -1.
            return ContentUris.parseId(uri);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear cancels the add-contact work but keeps the CompositeDisposable usable for a later
        // view.
        mDisposable.clear();
        if (mSwipeRefreshLayout != null) {
            // The pending timeout is removed so it does not run against unbound views.
            mSwipeRefreshLayout.removeCallbacks(mSyncTimeout);
        }
        mPeopleFeedRecyclerView.setAdapter(null);
        // A null adapter makes updateEmptyViews and onLoaderReset do nothing until a new view
        // exists.
        mAdapter = null;
        mUnbinder.unbind();
        // Null marks the views as gone for updateState and onLoadFinished.
        mUnbinder = null;
    }
}
