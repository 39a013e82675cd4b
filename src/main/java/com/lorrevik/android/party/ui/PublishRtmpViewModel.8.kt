package com.lorrevik.android.party.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.remote.FileDownloader
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.model.OpenItemMenuData
import com.lorrevik.android.model.OpenUserDetailData
import com.lorrevik.android.model.OpenUtadamaStockListData
import com.lorrevik.android.model.PlaybackStateDataForPublisherView
import com.lorrevik.android.model.R
import com.lorrevik.android.model.ReservationDetailEntity
import com.lorrevik.android.model.live.CountOfMetersSize
import com.lorrevik.android.model.live.DialogMessageDetail
import com.lorrevik.android.model.live.DialogMessageSimple
import com.lorrevik.android.model.live.LiveStatus
import com.lorrevik.android.model.live.MicStatus
import com.lorrevik.android.model.live.MicStatusData
import com.lorrevik.android.model.live.PlaybackState
import com.lorrevik.android.model.live.ReservationViewType
import com.lorrevik.android.party.ui.widget.LiveTaskProgressDialog
import java.util.concurrent.LinkedBlockingQueue
import unnamed.AnalyticsDelegate
import unnamed.AudioDecoder
import unnamed.BgmProgressListener
import unnamed.ChannelDataSource
import unnamed.ChannelCommentSender
import unnamed.CacheStore
import unnamed.DateTimeUtils
import unnamed.FileDownloadStarter
import unnamed.GiftPointsSource
import unnamed.HlsPlayer
import unnamed.LiveUserDataSource
import unnamed.Logger
import unnamed.PartyChannelRepository3
import unnamed.PartyPointMenuRepository
import unnamed.PlayerControl
import unnamed.PublisherListener
import unnamed.ReservationManager
import unnamed.ReservationProvider
import unnamed.ReservationRemover
import unnamed.ReservationTab
import unnamed.SchedulerProvider
import unnamed.DeleteChannelUseCase
import unnamed.LeaveChannelUseCase
import unnamed.ReserveSoundUseCase
import unnamed.MoveToMicrophoneUseCase
import unnamed.BlockUserUseCase
import unnamed.LoadSystemMessageUseCase
import unnamed.DisplayMessageUseCase
import unnamed.LoadChannelsUseCase
import unnamed.LoadReservationUseCase
import unnamed.LoadStreamUseCase
import unnamed.DisplayTotalMemberCountUseCase
import unnamed.DisplayMuteStatusUseCase
import unnamed.DisplayBackgroundImageUseCase
import unnamed.GetBrokenVideoEncoderModelUseCase
import unnamed.MuteUseCase
import unnamed.UnmuteUseCase
import unnamed.DisplayUtadamaCountUseCase
import unnamed.DisplayPartyUtadamasUseCase

/**
 * Drives the RTMP publishing screen for host and guest. Background music is prepared in steps:
 * download, decode to PCM, then reserve. Analytics calls are forwarded to the injected delegate.
 */
@Suppress("NestedBlockDepth")
class PublishRtmpViewModel(
    application: Application,
    private val schedulerProvider: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val deleteChannelUseCase: DeleteChannelUseCase,
    private val leaveChannelUseCase: LeaveChannelUseCase,
    private val reserveSoundUseCase: ReserveSoundUseCase,
    private val removeReservedSoundUseCase: ReservationRemover,
    private val moveToMicrophoneUseCase: MoveToMicrophoneUseCase,
    private val resumeChannelUseCase: PartyChannelRepository3,
    private val postPartyChannelsKeepAliveUseCase: ChannelDataSource,
    private val postCommentUseCase: ChannelCommentSender,
    private val startReservedSoundUseCase: ReservationProvider,
    private val displayPartyUserInfoUseCase: LiveUserDataSource,
    private val blockUserUseCase: BlockUserUseCase,
    private val loadSystemMessageUseCase: LoadSystemMessageUseCase,
    private val displayMessageUseCase: DisplayMessageUseCase,
    private val loadChannelsUseCase: LoadChannelsUseCase,
    private val loadReservationUseCase: LoadReservationUseCase,
    private val downloadBgmSoundUseCase: FileDownloadStarter,
    private val loadStreamUseCase: LoadStreamUseCase,
    private val displayTotalMemberCountUseCase: DisplayTotalMemberCountUseCase,
    private val displayMuteStatusUseCase: DisplayMuteStatusUseCase,
    private val displayBackgroundImageUseCase: DisplayBackgroundImageUseCase,
    private val getBrokenVideoEncoderModelUseCase: GetBrokenVideoEncoderModelUseCase,
    private val muteUseCase: MuteUseCase,
    private val unmuteUseCase: UnmuteUseCase,
    private val displayUtadamaCountUseCase: DisplayUtadamaCountUseCase,
    private val displayPartyPointMenusUseCase: PartyPointMenuRepository,
    private val displayPartyUtadamasUseCase: DisplayPartyUtadamasUseCase,
    private val displayTotalGiftPointsUseCase: GiftPointsSource,
    private val userPreferences: UserPreferences,
    private val liveViewUpdater: PlayerControl,
    private val keepAliveUpdater: CacheStore,
    private val preventTap: PreventTap,
    flurryAnalyticsViewModelDelegate: AnalyticsDelegate
) : AndroidViewModel(application), LifecycleObserver, BgmProgressListener, AnalyticsDelegate by flurryAnalyticsViewModelDelegate {

    // Holds the application context rather than an Activity, so keeping it for the ViewModel's
    // lifetime does not pin any screen.
    @SuppressLint("StaticFieldLeak")
    private val context = application.applicationContext
    private var rtmpUrl: String = ""
    private var hlsUrl: String = ""
    private var enterChannelEntity = EnterChannelEntity()
    private val reservationManager = ReservationManager()
    private var channelCreatedAt = ""

    // Captured once when the ViewModel is built, not when publishing begins.
    private val startTime = DateTimeUtils.getCurrentTimestamp()

    var liveStatus: LiveStatus = LiveStatus.Initializing
        private set

    private var micStatus = MicStatus.HostStreaming

    val liveStatusLiveEventForUserDetail = SingleLiveEvent<LiveStatus>()
    val reservationAddedLiveEventForUserDetail = SingleLiveEvent<Any>()
    val reservationRemovedLiveEventForUserDetail = SingleLiveEvent<Any>()
    val showNotificationLive = SingleLiveEvent<Any>()
    val hideNotificationLive = SingleLiveEvent<Any>()
    val showShareBottomSheetDialog = SingleLiveEvent<Any>()
    val playbackStatusForPublisherViewLiveEvent = SingleLiveEvent<PlaybackStateDataForPublisherView>()
    val dialogMessageReturnMicrophone = SingleLiveEvent<Any>()
    val showItemMenuTooltipEvent = SingleLiveEvent<Any>()
    val showCaptionLyricTooltip = SingleLiveEvent<Any>()
    val showHostMicMuteTooltip = SingleLiveEvent<Any>()
    val showGuestMicMuteTooltip = SingleLiveEvent<Any>()
    val hideMicMuteTooltip = SingleLiveEvent<Any>()

    private var isDownloadingBgm: Boolean = false
    var isGuest: Boolean = false
        private set
    var isHost: Boolean = false
        private set
    private var isReservationCancelled: Boolean = false

    val _startPartGiftAnimationEvent = MutableLiveData<Any>()
    val startPartGiftAnimationEvent: LiveData<Any> = _startPartGiftAnimationEvent

    //region ObservableField
    val liveProgressLabel: ObservableField<String> = ObservableField(resourceProvider.getString(R.string.default_live_label))
    val channelTitleLabel: ObservableField<String> = ObservableField("")
    val channelVisitorCountLabel: ObservableField<String> = ObservableField("")
    val channelGiftPointLabel: ObservableField<String> = ObservableField("")
    val channelUtadamaCountLabel: ObservableField<String> = ObservableField(resourceProvider.getString(R.string.empty_utadama_count))

    val behaviorStateBgmView = ObservableField(5)
    val behaviorStateReservationView = ObservableField(4)
    val scrollPosition = ObservableField(0)

    val messages = ObservableArrayList<ChatEntity>()
    val reservations = ObservableArrayList<MessageEntity>()
    val commentText: ObservableField<String> = ObservableField()
    val bgmDescriptionLabel: ObservableField<String> = ObservableField()

    val backgroundImageUrl: ObservableField<String> = ObservableField()
    val transparentViewVisible: ObservableBoolean = ObservableBoolean(false)

    val userIconUrlBgmView: ObservableField<String> = ObservableField(userPreferences.profileURL)
    val soundTitleBgmView: ObservableField<String> = ObservableField("")
    val countOfMetersBgmView: ObservableField<Int> = ObservableField(0)
    val countOfMetersSize = ObservableField(CountOfMetersSize.DefaultEnglish)
    val playButtonBgmViewRes: ObservableField<Int> = ObservableField(R.drawable.ic_btn_live_stop_ffffff_36dp)
    val playBgmSeekBarProgress: ObservableField<Int> = ObservableField(0)
    val bgmVolumeSeekBarProgress = ObservableField(1000)

    val soundTitleReservationView: ObservableField<String> = ObservableField(resourceProvider.getString(R.string.no_reserve))
    val soundSubtitleReservationView: ObservableField<String> = ObservableField(userPreferences.userName)
    val currentReservationViewType = ObservableField(ReservationViewType.Default)
    val isMemoButtonVisible: ObservableField<Boolean> = ObservableField(false)
    val isReservationViewVisible: ObservableField<Boolean> = ObservableField(true)

    val hostUserIconUrl: ObservableField<String> = ObservableField()
    val guestUserIconUrl = ObservableField<String>()
    val hostUserIconClickable: ObservableField<Boolean> = ObservableField(true)
    val guestUserIconClickable: ObservableField<Boolean> = ObservableField(true)
    val hostMuteIconClickable: ObservableField<Boolean> = ObservableField(false)
    val guestMuteIconClickable: ObservableField<Boolean> = ObservableField(false)

    val hostMuteEnabled: ObservableBoolean = ObservableBoolean(false)
    val guestMuteEnabled: ObservableBoolean = ObservableBoolean(false)

    val hostMicIcon: ObservableInt = ObservableInt(R.drawable.ic_party_mic_on)
    val guestMicIcon: ObservableInt = ObservableInt(R.drawable.ic_party_mic_on)

    var captionDialogTabLastIndex = ReservationTab.CAPTION.ordinal

    //endregion

    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    // Matches only the broadcast that audioNoisyReceiver acts on.
    val audioNoisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)

    // Gift types are kept first-in, first-out, so they come out in the order they were added.
    private val partyGiftTypeQueue = LinkedBlockingQueue<PartyGiftType>()

    //region Debug
    var isEnabledLiveShowStatusForDebug: ObservableBoolean = ObservableBoolean(false)
    val labelForDebug: ObservableField<CharSequence> = ObservableField()

    var playbackStateLabelForDebug = PlaybackState.NONE.name
    var playbackErrorLabelForDebug = "None"
    var updateKaiTimeLabelForDebug = resourceProvider.getString(R.string.default_live_label)
    //endregion

    //region SingleLiveEvent
    private val showUserDetailDialog = SingleLiveEvent<OpenUserDetailData>()
    protected val hideUserDetailDialog = SingleLiveEvent<Void>()
    private val showReservationSoundDialog = SingleLiveEvent<Boolean>()
    private val hideReservationSoundDialog = SingleLiveEvent<Void>()
    private val showItemMenuDialog = SingleLiveEvent<OpenItemMenuData>()
    protected val hideItemMenuDialog = SingleLiveEvent<Void>()
    protected val showUtadamaStockListDialog = SingleLiveEvent<OpenUtadamaStockListData>()
    private val showCaptionDialog = SingleLiveEvent<ReservationDetailEntity>()
    private val hideCaptionDialog = SingleLiveEvent<Void>()
    private val snackBarMessageRes = SingleLiveEvent<Int>()
    private val snackBarMessage = SingleLiveEvent<String>()
    private val snackBarFrontMessageInSoundReservationDialog = SingleLiveEvent<String>()
    private val dialogMessageWithDismiss = SingleLiveEvent<DialogMessageSimple>()
    private val dialogMessageWithFinish = SingleLiveEvent<DialogMessageSimple>()
    private val dialogMessageWithDetail = SingleLiveEvent<DialogMessageDetail>()
    private val dialogMessageRtmpErrorRes = SingleLiveEvent<Int>()
    private val showProgressDialog = SingleLiveEvent<LiveTaskProgressDialog.ProgressType>()
    val hideProgressDialog = SingleLiveEvent<Void>()
    val setProgressInProgressDialog = SingleLiveEvent<Int>()
    private val finishActivity = SingleLiveEvent<Void>()
    var micStatusLiveEvent: SingleLiveEvent<MicStatusData> = SingleLiveEvent()
    var micStatusLiveEventForUserDetail: SingleLiveEvent<MicStatusData> = SingleLiveEvent()
    //endregion

    private val fileDownloadListener = object : FileDownloader.FileDownloadListener {
        // Cancel and failure both clear the download flag and close the progress dialog. Only
        // failure tells the user.
        override fun downloadCancled() {
            isDownloadingBgm = false
            hideProgressDialog.call()
        }

        override fun downloadFailed() {
            isDownloadingBgm = false
            hideProgressDialog.call()
            showSnackbarMessageInSoundReservationDialog(resourceProvider.getString(R.string.lbl_failed_reservation))
        }

        override fun downloadFinished(filePath: String) {
            // Cleared before the cancellation check, so a download that finishes after being
            // cancelled still leaves the flag false.
            isDownloadingBgm = false
            if (isReservationCancelled) {
                // The cancellation is used up by this one download. The flag is reset so the next
                // download decodes normally.
                isReservationCancelled = false
                return
            }
            context.cacheDir?.absolutePath?.let { cacheDirPath ->
                // Decode the downloaded file to PCM before it can be reserved
                publisher.decodeBgm(filePath, cacheDirPath + "output.pcm", decoderInterface)
            }
        }

        override fun downloadStarted() {
            isDownloadingBgm = true
        }

        override fun onProgressUpdate(progress: Int) {
            // The download fills the first part of the progress bar, decoding the rest
            if (isHost) {
                // Host download covers 0 to 50, e.g. 60 percent downloaded shows 30.
                setProgressInProgressDialog.value = progress / 2
            } else if (isGuest) {
                // Guest download covers 25 to 50, e.g. 0 shows 25 and 100 shows 50.
                setProgressInProgressDialog.value = progress / 4 + 25
            }
        }
    }

    // Only a permanent focus loss pauses the music. Transient loss and ducking leave it playing.
    private val onAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            publisher.pauseBgm()
        }
    }

    private val decoderInterface = object : AudioDecoder.DecodeListener {
        override fun onDecodeCancelled() {
            hideProgressDialog.call()
        }

        override fun onDecodeFailed(message: String) {
            hideProgressDialog.call()
            showSnackbarMessageInSoundReservationDialog(resourceProvider.getString(R.string.lbl_failed_reservation))
        }

        override fun onDecodeFinished(filePathOutput: String) {
            // The decoded file must be set on the publisher before reserveSound runs, so the
            // reservation uses the PCM output rather than the downloaded file.
            publisher.setBgmFilePath(filePathOutput)
            reserveSound()
        }

        // A null value leaves the bar unchanged.
        override fun onDecodeProgress(values: Int?) {
            // Decoding fills the second half of the progress bar
            values?.let { it / 2 + 50 }?.let { progress ->
                if (progress <= 50) {
                    // Values 0 and 1 both map to 50, the point where the host's download part
                    // ends, so the bar is not set again. Negative values are skipped too. Example:
                    // 60 shows 80, and 100 shows 100.
                    return
                }
                setProgressInProgressDialog.value = progress
            }
        }
    }

    // Pauses the music when audio output is about to become noisy, such as when headphones are
    // unplugged.
    private val audioNoisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.debug("audioNoisyReceiver onReceive")
            // Ignores any intent whose action is not the noisy broadcast.
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY != intent.action) {
                return
            }
            publisher.pauseBgm()
        }
    }

    private val updateStatusTask = Runnable {
        updateDebugLabel()
    }

    private val hlsCallback = object : HlsPlayer.Callback {
        override fun onPlaybackStateChanged(state: Int) {
            playbackStateLabelForDebug = PlaybackState.forStateCode(state).name
            // A new playback state clears the error shown by the previous one.
            playbackErrorLabelForDebug = "None"
            playbackStatusForPublisherViewLiveEvent.value = PlaybackStateDataForPublisherView(state, liveStatus)
            updateDebugLabel()
            Logger.debug("onPlaybackStatusChanged state : $state")
        }

        override fun onPlaybackError(message: String?, shouldRetry: Boolean) {
            // The retry is started first. The debug labels still record this error, even when a
            // retry follows.
            if (shouldRetry) {
                retryPlayHlsIfNeeded()
            }
            Logger.error("ExoPlayer error : $message")
            playbackStateLabelForDebug = "ERROR"
            playbackErrorLabelForDebug = message ?: ""
            updateDebugLabel()
        }

        override fun onHlsError() {
            handleOnHlsError()
        }

        override fun onCompletion() {
            Logger.debug("onCompletion")
            playbackStateLabelForDebug = "onCompletion"
            updateDebugLabel()
        }
    }

    private val publisherListener = object : PublisherListener {
        override fun onBgmFinished() {
            // The callback may arrive more than once for one piece of music. The guard makes sure
            // the end-of-play tracking and onFinishedBgm run only the first time.
            if (reservationManager.isFinished()) {
                return
            }
            reservationManager.finish()
            trackPartyEndPlay(isHost)
            onFinishedBgm()
        }

        override fun onPublishStarted() {
            updateLiveStatus(LiveStatus.Publishing)
        }

        override fun onPublishStartFailed() {
            updateLiveStatus(LiveStatus.FailedPublish)
        }

        override fun onPublishError() {
            // Only a publish-related state turns into FailedPublish. Any other state, such as a
            // stop in progress, is kept, so that the stop callback decides the result.
            val status = liveStatus
            updateLiveStatus(
                if (status.isFailedPublish || status.isPreparingPublish || status.isPublishing) {
                    LiveStatus.FailedPublish
                } else {
                    status
                }
            )
        }

        override fun onPublishStopped() {
            val status = liveStatus
            updateLiveStatus(
                when {
                    status.isFailedPublish || status.isPreparingPublish || status.isPublishing -> LiveStatus.FailedPublish
                    status.isStoppingPublish -> LiveStatus.StoppedPublish
                    // A stop while listening ends the same way as a stop for a move to host.
                    status.isStoppingPublishOnMoveToHost || status.isListening -> LiveStatus.StoppedPublishMoveToHost
                    status.isStoppingPublishOnMoveToGuest -> LiveStatus.StoppedPublishMoveToGuest
                    else -> status
                }
            )
        }
    }
}
