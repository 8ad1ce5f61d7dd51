/*
 * Unwraps a PathsWrapper response into its path list, as an RxJava Function for a map step.
 */
package com.renlenor.mybuilder.features.learn

import com.renlenor.mybuilder.features.learn.models.Path
import com.renlenor.mybuilder.features.learn.models.PathsWrapper

import io.reactivex.functions.Function

internal object PathsWrapperMapper : Function<PathsWrapper, List<Path>> {
    override fun apply(response: PathsWrapper): List<Path> {
        return response.paths
    }
}
