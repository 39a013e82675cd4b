/*
 * Writes each action's playback state into the store along with the store's current feeds, then
 * forwards the same state, so downstream collectors see the store already updated.
 */
package com.lorrevik.android.firstrunrecommendusers

import android.support.v4.media.session.PlaybackStateCompat
import kotlinx.coroutines.flow.FlowCollector

class PlaybackStateMapCollector(
    private val collector: FlowCollector<PlaybackStateCompat>,
    private val store: FirstRunRecommendUsersStore
) : FlowCollector<Action.PlaybackStateChangedAction> {

    override suspend fun emit(value: Action.PlaybackStateChangedAction) {
        store.updatePlaybackState(store.feeds, value.playbackState())
        collector.emit(value.playbackState())
    }
}
