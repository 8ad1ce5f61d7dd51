/*
 * Runs a lesson's quiz as a ViewPager of questions with a disabled SeekBar showing progress, both
 * driven by an activity-scoped LearnViewModel. Arguments from newInstance give the lesson and next
 * step, and onViewCreated asks the view model to open and load the quiz. One observer moves
 * through pages as NextAnswer states arrive and opens the congrats screen after the last question.
 * The other rebuilds the pager whenever quiz progress is emitted. onPause hands the last emitted
 * quiz back for saving.
 */
package com.renlenor.mybuilder.features.learn

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.drips_campaign.BaseFragment
import com.renlenor.mybuilder.features.learn.models.Lesson
import com.renlenor.mybuilder.features.learn.models.Quiz
import com.renlenor.mybuilder.ui.UIUtils

class QuizFragment : BaseFragment() {
    private lateinit var mLesson: Lesson
    private lateinit var mQuiz: Quiz
    private lateinit var learnViewModel: LearnViewModel
    private var mNextStep: Parcelable? = null
    private var isRetaking: Boolean = false
    private var mOriginalQuiz: Quiz? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so this fragment and anything else under the same activity share
        // one view model and its LiveData.
        learnViewModel = ViewModelProviders.of(activity!!).get(LearnViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_quiz, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setResult(Activity.RESULT_OK)

        arguments?.let {
            mLesson = it.getParcelable(LearnActivity.EXTRA_LESSON)
            mNextStep = it.getParcelable("extra:next:step")

            mLesson.quiz?.let { q ->
                mQuiz = q
            }

            // Throws if the lesson carried no quiz, because mQuiz is only set inside the let
            // above.
            isRetaking = mQuiz.completed

            learnViewModel.openQuiz(mQuiz)

            learnViewModel.getQuiz(mLesson, true)

            // set menu title
            val title = LocalizationManager.translate(getString(R.string.learn_quiz))
            updateMenu(view, title)
        }

        learnViewModel.getState().observe(this, Observer { state ->
            state?.let {

                if (state is LearnViewModel.LearnState.NextAnswer) {
                    // move page
                    val index = requireView().findViewById<ViewPager>(R.id.view_pager).currentItem + 1

                    // Worked case: with 5 questions and the pager on item 4, index becomes 5,
                    // which equals the size, so congrats opens instead of paging; on item 3, index
                    // 4 pages forward.
                    if (mQuiz.quiz_questions.size == index) {
                        learnViewModel.openCongratsWithQuiz(mLesson, mQuiz, mNextStep)
                    } else {
                        requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(index, true)
                    }

                    // update progress
                    requireView().findViewById<SeekBar>(R.id.sbQuizProgress).progress = index

                }

                // Called after every non-null state, not only NextAnswer.
                learnViewModel.reset()
            }
        })

        learnViewModel.getQuizProgress().observe(this, Observer {
            it?.let { quiz ->

                mOriginalQuiz = quiz

                // on a retry, only the questions not yet answered correctly are kept
                quiz.quiz_questions = quiz.quiz_questions.filter { qq ->
                    !quiz.isRetry() || !qq.quiz_answers.any { qqa -> qqa.correct && qqa.user_selected }
                }

                mQuiz = quiz

                // Builds a new adapter each time progress is emitted, which resets the pager and
                // the progress bar to zero.
                initUI(quiz)

                if (quiz.isContinue() && quiz.progress < 1f) {

                    // Resumes at the first question with no selected answer; return@Observer stops
                    // after that one, and if all are answered the pager stays at the start.
                    quiz.quiz_questions.forEachIndexed { index, quizQuestion ->

                        if (!quizQuestion.quiz_answers.any { qqa -> qqa.user_selected }) {
                            Log.d("learn", "Opening at position from : $index")

                            openQuestionAt(index)

                            return@Observer
                        }
                    }

                }
            }
        })
    }

    override fun onPause() {
        // Holds whatever quiz was last emitted, or null if none arrived before pausing.
        learnViewModel.saveQuizProgress(mOriginalQuiz)
        super.onPause()
    }

    private fun openQuestionAt(position: Int) {
        // Jumps without animation, unlike the animated step in the NextAnswer handler.
        requireView().findViewById<ViewPager>(R.id.view_pager).setCurrentItem(position, false)

        // update progress
        requireView().findViewById<SeekBar>(R.id.sbQuizProgress).progress = position
    }

    private fun initUI(quiz: Quiz) {
        val adapter = QuizPagerAdapter(childFragmentManager, quiz)

        requireView().findViewById<ViewPager>(R.id.view_pager).pageMargin = 4
        requireView().findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        // swiping between questions is blocked
        requireView().findViewById<ViewPager>(R.id.view_pager).setOnTouchListener { _, _ -> true }

        requireView().findViewById<SeekBar>(R.id.sbQuizProgress).setPadding(0, 0, 0, 0)
        // Max equals the question count, so progress reaches max exactly when index equals the
        // size in the NextAnswer handler.
        requireView().findViewById<SeekBar>(R.id.sbQuizProgress).max = quiz.quiz_questions.size
        requireView().findViewById<SeekBar>(R.id.sbQuizProgress).progressDrawable = UIUtils.createGradientDrawable()
        requireView().findViewById<SeekBar>(R.id.sbQuizProgress).progress = 0
        requireView().findViewById<SeekBar>(R.id.sbQuizProgress).backgroundTintList = ColorStateList.valueOf(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        // Disabled so the user cannot drag the bar; it only displays position.
        requireView().findViewById<SeekBar>(R.id.sbQuizProgress).isEnabled = false
    }

    companion object {

        fun newInstance(lesson: Lesson, nextStep: Parcelable?): QuizFragment {
            val fragment = QuizFragment()
            val args = Bundle()
            args.putParcelable(LearnActivity.EXTRA_LESSON, lesson)
            // This key must match the string read in onViewCreated, since it is written out
            // literally in both places.
            args.putParcelable("extra:next:step", nextStep)
            fragment.arguments = args
            return fragment
        }
    }
}
