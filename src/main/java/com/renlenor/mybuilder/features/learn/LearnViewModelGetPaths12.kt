package com.renlenor.mybuilder.features.learn

import androidx.lifecycle.Observer
import com.renlenor.mybuilder.features.learn.models.CourseUserState
import com.renlenor.mybuilder.features.learn.models.Path

class LearnViewModelGetPaths12(private val getPaths1: LearnViewModelGetPaths1) : Observer<List<CourseUserState>> {
	override fun onChanged(t: List<CourseUserState>?) {
		// Each path has a list of courses.
		// For each course in the path, a course user state exists with a progress of 1.0 if the course is completed.
		// Count the number of completed courses per path to save it in the path record.
		getPaths1.viewModel.paths?.value?.forEach { path: Path ->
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
			path.completed_course_number = sum
		}
		getPaths1.pathLiveDataMerger.value =
			getPaths1.viewModel.paths?.value

	}

}
