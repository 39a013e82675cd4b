/*
 * Drives an email registration form through data binding: observable fields hold the three inputs,
 * their focus state and their error icons, while the SingleLiveEvent fields send one-shot requests
 * (snackbars, progress dialog, back navigation, menu enablement) to an observer. Typing reveals
 * the password field once the email and its confirmation are equal and non-empty. The done action
 * checks email, then confirmation, then password, and only a valid form reaches the register use
 * case. That request runs on the io scheduler and reports on the ui scheduler; success posts an
 * RxBus event and goes back, and a failure goes through ErrorHandler to a message and, for field
 * errors, a red icon. The CompositeDisposable exists only between onResume and onPause.
 */
package com.lorrevik.android.registeremail

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.model.SnackbarRequest
import com.lorrevik.android.model.event.EnableEmailMenuEvent

import unnamed.AppUtils
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorHandler
import unnamed.FlurryTrackScreenEventUseCase
import com.lorrevik.android.usecase.RegisterEmailUseCase
import unnamed.SchedulerProvider

class RegisterEmailViewModel(
    application: Application,
    private val schedulerProvider: SchedulerProvider,
    private val registerEmailUseCase: RegisterEmailUseCase,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase
) : AndroidViewModel(application), LifecycleObserver {

    /**
     * The application context does not keep an activity alive, and it is used only to load and
     * tint the error-icon drawables.
     */
    @SuppressLint("StaticFieldLeak")
    private val context: Context = application.applicationContext// List of SingleLiveEvent for activities to observe
    // for single one event like click button for inside cases, it can help observe
    internal val snackbarMessage = SingleLiveEvent<SnackbarRequest>()
    internal val snackbarMessageString = SingleLiveEvent<String>()
    /**
     * Void events carry no payload and are fired with call().
     */
    internal val showInternetProcessDialog = SingleLiveEvent<Void>()
    internal val hideInternetProcessDialog = SingleLiveEvent<Void>()
    internal val onBackPressed = SingleLiveEvent<Void>()
    /**
     * Set to false when a registration subscribes and back to true when it ends, so the done menu
     * item is disabled while a request is running.
     */
    internal val enabledOptionsMenu = SingleLiveEvent<Boolean>()

    val emailInputText = ObservableField<String>()
    val emailConfirmInputText = ObservableField<String>()
    val passwordInputText = ObservableField<String>()

    /**
     * Toggled by the email and confirmation text handlers below.
     */
    val isPasswordLayoutVisible = ObservableBoolean()
    val hasSelectionEmail = ObservableBoolean()
    val hasSelectionEmailConfirm = ObservableBoolean()
    val hasSelectionPassword = ObservableBoolean()
    /**
     * Because setError clears all three before setting one, at most one field shows the red icon
     * at a time.
     */
    val drawableErrorEmail = ObservableField<Drawable>()
    val drawableErrorEmailConfirm = ObservableField<Drawable>()
    val drawableErrorPassword = ObservableField<Drawable>()
    /**
     * Null before the first onResume and after each onPause; registerEmail adds to it only while
     * it is non-null.
     */
    private var disposable: CompositeDisposable? = null

    /**
     * True from subscription until doFinally, so a second done click during a request is ignored.
     */
    private var isLoading: Boolean = false

    private fun clearAllErrors() {
        // The same transparent drawable is put into all three fields, which blanks every error
        // icon.
        val drawable = AppUtils.loadDrawable(context, R.color.transparent)
        drawableErrorEmail.set(drawable)
        drawableErrorEmailConfirm.set(drawable)
        drawableErrorPassword.set(drawable)
    }

    private fun disableDoneButton() {
        enabledOptionsMenu.value = false
    }

    private fun enableDoneButton() {
        enabledOptionsMenu.value = true
    }

    private fun finishActivity() {
        // Tells RxBus listeners that the email menu can be enabled again, then asks the observer
        // to go back.
        RxBusProvider.getInstance().send(EnableEmailMenuEvent())
        onBackPressed.call()
    }

    /**
     * Email and emailConfirm map to their own fields; password, and valid if it were passed, map
     * to the password field.
     */
    private fun getErrorDrawable(errorType: ValidationResult): ObservableField<Drawable> =
        when {
            errorType.isEmail -> drawableErrorEmail
            errorType.isEmailConfirm -> drawableErrorEmailConfirm
            else -> drawableErrorPassword
        }

    private fun hidePasswordLayout() {
        isPasswordLayoutVisible.set(false)
    }

    private fun onConfirmEmailFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            setConfirmEmailSelectionColor()
        } else {
            removeConfirmEmailSelectionColor()
        }
    }

    private fun registerEmail(password: String, email: String) {
        if (isLoading) {
            return
        }
        // If the screen is paused the disposable is null, so the safe call skips building the
        // request and nothing is sent.
        disposable?.add(registerEmailUseCase.execute(email, password)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { disposable2 ->
                isLoading = true
                // Runs when the request is subscribed, before any result, so the dialog and the
                // disabled menu cover the whole request.
                showInternetProcessDialog()
                disableDoneButton()
            }
            .doFinally {
                // doFinally also runs when onPause disposes the request, so the flag, dialog and
                // menu are reset in that case too.
                isLoading = false
                hideInternetProcessDialog()
                enableDoneButton()
            }
            .subscribe({
                // Completion alone counts as success; any emitted value is ignored.
                finishActivity()
            }, { throwable ->
                showErrorSnackBar(throwable)
            })
        )
    }

    private fun removeConfirmEmailSelectionColor() {
        hasSelectionEmailConfirm.set(false)
    }

    private fun removeEmailSelectionColor() {
        hasSelectionEmail.set(false)
    }

    private fun removePasswordSelectionColor() {
        hasSelectionPassword.set(false)
    }

    private fun setConfirmEmailSelectionColor() {
        hasSelectionEmailConfirm.set(true)
    }

    private fun setEmailSelectionColor() {
        hasSelectionEmail.set(true)
    }

    private fun setError(errorType: ValidationResult) {
        // Clearing first keeps a stale icon from an earlier error from staying on another field.
        clearAllErrors()
        val drawable = AppUtils.tintDrawable(context,
            R.drawable.ic_cancel_white_24dp, R.color.red_ff0402)
        getErrorDrawable(errorType).set(drawable)
    }

    private fun setPasswordSelectionColor() {
        hasSelectionPassword.set(true)
    }

    /**
     * Result of validateInput: the first three name the field that failed, and valid means every
     * check passed.
     */
    enum class ValidationResult {
        email,
        emailConfirm,
        password,
        valid;

        val isEmail: Boolean
            get() = this == email

        val isEmailConfirm: Boolean
            get() = this == emailConfirm

    }

    private fun showEmailAlreadyExistError(errorMsg: String) {
        showErrorMessage(errorMsg)
        setError(ValidationResult.email)
    }

    private fun showEmailDoesNotMatchError() {
        showSnackbarMessageLong(R.string.lbl_email_invalid)
        setError(ValidationResult.emailConfirm)
    }

    private fun showEmailRequiredError() {
        showSnackbarMessageLong(R.string.msg_enter_valid_emailaddress)
        setError(ValidationResult.email)
    }

    private fun showErrorMessage(message: String) {
        snackbarMessageString.setValue(message)
    }

    private fun showErrorSnackBar(throwable: Throwable) {
        // ErrorHandler sorts the throwable into one callback; the email and password cases show
        // the server message and mark that field, while no-internet and the other cases show a
        // short snackbar from a fixed string.
        ErrorHandler.handle(throwable, object : ErrorHandler.ErrorListener {
            override fun onError(message: String) {
                showErrorMessage(message)
            }

            override fun onEmailAlreadyExists(message: String) {
                showEmailAlreadyExistError(message)
            }

            override fun onInvalidEmail(message: String) {
                showInvalidEmailError(message)
            }

            override fun onNoInternet(errorType: ErrorHandler.ErrorType?) {
                showNoInternetSnackBar()
            }

            override fun onInvalidPassword(message: String) {
                showInvalidPasswordError(message)
            }

            override fun onOtherError(errorType: ErrorHandler.ErrorType?) {
                showGeneralErrorSnackBar()
            }

            override fun onUnknownError() {
                showGeneralErrorSnackBar()
            }
        })
    }

    private fun showGeneralErrorSnackBar() {
        showSnackbarMessageShort(R.string.lbl_error_general)
    }

    private fun showInvalidEmailError(errorMsg: String) {
        showErrorMessage(errorMsg)
        setError(ValidationResult.email)
    }

    private fun showInvalidPasswordError(errorMsg: String) {
        showErrorMessage(errorMsg)
        setError(ValidationResult.password)
    }

    private fun showNoInternetSnackBar() {
        showSnackbarMessageShort(R.string.lbl_no_internet)
    }

    private fun showPasswordLayout() {
        isPasswordLayoutVisible.set(true)
    }

    private fun showPasswordRequiredError() {
        showSnackbarMessageLong(R.string.lbl_passwd_required)
        setError(ValidationResult.password)
    }

    private fun showSnackbarMessageLong(@StringRes messageRes: Int) {
        snackbarMessage.value = SnackbarRequest(messageRes, Snackbar.LENGTH_LONG)
    }

    private fun showSnackbarMessageShort(@StringRes messageRes: Int) {
        snackbarMessage.value = SnackbarRequest(messageRes, Snackbar.LENGTH_SHORT)
    }

    private fun validateAndDisplayErrorIfNeeded(
        email: String,
        emailConfirm: String,
        password: String
    ): Boolean {
        val errorType = validateInput(email, emailConfirm, password)
        when (errorType) {
            ValidationResult.email -> showEmailRequiredError()
            ValidationResult.emailConfirm -> showEmailDoesNotMatchError()
            ValidationResult.password -> showPasswordRequiredError()
            else -> return true
        }
        return false
    }

    private fun validateInput(
        email: String,
        emailConfirm: String,
        password: String
    ): ValidationResult {
        // The first failing check wins, so an empty email with an empty password reports only the
        // email; the email check looks at emptiness only, and the match is exact and
        // case-sensitive.
        when {
            email.isEmpty() -> return ValidationResult.email
            email != emailConfirm -> return ValidationResult.emailConfirm
            password.isEmpty() -> return ValidationResult.password
            else -> return ValidationResult.valid
        }
    }

    fun hideInternetProcessDialog() {
        hideInternetProcessDialog.call()
    }

    fun onClickEmail(view: View) {
        // Tapping any field removes all error icons; the view argument is not used.
        clearAllErrors()
    }

    fun onClickEmailConfirm(view: View) {
        clearAllErrors()
    }

    fun onClickPassword(view: View) {
        clearAllErrors()
    }

    fun onConfirmEmailTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The confirmation comes from the callback text and the other two from the bound fields,
        // with a null field treated as empty.
        val currentEmail = emailInputText.get() ?: ""
        val currentEmailConfirm = s.toString()
        val currentPassword = passwordInputText.get() ?: ""
        onConfirmEmailTextChanged(currentEmail, currentEmailConfirm, currentPassword)
    }

    fun onDoneButtonClick() {
        val currentEmail = emailInputText.get() ?: ""
        val currentEmailConfirm = emailConfirmInputText.get() ?: ""
        val currentPassword = passwordInputText.get() ?: ""
        onDoneButtonClick(currentEmail, currentEmailConfirm, currentPassword)
    }

    fun onEmailConfirmFocusChange(view: View, hasFocus: Boolean) {
        onConfirmEmailFocusChange(hasFocus)
    }

    fun onEmailFocusChange(view: View, hasFocus: Boolean) {
        onEmailFocusChange(hasFocus)
    }

    fun onEmailTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val currentEmail = s.toString()
        val currentEmailConfirm = emailConfirmInputText.get() ?: ""
        val currentPassword = passwordInputText.get() ?: ""
        onEmailTextChanged(currentEmail, currentEmailConfirm, currentPassword)
    }

    fun onPasswordFocusChange(view: View, hasFocus: Boolean) {
        onPasswordFocusChange(hasFocus)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Disposing cancels an in-flight registration; setting null makes registerEmail skip its
        // work until onResume creates a new container.
        disposable?.dispose()
        disposable = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Keeps the existing container if ON_RESUME arrives again without an ON_PAUSE in between.
        if (disposable != null) {
            return
        }
        disposable = CompositeDisposable()
    }

    fun sendTrackScreenEvent() {
        // Always reports the same fixed screen name.
        flurryTrackScreenEventUseCase.execute("EmailRegistration")
    }

    fun showInternetProcessDialog() {
        showInternetProcessDialog.call()
    }

    private fun onConfirmEmailTextChanged(
        currentEmail: String,
        currentEmailConfirm: String,
        currentPassword: String
    ) {
        if (currentEmailConfirm.isNotEmpty()) {
            if (currentEmailConfirm == currentEmail) {
                showPasswordLayout()
                return
            }
        }
        if (currentPassword.isEmpty()) {
            hidePasswordLayout()
        }
    }

    private fun onEmailFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            setEmailSelectionColor()
        } else {
            removeEmailSelectionColor()
        }
    }

    private fun onPasswordFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            setPasswordSelectionColor()
        } else {
            removePasswordSelectionColor()
        }
    }

    private fun onDoneButtonClick(
        currentEmail: String,
        currentEmailConfirm: String,
        currentPassword: String
    ) {
        // registerEmail takes the password first and the email second, the reverse of this
        // method's order.
        if (validateAndDisplayErrorIfNeeded(currentEmail, currentEmailConfirm, currentPassword)) {
            registerEmail(currentPassword, currentEmail)
        }
    }

    private fun onEmailTextChanged(
        currentEmail: String,
        currentEmailConfirm: String,
        currentPassword: String
    ) {
        // Mirrors onConfirmEmailTextChanged for edits to the email field: a non-empty email equal
        // to the confirmation shows the password layout, and otherwise the layout is hidden only
        // while the password is empty.
        if (currentEmail.isNotEmpty()) {
            if (currentEmail == currentEmailConfirm) {
                showPasswordLayout()
                return
            }
        }
        if (currentPassword.isEmpty()) {
            hidePasswordLayout()
        }
    }
}
