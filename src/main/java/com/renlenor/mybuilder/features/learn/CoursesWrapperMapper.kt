/*
 * Unwraps a CoursesWrapper response into its course list, as an RxJava Function usable in a map
 * operator.
 */
package com.renlenor.mybuilder.features.learn

import com.renlenor.mybuilder.features.learn.models.Course
import com.renlenor.mybuilder.features.learn.models.CoursesWrapper

import io.reactivex.functions.Function

internal object CoursesWrapperMapper : Function<CoursesWrapper, List<Course>> {
    override fun apply(response: CoursesWrapper): List<Course> {
        return response.courses
    }
}
