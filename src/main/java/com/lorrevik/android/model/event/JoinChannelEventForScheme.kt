package com.lorrevik.android.model.event

/**
 * Event to join channel for scheme
 */
class JoinChannelEventForScheme(val channelId: Int)
