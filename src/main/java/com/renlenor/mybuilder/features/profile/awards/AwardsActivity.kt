/*
 * Hosts the award list and turns an award chosen in the shared LearnViewModel into the lesson
 * screen. onCreate adds the list fragment once and observes the chosen award. openAward then looks
 * up that award's lesson and starts LearnActivity with the lesson and the award. openedAward
 * carries the award from the tap until its lesson arrives.
 */
package com.renlenor.mybuilder.features.profile.awards

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.renlenor.mybuilder.R
import com.renlenor.mybuilder.base.BaseActivity
import com.renlenor.mybuilder.data.managers.LocalizationManager
import com.renlenor.mybuilder.features.learn.LearnActivity
import com.renlenor.mybuilder.features.learn.LearnViewModel
import com.renlenor.mybuilder.features.learn.models.Award
import com.renlenor.mybuilder.features.learn.models.Lesson

/**
 * The award wall (AwardListFragment), reached from the congratulations screen. A tap on an earned
 * award loads the lesson it belongs to and shows its congratulations again, from where it can be
 * shared; an award not earned yet only says so.
 */
class AwardsActivity : BaseActivity() {

    private lateinit var learnViewModel: LearnViewModel
    private var openedAward: Award? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
        setContentView(R.layout.activity_awards)
        learnViewModel = ViewModelProviders.of(this).get(LearnViewModel::class.java)

        // On recreation the fragment manager restores the list fragment itself, so the fragment is
        // added only when there is no saved state; adding it again would stack a second list.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.awards_container, AwardListFragment.newInstance())
                .commit()
        }

        learnViewModel.getAward().observe(this, Observer<Award> { award ->
            if (award != null) openAward(award)
        })
    }

    private fun openAward(award: Award) {
        if (!award.earned) {
            Toast.makeText(this, LocalizationManager.translate(getString(R.string.learn_award_not_earned)), Toast.LENGTH_SHORT).show()
            return
        }
        openedAward = award
        val awardLesson = learnViewModel.getAwardLesson(award)
        // Observers this activity already has on the returned LiveData are dropped first, so one
        // tap leads to one observer starting the lesson screen.
        awardLesson.removeObservers(this)
        awardLesson.observe(this, Observer<Lesson> { lesson ->
            val current = openedAward
            if (lesson != null && current != null) {
                // The award is cleared before the screen starts, so a later lesson value with no
                // new tap starts nothing.
                openedAward = null
                startActivity(Intent(this, LearnActivity::class.java).apply {
                    putExtra(LearnActivity.EXTRA_LESSON, lesson)
                    putExtra(LearnActivity.EXTRA_AWARD, current)
                })
            }
        })
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }
}
