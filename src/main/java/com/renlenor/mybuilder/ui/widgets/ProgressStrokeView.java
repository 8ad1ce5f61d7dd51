/*
 * Draws a grey track line and an accent line over it, each with round caps, and takes the stroke
 * width from the inner height, so the measured height sets the bar's thickness. setProgress keeps
 * a clamped value and redraws only when it changes.
 */
package com.renlenor.mybuilder.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.renlenor.mybuilder.data.managers.ThemeManager;

/**
 * Horizontal progress bar drawn as a thick rounded stroke: a grey track, filled from the start in
 * the server-configured accent colour as progress goes from 0 to 100.
 */
public class ProgressStrokeView extends View {

    private static final int MAX = 100;
    private static final float DEFAULT_HEIGHT_DP = 8f;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress = 0;

    public ProgressStrokeView(Context context) {
        super(context);
        init();
    }

    public ProgressStrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProgressStrokeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeCap(Paint.Cap.ROUND);
        mTrackPaint.setColor(Color.parseColor("#DDDDDD"));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(isInEditMode() ? Color.GRAY : Color.parseColor(ThemeManager.ACCENT_COLOR()));
    }

    /**
     * Progress in percent. Callers pass actual/required * 100 unclamped: values above 100 fill the
     * bar, negative ones leave it empty.
     */
    public void setProgress(int progress) {
        int clamped = Math.max(0, Math.min(MAX, progress));
        if (clamped != mProgress) {
            mProgress = clamped;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Preferred height is 8 dp plus vertical padding; the width is whatever the parent offers,
        // through getDefaultSize.
        int height = Math.round(DEFAULT_HEIGHT_DP * getResources().getDisplayMetrics().density)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = getHeight() - getPaddingTop() - getPaddingBottom();
        float length = getWidth() - getPaddingLeft() - getPaddingRight();
        if (stroke <= 0 || length <= 0) return;
        // Widths are set on every draw because they depend on the current size.
        mTrackPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeWidth(stroke);
        // Round caps reach half a stroke past the ends of the line
        float cap = Math.min(stroke / 2f, length / 2f);
        float start = getPaddingLeft() + cap;
        float end = getPaddingLeft() + length - cap;
        float y = getPaddingTop() + stroke / 2f;
        canvas.drawLine(start, y, end, y, mTrackPaint);
        if (mProgress > 0) {
            // In that example, progress 50 ends the accent line at 100.
            float progressEnd = start + (end - start) * mProgress / MAX;
            canvas.drawLine(start, y, progressEnd, y, mProgressPaint);
        }
    }
}
