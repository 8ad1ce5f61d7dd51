/*
 * Combines the quizzes, lessons, awards and rewards fetched for a course into one lesson list for
 * an RxJava zip. Each lesson gets its quiz and its lesson award, each award gets its reward and a
 * rewritten image URL, and a default stored state is created for any lesson that has none.
 */
package com.renlenor.mybuilder.features.learn

import com.renlenor.mybuilder.features.learn.models.Award
import com.renlenor.mybuilder.features.learn.models.Lesson
import com.renlenor.mybuilder.features.learn.models.LessonUserState
import com.renlenor.mybuilder.features.learn.models.Quiz
import com.renlenor.mybuilder.features.learn.models.Reward
import io.reactivex.functions.Function4
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Used in fetchLessons() to attach quizzes, awards and rewards to the lessons.
 */
internal class LessonDetailsCombiner(private val viewModel: LearnViewModel) :
	Function4<List<Quiz>, List<Lesson>, List<Award>, List<Reward>, List<Lesson>> {
	/**
	 * Mutates and returns the same lesson objects; if several quizzes or awards match a lesson,
	 * the last one wins.
	 */
	override fun apply(
		q: List<Quiz>,
		l: List<Lesson>,
		a: List<Award>,
		r: List<Reward>
	): List<Lesson> {

		// The index is used only to rewrite award image URLs during the first lesson. An empty
		// lesson list leaves all awards untouched, and rewards are matched again on every lesson
		// pass with the same result.
		l.forEachIndexed { i, lesson ->
			q.forEach {
				// Add the quiz into each Lesson
				if (it.lesson_uuid == lesson.uuid) {
					lesson.quiz = it
					// hasQuiz keeps its earlier value for lessons with no matching quiz.
					lesson.hasQuiz = true
				}

			}
			a.forEach {
				// Add the award into each Lesson.
				if (it.parent_uuid == lesson.uuid && it.parent_class == "lesson") {
					lesson.award = it
				}

				// Add the Thumbnail path into each award
				if (i == 0) {
					// Only on the first lesson pass, so each award's image URL is rewritten once
					// rather than once per lesson.
					it.image_url = viewModel.getMediaUrl(it.image_url)
				}

				// Add the reward into each award.
				r.forEach { reward ->
					if (reward.parent_class == it.parent_class && reward.parent_uuid == it.parent_uuid) {
						it.reward = reward
					}
				}


			}

			// This should NOT overwrite any existing Lesson User State in the database
			GlobalScope.launch {
				// The check and the insert run in a separate coroutine, so state may not exist yet
				// when the lessons are returned.
				if (viewModel.dataManager.getLessonUserState(lesson.uuid) == null)
					// A new state starts as not completed with progress 0.
					viewModel.dataManager.addLesson(LessonUserState(lesson.uuid, lesson.course_uuid, false, 0f, null, null))
			}
		}

		return l
	}

}
