/*
 * Shows a path's courses in a RecyclerView. Positions start with up to two header rows, banners
 * first and then the path header, followed by one row per course, so every course lookup subtracts
 * headerCount from the position. A banner change redraws the list at once, while setItems and
 * setPath only swap the data and leave notifying to the caller. Clicks on course rows go out
 * through a PublishSubject, so only subscribers present at the time of a click receive it.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.learn.models.Course
import com.renlenor.mybuilder.features.learn.models.Path
import com.renlenor.mybuilder.features.media_list.data.Banner
import com.renlenor.mybuilder.interfaces.BannerAdapter
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The courses of the selected path: an optional row of learn banners, a header with the path's
 * title and completed courses, then one card per course with its image, lesson count and progress.
 * Featured courses ("full") take the whole row when the list has two columns. A tap on a course is
 * emitted on [course].
 */
class CoursesAdapter(private var items: List<Course>, private var path: Path?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), BannerAdapter {

    /**
     * View types returned by getItemViewType and used by onCreateViewHolder to choose a layout.
     */
    companion object {
        const val VIEW_BANNERS = 1
        const val VIEW_PATH_HEADER = 2
        const val VIEW_COURSE = 3
    }

    private val courseClicks = PublishSubject.create<Course>()
    private var banners: List<Banner> = emptyList()
    /**
     * Stays false until a grid layout manager is found, so the check runs again each time a holder
     * is created until then.
     */
    private var spanLookupSet = false

    /**
     * Exposed as an Observable, so callers can subscribe to clicks but cannot emit them.
     */
    val course: Observable<Course>
        get() = courseClicks

    class BannersViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rvBanners: RecyclerView = view.findViewById(R.id.rvBanners)
        /**
         * Each banner row has its own nested adapter, which is filled again on every bind.
         */
        val adapter = LearnBannersAdapter()

        init {
            rvBanners.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
            rvBanners.adapter = adapter
            // Snaps the horizontal banner list so that one banner settles in view at a time.
            PagerSnapHelper().attachToRecyclerView(rvBanners)
        }
    }

    class PathHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvPathTitle: TextView = view.findViewById(R.id.tvPathTitle)
        val tvPathProgress: TextView = view.findViewById(R.id.tvPathProgress)
    }

    class CourseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivCourseImage: ImageView = view.findViewById(R.id.ivCourseImage)
        val tvCourseTitle: TextView = view.findViewById(R.id.tvCourseTitle)
        val tvCourseDescription: TextView = view.findViewById(R.id.tvCourseDescription)
        val tvLessonCount: TextView = view.findViewById(R.id.tvLessonCount)
        val pbCourseProgress: ProgressBar = view.findViewById(R.id.pbCourseProgress)
    }

    /**
     * Does not notify the adapter, so the caller must refresh the list after changing the items.
     */
    fun setItems(courses: List<Course>) {
        items = courses
    }

    /**
     * Adding or removing the path changes the header count and shifts every course position; the
     * caller must refresh the list.
     */
    fun setPath(path: Path?) {
        this.path = path
    }

    override fun setLearnBanners(banners: List<Banner>) {
        this.banners = banners
        // Banners add or remove the row at position 0 and shift every later position, so the whole
        // list is redrawn.
        notifyDataSetChanged()
    }

    private fun hasBanners() = banners.isNotEmpty()

    /**
     * Example: banners and a path give 2, so the first course is at position 2; with neither, it
     * is at position 0.
     */
    private fun headerCount() = (if (hasBanners()) 1 else 0) + (if (path != null) 1 else 0)

    override fun getItemCount(): Int = headerCount() + items.size

    override fun getItemViewType(position: Int): Int {
        if (hasBanners() && position == 0) return VIEW_BANNERS
        // The path header is always the last header row: position 1 when there are banners,
        // position 0 when there are none.
        if (path != null && position == headerCount() - 1) return VIEW_PATH_HEADER
        return VIEW_COURSE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        setSpanLookup(parent)
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_BANNERS -> BannersViewHolder(inflater.inflate(R.layout.list_item_learn_banners, parent, false))
            VIEW_PATH_HEADER -> PathHeaderViewHolder(inflater.inflate(R.layout.list_item_learn_path_header, parent, false))
            else -> CourseViewHolder(inflater.inflate(R.layout.list_item_course, parent, false))
        }
    }

    /**
     * Headers and featured courses fill the whole row of a grid; the grid is set on the list after
     * this adapter, so the lookup is added when the first row is made.
     */
    private fun setSpanLookup(parent: ViewGroup) {
        if (spanLookupSet) return
        // With a linear layout manager or none, this returns without setting the flag.
        val layoutManager = (parent as? RecyclerView)?.layoutManager as? GridLayoutManager ?: return
        spanLookupSet = true
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Banner and header rows take every column.
                if (getItemViewType(position) != VIEW_COURSE) return layoutManager.spanCount
                // getOrNull keeps a position past the end from throwing; such a position gets one
                // column.
                val course = items.getOrNull(position - headerCount())
                // Example: with spanCount 2, a course whose isFeatured() is true fills the row,
                // while two other courses share a row.
                return if (course?.isFeatured() == true) layoutManager.spanCount else 1
            }
        }
    }

    /**
     * The binding is chosen by holder class, and course positions are shifted by headerCount to
     * index items.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BannersViewHolder -> holder.adapter.setBanners(banners)
            is PathHeaderViewHolder -> bindPath(holder)
            is CourseViewHolder -> bindCourse(holder, items[position - headerCount()])
        }
    }

    private fun bindPath(holder: PathHeaderViewHolder) {
        val path = path ?: return
        holder.tvPathTitle.text = path.title
        // The translated text's COMPLETED_COUNT and TOTAL_COUNT placeholders are replaced. The
        // total is the number of listed courses, not a field of the path.
        holder.tvPathProgress.text = LocalizationManager.translate(holder.itemView.context.getString(R.string.learn_courses_completed))
            .replace("COMPLETED_COUNT", path.completed_course_number.toString())
            .replace("TOTAL_COUNT", items.size.toString())
    }

    private fun bindCourse(holder: CourseViewHolder, course: Course) {
        val context = holder.itemView.context
        holder.tvCourseTitle.text = course.title
        holder.tvCourseDescription.text = course.description
        // Hidden when blank so an empty description leaves no gap, and shown again because holders
        // are reused.
        if (course.description.isNullOrBlank()) holder.tvCourseDescription.gone() else holder.tvCourseDescription.show()
        holder.tvLessonCount.text = LocalizationManager.translate(context.getString(R.string.learn_lessons_completed))
            .replace("COMPLETED_COUNT", course.completed_lesson_number.toString())
            .replace("TOTAL_COUNT", course.lesson_number.toString())

        // Progress is kept as a fraction from 0 to 1.
        holder.pbCourseProgress.max = 100
        // Example: progress 0.456 gives 45, because toInt drops the fraction.
        holder.pbCourseProgress.progress = (course.progress * 100).toInt()
        // The tint is set again on every bind, from the current accent color.
        holder.pbCourseProgress.progressTintList = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))

        if (!course.image_url.isNullOrEmpty()) {
            Picasso.get()
                .load(course.image_url)
                .placeholder(R.drawable.no_516_291)
                .fit()
                .centerCrop()
                .into(holder.ivCourseImage)
        } else {
            // Cancels any pending load into a reused view, so a late image from an earlier course
            // cannot replace the placeholder.
            Picasso.get().cancelRequest(holder.ivCourseImage)
            holder.ivCourseImage.setImageResource(R.drawable.no_516_291)
        }

        // The listener holds this course and is replaced on each bind, so a reused holder never
        // emits its old course.
        holder.itemView.setOnClickListener { courseClicks.onNext(course) }
    }
}
