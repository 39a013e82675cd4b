/*
 * Event telling the media session whether sound should play.
 */
package com.lorrevik.android.model.event

class SendShouldPlaySoundToMediaSessionEvent(val shouldPlaySound: Boolean)
