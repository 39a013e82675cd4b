/*
 * Event carrying the first selected post id and a media playback state.
 */
package com.lorrevik.android.model.event

import android.support.v4.media.session.PlaybackStateCompat

class TrackCollabLaterWhenPlaybackStateUpdateEvent(val firstSelectedPostId: Long, val playbackStateCompat: PlaybackStateCompat)
