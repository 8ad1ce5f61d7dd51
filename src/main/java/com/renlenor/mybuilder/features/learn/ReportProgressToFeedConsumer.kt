/*
 * Accepts a RequestStatus as an RxJava Consumer and discards it, letting a subscription ignore the
 * outcome.
 */
package com.renlenor.mybuilder.features.learn

import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus

import io.reactivex.functions.Consumer

internal object ReportProgressToFeedConsumer : Consumer<RequestStatus> {
    override fun accept(code: RequestStatus?) {
        // Result is ignored
    }
}
