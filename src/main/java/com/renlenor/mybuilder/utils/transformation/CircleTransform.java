package com.renlenor.mybuilder.utils.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops an image to a circle around its centre, the diameter being its shorter side, with
 * transparent corners. With Transform.DISABLED the image passes through untouched (for pictures
 * that are already round or must keep their shape, such as a two-flag badge).
 */
public class CircleTransform implements Transformation {

    public enum Transform {
        ENABLED,
        DISABLED
    }

    private final Transform mTransform;

    public CircleTransform() {
        this(Transform.ENABLED);
    }

    public CircleTransform(Transform transform) {
        // A null mode counts as ENABLED.
        mTransform = transform == null ? Transform.ENABLED : transform;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (mTransform == Transform.DISABLED) {
            return source;
        }
        int size = Math.min(source.getWidth(), source.getHeight());
        // An empty bitmap passes through as is, since a bitmap cannot be created with a zero side.
        if (size <= 0) {
            return source;
        }

        // Centres the square on the source: a 300x200 image gives size 200, x 50, y 0.
        int x = (source.getWidth() - size) / 2;
        int y = (source.getHeight() - size) / 2;
        Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
        // Picasso requires the source to be recycled when a new bitmap is returned.
        if (squared != source) {
            source.recycle();
        }

        // getConfig() is null for some bitmaps, and ARGB_8888 is then used.
        Bitmap.Config config = squared.getConfig() != null ? squared.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = Bitmap.createBitmap(size, size, config);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader draws the square from the origin, so it covers exactly the circle's bounding
        // box.
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2f;
        canvas.drawCircle(radius, radius, radius, paint);

        // When the source was already square, squared is the source itself, and the source is
        // recycled here instead.
        squared.recycle();
        return result;
    }

    @Override
    public String key() {
        // The mode is part of the key, so Picasso caches round and unchanged results apart.
        return "circle(" + mTransform.name() + ")";
    }
}
