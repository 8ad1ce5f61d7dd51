/*
 * Restores a quiz the user already worked on. The view model's working quiz gets its stored answer
 * selections marked and, if a stored quiz state exists, takes that state's progress and
 * completion.
 */
package com.renlenor.mybuilder.features.learn

internal fun LearnViewModel.mergeStoredQuizState() {
    // A null working quiz leaves everything unchanged.
    mQuiz?.apply {
        // Fill in user completion
        for (question in quiz_questions) {
            // Stored answers the user picked for this question; matching is by answer id.
            val userSelected =
                dataManager.getQuizAnswersList(question.id, question.quiz_uuid)
            for (answer in question.quiz_answers) {
                val state = userSelected.firstOrNull {
                    it.id == answer.id
                }
                // Only ever sets the flag to true, so a previous true is never cleared here.
                if (state != null) answer.user_selected = true
            }
        }
        // Copy the state from user to the current quiz object. A quiz opened for the first time
        // has no stored state until getQuiz has stored it on another thread; it keeps its own.
        val mQuizState = dataManager.getQuiz(this.uuid) ?: return
        // Both fields take the stored values, even if the working quiz held higher ones.
        progress = mQuizState.progress
        completed = mQuizState.completed
    }
}
