/*
 * Callable that reroutes a snackbar request's message into the view model's dialog message stream
 * instead of its snackbar stream.
 */
package com.lorrevik.android.tiphistory

import com.lorrevik.android.model.SnackbarMessageRequest

class DialogMessageForwarder(private val model: TipHistoryViewModel) : (SnackbarMessageRequest) -> Unit {
    override operator fun invoke(request: SnackbarMessageRequest) {
        model.showDialogMessage(request.message)
    }
}
