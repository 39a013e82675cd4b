/*
 * Tracking request event names, where message holds the string that is sent, separate from the
 * constant's own name.
 */
package com.lorrevik.android.model

enum class TrackingRequestMessageType(val message: String) {
    PLAY_ACC_RECOMMENDATION("play_acc_recommendation"),
    ADD_TO_COLLABOLATER("add_to_collabolater"),
    CLICK_ACC_RECOMMENDATION("click_acc_recommendation"),
    POPUP_BUTTON_TAP("popup_button_tap")
}
