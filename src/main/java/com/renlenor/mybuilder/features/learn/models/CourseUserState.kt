package com.renlenor.mybuilder.features.learn.models

/**
 * Progress of one course inside its path; progress 1f means the course is completed. Both dates
 * stay null until set.
 */
data class CourseUserState(
    val uuid: String,
    val path_uuid: String,
    var progress: Float,
    var starting_date: String?,
    var completion_date: String?) {

    /**
     * Unset dates print as "null". Data class equality includes progress and both dates.
     */
    override fun toString(): String {
        return "[Course] ID=$uuid belonging to Path=$path_uuid with Progress: $progress. Started at $starting_date Completed at $completion_date"
    }
}
