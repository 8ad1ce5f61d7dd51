/*
 * Holds progress state for a lesson within a course, with nullable start and completion dates;
 * toString puts the main fields into one readable line.
 */
package com.renlenor.mybuilder.features.learn.models

data class LessonUserState(
    val uuid: String,
    val course_uuid: String,
    var completed: Boolean,
    var progress: Float,
    var starting_date: String?,
    var completion_date: String?) {
    override fun toString(): String {

        return "[Lesson] ID=$uuid belonging to Course=$course_uuid with Progress: $progress. Started at $starting_date Completed: $completed"

    }
}
