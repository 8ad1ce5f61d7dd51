// Stand-in for Stripe Android 9.x (com.stripe:stripe-android), written for this project: there
// is no payment service here, so no payment method can be selected and the
// selected id is always null.
package com.stripe.android;

public final class PaymentSessionData {

    public String getSelectedPaymentMethodId() {
        return null;
    }
}
