package com.lorrevik.android.party.ui

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData

import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.model.MicVolumeData
import com.lorrevik.android.model.NotificationLiveRequest
import com.lorrevik.android.model.OpenItemMenuData
import com.lorrevik.android.model.OpenUserDetailData
import com.lorrevik.android.model.OpenUtadamaStockListData
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.model.PlaybackStateDataForPublisherView
import com.lorrevik.android.model.R
import com.lorrevik.android.model.ReservationDetailEntity
import com.lorrevik.android.model.live.DialogMessageDetail
import com.lorrevik.android.model.live.DialogMessageSimple
import com.lorrevik.android.model.live.LiveStatus
import com.lorrevik.android.model.live.LiveStatusData
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.model.live.MicStatus
import com.lorrevik.android.model.live.MicStatusData
import com.lorrevik.android.model.live.Reservation
import com.lorrevik.android.model.util.Event
import com.lorrevik.android.party.ui.widget.LiveTaskProgressDialog

import unnamed.AnalyticsDelegate
import unnamed.BgmProgressListener
import unnamed.lq7
import unnamed.PlaybackControl
import unnamed.Playback
import unnamed.ReservationManager
import unnamed.CacheStore
import unnamed.PlayerListener

class PublishRtmpViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver, BgmProgressListener, AnalyticsDelegate {

    private var enterChannelEntity: EnterChannelEntity
    /**
     * `SingleLiveEvent` fields carry one-shot UI commands, such as dialogs, snackbars and
     * tooltips, for the view to act on.
     */
    internal val showUserDetailDialog: SingleLiveEvent<OpenUserDetailData>
    internal val hideUserDetailDialog: SingleLiveEvent<Void>
    internal val showReservationSoundDialog: SingleLiveEvent<Boolean>
    internal val hideReservationSoundDialog: SingleLiveEvent<Void>
    internal val showItemMenuDialog: SingleLiveEvent<OpenItemMenuData>
    internal val hideItemMenuDialog: SingleLiveEvent<Void>
    internal val showUtadamaStockListDialog: SingleLiveEvent<OpenUtadamaStockListData>

    /* LiveData */
    internal val showCaptionDialog: SingleLiveEvent<ReservationDetailEntity>
    internal val hideCaptionDialog: SingleLiveEvent<Void>
    val snackBarMessageRes: SingleLiveEvent<Int>
    val snackBarMessage: SingleLiveEvent<String>
    val snackBarFrontMessageInSoundReservationDialog: SingleLiveEvent<String>
    val showProgressDialog: SingleLiveEvent<LiveTaskProgressDialog.ProgressType>
    val hideProgressDialog: SingleLiveEvent<Void>
    val setProgressInProgressDialog: SingleLiveEvent<Int>
    /**
     * The setter is private, so observers can read the event but not replace it.
     */
    var micStatusLiveEvent: SingleLiveEvent<MicStatusData>
        private set
    var liveStatusLiveEventForUserDetail: SingleLiveEvent<LiveStatusData>
        private set
    var micStatusLiveEventForUserDetail: SingleLiveEvent<MicStatusData>
        private set
    var reservationAddedLiveEventForUserDetail: SingleLiveEvent<Reservation>
        private set
    var reservationRemovedLiveEventForUserDetail: SingleLiveEvent<Reservation>
        private set
    val showNotificationLive: SingleLiveEvent<NotificationLiveRequest>
    val hideNotificationLive: SingleLiveEvent<Void>
    val showShareBottomSheetDialog: SingleLiveEvent<EnterChannelEntity>
    var playbackStatusForPublisherViewLiveEvent: SingleLiveEvent<PlaybackStateDataForPublisherView>
        private set
    val showItemMenuTooltipEvent: SingleLiveEvent<lq7>
    val showCaptionLyricTooltip: SingleLiveEvent<lq7>
    val showHostMicMuteTooltip: SingleLiveEvent<lq7>
    val showGuestMicMuteTooltip: SingleLiveEvent<lq7>
    val hideMicMuteTooltip: SingleLiveEvent<lq7>
    val startPartGiftAnimationEvent: LiveData<Event<PartyGiftType>>

    val liveProgressLabel: ObservableField<String>
    val scrollPosition: ObservableField<Int>
    val messages: ObservableList<Message>
    val reservations: ObservableList<Reservation>
    val transparentViewVisible: ObservableBoolean

    val userIconUrlBgmView: ObservableField<String>
    val soundTitleBgmView: ObservableField<String>
    val playButtonBgmViewRes: ObservableField<Int>
    val playBgmSeekBarProgress: ObservableField<Int>
    val soundTitleReservationView: ObservableField<String>
    val soundSubtitleReservationView: ObservableField<String>
    val hostUserIconUrl: ObservableField<String>
    val guestUserIconUrl: ObservableField<String>
    val hostUserIconClickable: ObservableField<Boolean>
    val hostMuteIconClickable: ObservableField<Boolean>
    val hostMuteEnabled: ObservableBoolean
    val hostMicIcon: ObservableInt
    val labelForDebug: ObservableField<String>

    /**
     * `playback` and `publisher` throw `UninitializedPropertyAccessException` if they are read
     * before `initializePlayback` or `initializePublisher` has run.
     */
    lateinit var playback: Playback
    lateinit var publisher: PlaybackControl
    val publisherListener: PlayerListener
    var shouldScrollToBottom: Boolean = false
        private set
    private val userPreferences: UserPreferences
    private val keepAliveUpdater: CacheStore
    var liveStatus: LiveStatus
        private set
    private val updateStatusTask: Runnable

    private val reservationManager: ReservationManager
    private var micStatus: MicStatus
    private var isDownloadingBgm = false
    private var isGuest = false
    private var isHost = false
    private var isReservationCancelled = false

    /**
     * The host always confirms before finishing. A guest moving from host to guest only gets a
     * dismissible dialog, and a guest with nothing pending closes without a prompt.
     */
    fun handleFinishLive() {
        when {
            isHost() -> showDialogMessageWithFinish(DialogMessageDetail.ConfirmFinishLive)
            isGuest() -> when {
                hasMicGuest() -> when {
                    micStatus.isMovingHostToGuest() -> showDialogMessageWithDismiss(DialogMessageSimple.ConfirmLeaveLiveMicMove)
                    else -> showDialogMessageWithFinish(DialogMessageDetail.ConfirmLeaveLiveMic)
                }
                // Evaluated only for a guest who has no mic.
                reservationManager.c() -> showDialogMessageWithFinish(DialogMessageDetail.ConfirmLeaveLiveReservation)
                else -> handleOnCloseChannel()
            }
            else -> handleOnCloseChannel()
        }
    }

    /**
     * Branch order matters. A guest who has already left the channel finishes at once, before the
     * mic-move confirmation is checked. A user who is neither host nor guest gets no action.
     */
    fun handleOnCloseChannel() {
        when {
            isHost() -> deleteChannel()
            isGuest() && isLeftChannel() -> finishLive()
            isGuest() && hasMicGuest() && micStatus.isMovingHostToGuest() -> {
                showDialogMessageWithDismiss(DialogMessageSimple.ConfirmLeaveLiveMicMove)
            }
            isGuest() -> leaveChannel()
        }
    }

    /**
     * Only the RESERVE progress type reacts to cancel. Other types are ignored.
     */
    fun handleProgressCancel(type: LiveTaskProgressDialog.ProgressType) {
        when (type) {
            LiveTaskProgressDialog.ProgressType.RESERVE -> {
                // The flag is raised only while a BGM download is running, so a cancel outside a
                // download leaves it unchanged.
                if (isDownloadingBgm) {
                    isReservationCancelled = true
                }
                if (publisher.a()) {
                    publisher.o()
                }
            }
            else -> {}
        }
    }

    fun initializeLiveParameters(enterChannelEntity: EnterChannelEntity) {
        this.enterChannelEntity = enterChannelEntity

        // Schedules `updateStatusTask` at the keep-alive interval supplied by the channel entity.
        keepAliveUpdater.a(enterChannelEntity.getKeepAliveInterval(), updateStatusTask)
        setIsEnabledLiveShowStatusForDebug(enterChannelEntity.getDebugLiveEntity().isEnabledLiveShowStatus())

        updateLiveStatus(LiveStatus.Initializing)

        countOfMetersSize.set(getCountOfMetersSize())

        updateDebugLabel()

        // The early return sits last so that a closed tooltip skips only the tooltip, never the
        // setup above it.
        if (userPreferences.isClosedPartyItemMenuToolTip()) return
        showItemMenuTooltipEvent.call()
    }

    fun initializeMicVoliumeData(micVolumeData: MicVolumeData) {
        this.micVolumeData = micVolumeData
    }

    fun initializePlayback(playback: Playback) {
        this.playback = playback
    }

    fun initializePublisher(enterChannelEntity: EnterChannelEntity) {
        val publisher = generatePublisher(enterChannelEntity)
        this.publisher = publisher
    }

    fun initializeRealtimeDatabase() {
        loadChannel()
    }

    /**
     * An empty background URL means the default background is used.
     */
    fun isDefaultBackgroundImage(): Boolean {
        return enterChannelEntity.getBackgroundImageUrl().isEmpty()
    }

    fun isEnabledLiveShowStatusForDebug(): ObservableBoolean {
        return isEnabledLiveShowStatusForDebug
    }

    fun isMemoButtonVisible(): ObservableField<Boolean> {
        return isMemoButtonVisible
    }

    fun isPartyGiftAnimating(): Boolean {
        return isPartyGiftAnimating
    }

    fun isReservationViewVisible(): ObservableField<Boolean> {
        return isReservationViewVisible
    }

    /**
     * Tracking runs before the guard, so a rejected reservation is still recorded.
     */
    fun loadBgmFile(url: String, reservingPostId: Long, type: PartyReserveRefererType) {
        trackPartyReserve(isHost(), type)

        // When `publisher.a()` holds, the reservation is refused, and `reservingPostId` keeps its
        // previous value.
        if (publisher.a()) {
            val message = resourceProvider.getString(R.string.lbl_error_load_bgm)
            showSnackbarMessageInSoundReservationDialog(message)
            return
        }

        this.reservingPostId = reservingPostId

        // Without a cache directory path, neither the progress dialog nor the download starts, and
        // the user gets no feedback.
        context.cacheDir?.absolutePath?.let {
            showProgressDialog.value = LiveTaskProgressDialog.ProgressType.RESERVE
            downloadBgmSoundUseCase.a(url, "nana_bgm_sound", it, "m4a", fileDownloadListener)
        }
    }

    fun onChangedLiveStatus(liveStatusData: LiveStatusData) {
        val oldLiveStatus = liveStatusData.oldLiveStatus
        val newLiveStatus = liveStatusData.newLiveStatus

        when {
            // A `when` runs only its first matching branch, so the specific stop and failure
            // transitions must stay above the general `newLiveStatus.isListening()` branch.
            oldLiveStatus.isStoppingPublish() && newLiveStatus.isStoppedPublish() -> handleOnStoppedPublish(newLiveStatus)
            oldLiveStatus.isStoppingPublishOnMoveToHost() && newLiveStatus.isStoppedPublishMoveToHost() -> handleOnStoppedPublish(newLiveStatus)
            oldLiveStatus.isListening() && newLiveStatus.isStoppedPublishMoveToHost() -> handleOnStoppedPublish(newLiveStatus)
            oldLiveStatus.isStoppingPublishOnMoveToGuest() && newLiveStatus.isStoppedPublishMoveToGuest() -> handleOnStoppedPublish(newLiveStatus)
            // Each failure case passes both a host string and a guest dialog, one for starting
            // RTMP and one for publishing.
            oldLiveStatus.isPreparingPublish() && newLiveStatus.isFailedPublish() -> handleOnFailedPublish(R.string.lbl_failed_start_rtmp_host, DialogMessageSimple.FailedStartRtmpGuest)
            oldLiveStatus.isPublishing() && newLiveStatus.isFailedPublish() -> handleOnFailedPublish(R.string.lbl_failed_publish_rtmp_host, DialogMessageSimple.FailedPublishRtmpGuest)
            // Moving from listening to preparing to publish deliberately does nothing. It stops at
            // this branch instead of reaching the ones below.
            oldLiveStatus.isListening() && newLiveStatus.isPreparingPublish() -> { /*NO-OP*/
            }
            // Any other change into the listening state starts HLS playback, whatever the old
            // state was.
            newLiveStatus.isListening() -> playHls()
            oldLiveStatus.isPreparingPublish() && newLiveStatus.isPublishing() -> handleOnStartedRtmp()
            // If the guest still holds the mic, the reservation state is reset. Otherwise the move
            // to guest is reported as failed in a snackbar.
            oldLiveStatus.isPreparingMoveToGuest() && newLiveStatus.isPreparingMoveToHost() -> {
                when {
                    hasMicGuest() -> resetReservationManagerAndView()
                    else -> {
                        val message = resourceProvider.getString(R.string.lbl_error_move_to_guest)
                        showSnackbarMessage(message)
                    }
                }
            }
        }
    }
}
