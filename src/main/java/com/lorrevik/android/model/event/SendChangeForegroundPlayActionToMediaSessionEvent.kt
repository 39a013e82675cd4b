package com.lorrevik.android.model.event

/**
 * Event change in foreground state
 */
class SendChangeForegroundPlayActionToMediaSessionEvent
