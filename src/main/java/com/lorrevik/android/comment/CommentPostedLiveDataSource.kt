/*
 * Re-emits the posted comment item from each source action, in order, while the caller collects.
 */
package com.lorrevik.android.comment

import com.lorrevik.android.model.SoundCommentsItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

/**
 * Maps comment posted actions to their comment item
 */
class CommentPostedLiveDataSource(private val source: Flow<Action>) : Flow<SoundCommentsItem?> {
    override suspend fun collect(collector: FlowCollector<SoundCommentsItem?>) {
        source.collect {
            // The source must carry only comment posted actions; any other type throws
            // ClassCastException here and ends the collection.
            collector.emit((it as Action.CommentPostedAction).item)
        }
    }
}
