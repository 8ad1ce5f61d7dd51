/*
 * Draws the ring in onDraw as the largest centred circle that fits inside the padding: the whole
 * grey track first, then the accent arc over it. setProgress keeps a clamped value and redraws
 * only when that value changes.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * Round progress indicator: a grey ring that fills clockwise from the top in the server-configured
 * accent colour as progress goes from 0 to 100.
 */
public class CircleProgressBar extends View {

    private static final int MAX = 100;
    private static final float STROKE_WIDTH_DP = 4f;
    private static final float DEFAULT_SIZE_DP = 48f;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress = 0;

    public CircleProgressBar(Context context) {
        super(context);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Converts dp to pixels, for example 4 dp at density 3.0 becomes 12 px; both paints use
        // the same width, so the arc covers the track exactly.
        float stroke = STROKE_WIDTH_DP * getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(stroke);
        mTrackPaint.setColor(Color.parseColor("#DDDDDD"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        // Round caps reach half a stroke past each end of the arc.
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(isInEditMode() ? Color.GRAY : Color.parseColor(ThemeManager.ACCENT_COLOR()));
    }

    /**
     * Progress in percent; values outside 0..100 are shown as an empty or a full ring.
     */
    public void setProgress(int progress) {
        int clamped = Math.max(0, Math.min(MAX, progress));
        if (clamped != mProgress) {
            mProgress = clamped;
            invalidate();
        }
    }

    public int getProgress() {
        return mProgress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        // resolveSize keeps exact sizes, caps the 48 dp default at an AT_MOST limit and uses the
        // default otherwise.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the oval's edge, so the oval is inset by half a stroke to keep
        // the ring from being clipped.
        float inset = mTrackPaint.getStrokeWidth() / 2f;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // For example, a 48 by 48 px view with no padding and a 4 px stroke gives a diameter of 44
        // and a left edge of 2.
        float diameter = Math.min(width, height) - 2 * inset;
        if (diameter <= 0) return;
        float left = getPaddingLeft() + (width - diameter) / 2f;
        float top = getPaddingTop() + (height - diameter) / 2f;
        mOval.set(left, top, left + diameter, top + diameter);
        canvas.drawOval(mOval, mTrackPaint);
        if (mProgress > 0) {
            // -90 degrees is the top; progress 25 sweeps 360 * 25 / 100 = 90 degrees.
            canvas.drawArc(mOval, -90f, 360f * mProgress / MAX, false, mProgressPaint);
        }
    }
}
