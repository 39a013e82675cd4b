/*
 * Backs the change-email screen by implementing ChangeEmailView, so the EmailSettingsPresenter
 * repository can push results back as one-shot events or observable fields that the view binds to.
 * As a lifecycle observer, it subscribes and fetches the current email on resume and unsubscribes
 * on pause. Text changes in the three inputs recompute whether the save menu is enabled. Focus
 * changes toggle a selection flag for each field. Save passes the password and new email to the
 * repository.
 */
package com.lorrevik.android.changeemail

import android.app.Application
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
import com.lorrevik.android.common.util.StringUtils
import com.lorrevik.android.data.R
import com.lorrevik.android.model.SnackbarRequest

import unnamed.ChangeEmailView
import unnamed.EmailSettingsPresenter

class ChangeEmailViewModel(application: Application, val repository: EmailSettingsPresenter) : AndroidViewModel(application), LifecycleObserver, ChangeEmailView {

    /**
     * One-shot events for the view; the Void ones carry no payload and are fired with call().
     */
    internal val snackbarMessage = SingleLiveEvent<SnackbarRequest>()
    internal val snackbarMessageString = SingleLiveEvent<String>()
    internal val navigateToResetPasswordActivity = SingleLiveEvent<Void>()
    /**
     * Set on every text change to the result of isEnableSaveButton.
     */
    internal val enabledOptionsMenu = SingleLiveEvent<Boolean>()
    internal val showProcessDialog = SingleLiveEvent<Void>()
    internal val hideProcessDialog = SingleLiveEvent<Void>()
    internal val showSuccessDialog = SingleLiveEvent<Void>()



    //For display
    val editPasswordInputText = ObservableField<String>()
    val editNewEmailInputText = ObservableField<String>()
    val editEmailConfirmInputText = ObservableField<String>()
    /**
     * Filled by showCurrentEmail when the repository answers fetchCurrentEmail.
     */
    val editCurrentEmailInputText = ObservableField<String>()

    /**
     * Each flag is true while its field has focus, set by the focus handlers below.
     */
    val editPasswordHasSelection = ObservableBoolean()
    val editNewEmailHasSelection = ObservableBoolean()
    val editConfirmEmailHasSelection = ObservableBoolean()

    override fun showCurrentEmail(email: String) {
        editCurrentEmailInputText.set(email)
    }

    override fun showProgressDialog() {
        showProcessDialog.call()
    }

    override fun hideProgressDialog() {
        hideProcessDialog.call()
    }

    override fun showSuccessDialog() {
        showSuccessDialog.call()
    }

    override fun showErrorMessage(message: String) {
        // Plain-text messages use snackbarMessageString; resource-id messages go through
        // snackbarMessage instead.
        snackbarMessageString.value = message
    }

    override fun showNetworkErrorSnackBar() {
        showSnackbarMessageShort(R.string.lbl_no_internet)
    }

    override fun showGeneralEmailError() {
        showSnackbarMessageShort(R.string.error_email)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Subscribe runs before fetchCurrentEmail on every resume, and onPause undoes it, so the
        // repository is subscribed only between resume and pause.
        repository.subscribe()
        repository.fetchCurrentEmail()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        repository.unsubscribe()
    }

    fun onClickResetPassword(view: View) {
        navigateToResetPasswordActivity.call()
    }

    /**
     * This public overload matches the binding listener's signature; the View argument is ignored.
     */
    fun onEditPasswordFocusChange(view: View, hasFocus: Boolean) {
        onEditPasswordFocusChange(hasFocus)
    }

    private fun onEditPasswordFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            setEditPasswordSelectionColor()
        } else {
            removeEditPasswordSelectionColor()
        }
    }

    fun onEditNewEmailFocusChange(view: View, hasFocus: Boolean) {
        onEditNewEmailFocusChange(hasFocus)
    }

    private fun onEditNewEmailFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            setEditNewEmailSelectionColor()
        } else {
            removeEditNewEmailSelectionColor()
        }
    }

    fun onEditConfirmEmailFocusChange(view: View, hasFocus: Boolean) {
        onEditConfirmEmailFocusChange(hasFocus)
    }

    private fun onEditConfirmEmailFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            setEditConfirmEmailSelectionColor()
        } else {
            removeEditConfirmEmailSelectionColor()
        }
    }

    /**
     * Each text handler takes the changed field's text from the callback and reads the other two
     * from their observable fields, turning null into an empty string.
     */
    fun onEditPasswordTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val currentPassword = text?.toString() ?: ""
        val newEmail = editNewEmailInputText.get() ?: ""
        val confirmEmail = editEmailConfirmInputText.get() ?: ""

        onAfterTextChanged(currentPassword, newEmail, confirmEmail)
    }

    fun onEditNewEmailTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val currentPassword = editPasswordInputText.get() ?: ""
        val newEmail = text?.toString() ?: ""
        val confirmEmail = editEmailConfirmInputText.get() ?: ""

        onAfterTextChanged(currentPassword, newEmail, confirmEmail)
    }

    fun onEditConfirmEmailTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        val currentPassword = editPasswordInputText.get() ?: ""
        val newEmail = editNewEmailInputText.get() ?: ""
        val confirmEmail = text?.toString() ?: ""

        onAfterTextChanged(currentPassword, newEmail, confirmEmail)
    }

    private fun isEnableSaveButton(currentPassword: String, newEmail: String, confirmEmail: String): Boolean {
        return when {
            currentPassword.isNullOrEmpty() -> false
            newEmail.isNullOrEmpty() || confirmEmail.isNullOrEmpty() -> false
            newEmail != confirmEmail -> false
            else -> true
        }
    }

    private fun onAfterTextChanged(currentPassword: String, newEmail: String, confirmEmail: String) {
        // Only the password goes through removeIdeographicSpaces before the check; the two emails
        // are compared as typed.
        val password = StringUtils.removeIdeographicSpaces(currentPassword)
        enabledOptionsMenu.value = isEnableSaveButton(password, newEmail, confirmEmail)
    }

    fun onSaveButtonClick() {
        // Only the password and new email are sent; the confirmation field serves only the enable
        // check.
        val password = editPasswordInputText.get() ?: ""
        val email = editNewEmailInputText.get() ?: ""

        onSaveButtonClick(password, email)
    }

    private fun onSaveButtonClick(password: String, newEmail: String) {
        repository.saveEmail(password, newEmail)
    }

    fun sendTrackScreenEvent() {
        repository.trackScreen()
    }

    private fun showSnackbarMessageShort(@StringRes message: Int) {
        // Resource-id messages are always shown with Snackbar.LENGTH_SHORT.
        snackbarMessage.value = SnackbarRequest(message, Snackbar.LENGTH_SHORT)
    }

    private fun setEditPasswordSelectionColor() {
        editPasswordHasSelection.set(true)
    }

    private fun removeEditPasswordSelectionColor() {
        editPasswordHasSelection.set(false)
    }

    private fun setEditNewEmailSelectionColor() {
        editNewEmailHasSelection.set(true)
    }

    private fun removeEditNewEmailSelectionColor() {
        editNewEmailHasSelection.set(false)
    }

    private fun setEditConfirmEmailSelectionColor() {
        editConfirmEmailHasSelection.set(true)
    }

    private fun removeEditConfirmEmailSelectionColor() {
        editConfirmEmailHasSelection.set(false)
    }
}
