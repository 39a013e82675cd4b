package unnamed

/** The change-email screen as its presenter ([ChangeEmailPresenter]) drives it. */
interface ChangeEmailView {

    fun showCurrentEmail(email: String)

    fun showProgressDialog()

    fun hideProgressDialog()

    fun showSuccessDialog()

    fun showErrorMessage(message: String)

    fun showNetworkErrorSnackBar()

    fun showGeneralEmailError()
}
