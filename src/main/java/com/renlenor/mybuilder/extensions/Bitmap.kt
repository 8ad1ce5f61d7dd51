package com.renlenor.mybuilder.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

/**
 * A new square bitmap in the given config holding the centre of this one cropped to a circle, with
 * transparent corners; the side is the shorter of width and height. A null bitmap (an undecodable
 * photo) gives null. This bitmap is left untouched.
 */
fun Bitmap?.getCircularBitmap(config: Bitmap.Config): Bitmap? {
    if (this == null) return null
    val size = minOf(width, height)
    // A zero-sized source would make createBitmap throw, so it gives null instead.
    if (size <= 0) return null

    val output = Bitmap.createBitmap(size, size, config)
    val canvas = Canvas(output)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    val radius = size / 2f

    canvas.drawARGB(0, 0, 0, 0)
    // The circle has to be drawn before the xfermode is set, because it becomes the mask the photo
    // is drawn into.
    canvas.drawCircle(radius, radius, radius, paint)
    // SRC_IN keeps the photo only where the circle was drawn
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

    // These offsets crop the centre square. For example, a 300x200 photo gives size 200, left 50
    // and top 0.
    val left = (width - size) / 2
    val top = (height - size) / 2
    canvas.drawBitmap(this, Rect(left, top, left + size, top + size), Rect(0, 0, size, size), paint)
    return output
}
