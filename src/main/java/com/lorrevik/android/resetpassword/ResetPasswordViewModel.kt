/*
 * Connects the reset-password screen to its presenter. The view model registers itself as the
 * presenter's view when it is constructed and forwards the submit tap along with the typed email.
 * Each presenter callback becomes a one-shot event that the UI observes. Dialog callbacks fire
 * Void events. Messages given as resource IDs become short SnackbarRequest values, while free-text
 * errors go out on a separate String event. Pause and resume lifecycle events are passed on to the
 * presenter as detachView and initialize.
 */
package com.lorrevik.android.resetpassword

import android.app.Application
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.R
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.model.SnackbarRequest
import unnamed.ResetPasswordPresenter
import unnamed.ResetPasswordView

class ResetPasswordViewModel(application: Application, val repository: ResetPasswordPresenter) : AndroidViewModel(application), LifecycleObserver, ResetPasswordView {

    internal val snackbarMessage = SingleLiveEvent<SnackbarRequest>()
    internal val snackbarMessageString = SingleLiveEvent<String>()
    internal val showProcessDialog = SingleLiveEvent<Void>()
    internal val hideProcessDialog = SingleLiveEvent<Void>()
    internal val showSuccessDialog = SingleLiveEvent<Void>()
    val editEmailInputText = ObservableField<String>()
    /**
     * Guards the submit button against repeated taps: once it reports isPrevented, later taps are
     * dropped before reaching the presenter.
     */
    private var preventTap = PreventTapImpl()

    init {
        // Runs in the init block, so the presenter has this view from construction, before any
        // lifecycle event.
        repository.attachView(this)
    }

    fun onClickSubmitButton(view: View) {
        if (preventTap.isPrevented) return
        preventTap.preventTapButtons()

        // A field that was never set is sent as an empty string, so the presenter still gets a
        // call and decides how to treat missing input.
        repository.sendResetEmail(editEmailInputText.get() ?: "")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        repository.detachView()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        repository.initialize()
    }

    override fun showProcessDialog() {
        showProcessDialog.call()
    }

    override fun showSuccessDialog() {
        showSuccessDialog.call()
    }

    override fun showEmailNotFoundSnackBar() {
        showSnackbarMessageShort(R.string.lbl_mail_not_found)
    }

    override fun showEmptyEmailSnackBar() {
        showSnackbarMessageShort(R.string.error_msg_email_field_missing)
    }

    override fun showErrorSnackBar(message: String) {
        showSnackbarMessageShort(message)
    }

    override fun showNoInternetSnackBar() {
        showSnackbarMessageShort(R.string.lbl_no_internet)
    }

    override fun hideProcessDialog() {
        hideProcessDialog.call()
    }

    /**
     * Resource-ID messages are wrapped with LENGTH_SHORT into snackbarMessage.
     */
    private fun showSnackbarMessageShort(@StringRes message: Int) {
        snackbarMessage.value = SnackbarRequest(
                message,
                Snackbar.LENGTH_SHORT)
    }

    /**
     * Raw text goes to a separate event stream with no length attached, so observers must watch
     * both streams to show every message.
     */
    private fun showSnackbarMessageShort(message: String) {
        snackbarMessageString.value = message
    }
}
