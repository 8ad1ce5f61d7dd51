// Stand-in for Spotlight 1.x (com.takusemba:spotlight), written for this project: the outline of a
// spotlight hole around a target point.
package com.takusemba.spotlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

public interface Shape {
    /** Draws the shape centred on {@code point}. */
    void draw(Canvas canvas, PointF point, Paint paint);

    /** Whether (x, y) lies inside the shape centred on {@code point}. */
    boolean contains(PointF point, float x, float y);
}
