/*
 * Hands each non-null Google Pay request from SendSampleViewModel to GooglePayManager.
 */
package com.renlenor.mybuilder.features.samples

import androidx.lifecycle.Observer
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel

/**
 * Starts the Google Pay payment the order asks for.
 */
class GooglePayObserver(
    private val manager: GooglePayManager,
    private val activity: SendSampleActivity
) : Observer<SendSampleViewModel.GooglePayRequest?> {

    override fun onChanged(request: SendSampleViewModel.GooglePayRequest?) {
        // A null request or a closing activity starts nothing.
        if (request == null || activity.isFinishing) return
        // The progress indicator is hidden before the manager takes over.
        activity.showProgress(false)
        manager.requestPayment(request)
    }
}
