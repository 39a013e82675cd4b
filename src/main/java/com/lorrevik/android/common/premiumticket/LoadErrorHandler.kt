/*
 * Turns failures of the initial premium ticket load into a message on the view model's
 * showErrorDialogWithFinish event, and getPremiumTicket hands a new instance to
 * ErrorHandler.handle. Server and unknown errors share the general error string, and a supplied
 * message is posted unchanged.
 */
package com.lorrevik.android.common.premiumticket

import com.lorrevik.android.model.R
import unnamed.ErrorHandler

internal class LoadErrorHandler(
    private val viewModel: PremiumTicketViewModel
) : ErrorHandler.ErrorCallback {

    override fun onServerError(error: ErrorHandler.ErrorType) {
        viewModel.showErrorDialogWithFinish.value =
            viewModel.resourceProvider.getString(R.string.lbl_error_general)
    }

    override fun onErrorMessage(message: String) {
        viewModel.showErrorDialogWithFinish.value = message
    }

    override fun onNoInternet(error: ErrorHandler.ErrorType) {
        viewModel.showErrorDialogWithFinish.value =
            viewModel.resourceProvider.getString(R.string.lbl_no_internet)
    }

    override fun onUnknownError() {
        viewModel.showErrorDialogWithFinish.value =
            viewModel.resourceProvider.getString(R.string.lbl_error_general)
    }
}
