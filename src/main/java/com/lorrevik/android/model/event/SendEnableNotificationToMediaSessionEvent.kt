package com.lorrevik.android.model.event

/**
 * Event to enable notification
 */
class SendEnableNotificationToMediaSessionEvent(val isEnabled: Boolean)
