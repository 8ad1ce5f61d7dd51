/*
 * Gathers a user's whole learning state, with a version and optional last-modified stamp, marked
 * with Expose for Gson serialization.
 */
package com.renlenor.mybuilder.features.learn.models

import com.google.gson.annotations.Expose

/**
 * Every field has a default, so UserState() yields empty lists, version "1" and a null
 * last_modified.
 */
data class UserState (
        @Expose
        var courses : List<CourseUserState> = listOf(),
        @Expose
        var lessons : List<LessonUserState> = listOf(),
        @Expose
        var quizzes : List<QuizUserState> = listOf(),
        @Expose
        var quiz_answers : List<QuizAnswerUserState> = listOf(),
        @Expose
        var paths : List<PathUserState> = listOf(),
        @Expose
        var awards : List<AwardUserState> = listOf(),
        @Expose
        var version : String = "1",
        @Expose
        var last_modified : String? = null
)
