/*
 * Loads the user's current email and submits email changes through two use cases, running each on
 * the IO scheduler and delivering results to the attached ChangeEmailView on the Android main
 * thread. Each request shows a progress dialog on subscribe and hides it in doFinally, so the
 * dialog closes after success, error or disposal. Subscriptions live in a CompositeDisposable that
 * createDisposables makes and disposeSubscriptions clears. attachView and createDisposables must
 * run before loadEmail or changeEmail, or the view access fails or the request is silently
 * skipped. Errors from both requests go through ErrorHandler to view messages.
 */
package unnamed

import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.fragments.viewmodel.ChangeEmailViewModel
import com.lorrevik.android.usecase.ChangeEmailUseCase
import com.lorrevik.android.usecase.DisplayEmailUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChangeEmailPresenter(
    private val changeEmailUseCase: ChangeEmailUseCase,
    private val displayEmailUseCase: DisplayEmailUseCase
) : EmailSettingsPresenter {

    /**
     * Lateinit, so any callback that runs before attachView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ChangeEmailView
    /**
     * While this is null, the safe-call add in both request methods skips its argument, so no
     * request is built or subscribed.
     */
    private var disposables: CompositeDisposable? = null

    override fun createDisposables() {
        // Keeps an existing container so repeated calls don't drop subscriptions that are still
        // running.
        if (disposables != null) {
            return
        }
        disposables = CompositeDisposable()
    }

    override fun attachView(viewModel: ChangeEmailView) {
        this.viewModel = viewModel
    }

    override fun trackScreen() {
        FlurryAnalytics.Flurry.screen("Settings/Email")
    }

    override fun disposeSubscriptions() {
        // Cancels in-flight requests. The field is reset to null because a disposed
        // CompositeDisposable immediately disposes anything added later, so createDisposables must
        // build a fresh one.
        disposables?.dispose()
        disposables = null
    }

    override fun changeEmail(password: String, newEmail: String) {
        submitEmailChange(password, newEmail)
    }

    override fun loadEmail() {
        disposables?.add(
            displayEmailUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onLoadEmailStart(it) }
                .doFinally { onLoadEmailFinally() }
                .subscribe(
                    { onLoadEmailSuccess(it) },
                    { onLoadEmailError(it) })
        )
    }

    private fun submitEmailChange(password: String, newEmail: String) {
        disposables?.add(
            changeEmailUseCase.execute(password, newEmail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { onChangeEmailStart(it) }
                .doFinally { onChangeEmailFinally() }
                .subscribe(
                    { onChangeEmailSuccess() },
                    { onChangeEmailError(it) })
        )
    }

    private fun onChangeEmailStart(d: Disposable) {
        viewModel.showProgressDialog()
    }

    private fun onChangeEmailFinally() {
        viewModel.hideProgressDialog()
    }

    private fun onChangeEmailSuccess() {
        viewModel.showSuccessDialog()
    }

    private fun onChangeEmailError(e: Throwable) {
        showChangeEmailError(e)
    }

    private fun onLoadEmailStart(d: Disposable) {
        viewModel.showProgressDialog()
    }

    private fun onLoadEmailFinally() {
        viewModel.hideProgressDialog()
    }

    private fun onLoadEmailSuccess(changeEmailState: ChangeEmailViewModel) {
        viewModel.showCurrentEmail(changeEmailState.email)
    }

    private fun onLoadEmailError(e: Throwable) {
        showChangeEmailError(e)
    }

    /**
     * Maps ErrorHandler outcomes to the view: a message is shown as text, a network error as a
     * snackbar, and general and unknown errors both as the generic email error.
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
