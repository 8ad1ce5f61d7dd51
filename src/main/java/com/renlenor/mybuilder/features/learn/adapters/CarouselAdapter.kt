/*
 * Inflates one image page per carousel entry when the pager asks for it and removes that page when
 * the pager drops it. The page view itself serves as the pager's key object. Each image url is
 * made absolute with lessonMediaUrl, loaded through ImageUtils, and passed to ImageActivity in the
 * intent extras on tap.
 */
package com.renlenor.mybuilder.features.learn.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.image_viewer.ImageActivity
import com.renlenor.mybuilder.features.learn.models.LessonCarousel
import com.renlenor.mybuilder.utils.ImageUtils

/**
 * The pages of an image gallery section of a lesson. A tap on an image opens it full screen, as a
 * single image section does.
 */
class CarouselAdapter(
    private val ctx: Context,
    private val carousel: LessonCarousel,
    private val mediaUrlPrefix: String
) : PagerAdapter() {

    override fun getCount(): Int = carousel.images.size

    /**
     * instantiateItem returns the inflated view as the key, so an identity check matches a page to
     * its key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(ctx).inflate(R.layout.list_item_lesson_carousel_image, container, false)
        val imageView = view.findViewById<ImageView>(R.id.ivCarouselImage)
        val url = lessonMediaUrl(mediaUrlPrefix, carousel.images[position].image_url)
        // Any url containing .gif anywhere, for example a/b.gif?x=1, is loaded and opened as
        // animated.
        val isGif = url.contains(".gif")
        ImageUtils.displayImage(ctx, isGif, url, imageView, null)
        imageView.setOnClickListener {
            ctx.startActivity(Intent(ctx, ImageActivity::class.java).apply {
                putExtra("image_path", url)
                putExtra("path_to_download", url)
                putExtra("is_gif", isGif)
                putExtra("download_asset", false)
                putExtra("from_learn", true)
            })
        }
        // The page has to be in the container before it is returned; destroyItem removes this same
        // view.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
