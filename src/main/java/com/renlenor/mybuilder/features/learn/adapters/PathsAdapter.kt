/*
 * Binds learning paths to cards that show the title, the count of completed courses out of the
 * total as text and as a progress bar, and the path image. setItems swaps the whole list and
 * redraws it. Each bind attaches a click listener that pushes the bound path into a
 * PublishSubject. Callers observe that subject through path, and a tap reaches only the
 * subscribers present when it happens.
 */
package com.renlenor.mybuilder.features.learn.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.learn.models.Path
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The learning paths: one card per path with its image, title and how many of its courses are
 * completed. A tap on a path is emitted on [path].
 */
class PathsAdapter(private var items: List<Path>) : RecyclerView.Adapter<PathsAdapter.PathViewHolder>() {

    private val pathClicks = PublishSubject.create<Path>()

    /**
     * Exposed as a plain Observable so callers can subscribe but cannot emit paths themselves.
     */
    val path: Observable<Path>
        get() = pathClicks

    class PathViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivPathImage: ImageView = view.findViewById(R.id.ivPathImage)
        val tvPathTitle: TextView = view.findViewById(R.id.tvPathTitle)
        val tvPathProgress: TextView = view.findViewById(R.id.tvPathProgress)
        val pbPathProgress: ProgressBar = view.findViewById(R.id.pbPathProgress)
    }

    fun setItems(paths: List<Path>) {
        items = paths
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PathViewHolder =
        PathViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_path, parent, false))

    override fun onBindViewHolder(holder: PathViewHolder, position: Int) {
        val path = items[position]
        val context = holder.itemView.context
        holder.tvPathTitle.text = path.title
        // The translated template's COMPLETED_COUNT and TOTAL_COUNT markers are replaced with the
        // path's numbers; for 2 completed of 5, they become "2" and "5".
        holder.tvPathProgress.text = LocalizationManager.translate(context.getString(R.string.learn_courses_completed))
            .replace("COMPLETED_COUNT", path.completed_course_number.toString())
            .replace("TOTAL_COUNT", path.course_number.toString())

        // A path with no courses gets a maximum of 1, so its bar shows 0 of 1 rather than having a
        // zero maximum.
        holder.pbPathProgress.max = if (path.course_number > 0) path.course_number else 1
        holder.pbPathProgress.progress = path.completed_course_number
        // Color.parseColor throws IllegalArgumentException if the theme's accent value is not a
        // parsable color string.
        holder.pbPathProgress.progressTintList = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))

        if (!path.image_url.isNullOrEmpty()) {
            Picasso.get()
                .load(path.image_url)
                .placeholder(R.drawable.no_516_291)
                .fit()
                .centerCrop()
                .into(holder.ivPathImage)
        } else {
            Picasso.get().cancelRequest(holder.ivPathImage)
            holder.ivPathImage.setImageResource(R.drawable.no_516_291)
        }

        // Set on every bind so a recycled card emits the path it shows now, not the one it was
        // first bound to.
        holder.itemView.setOnClickListener { pathClicks.onNext(path) }
    }

    override fun getItemCount(): Int = items.size
}
