/*
 * Publishes fetched paths, then attaches the stored course states so each path's completed count
 * stays current. Both observers reach the view model and the mediator through this object's
 * fields.
 */
package com.renlenor.mybuilder.features.learn

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.renlenor.mybuilder.features.learn.models.Path

/**
 * Observer of the fetched paths in getPaths(): it publishes them on the path mediator and attaches
 * the stored course states, whose observer (PathCourseStatesObserver) counts the completed courses
 * of each path and publishes the paths again.
 */
class PathsObserver(
    val viewModel: LearnViewModel,
    val pathLiveDataMerger: MediatorLiveData<List<Path>>
) : Observer<List<Path>> {

    // One source and one observer, so attaching them on every emission is a no-op after the first.
    private val courseStates by lazy { viewModel.dataManager.getCourses() }
    private val courseStatesObserver = PathCourseStatesObserver(this)

    override fun onChanged(paths: List<Path>?) {
        // Paths show at once, before their counts are worked out from stored states.
        pathLiveDataMerger.value = paths
        pathLiveDataMerger.addSource(courseStates, courseStatesObserver)
    }
}
