// Stand-in of Play Billing's PurchaseHistoryResult for this build (a() = billingResult, b() = purchase history record list: the shrunk names the app calls).
package com.android.billingclient.api;

import java.util.List;

public final class PurchaseHistoryResult {
    private final BillingResult billingResult;
    private final List<PurchaseHistoryRecord> records;

    public PurchaseHistoryResult(BillingResult billingResult, List<PurchaseHistoryRecord> records) {
        this.billingResult = billingResult;
        this.records = records;
    }

    public BillingResult getBillingResult() {
        return billingResult;
    }

    public List<PurchaseHistoryRecord> getPurchaseHistoryRecordList() {
        return records;
    }

    /** getBillingResult() */
    public BillingResult a() {
        return billingResult;
    }

    /** getPurchaseHistoryRecordList() */
    public List<PurchaseHistoryRecord> b() {
        return records;
    }
}
