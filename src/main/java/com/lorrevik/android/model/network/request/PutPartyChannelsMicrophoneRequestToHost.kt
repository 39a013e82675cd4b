/*
 * Holds one Int user ID as the whole request payload.
 */
package com.lorrevik.android.model.network.request

class PutPartyChannelsMicrophoneRequestToHost(val userId: Int)
