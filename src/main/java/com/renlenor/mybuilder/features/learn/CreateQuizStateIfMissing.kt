/*
 * Creates the stored quiz state the first time a quiz is opened. When updateDB is true, it also
 * marks the lesson scroll as done, publishes the lesson and saves its progress before the state is
 * written.
 */
package com.renlenor.mybuilder.features.learn

import androidx.lifecycle.MutableLiveData

import com.renlenor.mybuilder.features.learn.models.Lesson
import com.renlenor.mybuilder.features.learn.models.Quiz
import com.renlenor.mybuilder.features.learn.models.QuizUserState
import com.renlenor.mybuilder.utils.DateUtil

/**
 * Runs only when no quiz state is stored for this uuid yet; an existing state is left untouched.
 */
internal fun LearnViewModel.createQuizStateIfMissing(quiz: Quiz, updateDB: Boolean, lesson: Lesson) {
    dataManager.getQuiz(quiz.uuid) ?: run {
        // Create the quiz on local db
        if (updateDB) {
            // Update the view model
            currentPercentLessonScroll = 1.0f // Mark scroll as done

            // Creates the holder lazily so postValue below always has a target.
            if (selectedLesson == null) selectedLesson = MutableLiveData()
            // postValue lets this run off the main thread; observers get the lesson later, on the
            // main thread.
            selectedLesson?.postValue(lesson)

            saveLessonProgress(lesson)
        }

        // A new state starts not completed with zero progress; the start date is set only when
        // updateDB is true.
        val quizState = QuizUserState(
            quiz.uuid,
            lesson.uuid,
            false,
            0f,
            if (updateDB) DateUtil.now() else null,
            null
        )
        // Stored whether or not updateDB is true, so a later call finds the state and skips this
        // whole block.
        dataManager.addQuiz(quizState)
    }
}
