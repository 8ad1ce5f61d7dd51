package com.renlenor.mybuilder.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Teaches pull-to-refresh: the first time a screen is shown, the content of its SwipeRefreshLayout
 * is pulled down a little and bounces back. Whether a screen has had its hint is kept per screen
 * name in the "UserPreferences" preferences. clear() stops a pending or running hint; call it when
 * the screen's view is destroyed.
 */
public class AnimationUtils {

    private static final String PREFERENCES = "UserPreferences";
    private static final String KEY_PULL_TO_REFRESH_SHOWN = "pull_to_refresh_hint_";
    /**
     * Times in milliseconds.
     */
    private static final long START_DELAY = 800;
    private static final long PULL_DURATION = 400;
    private static final long RELEASE_DURATION = 700;
    /**
     * Converted with the display density: at 2.0 this is 144 px.
     */
    private static final float PULL_DISTANCE_DP = 72f;

    /**
     * The main looper runs the hint on the UI thread, where views may be animated.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private View mRoot;
    private View mAnimatedView;
    private Runnable mPendingHint;

    /**
     * root is the screen's view; its SwipeRefreshLayout is looked up inside it.
     */
    public AnimationUtils(View root) {
        mRoot = root;
    }

    /**
     * Plays the hint once for the screen named screen (later calls for that name do nothing), after
     * a short delay so the screen is laid out. Nothing happens without a SwipeRefreshLayout.
     */
    public void animatePullToRefresh(String screen) {
        // Calls after clear(), or while a hint is waiting, do nothing.
        if (mRoot == null || screen == null || mPendingHint != null) return;
        final SharedPreferences preferences = mRoot.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        final String key = KEY_PULL_TO_REFRESH_SHOWN + screen;
        if (preferences.getBoolean(key, false)) return;

        SwipeRefreshLayout refreshLayout = findRefreshLayout(mRoot);
        final View content = refreshLayout == null ? null : findContent(refreshLayout);
        // Without refreshable content the screen is not marked as shown, so a later visit tries
        // again.
        if (content == null) return;

        mPendingHint = () -> {
            // Reset first, so clear() after this point does not try to remove a callback that has
            // already run.
            mPendingHint = null;
            // A hint cancelled before it starts is shown next time
            preferences.edit().putBoolean(key, true).apply();
            mAnimatedView = content;
            float distance = PULL_DISTANCE_DP * content.getResources().getDisplayMetrics().density;
            content.animate()
                    .translationY(distance)
                    .setDuration(PULL_DURATION)
                    .setInterpolator(new DecelerateInterpolator())
                    .withEndAction(() -> content.animate()
                            .translationY(0f)
                            .setDuration(RELEASE_DURATION)
                            .setInterpolator(new BounceInterpolator())
                            .start())
                    .start();
        };
        mHandler.postDelayed(mPendingHint, START_DELAY);
    }

    public void clear() {
        if (mPendingHint != null) {
            mHandler.removeCallbacks(mPendingHint);
            mPendingHint = null;
        }
        if (mAnimatedView != null) {
            mAnimatedView.animate().cancel();
            // cancel() leaves the view where the animation stopped; without the reset the content
            // would stay pulled down.
            mAnimatedView.setTranslationY(0f);
            mAnimatedView = null;
        }
        // After this the instance plays no more hints.
        mRoot = null;
    }

    private static SwipeRefreshLayout findRefreshLayout(View view) {
        // Depth-first in child order; the root itself counts, and the first layout found wins.
        if (view instanceof SwipeRefreshLayout) return (SwipeRefreshLayout) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeRefreshLayout found = findRefreshLayout(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The refreshable content; SwipeRefreshLayout's own spinner is an ImageView child.
     */
    private static View findContent(SwipeRefreshLayout refreshLayout) {
        for (int i = 0; i < refreshLayout.getChildCount(); i++) {
            View child = refreshLayout.getChildAt(i);
            // The first child that is not an ImageView.
            if (!(child instanceof ImageView)) return child;
        }
        return null;
    }
}
