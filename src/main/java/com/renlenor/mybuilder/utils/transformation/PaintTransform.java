package com.renlenor.mybuilder.utils.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import com.squareup.picasso.Transformation;

/**
 * Paints an icon in one colour: every pixel takes the colour and keeps its own transparency, so a
 * black glyph on a clear background becomes a glyph of the theme colour.
 */
public class PaintTransform implements Transformation {

    private final int mColor;

    public PaintTransform(int color) {
        mColor = color;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // SRC_IN keeps the source's alpha and takes the colour everywhere: a half-transparent
        // pixel becomes the colour at half alpha.
        paint.setColorFilter(new PorterDuffColorFilter(mColor, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, 0, 0, paint);
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        // The colour is part of the key, so each colour is cached apart: 0xFF2196F3 gives
        // "paint(ff2196f3)".
        return "paint(" + Integer.toHexString(mColor) + ")";
    }
}
