package com.lorrevik.android.party.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.media.AudioManager
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.MicVolumeData
import com.lorrevik.android.model.R
import com.lorrevik.android.model.event.FinishLiveEvent
import com.lorrevik.android.model.live.CountOfMetersSize
import com.lorrevik.android.model.live.DialogMessageDetail
import com.lorrevik.android.model.live.DialogMessageSimple
import com.lorrevik.android.model.live.LiveStatus
import com.lorrevik.android.model.live.MicStatus
import com.lorrevik.android.model.live.MicStatusData
import com.lorrevik.android.model.live.ReservationViewType
import com.lorrevik.android.model.live.User
import com.lorrevik.android.model.network.response.VolumeResponse
import com.lorrevik.android.model.util.EnvironmentUtils
import unnamed.AnalyticsDelegate
import unnamed.BgmProgressListener
import unnamed.BlockUserUseCase
import unnamed.CompositeSubscription
import unnamed.CrashReporter
import unnamed.DateTimeUtils
import unnamed.ErrorHandler
import unnamed.MainScheduler
import unnamed.PlaybackControl
import unnamed.PlayerControl
import unnamed.ReservationManager
import unnamed.ReservationProvider
import unnamed.SchedulerProvider
import unnamed.UnmuteUseCase
import unnamed.Unit

class PublishRtmpViewModel(application: Application) : AndroidViewModel(application),
    LifecycleObserver, BgmProgressListener, AnalyticsDelegate {

    private val schedulerProvider: SchedulerProvider
    private val resourceProvider: ResourceProvider
    private val startReservedSoundUseCase: ReservationProvider
    private val blockUserUseCase: BlockUserUseCase
    private val unmuteUseCase: UnmuteUseCase
    private val userPreferences: UserPreferences
    private val liveViewUpdater: PlayerControl
    private val preventTap: PreventTap
    @SuppressLint("StaticFieldLeak")
    private val context: Context

    private var rtmpUrl: String
    private val reservationManager: ReservationManager
    private var channelCreatedAt: String
    private var liveStatus: LiveStatus
    private var micStatus: MicStatus
    private val snackBarFrontMessageInSoundReservationDialog = SingleLiveEvent<String>()
    val dialogMessageWithDismiss = SingleLiveEvent<DialogMessageSimple>()
    val dialogMessageWithFinish = SingleLiveEvent<DialogMessageSimple>()
    val dialogMessageWithDetail = SingleLiveEvent<DialogMessageDetail>()
    val dialogMessageRtmpErrorRes = SingleLiveEvent<Int>()
    val finishActivity = SingleLiveEvent<Void>()
    var micStatusLiveEvent = SingleLiveEvent<MicStatusData>()
    var micStatusLiveEventForUserDetail = SingleLiveEvent<MicStatusData>()
    val dialogMessageReturnMicrophone = SingleLiveEvent<DialogMessageDetail>()
    private val showGuestMicMuteTooltip = SingleLiveEvent<Unit>()
    private val hideMicMuteTooltip = SingleLiveEvent<Unit>()
    private val liveProgressLabel = ObservableField<String>()
    val channelTitleLabel = ObservableField<String>()
    val channelVisitorCountLabel = ObservableField<String>()
    val channelGiftPointLabel = ObservableField<String>()
    val channelUtadamaCountLabel = ObservableField<String>()
    val behaviorStateBgmView = ObservableField<Int>()
    val behaviorStateReservationView = ObservableField<Int>()
    val commentText = ObservableField<String>()
    val bgmDescriptionLabel = ObservableField<SpannableStringBuilder>()
    val backgroundImageUrl = ObservableField<String>()
    val countOfMetersBgmView = ObservableField<Int>()
    val countOfMetersSize = ObservableField<CountOfMetersSize>()
    val playButtonBgmViewRes = ObservableField<Int>()
    val bgmVolumeSeekBarProgress = ObservableField<Int>()
    private val soundTitleReservationView = ObservableField<String>()
    private val soundSubtitleReservationView = ObservableField<String>()
    val currentReservationViewType = ObservableField<ReservationViewType>()
    private val isMemoButtonVisible = ObservableField<Boolean>()
    val guestUserIconClickable = ObservableField<Boolean>()
    val guestMuteIconClickable = ObservableField<Boolean>()
    val hostMuteEnabled = ObservableBoolean()
    val guestMuteEnabled = ObservableBoolean()
    private val hostMicIcon = ObservableInt()
    val guestMicIcon = ObservableInt()
    lateinit var publisher: PlaybackControl
    private val audioNoisyReceiver: BroadcastReceiver
    private var audioNoisyReceiverRegistered: Boolean = false
    private var currentAudioFocusState: Int = 0
    private var playOnFocusGain: Boolean = false

    private var currentPublishingGuestUser: User? = null
    private var hostUser: User? = null
    private lateinit var micVolumeData: MicVolumeData

    private var disposable: CompositeSubscription? = null
    private var isMute: Boolean = false

    private var isHost: Boolean = false
    private var isGuest: Boolean = false

    private fun showSnackbarMessageInSoundReservationDialog(message: String) {
        snackBarFrontMessageInSoundReservationDialog.value = message
    }

    private fun startCounting() {
        // channelCreatedAt must be an ISO time string, and the counter measures elapsed time from
        // it.
        liveViewUpdater.start(DateTimeUtils.parseIsoTime(channelCreatedAt), this, publisher)
    }

    private fun startMixBgm() {
        // The button shows stop while mixing and play while not. Fader volume is reset after both
        // starting and stopping.
        playButtonBgmViewRes.set(R.drawable.ic_btn_live_stop_ffffff_36dp)
        publisher.startMix()
        reservationManager.startMixing()
        resetFaderVolume()
    }

    private fun startMonitoringBgm() {
        publisher.startMonitor()
    }

    private fun startPublishing() {
        // Returns early while publishing, so audio focus is not requested and the noisy receiver
        // is not registered a second time.
        if (publisher.isPublishing()) {
            return
        }
        CrashReporter.log("startPublishing rtmpUrl : $rtmpUrl")
        publisher.startPublish(rtmpUrl)
        tryToGetAudioFocus()
        registerAudioNoisyReceiver()
        updateLiveStatus(LiveStatus.PreparingPublish)
    }

    private fun startReservedSound() {
        val reservationId = reservationManager.getReservation()?.id ?: return
        // A Kotlin safe call skips the whole call, arguments included, so with a null disposable
        // no request is made at all.
        disposable?.add(
            startReservedSoundUseCase.getReservation(reservationId)
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribe(
                    {
                        // The reservation view is swapped for the BGM view before mixing and
                        // monitoring start, so the play button state set in startMixBgm lands on
                        // the visible view.
                        CrashReporter.log("startReservedSound reservationId : $reservationId")
                        hideReservationView()
                        showBgmView()
                        startMixBgm()
                        startMonitoringBgm()
                    },
                    { error ->
                        ErrorHandler.handle(error, object : ErrorHandler.ErrorCallback {
                            override fun onNetworkError(errorType: ErrorHandler.ErrorType) {
                                val message = resourceProvider.getString(R.string.lbl_error_start_reserved_sound)
                                showSnackbarMessage(message)
                            }

                            override fun onServerError(errorType: ErrorHandler.ErrorType) {
                                val message = resourceProvider.getString(R.string.lbl_error_start_reserved_sound)
                                showSnackbarMessage(message)
                            }

                            override fun onUnknownError() {
                                val message = resourceProvider.getString(R.string.lbl_error_start_reserved_sound)
                                showSnackbarMessage(message)
                            }

                            override fun onMessage(message: String) {
                                showSnackbarMessage(message)
                            }
                        })
                    }
                ))
    }

    private fun stopCounting() {
        // Paused before the label is reset to its default, and then stopped.
        liveViewUpdater.pause()
        liveProgressLabel.set(resourceProvider.getString(R.string.default_live_label))
        liveViewUpdater.stop()
    }

    private fun stopHls() {
        // Does nothing unless playback is running, so focus and the receiver are only released by
        // an active stream.
        if (!getPlayback().isPlaying()) return
        giveUpAudioFocus()
        getPlayback().stopPlayback()
        unregisterAudioNoisyReceiver()
    }

    private fun stopMixBgm() {
        playButtonBgmViewRes.set(R.drawable.ic_btn_live_play_ffffff_36dp)
        publisher.stopMix()
        reservationManager.stopMixing()
        resetFaderVolume()
    }

    private fun stopMonitoringBgm() {
        this.publisher.stopMonitor()
    }

    private fun stopPublishing() {
        if (publisher.isPublishing()) {
            publisher.stopPublish()
        }

        giveUpAudioFocus()
        unregisterAudioNoisyReceiver()
        // The next status keeps a pending move to host or guest, so the move can continue once
        // publishing has stopped. Focus and the receiver are released even when nothing was
        // publishing.
        val nextLiveStatus = when {
            this.liveStatus.isPreparingMoveToHost() -> {
                LiveStatus.StoppingPublishOnMoveToHost
            }
            this.liveStatus.isPreparingMoveToGuest() -> {
                LiveStatus.StoppingPublishOnMoveToGuest
            }
            else -> {
                LiveStatus.StoppingPublish
            }
        }
        updateLiveStatus(nextLiveStatus)
    }

    private fun subscribeRxBus() {
        disposable?.add(RxBusProvider.getInstance().toObservable()
            .observeOn(MainScheduler.getMainScheduler())
            .subscribe {
                if (it is FinishLiveEvent) {
                    handleOnCloseChannel()
                }
                // A Marker on the bus only redraws the debug label. updateDebugLabel posts it only
                // in development mode.
                if (it is Marker) {
                    showDebugLabel()
                }
            })
    }

    /**
     * Toggles in effect, since callers pass !isMute: true unmutes and false mutes. Repeated taps
     * inside the preventTap window are dropped before any state changes, so a fast double tap
     * cannot flip the mic twice.
     */
    private fun toggleMute(isLoginUserRequest: Boolean, isDeviceOrientationChange: Boolean) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        if (isDeviceOrientationChange) {
            hideMicMuteTooltip.call()
        }

        if (isLoginUserRequest) {
            isMute = false
            publisher.setMicVolume(micVolumeData)
            updateMuteView(isMute)
            unmuteToServer()
        } else {
            isMute = true
            // Muting keeps the stream published and only sends a zero mic volume. Unmuting
            // restores micVolumeData, which is lateinit and must be assigned before the first
            // unmute.
            publisher.setMicVolume(MicVolumeData(VolumeResponse().apply {
                data = VolumeResponse.Data().apply { volume = 0.0 }
            }))
            updateMuteView(isMute)
            muteToServer()
        }
    }

    private fun tryToGetAudioFocus() {
        CrashReporter.log("tryToGetAudioFocus")
        // 2 when the focus request was granted, 0 otherwise
        currentAudioFocusState = if (requestAudioFocusCompat() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            2
        } else {
            0
        }
        // Set whether or not focus was granted, so playback can still start on a later focus gain.
        playOnFocusGain = true
    }

    private fun unmuteToServer() {
        disposable?.add(
            unmuteUseCase.unmute(getChannelId())
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribe(
                    {
                        CrashReporter.log("unmuteToServer onSuccess")
                    },
                    { error ->
                        CrashReporter.log("unmuteToServer onError error : $error")
                    }
                )
        )
    }

    private fun unregisterAudioNoisyReceiver() {
        try {
            // The flag guards against unregistering twice. An IllegalArgumentException from an
            // unregistered receiver is recorded instead of crashing, and the flag is still cleared
            // afterwards.
            if (!audioNoisyReceiverRegistered) return
            context.unregisterReceiver(audioNoisyReceiver)
        } catch (e: IllegalArgumentException) {
            CrashReporter.recordException(e)
        }

        audioNoisyReceiverRegistered = false
    }

    private fun updateDebugLabel() {
        if (!EnvironmentUtils.isDevelopmentMode()) {
            return
        }
        // Goes through the bus rather than a direct call, so every subscriber redraws its label,
        // this one included.
        RxBusProvider.getInstance().send(Marker())
    }

    private fun updateLiveStatusToGuestStreaming() {
        when {
            isHost() -> {
                updateLiveStatus(LiveStatus.Listening)
            }
            // Hosts and guests without the mic just listen to the guest stream. Only a guest
            // holding the mic toggles mute, and sees the tooltip until it has been closed once.
            isGuest() && !hasMicGuest() -> {
                updateLiveStatus(LiveStatus.Listening)
            }
            isGuest() && hasMicGuest() -> {
                if (!userPreferences.isClosedPartyMicMuteToolTip()) {
                    showGuestMicMuteTooltip.call()
                }
                toggleMute(!isMute, false)
            }
        }
    }

    private fun updateLiveStatusToHostStreaming() {
        when {
            // The host toggles its own mute when host streaming starts, while guests switch to
            // listening.
            isHost() -> {
                toggleMute(!isMute, false)
            }
            isGuest() -> {
                updateLiveStatus(LiveStatus.Listening)
            }
        }
    }

    private fun updateLiveStatusToPreparingMoveToGuest() {
        // Plain listeners ignore move requests. Only the host or a guest holding the mic enters
        // the preparing state.
        if (isHost() || hasMicGuest()) {
            updateLiveStatus(LiveStatus.PreparingMoveToGuest)
        }
    }

    private fun updateLiveStatusToPreparingMoveToHost() {
        if (isHost() || hasMicGuest()) {
            updateLiveStatus(LiveStatus.PreparingMoveToHost)
        }
    }

    private fun updateMicStatus(next: MicStatus, user: User?) {
        val prev = micStatus
        // Compares by identity, so setting the same status again emits nothing. micStatus is
        // assigned before the events fire, so observers that read it see the new value.
        if (prev === next) {
            return
        }
        micStatus = next
        val micData = MicStatusData(prev, next, user)
        micStatusLiveEvent.value = micData
        onChangedMicStatus(micData)
        // Only notify the user detail observer while it is active.
        if (micStatusLiveEventForUserDetail.hasActiveObservers()) {
            micStatusLiveEventForUserDetail.value = micData
        }
        updateDebugLabel()
        CrashReporter.log("updateMicStatus micStatus : ${micData.newMicStatus}")
    }

    private fun updateMuteView(isMute: Boolean) {
        if (isMute) {
            // When muted, a publishing guest wins over the host. With neither user set, no field
            // is touched and the previous icons stay.
            currentPublishingGuestUser?.also {
                hostMuteEnabled.set(false)
                hostMicIcon.set(R.drawable.ic_party_mic_on)
                guestMuteEnabled.set(true)
                guestMicIcon.set(R.drawable.ic_party_mic_off)
            } ?: hostUser?.also {
                hostMuteEnabled.set(true)
                hostMicIcon.set(R.drawable.ic_party_mic_off)
                guestMuteEnabled.set(false)
                guestMicIcon.set(R.drawable.ic_party_mic_on)
            }
        } else {
            // Unmuted means both mics show on and neither mute control is enabled.
            hostMuteEnabled.set(false)
            hostMicIcon.set(R.drawable.ic_party_mic_on)
            guestMuteEnabled.set(false)
            guestMicIcon.set(R.drawable.ic_party_mic_on)
        }
    }

    private fun updateReservationView() {
        val reservationViewType = getReservationViewType()
        currentReservationViewType.set(reservationViewType)
        updateDebugLabel()
        CrashReporter.log("updateReservationView hasReservation : ${reservationManager.hasReservation()}")

        when (reservationViewType) {
            // These types always show the no-reserve title and the user name, even when a
            // reservation exists.
            ReservationViewType.Default, ReservationViewType.ReturnMicrophone -> {
                soundTitleReservationView.set(resourceProvider.getString(R.string.no_reserve))
                soundSubtitleReservationView.set(userPreferences.getUserName())
                isMemoButtonVisible.set(false)
            }
            else -> {
                soundTitleReservationView.set(if (reservationManager.hasReservation()) {
                    // Null when the reservation has no post.
                    reservationManager.getReservation()?.post?.title
                } else {
                    resourceProvider.getString(R.string.no_reserve)
                })
                soundSubtitleReservationView.set(if (reservationManager.hasReservation()) {
                    resourceProvider.getString(R.string.reserved)
                } else {
                    userPreferences.getUserName()
                })
                isMemoButtonVisible.set(reservationManager.hasReservation())
            }
        }
    }

    fun blockUser(user: User) {
        disposable?.add(blockUserUseCase.blockUser(user.id)
            .subscribeOn(schedulerProvider.getIoScheduler())
            .observeOn(schedulerProvider.getMainScheduler())
            .subscribe({
                CrashReporter.log("blockUser onSuccess")
            }, {
                CrashReporter.log("blockUser onError error : $it")
            })
        )
    }

    fun closeCaptionLyricTooltip() {
        userPreferences.closedCaptionLyricToolTip()
    }

    fun closeMicMuteTooltip() {
        userPreferences.closePartyMicMuteToolTip()
    }

    fun closeNewToolTip() {
        userPreferences.closePartyItemMenuToolTip()
    }

    /**
     * Event type posted on the RxBus to ask for a debug label refresh.
     */
    class Marker
}
