/*
 * Merges stored award states into the fetched awards. Whenever the stored states change, each
 * award held by the view model takes the earned flag of its matching state, and the whole list is
 * published again on the merged LiveData of the owning AwardsObserver.
 */
package com.renlenor.mybuilder.features.learn

import androidx.lifecycle.Observer
import com.renlenor.mybuilder.features.learn.models.Award
import com.renlenor.mybuilder.features.learn.models.AwardUserState

internal class AwardStatesObserver(private val awardsObserver: AwardsObserver) :
    Observer<List<AwardUserState>> {

    override fun onChanged(t: List<AwardUserState>?) {
        // Award, parent uuid and parent class must all match; awards with no stored state keep
        // their current earned value.
        awardsObserver.viewModel.awards?.value?.forEach { award: Award ->
            t?.firstOrNull { awardUserState: AwardUserState ->
                award.id == awardUserState.id && award.parent_uuid == awardUserState.parent_uuid && award.parent_class == awardUserState.parent_class
            }?.let {
                // Changes the award object in place, so the same objects reach awardsMerged.
                award.earned = it.earned
            }
        }
        // Republished even when nothing changed, so observers always see the latest award objects.
        awardsObserver.viewModel.awardsMerged?.value =
            awardsObserver.viewModel.awards?.value
    }

}
