/*
 * Hands the failure to ErrorHandler with an anonymous callback. Each branch it takes builds
 * exactly one SnackbarMessageRequest and passes it to onRequestedSnackBar, with fixed texts read
 * through resourceProvider. The dispatcher is held but never used.
 */
package unnamed

import com.lorrevik.android.data.R
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.SnackbarMessageRequest

/**
 * Words a failure the way [ErrorHandler] sorts it: the server's own message, the no-internet text,
 * or the general error text.
 */
class ErrorHandlerDelegateImpl(
    @Suppress("unused") private val dispatcher: Dispatcher,
    private val resourceProvider: ResourceProvider
) : ErrorHandlerDelegate {

    override fun onError(throwable: Throwable, onRequestedSnackBar: (SnackbarMessageRequest) -> Unit) {
        ErrorHandler.handle(throwable, object : ErrorHandler.ErrorCallback {
            override fun onMessage(message: String) {
                onRequestedSnackBar(SnackbarMessageRequest(message))
            }

            override fun onNoInternet(type: ErrorHandler.ErrorType) {
                onRequestedSnackBar(SnackbarMessageRequest(resourceProvider.getString(R.string.lbl_no_internet)))
            }

            // The ErrorType given here and in onNoInternet is ignored. A general error and an
            // unknown error both end in the same lbl_error_general text.
            override fun onGeneralError(type: ErrorHandler.ErrorType) {
                onRequestedSnackBar(SnackbarMessageRequest(resourceProvider.getString(R.string.lbl_error_general)))
            }

            override fun onUnknownError() {
                onRequestedSnackBar(SnackbarMessageRequest(resourceProvider.getString(R.string.lbl_error_general)))
            }
        })
    }
}
