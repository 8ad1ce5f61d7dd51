/*
 * Hosts the lesson flow and picks its first screen from intent extras: a QuizFragment for a lesson
 * that has a quiz, or a CongratsFragment when an award is passed. After that, congrats states from
 * the activity-scoped LearnViewModel replace the container with a CongratsFragment. A quiz state
 * also pops the back stack, and a reward state passes the award instead. The activity slides in
 * from the bottom and slides out when it finishes.
 */
package com.renlenor.mybuilder.features.learn

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.features.learn.models.Award
import com.renlenor.mybuilder.features.learn.models.Lesson

class LearnActivity : BaseActivity() {

    private lateinit var learnViewModel: LearnViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity slides up over a still previous screen, and onPause applies the reverse
        // animation.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        setContentView(R.layout.activity_learn)
        learnViewModel = ViewModelProviders.of(this).get(LearnViewModel::class.java)
        // The initial fragment is added only on first creation, because after recreation the
        // fragment manager restores the container itself.
        if (savedInstanceState == null) {
          val lesson = intent.getParcelableExtra<Lesson>(EXTRA_LESSON)
          // nextStep may be any Parcelable and is passed unchanged to whichever fragment is shown.
          val nextStep : Parcelable? = intent.getParcelableExtra(EXTRA_NEXT_STEP)
          intent?.run {
            // quiz
            getParcelableExtra<Lesson>(EXTRA_LESSON)?.takeIf {
              // A lesson without a quiz adds no quiz screen.
              it.quiz != null
            }?.run {
              supportFragmentManager
                .beginTransaction()
                .replace(
                  R.id.container,
                  QuizFragment.newInstance(lesson , nextStep)
                )
                .commit()
            }
          }
          // If both a quiz lesson and an award are present, both transactions commit in order and
          // the congrats replace, which runs second, is what ends up shown.
          intent?.run{
            // congrats
            getParcelableExtra<Award>(EXTRA_AWARD)?.run {
              supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out)
                .replace(
                  R.id.container,
                  CongratsFragment.newInstance(
                    lesson,
                    this,
                    nextStep
                  )
                )
                .commit()
            }
          }
        }
        // LiveData delivers its latest value to a new observer, so after the activity is recreated
        // the last congrats state is applied again.
        learnViewModel.getCongrats().observe(this@LearnActivity, object : Observer<LearnViewModel.CongratsState>{
            override fun onChanged(congrats: LearnViewModel.CongratsState?) {
                congrats?.let {
                    if(it is LearnViewModel.CongratsState.CongratsQuiz) {
                        supportFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out)
                            .replace(
                                R.id.container,
                                CongratsFragment.newInstance(
                                    it.lesson,
                                    it.quiz,
                                    it.nextStep
                                )
                            )
                            .commit()
                        // popBackStack is queued after the commit above, so it acts on the back
                        // stack once the replace has run, and it does nothing when the stack is
                        // empty.
                        supportFragmentManager.popBackStack()
                    }
                    if(it is LearnViewModel.CongratsState.CongratsReward) {
                        supportFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_bottom, R.anim.fade_out)
                            .replace(
                                R.id.container,
                                CongratsFragment.newInstance(
                                    it.lesson,
                                    it.award,
                                    it.nextStep
                                )
                            )
                            .commit()
                    }
                }
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // The exit animation applies only when the activity is actually finishing, not when it
        // pauses for another screen.
        if (isFinishing) {
            overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
        }
    }

    companion object {

        /**
         * These are intent extra keys; this activity reads only EXTRA_LESSON, EXTRA_NEXT_STEP and
         * EXTRA_AWARD.
         */
        const val EXTRA_COURSE = "extra:course"
        const val EXTRA_LESSON = "extra:lesson"
        const val EXTRA_QUIZ = "extra:quiz"
        const val EXTRA_AWARD = "extra:award"
        const val EXTRA_NEXT_STEP = "extra:next:step"
        const val EXTRA_QUESTION = "extra:question"
        const val EXTRA_LESSON_INDEX = "extra:lesson:index"
        const val EXTRA_POSITION = "extra:position"

        /**
         * These are three distinct codes in the 1400 range, one for each learn flow.
         */
        const val RESULT_LEARN_QUIZ = 1400
        const val RESULT_LEARN_QUIZ_FROM_LIST = 1401
        const val RESULT_LEARN_CONGRATS = 1402
    }
}
