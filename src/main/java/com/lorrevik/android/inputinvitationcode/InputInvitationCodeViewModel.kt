/*
 * Backs an invitation-code entry screen by turning the bound text into a validation request and
 * reporting every UI effect through one-shot SingleLiveEvents that the view observes. doOnNext
 * passes a tap guard, then either skips validation for absent or empty text or validates the code
 * through the session repository inside viewModelScope. Success saves the code to setup
 * preferences and fires the navigation event, while failure is mapped by ErrorHandler to a dialog
 * message. ON_PAUSE hides the keyboard.
 */
package com.lorrevik.android.inputinvitationcode

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.R
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import kotlinx.coroutines.launch
import unnamed.AnalyticsDelegate
import unnamed.ErrorHandler
import unnamed.SessionRepository
import unnamed.SetupPreferences

class InputInvitationCodeViewModel(
    private val resourceProvider: ResourceProvider,
    private val validateInvitationCodeUseCase: SessionRepository,
    private val setupPreferences: SetupPreferences,
    private val preventTap: PreventTap = PreventTapImpl(),
    flurryAnalyticsViewModelDelegate: AnalyticsDelegate
) : ViewModel(), LifecycleObserver, AnalyticsDelegate by flurryAnalyticsViewModelDelegate {

    /**
     * Two-way bound input; it stays null until the view writes to it, and doOnNext then moves on
     * without validating.
     */
    val invitationCodeText = ObservableField<String>()
    internal val dialogMessage = SingleLiveEvent<String>()
    internal val onBackPressed = SingleLiveEvent<Void>()
    internal val showProgressDialog = SingleLiveEvent<Void>()
    internal val hideProgressDialog = SingleLiveEvent<Void>()
    internal val hideKeyboard = SingleLiveEvent<Void>()
    internal val navigateToScreenName = SingleLiveEvent<Void>()

    private fun showDialogMessage(message: String) {
        dialogMessage.value = message
    }

    private fun showProgressDialog() {
        showProgressDialog.call()
    }

    private fun hideProgressDialog() {
        hideProgressDialog.call()
    }

    private fun hideKeyboard() {
        hideKeyboard.call()
    }

    /**
     * Skipping, empty input and successful validation all end here; when no code was entered, an
     * empty string is what gets saved.
     */
    private fun goNext(code: String) {
        setupPreferences.saveInvitationCode(code)
        navigateToScreenName.call()
    }

    private fun validateInvitationCode(invitationCode: String) {
        // Empty text is treated like a missing code: it is saved as "" and navigation proceeds
        // with no repository call or progress dialog.
        if (invitationCode.isEmpty()) {
            goNext("")
            return
        }

        viewModelScope.launch {
            showProgressDialog()

            // The progress dialog is hidden on both branches before navigating or showing an error
            // message.
            runCatching {
                validateInvitationCodeUseCase.execute(invitationCode)
            }.fold(
                onSuccess = {
                    hideProgressDialog()
                    goNext(invitationCode)
                },
                onFailure = { e ->
                    hideProgressDialog()
                    ErrorHandler.handle(e, object : ErrorHandler.ErrorCallback {
                        // Every callback routes to the same dialog event; no-internet gets its own
                        // string, and all other failures get the general error text.
                        override fun showMessage(message: String) {
                            showDialogMessage(message)
                        }

                        override fun onNoInternet(errorType: ErrorHandler.ErrorType) {
                            showDialogMessage(resourceProvider.getString(R.string.lbl_no_internet))
                        }

                        override fun onError(errorType: ErrorHandler.ErrorType) {
                            showDialogMessage(resourceProvider.getString(R.string.lbl_error_general))
                        }

                        override fun onUnknownError() {
                            showDialogMessage(resourceProvider.getString(R.string.lbl_error_general))
                        }
                    })
                }
            )
        }
    }

    fun doOnNext(view: View) {
        // Repeated taps return early while the guard reports prevention, so validation is not
        // launched twice.
        if (preventTap.isPrevented()){
            return
        }
        preventTap.preventTapButtons()

        // Without any input text, move on without validating
        invitationCodeText.get()?.let { validateInvitationCode(it) } ?: run { goNext("") }
    }

    fun skipOnClick(view: View) {
        goNext("")
    }

    fun navigationOnClick(view: View) {
        onBackPressed.call()
    }

    /**
     * This only runs if the view registers this object as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        hideKeyboard()
    }
}
