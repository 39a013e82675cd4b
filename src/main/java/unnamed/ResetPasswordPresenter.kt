package unnamed

/**
 * Sends the password reset mail for the reset password screen.
 */
interface ResetPasswordPresenter {
    fun attachView(viewModel: ResetPasswordView)

    fun detachView()

    fun initialize()

    fun sendResetEmail(email: String)
}
