/*
 * Maps each user-detail state to four flags that control the microphone move buttons and the
 * reservation title, and offers one boolean check per state.
 */
package com.lorrevik.android.model.live

enum class UserDetailViewType(
    val isMoveMicrophoneToGuestButtonVisible: Boolean,
    val isMoveMicrophoneToGuestButtonEnable: Boolean,
    val isMoveMicrophoneToHostButtonVisible: Boolean,
    val isReservationTitleLabelVisible: Boolean
) {
    Default(false, false, false, false),
    Reserved(false, false, false, true),
    ReservedForHost(true, true, false, true),
    /**
     * Shows the move-to-guest button but disables it, unlike ReservedForHost, which enables it.
     */
    ReservedForHostInWaitingMicrophone(true, false, false, true),
    StreamingForHost(false, false, true, false);

    /**
     * Each check compares against one constant, so Reserved.isDefault is false.
     */
    val isDefault
        get() = this == Default

    val isReserved
        get() = this == Reserved

    val isReservedForHost
        get() = this == ReservedForHost

    val isReservedForHostInWaitingMicrophone
        get() = this == ReservedForHostInWaitingMicrophone

    val isStreamingForHost
        get() = this == StreamingForHost

}
