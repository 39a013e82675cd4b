/*
 * Turns each failure of the first point-history load into the view model's dialog event. Network,
 * server and unknown errors all show the same point-history error string, and errorType is never
 * read. showMessage passes its given text through unchanged.
 */
package com.lorrevik.android.pointhistory

import com.lorrevik.android.data.R
import unnamed.ErrorHandler

class DialogErrorCallback(private val model: PointHistoryViewModel) : ErrorHandler.ErrorCallback {
    override fun showMessage(message: String) {
        model.showDialogMessage(message)
    }

    override fun onNetworkError(errorType: ErrorHandler.ErrorType?) {
        val message = model.resourceProvider.getString(R.string.lbl_error_get_point_history)
        model.showDialogMessage(message)
    }

    override fun onServerError(errorType: ErrorHandler.ErrorType?) {
        val message = model.resourceProvider.getString(R.string.lbl_error_get_point_history)
        model.showDialogMessage(message)
    }

    override fun onUnknownError() {
        val message = model.resourceProvider.getString(R.string.lbl_error_get_point_history)
        model.showDialogMessage(message)
    }
}
