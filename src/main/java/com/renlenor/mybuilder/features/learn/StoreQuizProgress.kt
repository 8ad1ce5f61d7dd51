/*
 * Saves a quiz attempt. The answers selected on the working quiz are written to the database
 * again, and the quiz's progress and completed flag are worked out and stored. The lesson's
 * progress and completion follow from them, and then the course totals are recalculated.
 * Completion dates are set only on the first change to completed.
 */
package com.renlenor.mybuilder.features.learn

import com.renlenor.mybuilder.features.learn.models.Quiz
import com.renlenor.mybuilder.features.learn.models.QuizAnswerUserState
import com.renlenor.mybuilder.features.learn.models.QuizUserState
import com.renlenor.mybuilder.utils.DateUtil

import kotlin.jvm.internal.Ref

internal fun Quiz.storeQuizProgress(
    totalQuestions: Ref.IntRef,
    viewModel: LearnViewModel,
    quiz: Quiz
) {
    // Each selected answer adds this share, e.g. 4 questions give 0.25 each; zero questions divide
    // by zero.
    val roundProgress = 1f / totalQuestions.element.toFloat()
    // Reset first, because progress is rebuilt from the current selections alone.
    this.progress = 0f
    var correctAnswers = 0
    for (question in this.quiz_questions) {
        // Stored answers are wiped first so deselected answers do not persist.
        viewModel.dataManager.wipeQuizAnswers(question.id, question.quiz_uuid)
        for (answer in question.quiz_answers) {
            if (answer.user_selected) {
                // Each selected answer adds one share, correct or not. Example: 3 selections over
                // 4 questions give 0.75.
                this.progress += roundProgress
                // Count correct answers
                if (answer.correct) correctAnswers++
            }
            // Save user answer state in DB
            if (answer.user_selected) {
                viewModel.dataManager.addQuizAnswer(
                    QuizAnswerUserState(
                        id = answer.id,
                        quiz_uuid = this.uuid,
                        quiz_question_id = question.id
                    )
                )
            }
        }
    }

    // Fill in progress for questions missing from this quiz
    val numMissingQuestions = totalQuestions.element - this.quiz_questions.size
    // Missing questions count as answered, e.g. 5 total with 3 shown adds 2 * 0.2 = 0.4.
    this.progress += (numMissingQuestions * roundProgress)

    // Completion needs one correct selection per question; an empty quiz completes at once.
    if (correctAnswers == this.quiz_questions.size) {
        // completed is only ever set to true here, so an earlier completion stays.
        this.completed = true
        // Reported on every save of a completed quiz, not only the first completion.
        viewModel.reportProgressToFeed(this.title, "quiz")
    }

    // Update quiz database state
    var quizState = viewModel.dataManager.getQuiz(this.uuid)

    // Remembers the prior completed flag so the completion date is set only on the first
    // completion.
    val quizWasCompleted = if (quizState == null) {
        // A first save records the current date along with the progress and completion just worked
        // out.
        quizState = QuizUserState(
            this.uuid,
            this.lesson_uuid,
            this.completed,
            this.progress,
            DateUtil.now(),
            null
        )
        false
    } else {
        quizState.completed
    }
    quizState.completed = this.completed
    quizState.progress = this.progress
    if (quizState.completed && !quizWasCompleted) quizState.completion_date = DateUtil.now()
    // addQuiz is called for both a new state and an updated one.
    viewModel.dataManager.addQuiz(quizState)

    // Update the lesson progress
    val lessonState = viewModel.dataManager.getLessonUserState(this.lesson_uuid)
    // Read with no null check, so a stored lesson state must already exist before a quiz is saved.
    val lessonWasComplete = lessonState.completed
    // Quiz progress fills the last tenth of the lesson, e.g. progress 0.5 gives 0.95.
    lessonState.progress =
        0.9f + (this.progress * 0.1f) // Remaining 10% from quiz
    // Make sure we update complete state
    if (this.completed) {
        // A quiz that is not completed never clears a lesson that is already completed.
        lessonState.completed = true
        // The completion date is stamped only on the transition to complete, never overwritten.
        if (lessonState.completed && !lessonWasComplete) {
            lessonState.completion_date = DateUtil.now()
        }
        // Lesson reporting is skipped when no lesson is pending.
        viewModel.lessonToReport?.let { lesson ->
            viewModel.reportProgressToFeed(lesson.title, "lesson")
        }
    }
    // Saved even when the quiz is not completed, so the lesson progress always reflects this
    // attempt.
    viewModel.dataManager.addLesson(lessonState)

    // Update the course completion
    viewModel.recalculateCourse(lessonState.course_uuid)
}
