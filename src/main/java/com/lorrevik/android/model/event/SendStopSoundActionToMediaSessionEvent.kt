package com.lorrevik.android.model.event

/**
 * Event to stop playing sound
 */
class SendStopSoundActionToMediaSessionEvent
