/*
 * Names the billing conditions worth logging, from unsupported subscriptions and purchase states
 * to setup, query and connection failures.
 */
package com.lorrevik.android.model

enum class BillingLogType {
    IS_NOT_SUBSCRIPTION_SUPPORTED,
    PENDING_STATE,
    UNSPECIFIED_STATE,
    SEND_PURCHASE_FAILURE,
    BILLING_UNAVAILABLE,
    SET_UP_UNKNOWN,
    SKU_DETAILS_UNKNOWN,
    PURCHASE_UPDATE_UNKNOWN,
    PURCHASE_HISTORY_UNKNOWN,
    CLOSED_CONNECT_SERVICE

}
