// Stand-in of Play Billing's ConsumeResult for this build (a() = billingResult, b() = purchase token: the shrunk names the app calls).
package com.android.billingclient.api;

public final class ConsumeResult {
    private final BillingResult billingResult;
    private final String purchaseToken;

    public ConsumeResult(BillingResult billingResult, String purchaseToken) {
        this.billingResult = billingResult;
        this.purchaseToken = purchaseToken;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** getBillingResult() */
    public BillingResult a() {
        return billingResult;
    }

    /** getPurchaseToken() */
    public String b() {
        return purchaseToken;
    }
}
