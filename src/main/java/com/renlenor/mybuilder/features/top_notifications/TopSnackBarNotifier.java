package com.renlenor.mybuilder.features.top_notifications;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlenor.mybuilder.utils.ApplicationLifecycleHandler;

/**
 * Shows messages as snack bars that slide in at the top of the current activity's content and
 * hide themselves after a few seconds or when tapped. Bars with different ids stack; a message
 * with the id of a bar still showing replaces that bar's text and restarts its timer.
 */
public class TopSnackBarNotifier implements NotificationManager.Notifier {

    private static final String TAG = TopSnackBarNotifier.class.getSimpleName();
    private static final String CONTAINER_TAG = "top_snack_bar_container";
    private static final String BAR_TAG_PREFIX = "top_snack_bar_";
    /**
     * How long a bar stays after its latest bind; every bind restarts this wait.
     */
    private static final long DURATION_MS = 3500;
    /**
     * Used for both the slide in and the slide out.
     */
    private static final long ANIMATION_MS = 250;
    // The usual snack bar colours: dark grey with white text.
    private static final int BACKGROUND_COLOR = 0xFF323232;
    private static final int MESSAGE_COLOR = 0xDDFFFFFF;

    /**
     * Bound to the main looper, so posts from any thread run where views may be touched.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void show(Context context, int id, String title, String message) {
        // Views may only be touched on the main thread; callers on other threads are re-posted.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The context is captured, so the activity lookup below happens later, on the main
            // thread.
            mMainHandler.post(() -> show(context, id, title, message));
            return;
        }

        // A non-activity context (such as the application) falls back to the activity in front.
        Activity activity = findActivity(context);
        // A finishing activity is passed over, because bars added to it would go away with it.
        if (activity == null || activity.isFinishing()) {
            activity = ApplicationLifecycleHandler.getResumedActivity();
        }
        if (activity == null || activity.isFinishing()) {
            Log.w(TAG, "No activity to show the notification on: " + title + " " + message);
            return;
        }

        // The container uses FrameLayout params with Gravity.TOP to match this content frame.
        // Nothing is shown when the activity has no content view.
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;

        // The notifier keeps no view references, so it finds the container by tag. This gives one
        // container per activity, reused across calls.
        LinearLayout container = content.findViewWithTag(CONTAINER_TAG);
        if (container == null) {
            container = new LinearLayout(activity);
            container.setOrientation(LinearLayout.VERTICAL);
            container.setTag(CONTAINER_TAG);
            // Raises the bars over content views that have a lower elevation.
            container.setElevation(dp(activity, 8));
            content.addView(container, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        } else {
            // Keeps the bars above views added to the content after them.
            container.bringToFront();
        }

        // One bar per id inside a container. For example, id 7 is tagged "top_snack_bar_7".
        Bar bar = container.findViewWithTag(BAR_TAG_PREFIX + id);
        if (bar == null) {
            bar = new Bar(activity, container);
            bar.setTag(BAR_TAG_PREFIX + id);
            container.addView(bar, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Only new bars slide in; a bar that already exists only gets new text.
            bar.slideIn();
        }
        // Runs for new and existing bars alike. It starts the timer and brings back a bar that is
        // sliding out.
        bar.bind(title, message);
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. Returns null when the chain has
     * none, as for the application context.
     */
    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    private static float dp(Context context, float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * One message: a bold title above the message text.
     */
    private static class Bar extends LinearLayout {

        private final ViewGroup mContainer;
        private final TextView mTitle;
        private final TextView mMessage;
        /**
         * A single instance, so removeCallbacks can cancel the pending timer.
         */
        private final Runnable mDismiss = this::dismiss;
        /**
         * True from the start of dismiss until bind revives the bar. It guards against repeated
         * dismiss calls and is checked again in the exit's end action.
         */
        private boolean mDismissing;

        Bar(Context context, ViewGroup container) {
            super(context);
            mContainer = container;
            setOrientation(VERTICAL);
            setBackgroundColor(BACKGROUND_COLOR);
            int horizontal = (int) dp(context, 16);
            int vertical = (int) dp(context, 12);
            setPadding(horizontal, vertical, horizontal, vertical);

            mTitle = new TextView(context);
            mTitle.setTextColor(Color.WHITE);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            mTitle.setTypeface(Typeface.DEFAULT_BOLD);
            addView(mTitle);

            mMessage = new TextView(context);
            mMessage.setTextColor(MESSAGE_COLOR);
            mMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            addView(mMessage);

            // A tap hides the bar before its timer runs out.
            setOnClickListener(v -> dismiss());
        }

        /**
         * Sets the texts, hiding an empty one, and restarts the dismiss timer.
         */
        void bind(String title, String message) {
            mTitle.setText(title);
            mTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
            mMessage.setText(message);
            mMessage.setVisibility(TextUtils.isEmpty(message) ? GONE : VISIBLE);

            if (mDismissing) {
                // Shown again while hiding: stop the exit and come back.
                mDismissing = false;
                // The end action also checks mDismissing, so the revived bar stays even if that
                // action still runs.
                animate().cancel();
                slideIn();
            }
            // Removing first leaves only one pending timer. The bar then hides DURATION_MS after
            // its most recent bind.
            removeCallbacks(mDismiss);
            postDelayed(mDismiss, DURATION_MS);
        }

        void slideIn() {
            // Starts transparent and 48dp above its place. setListener(null) drops any listener
            // left on this view's animator.
            setAlpha(0f);
            setTranslationY(-dp(getContext(), 48));
            animate().alpha(1f).translationY(0f).setDuration(ANIMATION_MS).setListener(null).start();
        }

        void dismiss() {
            if (mDismissing) return;
            mDismissing = true;
            // After a tap, the pending timer must not call dismiss a second time.
            removeCallbacks(mDismiss);
            animate().alpha(0f).translationY(-dp(getContext(), 48)).setDuration(ANIMATION_MS)
                    .withEndAction(() -> {
                        // Set to false when bind brought the bar back during the exit, so the bar
                        // is kept.
                        if (!mDismissing) return;
                        // Once the container is gone, the next show builds a fresh one.
                        mContainer.removeView(this);
                        // The container goes once its last bar is gone.
                        if (mContainer.getChildCount() == 0 && mContainer.getParent() instanceof ViewGroup) {
                            ((ViewGroup) mContainer.getParent()).removeView(mContainer);
                        }
                    })
                    .start();
        }
    }
}
