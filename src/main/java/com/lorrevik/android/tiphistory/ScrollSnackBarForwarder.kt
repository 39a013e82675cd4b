/*
 * Callable that posts a snackbar request's message to the view model's snackbar stream; used when
 * loading another page fails.
 */
package com.lorrevik.android.tiphistory

import com.lorrevik.android.model.SnackbarMessageRequest

class ScrollSnackBarForwarder(private val model: TipHistoryViewModel) : (SnackbarMessageRequest) -> Unit {
    override operator fun invoke(request: SnackbarMessageRequest) {
        model.showSnackBarMessage(request.message)
    }
}
