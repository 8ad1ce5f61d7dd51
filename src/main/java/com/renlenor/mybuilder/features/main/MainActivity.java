/*
 * Hosts the app's main tabbed screen: a ViewPager whose page contents MainPagerAdapter can swap,
 * kept in step with a custom bottom navigation bar. Page changes come from several inputs:
 * bottom-bar clicks, local broadcasts keyed by the BROADCAST extra, LiveData clicks from
 * LearnViewModel and SettingsViewModel, deep-link intents and activity results. onCreate first
 * runs the presenter's startup checks. It then builds the view models, the receiver, the audio
 * player and OAuth, and only then the pager, the tabs and the deep-link handling, because the tabs
 * and deep links need the adapter. Billing connects last, reports each purchased subscription to
 * the backend, acknowledges it, then asks the presenter to refresh tabs. onDestroy releases the
 * OAuth manager, the receiver, the player, the presenter link and any pending network calls.
 */
package com.renlenor.mybuilder.features.main;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.cast.framework.CastContext;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.PushMessagesManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.data.remote.AssetSection;
import com.renlenor.mybuilder.data.remote.DynamicTab;
import com.renlenor.mybuilder.features.account_settings.UserChangeNamePasswordFragment;
import com.renlenor.mybuilder.features.app_launch.SplashScreenActivity;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailFragment;
import com.renlenor.mybuilder.features.audio_player.MiniAudioPlayer;
import com.renlenor.mybuilder.features.contacts.ContactDetailActivity;
import com.renlenor.mybuilder.features.downline_reporting.OauthManager;
import com.renlenor.mybuilder.features.hidden_people.HiddenContactsFragment;
import com.renlenor.mybuilder.features.learn.CourseListFragment;
import com.renlenor.mybuilder.features.learn.LearnViewModel;
import com.renlenor.mybuilder.features.learn.LessonDetailFragment;
import com.renlenor.mybuilder.features.learn.LessonsListFragment;
import com.renlenor.mybuilder.features.learn.models.Lesson;
import com.renlenor.mybuilder.features.main.adapters.MainPagerAdapter;
import com.renlenor.mybuilder.features.main.contracts.MainContract;
import com.renlenor.mybuilder.features.main.presenters.MainPresenter;
import com.renlenor.mybuilder.features.news_feed.AnnouncementDetailActivity;
import com.renlenor.mybuilder.features.people_feed.ContactsFragment;
import com.renlenor.mybuilder.features.people_feed.OnFragmentInteractionListener;
import com.renlenor.mybuilder.features.settings.CompanyPoliciesFragment;
import com.renlenor.mybuilder.features.settings.ContactsSyncTypeFragment;
import com.renlenor.mybuilder.features.settings.DeleteContactsConfirmationFragment;
import com.renlenor.mybuilder.features.settings.DeleteContactsFragment;
import com.renlenor.mybuilder.features.settings.HiddenVsDeleteFragment;
import com.renlenor.mybuilder.features.settings.LeadCaptureFragment;
import com.renlenor.mybuilder.features.settings.SettingsFragment;
import com.renlenor.mybuilder.features.settings.SocialNetworksFragment;
import com.renlenor.mybuilder.features.settings.TimeZonesPreferenceFragment;
import com.renlenor.mybuilder.features.settings.WrapperFragment;
import com.renlenor.mybuilder.features.settings.viewholders.SettingsViewModel;
import com.renlenor.mybuilder.features.subscribe.models.PurchaseResponse;
import com.renlenor.mybuilder.features.terms_conditions.AcceptPolicyActivity;
import com.renlenor.mybuilder.features.terms_conditions.PolicyFragment;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.features.view_all.ViewAllAssetsFragment;
import com.renlenor.mybuilder.features.view_all.ViewAllFilterFragment;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.ClipOutlineProvider;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.widgets.BottomNavigation.BottomNavigationItem;
import com.renlenor.mybuilder.ui.widgets.BottomNavigation.BottomNavigationView;
import com.renlenor.mybuilder.ui.widgets.BottomNavigation.OnBottomNavigationItemClickListener;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * MainPresenter reports its check results through the MainContract.View methods below, such as
 * showUpdateVersion and showMaintenance. The billing client is built with setListener(this), so
 * new purchases arrive in onPurchasesUpdated.
 */
public class MainActivity extends BaseActivity implements OnFragmentInteractionListener, com.renlenor.mybuilder.interfaces.OnFragmentInteractionListener, ItemClickListener.OnSimpleClickListener, MainActivityInteractionListener, MainContract.View, PurchasesUpdatedListener {


    public static final String PREFERENCES = "AppPreferences";
    public static final String CONFIG = "AppConfig";
    public static final String USER_PREFERENCES = "UserPreferences";
    /**
     * USER_SETTINGS is the preference file watched for the feed badge between onStart and onStop.
     */
    public static final String USER_SETTINGS = "UserSettings";

    /**
     * BROADCAST is the extra whose value selects an action in mMessageReceiver. Senders must use
     * the APPLICATION_BROADCAST action, because that is the receiver's only filter.
     */
    public static final String BROADCAST = "broadcast-key";
    public static final String APPLICATION_BROADCAST = "application-broadcast";
    public static final String BROADCAST_ACCESS_TOKEN = "access_token_broadcast";
    public static final String BROADCAST_LEAD_CAPTURE = "edit-lead-capture";
    public static final String BROADCAST_SOCIAL_NETWORKS = "edit-social-networks";
    public static final String BROADCAST_SHARE_PREFERENCES = "view-share-setup";
    public static final String BROADCAST_ACCOUNT_PREFERENCES = "view-account-preferences";
    public static final String BROADCAST_LOCALIZATION_PREFERENCES = "view-localization-preferences";
    public static final String BROADCAST_LOCALIZATION_PREFERENCES_POP = "pop-localization-preferences";
    public static final String BROADCAST_LOCALIZATION_DISPLAY = "view-localization-display";
    public static final String BROADCAST_LOCALIZATION_MARKETS = "view-localization-markets";
    public static final String BROADCAST_LOCALIZATION_MEDIA = "view-localization-media";
    public static final String BROADCAST_PRIVACY_POLICY = "view-privacy-policy";
    public static final String BROADCAST_PRIVACY_POLICY_CLIENT = "policy_client";
    public static final String BROADCAST_TERMS_CONDITIONS_CLIENT = "terms_client";
    public static final String BROADCAST_TERMS_CONDITIONS = "view-terms-conditions";
    public static final String BROADCAST_ASSET_DETAILS = "assets-view";
    public static final String BROADCAST_VIEW_ALL = "view-all";
    public static final String BROADCAST_LOGOUT_ACTION = "action-logout";
    public static final String BROADCAST_TIMEZONE_PREFERENCES_GLOBAL = "view-timezone-preferences-global";
    public static final String SETTINGS_FRAGMENT = "SettingsFragment";
    public static final String BROADCAST_DATA_PROCESSING = "data_processing";
    public static final String BROADCAST_HIDDEN_PEOPLE = "action_hidden_people";
    public static final String DATA_STATE = "dataDisposition";
    public static final String BROADCAST_HIDDEN_VS_DELETE_CONTACTS = "hidden_vs_delete_contacts";
    public static final String BROADCAST_DELETE_CONTACTS = "delete_contacts";
    public static final String BROADCAST_DELETE_CONTACTS_CONFIRMATION = "delete_contacts_confirmation";
    public static final String BROADCAST_LOGOUT_ANON = "user_wants_to_login_from_anon";

    /**
     * Tag of the asset detail fragment placed in second_container; onBackPressed looks it up by
     * this tag to remove it.
     */
    public static final String ASSET_DETAILS_TABLET = "asset_details_tablet";
    public static final String BROADCAST_CONTACTS_SYNC_TYPE = "contacts_sync_type";
    public static final String BROADCAST_CLIENT_POLICIES = "company_policies";

    /**
     * Marker extra added to an intent once its OAuth response has been consumed, so a redelivered
     * intent is not parsed a second time.
     */
    private static final String USED_INTENT = "USED_INTENT";
    public static final String DEEP_QUERY_TAB = "tab";
    /**
     * The value of the "slug" query parameter is passed to getDynamicPosition to choose the tab
     * for a deep link.
     */
    public static final String DEEP_QUERY_DYNAMIC_TAB = "slug";
    public static final String BROADCAST_HIDE_SHOW_CONTACTS = "hide_show_contacts";


    /**
     * The FRAGMENT_* values serve two purposes: as raw pager positions in onPageSelected, and as
     * slot keys for replaceFragment and getDynamicPosition. getDynamicPosition converts a slot to
     * the actual tab position, since tab order can come from server configuration.
     */
    public static final int FRAGMENT_MEDIA = 0;
    public static final int FRAGMENT_CONTACTS = 1;
    public static final int FRAGMENT_NEWS = 2;
    public static final int FRAGMENT_BUSINESS = 3;
    public static final int FRAGMENT_SETTINGS = 4;
    public static final int FRAGMENT_LEARN = 5;
    /**
     * Created in initBilling and used again by queryPurchases and for acknowledgement inside
     * handlePurchase.
     */
    private BillingClient billingClient;
    @BindView(R.id.tabs)
    BottomNavigationView mBottomNavigationView;
    /**
     * The overlay, click container and second container exist only in some layouts, so the code
     * null-checks them. A null flSecondContainer means asset details open inside the media page
     * instead of a side panel.
     */
    @BindView(R.id.second_container_overlay)
    View flSecondContainerOverlay;
    @BindView(R.id.click_container)
    View flClickContainer;
    @BindView(R.id.second_container)
    View flSecondContainer;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;

    @BindView(R.id.mini_player_container)
    View vMiniPlayerContainer;
    MainPresenter mPresenter;
    PushMessagesManager pushMessagesManager;
    private MainPagerAdapter mPagerAdapter;
    MiniAudioPlayer mAudioPlayer;
    private LearnViewModel mLearnViewModel;
    private SettingsViewModel mSettingsViewModel;

    /**
     * Holds the backend purchase calls made in handlePurchase; it is cleared in onDestroy so their
     * callbacks stop after the activity is gone.
     */
    private CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Reacts only to the "feed_badge_number" key. It is registered in onStart and removed in
     * onStop, so changes made while the activity is stopped are picked up by the badge refresh in
     * onResume.
     */
    SharedPreferences.OnSharedPreferenceChangeListener mFeedBadgeNumberChangedListener = (sharedPreferences, key) -> {
        if ("feed_badge_number".equals(key)) {
            updateFeedBadge();
        }
    };
    private OauthManager oauthManager;
    /**
     * Receives in-app local broadcasts and replaces page contents or triggers actions. Unknown
     * keys fall through without effect.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast must carry the BROADCAST extra: switching on a null String throws
            // NullPointerException.
            String broadCastID = intent.getStringExtra(BROADCAST);
            Fragment fragment = null;
            switch (broadCastID) {
                case BROADCAST_SOCIAL_NETWORKS:
                    fragment = SocialNetworksFragment.newInstance();
                    mPagerAdapter.replaceFragment(fragment, FRAGMENT_SETTINGS);
                    break;
                case BROADCAST_LEAD_CAPTURE:
                    fragment = LeadCaptureFragment.newInstance();
                    mPagerAdapter.replaceFragment(fragment, FRAGMENT_SETTINGS);
                    break;
                case BROADCAST_ASSET_DETAILS:
                    openAssetDetails(intent);
                    break;
                case BROADCAST_VIEW_ALL:
                    // The section is read from the "section_id" extra and shown in the media slot.
                    AssetSection section = intent.getParcelableExtra("section_id");
                    fragment = ViewAllAssetsFragment.showSection(section);
                    mPagerAdapter.replaceFragment(fragment, FRAGMENT_MEDIA);
                    break;
                case BROADCAST_LOGOUT_ACTION:
                    mPresenter.logout();
                    break;
                case BROADCAST_DELETE_CONTACTS_CONFIRMATION:
                    fragment = DeleteContactsConfirmationFragment.newInstance();
                    mPagerAdapter.replaceFragment(fragment, FRAGMENT_SETTINGS);
                    break;
                case BROADCAST_ACCESS_TOKEN:
                    oauthManager.requestOauthLogin(MainActivity.class);
                    break;
                // The contact list is refreshed only when the page currently on screen is a
                // ContactsFragment; otherwise the broadcast has no effect.
                case BROADCAST_HIDE_SHOW_CONTACTS:
                    Fragment f = mPagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
                    if (f instanceof ContactsFragment) {
                        ((ContactsFragment) f).refreshContact();
                    }
                    break;
            }
        }
    };

    /**
     * Runs checks that depend on the slug before the page switch, so the tutorial and update
     * checks happen on each tap of those tabs. The feed tap also clears the badge count.
     */
    private final OnBottomNavigationItemClickListener mListener = position -> {
        switch (mPagerAdapter.getSlug(position)) {
            case "tools":
                break;
            case "contacts":
                mPresenter.checkContactsTutorialOrUpdate();
                break;
            case "feed":
                mPresenter.checkNewsTutorial();
                UserManager.setFeedBadgeNumber(0);
                break;
            case "business":
                break;
            case "learn":
                mPresenter.checkLearnTutorial();
                break;
        }
        // Switches without animation; onPageSelected then highlights the matching tab.
        mViewPager.setCurrentItem(position, false);
        if (mAudioPlayer != null) {
            // The mini player is told whether the first page, the media screen, is the one now
            // showing.
            mAudioPlayer.setMediaScreen(position == 0);
        }
    };

    @Override
    public void initOauthLogin(String tokenUri) {
        oauthManager.parseOauthToken(tokenUri);
    }

    /**
     * Handles intents delivered to an already running activity. An unused OAuth response is
     * parsed; any other intent is checked as a deep link.
     */
    private void checkIntent(Intent intent) {
        if (intent != null) {
            // The marker is set before parsing, so if the same intent object is checked again it
            // takes the deep-link branch instead.
            if (!intent.hasExtra(USED_INTENT) && intent.hasExtra("net.openid.appauth.AuthorizationResponse")) {
                intent.putExtra(USED_INTENT, true);
                initOauthLogin(intent.getStringExtra("net.openid.appauth.AuthorizationResponse"));
            } else {
                ifIntentIsDeepLinkOpenTab(intent);
            }
        }
    }

    /**
     * Finds the feed tab position through the adapter, because its index depends on the tab
     * configuration. For example, a stored count of 3 shows a badge of 3, while 0 or less hides
     * it.
     */
    private void updateFeedBadge() {
        int number = UserManager.getFeedBadgeNumber();
        int badgeFeedTabPosition = mPagerAdapter.getDynamicPosition(FRAGMENT_NEWS);
        if (number > 0) {
            mBottomNavigationView.showBadge(badgeFeedTabPosition, number);
        } else {
            mBottomNavigationView.hideBadge(badgeFeedTabPosition);
        }
    }

    /**
     * Each of the three observers replaces the learn slot's content. Selecting a path shows the
     * course list, a course shows its lessons, and a lesson shows its detail.
     */
    private void listenLearnClicks() {
        mLearnViewModel.getSelectedPath().observe(this, selectedPath -> {
            if (selectedPath != null) {
                mPagerAdapter.replaceFragment(CourseListFragment.Companion.newInstance(), FRAGMENT_LEARN);
            }
        });

        mLearnViewModel.getSelectedCourse().observe(this, selectedCourse -> {
            if (selectedCourse != null) {
                // When a course's lesson number is 1, the lessons are loaded. If exactly one comes
                // back, it opens straight to that lesson's detail and skips the list.
                if (selectedCourse.getLesson_number() == 1) {
                    mLearnViewModel.getLessons(selectedCourse.getUuid()).observe(this, lessons -> {
                        if (lessons.size() == 1) {
                            Lesson lesson = lessons.get(0);
                            // The lesson is numbered 1 before opening because it is the course's
                            // only entry.
                            lesson.setNumber(1);
                            mLearnViewModel.openLessonDetail(lesson);
                            // Observers are removed after the first single-lesson result, so later
                            // emissions for this course do not open the detail again.
                            mLearnViewModel.getLessons(selectedCourse.getUuid()).removeObservers(this);
                        }
                    });
                } else {
                    mPagerAdapter.replaceFragment(LessonsListFragment.Companion.newInstance(selectedCourse), FRAGMENT_LEARN);
                }
            }
        });

        mLearnViewModel.getSelectedLesson().observe(this, selectedLesson -> {
            if (selectedLesson != null) {
                mPagerAdapter.replaceFragment(LessonDetailFragment.Companion.newInstance(selectedLesson), FRAGMENT_LEARN);
            }
        });
    }

    /**
     * Maps each SettingsClick subtype to the fragment that replaces the settings slot. The checks
     * are independent ifs, and null clicks are ignored.
     */
    private void listenSettingsClicks() {
        mSettingsViewModel.getClick().observe(this, click -> {
            if (click != null) {
                if (click instanceof SettingsViewModel.SettingsClick.AccountPreferencesClick) {
                    mPagerAdapter.replaceFragment(UserChangeNamePasswordFragment.newInstance(), FRAGMENT_SETTINGS);
                }
                if (click instanceof SettingsViewModel.SettingsClick.ContactSyncClick) {
                    mPagerAdapter.replaceFragment(ContactsSyncTypeFragment.Companion.newInstance(), FRAGMENT_SETTINGS);
                }
                if (click instanceof SettingsViewModel.SettingsClick.ClientPoliciesClick) {
                    mPagerAdapter.replaceFragment(CompanyPoliciesFragment.newInstance(), FRAGMENT_SETTINGS);
                }
                if (click instanceof SettingsViewModel.SettingsClick.DataProcessingClick) {
                    // The four policy entries share PolicyFragment with an action bar and differ
                    // only in the POLICY_TYPE passed.
                    mPagerAdapter.replaceFragment(PolicyFragment.newInstanceWithActionbar(PolicyFragment.POLICY_TYPE.DATA_PROCESSING), FRAGMENT_SETTINGS);
                }
                if (click instanceof SettingsViewModel.SettingsClick.PrivacyPolicyClick) {
                    mPagerAdapter.replaceFragment(PolicyFragment.newInstanceWithActionbar(PolicyFragment.POLICY_TYPE.PRIVACY), FRAGMENT_SETTINGS);
                }
                if (click instanceof SettingsViewModel.SettingsClick.PrivacyPolicyClientClick) {
                    mPagerAdapter.replaceFragment(PolicyFragment.newInstanceWithActionbar(PolicyFragment.POLICY_TYPE.PRIVACY_CLIENT), FRAGMENT_SETTINGS);
                }
                if (click instanceof SettingsViewModel.SettingsClick.TermsConditionsClientClick) {
                    mPagerAdapter.replaceFragment(PolicyFragment.newInstanceWithActionbar(PolicyFragment.POLICY_TYPE.TERMS_CLIENT), FRAGMENT_SETTINGS);
                }
                if (click instanceof SettingsViewModel.SettingsClick.TermsConditionsClick) {
                    mPagerAdapter.replaceFragment(PolicyFragment.newInstanceWithActionbar(PolicyFragment.POLICY_TYPE.TERMS), FRAGMENT_SETTINGS);
                }
                if (click instanceof SettingsViewModel.SettingsClick.HiddenPeopleClick) {
                    mPagerAdapter.replaceFragment(HiddenContactsFragment.newInstance(), FRAGMENT_SETTINGS);
                }
                if (click instanceof SettingsViewModel.SettingsClick.HiddenDeleteClick) {
                    mPagerAdapter.replaceFragment(HiddenVsDeleteFragment.newInstance(), FRAGMENT_SETTINGS);
                }
                if (click instanceof SettingsViewModel.SettingsClick.DeleteContactsClick) {
                    mPagerAdapter.replaceFragment(DeleteContactsFragment.newInstance(), FRAGMENT_SETTINGS);
                }
                if (click instanceof SettingsViewModel.SettingsClick.DeleteContactsConfirmationClick) {
                }
                if (click instanceof SettingsViewModel.SettingsClick.TimezoneClick) {
                    mPagerAdapter.replaceFragment(TimeZonesPreferenceFragment.newInstance(), FRAGMENT_SETTINGS);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Views must be bound before anything below touches the bound fields.
        ButterKnife.bind(this);

        pushMessagesManager = new PushMessagesManager();
        pushMessagesManager.init();

        // The presenter is attached before the checks run, because each check reports back through
        // this activity's View methods.
        mPresenter = new MainPresenter(this);
        mPresenter.attachView(this);
        mPresenter.checkMinimumUpdateVersion();
        mPresenter.checkTimeZones();
        mPresenter.updateTranslationsAppConfig();
        mPresenter.checkUpdateVersion();
        mPresenter.checkRequireAcceptConditions();
        mPresenter.checkDeletedContactsSuccess();
        mPresenter.updateBuildVersion();
        mPresenter.checkDefaultUser();


        // Both view models are scoped to this activity, so they survive configuration changes and
        // are shared with any fragment that requests them with this activity.
        mSettingsViewModel = ViewModelProviders.of(this).get(SettingsViewModel.class);
        mLearnViewModel = ViewModelProviders.of(this).get(LearnViewModel.class);
        mLearnViewModel.fetchUserState();
        listenLearnClicks();
        listenSettingsClicks();

        // Registered here and removed only in onDestroy, so broadcasts are still handled while the
        // activity is in the background.
        registerLocalBroadcast();

        // The player starts in media-screen mode because the pager opens on the first page.
        mAudioPlayer = new MiniAudioPlayer(this);
        mAudioPlayer.init(vMiniPlayerContainer);
        mAudioPlayer.setMediaScreen(true);

        oauthManager = new OauthManager(this, this);

        if (ActivityCompat.checkSelfPermission(App.getInstance(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            Uri uri = ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI;
            String ContactID = "123";
            String selection = ContactsContract.Data.CONTACT_ID + " = ?";
            String[] selectionArgs = new String[]{ContactID};
            String sortOrder = null;

            try (Cursor addressCursor = getContentResolver().query(uri, null, selection, selectionArgs, sortOrder)) {

                if (addressCursor == null) {
                    return;
                }

                int formattedAddress = addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS);
                int street = addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET);
                int city = addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY);
                int region = addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.REGION);
                int postCode = addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE);
                int country = addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY);

                int type = addressCursor.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.TYPE);

                while (addressCursor.moveToNext()) {
                    String formattedAddressStr = addressCursor.getString(formattedAddress);
                    String streetStr = addressCursor.getString(street);
                    String cityStr = addressCursor.getString(city);
                    String regionStr = addressCursor.getString(region);
                    String postCodeStr = addressCursor.getString(postCode);
                    String countryStr = addressCursor.getString(country);
                    int typeInt = addressCursor.getInt(type);
                }
            }
        }


        // The pager must exist before initTabs, which selects page 0, and before the deep-link
        // check, which asks the adapter for tab positions.
        initPager();
        initTabs();
        // The launch intent goes straight to deep-link handling. Only intents arriving later
        // through onNewIntent are checked for an OAuth response first.
        ifIntentIsDeepLinkOpenTab(getIntent());

        CastContext.getSharedInstance(this);
        initBilling();
    }


    /**
     * Pending purchases are enabled, and purchase updates go to onPurchasesUpdated. A successful
     * setup queries existing subscriptions; a failed setup or a disconnect shows the billing
     * toast.
     */
    private void initBilling() {
        billingClient = BillingClient.newBuilder(this).enablePendingPurchases().setListener(this).build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryPurchases();
                } else {
                    handleBillingIssues();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                handleBillingIssues();
            }
        });
    }

    /**
     * Reads the subscriptions the billing client already knows about and passes each one to
     * handlePurchase. A null list is skipped.
     */
    private void queryPurchases() {
        Purchase.PurchasesResult purchasesResult = billingClient.queryPurchases(BillingClient.SkuType.SUBS);
        if (purchasesResult.getPurchasesList() != null) {
            for (Purchase purchase : purchasesResult.getPurchasesList()) {
                handlePurchase(purchase);
            }
        }
    }

    /**
     * Only purchases in the PURCHASED state are reported; pending or other states are ignored. The
     * backend call runs on the io scheduler and its result is handled on the main thread.
     */
    private void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            disposable.add(App.getApiManager().getApiService()
                    .purchase(purchase.getSku(), null, "google", purchase.getPurchaseToken())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<PurchaseResponse>() {

                        @Override
                        public void onNext(PurchaseResponse purchaseResponse) {
                            // A non-null success means the backend accepted the purchase. Only
                            // then is an unacknowledged purchase acknowledged, and the presenter
                            // re-checks the tabs with true.
                            if (purchaseResponse.getSuccess() != null) {
                                if (!purchase.isAcknowledged()) {
                                    AcknowledgePurchaseParams.Builder acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                            .setPurchaseToken(purchase.getPurchaseToken());
                                    billingClient.acknowledgePurchase(acknowledgePurchaseParams.build(), new AcknowledgePurchaseResponseListener() {
                                        @Override
                                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {

                                        }
                                    });
                                }

                                mPresenter.checkTabs(true);
                            } else
                                onError(new Exception(purchaseResponse.getError().getMessage()));
                        }

                        @Override
                        public void onError(Throwable e) {
                            Toast.makeText(MainActivity.this, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public void onComplete() {

                        }
                    })
            );
        }
    }

    /**
     * Skipped when the activity is finishing, so no toast appears for a screen that is closing.
     */
    private void handleBillingIssues() {
        if (!isFinishing()) {
            Toast.makeText(this, "There was an issue with the billing service", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only an OK result with a non-null list is processed; other response codes are ignored here.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        }
    }

    /**
     * The asset key is copied into the bundle under both "asset_key" and "myship_asset", and the
     * section is passed through. On phone layouts the details replace the media page; on layouts
     * with a second container they open there as a side panel.
     */
    void openAssetDetails(Intent intent) {
        Bundle detailsBundle = new Bundle();
        String assetKey = intent.getStringExtra("asset_key");
        detailsBundle.putString("asset_key", assetKey);
        detailsBundle.putString("myship_asset", assetKey);
        Parcelable parcelable = intent.getParcelableExtra("section_id");
        detailsBundle.putParcelable("section_id", parcelable);
        if (flSecondContainer == null) {
            mPagerAdapter.replaceFragment(AssetDetailFragment.newInstance(detailsBundle), FRAGMENT_MEDIA);
        } else {
            AssetDetailFragment fragment = AssetDetailFragment.newInstance(detailsBundle);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.second_container, fragment, MainActivity.ASSET_DETAILS_TABLET)
                    .commit();

            // Outline clipping needs API 21 or later, so older devices show the panel without
            // rounded clipping.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                ClipOutlineProvider outlineProvider = new ClipOutlineProvider();
                flSecondContainer.setOutlineProvider(outlineProvider);
                flSecondContainer.setClipToOutline(true);
            }

            // Shows the overlay and makes a tap outside the panel remove the fragment and hide
            // both views. onBackPressed does the same through the fragment's tag.
            if (flClickContainer != null && flSecondContainerOverlay != null) {
                flClickContainer.setVisibility(View.VISIBLE);
                flSecondContainerOverlay.setVisibility(View.VISIBLE);
                flClickContainer.setOnClickListener(view -> {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                    flClickContainer.setVisibility(View.GONE);
                    flSecondContainerOverlay.setVisibility(View.GONE);
                });
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        SharedPreferences preferences = getSharedPreferences(USER_SETTINGS, Context.MODE_PRIVATE);
        preferences.registerOnSharedPreferenceChangeListener(mFeedBadgeNumberChangedListener);
    }

    /**
     * The language check runs before super.onResume. The badge refresh is posted to the view's
     * queue so it runs after the bottom bar has finished its pending work.
     */
    @Override
    protected void onResume() {
        mPresenter.checkResetLanguage();
        super.onResume();
        mBottomNavigationView.post(this::updateFeedBadge);

    }

    @Override
    protected void onStop() {
        super.onStop();
        getSharedPreferences(USER_SETTINGS, Context.MODE_PRIVATE).unregisterOnSharedPreferenceChangeListener(mFeedBadgeNumberChangedListener);
    }

    /**
     * Listens only for the APPLICATION_BROADCAST action; the receiver then chooses an action by
     * the BROADCAST extra.
     */
    public void registerLocalBroadcast() {
        LocalBroadcastManager.getInstance(this).registerReceiver((mMessageReceiver),
                new IntentFilter(APPLICATION_BROADCAST)
        );
    }

    public void unregisterLocalBroadcast() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Intents for the running activity go through checkIntent, so OAuth responses and deep links
     * are both handled without a new launch.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        checkIntent(intent);
    }

    /**
     * Opens the filter screen inside the media slot.
     */
    @Override
    public void onClick() {
        mPagerAdapter.replaceFragment(ViewAllFilterFragment.newInstance(), FRAGMENT_MEDIA);
    }

    /**
     * Acts only on ACTION_VIEW intents. Learn links go to the learn tab, and any other link uses
     * its slug, or "feed" for announcements, to pick the tab.
     */
    private void ifIntentIsDeepLinkOpenTab(Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            if (UserManager.getUsername() == null) {
                Intent intentSplash = new Intent(MainActivity.this, SplashScreenActivity.class);
                startActivity(intentSplash);
                finish();
            }
            Uri deeplinkUrl = intent.getData();
            if (deeplinkUrl != null) {

                // A path containing show-lesson, show-course or show-path selects the learn tab,
                // and LearnViewModel interprets the URI itself. The slug is then ignored.
                if (deeplinkUrl.getPath() != null && (deeplinkUrl.getPath().contains("show-lesson") || deeplinkUrl.getPath().contains("show-course") || deeplinkUrl.getPath().contains("show-path"))) {
                    mViewPager.setCurrentItem(mPagerAdapter.getDynamicPosition(FRAGMENT_LEARN));
                    mLearnViewModel.openFromQuery(deeplinkUrl);
                    return;
                }


                // For example, a link with ?slug=business selects the business tab, unless the
                // announcement branch replaces the label below.
                String label = deeplinkUrl.getQueryParameter(DEEP_QUERY_DYNAMIC_TAB);

                if ("announcement".equals(deeplinkUrl.getQueryParameter("message_type"))) {
                    // Resets the number of notifications counter
                    UserManager.setFeedBadgeNumber(0);
                    String messageId = deeplinkUrl.getQueryParameter("message_id");
                    // An announcement detail screen opens only when message_id is present and
                    // non-empty. The feed tab is selected either way.
                    if (!TextUtils.isEmpty(messageId)) {
                        Intent intentAnn = new Intent(this, AnnouncementDetailActivity.class);
                        intentAnn.putExtra("extra::message_id", messageId);
                        startActivity(intentAnn);
                    }

                    label = "feed";
                }

                mViewPager.setCurrentItem(mPagerAdapter.getDynamicPosition(label));
            }
        }
    }

    /**
     * Wires the click listener and theme colors, then puts both the pager and the bar on the first
     * position, so each tab setup ends on page 0.
     */
    private void initBottomNavBar() {
        mBottomNavigationView.setOnBottomNavigationItemClickListener(mListener);
        mBottomNavigationView.setActiveIconColor(Color.parseColor(ThemeManager.M_ACCENT_COLOR()));
        mBottomNavigationView.setInactiveIconColor(ThemeManager.M_MENU_BAR_COLOR_ANDROID());
        mViewPager.setCurrentItem(0, false);
        mBottomNavigationView.selectTab(0);
    }

    /**
     * Uses the server tab configuration when it has at least one entry. Otherwise it adds six
     * fixed tabs whose order matches the FRAGMENT_* values 0 to 5. The tools tab uses the M_ color
     * variants, and the rest share the menu-bar colors.
     */
    private void initTabs() {
        AppConfigManager appConfigManager = AppConfigManager.getInstance();
        List<DynamicTab> configurationItems = appConfigManager.getTabConfiguration();
        if (configurationItems != null && configurationItems.size() > 0) {
            initTabs(configurationItems);
        } else {
            int primaryColorAndroid = ThemeManager.M_MENU_BAR_COLOR_ANDROID();
            int colorTabs = Color.parseColor(ThemeManager.MENU_BAR_BACKGROUND());
            int primaryTextColor = Color.parseColor(ThemeManager.ACCENT_COLOR());
            int textColor = Color.parseColor(ThemeManager.MENU_BAR_BUTTON());
            // Create items
            mBottomNavigationView.addTab(new BottomNavigationItem(
                    LocalizationManager.translate(getString(R.string.tools)),
                    primaryColorAndroid,
                    R.drawable.ic_bottom_nav_media_selector,
                    Color.parseColor(ThemeManager.M_MENU_BAR_BUTTON()),
                    Color.parseColor(ThemeManager.M_ACCENT_COLOR())));

            mBottomNavigationView.addTab(new BottomNavigationItem(
                    LocalizationManager.translate(getString(R.string.people)),
                    colorTabs,
                    R.drawable.ic_bottom_nav_people_selector,
                    textColor,
                    primaryTextColor));

            mBottomNavigationView.addTab(new BottomNavigationItem(
                    LocalizationManager.translate(getString(R.string.feed)),
                    colorTabs,
                    R.drawable.ic_bottom_nav_feed_selector,
                    textColor,
                    primaryTextColor));

            mBottomNavigationView.addTab(new BottomNavigationItem(
                    LocalizationManager.translate(getString(R.string.business)),
                    colorTabs,
                    R.drawable.ic_bottom_nav_business_selector,
                    textColor,
                    primaryTextColor));

            mBottomNavigationView.addTab(new BottomNavigationItem(
                    LocalizationManager.translate(getString(R.string.settings)),
                    colorTabs,
                    R.drawable.ic_bottom_nav_settings_selector,
                    textColor,
                    primaryTextColor));

            mBottomNavigationView.addTab(new BottomNavigationItem(
                    LocalizationManager.translate(getString(R.string.learn)),
                    colorTabs,
                    R.drawable.ic_bottom_nav_learn_selector,
                    textColor,
                    primaryTextColor));

            initBottomNavBar();
        }
    }

    /**
     * Sorts the configuration list in place by ascending order. Orders 5 and 2 compare as 5 - 2 =
     * 3, so the tab with order 2 comes first. Disabled entries and unknown slugs add no tab, and
     * the tools slug gets the M_ color variants.
     */
    private void initTabs(List<DynamicTab> configurationItems) {

        int primaryColorAndroid = ThemeManager.M_MENU_BAR_COLOR_ANDROID();
        int colorTabs = Color.parseColor(ThemeManager.MENU_BAR_BACKGROUND());
        int primaryTextColor = Color.parseColor(ThemeManager.ACCENT_COLOR());
        int textColor = Color.parseColor(ThemeManager.MENU_BAR_BUTTON());
        Collections.sort(configurationItems, new Comparator<DynamicTab>() {
            @Override
            public int compare(DynamicTab tab1, DynamicTab tab2) {
                return tab1.getOrder() - tab2.getOrder();
            }
        });


        for (int i = 0; i < configurationItems.size(); i++) {
            DynamicTab config = configurationItems.get(i);
            if (!config.getEnabled()) {
                continue;
            }
            BottomNavigationItem navigationItem = null;
            switch (config.getSlug()) {
                case "tools":
                    navigationItem = new BottomNavigationItem(
                            config.getLabel(),
                            primaryColorAndroid,
                            config.getIconUrl(),
                            Color.parseColor(ThemeManager.M_MENU_BAR_BUTTON()),
                            Color.parseColor(ThemeManager.M_ACCENT_COLOR()));
                    break;
                case "learn":
                case "contacts":
                case "business":
                case "settings":
                case "feed":

                    navigationItem = new BottomNavigationItem(
                            config.getLabel(),
                            colorTabs,
                            config.getIconUrl(),
                            textColor,
                            primaryTextColor);
                    break;
            }

            if (navigationItem != null) {
                // addOrReplaceTab is used here, unlike the fixed list, which only adds tabs.
                mBottomNavigationView.addOrReplaceTab(navigationItem);
            }
        }

        initBottomNavBar();
    }

    /**
     * With six pages and an offscreen limit of 5, every page is within 5 of the current one, so no
     * page fragment is destroyed while the user switches tabs.
     */
    private void initPager() {
        mPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.setAdapter(mPagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case FRAGMENT_MEDIA:
                        mBottomNavigationView.selectTab(0);
                        break;
                    case FRAGMENT_CONTACTS:
                        mBottomNavigationView.selectTab(1);
                        break;
                    case FRAGMENT_NEWS:
                        mBottomNavigationView.selectTab(2);
                        break;
                    case FRAGMENT_BUSINESS:
                        mBottomNavigationView.selectTab(3);
                        break;
                    case FRAGMENT_SETTINGS:
                        mBottomNavigationView.selectTab(4);
                        break;
                    case FRAGMENT_LEARN:
                        mBottomNavigationView.selectTab(5);
                        break;
                }
                Fragment f = mPagerAdapter.getRegisteredFragment(position);
                if (f != null && f.isVisible()) {
                    // WrapperFragment pages get onSelectScreen; other fragments have onResume
                    // called directly to refresh them.
                    if (f instanceof WrapperFragment) {
                        ((WrapperFragment) f).onSelectScreen();
                    } else {
                        f.onResume();
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Later delays the reminder through the presenter; update opens the Play Store page for this
     * package.
     */
    @Override
    public void showUpdateVersion() {
        ConfirmationDialog.newUpdateAvailable(this, (dialogInterface, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_NEGATIVE:
                    mPresenter.delayUpdateNotification();
                    break;
                case DialogInterface.BUTTON_POSITIVE:
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    break;
            }
        }).show();
    }

    /**
     * Accept records acceptance through the presenter, the negative button opens the full policy
     * screen, and the neutral button logs out.
     */
    @Override
    public void showRequireAcceptConditions() {
        ConfirmationDialog.acceptTermsConditions(this, (dialogInterface, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    mPresenter.acceptTermsConditions();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    startActivity(new Intent(MainActivity.this, AcceptPolicyActivity.class));
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    mPresenter.logout();
                    break;
            }
        }).show();
    }

    @Override
    public void showMustUpdateDialog() {
        ConfirmationDialog.newUpdateAvailableForced(this, (dialogInterface, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    // Opens the store listing for this package through the market URI scheme.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                    break;
                case DialogInterface.BUTTON_NEGATIVE:

                    break;
            }
        }).show();
    }

    /**
     * Back is handled in this order: close an open side panel, let a WrapperFragment page consume
     * it, then return to the first page. The activity's default back runs only on page 0 when the
     * page does not consume the press.
     */
    @Override
    public void onBackPressed() {
        mPresenter.checkResetLanguage();
        if (flClickContainer != null && flClickContainer.getVisibility() == View.VISIBLE) {

            Fragment fragment = getSupportFragmentManager().findFragmentByTag(ASSET_DETAILS_TABLET);

            // The panel is closed only if the tagged fragment exists; otherwise handling continues
            // with the current page.
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction()
                        .remove(fragment)
                        .commit();
                flClickContainer.setVisibility(View.GONE);
                if (flSecondContainerOverlay != null && flSecondContainerOverlay.getVisibility() == View.VISIBLE) {
                    flSecondContainerOverlay.setVisibility(View.GONE);
                }

                return;
            }
        }

        Fragment f = mPagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
        if (f instanceof WrapperFragment) {
            WrapperFragment wf = (WrapperFragment) f;
            // When the page consumed back, onSelectScreen lets it refresh for the screen it now
            // shows.
            if (wf.onBackPressed()) {
                wf.onSelectScreen();
            } else {
                if (mViewPager.getCurrentItem() == 0) {
                    super.onBackPressed();
                } else {
                    mViewPager.setCurrentItem(0, false);
                }
            }
        } else {
            // For a page that is not a WrapperFragment, back only moves to the first page.
            mViewPager.setCurrentItem(0, false);
        }
    }

    @Override
    public void resetActivity() {
        Utils.softRelaunch(this);
    }

    /**
     * Request 3 moves to the business page and turns off media-screen mode. Requests 1002 and 1003
     * are forwarded only to a WrapperFragment on the current page.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                mViewPager.setCurrentItem(FRAGMENT_BUSINESS, false);
                mAudioPlayer.setMediaScreen(false);
                break;
            case 1002:
            case 1003:
                Fragment f = mPagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
                if (f instanceof WrapperFragment) {
                    f.onActivityResult(requestCode, resultCode, data);
                }
                break;
        }

        // Result code 17 shows the contact-deleted notification whatever the request code was.
        if (resultCode == 17) {
            NotificationManager.notify(this,
                    1, LocalizationManager.translate(getString(R.string.success)),
                    LocalizationManager.translate(getString(R.string.contact_deleted_success)));
        }
    }

    /**
     * The slide animation is applied right after the detail activity is started, so it applies to
     * that transition.
     */
    @Override
    public void onContactSelected(String id) {
        ContactDetailActivity.openDetailedContactWithInnerId(MainActivity.this, id);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Selects the first tab on the bar and turns on the player's media-screen mode.
     */
    @Override
    public void onMediaButtonClick() {
        mBottomNavigationView.selectTab(0);
        if (mAudioPlayer != null) {
            mAudioPlayer.setMediaScreen(true);
        }
    }

    @Override
    public void onSettingsButtonClick() {
        // Opens settings above the pager in R.id.container rather than inside the settings page.
        onItemClicked(SettingsFragment.newInstance());
    }

    @Override
    public void showDeletedContactsSuccess() {
        NotificationManager.notify(this,
                2, LocalizationManager.translate(getString(R.string.success)),
                LocalizationManager.translate(getString(R.string.contacts_delete_all_success)));
    }

    /**
     * Dismissing the maintenance dialog always logs the user out.
     */
    @Override
    public void showMaintenance(String title, String message) {
        ConfirmationDialog.maintenanceMode(this, title, message, dialog -> mPresenter.logout())
                .show();
    }

    @Override
    public void showDefaultUserDialog() {
        ConfirmationDialog.showDefaultUserNotification(this).show();

    }

    /**
     * Releases what onCreate set up. Clearing the disposables cancels in-flight purchase calls, so
     * their callbacks cannot reach a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        oauthManager.clear();
        unregisterLocalBroadcast();
        mAudioPlayer.clear();
        mPresenter.detachView();
        disposable.clear();
    }

    /**
     * Reports the bottom bar's selected item, not the pager's position.
     */
    @Override
    public int getCurrentPage() {
        return mBottomNavigationView.getCurrentItem();
    }

    @Override
    public void setEnableBottomNavigation(boolean enable) {
        mBottomNavigationView.setWorking(enable);
    }

    /**
     * Adding to the back stack makes back pop this fragment. The four animations are, in order,
     * enter, exit, pop enter and pop exit. The method always returns true.
     */
    private boolean onItemClicked(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .addToBackStack(null)
                .setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
                .replace(R.id.container, fragment)
                .commit();

        return true;
    }
}
