package unnamed

interface MessageView {

    /**
     * Show network error message
     */
    fun showNetworkErrorSnackBar()

    /**
     * Show general error message
     */
    fun showGeneralError()

    /**
     * Show error message snackbar
     */
    fun showErrorSnackBar(message: String)

    /**
     * Show progress dialog
     */
    fun showProgressDialog()

    /**
     * Hide progress dialog
     */
    fun hideProgressDialog()

    /**
     * This takes no message, so the dialog text is fixed by the implementer.
     */
    fun showSuccessDialog()
}
