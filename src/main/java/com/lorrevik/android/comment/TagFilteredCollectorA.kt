/*
 * Forwards to the downstream collector only the comment-posted actions whose tag id equals the
 * store's tag id.
 */
package com.lorrevik.android.comment

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Action

class TagFilteredCollectorA<in T>(
    private val downstream: FlowCollector<T>,
    private val store: CommentStore
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any other kind of value throws ClassCastException here.
        value as Action.CommentPostedAction
        if (value.tagId == store.tagId) {
            downstream.emit(value)
        }
    }
}
