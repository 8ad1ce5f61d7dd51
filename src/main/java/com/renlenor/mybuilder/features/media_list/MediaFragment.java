/*
 * Shows a feed of media sections in a recycler list, driven by a MediaPresenter that is created in
 * onCreateView and detached in onDestroyView. The presenter loads data and calls back through the
 * view contract methods (showSections, showSection, showBanners, showEmpty, showProgress,
 * showError), which push data into a MediaAdapter and switch the loading, empty and refreshing
 * states. Pull-to-refresh and the return from the market and language screen ask the presenter for
 * a forced reload. An optional contact id from the arguments puts the toolbar into a sharing mode
 * and changes how sample taps open details. A delayed runnable retries until the floating button
 * is on screen, then shows a spotlight hint over it.
 */
package com.renlenor.mybuilder.features.media_list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renlenor.mybuilder.R;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.base.SubscribableFragment;
import com.renlenor.mybuilder.data.local.BannerInterface;
import com.renlenor.mybuilder.data.managers.AnalyticsManager;
import com.renlenor.mybuilder.data.managers.AppConfigManager;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.renlenor.mybuilder.data.managers.UserManager;
import com.renlenor.mybuilder.features.account_settings.UserContactInformationActivity;
import com.renlenor.mybuilder.features.account_settings.UserSettingsActivity;
import com.renlenor.mybuilder.data.remote.Asset;
import com.renlenor.mybuilder.features.add_video.CaptureActivity;
import com.renlenor.mybuilder.features.add_video.models.CreateVideoManager;
import com.renlenor.mybuilder.features.add_video.models.Video;
import com.renlenor.mybuilder.features.asset_detail.AssetDetailActivity;
import com.renlenor.mybuilder.features.localization_settings.Language;
import com.renlenor.mybuilder.features.localization_settings.LocalizationActivity;
import com.renlenor.mybuilder.features.main.MainActivityInteractionListener;
import com.renlenor.mybuilder.features.media_list.adapters.MediaAdapter;
import com.renlenor.mybuilder.features.media_list.adapters.PopupAdapter;
import com.renlenor.mybuilder.features.media_list.contracts.MediaContract;
import com.renlenor.mybuilder.features.media_list.presenters.MediaPresenter;
import com.renlenor.mybuilder.features.profile.ProfileActivity;
import com.renlenor.mybuilder.features.samples.CreditsActivity;
import com.renlenor.mybuilder.features.samples.data.Sample;
import com.renlenor.mybuilder.features.search_assets.SearchActivity;
import com.renlenor.mybuilder.ui.ConfirmationDialog;
import com.renlenor.mybuilder.features.top_notifications.NotificationManager;
import com.renlenor.mybuilder.helpers.MarketHelper;
import com.renlenor.mybuilder.interfaces.ItemClickListener;
import com.renlenor.mybuilder.interfaces.OnFragmentInteractionListener;
import com.renlenor.mybuilder.ui.AnimationUtils;
import com.renlenor.mybuilder.ui.widgets.AccentedImage;
import com.renlenor.mybuilder.ui.widgets.SearchIcon;
import com.renlenor.mybuilder.utils.AssetGroup;
import com.renlenor.mybuilder.utils.ErrorType;
import com.renlenor.mybuilder.utils.SoundUtil;
import com.renlenor.mybuilder.utils.Utils;
import com.takusemba.spotlight.OnSpotlightStateChangedListener;
import com.takusemba.spotlight.Spotlight;
import com.takusemba.spotlight.shape.Circle;
import com.takusemba.spotlight.target.SimpleTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the presenter's view, as the refresh listener of its swipe layout, and as both click
 * listeners handed to the adapter: one for sample items and one for a simple click that opens
 * credits.
 */
public class MediaFragment extends SubscribableFragment implements SwipeRefreshLayout.OnRefreshListener,
		MediaContract.View, ItemClickListener.OnOneClickListener<Sample>, ItemClickListener.OnSimpleClickListener {

	/**
	 * Bundle key for the contact id; newInstance() stores null under it, so getString later
	 * returns null and the fragment runs in normal mode.
	 */
	private static final String ARGS_CONTACT_ID = "contact_id";
	public static final int REQUEST_SEARCH = 22;
	public static final int REQUEST_DETAIL = 23;
	public static final int REQUEST_VIEW_ALL = 24;
	/**
	 * onActivityResult treats a successful result under this code as a captured video to upload.
	 */
	public static final int REQUEST_CAPTURE = 25;
	public static final String TAG = MediaFragment.class.getSimpleName();
	public static final int MAX_LIST_ITEMS = 10;

	/**
	 * Null until showMediaSections runs; showSection, showBanners, showSections,
	 * updateDownloadsLikes and showEmpty all dereference it, so they rely on that call coming
	 * first.
	 */
	private MediaAdapter mMediaAdapter;

	@BindView(R.id.swipe_refresh_media)
	SwipeRefreshLayout mRefreshLayout;

	@BindView(R.id.media_feed_loading)
	View mLoadingView;

	@BindView(R.id.empty_media_feed)
	View mEmptyView;

	@BindView(R.id.empty_description)
	TextView tvEmptyDescription;

	@BindView(R.id.empty_button)
	TextView tvEdit;

	@BindView(R.id.recycler_view)
	RecyclerView rvAssets;

	/**
	 * When this container is visible in onResume, the floating button is anchored to it instead of
	 * the screen corner.
	 */
	@BindView(R.id.rlSubscribeContainer)
	View subscribeContainer;

	@BindView(R.id.menu_item_search)
	SearchIcon mSearchIcon;

	@BindView(R.id.fab)
	FloatingActionButton mFab;

	@BindView(R.id.cancel)
	View vCancel;

	@BindView(R.id.shareSetup)
	ImageView ivShareSetup;

	@BindView(R.id.edit_view)
	AccentedImage mEditButton;

	@BindView(R.id.main_toolbar)
	Toolbar mToolbar;

	@BindView(R.id.progress)
	ProgressBar mProgress;

	/**
	 * Kept in a field so onDestroyView can remove the same instance from the list.
	 */
	private RecyclerView.OnScrollListener listener;
	/**
	 * Set only when the host activity implements the interface, and cleared on detach; each use
	 * checks it for null.
	 */
	private MainActivityInteractionListener mListener;

	private Unbinder mUnbinder;

	private MediaPresenter mPresenter;

	private ListPopupWindow popupWindow;
	/**
	 * Posts the tool hint runnable and the spotlight auto-close on the thread that built the
	 * fragment.
	 */
	private Handler uiHandler = new Handler();
	/**
	 * Null means normal mode; a value means sharing mode, which changes the toolbar, search and
	 * detail navigation.
	 */
	private String mContactId = null;

	private AnimationUtils animationUtils;
	private SoundUtil soundUtil;

	public static MediaFragment newInstance() {
		return newInstance(null);
	}

	public static MediaFragment newInstance(String contactId) {
		MediaFragment fragment = new MediaFragment();
		Bundle args = new Bundle();
		args.putString(ARGS_CONTACT_ID, contactId);
		fragment.setArguments(args);
		return fragment;
	}

	public MediaFragment() {

	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof MainActivityInteractionListener) {
			mListener = (MainActivityInteractionListener) context;
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		mListener = null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_new_media_list, container, false);

		mUnbinder = ButterKnife.bind(this, view);

		setHasOptionsMenu(true);

		if (getArguments() != null) {
			mContactId = getArguments().getString(ARGS_CONTACT_ID);
		}

		mPresenter = new MediaPresenter(getContext());
		mPresenter.attachView(this);
		mPresenter.initMediaSection();

		if (getActivity() instanceof OnFragmentInteractionListener) {
			mPresenter.attachListener((OnFragmentInteractionListener) getActivity());
		}

		// Color.parseColor throws IllegalArgumentException if the theme string is not a valid
		// color.
		int accentColor = Color.parseColor(ThemeManager.M_ACCENT_COLOR());
		mRefreshLayout.setColorSchemeColors(accentColor);
		mRefreshLayout.setOnRefreshListener(this);

		animationUtils = new AnimationUtils(view);
		animationUtils.animatePullToRefresh(getClass().getSimpleName());

		// SRC_ATOP tints only the drawn pixels of the indeterminate spinner with the accent color.
		mProgress.getIndeterminateDrawable().setColorFilter(accentColor, android.graphics.PorterDuff.Mode.SRC_ATOP);

		updateMediaMenu(view);

		soundUtil = new SoundUtil(getContext());
		// Registered as a lifecycle observer so it follows the fragment's lifecycle events.
		getLifecycle().addObserver(soundUtil);

		// First load passes false; onRefresh passes true for a user-requested reload.
		mPresenter.getData(false);

		return view;
	}

	/**
	 * Runs on every resume, so the button follows the presenter's current setting; the icon is
	 * forced to white and the background tinted with the theme accent.
	 */
	private void initFab() {
		if (mPresenter.isAddToolsEnabled()) {
			mFab.show();
			final int primaryColor = Color.parseColor(ThemeManager.ACCENT_COLOR());
			mFab.setColorFilter(Color.parseColor("#FFFFFF"));
			mFab.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
		} else {
			mFab.hide();
		}
	}

	@OnClick(R.id.fab)
	public void onFabClick(View view) {
		mPresenter.onFabClick();
	}

	@Override
	public void showMediaSections() {
		// Builds a fresh adapter on each call, carrying the contact id, and registers this
		// fragment for both click kinds.
		mMediaAdapter = new MediaAdapter(mContactId, false);
		mMediaAdapter.setListener(this, this);

		final LinearLayoutManager layout = new LinearLayoutManager(getActivity());
		rvAssets.setLayoutManager(layout);

		rvAssets.setAdapter(mMediaAdapter);
		rvAssets.setHasFixedSize(true);

		listener = new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Refresh is allowed only while the first item is fully visible;
				// findFirstCompletelyVisibleItemPosition returns -1 when no item is, so scrolling
				// to position 3 or having a single tall partly shown item disables the pull.
				mRefreshLayout.setEnabled(layout.findFirstCompletelyVisibleItemPosition() == 0);
			}
		};
		rvAssets.addOnScrollListener(listener);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The hint check runs after each resume; if the presenter asks for it, showToolHintDelayed
		// starts the retry loop.
		mPresenter.refresh();
		mPresenter.checkShowToolHint();


		initAvatarPhoto(ivShareSetup);
		initFab();

		// anchor the action button to the subscribe container while it is shown
		final CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mFab.getLayoutParams();
		if (subscribeContainer.getVisibility() == View.VISIBLE) {
			params.setAnchorId(subscribeContainer.getId());
			params.gravity = Gravity.NO_GRAVITY;
		} else {
			// Clearing the anchor and restoring bottom-end gravity returns the button to the
			// corner when the container is hidden.
			params.setAnchorId(CoordinatorLayout.NO_ID);
			params.gravity = Gravity.BOTTOM | Gravity.END;
		}
		// Setting the params again is what makes the coordinator apply the changed anchor and
		// gravity.
		mFab.setLayoutParams(params);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops the hint retry loop while paused so it does not keep posting in the background.
		uiHandler.removeCallbacks(runnable);
	}

	@Override
	public void showToolHintDelayed() {
		// Removing first keeps at most one pending copy, since the runnable reposts itself.
		uiHandler.removeCallbacks(runnable);
		uiHandler.postDelayed(runnable, 300L);
	}

	/**
	 * Shows the hint only on page 0 with the button shown and its window focused; otherwise it
	 * reposts itself every 300 ms until that holds or onPause or onDestroyView removes it.
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			if (mListener != null && mListener.getCurrentPage() == 0 && mFab.isShown() && mFab.hasWindowFocus()) {
				showToolHint();
			} else {
				showToolHintDelayed();
			}
		}
	};

	/**
	 * Bottom navigation is disabled while the spotlight is open and re-enabled in onEnded.
	 */
	private void showToolHint() {
		if (mListener != null) {
			mListener.setEnableBottomNavigation(false);
		}
		final Rect rectangle = new Rect();
		mFab.getGlobalVisibleRect(rectangle);
		final String fabInfoText = LocalizationManager.translate(getString(R.string.add_tools));
		final Rect textBounds = new Rect();
		final Paint paint = new Paint();
		paint.setTextSize(Utils.spToPx(24));
		paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
		paint.getTextBounds(fabInfoText, 0, fabInfoText.length(), textBounds);
		// Halves are integer divisions before widening to float: with left 900 and width 161 the
		// center x is 900 + 80 = 980.
		final float x = rectangle.left + rectangle.width() / 2;
		final float y = rectangle.top + rectangle.height() / 2;
		// Places the title to the left of the button with a 16dp gap: left 900, text width 300 and
		// a 48px gap give 552.
		final float xOverlay = rectangle.left - textBounds.width() - Utils.dpToPx(16);
		// Offsets the title by a quarter of the height left over by the text: top 1500, height 168
		// and text height 64 give 1500 + 26 = 1526.
		final float yOverlay = rectangle.top + (rectangle.height() - textBounds.height()) / 4;

		final SimpleTarget target = new SimpleTarget.Builder(getActivity())
				.setPoint(x, y)
				.setShape(new Circle(rectangle.width() / 2))
				.setTitle(fabInfoText)
				.setOverlayPoint(xOverlay, yOverlay)
				.build();

		final Spotlight spotlight = Spotlight.with(getActivity())
				.setOverlayColor(R.color.translucent_75)
				.setDuration(400)
				.setAnimation(new DecelerateInterpolator(2f))
				.setTargets(target)
				.setClosedOnTouchedOutside(true);

		// Touches inside the button's rectangle are consumed, and on ACTION_UP the spotlight
		// closes and the button click runs; touches outside return false and fall through to the
		// close-on-outside-touch handling.
		target.getOverlay().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final boolean contains = rectangle.contains((int) event.getRawX(), (int) event.getRawY());
				if (contains && event.getAction() == MotionEvent.ACTION_UP) {
					spotlight.closeSpotlight();
					mFab.performClick();
					return true;
				}
				return contains;
			}
		});

		spotlight.setOnSpotlightStateListener(new OnSpotlightStateChangedListener() {
			@Override
			public void onStarted() {
				// Closes the spotlight by itself 3400 ms after it opens.
				uiHandler.postDelayed(spotlight::closeSpotlight, 3400);
			}

			@Override
			public void onEnded() {
				if (mListener != null) {
					mListener.setEnableBottomNavigation(true);
				}
			}
		}).start();

		// Reported to the presenter right after the spotlight starts.
		mPresenter.disableShowToolHint();
	}

	@OnClick(R.id.empty_button)
	public void onSectionSettingsClick(View v) {
		mPresenter.handleEmptyButtonClick();
	}

	@OnClick(R.id.menu_item_search)
	public void onSearchClick(View view) {
		// Passes the contact id, which is null in normal mode.
		SearchActivity.openSearchForSharing(getActivity(), mContactId);
		AnalyticsManager.INSTANCE.topSearch();
	}

	@OnClick(R.id.edit_view)
	public void onEditAccountInfoClick(View view) {
		final Intent intent = new Intent(getActivity(), ProfileActivity.class);
		startActivity(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Handles results under request code 1300 carrying market and language extras; both are
		// dereferenced here, so this branch expects the returning screen to supply them.
		if (requestCode == 1300 && resultCode == Activity.RESULT_OK) {
			final MarketHelper market = data.getParcelableExtra("market");
			final Language language = data.getParcelableExtra("language");
			// Updates asset info
			AppConfigManager.MARKET_ID(market.id);
			AppConfigManager.MARKET_NAME(market.name);
			AppConfigManager.MARKET_URL(market.flagUrl);
			AppConfigManager.MEDIA_LANGUAGE_ID(language.id);
			// Reloads through onRefresh so the sound and spinner match a manual pull.
			onRefresh();
		} else if (requestCode == REQUEST_CAPTURE && resultCode == Activity.RESULT_OK) {
			// The recorded or picked video is uploaded as a new tool, whose progress its detail shows
			final Video video = data.getParcelableExtra(CaptureActivity.EXTRA_VIDEO);
			// The upload starts only after the user confirms; the detail key is the type prefix
			// joined to the new manager's id.
			ConfirmationDialog.confirmSaveAddTool(getContext(), (dialog, which) -> {
				CreateVideoManager manager = CreateVideoManager.start(getContext(), video);
				AssetDetailActivity.openDetails(getActivity(), Asset.ASSET_TYPE_KEY_NFUSZ + manager.getId(), null);
			}).show();
		}
	}

	/**
	 * Builds a two-entry popup anchored to the share setup icon; click positions follow the order
	 * entries are added to the list.
	 */
	private void showListMenu(View v) {
		final List<Map<String, Object>> values = new ArrayList<>();
		final Map<String, Object> item1 = new HashMap<String, Object>();
		item1.put("title", LocalizationManager.translate(getString(R.string.share_setup)));
		item1.put("icon", R.drawable.ic_person_tab_filled);

		values.add(item1);

		final Map<String, Object> item2 = new HashMap<String, Object>();
		item2.put("title", LocalizationManager.translate(getString(R.string.market_language)));
		item2.put("icon", R.drawable.ic_flag_world);

		values.add(item2);

		popupWindow = new ListPopupWindow(getContext());
		// The key and view id arrays are parallel: "title" binds to the select text and "icon" to
		// the select icon.
		final PopupAdapter popuparAdapter = new PopupAdapter(getContext(), values, R.layout.media_select,
				new String[]{"title", "icon"}, new int[]{R.id.select_text, R.id.select_icon});
		popupWindow.setAnchorView(v);
		popupWindow.setAdapter(popuparAdapter);
		// The popup is half as wide as the anchor's parent.
		popupWindow.setWidth(((View) v.getParent()).getWidth() / 2);

		popupWindow.setOnItemClickListener((adapterView, view, position, id) -> {
			switch (position) {
				case 0:

					// Allows Anonymous Users to create an account
					if (UserManager.isUserAnonymous()) {
						final Intent infoIntent = new Intent(getContext(), UserContactInformationActivity.class);
						infoIntent.putExtra("extra_create_account", true);
						startActivity(infoIntent);
					} else {
						final Intent settingsIntent = new Intent(getContext(), UserSettingsActivity.class);
						startActivity(settingsIntent);
					}

					break;
				case 1:
					final Intent intent2 = new Intent(getContext(), LocalizationActivity.class);
					startActivity(intent2);
					break;

			}
			// Dismissed after any position, including ones with no case.
			popupWindow.dismiss();
		});
		popupWindow.show();

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		animationUtils.clear();
		mPresenter.detachView();
		rvAssets.removeOnScrollListener(listener);
		uiHandler.removeCallbacks(runnable);
		mUnbinder.unbind();
	}

	@Override
	public void onRefresh() {
		// Plays the pull sound and shows the spinner, then asks for a forced reload;
		// showProgress(false) later stops the spinner.
		soundUtil.playSoundAndVibrate(R.raw.pull);
		mRefreshLayout.setRefreshing(true);
		mPresenter.getData(true);
	}

	protected void updateMediaMenu(View view) {
		if (view == null) {
			return;
		}

		mToolbar.setBackgroundColor(Color.parseColor(ThemeManager.M_HEADER_BACKGROUND()));
		mToolbar.setBackgroundColor(ThemeManager.M_MENU_BAR_COLOR_ANDROID());

		mEditButton.setOnClickListener((v) -> startActivity(new Intent(getContext(), AssetPreferencesActivity.class)) );
		ivShareSetup.setOnClickListener(this::showListMenu);
		vCancel.setOnClickListener(v -> {
			// The cancel button ends the host activity with RESULT_OK.
			getActivity().setResult(Activity.RESULT_OK);
			getActivity().finish();
		});
	}

	/**
	 * Sharing mode hides the share setup and edit buttons; normal mode hides cancel.
	 */
	private void updateMenu() {
		if (mContactId != null) {
			//share setup - hide asset options
			ivShareSetup.setVisibility(View.GONE);
			mEditButton.setVisibility(View.GONE);
		} else {
			vCancel.setVisibility(View.GONE);
		}

	}

	@Override
	public void showSection(int position, AssetGroup group) {
		// Sample updates are checked for the single group before it replaces the adapter's group
		// at that position.
		mPresenter.checkSamplesUpdate(Collections.singletonList(group));
		mMediaAdapter.setGroup(position, group);
	}

	@Override
	public void showBanners(List<BannerInterface> banners) {
		mMediaAdapter.setBanners(banners);
	}

	@Override
	public void showSections(List<AssetGroup> assetGroupList) {
		// runOnUiThread runs the block at once when already on the UI thread, otherwise it is
		// queued there.
		getActivity().runOnUiThread(() -> {
			mPresenter.checkSamplesUpdate(assetGroupList);
			mMediaAdapter.setDataset(assetGroupList);
		});
	}

	@Override
	public void updateDownloadsLikes(List<AssetGroup> assetGroupList) {
		mMediaAdapter.refreshLikesDownloads(assetGroupList);
	}

	@Override
	public void showEmpty(String info, String buttonInfo) {
		tvEdit.setText(buttonInfo);
		tvEmptyDescription.setText(info);

		// Texts are always updated, but the empty view is shown only when the adapter has no asset
		// groups.
		if (mMediaAdapter.isAssetGroupsEmpty()) {
			mEmptyView.setVisibility(View.VISIBLE);
		} else {
			mEmptyView.setVisibility(View.GONE);
		}
	}

	@Override
	public void showError(ErrorType errorType) {
		// Only SSL certificate errors reach the user, as a notification; every other type is only
		// logged.
		if (errorType == ErrorType.SECURITY_SSL) {
			final String appName = getContext().getString(R.string.app_name);
			final String certificateAlert = getContext().getString(R.string.security_certificate);
			final String message = appName + " " + certificateAlert;
			NotificationManager.notify(getContext(), 1,
					LocalizationManager.translate(getContext().getString(R.string.security_warning)),
					LocalizationManager.translate(message));
		} else {
			Log.e(TAG, "error: " + errorType.name());
		}
	}

	@Override
	public void updateView() {
		updateMenu();
	}

	@Override
	public void onClick() {
		final Intent credits = new Intent(getContext(), CreditsActivity.class);
		startActivity(credits);

		getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay);
	}

	@Override
	public boolean onItemClicked(Sample sample) {
		// In normal mode details open directly; in sharing mode they open for a result under
		// REQUEST_DETAIL with the contact id.
		if (mContactId == null) {
			AssetDetailActivity.openDetails(getActivity(), sample.getKey(), null);
		} else {
			AssetDetailActivity.openDetailsActivity(getActivity(), sample.getKey(), mContactId, REQUEST_DETAIL);
		}

		AnalyticsManager.INSTANCE.viewSample(sample);
		// Always reports the click as handled.
		return true;
	}

	@Override
	public void showProgress(boolean show) {
		// Showing starts the spinner, loading view and progress bar and hides the empty view;
		// hiding plays the refresh sound only if the swipe spinner was running.
		getActivity().runOnUiThread(() -> {
			if (show) {
				soundUtil.playSoundAndVibrate(R.raw.pull);
				mRefreshLayout.setRefreshing(true);
				mLoadingView.setVisibility(View.VISIBLE);
				mProgress.setVisibility(View.VISIBLE);
				mEmptyView.setVisibility(View.GONE);
			} else {
				// The null checks cover a call arriving after ButterKnife's unbind has cleared the
				// bound fields.
				if (mRefreshLayout != null && mRefreshLayout.isRefreshing()) {
					soundUtil.playSoundAndVibrate(R.raw.refresh);
					mRefreshLayout.setRefreshing(false);
				}
				if (mProgress != null) {
					mProgress.setVisibility(View.GONE);
				}
				if (mLoadingView != null) {
					mLoadingView.setVisibility(View.GONE);
				}
				if (mEmptyView != null) {
					mEmptyView.setVisibility(View.GONE);
				}
			}
		});
	}

    @Override
	public BaseFragment getFragment() {
		return this;
	}

}
