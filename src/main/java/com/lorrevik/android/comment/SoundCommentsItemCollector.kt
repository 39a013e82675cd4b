/*
 * Passes each comments-loaded action to the downstream collector as only its item, so callers
 * receive plain SoundCommentsItem values.
 */
package com.lorrevik.android.comment

import com.lorrevik.android.model.SoundCommentsItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

class SoundCommentsItemCollector(
    private val downstream: FlowCollector<SoundCommentsItem>
) : FlowCollector<Action.CommentsLoadedAction> {
    override suspend fun emit(value: Action.CommentsLoadedAction) = downstream.emit(value.item)
}
