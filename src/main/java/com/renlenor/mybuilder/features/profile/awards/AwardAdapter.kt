/*
 * Shows each award as a row of image and title and passes taps on as a stream. The adapter binds
 * rows by position from its award list. Each row's click listener pushes its award into one
 * subject, which getAward hands to whoever reacts to the tap.
 */
package com.renlenor.mybuilder.features.profile.awards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.features.learn.models.Award
import com.renlenor.mybuilder.utils.transformation.GrayscaleTransformation
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The award wall: each award's image and title; awards not earned yet are shown in grey. A tap on
 * an award is emitted by [getAward].
 */
class AwardAdapter(private var items: List<Award>) : RecyclerView.Adapter<AwardAdapter.AwardViewHolder>() {

    /**
     * A PublishSubject hands each tap only to those subscribed at that moment; a tap made before
     * anyone subscribes is not kept.
     */
    private val awardClicks = PublishSubject.create<Award>()

    class AwardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivAward: ImageView = view.findViewById(R.id.ivAward)
        val tvAwardTitle: TextView = view.findViewById(R.id.tvAwardTitle)
    }

    fun getAward(): Observable<Award> = awardClicks

    fun setItems(awards: List<Award>) {
        items = awards
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AwardViewHolder =
        AwardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_award, parent, false))

    override fun onBindViewHolder(holder: AwardViewHolder, position: Int) {
        val award = items[position]
        holder.tvAwardTitle.text = award.title
        // Alpha and image are set on every bind because rows are recycled: an earned award bound
        // into a row that last showed an unearned one must go back to full opacity.
        holder.tvAwardTitle.alpha = if (award.earned) 1f else 0.5f
        if (!award.image_url.isNullOrEmpty()) {
            val request = Picasso.get().load(award.image_url).placeholder(R.drawable.no_340_340)
            // The grey transformation is added to the same Picasso request builder, so it applies
            // when into() loads the image.
            if (!award.earned) request.transform(GrayscaleTransformation())
            request.into(holder.ivAward)
        } else {
            holder.ivAward.setImageResource(R.drawable.no_340_340)
        }
        holder.itemView.setOnClickListener { awardClicks.onNext(award) }
    }

    override fun getItemCount(): Int = items.size
}
