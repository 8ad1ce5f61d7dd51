/*
 * Gives the fallback for a failed reward request in RxJava error handling. The error is dropped
 * and never logged.
 */
package com.renlenor.mybuilder.features.learn

import com.renlenor.mybuilder.features.learn.models.Reward
import io.reactivex.functions.Function

internal object RewardsErrorMapper : Function<Throwable, List<Reward>> {
	/**
	 * Any error becomes an empty list, so lessons still load without rewards.
	 */
	override fun apply(t: Throwable): List<Reward> {
		return emptyList()
	}

}
