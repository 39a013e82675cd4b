/*
 * Drives a step-by-step latency calibration dialog in which each CalculateLatencyDialogType
 * supplies the image, message, button text and whether the dialog may be cancelled.
 * updateDialogType pushes those values into observable fields and an event. Next-button clicks
 * move Confirm to HeadsetAlert or VolumeAlert, depending on whether Bluetooth or wired audio is
 * connected, and move HeadsetAlert to VolumeAlert. The VolumeAlert and Complete steps fire the
 * start or complete event instead. While the step is HeadsetAlert, Bluetooth and wired-headset
 * callbacks keep the button disabled as long as a headset is still reported. The receivers are
 * registered on the first headset-alert step and unregistered in onCleared.
 */
package com.lorrevik.android.party.ui.calculatelatency

import android.bluetooth.BluetoothHeadset
import android.media.AudioManager
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.CalculateLatencyDialogType
import com.lorrevik.android.party.R
import unnamed.AudioRouteUtils
import unnamed.BluetoothHeadsetListener
import unnamed.BluetoothProfileReceiver
import unnamed.HeadsetStateListener
import unnamed.ListenerRegistrar

class CalculateLatencyViewModel(
    val resourceProvider: ResourceProvider,
    private val audioManager: AudioManager,
    private val headsetIntentReceiver: ListenerRegistrar,
    private val bluetoothProfileReceiver: BluetoothProfileReceiver,
    private val preventTap: PreventTap = PreventTapImpl()
) :
    ViewModel(), BluetoothHeadsetListener, HeadsetStateListener {
    /**
     * These start with the Confirm step's content so the bound layout shows something before
     * updateDialogType is called; currentDialogType below must agree with them.
     */
    val currentTopImageResId = ObservableField(R.drawable.img_latency_confirm)
    val currentMessageText = ObservableField(resourceProvider.getString(CalculateLatencyDialogType.Confirm.messageResId))
    val currentNextButtonText = ObservableField(resourceProvider.getString(CalculateLatencyDialogType.Confirm.nextButtonTextResId))
    val isNextButtonEnabled = ObservableField(true)
    private var currentDialogType = CalculateLatencyDialogType.Confirm
    private var bluetoothHeadset: BluetoothHeadset? = null
    /**
     * Guards register and unregister so that each receiver is registered at most once per view
     * model, however often HeadsetAlert is entered.
     */
    private var isHeadsetReceiverRegistered = false

    /**
     * The dialog fragment observes these, forwards them to its listener and then dismisses itself.
     */
    internal val startCalculatingLatencyEvent = SingleLiveEvent<Void>()
    internal val completeCalculatingLatencyEvent = SingleLiveEvent<Void>()
    internal val cancelableChangeEvent = SingleLiveEvent<Boolean>()

    fun onNextButtonClick(view: View?) {
        // A click is dropped while preventTap reports a block. Otherwise a short block is
        // requested before the step is handled, so a quick repeat tap that the check then sees as
        // prevented cannot advance two steps.
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtonsShort()
        handleOnNextButtonClick()
    }

    override fun onCleared() {
        // Releases the receivers registered for HeadsetAlert when the view model is destroyed;
        // nothing happens if they were never registered.
        unregisterHeadsetListener()
        super.onCleared()
    }

    // HeadsetStateListener
    override fun onHeadsetPlugged() {
        updatePositiveButtonEnabled(false)
    }

    override fun onHeadsetUnplugged() {
        // The audio manager may still report another wired headset, in which case the button stays
        // disabled.
        updatePositiveButtonEnabled(!AudioRouteUtils.isWiredHeadsetConnected(audioManager))
    }

    // BluetoothHeadsetListener
    override fun onBluetoothServiceConnected(profile: BluetoothHeadset) {
        // The profile is cached so later connect and disconnect callbacks can query its devices.
        // Any connected device disables the button; otherwise the audio-route check decides.
        bluetoothHeadset = profile
        if (profile.connectedDevices.size > 0) {
            updatePositiveButtonEnabled(false)
        } else {
            updatePositiveButtonEnabled(!AudioRouteUtils.isBluetoothAudioConnected(audioManager))
        }
    }

    override fun onBluetoothServiceDisconnected() {
        bluetoothHeadset = null
        updatePositiveButtonEnabled(!AudioRouteUtils.isBluetoothAudioConnected(audioManager))
    }

    override fun onBluetoothHeadsetConnected() {
        // Without a cached profile this callback changes nothing.
        bluetoothHeadset?.let {
            if (it.connectedDevices.size > 0) {
                updatePositiveButtonEnabled(false)
            } else {
                updatePositiveButtonEnabled(!AudioRouteUtils.isBluetoothAudioConnected(audioManager))
            }
        }
    }

    override fun onBluetoothHeadsetDisconnected() {
        // The route check runs first, so the button is updated even without a cached profile; with
        // a profile, any remaining device disables it again. Example: two devices are connected
        // and one drops, so connectedDevices.size is 1 and the button ends disabled.
        updatePositiveButtonEnabled(!AudioRouteUtils.isBluetoothAudioConnected(audioManager))
        bluetoothHeadset?.let {
            if (it.connectedDevices.size > 0) {
                updatePositiveButtonEnabled(false)
            } else {
                updatePositiveButtonEnabled(!AudioRouteUtils.isBluetoothAudioConnected(audioManager))
            }
        }
    }

    fun updateDialogType(dialogType: CalculateLatencyDialogType) {
        currentDialogType = dialogType
        // Only headset-alert steps need headset callbacks. The receivers stay registered after the
        // step moves on, but updatePositiveButtonEnabled then ignores their calls.
        if (dialogType.isHeadsetAlert()) {
            registerHeadsetListener()
        }
        currentTopImageResId.set(dialogType.topImageResId)
        currentMessageText.set(resourceProvider.getString(dialogType.messageResId))
        currentNextButtonText.set(resourceProvider.getString(dialogType.nextButtonTextResId))
        // Sent on every step change so the fragment can update whether the dialog may be
        // cancelled.
        cancelableChangeEvent.value = dialogType.canGoBack
    }

    private fun handleOnNextButtonClick() {
        when (currentDialogType) {
            CalculateLatencyDialogType.Confirm -> {
                if (shouldShowHeadsetAlert()) {
                    updateDialogType(CalculateLatencyDialogType.HeadsetAlert)
                } else {
                    updateDialogType(CalculateLatencyDialogType.VolumeAlert)
                }
            }
            CalculateLatencyDialogType.HeadsetAlert -> {
                updateDialogType(CalculateLatencyDialogType.VolumeAlert)
            }
            CalculateLatencyDialogType.VolumeAlert -> {
                startCalculatingLatencyEvent.call()
            }
            CalculateLatencyDialogType.Complete -> {
                completeCalculatingLatencyEvent.call()
            }
            else -> {
            }
        }
    }

    private fun shouldShowHeadsetAlert(): Boolean {
        // Either kind of connection sends Confirm to HeadsetAlert; with neither, the headset step
        // is skipped.
        return AudioRouteUtils.isBluetoothAudioConnected(audioManager) || AudioRouteUtils.isWiredHeadsetConnected(audioManager)
    }

    private fun updatePositiveButtonEnabled(enabled: Boolean) {
        if (!currentDialogType.isHeadsetAlert()) {
            return
        }
        isNextButtonEnabled.set(enabled)
    }

    private fun registerHeadsetListener() {
        if (isHeadsetReceiverRegistered) return

        isHeadsetReceiverRegistered = true
        bluetoothProfileReceiver.setListener(this)
        bluetoothProfileReceiver.register()
        headsetIntentReceiver.setListener(this)
        headsetIntentReceiver.register()
    }

    private fun unregisterHeadsetListener() {
        if (!isHeadsetReceiverRegistered) return

        // The flag is cleared first, so a later headset-alert step would register the receivers
        // again.
        isHeadsetReceiverRegistered = false
        bluetoothProfileReceiver.unregister()
        headsetIntentReceiver.unregister()
    }
}
