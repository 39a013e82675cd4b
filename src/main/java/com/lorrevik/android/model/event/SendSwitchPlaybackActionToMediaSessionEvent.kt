package com.lorrevik.android.model.event

/**
 * Event for switch player setting
 */
class SendSwitchPlaybackActionToMediaSessionEvent(val playerSetting: Int)
