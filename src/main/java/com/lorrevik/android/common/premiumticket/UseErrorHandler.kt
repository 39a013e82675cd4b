/*
 * Mirrors LoadErrorHandler for failures of posting a premium ticket use, but sends each message to
 * showErrorDialog instead of showErrorDialogWithFinish. usePremiumTicket hands a new instance to
 * ErrorHandler.handle, and server and unknown errors both map to the general error string.
 */
package com.lorrevik.android.common.premiumticket

import com.lorrevik.android.model.R
import unnamed.ErrorHandler

internal class UseErrorHandler(
    private val viewModel: PremiumTicketViewModel
) : ErrorHandler.ErrorCallback {

    override fun onServerError(error: ErrorHandler.ErrorType) {
        viewModel.showErrorDialog.value =
            viewModel.resourceProvider.getString(R.string.lbl_error_general)
    }

    override fun onErrorMessage(message: String) {
        viewModel.showErrorDialog.value = message
    }

    override fun onNoInternet(error: ErrorHandler.ErrorType) {
        viewModel.showErrorDialog.value =
            viewModel.resourceProvider.getString(R.string.lbl_no_internet)
    }

    override fun onUnknownError() {
        viewModel.showErrorDialog.value =
            viewModel.resourceProvider.getString(R.string.lbl_error_general)
    }
}
