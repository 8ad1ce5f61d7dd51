/*
 * Links the fetched award list to the merged award LiveData. Each emission is published as is,
 * then the stored award states are attached as a second source so their earned flags are merged in
 * and published again.
 */
package com.renlenor.mybuilder.features.learn

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.renlenor.mybuilder.features.learn.models.Award

/**
 * Observer of the fetched awards in getAllAwards(): it publishes them on the merged LiveData and
 * attaches the stored award states, whose observer (AwardStatesObserver) marks the earned
 * awards and publishes them again. Made while getAllAwards builds its mediator, which is the one
 * it publishes on.
 */
internal class AwardsObserver(val viewModel: LearnViewModel) : Observer<List<Award>> {

    private val awardsMerger: MediatorLiveData<List<Award>> = viewModel.getAllAwards()

    // One source and one observer, so attaching them on every emission is a no-op after the first.
    private val awardStates by lazy { viewModel.dataManager.getAwards() }
    private val awardStatesObserver = AwardStatesObserver(this)

    override fun onChanged(awards: List<Award>?) {
        // Published before any stored state arrives, so the awards show without waiting for the
        // database.
        awardsMerger.value = awards
        awardsMerger.addSource(awardStates, awardStatesObserver)
    }
}
