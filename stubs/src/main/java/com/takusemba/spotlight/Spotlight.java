// Stand-in for Spotlight 1.x (com.takusemba:spotlight), written for this project: start() lays a full-screen layer
// over the activity's decor view, dimmed with the overlay colour except for a hole per target, with
// the targets' overlay views on top; closeSpotlight() removes it. A touch that no overlay consumes
// and that falls outside every target closes it when setClosedOnTouchedOutside(true).
package com.takusemba.spotlight;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.takusemba.spotlight.target.Target;

public class Spotlight {

    private final Activity activity;
    private int overlayColor = 0xBF000000;
    private long duration;
    private TimeInterpolator animation;
    private Target[] targets = new Target[0];
    private boolean closedOnTouchedOutside;
    private OnSpotlightStateChangedListener listener;
    private SpotlightLayer layer;

    private Spotlight(Activity activity) {
        this.activity = activity;
    }

    public static Spotlight with(Activity activity) {
        return new Spotlight(activity);
    }

    /** The colour is a colour resource, as the app passes R.color values. */
    public Spotlight setOverlayColor(int colorRes) {
        this.overlayColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public Spotlight setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public Spotlight setAnimation(TimeInterpolator animation) {
        this.animation = animation;
        return this;
    }

    public Spotlight setTargets(Target... targets) {
        this.targets = targets.clone();
        return this;
    }

    public Spotlight setClosedOnTouchedOutside(boolean closedOnTouchedOutside) {
        this.closedOnTouchedOutside = closedOnTouchedOutside;
        return this;
    }

    public Spotlight setOnSpotlightStateListener(OnSpotlightStateChangedListener listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        if (layer != null) {
            return;
        }
        layer = new SpotlightLayer(activity);
        // Every target's hole and overlay is shown at once here, unlike the Spotlight library,
        // which shows its targets one after another.
        for (Target target : targets) {
            View overlay = target.getOverlay();
            if (overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            layer.addView(overlay, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(layer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer.setAlpha(0f);
        layer.animate().alpha(1f).setDuration(duration).setInterpolator(animation).start();
        if (listener != null) {
            listener.onStarted();
        }
    }

    /** Removes the spotlight; does nothing when it is not showing. */
    public void closeSpotlight() {
        if (layer == null) {
            return;
        }
        SpotlightLayer closing = layer;
        layer = null;
        closing.animate().cancel();
        if (closing.getParent() instanceof ViewGroup) {
            ((ViewGroup) closing.getParent()).removeView(closing);
        }
        closing.removeAllViews();
        if (listener != null) {
            listener.onEnded();
        }
    }

    private boolean insideTarget(float x, float y) {
        for (Target target : targets) {
            if (target.getShape() != null && target.getShape().contains(target.getPoint(), x, y)) {
                return true;
            }
        }
        return false;
    }

    private final class SpotlightLayer extends FrameLayout {
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SpotlightLayer(Context context) {
            super(context);
            setWillNotDraw(false);
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(overlayColor);
            for (Target target : targets) {
                if (target.getShape() != null) {
                    target.getShape().draw(canvas, target.getPoint(), clearPaint);
                }
            }
            canvas.restoreToCount(saved);
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && closedOnTouchedOutside
                    && !insideTarget(event.getX(), event.getY())) {
                closeSpotlight();
            }
            return true;
        }
    }
}
