package com.renlenor.mybuilder.features.samples

import android.app.Activity
import android.content.Intent
import com.renlenor.mybuilder.features.samples.viewmodels.SendSampleViewModel

/**
 * Google Pay for the part of a sample order that credits don't cover.
 *
 * Paying with Google Pay needs the Google Pay (Wallet) API of Play services, which this build does
 * not include: [isReadyToPay] reports that Google Pay is not available, so the order asks for the
 * card of the Stripe payment session instead, and a Google Pay request that still arrives is
 * turned into that card payment.
 */
class GooglePayManager(private val activity: Activity, private val model: SendSampleViewModel) {

    private var available = false

    fun init() {
        // Nothing here ever marks Google Pay as available.
        available = false
    }

    /** Tells the order whether Google Pay can be offered. */
    fun isReadyToPay() {
        model.setGooglePayReady(available)
    }

    fun requestPayment(request: SendSampleViewModel.GooglePayRequest) {
        // The request is dropped and Google Pay marked unavailable before the card payment starts;
        // a finishing activity starts no payment.
        model.cancelGooglePay()
        model.setGooglePayReady(false)
        if (!activity.isFinishing) model.pay()
    }

    /** A Google Pay result ([SendSampleActivity.LOAD_PAYMENT_DATA_REQUEST_CODE]) ends the request. */
    fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results of other request codes are ignored.
        if (requestCode == SendSampleActivity.LOAD_PAYMENT_DATA_REQUEST_CODE) {
            model.cancelGooglePay()
        }
    }

    fun clear() {
        available = false
    }
}
