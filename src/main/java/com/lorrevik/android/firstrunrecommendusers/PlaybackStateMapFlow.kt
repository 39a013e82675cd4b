/*
 * Maps PlaybackStateChangedAction items to PlaybackStateCompat; each collect wraps the downstream
 * collector in a new PlaybackStateMapCollector that shares one store and updates it per item.
 */
package com.lorrevik.android.firstrunrecommendusers

import android.support.v4.media.session.PlaybackStateCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlaybackStateMapFlow(
    private val upstream: Flow<Action.PlaybackStateChangedAction>,
    private val store: FirstRunRecommendUsersStore
) : Flow<PlaybackStateCompat> {

    override suspend fun collect(collector: FlowCollector<PlaybackStateCompat>) {
        upstream.collect(PlaybackStateMapCollector(collector, store))
    }
}
