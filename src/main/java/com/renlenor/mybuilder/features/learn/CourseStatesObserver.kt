/*
 * Brings stored course progress into the view model's course list and publishes that list again on
 * the merged course LiveData of its CoursesObserver.
 */
package com.renlenor.mybuilder.features.learn

import androidx.lifecycle.Observer
import com.renlenor.mybuilder.features.learn.models.CourseUserState

/**
 * Observer of the stored course states in getCourses(): it copies each state's progress onto the
 * course of the same uuid and publishes the course list again. Courses without a stored state keep
 * their progress.
 */
class CourseStatesObserver(private val coursesObserver: CoursesObserver) : Observer<List<CourseUserState>> {

    override fun onChanged(states: List<CourseUserState>?) {
        // With no course list yet there is nothing to update or publish.
        val courses = coursesObserver.viewModel.courses?.value ?: return
        states?.forEach { state ->
            courses.firstOrNull { it.uuid == state.uuid }?.progress = state.progress
        }
        // Published again even when no state matched a course.
        coursesObserver.liveDataMerger.value = courses
    }
}
