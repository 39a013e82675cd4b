/*
 * Maps metadata-changed actions to their metadata, passing each to the store with its feeds before
 * emitting it.
 */
package com.lorrevik.android.firstrunrecommendusers

import android.support.v4.media.MediaMetadataCompat
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

internal class MetadataFlow(
        private val upstream: Flow<Action>,
        private val store: FirstRunRecommendUsersStore
) : Flow<MediaMetadataCompat> {
    override suspend fun collect(collector: FlowCollector<MediaMetadataCompat>) {
        // Other action types throw at the cast below, so upstream must be pre-filtered.
        upstream.collect { action ->
            action as Action.MetadataChangedAction

            store.updateMediaMetadata(store.feeds, action.metadata)
            collector.emit(action.metadata)
        }
    }
}
