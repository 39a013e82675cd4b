/*
 * View model for a permission dialog. updateRuntimePermissionType must run before onButtonClick:
 * it stores the permission and fills the observable image, message and button label from that
 * permission's type. A button tap emits dismissEvent, plus the action event for Rationale or
 * NeverAsk. Close and pause emit only dismissEvent. Analytics calls go to the passed delegate.
 */
package com.lorrevik.android.common.permissiondialog

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.Permissions
import unnamed.FlurryAnalyticsDelegate

class PermissionDialogViewModel(
    val resourceProvider: ResourceProvider,
    val preventTap: PreventTap = PreventTapImpl(),
    flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate
) : ViewModel(), LifecycleObserver, FlurryAnalyticsDelegate by flurryAnalyticsViewModelDelegate {

    /**
     * Assigned only in updateRuntimePermissionType; reading it earlier, as onButtonClick does,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var runtimePermissions: Permissions

    val dismissEvent = SingleLiveEvent<Void>()
    val onClickRationaleActionButton = SingleLiveEvent<Void>()
    val onClickNeverAskActionButton = SingleLiveEvent<Void>()
    val headerImageResId: ObservableInt = ObservableInt()
    val description: ObservableField<String> = ObservableField()
    val buttonLabel: ObservableField<String> = ObservableField()

    fun onButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Returns with no events while preventTap reports taps blocked; the next line blocks
        // further taps before any event fires.
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        // This fires for every permission kind, Denied included, before the branch adds its own
        // events.
        dismissEvent.call()
        when (runtimePermissions) {
            is Permissions.Rationale -> {
                onClickRationaleActionButton.call()
                dismissEvent.call()
            }
            is Permissions.NeverAsk -> {
                onClickNeverAskActionButton.call()
                dismissEvent.call()
            }
            is Permissions.Denied -> Unit
        }
    }

    fun onClose(@Suppress("UNUSED_PARAMETER") view: View) {
        dismissEvent.call()
    }

    /**
     * Runs only once this object is added as an observer to a lifecycle; it then dismisses the
     * dialog on pause.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        dismissEvent.call()
    }

    fun updateRuntimePermissionType(runtimePermissions: Permissions) {
        this.runtimePermissions = runtimePermissions
        // For Denied the three observable fields keep whatever values they held before.
        when (runtimePermissions) {
            is Permissions.Rationale -> runtimePermissions.type.let {
                headerImageResId.set(it.imageResId)
                description.set(it.getMessage(resourceProvider.getResources()))
                buttonLabel.set(it.getButtonTitle(resourceProvider.getResources()))
            }
            is Permissions.NeverAsk -> runtimePermissions.type.let {
                headerImageResId.set(it.imageResId)
                description.set(it.getMessage(resourceProvider.getResources()))
                buttonLabel.set(it.getButtonTitle(resourceProvider.getResources()))
            }
            is Permissions.Denied -> Unit
        }
    }

}
