/*
 * Shows a list of banner images, each loaded from its URL into a row sized to the width of its
 * parent. setBanners replaces the whole list and redraws every row; a banner without an image URL
 * shows the local placeholder drawable instead.
 */
package com.renlenor.mybuilder.features.learn.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.media_list.data.Banner
import com.squareup.picasso.Picasso

/**
 * The learn banners as a row of full-width images (the header of the course list).
 */
class LearnBannersAdapter : RecyclerView.Adapter<LearnBannersAdapter.BannerViewHolder>() {

    private var banners: List<Banner> = emptyList()

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivBanner: ImageView = view.findViewById(R.id.ivBanner)
    }

    fun setBanners(banners: List<Banner>) {
        this.banners = banners
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_learn_banner, parent, false)
        // Each banner fills the width of the row, so the row pages from one banner to the next.
        view.layoutParams = view.layoutParams.apply { width = parent.width.takeIf { it > 0 } ?: ViewGroup.LayoutParams.MATCH_PARENT }
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val url = banners[position].imageUrl
        if (!url.isNullOrEmpty()) {
            Picasso.get()
                .load(url)
                .placeholder(R.drawable.no_516_291)
                .fit()
                .centerCrop()
                .into(holder.ivBanner)
        } else {
            // Cancelling first stops a load started for the banner this recycled row showed before
            // from replacing the placeholder when it finishes.
            Picasso.get().cancelRequest(holder.ivBanner)
            holder.ivBanner.setImageResource(R.drawable.no_516_291)
        }
    }

    override fun getItemCount(): Int = banners.size
}
