package com.lorrevik.android.party.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.SeekBar

import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.common.util.StringUtils
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.model.CaptionDialogType
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PlaybackStateDataForPublisherView
import com.lorrevik.android.model.ReservationDetailEntity
import com.lorrevik.android.model.UserEntity
import com.lorrevik.android.model.live.Comment
import com.lorrevik.android.model.live.CountOfMetersSize
import com.lorrevik.android.model.live.DialogMessageDetail
import com.lorrevik.android.model.live.LiveStatus
import com.lorrevik.android.model.live.LiveStatusData
import com.lorrevik.android.model.live.MicStatus
import com.lorrevik.android.model.live.MicStatusData
import com.lorrevik.android.model.live.Post
import com.lorrevik.android.model.live.Reservation
import com.lorrevik.android.model.live.User
import com.lorrevik.android.model.util.Event
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

import unnamed.AudioRouteUtils
import unnamed.BgmProgressListener
import unnamed.CacheStore
import unnamed.DisplayUtils
import unnamed.DisposableContainer
import unnamed.ErrorLogger
import unnamed.FileUtils
import unnamed.FlurryAnalyticsDelegate
import unnamed.HlsVideoPlayer
import unnamed.Playback
import unnamed.PlaybackControl
import unnamed.PlayerControl
import unnamed.ReservationManager
import unnamed.ReservationSource
import unnamed.SchedulerProvider

/**
 * ViewModel for the publishing side of a party. It must be added as a lifecycle observer, because
 * onCreate creates the disposable container and onDestroy releases the publisher, playback, audio
 * focus and receiver.
 */
class PublishRtmpViewModel(
    application: Application,
    private val schedulerProvider: SchedulerProvider,
    private val removeReservedSoundUseCase: ReservationSource,
    // this class is for updating liveView
    private val liveViewUpdater: PlayerControl,
    private val keepAliveUpdater: CacheStore,
    private val preventTap: PreventTap,
    @SuppressLint("StaticFieldLeak")
    private val context: Context,
    private var enterChannelEntity: EnterChannelEntity,
    private val reservationManager: ReservationManager
) : AndroidViewModel(application), LifecycleObserver,
    BgmProgressListener, FlurryAnalyticsDelegate {

    class Marker

    private var isGuest = false
    private var isHost = false
    private var disposable: DisposableContainer? = null
    var liveStatus: LiveStatus = LiveStatus.BEFORE_BROADCAST
    var isDefaultBackgroundImage = false
    private var isMute = false
    var isPartyGiftAnimating: Boolean = false
    var shouldScrollToBottom = false

    var micStatusLiveEvent: SingleLiveEvent<MicStatusData> = SingleLiveEvent()
    var micStatusLiveEventForUserDetail: SingleLiveEvent<MicStatusData> = SingleLiveEvent()
    var liveStatusLiveEventForUserDetail: SingleLiveEvent<LiveStatusData> = SingleLiveEvent()
    var reservationAddedLiveEventForUserDetail = SingleLiveEvent<Reservation>()
    var reservationRemovedLiveEventForUserDetail = SingleLiveEvent<Reservation>()
    var playbackStatusForPublisherViewLiveEvent: SingleLiveEvent<PlaybackStateDataForPublisherView> = SingleLiveEvent()
    lateinit var publisher: PlaybackControl

    private var currentPublishingGuestUser: User? = null
    private var hostUser: User? = null
    private lateinit var audioManager: AudioManager
    /**
     * This queue is unbounded, so gifts that arrive during an animation wait here. They are taken
     * one at a time by pollPartyGiftTypeIfNeeded.
     */
    private val partyGiftTypeQueue: BlockingQueue<PartyGiftType> = LinkedBlockingQueue()
    private var preparePublishUser: User? = null

    private val dialogMessageWithDetail: SingleLiveEvent<DialogMessageDetail> = SingleLiveEvent()
    private val dialogMessageReturnMicrophone = SingleLiveEvent<DialogMessageDetail>()
    private val showCaptionDialog = SingleLiveEvent<ReservationDetailEntity>()
    private val showReservationSoundDialog = SingleLiveEvent<Boolean>()
    private val _startPartGiftAnimationEvent = MutableLiveData<Event<PartyGiftType>>()

    val liveProgressLabel = ObservableField<String>()
    val countOfMetersBgmView = ObservableField<Int>()
    val countOfMetersSize = ObservableField<CountOfMetersSize>()
    val playBgmSeekBarProgress = ObservableField<Int>()
    private var captionDialogTabLastIndex: Int = 0
    private val showShareBottomSheetDialog = SingleLiveEvent<EnterChannelEntity>()
    lateinit var playback: Playback
    private lateinit var hlsCallback: HlsCallback

    /**
     * Converts seek bar progress to a fader value, e.g. progress 750 gives 0.75.
     */
    fun onProgressChangedFaderVolume(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val fader = progress / 1000.0
        onProgressChangedFaderVolume(fader)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        liveViewUpdater.play()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        liveViewUpdater.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        initializeDisposable()
        registerAudioNoisyReceiver()
        subscribeRxBus()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // publisher and playback are lateinit, so both must be assigned before ON_DESTROY or this
        // throws.
        publisher.destroy()
        playback.destroy()
        stopCounting()
        removeDisposable()
        giveUpAudioFocus()
        unregisterAudioNoisyReceiver()
        keepAliveUpdater.stop()
    }

    /**
     * Audio focus and the noisy receiver are released before the publisher is destroyed. The
     * failure is then handled the same way as a failed publish.
     */
    fun onRtmpError() {
        giveUpAudioFocus()
        unregisterAudioNoisyReceiver()
        publisher.destroy()
        handleOnFailedPublish()
    }

    override fun onStartCountOfMetersBgm(value: Float) {
        // Before the meter size is set, BGM meter updates are dropped.
        val size = countOfMetersSize.get() ?: return
        countOfMetersBgmView.set(FileUtils.toCountOfMeters(value, size))
    }

    override fun onStartLiveProgressLabel(label: String) {
        liveProgressLabel.set(label)
    }

    override fun onStartPlayBgmSeekBarProgress(progress: Int) {
        playBgmSeekBarProgress.set(progress)
    }

    /**
     * Starts at most one gift animation per call, and none while another is running. The empty
     * check keeps poll from returning null.
     */
    fun pollPartyGiftTypeIfNeeded() {
        if (partyGiftTypeQueue.isEmpty()) {
            return
        }
        if (isPartyGiftAnimating) {
            return
        }

        val partyGiftType = partyGiftTypeQueue.poll()
        // postValue hands the event to the main thread, so this may be called off it.
        _startPartGiftAnimationEvent.postValue(Event(partyGiftType))
    }

    @VisibleForTesting
    fun initializePublisher(publisher: PlaybackControl) {
        this.publisher = publisher
    }

    fun initializePlayback() {
        // hlsCallback is lateinit and must be set before this runs.
        val player = HlsVideoPlayer(context)
        player.setCallback(hlsCallback)
        playback = player
    }

    fun onClickDisplayUtadamaListButton(view: View?) {
        // Checks and then sets the tap guard, so a second tap inside the guard window is ignored.
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        displayUtadamaStockList()
    }

    fun onClickCommentUserIcon(user: User) {
        if (isOwn(user)) {
            return
        }

        getUserInfo(user)
    }

    fun onClickContinueMessage() {
        // Goes through the same tap guard as the list button.
        onClickDisplayUtadamaListButton(null)
    }

    fun onClickClose(view: View?) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        handleFinishLive()
    }

    fun onClickMemoBgmView(view: View?) {
        val reservationEntity = reservationManager.currentReservation() ?: return
        trackPartyOpenReservation(isHost())
        // captionDialogTabLastIndex reopens the dialog on the tab last recorded by setMemoText.
        showCaptionDialog.value = ReservationDetailEntity(
                reservationEntity.post,
                hasMicGuest(),
                CaptionDialogType.PREPARING,
                captionDialogTabLastIndex)
    }

    fun onClickMemoBgmViewPlaying(view: View?) {
        val reservationEntity = reservationManager.currentReservation() ?: return
        trackPartyOpenNowPlaying(isHost())
        showCaptionDialog.value = ReservationDetailEntity(
                reservationEntity.post,
                hasMicGuest(),
                CaptionDialogType.PLAYING,
                captionDialogTabLastIndex)
    }

    fun onClickPlayButtonBgmView(view: View?) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        trackPartyStopPlay(isHost())
        onFinishedBgm()
    }

    fun onFinishedBgm() {
        stopMixBgm()
        stopMonitoringBgm()
        // Only the host finishes the reservation; a guest only refreshes the BGM and reservation
        // views.
        if (isHost()) {
            reservationManager.finishPlaying()
        } else if (isGuest()) {
            // nothing to do for a guest
        }
        updateReservationView()
        hideBgmView()
        showReservationView()
    }

    fun onClickMixStartButton(view: View?) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        trackPartyStartPlay(isHost())
        startReservedSound()
    }

    fun onClickPlaylistRootView(post: Post) {
        trackPartyOpenCandidate(isHost())
        showCaptionDialog.value = ReservationDetailEntity(
                post, hasMicGuest(), CaptionDialogType.RESERVING, captionDialogTabLastIndex)
    }

    fun onClickPublisherHostView(view: View?) {
        val user = hostUser ?: return
        if (isOwn(user)) {
            return
        }

        getUserInfo(user)
    }

    fun onClickPublisherHostMuteView(view: View?) {
        val user = hostUser ?: return
        // Only the user shown in this slot can mute it; tapping someone else's slot does nothing.
        if (!isOwn(user)) {
            return
        }
        // isMute is read before toggling, so a muted user logs an unmute and an unmuted user logs
        // a mute.
        if (isMute) trackPartyUnmute(isHost()) else trackPartyMute(isHost())
        toggleMute(isMute, true)
    }

    fun onClickPublisherGuestView(view: View?) {
        val user = currentPublishingGuestUser ?: return
        if (isOwn(user)) {
            return
        }
        getUserInfo(user)
    }

    fun onClickPublisherGuestMuteView(view: View?) {
        val user = currentPublishingGuestUser ?: return
        if (!isOwn(user)) {
            return
        }
        if (isMute) trackPartyUnmute(isHost()) else trackPartyMute(isHost())
        toggleMute(isMute, true)
    }

    fun onClickReservation(reservation: Reservation) {
        if (isOwn(reservation.user)) {
            return
        }
        getUserInfo(reservation.user)
    }

    fun onClickAddMusicButton(@Suppress("UNUSED_PARAMETER") view: View?) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        trackPartyMoveToReserve(isHost())
        showReservationSoundDialog.value = isHost()
    }

    fun onClickReturnMicrophoneButton(view: View?) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        dialogMessageReturnMicrophone.value = DialogMessageDetail.ConfirmReturnMicrophone
    }

    fun onClickSendButton(view: View?) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        // An empty comment still uses up the tap guard, because the guard is set before this
        // check.
        if (inputComment.isEmpty()) {
            return
        }
        val channelId = this.channelId
        val user = User()
        val message = StringUtils.trimLineBreak(inputComment)
        postComment(channelId, Comment(user, message))
    }

    fun onClickShare(view: View?) {
        if (isHost()) {
            trackScreenPartyHostShare()
        } else if (isGuest()) {
            trackScreenPartyGuestShare()
        }
        showShareBottomSheetDialog.value = enterChannelEntity
    }

    fun prepareMoveToGuestForHost(user: User) {
        // Any running BGM mix is finished before the mic moves to a guest.
        if (reservationManager.status().isMixing) {
            onFinishedBgm()
        }
        updateLiveStatusToPreparingMoveToGuest()
        // Stored so the chosen guest is known once the host's publishing has stopped.
        preparePublishUser = user
        stopPublishing()
    }

    fun prepareMoveToHost() {
        updateLiveStatusToPreparingMoveToHost()
        // A host takes the mic back at once. A guest stops its own stream so the host can resume.
        if (isHost()) {
            trackPartyRobMic()
            moveToHost()
        } else if (isGuest()) {
            trackPartyReturnMic()
            stopPublishing()
        }
    }

    fun removeReservedSound() {
        val reservation = reservationManager.currentReservation() ?: return
        val id = reservation.id
        // With a null container the argument is not evaluated, so no request is made before
        // onCreate or once the container is gone.
        disposable?.add(
                removeReservedSoundUseCase.execute(channelId, id)
                        .r(schedulerProvider.io())
                        .l(schedulerProvider.ui())
                        .h { onRemoveReservedSoundSubscribed(it) }
                        .e { onRemoveReservedSoundFinished() }
                        .p({ onRemoveReservedSoundSucceeded(id) }, { onRemoveReservedSoundFailed(it) }))
    }

    fun toggleMonitorBgm() {
        // Monitoring can only be toggled while publishing.
        if (!publisher.isPublishing()) {
            return
        }
        if (publisher.isMonitoringBgm()) {
            stopMonitoringBgm()
        } else {
            startMonitoringBgm()
        }
    }

    fun toggleMonitorRec() {
        // monitoring the recorded sound needs a headset
        if (!AudioRouteUtils.isHeadsetOn(audioManager)) {
            return
        }
        if (!publisher.isPublishing()) {
            return
        }
        if (publisher.isMonitoringRec()) {
            publisher.stopMonitoringRec()
        } else {
            publisher.startMonitoringRec()
        }
    }

    fun updateLiveStatus(liveStatus: LiveStatus) {
        val oldLiveStatus = this.liveStatus
        // Same-status updates are ignored, so listeners only see real transitions with the old
        // status captured first.
        if (oldLiveStatus == liveStatus) {
            return
        }
        this.liveStatus = liveStatus
        val liveStatusData = LiveStatusData(oldLiveStatus, liveStatus)
        onChangedLiveStatus(liveStatusData)

        // Sent only while the user detail screen is observing; changes made while it is not
        // observing are not delivered to it.
        if (liveStatusLiveEventForUserDetail.hasActiveObservers()) {
            liveStatusLiveEventForUserDetail.value = liveStatusData
        }
        updateDebugLabel()

        ErrorLogger.log("updateLiveStatus liveStatus : ${liveStatusData.newLiveStatus}")
    }

    fun onChangedMicStatus(micStatusData: MicStatusData) {
        val user = micStatusData.user
        val newMicStatus = micStatusData.newMicStatus

        // The reservation view is refreshed for every mic status, including ones with no handler
        // below.
        updateReservationView()

        when (newMicStatus) {
            MicStatus.MovingHostToGuest -> handleOnMovingHostToGuest(user)
            MicStatus.MovingGuestToHost -> handleOnMovingGuestToHost(user)
            MicStatus.GuestStreaming -> handleOnGuestStreaming(user)
            MicStatus.HostStreaming -> handleOnHostStreaming()
            else -> {
            }
        }

        updateDebugLabel()
    }

    fun onClickDisplayPointMenuButton(view: View?) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        trackMoveToPartyItemMenu()
        displayPointMenu()
    }

    /**
     * For editting of Memo
     */
    fun setMemoText(memo: String, captionDialogType: CaptionDialogType, captionDialogTabLastIndex: Int) {
        // With no current reservation the memo is dropped, but the tab index is still stored and
        // tracking still runs.
        val post: Post? = reservationManager.currentReservation()?.post
        post?.caption = memo
        this.captionDialogTabLastIndex = captionDialogTabLastIndex

        // These checks are independent, so a type may log both, one or neither.
        if (captionDialogType.isPlaying) {
            trackPartyNowPlayingEditCaption(isHost())
        }
        if (captionDialogType.isPreparing) {
            trackPartyReservationEditCaption(isHost())
        }
    }

    private fun calculateCountOfMetersSize(): CountOfMetersSize {
        // Picks one of four sizes from screen size and the user's language.
        return if (DisplayUtils.getScreenSize(context) < DisplayUtils.SMALL_SCREEN_SIZE) {
            if (UserEntity.isJapanese()) CountOfMetersSize.SmallJapanese else CountOfMetersSize.SmallEnglish
        } else {
            if (UserEntity.isJapanese()) CountOfMetersSize.DefaultJapanese else CountOfMetersSize.DefaultEnglish
        }
    }

    private fun isHost(user: User): Boolean {
        // Returns false until a host is known.
        val hostUser = this.hostUser ?: return false
        return user.id == hostUser.id
    }

    private fun onProgressChangedFaderVolume(fader: Double) {
        val swag = publisher

        // One fader value sets both the recording volume and the BGM volume.
        val leftRate = FileUtils.toRecVolume(fader, 1.0)
        swag.setRecVolume(leftRate)

        val seekBarVolume = FileUtils.toBgmVolume(fader)
        swag.setBgmVolume(seekBarVolume)
    }

    private fun showDialogMessageWithFinish(simple: DialogMessageDetail) {
        dialogMessageWithDetail.value = simple
    }
}
