package unnamed

import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.usecase.ChangePasswordUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Changes the signed-in user's password for the change-password screen, which hears back through
 * its [MessageView]. Requests run only between [resume] and [pause].
 */
interface ChangePasswordPresenter {
    fun attachView(view: MessageView)

    fun resume()

    fun pause()

    fun changePassword(currentPassword: String, newPassword: String)

    fun sendTrackScreenEvent()
}

class ChangePasswordPresenterImpl(private val changePasswordUseCase: ChangePasswordUseCase) : ChangePasswordPresenter {

    private lateinit var view: MessageView
    private var disposables: CompositeDisposable? = null

    override fun attachView(view: MessageView) {
        this.view = view
    }

    override fun resume() {
        if (disposables == null) disposables = CompositeDisposable()
    }

    override fun pause() {
        disposables?.dispose()
        disposables = null
    }

    override fun changePassword(currentPassword: String, newPassword: String) {
        val disposables = disposables ?: return
        view.showProgressDialog()
        disposables.add(changePasswordUseCase.execute(currentPassword, newPassword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { view.hideProgressDialog() }
            .subscribe({ view.showSuccessDialog() }, { showError(it) }))
    }

    override fun sendTrackScreenEvent() {
        FlurryAnalytics.Flurry.screen("Settings/Password")
    }

    /** A server message, such as a wrong current password, is shown as given. */
    private fun showError(e: Throwable) {
        ErrorHandler.handle(e, object : ErrorHandler.ErrorCallback {
            override fun onMessage(message: String) {
                view.showErrorSnackBar(message)
            }

            override fun onNetworkError(errorType: ErrorHandler.ErrorType) {
                view.showNetworkErrorSnackBar()
            }

            override fun onGeneralError(errorType: ErrorHandler.ErrorType) {
                view.showGeneralError()
            }

            override fun onUnknownError() {
                view.showGeneralError()
            }
        })
    }
}
