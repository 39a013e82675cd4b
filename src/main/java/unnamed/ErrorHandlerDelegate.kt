package unnamed

import com.lorrevik.android.model.SnackbarMessageRequest

/** Turns a failure into the snackbar message that tells the user about it. */
interface ErrorHandlerDelegate {

    fun onError(throwable: Throwable, onRequestedSnackBar: (SnackbarMessageRequest) -> Unit)
}
