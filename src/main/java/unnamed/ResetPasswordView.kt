package unnamed

/**
 * The reset password screen, as its presenter drives it.
 */
interface ResetPasswordView {
    fun showProcessDialog()

    fun hideProcessDialog()

    fun showSuccessDialog()

    fun showEmailNotFoundSnackBar()

    fun showEmptyEmailSnackBar()

    fun showErrorSnackBar(message: String)

    fun showNoInternetSnackBar()
}
