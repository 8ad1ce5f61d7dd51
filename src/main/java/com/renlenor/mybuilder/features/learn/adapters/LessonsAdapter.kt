/*
 * Shows a course's lessons in a RecyclerView with one extra header row at position 0, so adapter
 * positions are one ahead of the lesson list: position n binds items[n - 1]. Clicks are pushed
 * into a PublishSubject that is exposed as an Observable, and a subscriber sees only clicks made
 * after it subscribes. setItems swaps the lesson list and redraws every row. The course shown in
 * the header is fixed at construction.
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
import com.renlenor.mybuilder.extensions.gone
import com.renlenor.mybuilder.extensions.hide
import com.renlenor.mybuilder.extensions.show
import com.renlenor.mybuilder.features.learn.models.Course
import com.renlenor.mybuilder.features.learn.models.Lesson
import com.squareup.picasso.Picasso
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The lessons of a course, under a header with the course's image and description. Each row shows
 * the lesson number, title, length and progress, with a check once the lesson is completed. A tap
 * on a lesson is emitted on [lesson].
 */
class LessonsAdapter(private val course: Course, private var items: List<Lesson>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View types that tell the header row apart from lesson rows in onCreateViewHolder.
     */
    companion object {
        const val VIEW_HEADER = 1
        const val VIEW_LESSON = 2
    }

    /**
     * Holds no past values; a click made before anyone subscribes is not replayed.
     */
    private val lessonClicks = PublishSubject.create<Lesson>()

    /**
     * Typed as Observable so callers can only subscribe, not emit.
     */
    val lesson: Observable<Lesson>
        get() = lessonClicks

    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivCourseImage: ImageView = view.findViewById(R.id.ivCourseImage)
        val tvCourseTitle: TextView = view.findViewById(R.id.tvCourseTitle)
        val tvCourseDescription: TextView = view.findViewById(R.id.tvCourseDescription)
    }

    class LessonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvLessonNumber: TextView = view.findViewById(R.id.tvLessonNumber)
        val tvLessonTitle: TextView = view.findViewById(R.id.tvLessonTitle)
        val tvLessonTime: TextView = view.findViewById(R.id.tvLessonTime)
        val pbLessonProgress: ProgressBar = view.findViewById(R.id.pbLessonProgress)
        val ivLessonCompleted: ImageView = view.findViewById(R.id.ivLessonCompleted)
    }

    /**
     * Replaces the list and redraws all rows, the header included.
     */
    fun setItems(lessons: List<Lesson>) {
        items = lessons
        notifyDataSetChanged()
    }

    /**
     * One extra row for the header, so an empty lesson list still shows the course header.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int = if (position == 0) VIEW_HEADER else VIEW_LESSON

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_HEADER) {
            HeaderViewHolder(inflater.inflate(R.layout.list_item_course_header, parent, false))
        } else {
            LessonViewHolder(inflater.inflate(R.layout.list_item_lesson, parent, false))
        }
    }

    /**
     * Row 1 binds items[0]; the header row reads no lesson.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> bindHeader(holder)
            is LessonViewHolder -> bindLesson(holder, items[position - 1])
        }
    }

    private fun bindHeader(holder: HeaderViewHolder) {
        holder.tvCourseTitle.text = course.title
        holder.tvCourseDescription.text = course.description
        // A null or empty url hides the image view; anything else is loaded with a placeholder and
        // cropped to fit.
        if (!course.image_url.isNullOrEmpty()) {
            Picasso.get()
                .load(course.image_url)
                .placeholder(R.drawable.no_516_291)
                .fit()
                .centerCrop()
                .into(holder.ivCourseImage)
        } else {
            holder.ivCourseImage.gone()
        }
    }

    private fun bindLesson(holder: LessonViewHolder, lesson: Lesson) {
        val accent = Color.parseColor(ThemeManager.ACCENT_COLOR())
        holder.tvLessonNumber.text = lesson.number.toString()
        holder.tvLessonNumber.setTextColor(accent)
        holder.tvLessonTitle.text = lesson.title
        // Both branches set visibility, because a recycled row may have hidden the time for an
        // earlier lesson.
        if (lesson.completion_time.isNullOrBlank()) {
            holder.tvLessonTime.gone()
        } else {
            holder.tvLessonTime.show()
            holder.tvLessonTime.text = LocalizationManager.translate(holder.itemView.context.getString(R.string.learn_lesson_time))
                .replace("LESSON_TIME", lesson.completion_time)
        }

        holder.pbLessonProgress.max = 100
        // progress is a 0..1 fraction scaled to the bar's 0..100 and truncated: 0.456 gives 45.
        holder.pbLessonProgress.progress = (lesson.progress * 100).toInt()
        holder.pbLessonProgress.progressTintList = ColorStateList.valueOf(accent)

        // Both branches are needed again, because the row may be recycled from a completed lesson.
        if (lesson.completed) {
            holder.ivLessonCompleted.show()
            holder.ivLessonCompleted.setColorFilter(accent)
        } else {
            holder.ivLessonCompleted.hide()
        }

        // Set on every bind so the listener emits the lesson this row currently shows.
        holder.itemView.setOnClickListener { lessonClicks.onNext(lesson) }
    }
}
