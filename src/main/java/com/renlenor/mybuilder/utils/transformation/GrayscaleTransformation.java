/*
 * Greys an image for Picasso by drawing it through a zero-saturation colour matrix into a new ARGB
 * bitmap, then recycling the source.
 */
package com.renlenor.mybuilder.utils.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

/**
 * Turns an image grey, keeping its transparency (used for an award that wasn't won).
 */
public class GrayscaleTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps each pixel to its luminance and leaves alpha alone.
        matrix.setSaturation(0f);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(source, 0, 0, paint);
        // A new bitmap is returned, so Picasso expects the source to be recycled here.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // The transformation has no parameters, so one fixed key is enough for Picasso's cache.
        return "grayscale";
    }
}
