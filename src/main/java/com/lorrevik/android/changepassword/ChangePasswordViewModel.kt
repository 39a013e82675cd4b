/*
 * Backs a change-password screen through data binding. The three password fields live in
 * observable fields, and each text-change callback recomputes whether saving is allowed,
 * publishing the result on enabledOptionsMenu. Focus callbacks toggle one observable flag per
 * field. Save, pause, resume and screen tracking are forwarded to the ChangePasswordPresenter. The
 * presenter's MessageView callbacks come back here and become one-shot events for the view to
 * observe.
 */
package com.lorrevik.android.changepassword

import android.app.Application
import android.text.TextUtils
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
import unnamed.ChangePasswordPresenter
import unnamed.MessageView

/**
 * Acts as a lifecycle observer so pause and resume reach the presenter, and as the MessageView
 * whose callbacks turn into the events below.
 */
class ChangePasswordViewModel(application: Application,
                              val repository: ChangePasswordPresenter) : AndroidViewModel(application), LifecycleObserver, MessageView {

    /**
     * Used as the upper bound in the trim predicate of onSaveButtonClick, so every character whose
     * code is at or below a space counts as strippable.
     */
    private val SPACE_CHAR = ' '

    /**
     * The view observes these events and performs the dialog, snackbar, navigation and menu
     * actions they request.
     */
    internal val snackbarMessage = SingleLiveEvent<SnackbarRequest>()
    internal val snackbarMessageString = SingleLiveEvent<String>()
    internal val navigateToResetPasswordActivity = SingleLiveEvent<Void>()
    internal val showProcessDialog = SingleLiveEvent<Void>()
    internal val hideProcessDialog = SingleLiveEvent<Void>()
    internal val showSuccessDialog = SingleLiveEvent<Void>()
    internal val enabledOptionsMenu = SingleLiveEvent<Boolean>()

    val editCurrentPasswordInputText = ObservableField<String>()
    val editNewPasswordInputText = ObservableField<String>()
    val editPasswordConfirmInputText = ObservableField<String>()

    /**
     * Each flag is true only while its field has focus and is reset to false when focus leaves.
     */
    val editCurrentPasswordHasSelection = ObservableBoolean()
    val editNewPasswordHasSelection = ObservableBoolean()
    val editConfirmPasswordHasSelection = ObservableBoolean()

    /**
     * Save is enabled only when the current password is non-empty and the new and confirmation
     * texts are equal and non-empty. For example, "a", "x1", "x1" gives true. "a", "x1", "x" fails
     * the equality branch, and "a", "", "" hits the second branch. A new password of "" with a
     * confirmation of "x" fails the equality branch too.
     */
    private fun isConfirmationEnableSaveButton(currentPassword: String?, newPassword: String?,
                                               confirmPassword: String?): Boolean {

        // Every check runs on the values returned by StringUtils.removeIdeographicSpaces, not on
        // the raw field text.
        val currentPasswordText = StringUtils.removeIdeographicSpaces(currentPassword)
        val newPasswordText = StringUtils.removeIdeographicSpaces(newPassword)
        val confirmPasswordText = StringUtils.removeIdeographicSpaces(confirmPassword)

        return when {
            TextUtils.isEmpty(currentPasswordText) -> {
                false
            }
            TextUtils.isEmpty(newPasswordText) && TextUtils.isEmpty(confirmPasswordText) -> {
                false
            }
            newPasswordText != confirmPasswordText -> {
                false
            }
            else -> true
        }
    }

    private fun onAfterTextChanged(currentPassword: String?, newPassword: String?, confirmPassword: String?) {
        val isEnabled = isConfirmationEnableSaveButton(currentPassword, newPassword, confirmPassword)
        enabledOptionsMenu.value = isEnabled
    }

    private fun onEditConfirmPasswordFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            setEditConfirmPasswordSelectionColor()
        } else {
            removeEditConfirmPasswordSelectionColor()
        }
    }

    private fun onEditCurrentPasswordFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            setEditCurrentPasswordSelectionColor()
        } else {
            removeEditCurrentPasswordSelectionColor()
        }
    }

    private fun onEditNewPasswordFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            setEditNewPasswordSelectionColor()
        } else {
            removeEditNewPasswordSelectionColor()
        }
    }

    private fun onSaveButtonClick(currentPassword: String, newPassword: String) {
        repository.changePassword(currentPassword, newPassword)
    }

    private fun removeEditConfirmPasswordSelectionColor() {
        editConfirmPasswordHasSelection.set(false)
    }

    private fun removeEditCurrentPasswordSelectionColor() {
        editCurrentPasswordHasSelection.set(false)
    }

    private fun removeEditNewPasswordSelectionColor() {
        editNewPasswordHasSelection.set(false)
    }

    private fun setEditConfirmPasswordSelectionColor() {
        editConfirmPasswordHasSelection.set(true)
    }

    private fun setEditCurrentPasswordSelectionColor() {
        editCurrentPasswordHasSelection.set(true)
    }

    private fun setEditNewPasswordSelectionColor() {
        editNewPasswordHasSelection.set(true)
    }

    private fun showSnackbarMessageShort(@StringRes resId: Int) {
        snackbarMessage.value = SnackbarRequest(resId, Snackbar.LENGTH_SHORT)
    }

    override fun hideProgressDialog() {
        hideProcessDialog.call()
    }

    fun onClickResetPassword(view: View) {
        navigateToResetPasswordActivity.call()
    }

    /**
     * Despite the Email name, this is the confirmation field's callback. The edited text comes
     * from s and the other two from the observable fields, with null treated as "".
     */
    fun onEditConfirmEmailTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val currentPassword = editCurrentPasswordInputText.get() ?: ""
        val newPassword = editNewPasswordInputText.get() ?: ""
        val confirmPassword = s?.toString() ?: ""
        onAfterTextChanged(currentPassword, newPassword, confirmPassword)
    }

    fun onEditConfirmPasswordFocusChange(view: View, hasFocus: Boolean) {
        onEditConfirmPasswordFocusChange(hasFocus)
    }

    fun onEditCurrentPasswordFocusChange(view: View, hasFocus: Boolean) {
        onEditCurrentPasswordFocusChange(hasFocus)
    }

    /**
     * Reads the new password from s and the other two fields from the observable fields, then
     * re-runs the enable check.
     */
    fun onEditNewEmailTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val currentPassword = editCurrentPasswordInputText.get() ?: ""
        val newPassword = s?.toString() ?: ""
        val confirmPassword = editPasswordConfirmInputText.get() ?: ""
        onAfterTextChanged(currentPassword, newPassword, confirmPassword)
    }

    fun onEditNewPasswordFocusChange(view: View, hasFocus: Boolean) {
        onEditNewPasswordFocusChange(hasFocus)
    }

    /**
     * Reads the current password from s and the other two fields from the observable fields.
     */
    fun onEditPasswordTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val currentPassword = s?.toString() ?: ""
        val newPassword = editNewPasswordInputText.get() ?: ""
        val confirmPassword = editPasswordConfirmInputText.get() ?: ""
        onAfterTextChanged(currentPassword, newPassword, confirmPassword)
    }

    /**
     * Runs only after this object has been added as an observer of a lifecycle, and the same holds
     * for onResume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        repository.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        repository.resume()
    }

    fun onSaveButtonClick() {
        // Strip leading and trailing spaces and control characters
        val oldPasswordValue = editCurrentPasswordInputText.get()?.trim { it <= SPACE_CHAR } ?: ""
        val newPasswordValue = editNewPasswordInputText.get()?.trim { it <= SPACE_CHAR } ?: ""

        // The confirmation text is not sent, because matching it was already enforced by the
        // save-enable check.
        onSaveButtonClick(oldPasswordValue, newPasswordValue)
    }

    fun sendTrackScreenEvent() {
        repository.sendTrackScreenEvent()
    }

    /**
     * Unlike the other snackbar callbacks, this one carries a ready-made message string rather
     * than a string resource id.
     */
    override fun showErrorSnackBar(message: String) {
        snackbarMessageString.value = message
    }

    override fun showGeneralError() {
        // General failures are shown as a short snackbar with the save_failed resource.
        showSnackbarMessageShort(R.string.save_failed)
    }

    override fun showNetworkErrorSnackBar() {
        // Missing connectivity uses the lbl_no_internet resource, also as a short snackbar.
        showSnackbarMessageShort(R.string.lbl_no_internet)
    }

    override fun showProgressDialog() {
        showProcessDialog.call()
    }

    override fun showSuccessDialog() {
        showSuccessDialog.call()
    }

}
