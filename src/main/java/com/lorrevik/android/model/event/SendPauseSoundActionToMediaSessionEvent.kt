package com.lorrevik.android.model.event

/**
 * Event to pause playing sound
 */
class SendPauseSoundActionToMediaSessionEvent
