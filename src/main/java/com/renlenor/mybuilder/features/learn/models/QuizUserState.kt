/*
 * Tracks a user's progress on one quiz within a lesson, with completion flag, progress value and
 * optional start and completion dates; only the two ids are fixed.
 */
package com.renlenor.mybuilder.features.learn.models

data class QuizUserState (val uuid: String,
                          val lesson_uuid: String,
                          var completed: Boolean,
                          var progress: Float,
                          var starting_date: String?,
                          var completion_date: String?
) {

    override fun toString(): String {
        return "[Quiz] ID=$uuid belonging to Lesson=$lesson_uuid with Progress: ${progress}. Completed: ${completed}"
    }
}
