/*
 * Keeps a merged course list in step with the local database. Each new course list is published,
 * then the stored course states and each course's stored lesson states are attached as sources.
 * Course states set progress, and lesson states set the completed lesson count; either one
 * publishes the list again.
 */
package com.renlenor.mybuilder.features.learn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.renlenor.mybuilder.features.learn.models.Course

class CoursesObserver(
    internal val viewModel: LearnViewModel,
    internal val liveDataMerger: MediatorLiveData<List<Course>>
) :
    Observer<List<Course>> {
    /**
     * Holds the sources attached during the last emission, so the next emission can detach them
     * before adding new ones.
     */
    private val addedSources = mutableListOf<LiveData<*>>()

    override fun onChanged(t: List<Course>) {
        liveDataMerger.value = t
        // Old sources are detached first, so lesson sources of a previous list no longer change
        // its course objects or publish again.
        addedSources.forEach { liveDataMerger.removeSource(it) }
        addedSources.clear()

        // Each emission adds another source, so the database course sources must not be repeated
        // for the same LiveData.
        val coursesSource = viewModel.dataManager.getCourses()
        liveDataMerger.addSource(
            coursesSource,
            CourseStatesObserver(this)
        )
        addedSources.add(coursesSource)

        // list of lesson user states per course
        t.forEach { course ->
            val lessonsSource = viewModel.dataManager.getLessons(course.uuid)
            addedSources.add(lessonsSource)
            liveDataMerger.addSource(lessonsSource) { lessons ->
                var completedLessonNumber = 0
                // Counts completed lesson states; an empty list sets the count to zero.
                lessons.forEach {
                    if (it.completed) completedLessonNumber += 1
                }
                course.completed_lesson_number = completedLessonNumber
                // Publishes the view model's courses, not t, so the updated counts show on
                // whichever list is current.
                liveDataMerger.value = viewModel.courses?.value
            }
        }
    }
}
