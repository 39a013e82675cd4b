package com.lorrevik.android.party.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.media.AudioManager
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.model.OpenUserDetailData
import com.lorrevik.android.model.OpenUtadamaStockListData
import com.lorrevik.android.model.R
import com.lorrevik.android.model.UtadamaStockListData
import com.lorrevik.android.model.live.DialogMessageSimple
import com.lorrevik.android.model.live.LiveStatus
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.model.live.MicStatus
import com.lorrevik.android.model.live.ReservationViewType
import com.lorrevik.android.model.live.SystemMessage
import com.lorrevik.android.model.live.User
import com.lorrevik.android.model.live.response.SystemMessageType

import unnamed.BgmProgressListener
import unnamed.DateTimeUtils
import unnamed.DisplayBackgroundImageUseCase
import unnamed.DisposableContainer
import unnamed.ErrorHandler
import unnamed.ErrorLogger
import unnamed.FlurryAnalyticsDelegate
import unnamed.GetBrokenVideoEncoderModelUseCase
import unnamed.HlsVideoPlayer
import unnamed.LeaveChannelUseCase
import unnamed.LiveUserDataSource
import unnamed.Playback
import unnamed.PlaybackControl
import unnamed.PlayerControl
import unnamed.PlayerListener
import unnamed.ReservationManager
import unnamed.SchedulerProvider

/**
 * Drives one live party screen for host or guest: publishing over RTMP, HLS playback, audio focus,
 * reservations and system messages. The role comes from enterChannelEntity.isHost; guest is simply
 * "not host".
 */
class PublishRtmpViewModel(
        application: Application,
        private val schedulerProvider: SchedulerProvider,
        private val resourceProvider: ResourceProvider,
        private val leaveChannelUseCase: LeaveChannelUseCase,
        private val displayPartyUserInfoUseCase: LiveUserDataSource,
        private val displayBackgroundImageUseCase: DisplayBackgroundImageUseCase,
        private val getBrokenVideoEncoderModelUseCase: GetBrokenVideoEncoderModelUseCase,
        private val userPreferences: UserPreferences,
        private val liveViewUpdater: PlayerControl,
        @SuppressLint("StaticFieldLeak")
        private val context: Context,
        private var enterChannelEntity: EnterChannelEntity,
        private val reservationManager: ReservationManager
) : AndroidViewModel(application), LifecycleObserver, BgmProgressListener, FlurryAnalyticsDelegate {

    /**
     * Messages whose parsed creation time is not after this value count as past; a time equal to
     * it also counts as past.
     */
    private val startTime: Long = 0L

    private lateinit var liveStatus: LiveStatus
    private lateinit var micStatus: MicStatus

    private var hostUser: User? = null
    private var currentPublishingGuestUser: User? = null
    private var preparePublishUser: User? = null
    private var isHost = false
    private var isGuest = false

    private var isLoadingUserDetail = false

    private val showUserDetailDialog = SingleLiveEvent<OpenUserDetailData>()
    private val showUtadamaStockListDialog = SingleLiveEvent<OpenUtadamaStockListData>()
    private val finishActivity = SingleLiveEvent<Void>()
    private val hideNotificationLive = SingleLiveEvent<Void>()

    val behaviorStateBgmView = ObservableField(BottomSheetBehavior.STATE_HIDDEN)
    val behaviorStateReservationView = ObservableField(BottomSheetBehavior.STATE_HIDDEN)
    val commentText = ObservableField<String>("")
    val guestUserIconUrl = ObservableField<String>()
    val guestUserIconClickable = ObservableField<Boolean>(false)
    val guestMuteIconClickable = ObservableField<Boolean>(false)

    /**
     * Must be assigned before initializePlayback is called without an argument, because the
     * default player reads it.
     */
    private lateinit var hlsCallback: HlsCallback
    /**
     * Must be assigned before the first getPublisher call, which passes it to the builder.
     */
    private lateinit var publisherListener: PlayerListener

    private var disposable: DisposableContainer? = null

    private lateinit var playback: Playback
    private var publisher: PlaybackControl? = null

    class Marker {

    }

    fun updateLiveStatus(liveStatus: LiveStatus) {
    }

    /**
     * The overload also gives Java callers a no-argument version that builds the default HLS
     * player.
     */
    @JvmOverloads
    fun initializePlayback(playback: Playback = HlsVideoPlayer(context).apply { setCallback(hlsCallback) }) {
        this.playback = playback
    }

    fun getPlayback(): Playback {
        return playback
    }

    /**
     * The publisher is built once, on first use, from the enterChannelEntity held at that moment;
     * later calls return the same instance.
     */
    fun getPublisher(): PlaybackControl {
        if (publisher == null) publisher = generatePublisher(enterChannelEntity)
        return publisher!!
    }

    /////////////////////////////////////////////////
    // Generate Unit
    /////////////////////////////////////////////////
    private fun generatePublisher(enterChannelEntity: EnterChannelEntity): PlaybackControl {
        return PlaybackControl.Builder(publisherListener)
                .setCredentials(enterChannelEntity.username, enterChannelEntity.password)
                .setLatency(enterChannelEntity.latency)
                .setDebugLiveEntity(enterChannelEntity.debugLiveEntity)
                .setMicVolumeData(enterChannelEntity.micVolumeData)
                .setBrokenVideoEncoderModel(getBrokenVideoEncoderModelUseCase.execute())
                .build()
    }

    /**
     * Every request below goes through disposable?.add, so while this has not run the request is
     * never built or subscribed.
     */
    private fun initializeDisposable() {
        if (disposable == null) disposable = DisposableContainer()
    }

    private fun isHost(): Boolean {
        return enterChannelEntity.isHost
    }

    private fun isGuest(): Boolean {
        return !isHost()
    }

    private fun getChannelId(): String {
        return enterChannelEntity.channelId
    }

    private fun isOwn(user: User): Boolean {
        return user.id == userPreferences.getUserId()
    }

    private fun isOwnComment(message: Message): Boolean {
        return isOwn(message.data.user) && message.type.isComment()
    }

    private fun isValidGift(message: Message): Boolean {
        return message.type.isGift() && !isPastMessage(message.createdAt)
    }

    private fun isValidUtadama(message: Message): Boolean {
        return message.type.isUtadama() && !isPastMessage(message.createdAt)
    }

    private fun hideNotification() {
        hideBgmView()
        hideReservationView()
    }

    /**
     * True only when a guest is publishing and that guest is the current user; false when no guest
     * is set.
     */
    private fun hasMicGuest(): Boolean {
        val guest = currentPublishingGuestUser
        return guest?.let{ isOwn(it) } ?: false
    }

    private fun updateReservationView() {
        updateReservationViewType(getReservationViewType())
    }

    /**
     * Host with reservations on and state initialized gets MixReady only while the host streams,
     * otherwise WaitingMicrophone. A guest also needs to hold the mic itself for MixReady. A
     * stopped reservation sends a guest to ReturnMicrophone; everything else is Default.
     */
    private fun getReservationViewType(): ReservationViewType {
        val reservationState = reservationManager.currentState()
        return if (isHost()) {
            when {
                reservationManager.isReservationEnabled()-> {
                    if (reservationState.isInitialized()) {
                        if (micStatus.isHostStreaming()) ReservationViewType.MixReady else ReservationViewType.WaitingMicrophone
                    }
                    else ReservationViewType.Default
                }
                else -> ReservationViewType.Default
            }
        } else if (isGuest()) {
            when {
                reservationManager.isReservationEnabled()-> {
                    if (reservationState.isInitialized())  {
                        if (micStatus.isGuestStreaming() && hasMicGuest()) ReservationViewType.MixReady else ReservationViewType.WaitingMicrophone
                    }
                    else if (reservationState.isMixing()) ReservationViewType.Default
                    else if (reservationState.isStopped()) ReservationViewType.ReturnMicrophone
                    else ReservationViewType.Default
                }
                else -> ReservationViewType.Default
            }
        } else {
            ReservationViewType.Default
        }
    }

    private fun getInputComment(): String {
        return commentText.get() ?: ""
    }

    private fun updateReservationViewType(viewType: ReservationViewType) {
    }

    private fun getUserInfo(user: User) {
        // Ignores taps while a lookup is running; the flag is set on subscribe and cleared when
        // the request completes or fails.
        if (isLoadingUserDetail) return

        disposable?.add(displayPartyUserInfoUseCase.getLiveUser(user.id, getChannelId())
                .subscribeOn(schedulerProvider.ioThread())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { isLoadingUserDetail = true }
                .doOnTerminate { isLoadingUserDetail = false }
                .subscribe({
                    // Blocked is checked before blocking, so a user who is both gets the blocked
                    // message.
                    if (it.feedUser.isBlocked) {
                        showSnackbarMessage(resourceProvider.getString(R.string.lbl_blocked))
                    } else if (it.feedUser.isBlocking) {
                        showSnackbarMessage(resourceProvider.getString(R.string.lbl_blocking))
                    } else {
                        showUserDetailDialog.value = OpenUserDetailData(
                                isHost(), it, currentPublishingGuestUser, micStatus, hostUser, getChannelId())
                    }
                }, {
                    // A server-supplied message is shown as is; every other error kind falls back
                    // to the same fixed text.
                    ErrorHandler.handle(it, object: ErrorHandler.ErrorCallback {
                        override fun onMessage(message: String) {
                            showSnackbarMessage(message)
                        }

                        override fun onTypedError(type: ErrorHandler.ErrorType) {
                            showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_get_user_info))
                        }

                        override fun onOtherError(type: ErrorHandler.ErrorType) {
                            showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_get_user_info))
                        }

                        override fun onUnknownError() {
                            showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_get_user_info))
                        }
                    })
                }))
    }

    private fun hideBgmView() {
        behaviorStateBgmView.set(BottomSheetBehavior.STATE_HIDDEN)
    }

    private fun hideReservationView() {
        behaviorStateReservationView.set(BottomSheetBehavior.STATE_HIDDEN)
    }

    // 0: no focus and may not duck, 1: no focus but may duck
    private var currentAudioFocusState = 0
    /**
     * State and playOnFocusGain are reset only when the focus release is granted; otherwise both
     * keep their values.
     */
    private fun giveUpAudioFocus() {
        ErrorLogger.log("giveUpAudioFocus")
        if (abandonAudioFocusCompat() != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) return
        currentAudioFocusState = 0
        playOnFocusGain = false
    }


    private var playOnFocusGain = false

    /**
     * All three handlers run on every focus change, in this order; each checks its own condition
     * and returns early when it does not apply.
     */
    private fun handleLiveStateByAudioFocus() {
        ErrorLogger.log("handleLiveStateByAudioFocus")
        handleOnAudioNoFocusNoDuck()
        handleOnAudioNoFocusCanDuck()
        handleOnFocusGain()
    }

    private fun handleOnAudioNoFocusCanDuck() {
        if (!liveStatus.isListening()) return
        // Any state other than 1 restores the volume, so leaving the ducked state undoes the
        // lowering.
        if (currentAudioFocusState == 1) {
            getPlayback().lowerVolume()
        }
        else {
            getPlayback().restoreVolume()
        }
    }

    private fun handleOnAudioNoFocusNoDuck() {
        // Losing focus without ducking ends both publishing and playback and shows a dialog that
        // finishes the screen.
        if (currentAudioFocusState != 0) return
        stopPublishing()
        stopHls()
        showDialogMessageWithFinish(DialogMessageSimple.SomethingError)
    }

    private fun handleOnFocusGain() {
        if (!playOnFocusGain) return
        playOnFocusGain = false
    }

    /**
     * The raw focus value is stored directly, so the 0 and 1 checks above compare against it
     * unchanged.
     */
    override fun playerDidAudioFocusChange(focusChange: Int) {
        ErrorLogger.log("playerDidAudioFocusChange")
        currentAudioFocusState = focusChange
        handleLiveStateByAudioFocus()
    }

    private fun loadBackgroundImage() {
        disposable?.add(displayBackgroundImageUseCase.execute(getChannelId())
                .subscribeOn(schedulerProvider.ioThread())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    updateImageUrl(it)
                }, {
                    ErrorHandler.handle(it, object: ErrorHandler.ErrorCallback {
                        override fun onMessage(message: String) {
                            showSnackbarMessage(message)
                        }

                        override fun onTypedError(type: ErrorHandler.ErrorType) {
                            showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_get_background_image))
                        }

                        override fun onOtherError(type: ErrorHandler.ErrorType) {
                            showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_get_background_image))
                        }

                        override fun onUnknownError() {
                            showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_get_background_image))
                        }
                    })
                }))
    }

    override fun playerDidFailPublishingWithError(errorCode: Int?, errorMessage: String?) {
    }

    /**
     * The host starts publishing at once; a guest starts HLS playback and is marked as listening.
     */
    private fun handleOnLoadedChannel() {
        if (isHost()){
            startPublishing()
        } else if (isGuest()) {
            retryPlayHlsIfNeeded()
            updateLiveStatus(LiveStatus.Listening)
        }
    }

    /**
     * The host resumes the microphone only when it is not already streaming and a guest-to-host
     * move is in progress.
     */
    private fun handleOnStartedRtmp() {
        if (isHost()) {
            if (micStatus.isHostStreaming()) return
            if (!micStatus.isMovingGuestToHost()) return
            resumeMicrophone()
        } else if (isGuest()) {
            if (!micStatus.isMovingHostToGuest()) return
            resumeMicrophone()
        }
    }

    private fun handleOnStoppedPublish(nextStatus: LiveStatus) {
        if (nextStatus.isStoppedPublishMoveToGuest()) {
            handleOnStoppedPublishMoveToGuest()
        } else if (nextStatus.isStoppedPublishMoveToHost()) {
            handleOnStoppedPublishMoveToHost()
        }
    }

    /**
     * A guest who does not hold the mic gets the caller's dialog, which finishes the screen; the
     * host and the mic-holding guest get the RTMP error dialog.
     */
    private fun handleOnFailedPublish(errorCode: Int, otherwise: DialogMessageSimple) {
        liveViewUpdater.stop()
        if(isHost()) {
            showDialogMessageRtmpError(errorCode)
        } else if (isGuest()) {
            if (hasMicGuest()) {
                showDialogMessageRtmpError(errorCode)
            } else {
                showDialogMessageWithFinish(otherwise)
            }
        }
    }

    private fun isLeftChannel(): Boolean {
        return liveStatus.isClosed() || liveStatus.isDied() || liveStatus.isKicked() || liveStatus.isMoved() || liveStatus.isTimeover()
    }

    private fun handleSystemMessage(message: SystemMessage) {

        // Messages created at or before startTime are ignored, so none of the handlers below act
        // on them.
        if (isPastMessage(message.createdAt)) return

        // Types not listed here are ignored.
        when(SystemMessageType.getFromTypeName(message.type)) {
            SystemMessageType.Kick -> { handleOnKicked(message) }
            SystemMessageType.Die -> { handleOnDied(message) }
            SystemMessageType.Move -> { handleOnMoved(message) }
            SystemMessageType.Close -> { handleOnClosed() }
            SystemMessageType.TimeOver -> { handleOnTimeOver() }
        }
    }

    private fun handleOnKicked(message: SystemMessage) {
        // Only the guest named in the message reacts; the host ignores kicks.
        if (!isHost() && isGuest() && isOwn(message.data.user)) {
            stopPublishing()
            stopHls()
            updateLiveStatus(LiveStatus.Kicked)
            liveViewUpdater.stop()
            showDialogMessageWithFinish(DialogMessageSimple.SystemMessageKick)
        }
    }

    private fun handleOnDied(message: SystemMessage) {
        if (isOwn(message.data.user) || isHost(message.data.user)) {
            stopPublishing()
            stopHls()
            updateLiveStatus(LiveStatus.Died)
            liveViewUpdater.stop()
            // A guest reading a message about another user gets the leave dialog; the host, or the
            // user named in the message, gets the close dialog.
            showDialogMessageWithFinish((if (!isHost() && !isOwn(message.data.user)) DialogMessageSimple.SystemMessageDieForLeave else DialogMessageSimple.SystemMessageDieForClose))
        }
    }

    private fun handleOnMoved(message: SystemMessage) {
        if (isOwn(message.data.user) || isHost(message.data.user)) {
            stopPublishing()
            stopHls()
            updateLiveStatus(LiveStatus.Moved)
            liveViewUpdater.stop()
            showDialogMessageWithFinish((if (!isHost() && !isOwn(message.data.user)) DialogMessageSimple.SystemMessageClose else DialogMessageSimple.SystemMessageMove))
        }
    }
    private fun handleOnClosed() {
        // Only guests leave on close; the host keeps running.
        if (!isHost() && isGuest()) {
            stopPublishing()
            updateLiveStatus(LiveStatus.Closed)
            showDialogMessageWithFinish(DialogMessageSimple.SystemMessageClose)
        }
    }

    private fun handleOnTimeOver() {
        stopPublishing()
        updateLiveStatus(LiveStatus.Timeover)
        showDialogMessageWithFinish(DialogMessageSimple.SystemMessageTimeOver)
    }

    private fun handleOnMovingHostToGuest() {
        if (!isHost() && isGuest()) {
            // Any other playback state falls through to the HLS error path, which acts only while
            // a move is being prepared.
            if (getPlayback().getState() == 3) return
            handleOnHlsError()
        }
    }

    private fun handleOnMovingGuestToHost() {
        if (isHost()) {
            if (getPlayback().getState() == 3) return
            handleOnHlsError()
        } else if (isGuest()) {
            // The status is set before publishing is stopped, so the stop is handled as part of
            // the move to host.
            if (!getPublisher().isPublishing()) return
            updateLiveStatusToPreparingMoveToHost()
            stopPublishing()
        }
    }

    private fun handleOnHlsError() {
        if (liveStatus.isPreparingMoveToGuest()) {
            handleOnHlsErrorAndPreparingMoveToGuest()
        } else if (liveStatus.isPreparingMoveToHost()) {
            handleOnHlsErrorAndPreparingMoveToHost()
        }
    }

    private fun handleOnHlsErrorAndPreparingMoveToHost() {
        if (isHost()) {
            preparePublishForHost()
        } else if (isGuest()) {
            // Nothing to do for guests.
        }
    }

    private fun handleOnHlsErrorAndPreparingMoveToGuest() {
        if (!isHost() && isGuest()) {
            preparePublishForGuestIfNeeded()
        }
    }

    private fun preparePublishForHost() {
        // In debug live mode the microphone is not resumed, but the status still changes and
        // publishing still starts.
        if (!enterChannelEntity.isDebugEnabledLive) resumeMicrophone()
        updateLiveStatusToHostStreaming()
        startPublishing()
    }

    /**
     * The pending user is used at most once; it is cleared even when it was already null.
     */
    private fun preparePublishForGuestIfNeeded() {
        preparePublishUser?.let {
            handleOnStartedPublishMoveToGuest(it)
        }
        preparePublishUser = null
    }

    private fun handleOnStartedPublishMoveToGuest(user: User) {
        if (!enterChannelEntity.isDebugEnabledLive) resumeMicrophone()
        updateLiveStatusToGuestStreaming()
        startPublishing()
        onGuestStreaming(user)
    }

    private fun handleOnHostStreaming() {
        currentPublishingGuestUser = null
        guestUserIconUrl.set(null)
        updateLiveStatusToHostStreaming()
    }

    private fun handleOnGuestStreaming(user: User) {
        currentPublishingGuestUser = user
        guestUserIconUrl.set(user.picUrl)
        // Only other users' icons open a profile; only the own icon enables the mute control.
        guestUserIconClickable.set(!isOwn(user))
        guestMuteIconClickable.set(isOwn(user))
        updateLiveStatusToGuestStreaming()
    }

    private fun handleOnStoppedPublishMoveToGuest() {
        if (isHost()) {
            // The pending guest is consumed once and cleared after the move.
            preparePublishUser?.let { moveToGuest(it) }
            preparePublishUser = null
        } else if (isGuest()) {
            // Nothing to do for guests.
        }
    }

    private fun handleOnStoppedPublishMoveToHost() {
        if (!isHost() && isGuest()) {
            // The reservation is reset before the view is refreshed, so the view shows the reset
            // state.
            reservationManager.reset()
            updateReservationView()
            if (micStatus.isMovingGuestToHost()) {
                onFinishedBgmForGuest()
            } else if (micStatus.isGuestStreaming()) {
                moveToHost()
            }
        }
    }

    private fun moveToGuest(user: User) {
        // The own user publishes only if the mic status already shows guest streaming; other users
        // are followed through HLS playback.
        if (isOwn(user)) {
            if (micStatus.isGuestStreaming()) {
                startPublishing()
            }
        } else {
            retryPlayHlsIfNeeded()
        }
        // While a host-to-guest move is still in progress, the guest is not yet marked as
        // streaming.
        if(!micStatus.isMovingHostToGuest()) {
            onGuestStreaming(user)
            updateLiveStatusToGuestStreaming()
        }
    }

    private fun onGuestStreaming(user: User) {
        // An already-set publishing guest takes precedence over the user passed in.
        handleOnGuestStreaming(currentPublishingGuestUser ?: user)
    }

    private fun onFinishedBgmForGuest() {
        if (isHost()) {
            moveToHost()
        } else if (isGuest()) {
            backToGuest()
        }
    }

    private fun backToGuest() {
        // Only the current user moves back to guest; a pending user who is someone else is left
        // unchanged.
        preparePublishUser?.let {
            if (isOwn(it)) moveToGuest(it)
        }
    }


    private fun stopPublishing() {
        getPublisher().stopPublishing()
    }

    private fun stopHls() {
        getPlayback().stop()
    }

    private fun resumeMicrophone() {
        getPublisher().resumeAudioRecord()
    }

    private fun startPublishing() {
        getPublisher().startPublishing()
    }

    private fun isPastMessage(createdAt: String): Boolean {
        return startTime >= DateTimeUtils.parseIsoTime(createdAt)
    }

    private fun leaveChannel() {
        disposable?.add(leaveChannelUseCase.execute(getChannelId())
                .subscribeOn(schedulerProvider.ioThread())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    ErrorLogger.log("leaveChannel channelId : " + getChannelId())
                    finishLive()
                }, {
                    // The screen finishes even when the leave request fails.
                    finishLive()
                }))
    }

    private fun finishLive() {
        // The notification is hidden before the activity is told to finish.
        hideNotificationLive.call()
        finishActivity.call()
    }

    companion object {

        /**
         * The view model is passed in rather than captured, so these shared handlers hold no
         * reference to any instance.
         */
        private val onUtadamaStockListLoaded: (viewModel: PublishRtmpViewModel, utadamaStockListData: UtadamaStockListData) -> Unit = { viewModel, utadamaList ->
            viewModel.showUtadamaStockListDialog.value = OpenUtadamaStockListData(count = utadamaList.count, statusMessage = utadamaList.statusMessage, list = utadamaList.list)
        }

        private val onUtadamaStockListError: (viewModel: PublishRtmpViewModel, error: Throwable?) -> Unit = { viewModel, error ->
            ErrorHandler.handle(error, object: ErrorHandler.ErrorCallback {
                override fun onMessage(message: String) {
                    viewModel.showSnackbarMessage(message)
                }

                override fun onTypedError(type: ErrorHandler.ErrorType) {
                    viewModel.showSnackbarMessage(viewModel.resourceProvider.getString(R.string.lbl_error_get_utadama_stock_list))
                }

                override fun onOtherError(type: ErrorHandler.ErrorType) {
                    viewModel.showSnackbarMessage(viewModel.resourceProvider.getString(R.string.lbl_error_get_utadama_stock_list))
                }

                override fun onUnknownError() {
                    viewModel.showSnackbarMessage(viewModel.resourceProvider.getString(R.string.lbl_error_get_utadama_stock_list))
                }
            })
        }
    }
}
