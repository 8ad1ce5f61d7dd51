/*
 * Unwraps a courses response to its course list as an RxJava map step. The list is returned as it
 * is, with no filtering or sorting.
 */
package com.renlenor.mybuilder.features.learn

import com.renlenor.mybuilder.features.learn.models.Course
import com.renlenor.mybuilder.features.learn.models.CoursesWrapper
import io.reactivex.functions.Function

/**
 * Extracts the list of courses from the courses response.
 */
internal object CourseReportCoursesMapper : Function<CoursesWrapper, List<Course>> {
	/**
	 * Gives the course list to the rest of the stream without the wrapper.
	 */
	override fun apply(t: CoursesWrapper): List<Course> {
		return t.courses
	}

}
