package com.renlenor.mybuilder.features.learn.models

/**
 * Progress of one path; progress 1f means the path is completed. Both dates stay null until set.
 */
data class PathUserState(
    val uuid: String,
    var progress: Float,
    var starting_date: String?,
    var completion_date: String?) {

    /**
     * Unset dates print as "null". Equality includes progress and both dates.
     */
    override fun toString(): String {
        return "[Path] ID=$uuid with Progress: $progress. Started at $starting_date Completed at $completion_date"
    }
}
