package com.renlenor.mybuilder.features.add_video.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renlenor.mybuilder.R

/**
 * A tile of the capture screen's video grid: mView is the whole tile, mIdView the length label
 * (null on the placeholder tiles, which have none).
 */
class VideoViewHolder(val mView: View) : RecyclerView.ViewHolder(mView) {

    /**
     * findViewById gives null when a tile's layout has no video_length view, so callers must
     * check.
     */
    val mIdView: TextView? = mView.findViewById(R.id.video_length)
}
