/*
 * Each time the stored course states change, counts the finished courses of each path and
 * publishes the view model's paths again on the mediator of its PathsObserver.
 */
package com.renlenor.mybuilder.features.learn

import androidx.lifecycle.Observer
import com.renlenor.mybuilder.features.learn.models.CourseUserState
import com.renlenor.mybuilder.features.learn.models.Path

class PathCourseStatesObserver(private val pathsObserver: PathsObserver) : Observer<List<CourseUserState>> {
	override fun onChanged(t: List<CourseUserState>?) {
		// Each path has a list of courses.
		// For each course in the path, a course user state exists with a progress of 1.0 if the course is completed.
		// Count the number of completed courses per path to save it in the path record.
		pathsObserver.viewModel.paths?.value?.forEach { path: Path ->
			var sum = 0
			// A null state list leaves every path at zero completed courses.
			t?.forEach { courseUserState ->
				if (path.uuid == courseUserState.path_uuid) {
					// Only exactly 1f counts; a progress of 0.99 is not complete.
					if (courseUserState.progress == 1f) {
						sum += 1
					}
				}
			}
			// Set fresh each time, not added to. Example: states with progress 1, 1 and 0.5 for
			// one path give 2.
			path.completed_course_number = sum
		}
		// If the view model has no paths yet, this sets the mediator to null.
		pathsObserver.pathLiveDataMerger.value =
			pathsObserver.viewModel.paths?.value

	}

}
