/*
 * Maps a RewardsWrapper to its rewards list as an RxJava Function, a single stateless object
 * passed straight to map or zip.
 */
package com.renlenor.mybuilder.features.learn

import com.renlenor.mybuilder.features.learn.models.Reward
import com.renlenor.mybuilder.features.learn.models.RewardsWrapper
import io.reactivex.functions.Function

internal object AwardRewardsMapper : Function<RewardsWrapper, List<Reward>> {
	/**
	 * Unwraps the rewards response so it can be zipped with awards.
	 */
	override fun apply(t: RewardsWrapper): List<Reward> {
		return t.rewards
	}

}
