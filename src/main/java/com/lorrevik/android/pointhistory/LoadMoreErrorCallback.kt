/*
 * Turns failures of a load-more request into snack bar messages on the view model. Network errors
 * show the no-internet string, and server and unknown errors show the general error string.
 * showMessage forwards its given text, and errorType is not read.
 */
package com.lorrevik.android.pointhistory

import com.lorrevik.android.data.R
import unnamed.ErrorHandler

class LoadMoreErrorCallback(private val model: PointHistoryViewModel) : ErrorHandler.ErrorCallback {
    override fun showMessage(message: String) {
        model.showSnackBarMessage(message)
    }

    override fun onNetworkError(errorType: ErrorHandler.ErrorType?) {
        val message = model.resourceProvider.getString(R.string.lbl_no_internet)
        model.showSnackBarMessage(message)
    }

    override fun onServerError(errorType: ErrorHandler.ErrorType?) {
        val message = model.resourceProvider.getString(R.string.lbl_error_general)
        model.showSnackBarMessage(message)
    }

    override fun onUnknownError() {
        val message = model.resourceProvider.getString(R.string.lbl_error_general)
        model.showSnackBarMessage(message)
    }
}
