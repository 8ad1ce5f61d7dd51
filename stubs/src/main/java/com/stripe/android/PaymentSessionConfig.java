// Stand-in for Stripe Android 9.x (com.stripe:stripe-android), written for this project: there
// is no payment service here, so the session configuration has nothing to configure.
package com.stripe.android;

public final class PaymentSessionConfig {

    private PaymentSessionConfig() {
    }

    public static final class Builder {
        public PaymentSessionConfig build() {
            return new PaymentSessionConfig();
        }
    }
}
