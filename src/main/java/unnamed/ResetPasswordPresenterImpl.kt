/*
 * Drives the reset password screen: it strips ideographic spaces from the entered email, runs the
 * reset use case on the io scheduler and maps the result or error onto view messages. attachView
 * and initialize must run before sendResetEmail, because the view is lateinit and requests are
 * held in a container that initialize creates and detachView disposes.
 */
package unnamed

import com.lorrevik.android.common.util.StringUtils
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import com.lorrevik.android.usecase.ResetPasswordUseCase

class ResetPasswordPresenterImpl(private val resetPasswordUseCase: ResetPasswordUseCase) :
    ResetPasswordPresenter {

    private lateinit var viewModel: ResetPasswordView
    private var disposableContainer: CompositeDisposable? = null

    override fun attachView(viewModel: ResetPasswordView) {
        this.viewModel = viewModel
    }

    override fun detachView() {
        disposableContainer?.let {
            it.dispose()
            disposableContainer = null
        }
    }

    override fun sendResetEmail(email: String) {
        val mail = StringUtils.removeIdeographicSpaces(email)
        // An email that is empty after cleanup is rejected before any request is made.
        if (mail.isEmpty()) {
            viewModel.showEmptyEmailSnackBar()
            return
        }

        // The safe call skips building the request when there is no container, that is, before
        // initialize or after detachView. Disposing the container cancels a pending request.
        // doFinally hides the progress dialog on success, on error or on disposal.
        disposableContainer?.add(
            resetPasswordUseCase.execute(mail)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doOnSubscribe { viewModel.showProcessDialog() }
                .doFinally { viewModel.hideProcessDialog() }
                .subscribe({
                    viewModel.showSuccessDialog()
                }, { handleError(it) })
        )
    }

    override fun initialize() {
        if (disposableContainer == null) {
            disposableContainer = CompositeDisposable()
        }
    }

    private fun handleError(throwable: Throwable) {
        ErrorHandler.handle(
            throwable,
            object : ErrorHandler.ErrorCallback {
                override fun onNetworkError(type: ErrorHandler.ErrorType) {
                    viewModel.showNoInternetSnackBar()
                }

                override fun onMailNotFound(type: ErrorHandler.ErrorType) {
                    viewModel.showEmailNotFoundSnackBar()
                }

                override fun onError(message: String) {
                    viewModel.showErrorSnackBar(message)
                }

                // A not-found response is shown the same way as onMailNotFound.
                override fun onNotFound() {
                    viewModel.showEmailNotFoundSnackBar()
                }
            })
    }
}
