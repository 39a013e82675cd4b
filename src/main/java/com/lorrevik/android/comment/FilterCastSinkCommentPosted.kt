/*
 * Passes each CommentPostedAction from an untyped flow to the producer with non-suspending
 * trySend. It skips other values, and it ignores the send result.
 */
package com.lorrevik.android.comment

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

internal class FilterCastSinkCommentPosted(private val emitter: ProducerScope<Action.CommentPostedAction>) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        (value as? Action.CommentPostedAction)?.let { emitter.trySend(it) }
    }
}
