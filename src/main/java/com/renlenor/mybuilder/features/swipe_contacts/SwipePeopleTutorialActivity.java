/*
 * Shows a two-page tutorial for swiping through people. An activity hosts a ViewPager whose
 * adapter makes one fragment per page, and each fragment shows either the swipe frame or the
 * contact frame from one shared layout. Each fragment starts its animation when its view is
 * created. The activity replays the matching animation and changes the title when a page is
 * selected, finding the fragment through the adapter's weakly held registry. When the first page's
 * swipe demo ends, its fragment posts a runnable that moves the pager to the second page;
 * destroying the view removes that runnable and cancels the swipe animations.
 */
package com.renlenor.mybuilder.features.swipe_contacts;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kyani.kyanipro.R;
import com.renlenor.mybuilder.base.BaseActivity;
import com.renlenor.mybuilder.base.BaseFragment;
import com.renlenor.mybuilder.data.managers.LocalizationManager;
import com.renlenor.mybuilder.data.managers.ThemeManager;
import com.viewpagerindicator.CirclePageIndicator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SwipePeopleTutorialActivity extends BaseActivity {

	/**
	 * Length in ms of each left and right swipe step; the up and down steps add 300 ms to it.
	 */
	public static final int DEFAULT_ANIMATION_DURATION = 1400;
	/**
	 * Stagger in ms between contact items, multiplied by the item's index.
	 */
	public static final int DEFAULT_START_DELAY = 100;
	/**
	 * Pause in ms before each swipe step begins.
	 */
	public static final int DELAY_MILLIS = 1000;
	/**
	 * Argument key that tells a fragment which page, 0 or 1, it renders.
	 */
	public static final String EXTRA_POSITION = "extra_position";
	@BindView(R.id.view_pager)
	ViewPager mViewPager;
	@BindView(R.id.indicator)
	CirclePageIndicator mIndicator;
	@BindView(butterknife.R.id.title)
	TextView mTitle;

	private static final String TAG = SwipePeopleTutorialActivity.class.getSimpleName();

	public static void start(Context context) {
		Intent intent = new Intent(context, SwipePeopleTutorialActivity.class);
		// REORDER_TO_FRONT brings a running instance of this activity forward instead of stacking
		// a second one.
		intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(com.renlenor.mybuilder.R.layout.activity_swipe_people_tutorial);
		ButterKnife.bind(this);

		final SectionsPagerAdapter sectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
		mTitle.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.tutorial_swipe)));

		mViewPager.setAdapter(sectionsPagerAdapter);
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				// Can return null when the weak reference was cleared, so the switch below is
				// skipped; the casts assume both pages come from the one fragment class this
				// adapter builds.
				Fragment fragment = sectionsPagerAdapter.getRegisteredFragment(position);
				if (fragment != null) {
					switch (position) {
						case 0:
							((FirstTutorialScreenFragment) fragment).animateSwipeTutorial();
							mTitle.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.tutorial_swipe)));
							break;
						case 1:
							((FirstTutorialScreenFragment) fragment).animateContactTutorial();
							mTitle.setText(LocalizationManager.translate(getString(com.renlenor.mybuilder.R.string.tutorial_contact)));
							break;
					}
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});

		mIndicator.setViewPager(mViewPager);
		// Color.parseColor throws IllegalArgumentException if the theme's accent string is not a
		// parsable color.
		mIndicator.setFillColor(Color.parseColor(ThemeManager.ACCENT_COLOR()));
	}

	@OnClick(R.id.gotIt)
	public void onGotItClick(View view) {
		finish();
	}

	/**
	 * Renders either tutorial page, chosen by its EXTRA_POSITION argument, and drives that page's
	 * animation; the fields bound below are valid only between onCreateView and onDestroyView.
	 */
	public static class FirstTutorialScreenFragment extends BaseFragment {

		public static final int TYPE_FIRST = 0;
		public static final int TYPE_SECOND = 1;
		public static final int DEFAULT_SHORT_DURATION = 300;

		@BindView(com.renlenor.mybuilder.R.id.inner_container)
		View vInnerContainer;
		@BindView(com.renlenor.mybuilder.R.id.swipe_cold)
		View mSwipeLeft;
		@BindView(com.renlenor.mybuilder.R.id.swipe_cold_icon)
		View mSwipeColdIcon;
		@BindView(com.renlenor.mybuilder.R.id.swipe_cold_pic)
		View mSwipeColdPic;
		@BindView(com.renlenor.mybuilder.R.id.swipe_hot)
		View mSwipeRight;
		@BindView(com.renlenor.mybuilder.R.id.swipe_hot_icon)
		View mSwipeHotIcon;
		@BindView(com.renlenor.mybuilder.R.id.swipe_hot_pic)
		View mSwipeHotPic;
		@BindView(com.renlenor.mybuilder.R.id.swipe_skip)
		View mSwipeTop;
		@BindView(com.renlenor.mybuilder.R.id.swipe_skip_icon)
		View mSwipeSkipIcon;
		@BindView(com.renlenor.mybuilder.R.id.swipe_skip_pic)
		View mSwipeSkipPic;
		@BindView(com.renlenor.mybuilder.R.id.swipe_hide)
		View mSwipeBottom;
		@BindView(com.renlenor.mybuilder.R.id.swipe_hide_icon)
		View mSwipeHideIcon;
		@BindView(com.renlenor.mybuilder.R.id.swipe_hide_pic)
		View mSwipeHidePic;
		@BindView(com.renlenor.mybuilder.R.id.first_frame)
		public View mFirstFrameView;
		@BindView(com.renlenor.mybuilder.R.id.second_frame)
		public View mSecondFrameView;
		@BindViews({com.renlenor.mybuilder.R.id.first_item, com.renlenor.mybuilder.R.id.second_item,
				com.renlenor.mybuilder.R.id.third_item, com.renlenor.mybuilder.R.id.fourth_item})
		List<View> mViews;
		@BindViews({com.renlenor.mybuilder.R.id.first_line, com.renlenor.mybuilder.R.id.second_line,
				com.renlenor.mybuilder.R.id.third_line})
		List<View> mLines;
		private Unbinder mUnbinder;

		public static FirstTutorialScreenFragment newInstance(int position) {
			FirstTutorialScreenFragment fragment = new FirstTutorialScreenFragment();
			Bundle args = new Bundle();
			args.putInt(EXTRA_POSITION, position);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(com.renlenor.mybuilder.R.layout.fragment_people_swipe_tutorial_first, container, false);
			mUnbinder = ButterKnife.bind(this, view);
			// Arguments are always set by newInstance; a missing key falls back to page 0, and any
			// other value leaves both frames at their layout visibility.
			int position = getArguments().getInt(EXTRA_POSITION, 0);
			switch (position) {
				case TYPE_FIRST:
					mFirstFrameView.setVisibility(View.VISIBLE);
					break;
				case TYPE_SECOND:
					mSecondFrameView.setVisibility(View.VISIBLE);
					break;
			}
			// Clears the inner container's layout background so it draws no color of its own.
			vInnerContainer.setBackgroundColor(Color.TRANSPARENT);
			return view;
		}

		@Override
		public void onViewCreated(View view, Bundle savedInstanceState) {
			super.onViewCreated(view, savedInstanceState);
			// Same page choice as onCreateView, but the animation starts here, once the view and
			// bound fields exist.
			int position = getArguments().getInt(EXTRA_POSITION, 0);
			switch (position) {
				case TYPE_FIRST:
					animateSwipeTutorial();
					break;
				case TYPE_SECOND:
					animateContactTutorial();
					break;
			}

		}

		// Plays the right, left, up and down swipe demos one after another,
		// then flashes the lines and moves on to the next page.
		private void animateSwipeTutorial() {

			// Captured once and used by the last step for colors and the pager, about ten seconds
			// after the call.
			final SwipePeopleTutorialActivity activity = ((SwipePeopleTutorialActivity) getActivity());

			// The moves are relative (translationXBy), so alpha and offset are reset first;
			// without this a replay on reselecting the page would start from where the last run
			// ended.
			mSwipeRight.setAlpha(0f);
			mSwipeRight.setTranslationX(0f);

			mSwipeRight
					.animate()
					.withStartAction(() -> {
						mSwipeRight.setVisibility(View.VISIBLE);
						mSwipeHotIcon.animate().setDuration(DEFAULT_SHORT_DURATION).alpha(1);
						mSwipeHotPic.animate().setDuration(DEFAULT_SHORT_DURATION).alpha(0);
					})
					.alpha(1)
					.setStartDelay(DELAY_MILLIS)
					.translationXBy(1000)
					.setDuration(DEFAULT_ANIMATION_DURATION)
					.withEndAction(() -> {

						mSwipeLeft.setAlpha(0f);
						mSwipeLeft.setTranslationX(0f);

						mSwipeLeft
								.animate()
								.withStartAction(() -> {
									mSwipeLeft.setVisibility(View.VISIBLE);
									mSwipeColdIcon.animate().setDuration(DEFAULT_SHORT_DURATION).alpha(1);
									mSwipeColdPic.animate().setDuration(DEFAULT_SHORT_DURATION).alpha(0);
								})
								.alpha(1)
								.setStartDelay(DELAY_MILLIS)
								.translationXBy(-1000)
								.setDuration(DEFAULT_ANIMATION_DURATION)
								.withEndAction(() -> {

									// Each step is chained from the previous end action, so the
									// steps never overlap. Timeline: right 1000+1400, left
									// 1000+1400, up 1000+1700, down 1000+1700 ms, about 10.2 s
									// before the lines flash.
									mSwipeTop.setAlpha(0f);
									mSwipeTop.setTranslationY(0f);

									mSwipeTop
											.animate()
											.withStartAction(() -> {
												mSwipeTop.setVisibility(View.VISIBLE);
												mSwipeSkipIcon.animate().setDuration(DEFAULT_SHORT_DURATION).alpha(1);
												mSwipeSkipPic.animate().setDuration(DEFAULT_SHORT_DURATION).alpha(0);
											})
											.alpha(1)
											.setStartDelay(DELAY_MILLIS)
											.translationYBy(-1500)
											.setDuration(DEFAULT_ANIMATION_DURATION + 300)
											.withEndAction(() -> {

												mSwipeBottom.setAlpha(0f);
												mSwipeBottom.setTranslationY(0f);

												mSwipeBottom
														.animate()
														.withStartAction(() -> {
															mSwipeBottom.setVisibility(View.VISIBLE);
															mSwipeHideIcon.animate().setDuration(DEFAULT_SHORT_DURATION).alpha(1);
															mSwipeHidePic.animate().setDuration(DEFAULT_SHORT_DURATION).alpha(0);
															// Raised so the downward swipe draws over sibling
															// views it passes across.
															mSwipeBottom.bringToFront();
															mSwipeHideIcon.bringToFront();
															mSwipeHidePic.bringToFront();
														})
														.alpha(1)
														.setStartDelay(DELAY_MILLIS)
														.translationYBy(1500)
														.setDuration(DEFAULT_ANIMATION_DURATION + 300)
														.withEndAction(() -> {

															// Each line fades semi_gray to darker_gray and back
															// in 300 ms; ArgbEvaluator blends the channels,
															// since plain int interpolation of packed colors
															// would give wrong colors.
															List<Animator> animators = new ArrayList<>();
															for (View view : mLines) {
																ObjectAnimator colorAnimator = ObjectAnimator.ofInt(view, "backgroundColor",
																		ContextCompat.getColor(activity, com.renlenor.mybuilder.R.color.semi_gray),
																		ContextCompat.getColor(activity, com.renlenor.mybuilder.R.color.darker_gray),
																		ContextCompat.getColor(activity, com.renlenor.mybuilder.R.color.semi_gray));
																colorAnimator.setEvaluator(new ArgbEvaluator());
																colorAnimator.setDuration(DEFAULT_SHORT_DURATION);
																animators.add(colorAnimator);
															}

															AnimatorSet animatorSet = new AnimatorSet();
															animatorSet.addListener(new AnimatorListenerAdapter() {
																@Override
																public void onAnimationEnd(Animator animation) {
																	// Fires 500 ms after the flash ends, on the pager's
																	// handler, so onDestroyView can remove it with the
																	// same runnable instance.
																	activity.mViewPager.postDelayed(mViewPagerRunnable, 500);
																}
															});
															animatorSet.playTogether(animators);
															animatorSet.start();
														});
											});
								});
					});
		}

		/**
		 * The null check skips the loop when the views are not bound.
		 */
		private void animateContactTutorial() {
			if (mViews != null) {
				for (int i = 0; i < mViews.size(); i++) {
					animateWithDelay(mViews.get(i), i);
				}
			}
		}

		/**
		 * Runs delayed, so it checks that the activity still exists and is not finishing before
		 * turning to the second page with a smooth scroll.
		 */
		Runnable mViewPagerRunnable = () -> {
			if (getActivity() != null && !getActivity().isFinishing()) {
				((SwipePeopleTutorialActivity) getActivity()).mViewPager.setCurrentItem(TYPE_SECOND, true);
			}
		};

		/**
		 * Example: index 2 starts 800 px below its place, waits 2 * 100 = 200 ms, then rises over
		 * 700 ms with an overshoot while fading to full alpha.
		 */
		private static void animateWithDelay(final View view, int position) {
			view.setTranslationY(800f);

			view.animate()
					.setDuration(700)
					.translationY(0f)
					.alpha(1f)
					.setStartDelay(position * DEFAULT_START_DELAY)
					.setInterpolator(new OvershootInterpolator());
		}

		@Override
		public void onDestroyView() {
			super.onDestroyView();
			((SwipePeopleTutorialActivity) getActivity()).mViewPager.removeCallbacks(mViewPagerRunnable);
			mSwipeRight.animate().cancel();
			mSwipeLeft.animate().cancel();
			mSwipeBottom.animate().cancel();
			mSwipeTop.animate().cancel();
			mUnbinder.unbind();
		}
	}

	/**
	 * Builds page fragments on demand and records those that are live, so the activity can reach a
	 * page's fragment when it is selected.
	 */
	public static class SectionsPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Weak references keep this registry from holding fragments the manager has released.
		 */
		SparseArray<WeakReference<Fragment>> registeredFragments = new SparseArray<>();

		SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return FirstTutorialScreenFragment.newInstance(position);
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			Fragment fragment = (Fragment) super.instantiateItem(container, position);
			// Covers both new fragments and ones the FragmentManager restores, since both pass
			// through super.instantiateItem.
			registeredFragments.put(position, new WeakReference<>(fragment));
			return fragment;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Drops the entry before the fragment is torn down, so later lookups for this slot
			// find nothing.
			registeredFragments.remove(position);
			super.destroyItem(container, position, object);
		}

		public Fragment getRegisteredFragment(int position) {
			// Reads the entry stored at that index of the sparse array; if the slot holds no
			// reference it builds a new, unattached fragment through getItem, whose view is not
			// created yet.
			return registeredFragments.valueAt(position) != null ? registeredFragments.valueAt(position).get() : getItem(position);
		}

		@Override
		public int getCount() {
			// Two pages, matching TYPE_FIRST and TYPE_SECOND.
			return 2;
		}
	}
}
