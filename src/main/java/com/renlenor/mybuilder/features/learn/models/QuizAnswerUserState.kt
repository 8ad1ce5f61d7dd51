/*
 * Records one quiz answer by id, tied to its question id and quiz uuid, with a readable toString
 * for logging.
 */
package com.renlenor.mybuilder.features.learn.models

data class QuizAnswerUserState (val id: Int,
                                val quiz_uuid: String,
                                val quiz_question_id: Int
) {

    override fun toString(): String {
        return "[QuizAnswer] ID=$id belonging to QuizQuestion=$quiz_question_id and QuizId=$quiz_uuid"
    }


}
