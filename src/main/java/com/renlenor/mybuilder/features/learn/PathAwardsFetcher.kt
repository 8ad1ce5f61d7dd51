/*
 * Builds, for one learning path, the stream of its awards with rewards attached; it serves as the
 * flatMap step that turns each path into award requests. Awards and rewards are requested on the
 * IO scheduler and fall back to empty lists on error. Their results are zipped on the main thread,
 * where each award gets its reward, its path-scoped image URL and the path id.
 */
package com.renlenor.mybuilder.features.learn

import com.renlenor.mybuilder.App
import com.renlenor.mybuilder.features.learn.models.Award
import com.renlenor.mybuilder.features.learn.models.Path
import com.renlenor.mybuilder.features.learn.models.Reward
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * Fetch all awards using the "Award" and "Reward" entities.
 */
class PathAwardsFetcher(private val viewModel: LearnViewModel) :
	Function<Path, Observable<List<Award>>> {

	/**
	 * Each call makes two new requests for the given path; nothing is cached between paths.
	 */
	override fun apply(path: Path): Observable<List<Award>> {
		// Errors become an empty list, so a failed award request still lets the zip emit.
		val awards = App.apiManager.apiService
			.getAwards(viewModel.getLearnUrlForPath("awards", path.uuid))
			.subscribeOn(Schedulers.io())
			.map(AwardsWrapperMapper)
			.observeOn(AndroidSchedulers.mainThread())
			.onErrorReturnItem(emptyList())

		// Same fallback as awards: a failed reward request yields awards with no reward attached
		// rather than an error.
		val rewards = App.apiManager.apiService
			.getRewards(viewModel.getLearnUrlForPath("rewards", path.uuid))
			.map(AwardRewardsMapper)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.onErrorReturnItem(emptyList())

		// Zip emits once both requests have produced a list, pairing them in order.
		return Observable.zip(awards, rewards,
			BiFunction<List<Award>, List<Reward>, List<Award>> { 
					awardList, rewardList ->
				awardList.forEach { award ->
					rewardList.forEach { reward ->
						if (reward.parent_class == award.parent_class && reward.parent_uuid == award.parent_uuid)
							// When several rewards match, the last one in the list wins.
							award.reward = reward
					}
					// The image URL is rewritten once per award, scoped to this path.
					award.image_url = viewModel.getMediaUrl(award.image_url, path.uuid)
					// Records the source path, since allAwardsListMapper later flattens the awards
					// of all paths into one list.
					award.pathId = path.uuid
				}
				// Returns the same award objects, changed in place.
				return@BiFunction awardList
			})
	}

}
