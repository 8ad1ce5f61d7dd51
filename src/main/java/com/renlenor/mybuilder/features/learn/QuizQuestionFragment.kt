/*
 * Builds one quiz page from the arguments that newInstance stores. onCreate reads the question,
 * its zero-based position and the question count, and onViewCreated fills the header, the next
 * button and the answer list from them. A pick is written straight into the question's QuizAnswer
 * objects and reported to the activity-scoped LearnViewModel. The nested AnswersAdapter then
 * redraws the answers. The next button is enabled only when some answer is already marked
 * selected, so a page rebuilt from a question that holds a pick opens with the button enabled.
 */
package com.renlenor.mybuilder.features.learn

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.data.managers.ThemeManager
import com.renlenor.mybuilder.features.learn.models.QuizAnswer
import com.renlenor.mybuilder.features.learn.models.QuizQuestion
import com.renlenor.mybuilder.ui.widgets.TapButton
import com.renlenor.mybuilder.ui.widgets.ToggleButton

/**
 * One page of the quiz: the question and its answers. Picking an answer selects it (one per
 * question) in the quiz of LearnViewModel; the button then moves on to the next question, or to
 * the result after the last one.
 */
class QuizQuestionFragment : androidx.fragment.app.Fragment() {

    /**
     * Obtained with the activity as scope, so every question page of this quiz gets the same
     * LearnViewModel instance.
     */
    private lateinit var learnViewModel: LearnViewModel
    private lateinit var question: QuizQuestion
    /**
     * Zero-based index of this page in the pager; the user sees position + 1.
     */
    private var position = 0
    private var count = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        learnViewModel = ViewModelProviders.of(requireActivity()).get(LearnViewModel::class.java)
        val args = requireArguments()
        // A missing question fails here with a NullPointerException, before any view is built.
        question = args.getParcelable(LearnActivity.EXTRA_QUESTION)!!
        position = args.getInt(LearnActivity.EXTRA_POSITION)
        count = args.getInt(EXTRA_COUNT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_quiz_question, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvQuestionNumber).apply {
            // Both placeholders of the translated template are replaced: position 2 with count 5
            // reads as question 3 of 5.
            text = LocalizationManager.translate(getString(R.string.learn_quiz_question_count))
                .replace("QUESTION_NUMBER", (position + 1).toString())
                .replace("TOTAL_QUESTIONS", count.toString())
            setTextColor(Color.parseColor(ThemeManager.ACCENT_COLOR()))
        }
        view.findViewById<TextView>(R.id.tvQuestionTitle).text = question.title

        val bNext = view.findViewById<TapButton>(R.id.bNextQuestion)
        bNext.setColor(ThemeManager.ACCENT_COLOR())
        // Position 3 of count 5 gives 4 < 5, so the button reads as next; position 4 gives 5,
        // which is not < 5, so the last page shows the finish text.
        bNext.text = LocalizationManager.translate(
            getString(if (position + 1 < count) R.string.learn_quiz_next_question else R.string.learn_quiz_finish)
        )
        bNext.isEnabled = question.quiz_answers.any { it.user_selected }
        // The whole question is handed over, not the picked answer; its answers already carry
        // user_selected.
        bNext.setOnClickListener { learnViewModel.nextQuestion(question) }

        val rvAnswers = view.findViewById<RecyclerView>(R.id.rvAnswers)
        rvAnswers.layoutManager = LinearLayoutManager(activity)
        // sortedBy builds a new list for display only, holding the same QuizAnswer objects, so the
        // question's own answer order is left unchanged.
        rvAnswers.adapter = AnswersAdapter(question.quiz_answers.sortedBy { it.sort_order }) { answer ->
            question.quiz_answers.forEach { it.user_selected = it.id == answer.id }
            learnViewModel.selectAnswer(answer)
            bNext.isEnabled = true
            // Every row is rebound, so the previously picked button also shows as unselected.
            rvAnswers.adapter?.notifyDataSetChanged()
        }
    }

    private class AnswersAdapter(
        private val answers: List<QuizAnswer>,
        private val onPick: (QuizAnswer) -> Unit
    ) : RecyclerView.Adapter<AnswersAdapter.AnswerViewHolder>() {

        class AnswerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val bAnswer: ToggleButton = view.findViewById(R.id.bAnswer)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnswerViewHolder =
            AnswerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_quiz_answer, parent, false))

        override fun onBindViewHolder(holder: AnswerViewHolder, position: Int) {
            val answer = answers[position]
            holder.bAnswer.text = answer.title
            // Set on each bind in both directions, because recycled holders keep the state of the
            // answer they showed before.
            holder.bAnswer.isSelected = answer.user_selected
            holder.bAnswer.setOnClickListener { onPick(answer) }
        }

        override fun getItemCount(): Int = answers.size
    }

    companion object {
        /**
         * Only the count key lives here; the question and position keys are shared with
         * LearnActivity.
         */
        private const val EXTRA_COUNT = "extra:question:count"

        fun newInstance(question: QuizQuestion, position: Int, count: Int): QuizQuestionFragment {
            val fragment = QuizQuestionFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(LearnActivity.EXTRA_QUESTION, question)
                putInt(LearnActivity.EXTRA_POSITION, position)
                putInt(EXTRA_COUNT, count)
            }
            return fragment
        }
    }
}
