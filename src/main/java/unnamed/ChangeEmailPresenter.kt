package unnamed

import com.lorrevik.android.data.source.remote.FlurryAnalytics

import io.reactivex.schedulers.Schedulers

class ChangeEmailPresenter(
    private val changeEmailUseCase: SignInSource,
    private val displayEmailUseCase: DisplayEmailUseCase
) : EmailSettingsPresenter {

    /**
     * attachView must run before any callback fires, or the first access throws.
     */
    private lateinit var viewModel: ChangeEmailView
    /**
     * Null until createDisposables and again after disposeSubscriptions. The safe call in
     * loadEmail and changeEmail then skips building the chain, so nothing runs.
     */
    private var disposables: ch0? = null

    /**
     * A second call keeps the existing container, so subscriptions already added stay tracked.
     */
    override fun createDisposables() {
        if (disposables != null) {
            return
        }
        disposables = ch0()
    }

    override fun attachView(viewModel: ChangeEmailView) {
        this.viewModel = viewModel
    }

    override fun trackScreen() {
        FlurryAnalytics.Flurry.screen("Settings/Email")
    }

    override fun disposeSubscriptions() {
        // Disposing cancels any load or change still running. A fresh container is made on the
        // next createDisposables.
        disposables?.dispose()
        disposables = null
    }

    override fun changeEmail(password: String, newEmail: String) {
        submitEmailChange(password, newEmail)
    }

    override fun loadEmail() {
        // The start handler shows the progress dialog and the finally handler hides it, covering
        // both success and failure.
        disposables?.a(
            displayEmailUseCase.execute()
                .v(Schedulers.io())
                .q(v9.a())
                .h { onLoadEmailStart(it) }
                .e { onLoadEmailFinally() }
                .t(
                    { onLoadEmailSuccess(it) },
                    { onLoadEmailError(it) })
        )
    }

    private fun submitEmailChange(password: String, newEmail: String) {
        disposables?.a(
            changeEmailUseCase.signIn(password, newEmail)
                .r(Schedulers.io())
                .l(v9.a())
                .h { onChangeEmailStart(it) }
                .e { onChangeEmailFinally() }
                .p(
                    { onChangeEmailSuccess() },
                    { onChangeEmailError(it) })
        )
    }

    private fun onChangeEmailStart(d: fy1) {
        viewModel.showProgressDialog()
    }

    private fun onChangeEmailFinally() {
        viewModel.hideProgressDialog()
    }

    private fun onChangeEmailSuccess() {
        viewModel.showSuccessDialog()
    }

    /**
     * Load and change failures share one handler, so both show the same email messages.
     */
    private fun onChangeEmailError(e: Throwable) {
        showChangeEmailError(e)
    }

    private fun onLoadEmailStart(d: fy1) {
        viewModel.showProgressDialog()
    }

    private fun onLoadEmailFinally() {
        viewModel.hideProgressDialog()
    }

    private fun onLoadEmailSuccess(changeEmailState: ChangeEmailState) {
        viewModel.showCurrentEmail(changeEmailState.email)
    }

    private fun onLoadEmailError(e: Throwable) {
        showChangeEmailError(e)
    }

    /**
     * Server messages are shown as given. Network errors get a snackbar, and general and unknown
     * errors fall back to the generic email error.
     */
    private fun showChangeEmailError(e: Throwable) {
        ErrorHandler.handle(
            e,
            object : ErrorHandler.ErrorCallback {
                override fun onMessage(message: String) {
                    viewModel.showErrorMessage(message)
                }

                override fun onNetworkError(errorType: ErrorHandler.ErrorType) {
                    viewModel.showNetworkErrorSnackBar()
                }

                override fun onGeneralError(errorType: ErrorHandler.ErrorType) {
                    viewModel.showGeneralEmailError()
                }

                override fun onUnknownError() {
                    viewModel.showGeneralEmailError()
                }
            }
        )
    }
}
