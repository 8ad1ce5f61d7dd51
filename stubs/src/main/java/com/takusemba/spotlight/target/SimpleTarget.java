// Stand-in for Spotlight 1.x (com.takusemba:spotlight), written for this project: a target whose overlay is a
// full-size layer holding the title text at the overlay point (white, bold, 24sp).
package com.takusemba.spotlight.target;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.takusemba.spotlight.shape.Shape;

public class SimpleTarget implements Target {

    private final PointF point;
    private final Shape shape;
    private final View overlay;

    private SimpleTarget(PointF point, Shape shape, View overlay) {
        this.point = point;
        this.shape = shape;
        this.overlay = overlay;
    }

    @Override
    public PointF getPoint() {
        return point;
    }

    @Override
    public Shape getShape() {
        return shape;
    }

    @Override
    public View getOverlay() {
        return overlay;
    }

    public static class Builder {
        private final Activity activity;
        private final PointF point = new PointF();
        private final PointF overlayPoint = new PointF();
        /**
         * Without setShape the shape stays null, so Spotlight draws no hole for this target and no
         * touch counts as inside it; the library's builder starts from a default circle.
         */
        private Shape shape;
        private CharSequence title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setPoint(float x, float y) {
            point.set(x, y);
            return this;
        }

        public Builder setShape(Shape shape) {
            this.shape = shape;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setOverlayPoint(float x, float y) {
            overlayPoint.set(x, y);
            return this;
        }

        public SimpleTarget build() {
            FrameLayout layer = new FrameLayout(activity);
            layer.setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            TextView titleView = new TextView(activity);
            titleView.setText(title);
            titleView.setTextColor(Color.WHITE);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            titleView.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
            titleView.setX(overlayPoint.x);
            titleView.setY(overlayPoint.y);
            layer.addView(titleView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new SimpleTarget(new PointF(point.x, point.y), shape, layer);
        }
    }
}
