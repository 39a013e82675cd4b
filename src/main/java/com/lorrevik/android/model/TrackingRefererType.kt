/*
 * Referer labels for tracking, each constant carrying its lowercase string in message.
 */
package com.lorrevik.android.model

enum class TrackingRefererType(val message: String) {
    ACC_RECOMMENDATION_PUSH("acc_recommendation_push"),
    RECORDING("recording"),
    RECORDING_TO_SOUNDDETAIL("recording_to_sounddetail")
}
