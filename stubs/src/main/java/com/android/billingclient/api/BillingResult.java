// Stand-in for Google Play Billing 2.x (com.android.billingclient:billing), written for this
// project: there is no store here, so billing is always unavailable and nothing is ever paid.
// A BillingResult carries the response code of one answer.
package com.android.billingclient.api;

public final class BillingResult {

    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
