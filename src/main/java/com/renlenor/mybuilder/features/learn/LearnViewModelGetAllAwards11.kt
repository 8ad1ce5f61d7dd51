package com.renlenor.mybuilder.features.learn

import androidx.lifecycle.Observer
import com.renlenor.mybuilder.features.learn.models.Award
import com.renlenor.mybuilder.features.learn.models.AwardUserState

internal class LearnViewModelGetAllAwards11(private val getAllAwards1: LearnViewModelGetAllAwards1) :
    Observer<List<AwardUserState>> {

    override fun onChanged(t: List<AwardUserState>?) {
        // Award, parent uuid and parent class must all match; awards with no stored state keep
        // their current earned value.
        getAllAwards1.viewModel.awards?.value?.forEach { award: Award ->
            t?.firstOrNull { awardUserState: AwardUserState ->
                award.id == awardUserState.id && award.parent_uuid == awardUserState.parent_uuid && award.parent_class == awardUserState.parent_class
            }?.let {
                award.earned = it.earned
            }
        }
        // Republished even when nothing changed, so observers always see the latest award objects.
        getAllAwards1.viewModel.awardsMerged?.value =
            getAllAwards1.viewModel.awards?.value
    }

}
