// Stand-in for Google Play Billing 2.x (com.android.billingclient:billing), written for this
// project: there is no store here, so billing is always unavailable and nothing is ever paid.
// Told the outcome of BillingClient.acknowledgePurchase.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
