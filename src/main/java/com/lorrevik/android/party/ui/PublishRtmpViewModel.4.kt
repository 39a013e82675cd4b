package com.lorrevik.android.party.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.model.NotificationLiveRequest
import com.lorrevik.android.model.R
import com.lorrevik.android.model.live.BgmDescriptionLabel
import com.lorrevik.android.model.live.Channel
import com.lorrevik.android.model.live.Comment
import com.lorrevik.android.model.live.DialogMessageSimple
import com.lorrevik.android.model.live.LiveStatus
import com.lorrevik.android.model.live.MicStatus
import com.lorrevik.android.model.live.User
import com.lorrevik.android.model.util.EnvironmentUtils
import unnamed.BgmProgressListener
import unnamed.ChannelCommentSender
import unnamed.ChannelDataSource
import unnamed.DisposableContainer
import unnamed.ErrorHandler
import unnamed.ErrorLogger
import unnamed.FlurryAnalyticsDelegate
import unnamed.PartyChannelRepository3
import unnamed.ReservationManager
import unnamed.ReserveSoundUseCase
import unnamed.SchedulerProvider

/**
 * Screen state for a live channel. It plays the HLS stream for listeners, publishes over RTMP for
 * the host or the guest who holds the mic, and drives keep-alive, comments, sound reservation, BGM
 * views and a debug label.
 */
class PublishRtmpViewModel(
    application: Application
) : AndroidViewModel(application), LifecycleObserver, BgmProgressListener, FlurryAnalyticsDelegate {

    companion object {
        /**
         * Seek bar position that goes with full BGM gain: resetFaderVolume sets progress 1000
         * together with a volume of 1.0.
         */
        private const val MAX_BACKGROUND_MUSIC_VOLUME = 1000
    }

    /**
     * The lateinit fields below throw UninitializedPropertyAccessException if read before they are
     * assigned, for example by showDebugLabel or retryPlayHlsIfNeeded.
     */
    private lateinit var liveStatus: LiveStatus
    private lateinit var micStatus: MicStatus
    private lateinit var enterChannelEntity: EnterChannelEntity

    private val hideReservationSoundDialog: SingleLiveEvent<Void>
    private val hideCaptionDialog: SingleLiveEvent<Void>
    private val snackBarMessage: SingleLiveEvent<String>
    private val dialogMessageWithDismiss: SingleLiveEvent<DialogMessageSimple>
    private val dialogMessageWithFinish: SingleLiveEvent<DialogMessageSimple>
    private val dialogMessageRtmpErrorRes: SingleLiveEvent<Int>
    private val hideProgressDialog: SingleLiveEvent<Void>
    private val setProgressInProgressDialog: SingleLiveEvent<Int>
    private val showNotificationLive: SingleLiveEvent<NotificationLiveRequest>

    private val liveProgressLabel: ObservableField<String>
    private val channelTitleLabel: ObservableField<String>
    private val behaviorStateBgmView: ObservableField<Int>
    private val behaviorStateReservationView: ObservableField<Int>
    private val bgmDescriptionLabel: ObservableField<SpannableStringBuilder>
    private val soundTitleBgmView: ObservableField<String>
    private val bgmVolumeSeekBarProgress: ObservableField<Int>
    private val isReservationViewVisible: ObservableField<Boolean>
    private val hostUserIconClickable: ObservableField<Boolean>
    private val hostMuteIconClickable: ObservableField<Boolean>
    private val isEnabledLiveShowStatusForDebug: ObservableBoolean
    private val labelForDebug: ObservableField<String>

    private lateinit var rtmpUrl: String
    private lateinit var hlsUrl: String
    private lateinit var channelCreatedAt: String

    private val schedulerProvider: SchedulerProvider
    private val resourceProvider: ResourceProvider
    private val reserveSoundUseCase: ReserveSoundUseCase
    private val resumeChannelUseCase: PartyChannelRepository3
    private val postPartyChannelsKeepAliveUseCase: ChannelDataSource
    private val postCommentUseCase: ChannelCommentSender
    private val reservationManager: ReservationManager

    @SuppressLint("StaticFieldLeak")
    private val context: Context
    private val audioManager: AudioManager
    private val audioNoisyIntentFilter: IntentFilter
    private val onAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener
    private val audioNoisyReceiver: BroadcastReceiver

    /**
     * Once this is null, every `disposable?.add(...)` call skips its argument, so no request is
     * built or subscribed.
     */
    private var disposable: DisposableContainer? = null
    private var hostUser: User? = null
    private var currentPublishingGuestUser: User? = null
    /**
     * Post id passed to both reserveSound and removeReservedSound.
     */
    private var reservingPostId = -1L
    /**
     * Set on subscribe and cleared in doFinally, so at most one keep-alive request is in flight.
     */
    private var isKeepAliveSending = false
    private var isHost = false
    private var isGuest = false

    /**
     * Disposes pending requests first, then drops the container so later calls start nothing.
     */
    private fun removeDisposable() {
        disposable?.dispose()
        disposable = null
    }

    private fun postComment(id: String, comment: Comment) {
        disposable?.add(postCommentUseCase.postChannelComment(id, comment)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                trackPartyComment(isHost())
                ErrorLogger.log("postComment comment: ${comment.comment}")
            }, {
                // A server-supplied message is shown as is; failure, timeout and unknown errors
                // all fall back to the same generic comment error.
                ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                    override fun onMessage(message: String) {
                        showSnackbarMessage(message)
                    }

                    override fun onFailure(errorType: ErrorHandler.ErrorType) {
                        val message = resourceProvider.getString(R.string.lbl_error_post_comment)
                        showSnackbarMessage(message)
                    }

                    override fun onTimeout(errorType: ErrorHandler.ErrorType) {
                        val message = resourceProvider.getString(R.string.lbl_error_post_comment)
                        showSnackbarMessage(message)
                    }

                    override fun onUnknownError() {
                        val message = resourceProvider.getString(R.string.lbl_error_post_comment)
                        showSnackbarMessage(message)
                    }
                })
            }))
    }

    //region KeepAlive
    private var updateKaiTimeLabelForDebug: String? = null

    private fun postKeepAlive() {
        // Skips this tick while a previous keep-alive is still running, rather than stacking
        // requests.
        if (isKeepAliveSending) {
            return
        }

        disposable?.add(postPartyChannelsKeepAliveUseCase.getChannelData(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { isKeepAliveSending = true }
            .doFinally { isKeepAliveSending = false }
            .subscribe({
                ErrorLogger.log("postKeepAlive")
                // Records the progress label at the moment of a successful keep-alive; empty if
                // the label is unset.
                updateKaiTimeLabelForDebug = liveProgressLabel.get().orEmpty()
                updateDebugLabel()
            }, {
                ErrorLogger.logError(it)
            }))
    }
    //endregion

    //region Audio focus and mic on event and bgm related stuff
    private fun onFinishedBgmForGuest() {
        // Stops the mix and the monitoring before swapping views, then hands the panel back to the
        // reservation view.
        stopMixBgm()
        stopMonitoringBgm()
        hideBgmView()
        showReservationView()
    }

    private fun preparePublishForGuestIfNeeded() {
        // Does nothing when no guest holds the mic or the guest is another user.
        currentPublishingGuestUser?.let {
            if (isOwn(it)) {
                // HLS is stopped first so it is no longer playing while this device publishes.
                stopHls()
                startPublishing()
            }
        }
    }

    private fun preparePublishForHost() {
        stopHls()
        startPublishing()
    }

    private fun retryPlayHlsIfNeeded() {
        // Only a listening user has HLS to restart.
        if (!liveStatus.isListening()) {
            return
        }
        // Uses replay instead of playHls, so the isPlaying guard there does not block the restart.
        getPlayback().replay(hlsUrl)
    }

    private var audioNoisyReceiverRegistered: Boolean = false

    private fun playHls() {
        // Already played
        if (getPlayback().isPlaying()) {
            return
        }

        // Focus is requested before playback starts; the noisy receiver is registered after.
        tryToGetAudioFocus()
        getPlayback().play(hlsUrl)
        registerAudioNoisyReceiver()
    }

    private fun registerAudioNoisyReceiver() {
        // The flag keeps the receiver registered only once, however often playback starts.
        if (audioNoisyReceiverRegistered) {
            return
        }
        context.registerReceiver(audioNoisyReceiver, audioNoisyIntentFilter)
        audioNoisyReceiverRegistered = true
    }

    private val hostUserIconUrl: ObservableField<String>

    private fun setChannelData(channel: Channel) {
        channelTitleLabel.set(channel.title)
        channelCreatedAt = channel.createdAt
        hlsUrl = channel.stream.hls
        rtmpUrl = channel.stream.rtmp
        hostUser = channel.user
        hostUserIconUrl.set(channel.user.picUrl)
        // The host icon is clickable only for other users and the mute icon only for the host, so
        // at most one of the two is enabled.
        hostUserIconClickable.set(!isOwn(channel.user))
        hostMuteIconClickable.set(isOwn(channel.user))
        // Posted each time channel data arrives, so a notification request follows every update.
        showNotificationLive.value = NotificationLiveRequest(
            channel.title, channel.user.screenName,
            channel.user.picUrl
        )
    }

    private fun showReservationView() {
        behaviorStateReservationView.set(View.INVISIBLE)
        // The reservation view and the BGM view are exclusive: each show method flips
        // isReservationViewVisible.
        isReservationViewVisible.set(true)
    }

    private fun showBgmView() {
        behaviorStateBgmView.set(View.INVISIBLE)
        isReservationViewVisible.set(false)
        bgmDescriptionLabel.set(BgmDescriptionLabel(resourceProvider.resources).getLabel())
    }

    private fun requestAudioFocusCompat(): Int {
        // API 26 and up need an AudioFocusRequest; older versions use the stream-based overload.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.requestAudioFocus(AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setOnAudioFocusChangeListener(onAudioFocusChangeListener)
                .setAudioAttributes(
                    AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .setUsage(AudioAttributes.USAGE_MEDIA).build()
                )
                .setAcceptsDelayedFocusGain(true).build())
        } else {
            audioManager.requestAudioFocus(
                onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        }
    }

    private fun showDialogMessageRtmpError(@StringRes messageResId: Int) {
        dialogMessageRtmpErrorRes.value = messageResId
    }

    private fun showDialogMessageWithDismiss(dialogMessage: DialogMessageSimple) {
        dialogMessageWithDismiss.value = dialogMessage
    }

    private fun showDialogMessageWithFinish(dialogMessage: DialogMessageSimple) {
        dialogMessageWithFinish.value = dialogMessage
    }

    private fun showSnackbarMessage(message: String) {
        snackBarMessage.value = message
    }
    //endregion

    //region Reservation related stuff
    private fun reserveSound() {
        disposable?.add(reserveSoundUseCase.reserveSound(getChannelId(), reservingPostId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { setProgressInProgressDialog.value = 100 }
            .doFinally { hideProgressDialog.call() }
            .subscribe({
                // The reservation dialog closes only on success; errors are shown inside it so the
                // user can retry.
                hideReservationSoundDialog.call()
                ErrorLogger.log("reserveSound reservingPostId : $reservingPostId")
            }, {
                ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                    override fun onMessage(message: String) {
                        showSnackbarMessageInSoundReservationDialog(message)
                    }

                    override fun onFailure(errorType: ErrorHandler.ErrorType) {
                        val message = resourceProvider.getString(R.string.lbl_error_reserve)
                        showSnackbarMessageInSoundReservationDialog(message)
                    }

                    override fun onTimeout(errorType: ErrorHandler.ErrorType) {
                        val message = resourceProvider.getString(R.string.lbl_error_reserve)
                        showSnackbarMessageInSoundReservationDialog(message)
                    }

                    override fun onUnknownError() {
                        val message = resourceProvider.getString(R.string.lbl_error_reserve)
                        showSnackbarMessageInSoundReservationDialog(message)
                    }
                })
            }))
    }

    private fun removeReservedSound(reservationId: Int) {
        disposable?.add(reserveSoundUseCase.removeReservedSound(getChannelId(), reservingPostId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { trackPartyCancelReserve(isHost()) }
            .doFinally { hideCaptionDialog.call() }
            .subscribe({
                // Local reservation state is cleared only after the server confirms removal.
                resetReservationManagerAndView()
                ErrorLogger.log("removeReservedSound reservationId : $reservationId")
            }, {
                ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                    override fun onMessage(message: String) {
                        showSnackbarMessage(message)
                    }

                    override fun onFailure(errorType: ErrorHandler.ErrorType) {
                        val message = resourceProvider.getString(R.string.lbl_error_remove_reserved_sound)
                        showSnackbarMessage(message)
                    }

                    override fun onTimeout(errorType: ErrorHandler.ErrorType) {
                        val message = resourceProvider.getString(R.string.lbl_error_remove_reserved_sound)
                        showSnackbarMessage(message)
                    }

                    override fun onUnknownError() {
                        val message = resourceProvider.getString(R.string.lbl_error_remove_reserved_sound)
                        showSnackbarMessage(message)
                    }
                })
            }))
    }

    private fun resetReservationManagerAndView() {
        // Clears the BGM title before the manager reset so the view update does not show the old
        // sound.
        soundTitleBgmView.set("")
        reservationManager.reset()
        updateReservationView()
    }

    private fun resumeMicrophone() {
        disposable?.add(resumeChannelUseCase.resumeChannel(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                ErrorLogger.log("resumeMicrophone")
            }, {
                ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                    override fun onMessage(message: String) {
                        showSnackbarMessage(message)
                    }

                    override fun onFailure(errorType: ErrorHandler.ErrorType) {
                        val message = resourceProvider.getString(R.string.lbl_error_resume_microphone)
                        showSnackbarMessage(message)
                    }

                    override fun onTimeout(errorType: ErrorHandler.ErrorType) {
                        val message = resourceProvider.getString(R.string.lbl_error_resume_microphone)
                        showSnackbarMessage(message)
                    }

                    override fun onUnknownError() {
                        val message = resourceProvider.getString(R.string.lbl_error_resume_microphone)
                        showSnackbarMessage(message)
                    }
                })
            }))
    }

    private fun resetFaderVolume() {
        // Moves the seek bar and applies the gain together, so the UI and the mix stay in step.
        bgmVolumeSeekBarProgress.set(MAX_BACKGROUND_MUSIC_VOLUME)
        onProgressChangedFaderVolume(1.0)
    }

    //endregion

    //region Helper stuff

    private fun setIsEnabledLiveShowStatusForDebug(isEnabled: Boolean) {
        // No-op outside development mode.
        if (!EnvironmentUtils.isDevelopmentMode()) {
            return
        }

        isEnabledLiveShowStatusForDebug.set(isEnabled)
    }

    private var playbackStateLabelForDebug = ""
    private var playbackErrorLabelForDebug = ""

    /**
     * Development builds only. It reads lateinit state, so call it only after the channel has been
     * entered. UpdateKAITime shows "null" until the first keep-alive succeeds.
     */
    private fun showDebugLabel() {
        if (!EnvironmentUtils.isDevelopmentMode()) {
            return
        }

        var label = ""
        label += "isHost : ${isHost()}\n"
        label += "isGuest : ${isGuest()}\n"
        label += "hasMicGuest : ${hasMicGuest()}\n"
        label += "hasReservation : ${reservationManager.hasReservation()}\n"
        label += "micStatus : ${micStatus.name}\n"
        label += "liveStatus : ${liveStatus.name}\n"
        label += "playbackState : $playbackStateLabelForDebug\n"
        label += "playbackError : $playbackErrorLabelForDebug\n"
        label += "UsingLatency : ${enterChannelEntity.latency}\n"
        label += "GetFromServerLatency : ${enterChannelEntity.debugLiveEntity.latencyFromServer}\n"
        label += "GetFromServerVolume : ${enterChannelEntity.micVolumeData.micVolume}\n"
        label += "keepAliveInterval : ${enterChannelEntity.keepAliveInterval}\n"
        label += "UpdateKAITime : $updateKaiTimeLabelForDebug\n"
        labelForDebug.set(label)
    }
    //endregion

}
