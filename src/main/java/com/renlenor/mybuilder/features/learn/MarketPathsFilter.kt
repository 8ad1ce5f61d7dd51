/*
 * Narrows the fetched paths to those offered in one market and language; the path and award
 * pipelines use it as an RxJava map step.
 */
package com.renlenor.mybuilder.features.learn

import com.renlenor.mybuilder.features.learn.models.Path
import io.reactivex.functions.Function

/**
 * Keeps only the paths that belong to the current market and language.
 */
class MarketPathsFilter(private val currentMarket: String, private val language: String) :
	Function<List<Path>, List<Path>> {
	/**
	 * Both the market and the language must match; a path listed for the market in another locale
	 * is dropped, and an empty input gives an empty list.
	 */
	override fun apply(t: List<Path>): List<Path> {
		var pathList: MutableList<Path> = mutableListOf()
		t.forEach {
			// contains needs the market id to match an entry of markets exactly.
			if (it.markets.contains(currentMarket)) {
				if (it.locale == language) pathList.add(it)
			}
		}
		// Keeps the input order of the paths.
		return pathList
	}

}
