package com.renlenor.mybuilder.features.learn

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.renlenor.mybuilder.features.learn.models.Quiz

/**
 * One page per question of the quiz (QuizQuestionFragment), in the order of the quiz's question
 * list. QuizFragment moves the pager itself when a question is answered.
 */
class QuizPagerAdapter(fragmentManager: FragmentManager, private val quiz: Quiz) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Each page gets its position and the question count, so it can show "n of total" and pick the
     * next or finish label. Only the current page is resumed.
     */
    override fun getItem(position: Int): Fragment =
        QuizQuestionFragment.newInstance(quiz.quiz_questions[position], position, quiz.quiz_questions.size)

    override fun getCount(): Int = quiz.quiz_questions.size
}
