/*
 * Maps mic-state strings to four states, each flagging whether a guest holds the mic and whether a
 * handover is in progress.
 */
package com.lorrevik.android.model.live

enum class MicStatus(
    val type: String,
    val hasMicGuest: Boolean,
    val isMovingMic: Boolean
) {
    HostStreaming("HostStreaming", false, false),
    MovingHostToGuest("MovingHostToGuest", true, true),
    GuestStreaming("GuestStreaming", true, false),
    MovingGuestToHost("MovingGuestToHost", false, true);

    val isGuestStreaming: Boolean
        get() = this == GuestStreaming

    val isHostStreaming: Boolean
        get() = this == HostStreaming

    val isMovingGuestToHost: Boolean
        get() = this == MovingGuestToHost

    val isMovingHostToGuest: Boolean
        get() = this == MovingHostToGuest

    companion object {
        @JvmStatic
        fun forValue(type: String?): MicStatus {
            // Unknown or null strings fall back to HostStreaming, e.g. forValue("Other") returns
            // HostStreaming.
            return values().find { it.type == type } ?: HostStreaming
        }
    }
}
