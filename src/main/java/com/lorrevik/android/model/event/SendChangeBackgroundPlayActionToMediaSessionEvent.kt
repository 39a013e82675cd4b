package com.lorrevik.android.model.event

/**
 * Event change in background state
 */
class SendChangeBackgroundPlayActionToMediaSessionEvent
