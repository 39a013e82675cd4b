/*
 * Drives a password-reset screen where the user types an email address and submits it. Text
 * changes switch the submit button's enabled flag and background together. A submit tap strips
 * ideographic spaces, then either reports a missing address or runs the reset use case on the io
 * scheduler, with results delivered on the main scheduler. Progress, success, hide-progress and
 * back-navigation reach the view as Event values, and dialogMessage carries error text. The
 * request is held in a CompositeDisposable that exists only between ON_RESUME and ON_PAUSE, so
 * this object must be registered as an observer of the owner's lifecycle.
 */
package com.lorrevik.android.fragments.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.util.StringUtils
import com.lorrevik.android.data.R
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.model.util.Event
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorHandler
import unnamed.MainScheduler
import com.lorrevik.android.usecase.ResetPasswordUseCase

class FirstRunResetPasswordFragmentViewModel(
    application: Application, private val resetPasswordUseCase: ResetPasswordUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * The application context outlives any view, and it is used here only for getString lookups.
     */
    @SuppressLint("StaticFieldLeak")
    private val context: Context = application.applicationContext
    /**
     * This is null outside the resumed state. resetPassword adds through a safe call, so while it
     * is null the request chain is never built and no request is sent.
     */
    private var disposable: CompositeDisposable? = null

    val emailInputText = ObservableField<String>()
    val submitButtonEnabled = ObservableField(false)
    /**
     * Starts with the disabled drawable to match submitButtonEnabled being false.
     */
    val backgroundResId = ObservableField(R.drawable.custom_rounded_corner_pink_d6c8cd_26dp)

    val dialogMessage = MutableLiveData<String>()

    private val _showProgressDialog = MutableLiveData<Event<Unit>>()
    val showProgressDialog: LiveData<Event<Unit>> = _showProgressDialog.distinctUntilChanged()

    private val _showSuccessDialog = MutableLiveData<Event<Unit>>()
    val showSuccessDialog: LiveData<Event<Unit>> = _showSuccessDialog.distinctUntilChanged()

    private val _hideProgressDialog = MutableLiveData<Event<Unit>>()
    val hideProgressDialog: LiveData<Event<Unit>> = _hideProgressDialog.distinctUntilChanged()

    private val _backArrowClicked = MutableLiveData<Event<Unit>>()
    val backArrowClicked: LiveData<Event<Unit>> = _backArrowClicked.distinctUntilChanged()

    private var preventTap = PreventTapImpl()

    /**
     * The flag and the drawable change together, so the button's look always matches whether it
     * accepts taps.
     */
    private fun disabledSubmitButton() {
        submitButtonEnabled.set(false)
        backgroundResId.set(R.drawable.custom_rounded_corner_pink_d6c8cd_26dp)
    }

    private fun enableSubmitButton() {
        submitButtonEnabled.set(true)
        backgroundResId.set(R.drawable.custom_rounded_corner_pink_48dp)
    }

    private fun resetPassword(email: String) {
        // The source is subscribed only as an argument of add, so it runs only while a container
        // exists.
        disposable?.add(
            resetPasswordUseCase.execute(email)
                .subscribeOn(Schedulers.io())
                .observeOn(MainScheduler.getMainScheduler())
                .doOnSubscribe { _showProgressDialog.value = Event(Unit) }
                .doFinally { _hideProgressDialog.value = Event(Unit) }
                .subscribe(
                    { _showSuccessDialog.value = Event(Unit) },
                    { error ->
                        ErrorHandler.handle(error, object : ErrorHandler.ErrorCallback {
                            override fun onMessage(message: String) {
                                dialogMessage.value = message
                            }

                            override fun onNoInternet(exceptionType: ErrorHandler.ErrorType) {
                                dialogMessage.value = context.getString(R.string.lbl_no_internet)
                            }

                            override fun onMailNotFound(exceptionType: ErrorHandler.ErrorType) {
                                dialogMessage.value = context.getString(R.string.lbl_mail_not_found)
                            }

                            override fun onOtherError() {
                                dialogMessage.value = context.getString(R.string.lbl_mail_not_found)
                            }
                        })
                    }
                )
        )
    }

    fun onAfterTextChanged(text: String) {
        // Only an empty string disables the button. A single space enables it, and onSubmitClick
        // catches that case.
        if (TextUtils.isEmpty(text)) disabledSubmitButton() else enableSubmitButton()
    }

    fun onBackPressed(view: View) {
        _backArrowClicked.value = Event(Unit)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Cancels any request still running, so its success or error is never delivered.
        disposable?.dispose()
        disposable = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Reuses the existing container if ON_RESUME arrives again without a pause in between.
        disposable = disposable ?: CompositeDisposable()
    }

    fun onSubmitClick(view: View) {
        // The tap guard is armed before validation, so a tap that only shows the missing-email
        // message also counts.
        if (preventTap.isPrevented) return
        preventTap.preventTapButtons()

        // A null field becomes an empty string here, which leads to the missing-address message.
        val email = StringUtils.removeIdeographicSpaces(emailInputText.get().orEmpty())
        // Whitespace-only input counts as missing even though the button is enabled for it.
        if (email.isEmpty()) {
            dialogMessage.value = context.getString(R.string.error_msg_email_field_missing)
        } else {
            resetPassword(email)
        }
    }
}
