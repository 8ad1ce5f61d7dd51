// Stand-in for Spotlight 1.x (com.takusemba:spotlight), written for this project: a spotlighted point with its
// hole shape and the view shown over the dimmed screen.
package com.takusemba.spotlight.target;

import android.graphics.PointF;
import android.view.View;

import com.takusemba.spotlight.shape.Shape;

public interface Target {
    PointF getPoint();

    Shape getShape();

    View getOverlay();
}
