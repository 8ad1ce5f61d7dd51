/*
 * Unwraps a lessons response to its lesson list. The one object serves every lesson alias and does
 * no filtering, so picking lessons by course happens in later steps.
 */
package com.renlenor.mybuilder.features.learn

import com.renlenor.mybuilder.features.learn.models.Lesson
import com.renlenor.mybuilder.features.learn.models.LessonsWrapper
import io.reactivex.functions.Function

/**
 * Used in fetchQuiz() to extract the lessons from the lessons response.
 */
internal object LessonsWrapperMapper : Function<LessonsWrapper, List<Lesson>> {
	/**
	 * Extracts the lessons list from the wrapper for the stream.
	 */
	override fun apply(t: LessonsWrapper): List<Lesson> {
		return t.lessons
	}

}
