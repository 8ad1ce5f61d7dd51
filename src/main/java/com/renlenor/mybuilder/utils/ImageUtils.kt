/*
 * Loads an image into an ImageView and hides the optional progress bar. Glide is used when the
 * caller flags the image as a GIF, and Picasso otherwise. Glide requests show a fixed drawable
 * while loading and on error. Picasso requests sit on a transparent placeholder and are routed by
 * path prefix to a local file or a remote URL. For Picasso, the progress bar is hidden only when
 * loading ends.
 */
package com.renlenor.mybuilder.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import java.io.File

object ImageUtils {

    fun displayImage(context: Context, isGif: Boolean, imagePath: String?, imageView: ImageView, loader: ProgressBar?) {

        if(isGif) {//Check extension rather than this
            val options = RequestOptions()
                    .centerInside()
                    .placeholder(R.drawable.no_340_340)
                    .error(R.drawable.no_340_340)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

            // A path containing ".gif" anywhere, whether a web address or a file path, goes to
            // Glide as a plain string. Any other path is treated as a local file and wrapped in a
            // file Uri.
            if(imagePath != null && imagePath.contains(".gif")) {
                Glide.with(context)
                        .load(imagePath)
                        .apply(options)
                        .transition(DrawableTransitionOptions().crossFade()).into(imageView)
            } else {
                Glide.with(context).load(imagePath?.let { Uri.fromFile(File(it)) }).apply(options)
                        .transition(DrawableTransitionOptions().crossFade()).into(imageView)
            }
            // Hidden right after the request is queued, not when the image arrives.
            loader?.visibility = View.GONE
        } else {
            val placeholder = GradientDrawable()
            placeholder.shape = GradientDrawable.RECTANGLE
            placeholder.setColor(ContextCompat.getColor(context, R.color.transparent))

            // Absolute paths such as "/sdcard/a.png" take this branch. The "http" test below also
            // matches "https" addresses.
            if(imagePath != null && imagePath.startsWith("/")) {//static
                Picasso.get()
                        .load(Uri.fromFile(File(imagePath)))
                        .resize(1800, 1800)
                        .centerInside()
                        .placeholder(placeholder)
                        .into(imageView, object : Callback {
                            override fun onSuccess() {
                                // The ImageView is made visible only on success. On error only the
                                // progress bar is hidden.
                                imageView.visibility = View.VISIBLE
                                loader?.visibility = View.GONE
                            }

                            override fun onError(e: Exception) {
                                loader?.visibility = View.GONE
                            }
                        })
            } else if(imagePath != null && imagePath.startsWith("http")) {//url
                Picasso.get()
                        .load(imagePath)
                        .resize(1800, 1800)
                        .centerInside()
                        .placeholder(placeholder)
                        .into(imageView, object : Callback {
                            override fun onSuccess() {
                                imageView.visibility = View.VISIBLE
                                loader?.visibility = View.GONE
                            }

                            override fun onError(e: Exception) {
                                loader?.visibility = View.GONE
                            }
                        })
            } else {
                // A null path, or one matching neither prefix, loads nothing and leaves the
                // progress bar as it is.
                Log.e("ImageUtils", "Can't display image at $imagePath")
            }
        }
    }

}
