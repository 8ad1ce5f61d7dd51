/*
 * Builds and runs the settings screen: it binds views with ButterKnife, styles them from
 * ThemeManager, shows or hides rows from UserManager flags, and sends most navigation clicks into
 * an activity-scoped SettingsViewModel. A presenter is attached in onCreateView and detached in
 * onDestroyView, and calls back into the View methods for sync type and subscription state.
 * Background work uses RxJava streams in one CompositeDisposable, or plain threads for the debug
 * database tools. Turning on the fingerprint switch creates a keystore key, inits a cipher, starts
 * authentication and shows a dialog; the switch and the stored setting are then updated in
 * showAuthenticationStatus and onItemClicked.
 */
package com.renlenor.mybuilder.features.settings;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.renlenor.mybuilder.App;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.data.database.AppDatabase;
import com.renlenor.mybuilder.data.database.LearnDao;
import com.renlenor.mybuilder.data.managers.AnalyticsManager;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.SharedPreferencesManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.app_launch.FingerprintHandler;
import com.renlenor.mybuilder.features.app_launch.ui.FingerprintAuthenticationDialog;
import com.renlenor.mybuilder.features.launch_steps.LaunchStepsActivity;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.LaunchContainer;
import com.renlenor.mybuilder.features.learn.models.AwardUserState;
import com.renlenor.mybuilder.features.learn.models.CourseUserState;
import com.renlenor.mybuilder.features.learn.models.LessonUserState;
import com.renlenor.mybuilder.features.learn.models.PathUserState;
import com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState;
import com.renlenor.mybuilder.features.learn.models.QuizUserState;
import com.renlenor.mybuilder.features.learn.models.UserState;
import com.renlenor.mybuilder.features.learn.services.UploadLearnService;
import com.renlenor.mybuilder.features.notifications.NotificationsActivity;
import com.renlenor.mybuilder.features.people_feed.FooterPolicyFragment;
import com.renlenor.mybuilder.features.samples.CustomPaymentMethodsActivity;
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel;
import com.renlenor.mybuilder.features.settings.contracts.SettingsFragmentContract;
import com.renlenor.mybuilder.features.settings.presenters.SettingsFragmentPresenter;
import com.renlenor.mybuilder.features.settings.viewholders.SettingsViewModel;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.ui.DialogFactory;
import com.renlenor.mybuilder.ui.widgets.TapMaterialButton;
import com.renlenor.mybuilder.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Calendar;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class SettingsFragment extends FooterPolicyFragment implements SettingsFragmentContract.View, ItemClickListener.OnOneClickListener<Integer>
{
	public final static String TAG = SettingsFragment.class.getSimpleName();

	@BindView(R.id.feed_label) View mFeedLabel;
	@BindView(R.id.next_step) View mNextSteps;
	@BindView(R.id.next_step_divider) View mDivider;
	@BindView(R.id.notifications_label) View mNotificationsLabel;
	@BindView(R.id.copyright) TextView mCopyRightText;
	@BindView(R.id.share_app_label) TapMaterialButton mShareAppLabel;
	@BindView(R.id.display_order_text) TextView mDisplayOrderText;
	@BindView(R.id.log_out_label) TapMaterialButton mLogoutButton;
	@BindView(R.id.version_value) TextView mVersionValue;
	/**
	 * Holds the next-steps and fingerprint subscriptions; created in onCreateView and disposed in
	 * onDestroyView, so results that arrive after the view is gone do not touch unbound views.
	 */
	private CompositeDisposable mDisposable;
	@BindView(R.id.headingText) View mHeadingText;
	@BindView(R.id.feed_label_divider) View mFeedLabelDivider;
	@BindView(R.id.fingerprint_layout) View mFingerprintLayout;
	@BindView(R.id.fingerprint_divider) View mFingerprintDivider;
	@BindView(R.id.touch_id_switch) Switch mTouchIdSwitch;
	@BindView(R.id.debug) View debug;
	@BindView(R.id.wipe) View wipe;
	@BindView(R.id.wipeRemote) View wipeRemote;
	@BindView(R.id.dump) View dump;
	@BindView(R.id.clear_cache) TapMaterialButton bvClearCache;
	@BindView(R.id.subscriptions) View mSubscriptions;
	@BindView(R.id.subscriptions_label) TapMaterialButton mSubscriptionsButton;
	@BindView(R.id.payment_method) View paymentMethod;

	/**
	 * Created per authentication attempt in startFingerprintAuthentication; onItemClicked and the
	 * success case cancel it when it is set.
	 */
	private FingerprintHandler mFingerprintHandler;
	/**
	 * Set only when authentication starts; showAuthenticationStatus does nothing while this is
	 * null.
	 */
	private FingerprintAuthenticationDialog mAuthenticationDialog;
	private static final String KEY_NAME = "yourKey";
	/**
	 * Written by generateKey and read by initCipher, so generateKey must run first or initCipher
	 * has no loaded keystore to read the key from.
	 */
	private KeyStore keyStore;
	/**
	 * Initialised by initCipher and wrapped in the CryptoObject that is handed to the fingerprint
	 * handler.
	 */
	private Cipher cipher;
	private SettingsFragmentPresenter mPresenter;
	@BindView(R.id.delete_account) TapMaterialButton mDeleteAccount;
	@BindView(R.id.main_toolbar) Toolbar mToolbar;
	/**
	 * Scoped to this fragment; only used to decide whether the payment-method row is shown.
	 */
	private SendSampleViewModel model;
	private Unbinder mUnbinder;
	/**
	 * Scoped to the activity, so the click events set here reach whatever observes the same
	 * ViewModel from the activity side.
	 */
	private SettingsViewModel settingsViewModel;

	public static SettingsFragment newInstance()
	{
		return new SettingsFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.fragment_settings_main, container, false);
		// Binding must come before any use of the @BindView fields, including the setColor calls
		// just below.
		mUnbinder = ButterKnife.bind(this, view);
		mDisposable = new CompositeDisposable();
		bvClearCache.setColor(ThemeManager.ACCENT_COLOR());
		mDeleteAccount.setColor(ThemeManager.ACCENT_COLOR());
		mPresenter = new SettingsFragmentPresenter(getContext());
		mPresenter.attachView(this);

		// Uses getActivity() rather than this, so the ViewModel instance is shared with the host
		// activity.
		settingsViewModel = ViewModelProviders.of(getActivity()).get(SettingsViewModel.class);

		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		int color = Color.parseColor(ThemeManager.CATEGORY_TEXT());

		mToolbar.setTitle(LocalizationManager.translate(getString(R.string.settings)));
		mToolbar.setTitleTextColor(color);
		mToolbar.setBackgroundColor(Color.parseColor(ThemeManager.HEADER_BACKGROUND()));
		// Assumes the toolbar layout defines a navigation icon, because getNavigationIcon() is
		// used without a null check.
		mToolbar.getNavigationIcon().setColorFilter(Color.parseColor(ThemeManager.ACCENT_COLOR()), PorterDuff.Mode.SRC_ATOP);

		mToolbar.setNavigationOnClickListener(view1 -> getActivity().onBackPressed());

		// Order matters only at the end: payment setup runs before checkFeatures, so if tools are
		// disabled the tools container is hidden even when a payment row was made visible inside
		// it.
		initFingerprintAuth();
		initFooter();
		initContactSort();
		initUseCellularData();

		model = ViewModelProviders.of(this).get(SendSampleViewModel.class);

		if (mPresenter.isMoneyAllowed()) {
			initPayment();
		}

		checkFeatures();
	}

	private void openDebugScreen(View view)
	{
		startActivity(new Intent(getContext(), DebugActivity.class));
	}

	@OnLongClick(R.id.footer_logo)
	public void onBrandedLongClick()
	{
		// Long-pressing the footer logo reveals the remote-wipe row, which is otherwise not shown
		// by this code.
		wipeRemote.setVisibility(View.VISIBLE);
	}

	@OnClick(R.id.wipe)
	public void onWipeClick()
	{
		// Runs on its own thread because Room rejects database queries on the main thread by
		// default. It empties the six learn tables one after another with no callback, so the UI
		// gets no signal when it finishes.
		new Thread(() -> {
			LearnDao roomDB = AppDatabase.Companion.getInstance(getActivity()).learnDao();

			roomDB.nukeAwards();
			roomDB.nukeCourses();
			roomDB.nukeLessons();
			roomDB.nukeQuiz();
			roomDB.nukeQuizAnswers();
			roomDB.nukePaths();

		}).start();
	}

	@OnClick(R.id.wipeRemote)
	public void onWipeRemoteClick()
	{
		new Thread(() -> {
			// Serialises a freshly constructed UserState to JSON and writes it to "<user
			// UUID>.json" in the app's private files directory, mode 0 replacing any earlier file
			// of that name.
			UserState pb = new UserState();

			FileOutputStream outputStreamWriter;
			String fileName = AppConfigManager.getInstance().getUserUUID() + ".json";
			try
			{
				outputStreamWriter = getContext().openFileOutput(fileName, 0);
				outputStreamWriter.write(new Gson().toJson(pb).getBytes());
				outputStreamWriter.close();
			}
			catch (FileNotFoundException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}

			// Runs even if the write above threw, since the exceptions are only printed; the
			// service gets the file's URI string under the "file_path" extra.
			Intent learnIntent = new Intent(getContext(), UploadLearnService.class);
			learnIntent.putExtra("file_path", getContext().getFileStreamPath(fileName).toURI().toString());
			UploadLearnService.enqueueWork(getContext(), learnIntent);
		}).start();
	}

	@OnClick(R.id.dump)
	public void onDumpClick()
	{
		// Logs the learn tables under the "DB Dump" tag: paths, then each course with its lessons
		// and each lesson's quizzes, then all lessons, quiz answers and awards. The work is off
		// the main thread for the same Room reason as onWipeClick.
		new Thread(() -> {

			Log.d("DB Dump", "----- DUMPING Room DB -----");

			List<PathUserState> paths = AppDatabase.Companion.getInstance(getActivity()).learnDao().getAllPaths();
			Log.d("DB Dump", "-- Paths --");
			Log.d("DB Dump", "Total of paths: " + paths.size());
			for (PathUserState pathUserState : paths) Log.d("DB Dump", " > " + pathUserState.toString());

			List<CourseUserState> courses = AppDatabase.Companion.getInstance(getActivity()).learnDao().getAllCourses();
			Log.d("DB Dump", "-- Courses --");
			Log.d("DB Dump", "Total of Courses: " + courses.size());
			for (CourseUserState courseUserState : courses)
			{
				List<LessonUserState> lessons = AppDatabase.Companion.getInstance(getActivity()).learnDao().getLessonsList(courseUserState.getUuid());
				Log.d("DB Dump", " >> " + courseUserState.toString() + " with " + lessons.size() + " lessons");

				for (LessonUserState lessonUserState : lessons)
				{
					Log.d("DB Dump", " >>>> " + lessonUserState.toString());

					List<QuizUserState> quizzes = AppDatabase.Companion.getInstance(getActivity()).learnDao().getQuizzesList(lessonUserState.getUuid());
					for (QuizUserState quizUserState : quizzes)
					{
						Log.d("DB Dump", " >>>>>> " + quizUserState.toString());
					}
				}
			}

			List<LessonUserState> lessons = AppDatabase.Companion.getInstance(getActivity()).learnDao().getAllLessons();
			Log.d("DB Dump", "-- Lessons --");
			Log.d("DB Dump", "Total of Lessons: " + lessons.size());
			for (LessonUserState lessonUserState : lessons) Log.d("DB Dump", " > " + lessonUserState.toString());

			Log.d("DB Dump", "-- Quiz Answers --");
			List<QuizAnswerUserState> quizzesAnswers = AppDatabase.Companion.getInstance(getActivity()).learnDao().getQuizzesAnswers();
			Log.d("DB Dump", "Total of Quiz Answers: " + quizzesAnswers.size());
			for (QuizAnswerUserState quizAnswerUserState : quizzesAnswers) Log.d("DB Dump", " >>>>>>> " + quizAnswerUserState.toString());

			Log.d("DB Dump", "-- Awards --");
			List<AwardUserState> awards = AppDatabase.Companion.getInstance(getActivity()).learnDao().getAwardsList();
			for (AwardUserState aw : awards) Log.d("DB Dump", " >> " + aw.toString());

		}).start();
	}

	private void initPayment()
	{
		// Observes before calling initPayment so the result is not missed. A null or false value
		// hides the whole tools container, and a true value shows the payment row and wires it to
		// the payment-methods screen.
		model.getInitCustomer().observe(this, isAllowPayments -> {
			if (isAllowPayments == null || !isAllowPayments) {
				llToolsContainer.setVisibility(View.GONE);
			} else {
				paymentMethod.setVisibility(View.VISIBLE);
				paymentMethod.setOnClickListener(v -> launchWithCustomer());
			}
		});
		model.initPayment();
	}

	@BindView(R.id.sCellular)
	Switch sCellular;

	@BindView(R.id.llContactsContainer)
	View llContactsContainer;

	@BindView(R.id.llFeedContainer)
	View llFeedContainer;

	@BindView(R.id.llToolsContainer)
	View llToolsContainer;

	@BindView(R.id.sync_type)
	TextView mSyncType;

	private void checkFeatures()
	{
		// Only hides sections; a container already visible in the layout stays so when its feature
		// flag is on.
		if (!UserManager.isContactsEnabled()) {
			llContactsContainer.setVisibility(View.GONE);
		}

		if (!UserManager.isFeedEnabled()) {
			llFeedContainer.setVisibility(View.GONE);
		}

		if (!UserManager.isToolsEnabled()) {
			llToolsContainer.setVisibility(View.GONE);
		}
	}

	private void launchWithCustomer()
	{
		Intent intent = new Intent(getContext(), CustomPaymentMethodsActivity.class);
		// Opens the payment-methods screen for a result with request code 55.
		startActivityForResult(intent, 55);
	}

	@Override
	public void setSyncType(String title)
	{
		// View callback for the presenter; initContactsSyncType starts the check on every resume.
		mSyncType.setText(title);
	}

	private void initContactsSyncType()
	{
		mPresenter.checkSyncType();
	}

	private void initUseCellularData()
	{
		// The stored value is applied before the listener is attached, so setting the initial
		// state does not write the preference back.
		sCellular.setChecked(UserManager.isCellularDataEnabled());
		sCellular.setOnCheckedChangeListener((compoundButton, b) ->
		{
			UserManager.enableUseCellularData(b);
		});
	}

	@OnClick(R.id.delete_contact)
	public void onDeleteContacts(View view)
	{
		// These handlers do no navigation themselves; each posts a typed click into the shared
		// SettingsViewModel, and some also log an analytics event.
		settingsViewModel.setClick(new SettingsViewModel.SettingsClick.HiddenDeleteClick());
	}

	@OnClick(R.id.timezone_label)
	public void onTimeZoneClick(View view)
	{
		settingsViewModel.setClick(new SettingsViewModel.SettingsClick.TimezoneClick());
		AnalyticsManager.INSTANCE.settingsTimezone();
	}

	@OnClick(R.id.feedback_label)
	public void onFeedbackClick(View view)
	{
		Intent feedbackIntent = new Intent(getContext(), FeedbackActivity.class);
		startActivity(feedbackIntent);
		AnalyticsManager.INSTANCE.settingsSupport();
	}

	@OnClick(R.id.data_processing_label)
	public void onDataProcessingClick(View view)
	{
		settingsViewModel.setClick(new SettingsViewModel.SettingsClick.DataProcessingClick());
	}

	@OnClick(R.id.terms_conditions_label)
	public void onTermsConditionsClick(View v) {
		settingsViewModel.setClick(new SettingsViewModel.SettingsClick.TermsConditionsClick());
	}

	@OnClick(R.id.privacy_label)
	public void onPrivacyPolicyClick(View view)
	{
		settingsViewModel.setClick(new SettingsViewModel.SettingsClick.PrivacyPolicyClick());
		AnalyticsManager.INSTANCE.settingsPrivacy();
	}

	@OnClick(R.id.policies_clients_label)
	public void onPolicyClientClick(View v) {
		settingsViewModel.setClick(new SettingsViewModel.SettingsClick.ClientPoliciesClick());
	}

	@OnClick(R.id.share_app_label)
	public void onShareAppClick(View view)
	{
		String appName = getActivity().getString(R.string.app_name);
		String androidUrl = UserManager.getAndroidUrl();

		Intent sendIntent = new Intent();
		sendIntent.setAction(Intent.ACTION_SEND);
		// The same "<app name> <store URL>" text goes into EXTRA_TEXT and the "sms_body" extra, so
		// both generic share targets and SMS apps get the message body.
		sendIntent.putExtra(Intent.EXTRA_TEXT, appName + " " + androidUrl);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
		sendIntent.putExtra("sms_body", appName + " " + androidUrl);
		sendIntent.setType("text/plain");

		// A chooser is only started when some activity can handle ACTION_SEND with text/plain;
		// otherwise an error is only logged. The analytics call below runs in both cases.
		if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null)
		{
			getActivity().startActivity(Intent.createChooser(sendIntent, LocalizationManager.translate(getString(R.string.app_choose_title))));
		}
		else
		{
			Log.e(TAG, "Can't handle this intent");
		}
		AnalyticsManager.INSTANCE.settingsShareApp();
	}

	@OnClick(R.id.log_out_label)
	public void onLogoutClick(View view)
	{
		ConfirmationDialog.logoutConfirmation(getContext(), (dialog, position) ->
		{
			// Only the positive button acts. Logout is not done here; it is requested through a
			// local broadcast with "broadcast-key" set to "action-logout", and anonymous users
			// also get the "user_wants_to_login_from_anon" flag.
			if (position == DialogInterface.BUTTON_POSITIVE)
			{
				Intent intent = new Intent("application-broadcast");
				if (UserManager.isUserAnonymous())
				{
					intent.putExtra("user_wants_to_login_from_anon", true);
				}

				intent.putExtra("broadcast-key", "action-logout");
				LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
			}
		}).show();
	}

	@OnClick(R.id.clear_cache)
	public void onClearCache(View view)
	{
		ConfirmationDialog.clearCacheConfirmation(getContext(), (dialog, position) ->
		{
			if (position == DialogInterface.BUTTON_POSITIVE)
			{
				Utils.deleteAppData(getContext());
			}
		}).show();
		// Logged at click time, before and regardless of whether the user confirms the dialog.
		AnalyticsManager.INSTANCE.settingsClearCache();
	}

	@OnClick(R.id.delete_account)
	public void onDeleteAccount(View view)
	{
		startActivity(new Intent(getContext(), DeleteAccountActivity.class));
		AnalyticsManager.INSTANCE.settingsDeleteAccount();
	}

	@OnClick(R.id.synctype_label)
	public void onSyncTypeClick(View v)
	{
		settingsViewModel.setClick(new SettingsViewModel.SettingsClick.ContactSyncClick());
	}

	@OnClick(R.id.order_things_label)
	public void onDisplayOrderLabelClick(View view)
	{
		SharedPreferencesManager sharedPreferencesManager = SharedPreferencesManager.getInstance(getActivity());

		// Maps the dialog's selected index to a stored label: index 0 ("first_name") stores
		// "First, Last", and any other index stores "Last, First". For example, which = 1 gives
		// "last_name", so "Last, First" is saved.
		String [] values = {"first_name", "last_name"};

		DialogFactory.createDisplayOrderDialog(getContext(), (dialog, which) ->
		{
			String selectedOption = "";
			if (values[which].equals("first_name"))
			{
				selectedOption = "First, Last";
			}
			else
			{
				selectedOption = "Last, First";
			}

			// The choice is saved both in local preferences and as a user custom field, then
			// initContactSort refreshes the label shown on screen.
			sharedPreferencesManager.change("UserPreferences", "contact_display_order", selectedOption);
			UserManager.changeCustomField("contact_display_order", selectedOption);

			initContactSort();

			dialog.dismiss();
		}).show();
		AnalyticsManager.INSTANCE.settingsDisplayOrder();
	}

	private void initFooter()
	{
		String footerText = getString(R.string.app_copyright, Calendar.getInstance().get(Calendar.YEAR)) + " " + LocalizationManager.translate(getString(R.string.rights_reserved));
		mCopyRightText.setText(footerText);
		mShareAppLabel.setColor(ThemeManager.ACCENT_COLOR());
		mVersionValue.setText("2.8.28 (490)");
	}

	private void initIfAnonymous()
	{
		// Called on each resume, so these rows follow the current anonymous state, for example
		// after logging in from an anonymous session.
		boolean isUserAnonymous = UserManager.isUserAnonymous();

		mFeedLabel.setVisibility(isUserAnonymous ? View.GONE : View.VISIBLE);
		mNotificationsLabel.setVisibility(isUserAnonymous ? View.GONE : View.VISIBLE);
		mHeadingText.setVisibility(isUserAnonymous ? View.GONE : View.VISIBLE);
		mFeedLabelDivider.setVisibility(isUserAnonymous ? View.GONE : View.VISIBLE);

		if (!isUserAnonymous)
		{
			mHeadingText.setOnClickListener(v -> {
				settingsViewModel.setClick(new SettingsViewModel.SettingsClick.AccountPreferencesClick());
				AnalyticsManager.INSTANCE.settingsAccount();
			});

			mNotificationsLabel.setOnClickListener(v -> {
				Intent notificationsIntent = new Intent(getContext(), NotificationsActivity.class);
				startActivity(notificationsIntent);
				AnalyticsManager.INSTANCE.settingsNotifications();
			});

			// The subscriptions row is shown only for a signed-in user whose account type has no
			// subscription and when anonymous use is allowed. Tapping it asks the presenter, which
			// answers through showAlreadySubscribed or startSubscription.
			if (!Utils.hasSubscription(UserManager.getAccountType()) && UserManager.isAllowAnonymous()) {
				mSubscriptionsButton.setVisibility(View.VISIBLE);
				mSubscriptions.setVisibility(View.VISIBLE);
				mSubscriptionsButton.setColor(ThemeManager.ACCENT_COLOR());
				mSubscriptionsButton.setOnClickListener(v -> {
					mPresenter.checkSubscription();
				});
			}
		}


		// The same button reads "log in" for anonymous users and "log out" otherwise;
		// onLogoutClick handles both through the same broadcast.
		mLogoutButton.setText(LocalizationManager.translate(getString(isUserAnonymous ? R.string.log_in_label : R.string.log_out)));
		mLogoutButton.setColor(ThemeManager.ACCENT_COLOR());
	}

	@Override public void showAlreadySubscribed() {
		Toast.makeText(getContext(), LocalizationManager.translate(getString(R.string.subscription_ok)), Toast.LENGTH_SHORT).show();
		// Hides the row once the presenter reports an active subscription, so it does not show
		// again until initIfAnonymous runs on the next resume.
		mSubscriptionsButton.setVisibility(View.GONE);
		mSubscriptions.setVisibility(View.GONE);
	}

	@Override public void startSubscription() {
		Intent subscriptionsIntent = new Intent(getContext(), OutOfSharesActivity.class);
		startActivity(subscriptionsIntent);
	}

	private void initContactSort()
	{
		// The index from UserManager.getPeopleSortIndex() must be 0 or 1: 0 shows the translated
		// first-name label and 1 the last-name label.
		String [] sortOrderKeys = {LocalizationManager.translate(getString(R.string.sort_first_name_order)), LocalizationManager.translate(getString(R.string.sort_last_name_order))};
		mDisplayOrderText.setText(sortOrderKeys[UserManager.getPeopleSortIndex()]);
	}

	private void initNextStepsUI()
	{
		// Loads the stored LaunchContainer on the io scheduler and delivers it on the main thread.
		// Having none is signalled as an error, which onError only prints, so the next-steps row
		// keeps its layout visibility. Because this runs on every resume, each call adds another
		// subscription to mDisposable.
		mDisposable.add(Observable.create((ObservableOnSubscribe<LaunchContainer>) emitter ->
		{
			try
			{
				LaunchContainer launchContainers = App.getDataManager().getItem(LaunchContainer.class);
				if (launchContainers == null)
				{
					emitter.onError(new NullPointerException("No launch steps available. That's fine."));

					return;
				}

				emitter.onNext(launchContainers);
				emitter.onComplete();
			}
			catch (Exception e)
			{
				if (!emitter.isDisposed())
				{
					emitter.onError(e);
				}
			}
		})
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribeWith(new DisposableObserver<LaunchContainer>()
		{
			@Override
			public void onNext(LaunchContainer value)
			{
				if (value != null)
				{
					// The row is shown only when at least one launch step exists. The click passes
					// the whole container and asks for congratulation screens only while it is not
					// completed.
					if (value.getLaunchStepContainers().size() > 0)
					{
						mDivider.setVisibility(View.VISIBLE);
						mNextSteps.setVisibility(View.VISIBLE);
						mNextSteps.setOnClickListener(v ->
						{
							Intent launchStepsIntent = new Intent(getContext(), LaunchStepsActivity.class);
							launchStepsIntent.putExtra("launch_steps_extra", value);
							launchStepsIntent.putExtra("extra_show_congratulations_activities", !value.isCompleted());
							startActivity(launchStepsIntent);
							AnalyticsManager.INSTANCE.settingsNextStep();
						});
					}
				}
			}

			@Override
			public void onError(Throwable e)
			{
				e.printStackTrace();
			}

			@Override
			public void onComplete()
			{

			}
		}));
	}

	private void initFingerprintAuth()
	{
		mDisposable.add(Observable.create((ObservableOnSubscribe<Boolean>) emitter ->
		{
			try
			{
				// Availability is false below API 23, and also when the oauth_url_authorize string
				// resource is non-empty. Otherwise it is true only when the fingerprint service
				// exists, hardware is detected and USE_FINGERPRINT is granted.
				boolean availability = false;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				{
					if (!getString(R.string.oauth_url_authorize).isEmpty())
					{
						emitter.onNext(availability);
						emitter.onComplete();

						return;
					}

					FingerprintManager fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);

					if (fingerprintManager != null && fingerprintManager.isHardwareDetected() && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED)
					{
						availability = true;
					}
				}

				emitter.onNext(availability);
				emitter.onComplete();
			}
			catch (Exception e)
			{
				if (!emitter.isDisposed())
				{
					emitter.onError(e);
				}
			}
		})
		.subscribeOn(Schedulers.io())
		.observeOn(AndroidSchedulers.mainThread())
		.subscribeWith(new DisposableObserver<Boolean>()
		{
			@Override
			public void onNext(Boolean value)
			{
				if (value)
				{
					// The stored preference is applied before the listener is attached, so
					// restoring the switch does not start authentication or open the disable
					// dialog.
					mTouchIdSwitch.setChecked(UserManager.isFingerprintAuthEnabled());
					mTouchIdSwitch.setOnCheckedChangeListener(fingerPrintChangeListener);
				}
				else
				{
					mFingerprintDivider.setVisibility(View.GONE);
					mFingerprintLayout.setVisibility(View.GONE);
				}
			}

			@Override
			public void onError(Throwable e)
			{
				e.printStackTrace();
			}

			@Override
			public void onComplete()
			{
			}
		}));
	}

	private void attemptToEnrollFingerprint()
	{
		ConfirmationDialog.openSettingsNoFingerprints(getActivity(), (dialog, which) ->
		{
			// Whichever dialog button is pressed, the switch is reset to unchecked with the
			// listener detached, and false is stored. The chosen settings screen depends on API
			// level: fingerprint enrolment on P and above, security settings on M to O, general
			// settings below.
			mTouchIdSwitch.setOnCheckedChangeListener(null);
			mTouchIdSwitch.setChecked(false);
			mTouchIdSwitch.setOnCheckedChangeListener(fingerPrintChangeListener);
			changeFingerprintSetting(false);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
			{
				startActivityForResult(new Intent(Settings.ACTION_FINGERPRINT_ENROLL), 0);
			}
			else
			{
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
				{
					startActivityForResult(new Intent(Settings.ACTION_SECURITY_SETTINGS), 0);
				}
				else
				{
					startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
				}
			}
		}).show();
	}

	/**
	 * Checking starts enrolment or authentication, but only on API 23+ and when the
	 * oauth_url_authorize resource is empty; otherwise the switch stays checked and nothing is
	 * stored. The stored setting is written only after authentication succeeds in
	 * showAuthenticationStatus.
	 */
	CompoundButton.OnCheckedChangeListener fingerPrintChangeListener = (buttonView, isChecked) ->
	{
		if (isChecked)
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getString(R.string.oauth_url_authorize).isEmpty())
			{
				FingerprintManager fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
				// With a fingerprint service but no enrolled fingerprints, the user is sent to
				// enrol instead, and authentication is not started.
				if (fingerprintManager != null && !fingerprintManager.hasEnrolledFingerprints())
				{
					attemptToEnrollFingerprint();
					return;
				}
				startFingerprintAuthentication(fingerprintManager);
			}
		}
		else
		{
			// Unchecking asks for confirmation. A positive answer gives cancelled = false, so the
			// switch stays off and false is stored; any other button gives true, re-checking the
			// switch and storing true. The inner reference needs "this." because a field
			// initializer cannot name its own field by simple name.
			ConfirmationDialog.openSettingsFingerprintCancel(getActivity(), (dialog, which) ->
			{
				mTouchIdSwitch.setOnCheckedChangeListener(null);
				boolean cancelled = (which != DialogInterface.BUTTON_POSITIVE);
				mTouchIdSwitch.setChecked(cancelled);
				mTouchIdSwitch.setOnCheckedChangeListener(this.fingerPrintChangeListener);
				changeFingerprintSetting(cancelled);
			}).show();
		}
	};

	private void changeFingerprintSetting(boolean enable)
	{
		UserManager.setFingerprintAuthEnabled(enable);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// These refresh on every return to the screen, unlike the one-time setup in onViewCreated.
		initNextStepsUI();
		initIfAnonymous();
		initContactsSyncType();
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Disposing first stops pending Rx results from reaching views that unbind() is about to
		// release; the presenter is detached last.
		if (mDisposable != null)
		{
			mDisposable.dispose();
		}
		mUnbinder.unbind();
		mPresenter.detachView();
	}

	private void startFingerprintAuthentication(FingerprintManager fingerprintManager)
	{
		// The key is generated again on every attempt under the same alias, and the cipher is then
		// initialised from it. If either step fails, the method returns without starting
		// authentication or showing any dialog.
		if (!generateKey())
		{
			return;
		}

		if (initCipher())
		{
			FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(cipher);

			FingerprintManager.AuthenticationCallback authenticationCallback = new FingerprintManager.AuthenticationCallback()
			{
				@Override
				public void onAuthenticationError(int errMsgId, CharSequence errString)
				{
					super.onAuthenticationError(errMsgId, errString);
					// Each callback maps to a status code for showAuthenticationStatus: success 1,
					// failed 2, help 3, error 4.
					showAuthenticationStatus(4);
				}

				@Override
				public void onAuthenticationHelp(int helpMsgId, CharSequence helpString)
				{
					super.onAuthenticationHelp(helpMsgId, helpString);
					showAuthenticationStatus(3);
				}

				@Override
				public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result)
				{
					super.onAuthenticationSucceeded(result);
					showAuthenticationStatus(1);
				}

				@Override
				public void onAuthenticationFailed()
				{
					super.onAuthenticationFailed();
					showAuthenticationStatus(2);
				}
			};

			mFingerprintHandler = new FingerprintHandler(getActivity(), authenticationCallback);
			mFingerprintHandler.startAuth(fingerprintManager, cryptoObject);

			// The dialog is created with this fragment as its argument; onItemClicked is the
			// OnOneClickListener method this class provides.
			mAuthenticationDialog = FingerprintAuthenticationDialog.newInstance(this);
			mAuthenticationDialog.show(getActivity().getSupportFragmentManager(), FingerprintAuthenticationDialog.DIALOG_TAG);
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	private boolean initCipher()
	{
		try
		{
			// The transformation must match the key spec in generateKey (AES, CBC, PKCS7 padding),
			// or init fails and the method returns false.
			cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
		}
		catch (NoSuchAlgorithmException e)
		{
			return false;
		}
		catch (NoSuchPaddingException e)
		{
			return false;
		}

		try
		{
			// Reads the key under KEY_NAME from the keystore loaded by generateKey. Any keystore,
			// algorithm or key failure returns false, and the caller then quietly skips
			// authentication.
			keyStore.load(null);
			SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
			cipher.init(Cipher.ENCRYPT_MODE, key);

			return true;
		}
		catch (KeyStoreException | CertificateException | UnrecoverableKeyException | IOException e)
		{
			return false;
		}
		catch (NoSuchAlgorithmException e)
		{
			return false;
		}
		catch (InvalidKeyException e)
		{
			return false;
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	private boolean generateKey()
	{
		try
		{
			keyStore = KeyStore.getInstance("AndroidKeyStore");

			KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
			keyStore.load(null);

			// The key can both encrypt and decrypt, and needs user authentication, which is why
			// the cipher is used inside a fingerprint CryptoObject rather than on its own.
			keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_CBC).setUserAuthenticationRequired(true).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build());

			keyGenerator.generateKey();
			return true;
		}
		catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException | CertificateException | IOException exc)
		{
			exc.printStackTrace();
			return false;
		}
	}

	@Override
	public boolean onItemClicked(Integer data)
	{
		// A value of 3 resets the switch to unchecked with the listener detached; for any value, a
		// running fingerprint handler is cancelled. The stored setting is not changed here.
		if (data == 3)
		{
			mTouchIdSwitch.setOnCheckedChangeListener(null);
			mTouchIdSwitch.setChecked(false);
			mTouchIdSwitch.setOnCheckedChangeListener(fingerPrintChangeListener);
		}

		if (mFingerprintHandler != null)
		{
			mFingerprintHandler.cancel();
		}

		return true;
	}

	public void showAuthenticationStatus(int type)
	{

		// Codes 1 to 4 come from the authentication callbacks. Only 1 cancels the handler,
		// dismisses the dialog and stores the setting as enabled. Codes 2 to 4 leave the dialog
		// open with a message; code 4 uses red text, and the others use the accent colour.
		if (mAuthenticationDialog != null)
		{
			switch (type)
			{
				case 1: //SUCCESS
				{
					mAuthenticationDialog.setTextAndColor(getString(R.string.fingerprint_ok), Color.parseColor(ThemeManager.ACCENT_COLOR()));
					mAuthenticationDialog.setImageSensor(R.drawable.ic_check_white, ContextCompat.getColor(getContext(), R.color.green));

					if (mFingerprintHandler != null)
					{
						mFingerprintHandler.cancel();
					}

					mAuthenticationDialog.dismiss();
					changeFingerprintSetting(true);
					break;
				}
				case 2: //FAILED
				{
					mAuthenticationDialog.setTextAndColor(LocalizationManager.translate(getString(R.string.fingerprint_not_recognized)), Color.parseColor(ThemeManager.ACCENT_COLOR()));
					mAuthenticationDialog.setImageSensor(R.drawable.ic_priority_high_white_24dp, ContextCompat.getColor(getContext(), R.color.red));
					break;
				}
				case 3: //HELP
					mAuthenticationDialog.setTextAndColor("Help", Color.parseColor(ThemeManager.ACCENT_COLOR()));
					mAuthenticationDialog.setImageSensor(R.drawable.ic_priority_high_white_24dp, ContextCompat.getColor(getContext(), R.color.red));
					break;
				case 4: //ERROR
				{
					mAuthenticationDialog.setTextAndColor(getString(R.string.fingerprint_not_recognized), ContextCompat.getColor(getContext(), R.color.red));
					mAuthenticationDialog.setImageSensor(R.drawable.ic_priority_high_white_24dp, ContextCompat.getColor(getContext(), R.color.red));

					break;
				}
			}
			// Any result other than success unchecks the switch and a success checks it, with the
			// listener detached so the disable confirmation is not shown.
			if (type != 1)
			{
				mTouchIdSwitch.setOnCheckedChangeListener(null);
				mTouchIdSwitch.setChecked(false);
				mTouchIdSwitch.setOnCheckedChangeListener(fingerPrintChangeListener);
			}
			else
			{
				mTouchIdSwitch.setOnCheckedChangeListener(null);
				mTouchIdSwitch.setChecked(true);
				mTouchIdSwitch.setOnCheckedChangeListener(fingerPrintChangeListener);
			}
		}
	}
}
