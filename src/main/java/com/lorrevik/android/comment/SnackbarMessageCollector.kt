package com.lorrevik.android.comment

import com.lorrevik.android.model.SnackbarMessageRequest
import kotlinx.coroutines.flow.FlowCollector
import unnamed.GiftListAction

class SnackbarMessageCollector(
    private val downstream: FlowCollector<SnackbarMessageRequest>
) : FlowCollector<GiftListAction.SnackbarAction> {
    /**
     * Exactly one request goes downstream per action, with nothing filtered out.
     */
    override suspend fun emit(value: GiftListAction.SnackbarAction) = downstream.emit(value.request)
}
