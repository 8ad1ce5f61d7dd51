// Stand-in for Stripe Android 9.x (com.stripe:stripe-android), written for this project: there
// is no payment service here, so a session starts, talks to nobody and never has a
// payment method selected.
package com.stripe.android;

import android.app.Activity;
import android.content.Intent;

public class PaymentSession {

    private PaymentSessionListener listener;

    public PaymentSession(Activity hostActivity) {
    }

    /** Starts the session; nothing is being communicated, which the listener is told at once. */
    public boolean init(PaymentSessionListener listener, PaymentSessionConfig config) {
        this.listener = listener;
        listener.onCommunicatingStateChanged(false);
        return true;
    }

    /** No Stripe screen can hand back a result here, so no result is ever handled. */
    public boolean handlePaymentData(int requestCode, int resultCode, Intent data) {
        // Always false here, while Stripe's returns true for its own request codes.
        return false;
    }

    public void onDestroy() {
        listener = null;
    }

    public interface PaymentSessionListener {
        void onCommunicatingStateChanged(boolean isCommunicating);

        void onError(int errorCode, String errorMessage);

        void onPaymentSessionDataChanged(PaymentSessionData data);
    }
}
