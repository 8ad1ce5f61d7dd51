/*
 * Shows videos as grid tiles with thumbnails loaded by Glide from local files, and reports taps on
 * a tile through the listener. With no videos it shows a fixed set of placeholder tiles instead.
 * getItemViewType and getItemCount both switch on whether the list is empty, and
 * onCreateViewHolder picks the layout from that view type. setData swaps in a copy of the list and
 * redraws every tile.
 */
package com.renlenor.mybuilder.features.add_video.adapters

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.add_video.models.Video
import com.renlenor.mybuilder.features.add_video.viewholders.VideoViewHolder
import com.renlenor.mybuilder.interfaces.ItemClickListener
import com.renlenor.mybuilder.utils.Utils

import java.io.File

class VideoAdapter(private var mValues: List<Video>, private val listener: ItemClickListener.OnOneClickListener<Video>):
        RecyclerView.Adapter<VideoViewHolder>() {

    /**
     * One listener is shared by all tiles, and it reads back the Video that onBindViewHolder
     * stored in the view's tag.
     */
    private val mOnClickListener = View.OnClickListener { v ->
        val item = v.tag as Video
        listener.onItemClicked(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(if(viewType == NORMAL) R.layout.item_list_video else R.layout.item_list_video_empty, parent, false)
        // Tile height is half the screen width minus 12dp, at a 16:9 ratio. For example,
        // widthPixels 1080 with dpToPx(12) giving 36 yields (540-36)*9/16 = 283. The cast requires
        // the parent to use GridLayoutManager layout params.
        val wm = parent.context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        wm?.let {
            val display = it.defaultDisplay
            val metrics = DisplayMetrics()
            display.getMetrics(metrics)
            (view.layoutParams as GridLayoutManager.LayoutParams).let {
                it.height = ((metrics.widthPixels/2 - Utils.dpToPx(12)) * 9)/16
                view.layoutParams = it
            }
        }
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // In empty mode every position is a placeholder tile, coloured by theme and never given a
        // click listener.
        if(mValues.isEmpty()) {
            holder.itemView.findViewById<ImageView>(R.id.image).setBackgroundColor(Color.parseColor(if(ThemeManager.isDarkTheme()) "#222222" else "#F6F6F7"))
            holder.itemView.findViewById<ImageView>(R.id.image).setColorFilter(Color.parseColor("#929292"))
        } else {
            val video = mValues[position]
            holder.mIdView?.text = video.getLength()
            Glide.with(holder.itemView.context)
                    .load(Uri.fromFile(File(video.getPath())))
                    .apply(RequestOptions().placeholder(R.drawable.background_gradient))
                    .into(holder.itemView.findViewById<ImageView>(R.id.image))
            // The tag must be set here because the shared click listener reads it back.
            with(holder.mView) {
                tag = video
                setOnClickListener(mOnClickListener)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if(mValues.isNotEmpty()) NORMAL else EMPTY
    }

    /**
     * An empty list still reports 12 placeholder tiles; otherwise there is one item per video.
     */
    override fun getItemCount() = if(mValues.isEmpty()) EMPTY_TILES else mValues.size

    fun setData(items: ArrayList<Video>) {
        // Copies the list, so later changes to the caller's ArrayList don't show until setData
        // runs again.
        mValues = ArrayList(items)
        notifyDataSetChanged()
    }

    companion object {
        const val NORMAL = 1
        const val EMPTY = 0
        const val EMPTY_TILES = 12
    }
}
