/*
 * Turns a rewards response into its plain reward list as the map step of the lesson stream's
 * reward request.
 */
package com.renlenor.mybuilder.features.learn

import com.renlenor.mybuilder.features.learn.models.Reward
import com.renlenor.mybuilder.features.learn.models.RewardsWrapper
import io.reactivex.functions.Function

internal object LessonRewardsMapper : Function<RewardsWrapper, List<Reward>> {
	/**
	 * Unwraps the rewards response into the plain list.
	 */
	override fun apply(t: RewardsWrapper): List<Reward> {
		return t.rewards
	}

}
