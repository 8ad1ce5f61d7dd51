/*
 * Turns an awards response into its plain award list as an RxJava map step, for example in each
 * path's award request.
 */
package com.renlenor.mybuilder.features.learn

import com.renlenor.mybuilder.features.learn.models.Award
import com.renlenor.mybuilder.features.learn.models.AwardsWrapper
import io.reactivex.functions.Function

internal object AwardsWrapperMapper : Function<AwardsWrapper, List<Award>> {
	/**
	 * Unwraps the awards response so the pipeline works on the plain list.
	 */
	override fun apply(t: AwardsWrapper): List<Award> {
		return t.awards
	}

}
