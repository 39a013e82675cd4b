package com.lorrevik.android.model.network.request

/**
 * Hands a party channel's microphone to a user (a guest), or back to the host.
 */
class PutPartyChannelsMicrophoneRequestToGuest(val userId: Int)
