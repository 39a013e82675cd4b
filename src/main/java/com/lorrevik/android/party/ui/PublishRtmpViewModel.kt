/*
 * Turns the server's channel, stream, message, reservation and system message feeds into bindable
 * screen state, and drives a publisher and an HLS player in response. Callers are expected to run
 * onCreate first, which builds the disposable container, then initializeLiveParameters,
 * initializePublisher and initializePlayback, and finally initializeRealtimeDatabase, whose
 * loadChannel starts every other loader. Two state machines are shared across the class.
 * liveStatus changes only through updateLiveStatus, which sends each change to
 * onChangedLiveStatus; micStatus changes only through updateMicStatus, which sends each change to
 * onChangedMicStatus. Publisher callbacks, HLS errors, audio focus changes and system messages all
 * feed back into these two paths, so most steps end in a status change that starts the next step.
 */
package com.lorrevik.android.party.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.SeekBar
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.common.util.StringUtils
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.source.remote.FileDownloader
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.CaptionDialogType
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.model.MicVolumeData
import com.lorrevik.android.model.NotificationLiveRequest
import com.lorrevik.android.model.OpenItemMenuData
import com.lorrevik.android.model.OpenUserDetailData
import com.lorrevik.android.model.OpenUtadamaStockListData
import com.lorrevik.android.model.PartyGiftId
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.model.PlaybackStateDataForPublisherView
import com.lorrevik.android.model.PremiumErrorDialogData
import com.lorrevik.android.model.R
import com.lorrevik.android.model.ReservationDetailEntity
import com.lorrevik.android.model.ShareSoundSelectAppType
import com.lorrevik.android.model.SignUpType
import com.lorrevik.android.model.UserEntity
import com.lorrevik.android.model.UtadamaStockListData
import com.lorrevik.android.model.event.FinishLiveEvent
import com.lorrevik.android.model.live.BgmDescriptionLabel
import com.lorrevik.android.model.live.Channel
import com.lorrevik.android.model.live.Comment
import com.lorrevik.android.model.live.CountOfMetersSize
import com.lorrevik.android.model.live.DialogMessageDetail
import com.lorrevik.android.model.live.DialogMessageSimple
import com.lorrevik.android.model.live.LiveStatus
import com.lorrevik.android.model.live.LiveStatusData
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.model.live.MicStatus
import com.lorrevik.android.model.live.MicStatusData
import com.lorrevik.android.model.live.OperationType
import com.lorrevik.android.model.live.PlaybackState
import com.lorrevik.android.model.live.Post
import com.lorrevik.android.model.live.Reservation
import com.lorrevik.android.model.live.ReservationViewType
import com.lorrevik.android.model.live.SystemMessage
import com.lorrevik.android.model.live.User
import com.lorrevik.android.model.live.response.SystemMessageType
import com.lorrevik.android.model.network.response.VolumeResponse
import com.lorrevik.android.model.util.EnvironmentUtils
import com.lorrevik.android.model.util.Event
import com.lorrevik.android.party.ui.widget.LiveTaskProgressDialog
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

import unnamed.AnalyticsDelegate
import unnamed.AudioDecoder
import unnamed.AudioRouteUtils
import unnamed.BgmProgressListener
import com.lorrevik.android.usecase.BlockUserUseCase
import unnamed.CacheStore
import unnamed.ChannelCommentSender
import unnamed.ChannelDataSource
import unnamed.CrashReporter
import unnamed.DateTimeUtils
import unnamed.DeleteChannelUseCase
import unnamed.DisplayBackgroundImageUseCase
import unnamed.DisplayMessageUseCase
import unnamed.DisplayMuteStatusUseCase
import unnamed.DisplayPartyUtadamasUseCase
import unnamed.DisplayTotalMemberCountUseCase
import unnamed.DisplayUtadamaCountUseCase
import unnamed.DisplayUtils
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorHandler
import unnamed.ErrorLogger
import unnamed.FileDownloadStarter
import unnamed.FileUtils
import unnamed.GetBrokenVideoEncoderModelUseCase
import unnamed.GiftPointsSource
import unnamed.HlsVideoPlayer
import unnamed.LeaveChannelUseCase
import unnamed.LiveUserDataSource
import unnamed.LoadChannelsUseCase
import unnamed.LoadReservationUseCase
import unnamed.LoadStreamUseCase
import unnamed.LoadSystemMessageUseCase
import unnamed.Logger
import unnamed.MainScheduler
import unnamed.MoveToMicrophoneUseCase
import unnamed.MuteUseCase
import unnamed.PartyChannelRepository3
import unnamed.PartyPointMenuRepository
import unnamed.Playback
import unnamed.PlaybackControl
import unnamed.PlayerControl
import unnamed.PublisherListener
import unnamed.ReservationManager
import unnamed.ReservationProvider
import unnamed.ReservationRemover
import unnamed.ReservationTab
import unnamed.ReserveSoundUseCase
import unnamed.SchedulerProvider
import unnamed.UnmuteUseCase

/**
 * Screen-level state for a live party as seen by the publishing side: bindable fields for the
 * layout, one-shot events for dialogs and snackbars, and Rx work collected in one container.
 * Analytics calls are forwarded to the injected analyticsDelegate through interface delegation.
 * Because preventTap has a default but analyticsDelegate, after it, does not, callers must pass
 * analyticsDelegate by name unless they also pass preventTap.
 *
 * Drives the RTMP publishing screen for host and guest. Background music is prepared in steps:
 * download, decode to PCM, then reserve. It plays the HLS stream for listeners, publishes over
 * RTMP for the host or the guest who holds the mic. The role comes from enterChannelEntity.isHost;
 * guest is simply "not host".
 *
 * It must be added as a lifecycle observer, because onCreate creates the disposable container and
 * onDestroy releases the publisher, playback, audio focus and receiver.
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
    // this class is for updating liveView
    private val liveViewUpdater: PlayerControl,
    private val keepAliveUpdater: CacheStore,
    private val preventTap: PreventTap = PreventTapImpl(),
    private val analyticsDelegate: AnalyticsDelegate
) : AndroidViewModel(application), LifecycleObserver, BgmProgressListener,
    AnalyticsDelegate by analyticsDelegate {

    // Holds the fader scale and two stock-list handlers that take the view model as an explicit
    // first argument instead of capturing it.
    companion object {
        /**
         * Full scale of the background music fader. onProgressChangedFaderVolume(SeekBar, …)
         * divides seek bar progress by 1000.0, so 1000 gives a fader of 1.0 and 500 gives 0.5.
         * resetFaderVolume puts the seek bar back to this value.
         */
        private const val MAX_BACKGROUND_MUSIC_VOLUME = 1000

        /**
         * Copies count, status message and list from the loaded UtadamaStockListData into
         * OpenUtadamaStockListData and sets it on showUtadamaStockListDialog. Setting value
         * directly requires the main thread, which displayUtadamaStockList provides by observing
         * on the main scheduler before calling this.
         */
        private val onUtadamaStockListLoaded: (viewModel: PublishRtmpViewModel, utadamaStockListData: UtadamaStockListData) -> Unit = { viewModel, utadamaList ->
            viewModel.showUtadamaStockListDialog.value = OpenUtadamaStockListData(count = utadamaList.count, statusMessage = utadamaList.statusMessage, list = utadamaList.list)
        }

        /**
         * Routes a stock list failure through ErrorHandler. A message supplied with the error is
         * shown as is, and the typed, other and unknown cases all fall back to the same stock list
         * error string.
         */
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

    /**
     * `playback` and `publisher` throw `UninitializedPropertyAccessException` if they are read
     * before `initializePlayback` or `initializePublisher` has run; getPublisher builds the
     * publisher on first use instead.
     */
    private lateinit var playback: Playback
    private lateinit var publisher: PlaybackControl

    // Container for every Rx subscription. It is created in onCreate and set back to null in
    // onDestroy. Each loader calls disposable?.add(...), and Kotlin does not evaluate the argument
    // of a safe call on null, so while this is null no chain is built or subscribed at all, not
    // even the request itself.
    private var disposable: CompositeDisposable? = null
    // Set by getUserInfo from subscription until termination, so repeated taps on user icons do
    // not start parallel detail lookups.
    private var isLoadingUserDetail = false
    // Mute state of the logged-in user's own mic. toggleMute writes it, and the mute click
    // handlers pass it in so the current value selects the opposite action.
    private var isMute = false
    // Set when the reservation progress is cancelled while a download runs. downloadFinished reads
    // it, clears it and skips decoding, so a cancel during download is honoured only when the
    // download reports completion.
    private var isReservationCancelled = false
    // Guards postKeepAlive, so a keep-alive tick that fires while the previous request is still
    // running is skipped instead of sending a second one.
    private var isKeepAliveSending = false
    /**
     * Post id passed to reserveSound.
     */
    private var reservingPostId = 0L
    /** Whether a new message scrolls the list to the newest one.  */
    private var shouldScrollToBottom = false
    // True from downloadStarted until downloadFinished, downloadFailed or downloadCancled.
    // handleProgressCancel marks the reservation as cancelled only while this is set.
    private var isDownloadingBgm = false
    // Set by initializeMicVoliumeData and read when toggleMute unmutes. It is lateinit, so an
    // unmute before that call throws UninitializedPropertyAccessException.
    private lateinit var micVolumeData: MicVolumeData

    // User currently on the guest mic according to the stream feed, or null while the host holds
    // it. hasMicGuest compares it with the logged-in user, and updateMuteView uses whether it is
    // set to choose which slot shows as muted.
    private var currentPublishingGuestUser: User? = null
    // Guest chosen by the host in prepareMoveToGuestForHost. It is kept while the host's publish
    // stops, then handed to moveToGuest and cleared in handleOnStoppedPublishMoveToGuest.
    private var preparePublishUser: User? = null

    // Taken from the Application rather than from an activity. It is used for the cache directory,
    // receiver registration, the audio service and the HLS player.
    @SuppressLint("StaticFieldLeak")
    private val context = application.applicationContext
    // Both URLs come from channel.stream in setChannelData. startPublishing sends to rtmpUrl;
    // playHls and retryPlayHlsIfNeeded play hlsUrl.
    private var rtmpUrl: String = ""
    private var hlsUrl: String = ""
    // Replaced by initializeLiveParameters. Role, channel id, credentials, latency, keep-alive
    // interval and debug flags are all read from here, so every helper such as isHost or
    // getChannelId sees the default entity until that call.
    private var enterChannelEntity = EnterChannelEntity()
    // Holds the logged-in user's own reservation and its playback state. loadReservations adds to
    // it; startMixBgm, stopMixBgm, onFinishedBgm, onBgmFinished and the reset paths move it along;
    // getReservationViewType and the memo handlers read it.
    private val reservationManager = ReservationManager()
    // ISO creation time of the channel, stored by setChannelData and parsed in startCounting to
    // give the live updater its starting point.
    private var channelCreatedAt = ""
    // Captured once when the ViewModel is built, not when publishing begins. Messages whose parsed
    // creation time is not after this value count as past.
    private val startTime = DateTimeUtils.getCurrentTimestamp()

    // Only updateLiveStatus assigns this, so every change also reaches onChangedLiveStatus, the
    // user detail event and the debug label.
    var liveStatus: LiveStatus = LiveStatus.Initializing
        private set

    // Starts as HostStreaming. updateMicStatus drops an update that is the same instance as this,
    // so a first stream report of HostStreaming causes no transition and runs no handler.
    private var micStatus = MicStatus.HostStreaming

    // One-shot events for the dialogs this screen opens and closes; each show event carries the
    // data its dialog needs.
    internal val showUserDetailDialog = SingleLiveEvent<OpenUserDetailData>()
    internal val hideUserDetailDialog = SingleLiveEvent<Void>()
    internal val showReservationSoundDialog = SingleLiveEvent<Boolean>()
    internal val hideReservationSoundDialog = SingleLiveEvent<Void>()
    internal val showItemMenuDialog = SingleLiveEvent<OpenItemMenuData>()
    internal val hideItemMenuDialog = SingleLiveEvent<Void>()
    internal val showUtadamaStockListDialog = SingleLiveEvent<OpenUtadamaStockListData>()

    /* LiveData */
    internal val showCaptionDialog = SingleLiveEvent<ReservationDetailEntity>()
    internal val hideCaptionDialog = SingleLiveEvent<Void>()
    val snackBarMessageRes = SingleLiveEvent<Int>()
    // Every snackbar raised in this class goes through showSnackbarMessage into this event, with
    // the text already resolved from resources or taken from the error.
    val snackBarMessage = SingleLiveEvent<String>()
    // Errors in the reservation flow (refused while decoding, download failure, decode failure,
    // reserve failure) are posted here instead of to snackBarMessage.
    val snackBarFrontMessageInSoundReservationDialog = SingleLiveEvent<String>()
    val dialogMessageWithDismiss = SingleLiveEvent<DialogMessageSimple>()
    // showDialogMessageWithFinish has two overloads: the DialogMessageSimple one posts to this
    // event, while the DialogMessageDetail one posts to dialogMessageWithDetail.
    val dialogMessageWithFinish = SingleLiveEvent<DialogMessageSimple>()
    val dialogMessageWithDetail = SingleLiveEvent<DialogMessageDetail>()
    // Carries a string resource for the RTMP failure dialog; handleOnFailedPublish posts it for
    // the host and for the guest holding the mic.
    val dialogMessageRtmpErrorRes = SingleLiveEvent<Int>()
    val showProgressDialog = SingleLiveEvent<LiveTaskProgressDialog.ProgressType>()
    val hideProgressDialog = SingleLiveEvent<Void>()
    // Progress from 0 to 100 for the reservation dialog. The download fills the lower part,
    // decoding fills 51 to 100, and reserveSound sets 100 when its request is subscribed.
    val setProgressInProgressDialog = SingleLiveEvent<Int>()
    val finishActivity = SingleLiveEvent<Void>()
    // Each mic transition is posted here unconditionally. The ForUserDetail events below receive a
    // copy only while they have active observers, so a detail dialog that is not showing misses
    // those changes.
    var micStatusLiveEvent: SingleLiveEvent<MicStatusData> = SingleLiveEvent()
        private set
    var liveStatusLiveEventForUserDetail: SingleLiveEvent<LiveStatusData> = SingleLiveEvent()
        private set
    var micStatusLiveEventForUserDetail: SingleLiveEvent<MicStatusData> = SingleLiveEvent()
        private set
    // Additions and removals from the reservation feed, mirrored to the user detail dialog only
    // while it is observed.
    var reservationAddedLiveEventForUserDetail = SingleLiveEvent<Reservation>()
        private set
    var reservationRemovedLiveEventForUserDetail = SingleLiveEvent<Reservation>()
        private set
    val showNotificationLive = SingleLiveEvent<NotificationLiveRequest>()
    val hideNotificationLive = SingleLiveEvent<Void>()
    val showShareBottomSheetDialog = SingleLiveEvent<EnterChannelEntity>()
    // Receives every HLS state code from hlsCallback, paired with the live status in effect at
    // that moment.
    var playbackStatusForPublisherViewLiveEvent: SingleLiveEvent<PlaybackStateDataForPublisherView> = SingleLiveEvent()
        private set
    val dialogMessageReturnMicrophone = SingleLiveEvent<DialogMessageDetail>()
    // Tooltip events. The item menu, caption lyric and both mic mute tooltips are raised only
    // while the matching userPreferences flag says they have not been closed; the close methods
    // below set those flags.
    val showItemMenuTooltipEvent = SingleLiveEvent<Unit>()
    val showCaptionLyricTooltip = SingleLiveEvent<Unit>()
    val showHostMicMuteTooltip = SingleLiveEvent<Unit>()
    val showGuestMicMuteTooltip = SingleLiveEvent<Unit>()
    val hideMicMuteTooltip = SingleLiveEvent<Unit>()

    // Created without a capacity, so it is bounded only by Int.MAX_VALUE and offer/put do not
    // block the caller. Gifts queue here while isPartyGiftAnimating is set, and are taken one at
    // a time by pollPartyGiftTypeIfNeeded.
    private val partyGiftTypeQueue: BlockingQueue<PartyGiftType> = LinkedBlockingQueue()
    // Private source of startPartGiftAnimationEvent. Only offerPartyGiftType and
    // pollPartyGiftTypeIfNeeded post to it, each time with one gift type wrapped in Event.
    private val _startPartGiftAnimationEvent = MutableLiveData<Event<PartyGiftType>>()
    val startPartGiftAnimationEvent: LiveData<Event<PartyGiftType>> = _startPartGiftAnimationEvent

    //region ObservableField
    val liveProgressLabel: ObservableField<String> = ObservableField(resourceProvider.getString(R.string.default_live_label))
    val channelTitleLabel: ObservableField<String> = ObservableField("")
    val channelVisitorCountLabel: ObservableField<String> = ObservableField("")
    val channelGiftPointLabel: ObservableField<String> = ObservableField("")
    // Shows the placeholder string until the count is above 0; loadUtadamaCount keeps this rule
    // for every update.
    val channelUtadamaCountLabel: ObservableField<String> = ObservableField(resourceProvider.getString(R.string.empty_utadama_count))

    // Bottom sheet states bound to the BGM and reservation panels. hideBgmView and
    // hideReservationView write BottomSheetBehavior.STATE_HIDDEN into them, while showBgmView and
    // showReservationView write View.INVISIBLE.
    val behaviorStateBgmView = ObservableField(5)
    val behaviorStateReservationView = ObservableField(4)
    // Nullable so loadMessages can set null and then 0. ObservableField notifies only when the
    // value changes, so the null step makes a repeated scroll to position 0 reach the view.
    val scrollPosition = ObservableField<Int?>(0)

    // Newest message at index 0, because loadMessages inserts at the front; trimming removes from
    // the end.
    val messages: ObservableList<Message> = ObservableArrayList()
    // Appended in feed order by loadReservations and removed by equality when the feed reports a
    // removal.
    val reservations: ObservableList<Reservation> = ObservableArrayList()
    val commentText: ObservableField<String> = ObservableField("")
    val bgmDescriptionLabel = ObservableField<SpannableStringBuilder>()

    val backgroundImageUrl: ObservableField<String> = ObservableField()
    val transparentViewVisible: ObservableBoolean = ObservableBoolean(false)

    // The BGM icon and the reservation subtitle are seeded from userPreferences when the view
    // model is built; updateReservationView refreshes the subtitle later.
    val userIconUrlBgmView: ObservableField<String> = ObservableField(userPreferences.profileURL)
    val soundTitleBgmView: ObservableField<String> = ObservableField("")
    val countOfMetersBgmView: ObservableField<Int> = ObservableField(0)
    val countOfMetersSize = ObservableField(CountOfMetersSize.DefaultEnglish)
    // Shows the stop icon while mixing. stopMixBgm switches it to the play icon, and startMixBgm
    // switches it back.
    val playButtonBgmViewRes: ObservableField<Int> = ObservableField(R.drawable.ic_btn_live_stop_ffffff_36dp)
    // Starts at 0 rather than null, so the BGM progress bar has a value to bind before playback
    // reports any progress.
    val playBgmSeekBarProgress: ObservableField<Int> = ObservableField(0)
    // Fader position from 0 to MAX_BACKGROUND_MUSIC_VOLUME. resetFaderVolume returns it to the top
    // whenever mixing starts or stops.
    val bgmVolumeSeekBarProgress = ObservableField(1000)

    val soundTitleReservationView: ObservableField<String> = ObservableField(resourceProvider.getString(R.string.no_reserve))
    val soundSubtitleReservationView: ObservableField<String> = ObservableField(userPreferences.userName)
    // Written by updateReservationView from getReservationViewType. Both Default and
    // ReturnMicrophone show the no-reservation title and hide the memo button.
    val currentReservationViewType = ObservableField(ReservationViewType.Default)
    val isMemoButtonVisible: ObservableField<Boolean> = ObservableField(false)
    val isReservationViewVisible: ObservableField<Boolean> = ObservableField(true)

    val hostUserIconUrl: ObservableField<String> = ObservableField()
    val guestUserIconUrl = ObservableField<String>()
    // For each slot the icon and its mute button take opposite values: another user's icon opens
    // their details, while only the user's own slot has a clickable mute button.
    val hostUserIconClickable: ObservableField<Boolean> = ObservableField(true)
    val guestUserIconClickable: ObservableField<Boolean> = ObservableField(true)
    val hostMuteIconClickable: ObservableField<Boolean> = ObservableField(false)
    val guestMuteIconClickable: ObservableField<Boolean> = ObservableField(false)

    // Set together by updateMuteView, which never turns both on at once: muting marks either the
    // guest slot or the host slot, and unmuting clears both.
    val hostMuteEnabled: ObservableBoolean = ObservableBoolean(false)
    val guestMuteEnabled: ObservableBoolean = ObservableBoolean(false)

    val hostMicIcon: ObservableInt = ObservableInt(R.drawable.ic_party_mic_on)
    val guestMicIcon: ObservableInt = ObservableInt(R.drawable.ic_party_mic_on)

    // Remembers the caption dialog tab last used. setMemoText stores it, and every
    // showCaptionDialog event passes it back so the dialog reopens on that tab.
    private var captionDialogTabLastIndex = ReservationTab.CAPTION.ordinal
    //endregion

    private var isPartyGiftAnimating: Boolean = false

    // Set by tryToGetAudioFocus. It is cleared when focus is abandoned successfully, lost
    // transiently, or consumed by handleOnFocusGain.
    private var playOnFocusGain = false
    // 0: no focus, 1: focus lost but playing at a lowered volume is allowed, 2: focused. No focus
    // is held until a request succeeds; the focus listener updates this value.
    private var currentAudioFocusState = AudioManager.AUDIOFOCUS_NONE

    // Channel owner from setChannelData. moveToHost and the host icon handlers return early, and
    // isHost(user) returns false, while this is still null.
    private var hostUser: User? = null

    private var isDefaultBackgroundImage = true

    // Lets register and unregister check the current state, so the receiver is registered at most
    // once and unregisterReceiver is skipped while it is not registered.
    private var audioNoisyReceiverRegistered = false

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    private val audioNoisyIntentFilter = IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)

    //region Debug
    val isEnabledLiveShowStatusForDebug: ObservableBoolean = ObservableBoolean(false)
    val labelForDebug: ObservableField<String> = ObservableField()

    // Raw pieces of the debug text. hlsCallback and postKeepAlive update them, and showDebugLabel
    // assembles them.
    private var playbackStateLabelForDebug = PlaybackState.NONE.name
    private var playbackErrorLabelForDebug = "None"
    private var updateKaiTimeLabelForDebug: String? = resourceProvider.getString(R.string.default_live_label)
    //endregion

    private fun abandonAudioFocusCompat(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(onAudioFocusChangeListener)
                    .build()
            )
        } else {
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(onAudioFocusChangeListener)
        }
    }

    // A permanent loss pauses BGM mixing right away. onAudioFocusChanged then stores 0, which
    // makes handleOnAudioNoFocusNoDuck stop publishing and HLS and show the error dialog.
    private val onAudioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            publisher.pauseBgm()
        }
        onAudioFocusChanged(focusChange)
    }

    // Receives the PCM decode started in downloadFinished. On success the output path is given to
    // the publisher before reserveSound runs, so the server reservation is made only once a
    // decoded file exists. Cancel and failure close the progress dialog, and failure also shows
    // the reservation error.
    private val decoderInterface = object : AudioDecoder.DecoderListener {
        override fun onCancelled() {
            hideProgressDialog.call()
        }

        override fun onFailure(message: String) {
            hideProgressDialog.call()
            showSnackbarMessageInSoundReservationDialog(resourceProvider.getString(R.string.lbl_failed_reservation))
        }

        override fun onSuccess(filePathOutput: String) {
            publisher.setBgmFilePath(filePathOutput)
            reserveSound()
        }

        // Maps decoder percent into 50 to 100. Examples: 40 gives 70 and 100 gives 100, while 0
        // and 1 both give 50 through integer division and are skipped, so the bar never falls back
        // to where the download left it. The return inside let leaves onProgress itself, because
        // let is inline.
        override fun onProgress(values: Int?) {
            // Decoding fills the second half of the progress bar
            values?.let { it / 2 + 50 }?.let { progress ->
                if (progress <= 50) {
                    return
                }
                setProgressInProgressDialog.value = progress
            }
        }
    }

    // Pauses BGM mixing when ACTION_AUDIO_BECOMING_NOISY arrives, for example when headphones are
    // unplugged. Intents with any other action are ignored.
    private val audioNoisyReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Logger.debug("audioNoisyReceiver onReceive")
            if (AudioManager.ACTION_AUDIO_BECOMING_NOISY != intent.action) {
                return
            }
            publisher.pauseBgm()
        }
    }

    // Run by keepAliveUpdater at the interval given in initializeLiveParameters; each tick sends a
    // keep-alive and refreshes the debug label.
    private val updateStatusTask = Runnable {
        postKeepAlive()
        updateDebugLabel()
    }

    // Set on the player by the no-argument initializePlayback. Only a retryable playback error and
    // onHlsError change behaviour; the other callbacks update the debug labels and the
    // publisher-view event.
    private val hlsCallback = object : Playback.Callback {
        // A new state clears the previous error label, so the debug overlay shows an error only
        // until the next state change.
        override fun onPlaybackStateChanged(state: Int) {
            playbackStateLabelForDebug = PlaybackState.forStateCode(state).name
            playbackErrorLabelForDebug = "None"
            playbackStatusForPublisherViewLiveEvent.value = PlaybackStateDataForPublisherView(state, liveStatus)
            updateDebugLabel()
            Logger.debug("onPlaybackStatusChanged state : $state")
        }

        override fun onPlaybackError(message: String?, shouldRetry: Boolean) {
            if (shouldRetry) {
                // retryPlayHlsIfNeeded replays only while the status is Listening, so errors
                // during a publish or a hand-over are only logged.
                retryPlayHlsIfNeeded()
            }
            Logger.error("ExoPlayer error : $message")
            playbackStateLabelForDebug = "ERROR"
            playbackErrorLabelForDebug = message ?: ""
            updateDebugLabel()
        }

        // HLS errors drive the mic hand-over: handleOnHlsError starts publishing for whoever is
        // preparing to take the mic.
        override fun onHlsError() {
            handleOnHlsError()
        }

        override fun onCompletion() {
            Logger.debug("onCompletion")
            playbackStateLabelForDebug = "onCompletion"
            updateDebugLabel()
        }
    }

    // Host exit path. finishLive runs on both success and error, so the screen closes whether or
    // not the server deletes the channel; only success is logged.
    private fun deleteChannel() {
        disposable?.add(
            deleteChannelUseCase.deleteChannel(getChannelId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    {
                        CrashReporter.log("deleteChannel channelId : ${getChannelId()}")
                        finishLive()
                    },
                    {
                        finishLive()
                    }
                )
        )
    }

    // Fetches the point menu and opens the item menu dialog with the channel id, current points,
    // utadama and gift list. A failure shows the error's own message, or the item menu error
    // string for the typed and unknown cases.
    private fun displayPointMenu() {
        disposable?.add(
            displayPartyPointMenusUseCase.getPartyPointMenus(getChannelId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    { data ->
                        showItemMenuDialog.value = OpenItemMenuData(
                            getChannelId(),
                            data.currentPoint,
                            data.utadama,
                            data.giftList
                        )
                    },
                    {
                        ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                            override fun onMessage(msg: String) {
                                showSnackbarMessage(msg)
                            }

                            override fun onStandardError(type: ErrorHandler.ErrorType) {
                                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_get_item_menu))
                            }

                            override fun onRetryError(type: ErrorHandler.ErrorType) {
                                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_get_item_menu))
                            }

                            override fun onUnknownError() {
                                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_get_item_menu))
                            }
                        })
                    }
                )
        )
    }

    // Loads the utadama stock list, then opens the stock list dialog. On failure only a snackbar
    // is shown.
    private fun displayUtadamaStockList() {
        disposable?.add(
            displayPartyUtadamasUseCase.getPartyUtadamas(getChannelId())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    { data ->
                        onUtadamaStockListLoaded(this, data)
                    },
                    {
                        ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                            override fun onMessage(msg: String) {
                                showSnackbarMessage(msg)
                            }

                            override fun onStandardError(type: ErrorHandler.ErrorType) {
                                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_get_utadama_stock_list))
                            }

                            override fun onRetryError(type: ErrorHandler.ErrorType) {
                                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_get_utadama_stock_list))
                            }

                            override fun onUnknownError() {
                                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_get_utadama_stock_list))
                            }
                        })
                    }
                )
        )
    }

    // Converts the id with String.toInt, which throws NumberFormatException for a non-numeric id
    // before any request starts.
    private fun blockUser(hostId: String) {
        disposable?.add(
            blockUserUseCase.execute(hostId.toInt())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    {
                        showSnackbarMessage(resourceProvider.getString(R.string.lbl_succeeded_block_user))
                    },
                    {
                        ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                            override fun onMessage(msg: String) {
                                showSnackbarMessage(msg)
                            }

                            override fun onStandardError(type: ErrorHandler.ErrorType) {
                                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_block_user))
                            }

                            override fun onRetryError(type: ErrorHandler.ErrorType) {
                                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_block_user))
                            }

                            override fun onUnknownError() {
                                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_block_user))
                            }
                        })
                    }
                )
        )
    }

    // Receives the BGM download started by loadBgmFile. isDownloadingBgm brackets the download,
    // and a finished download continues into decoding unless the user cancelled in the meantime.
    private val fileDownloadListener = object : FileDownloader.FileDownloadListener {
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
            isDownloadingBgm = false
            // handleProgressCancel only sets isReservationCancelled while a download runs, so the
            // cancel takes effect here: the flag is cleared and decoding is skipped.
            if (isReservationCancelled) {
                isReservationCancelled = false
                return
            }
            // The PCM output path is always output.pcm inside the cache directory, so every decode
            // writes to the same file.
            context.cacheDir?.absolutePath?.let { cacheDirPath ->
                // Decode the downloaded file to PCM before it can be reserved
                publisher.decodeBgm(filePath, cacheDirPath + "/output.pcm", decoderInterface)
            }
        }

        override fun downloadStarted() {
            isDownloadingBgm = true
        }

        override fun onProgressUpdate(progress: Int) {
            // The download fills the first part of the progress bar, decoding the rest
            if (isHost()) {
                // Host: 0 to 100 maps to 0 to 50, for example 60 gives 30.
                setProgressInProgressDialog.value = progress / 2
            } else if (isGuest()) {
                // Guest: 0 to 100 maps to 25 to 50, for example 60 gives 40, so a guest's bar
                // starts a quarter full. Since isGuest is simply not isHost, one of the two
                // branches always runs.
                setProgressInProgressDialog.value = progress / 4 + 25
            }
        }
    }


    // Turns publisher events into live status changes; updateLiveStatus then sends each change
    // through onChangedLiveStatus.
    private val publisherListener = object : PublisherListener {
        override fun onBgmFinished() {
            // The finish may be reported after the reservation is already finished. The check
            // keeps the analytics event and onFinishedBgm to one run per reservation.
            if (reservationManager.isFinished()) {
                return
            }
            reservationManager.finish()
            trackPartyEndPlay(isHost())
            onFinishedBgm()
        }

        override fun onPublishStarted() {
            updateLiveStatus(LiveStatus.Publishing)
        }

        override fun onPublishStartFailed() {
            updateLiveStatus(LiveStatus.FailedPublish)
        }

        // An error counts as a failure only while preparing, publishing or already failed. In
        // stopping, listening or other states the status is kept, so errors during teardown do not
        // become FailedPublish. If the status is already FailedPublish, updateLiveStatus returns
        // early.
        override fun onPublishError() {
            val status = liveStatus
            updateLiveStatus(
                if (status.isFailedPublish || status.isPreparingPublish || status.isPublishing) {
                    LiveStatus.FailedPublish
                } else {
                    status
                }
            )
        }

        // Maps the status in effect when publishing stops to its stopped form. Example: a guest
        // returning the mic goes from PreparingMoveToHost to StoppingPublishOnMoveToHost in
        // stopPublishing, this turns it into StoppedPublishMoveToHost, and onChangedLiveStatus
        // hands that to handleOnStoppedPublish. An unexpected stop while publishing becomes
        // FailedPublish.
        override fun onPublishStopped() {
            val status = liveStatus
            updateLiveStatus(
                when {
                    status.isFailedPublish || status.isPreparingPublish || status.isPublishing -> LiveStatus.FailedPublish
                    status.isStoppingPublish -> LiveStatus.StoppedPublish
                    status.isStoppingPublishOnMoveToHost || status.isListening -> LiveStatus.StoppedPublishMoveToHost
                    status.isStoppingPublishOnMoveToGuest -> LiveStatus.StoppedPublishMoveToGuest
                    else -> status
                }
            )
        }
    }

    // Decides whether closing needs confirmation. The host always confirms. A guest on the mic
    // confirms, or during MovingHostToGuest only gets a dismissable notice. A guest with a
    // reservation confirms with the reservation message. Anyone else closes at once through
    // handleOnCloseChannel.
    fun handleFinishLive() {
        when {
            isHost() -> showDialogMessageWithFinish(DialogMessageDetail.ConfirmFinishLive)
            isGuest() -> when {
                hasMicGuest() -> when {
                    micStatus.isMovingHostToGuest -> showDialogMessageWithDismiss(DialogMessageSimple.ConfirmLeaveLiveMicMove)
                    else -> showDialogMessageWithFinish(DialogMessageDetail.ConfirmLeaveLiveMic)
                }
                reservationManager.hasReservation() -> showDialogMessageWithFinish(DialogMessageDetail.ConfirmLeaveLiveReservation)
                else -> handleOnCloseChannel()
            }
            else -> handleOnCloseChannel()
        }
    }

    // Also reached from FinishLiveEvent on the bus, with no confirmation. A guest who has already
    // left (closed, died, kicked, moved or timed out) just finishes locally; the check runs before
    // the hand-over case and before the leave request.
    fun handleOnCloseChannel() {
        when {
            isHost() -> deleteChannel()
            isGuest() && isLeftChannel() -> finishLive()
            isGuest() && hasMicGuest() && micStatus.isMovingHostToGuest -> {
                showDialogMessageWithDismiss(DialogMessageSimple.ConfirmLeaveLiveMicMove)
            }
            isGuest() -> leaveChannel()
        }
    }

    // Only RESERVE progress can be cancelled. During a download the cancel is deferred to
    // downloadFinished. During decoding the publisher is asked to cancel, and
    // decoderInterface.onCancelled is the listener that hides the dialog.
    fun handleProgressCancel(type: LiveTaskProgressDialog.ProgressType) {
        when (type) {
            LiveTaskProgressDialog.ProgressType.RESERVE -> {
                if (isDownloadingBgm) {
                    isReservationCancelled = true
                }
                if (publisher.isDecodingBgm()) {
                    publisher.cancelDecodeBgm()
                }
            }
            else -> {}
        }
    }

    // Must run before loadChannel, which reads the channel id and role from enterChannelEntity. It
    // starts the keep-alive timer and resets the status to Initializing, which does nothing on the
    // first call because the status already starts there. It then picks the meter size and shows
    // the item menu tooltip unless the user has closed it.
    fun initializeLiveParameters(enterChannelEntity: EnterChannelEntity) {
        this.enterChannelEntity = enterChannelEntity

        keepAliveUpdater.start(enterChannelEntity.keepAliveInterval, updateStatusTask)
        setIsEnabledLiveShowStatusForDebug(enterChannelEntity.debugLiveEntity.isEnabledLiveShowStatus)

        updateLiveStatus(LiveStatus.Initializing)

        countOfMetersSize.set(calculateCountOfMetersSize())

        updateDebugLabel()

        if (userPreferences.isClosedPartyItemMenuToolTip()) return
        showItemMenuTooltipEvent.call()
    }

    fun initializeMicVoliumeData(micVolumeData: MicVolumeData) {
        this.micVolumeData = micVolumeData
    }

    fun initializePlayback(playback: Playback) {
        this.playback = playback
    }

    // Builds the publisher from the entity's credentials, latency, debug settings and mic volume,
    // with publisherListener wired in for status callbacks.
    fun initializePublisher(enterChannelEntity: EnterChannelEntity) {
        val publisher = generatePublisher(enterChannelEntity)
        this.publisher = publisher
    }

    // Entry point for the server feeds; every other loader is started from loadChannel's success.
    fun initializeRealtimeDatabase() {
        loadChannel()
    }

    // Reads the entity passed to initializeLiveParameters; an empty URL means the channel uses the
    // default background.
    fun isDefaultBackgroundImage(): Boolean {
        return enterChannelEntity.backgroundImageUrl.isEmpty()
    }

    fun isPartyGiftAnimating(): Boolean {
        return isPartyGiftAnimating
    }

    fun setPartyGiftAnimating(isPartyGiftAnimating: Boolean) {
        this.isPartyGiftAnimating = isPartyGiftAnimating
    }

    // When true, every new message scrolls to the newest one; when false, only the user's own
    // comments do.
    fun setShouldScrollToBottom(shouldScrollToBottom: Boolean) {
        this.shouldScrollToBottom = shouldScrollToBottom
    }

    // First stage of a reservation: download here, then decode in fileDownloadListener and
    // decoderInterface, then reserveSound with reservingPostId. The analytics event is sent even
    // when the request is refused below.
    fun loadBgmFile(url: String, reservingPostId: Long, type: PartyReserveRefererType) {
        trackPartyReserve(isHost(), type)

        // While the publisher is decoding a sound, the reservation is refused, and `reservingPostId` keeps its
        // previous value.
        if (publisher.isDecodingBgm()) {
            val message = resourceProvider.getString(R.string.lbl_error_load_bgm)
            showSnackbarMessageInSoundReservationDialog(message)
            return
        }

        this.reservingPostId = reservingPostId

        // If the cache directory is unavailable, no progress dialog is shown and nothing is
        // downloaded.
        context.cacheDir?.absolutePath?.let {
            showProgressDialog.value = LiveTaskProgressDialog.ProgressType.RESERVE
            downloadBgmSoundUseCase.startDownload(url, "nana_bgm_sound", it, "m4a", fileDownloadListener)
        }
    }

    // Central dispatcher for status changes. It is called from updateLiveStatus only when the old
    // and new values differ.
    fun onChangedLiveStatus(liveStatusData: LiveStatusData) {
        val oldLiveStatus = liveStatusData.oldLiveStatus
        val newLiveStatus = liveStatusData.newLiveStatus

        when {
            // A `when` runs only its first matching branch, so the specific stop and failure
            // transitions must stay above the general `newLiveStatus.isListening` branch.
            oldLiveStatus.isStoppingPublish && newLiveStatus.isStoppedPublish -> handleOnStoppedPublish(newLiveStatus)
            oldLiveStatus.isStoppingPublishOnMoveToHost && newLiveStatus.isStoppedPublishMoveToHost -> handleOnStoppedPublish(newLiveStatus)
            oldLiveStatus.isListening && newLiveStatus.isStoppedPublishMoveToHost -> handleOnStoppedPublish(newLiveStatus)
            oldLiveStatus.isStoppingPublishOnMoveToGuest && newLiveStatus.isStoppedPublishMoveToGuest -> handleOnStoppedPublish(newLiveStatus)
            oldLiveStatus.isPreparingPublish && newLiveStatus.isFailedPublish -> handleOnFailedPublish(R.string.lbl_failed_start_rtmp_host, DialogMessageSimple.FailedStartRtmpGuest)
            oldLiveStatus.isPublishing && newLiveStatus.isFailedPublish -> handleOnFailedPublish(R.string.lbl_failed_publish_rtmp_host, DialogMessageSimple.FailedPublishRtmpGuest)
            // Listening to PreparingPublish needs nothing here, because startPublishing has
            // already started the publisher before it sets this status.
            oldLiveStatus.isListening && newLiveStatus.isPreparingPublish -> { /*NO-OP*/
            }
            // Any other change into Listening starts HLS; playHls returns early if the player is
            // already playing.
            newLiveStatus.isListening -> playHls()
            // Publishing has begun; handleOnStartedRtmp resumes the mic on the server only when
            // this start completes a hand-over.
            oldLiveStatus.isPreparingPublish && newLiveStatus.isPublishing -> handleOnStartedRtmp()
            // A move to the guest turned into a move to the host. A guest holding the mic drops
            // their reservation; anyone else sees the move-to-guest error.
            oldLiveStatus.isPreparingMoveToGuest && newLiveStatus.isPreparingMoveToHost -> {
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

    // A blank URL turns the transparent view off and leaves backgroundImageUrl unchanged; a
    // non-blank URL turns it on and shows the image.
    private fun onBackgroundImageLoaded(url: String) {
        if (url.isBlank()) {
            transparentViewVisible.set(false)
        } else {
            transparentViewVisible.set(true)
            backgroundImageUrl.set(url)
        }
    }

    private fun onBackgroundImageLoadFailed(throwable: Throwable) {
        transparentViewVisible.set(false)
    }

    /**
     * Loads the channel and then starts loading its counters, messages, reservations and stream.
     */

    private fun loadChannel() {
        disposable?.add(loadChannelsUseCase.execute(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ channel ->
                setChannelData(channel)
                // Load label.
                loadTotalMemberCount()
                loadUtadamaCount()
                // Load background.
                loadBackgroundImage()
                loadMessages()
                loadReservations()
                loadSystemMessages()
                loadStream()
                loadGiftPoints()
                // Needs channelCreatedAt from setChannelData and reads the lateinit publisher, so
                // it must stay after setChannelData, and initializePublisher must have run.
                startCounting()
                // Host starts publishing, guest starts listening. This must follow setChannelData,
                // which supplies the RTMP and HLS URLs.
                handleOnLoadedChannel()
                loadIsMute()
                // Tooltip for the host's mute button, shown until closed; a guest gets theirs in
                // updateLiveStatusToGuestStreaming when taking the mic.
                if(!userPreferences.isClosedPartyMicMuteToolTip && isHost()) {
                    showHostMicMuteTooltip.call()
                }
                ErrorLogger.debug("loadChannel channelId: ${getChannelId()}")
            }, { throwable ->
                ErrorLogger.error(throwable)
                hideProgressDialog.call()
            }))
    }

    // Handles the message feed. Messages are prepended, so index 0 is always the newest. A gift or
    // utadama message created after startTime is handed to the animation queue, and the list
    // scrolls when the flag is set or the message is the user's own comment.
    private fun loadMessages() {
        disposable?.add(displayMessageUseCase.observeMessage(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ messageAction ->
                when (messageAction.operationType) {
                    OperationType.Added -> {
                        messages.add(0, messageAction.message)

                        // Party gift
                        if(isValidGift(messageAction.message)) {
                            offerPartyGiftType(PartyGiftType.forId(PartyGiftId(messageAction.message.data.gift.code)))
                        } else if(isValidUtadama(messageAction.message))
                            offerPartyGiftType(PartyGiftType.UTADAMA)

                        // Update scroll position.
                        if (shouldScrollToBottom || isOwnComment(messageAction.message)) {
                            scrollPosition.set(null)
                            scrollPosition.set(0)
                        }

                    }
                    // A removal event does not remove the matching message. It only trims the tail
                    // while more than 1000 messages are held: at 1001 the last one goes, at 1000
                    // nothing happens, and the early return also skips the debug log.
                    OperationType.Removed -> {
                        // Drops the oldest message once more than 1000 are held.
                        if (messages.size > 1000) {
                            messages.removeAt(messages.size - 1)
                        } else {
                            return@subscribe
                        }
                    }
                    else -> { } // Nothing to do.
                }
                ErrorLogger.debug("loadMessages")
            }, { throwable -> ErrorLogger.error(throwable) }))
    }

    private fun loadGiftPoints() {
        disposable?.add(displayTotalGiftPointsUseCase.observeChannelCount(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                channelGiftPointLabel.set(it.toString())
            }, { throwable -> ErrorLogger.error(throwable) }))
    }
    // Every mute status emission redraws both mic icons through updateMuteView, which uses
    // currentPublishingGuestUser to decide which slot is marked.
    private fun loadIsMute() {
        disposable?.add(displayMuteStatusUseCase.observeMuteStatus(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                updateMuteView(it)
            }, { throwable -> ErrorLogger.error(throwable) }))
    }

    // Every reservation goes into the list. Only the logged-in user's own reservations also go
    // into reservationManager, set the BGM title and refresh the panel.
    private fun loadReservations() {
        disposable?.add(loadReservationUseCase.execute(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ reservationAction ->
                when (reservationAction.operationType) {
                    OperationType.Added -> {
                        reservations.add(reservationAction.reservation)
                        if (reservationAddedLiveEventForUserDetail.hasActiveObservers()) {
                            reservationAddedLiveEventForUserDetail.value = reservationAction.reservation
                        }

                        if (isOwn(reservationAction.reservation.user)) {
                            reservationManager.addCurrentUserReservation(reservationAction.reservation)
                            soundTitleBgmView.set(reservationAction.reservation.post.title)
                            updateReservationView()
                            if (!userPreferences.isClosedCaptionLyricToolTip) {
                                showCaptionLyricTooltip.call()
                            }
                        }
                    }
                    // Removal updates only the list and the detail event; reservationManager is
                    // cleared elsewhere, by resetReservationManagerAndView and
                    // handleOnStoppedPublishMoveToHost.
                    OperationType.Removed -> {
                        reservations.remove(reservationAction.reservation)
                        if (reservationRemovedLiveEventForUserDetail.hasActiveObservers()) {
                            reservationRemovedLiveEventForUserDetail.value = reservationAction.reservation
                        }
                    }
                    else -> { } // Nothing to do.
                }
            }, { throwable -> ErrorLogger.error(throwable) }))
    }

    // Only additions are handled; handleSystemMessage then drops any message not created after
    // startTime.
    private fun loadSystemMessages() {
        disposable?.add(loadSystemMessageUseCase.execute(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ systemMessageAction ->
                when (systemMessageAction.operationType) {
                    OperationType.Added -> handleSystemMessage(systemMessageAction.systemMessage)
                    else -> { } // Nothing to do.
                }
                ErrorLogger.debug("loadSystemMessages type : " + systemMessageAction.systemMessage.type)
            }, { throwable -> ErrorLogger.error(throwable) }))
    }

    /**
     * Load the stream.
     */
    private fun loadStream() {
        // Each stream emission becomes a mic status change; updateMicStatus drops repeats of the
        // current status.
        disposable?.add(loadStreamUseCase.execute(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ stream ->
                var micStatus = MicStatus.forValue(stream.micStatus)
                updateMicStatus(micStatus, stream.user)

                ErrorLogger.debug("loadStream")
            }, { throwable -> ErrorLogger.error(throwable) }))
    }

    /**
     * Load the number of total members.
     */
    private fun loadTotalMemberCount() {
        disposable?.add(displayTotalMemberCountUseCase.observeChannelCount(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                channelVisitorCountLabel.set(it.toString())
            }, { throwable -> ErrorLogger.error(throwable) }))
    }

    private fun loadUtadamaCount() {
        disposable?.add(displayUtadamaCountUseCase.observeChannelCount(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                channelUtadamaCountLabel.set(
                    if (it > 0) it.toString()
                    else resourceProvider.getString(R.string.empty_utadama_count))
            }, { throwable -> ErrorLogger.error(throwable) }))
    }

    // Called by the host once its own publish has stopped. Success only logs, and the stream feed
    // drives the rest of the hand-over.
    private fun moveToGuest(user: User) {
        disposable?.add(moveToMicrophoneUseCase.moveToGuest(getChannelId(), user)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                ErrorLogger.debug("moveToGuest userId : " + user.id)
            }, {
                ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                    override fun onUnexpectedError() {
                        showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_move_to_guest))
                    }

                    override fun onError(type: ErrorHandler.ErrorType?) {
                        showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_move_to_guest))
                    }

                    override fun onErrorMessage(message: String) {
                        showSnackbarMessage(message)
                    }

                    override fun onFailure(type: ErrorHandler.ErrorType?) {
                        showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_move_to_guest))
                    }

                })
                // Runs only on error. The host's publish was stopped in prepareMoveToGuestForHost,
                // so a failed move puts the host back on air.
                startPublishing()
            }))
    }

    // Asks the server to give the mic back to the channel owner, and returns without a request
    // while hostUser is unknown. Success only logs; the following stream status drives the rest.
    private fun moveToHost() {
        val user = hostUser ?: return
        disposable?.add(moveToMicrophoneUseCase.moveToHost(getChannelId(), user)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
        .subscribe({
            ErrorLogger.debug("moveToHost hostId : " + user.id)
        },{
            ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                override fun onUnexpectedError() {
                    showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_move_to_host))
                }

                override fun onError(type: ErrorHandler.ErrorType?) {
                    showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_move_to_host))
                }

                override fun onErrorMessage(message: String) {
                    showSnackbarMessage(message)
                }

                override fun onFailure(type: ErrorHandler.ErrorType?) {
                    showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_move_to_host))
                }

            })
            ErrorLogger.errorWithMessage(it, "moveToHost")
        }))
    }

    // Server-side mute for the channel. Errors are only logged; the local volume and icons were
    // already changed by toggleMute.
    private fun muteToServer() {
        disposable?.add(muteUseCase.execute(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ }, { ErrorLogger.error(it) }))
    }

    // Starts an animation right away only when nothing is queued and nothing is animating, which
    // keeps gifts in arrival order; otherwise the type waits for pollPartyGiftTypeIfNeeded.
    // Example: gift A arrives while idle and animates, B and C arrive during it and queue, then
    // each poll after an animation ends takes B and then C.
    private fun offerPartyGiftType(partyGiftType: PartyGiftType) {
        if (partyGiftTypeQueue.isEmpty() && !isPartyGiftAnimating) {
            // postValue can be called from any thread and delivers on the main thread. Several
            // posts before delivery collapse into the last one, so a type that animates raises the
            // flag here and later gifts wait in the queue.
            isPartyGiftAnimating = partyGiftType.isUtadama || partyGiftType.isGift
            _startPartGiftAnimationEvent.postValue(Event(partyGiftType))
        } else {
            partyGiftTypeQueue.offer(partyGiftType)
        }
    }


    // Stores the new focus level and then lets handleLiveStateByAudioFocus react. A transient loss
    // also clears playOnFocusGain; a permanent loss has already paused BGM in the listener.
    private fun onAudioFocusChanged(focusChange: Int) {
        ErrorLogger.debug("onAudioFocusChanged")
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> currentAudioFocusState = 2
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                // Lost focus for a short time, but it's ok to keep playing
                // at an attenuated level.
                currentAudioFocusState = 1
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {

                currentAudioFocusState = 0
                playOnFocusGain = false
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                currentAudioFocusState = 0
            }
        }

        handleLiveStateByAudioFocus()
    }


    // Disposes every subscription added so far and drops the container, so any later
    // disposable?.add call builds nothing.
    private fun removeDisposable() {
        disposable?.dispose()
        disposable = null
    }

    // The analytics event is sent only after the server accepts the comment; every failure ends in
    // a snackbar.
    private fun postComment(id: String, comment: Comment) {
        disposable?.add(postCommentUseCase.postChannelComment(id, comment)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                trackPartyComment(isHost())
                ErrorLogger.log("postComment comment: ${comment.comment}")
            }, {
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

    private fun postKeepAlive() {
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
                // The debug text records the live timer text at the last successful keep-alive.
                updateKaiTimeLabelForDebug = liveProgressLabel.get().orEmpty()
                updateDebugLabel()
            }, {
                ErrorLogger.logError(it)
            }))
    }
    //endregion

    //region Audio focus and mic on event and bgm related stuff
    private fun onFinishedBgmForGuest() {
        stopMixBgm()
        stopMonitoringBgm()
        hideBgmView()
        showReservationView()
    }

    // Only the guest named as the new mic holder switches from HLS to publishing; other guests
    // keep listening.
    private fun preparePublishForGuestIfNeeded() {
        currentPublishingGuestUser?.let {
            if (isOwn(it)) {
                stopHls()
                startPublishing()
            }
        }
    }

    // The host retaking the mic stops HLS playback first, then publishes.
    private fun preparePublishForHost() {
        stopHls()
        startPublishing()
    }

    // Replays only while the status is Listening. A replay goes through playUrl, while the first
    // play goes through loadUrl in playHls.
    private fun retryPlayHlsIfNeeded() {
        if (!liveStatus.isListening) {
            return
        }
        getPlayback().playUrl(hlsUrl)
    }

    // Focus is requested before the stream loads and the noisy receiver is registered after;
    // stopHls undoes all three.
    private fun playHls() {
        // Already played
        if (getPlayback().isPlaying()) {
            return
        }

        tryToGetAudioFocus()
        getPlayback().loadUrl(hlsUrl)
        registerAudioNoisyReceiver()
    }

    private fun registerAudioNoisyReceiver() {
        if (audioNoisyReceiverRegistered) {
            return
        }
        context.registerReceiver(audioNoisyReceiver, audioNoisyIntentFilter)
        audioNoisyReceiverRegistered = true
    }

    // Must run before any loader that reads the URLs or hostUser. The owner's own icon becomes
    // unclickable and the owner's mute button clickable, and the notification is requested with
    // the title, the owner's screen name and picture.
    private fun setChannelData(channel: Channel) {
        channelTitleLabel.set(channel.title)
        channelCreatedAt = channel.createdAt
        hlsUrl = channel.stream.hls
        rtmpUrl = channel.stream.rtmp
        hostUser = channel.user
        hostUserIconUrl.set(channel.user.picUrl)
        hostUserIconClickable.set(!isOwn(channel.user))
        hostMuteIconClickable.set(isOwn(channel.user))
        showNotificationLive.value = NotificationLiveRequest(
            channel.title, channel.user.screenName,
            channel.user.picUrl
        )
    }

    // Reveals the reservation panel and sets isReservationViewVisible, which showBgmView clears.
    private fun showReservationView() {
        behaviorStateReservationView.set(View.INVISIBLE)
        isReservationViewVisible.set(true)
    }

    // Reveals the BGM panel, hides the reservation panel through isReservationViewVisible, and
    // rebuilds the description label from resources.
    private fun showBgmView() {
        behaviorStateBgmView.set(View.INVISIBLE)
        isReservationViewVisible.set(false)
        bgmDescriptionLabel.set(BgmDescriptionLabel(resourceProvider.resources).label)
    }

    // Asks for permanent focus for music played as media. On API 26 and later delayed gain is
    // accepted, so the result can be AUDIOFOCUS_REQUEST_DELAYED; tryToGetAudioFocus stores 0 for
    // any result other than GRANTED.
    private fun requestAudioFocusCompat(): Int {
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

    // Cancels the user's reservation by id. The caption dialog closes whatever the outcome, and
    // only success clears reservationManager and the BGM title.
    private fun removeReservedSound(reservationId: Int) {
        disposable?.add(removeReservedSoundUseCase.reserveChannel(getChannelId(), reservationId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe { trackPartyCancelReserve(isHost()) }
            .doFinally { hideCaptionDialog.call() }
            .subscribe({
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

    // Used after a reservation is cancelled and when a guest's move-to-guest turns into a
    // move-to-host; clears the manager and recomputes the reservation panel.
    private fun resetReservationManagerAndView() {
        soundTitleBgmView.set("")
        reservationManager.reset()
        updateReservationView()
    }

    // Tells the server that the new mic holder is on air; handleOnStartedRtmp calls it once RTMP
    // publishing has started after a hand-over.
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

    // Returns the fader to full: the seek bar to 1000 and the publisher to fader 1.0, the same
    // value the seek bar handler computes for 1000.
    private fun resetFaderVolume() {
        bgmVolumeSeekBarProgress.set(MAX_BACKGROUND_MUSIC_VOLUME)
        onProgressChangedFaderVolume(1.0)
    }

    //endregion

    //region Helper stuff

    private fun setIsEnabledLiveShowStatusForDebug(isEnabled: Boolean) {
        if (!EnvironmentUtils.isDevelopmentMode()) {
            return
        }

        isEnabledLiveShowStatusForDebug.set(isEnabled)
    }

    // Builds the multi-line debug text. It is reached only through a Marker on the bus, which
    // updateDebugLabel sends in development mode.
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

    private fun showSnackbarMessageInSoundReservationDialog(message: String) {
        snackBarFrontMessageInSoundReservationDialog.value = message
    }

    // Starts the live updater from the parsed channel creation time, passing this view model,
    // which implements BgmProgressListener, and the publisher.
    private fun startCounting() {
        liveViewUpdater.start(DateTimeUtils.parseIsoTime(channelCreatedAt), this, publisher)
    }

    // Starts mixing: icon to stop, publisher mixing on, manager marked as mixing, then the fader
    // reset to full so every track starts at full volume.
    private fun startMixBgm() {
        playButtonBgmViewRes.set(R.drawable.ic_btn_live_stop_ffffff_36dp)
        publisher.startMix()
        reservationManager.startMixing()
        resetFaderVolume()
    }

    private fun startMonitoringBgm() {
        publisher.startMonitor()
    }

    // Returns at once while the publisher is already publishing. Publishing starts before focus is
    // requested, and the status then becomes PreparingPublish; the publisher's onPublishStarted or
    // onPublishStartFailed moves it on from there.
    private fun startPublishing() {
        if (publisher.isPublishing()) {
            return
        }
        CrashReporter.log("startPublishing rtmpUrl : $rtmpUrl")
        publisher.startPublish(rtmpUrl)
        tryToGetAudioFocus()
        registerAudioNoisyReceiver()
        updateLiveStatus(LiveStatus.PreparingPublish)
    }

    // Needs a current reservation. The server confirms the start before the panels swap and mixing
    // and monitoring begin, so a failed request leaves the reservation panel in place with a
    // snackbar.
    private fun startReservedSound() {
        val reservationId = reservationManager.getReservation()?.id ?: return
        disposable?.add(
            startReservedSoundUseCase.getReservation(reservationId)
                .subscribeOn(schedulerProvider.getIoScheduler())
                .observeOn(schedulerProvider.getMainScheduler())
                .subscribe(
                    {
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
        liveViewUpdater.pause()
        liveProgressLabel.set(resourceProvider.getString(R.string.default_live_label))
        liveViewUpdater.stop()
    }

    // Does nothing unless HLS is playing, so focus and the receiver are released here only when
    // playback was active.
    private fun stopHls() {
        if (!getPlayback().isPlaying()) return
        giveUpAudioFocus()
        getPlayback().stop()
        unregisterAudioNoisyReceiver()
    }

    // Counterpart of startMixBgm: icon to play, publisher mixing off, manager told to stop mixing,
    // fader back to full.
    private fun stopMixBgm() {
        playButtonBgmViewRes.set(R.drawable.ic_btn_live_play_ffffff_36dp)
        publisher.stopMix()
        reservationManager.stopMixing()
        resetFaderVolume()
    }

    private fun stopMonitoringBgm() {
        this.publisher.stopMonitor()
    }

    // Releases focus and the receiver and always moves the status to a stopping state, whether or
    // not the publisher was publishing. The state chosen depends on a pending hand-over. Example:
    // after updateLiveStatusToPreparingMoveToGuest the next status is
    // StoppingPublishOnMoveToGuest, which onPublishStopped later turns into
    // StoppedPublishMoveToGuest.
    private fun stopPublishing() {
        if (publisher.isPublishing()) {
            publisher.stopPublish()
        }

        giveUpAudioFocus()
        unregisterAudioNoisyReceiver()
        val nextLiveStatus = when {
            this.liveStatus.isPreparingMoveToHost -> {
                LiveStatus.StoppingPublishOnMoveToHost
            }
            this.liveStatus.isPreparingMoveToGuest -> {
                LiveStatus.StoppingPublishOnMoveToGuest
            }
            else -> {
                LiveStatus.StoppingPublish
            }
        }
        updateLiveStatus(nextLiveStatus)
    }

    // A FinishLiveEvent from elsewhere closes the channel through handleOnCloseChannel without
    // confirmation; a Marker refreshes the debug overlay. Both are handled on the main scheduler.
    private fun subscribeRxBus() {
        disposable?.add(RxBusProvider.getInstance().toObservable()
            .observeOn(MainScheduler.getMainScheduler())
            .subscribe {
                if (it is FinishLiveEvent) {
                    handleOnCloseChannel()
                }
                if (it is Marker) {
                    showDebugLabel()
                }
            })
    }

    // isLoginUserRequest true unmutes by restoring micVolumeData; false mutes by setting the mic
    // volume to 0.0. The local flag and icons change before the server call, and neither server
    // result reverts them. preventTap can drop the call entirely.
    private fun toggleMute(isLoginUserRequest: Boolean, isDeviceOrientationChange: Boolean) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        // Both mute click handlers pass true here and the stream-driven calls pass false, so only
        // a tap hides the mute tooltip.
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
        playOnFocusGain = true
    }

    // Errors are only logged; the local unmute done in toggleMute stays in place.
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

    // unregisterReceiver throws IllegalArgumentException for a receiver that is not registered;
    // the exception is recorded and the flag is cleared either way.
    private fun unregisterAudioNoisyReceiver() {
        try {
            if (!audioNoisyReceiverRegistered) return
            context.unregisterReceiver(audioNoisyReceiver)
        } catch (e: IllegalArgumentException) {
            CrashReporter.recordException(e)
        }

        audioNoisyReceiverRegistered = false
    }

    // In development mode this posts a Marker on the bus; subscribeRxBus turns it into
    // showDebugLabel on the main thread, so the overlay refresh happens after this returns.
    private fun updateDebugLabel() {
        if (!EnvironmentUtils.isDevelopmentMode()) {
            return
        }
        RxBusProvider.getInstance().send(Marker())
    }

    // A guest has the mic: the host and any guest without the mic go to Listening; the guest
    // holding the mic may see its tooltip and re-applies its mute state.
    private fun updateLiveStatusToGuestStreaming() {
        when {
            isHost() -> {
                updateLiveStatus(LiveStatus.Listening)
            }
            isGuest() && !hasMicGuest() -> {
                updateLiveStatus(LiveStatus.Listening)
            }
            isGuest() && hasMicGuest() -> {
                if (!userPreferences.isClosedPartyMicMuteToolTip()) {
                    showGuestMicMuteTooltip.call()
                }
                // Passing !isMute re-applies the current state rather than flipping it. With
                // isMute false this is toggleMute(true), which restores micVolumeData; with isMute
                // true it is toggleMute(false), which mutes again.
                toggleMute(!isMute, false)
            }
        }
    }

    // The host has the mic: the host re-applies its mute state the same way, and every guest goes
    // back to Listening.
    private fun updateLiveStatusToHostStreaming() {
        when {
            isHost() -> {
                toggleMute(!isMute, false)
            }
            isGuest() -> {
                updateLiveStatus(LiveStatus.Listening)
            }
        }
    }

    // Only the host or the guest holding the mic enters the preparing states; other guests keep
    // their status.
    private fun updateLiveStatusToPreparingMoveToGuest() {
        if (isHost() || hasMicGuest()) {
            updateLiveStatus(LiveStatus.PreparingMoveToGuest)
        }
    }

    private fun updateLiveStatusToPreparingMoveToHost() {
        if (isHost() || hasMicGuest()) {
            updateLiveStatus(LiveStatus.PreparingMoveToHost)
        }
    }

    // Compares by identity and drops repeats, so a feed that re-sends the same status causes no
    // transition. The main event is posted before the handlers run; the user detail copy is posted
    // only while it is observed.
    private fun updateMicStatus(next: MicStatus, user: User) {
        val prev = micStatus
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

    // Muted with a guest on the mic marks the guest slot; muted with only the host marks the host
    // slot; unmuted clears both. While muted with neither user known, nothing changes.
    private fun updateMuteView(isMute: Boolean) {
        if (isMute) {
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
            hostMuteEnabled.set(false)
            hostMicIcon.set(R.drawable.ic_party_mic_on)
            guestMuteEnabled.set(false)
            guestMicIcon.set(R.drawable.ic_party_mic_on)
        }
    }

    // Example: a host whose reservation is initialized while micStatus is HostStreaming gets
    // MixReady, so, if the manager has a reservation, the title becomes the post title, the
    // subtitle the reserved label, and the memo button appears.
    private fun updateReservationView() {
        val reservationViewType = getReservationViewType()
        currentReservationViewType.set(reservationViewType)
        updateDebugLabel()
        CrashReporter.log("updateReservationView hasReservation : ${reservationManager.hasReservation()}")

        when (reservationViewType) {
            ReservationViewType.Default, ReservationViewType.ReturnMicrophone -> {
                soundTitleReservationView.set(resourceProvider.getString(R.string.no_reserve))
                soundSubtitleReservationView.set(userPreferences.getUserName())
                isMemoButtonVisible.set(false)
            }
            else -> {
                soundTitleReservationView.set(if (reservationManager.hasReservation()) {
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

    // Success only logs; a failure shows the block error string without consulting ErrorHandler.
    fun blockUser(user: User) {
        disposable?.add(blockUserUseCase.execute(user.id.toInt())
            .subscribeOn(schedulerProvider.getIoScheduler())
            .observeOn(schedulerProvider.getMainScheduler())
            .subscribe({
                CrashReporter.log("blockUser onSuccess")
            }, {
                CrashReporter.log("blockUser onError error : $it")
                showSnackbarMessage(resourceProvider.getString(R.string.lbl_error_block_user))
            })
        )
    }

    // Each of these persists that a tooltip was closed, so its show event is not raised again.
    fun closeCaptionLyricTooltip() {
        userPreferences.closedCaptionLyricToolTip()
    }

    fun closeMicMuteTooltip() {
        userPreferences.closePartyMicMuteToolTip()
    }

    fun closeNewToolTip() {
        userPreferences.closePartyItemMenuToolTip()
    }


    // Event type with no data; updateDebugLabel sends it and subscribeRxBus turns it into
    // showDebugLabel.
    class Marker

    // Seek bar callback: progress is divided by 1000.0, so 750 gives a fader of 0.75, which is
    // then split into recording and BGM volumes.
    fun onProgressChangedFaderVolume(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        val fader = progress / 1000.0
        onProgressChangedFaderVolume(fader)
    }

    // liveViewUpdater plays between ON_START and ON_STOP and is paused otherwise.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        liveViewUpdater.play()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        liveViewUpdater.pause()
    }

    // The container is created before the receiver and the bus subscription, because
    // subscribeRxBus adds to it and would build nothing while it is null.
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        initializeDisposable()
        registerAudioNoisyReceiver()
        subscribeRxBus()
    }

    // publisher and playback are lateinit, so both initializers must have run before ON_DESTROY,
    // or this throws before the remaining cleanup.
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        publisher.destroy()
        playback.destroy()
        stopCounting()
        removeDisposable()
        giveUpAudioFocus()
        unregisterAudioNoisyReceiver()
        keepAliveUpdater.stop()
    }

    // Releases focus, the receiver and the publisher. The host then deletes the channel; a guest
    // enters PreparingMoveToHost, gives the mic back and leaves.
    fun onRtmpError() {
        giveUpAudioFocus()
        unregisterAudioNoisyReceiver()
        publisher.destroy()
        handleOnFailedPublish()
    }

    // Converts the raw meter value for the current size class; countOfMetersSize starts with a
    // default value and calculateCountOfMetersSize always returns one.
    override fun onStartCountOfMetersBgm(value: Float) {
        val size = countOfMetersSize.get() ?: return
        countOfMetersBgmView.set(FileUtils.toCountOfMeters(value, size))
    }

    override fun onStartLiveProgressLabel(label: String) {
        liveProgressLabel.set(label)
    }

    override fun onStartPlayBgmSeekBarProgress(progress: Int) {
        playBgmSeekBarProgress.set(progress)
    }

    // Takes one queued type only when nothing is animating, so the caller must clear the flag with
    // setPartyGiftAnimating(false) first or the queue stays as it is. A type that is neither gift
    // nor utadama leaves the flag false.
    fun pollPartyGiftTypeIfNeeded() {
        if (partyGiftTypeQueue.isEmpty()) {
            return
        }
        if (isPartyGiftAnimating) {
            return
        }

        val partyGiftType = partyGiftTypeQueue.poll()
        isPartyGiftAnimating = partyGiftType.isUtadama || partyGiftType.isGift
        _startPartGiftAnimationEvent.postValue(Event(partyGiftType))
    }

    // Test entry that injects a ready publisher instead of building one.
    @VisibleForTesting
    fun initializePublisher(publisher: PlaybackControl) {
        this.publisher = publisher
    }

    // Creates the HLS player with hlsCallback attached. It must run before anything calls
    // getPlayback, which reads the lateinit field.
    fun initializePlayback() {
        val player = HlsVideoPlayer(context)
        player.setCallback(hlsCallback)
        playback = player
    }

    fun onClickDisplayUtadamaListButton(view: View?) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        displayUtadamaStockList()
    }

    // Tapping one's own comment icon opens nothing.
    fun onClickCommentUserIcon(user: User) {
        if (isOwn(user)) {
            return
        }

        getUserInfo(user)
    }

    // Behaves like tapping the utadama list button, including the tap guard.
    fun onClickContinueMessage() {
        onClickDisplayUtadamaListButton(null)
    }

    fun onClickClose(view: View?) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        handleFinishLive()
    }

    // Opens the caption dialog in PREPARING mode for the reserved post, passing whether the user
    // holds the guest mic and the last tab.
    fun onClickMemoBgmView(view: View?) {
        val reservationEntity = reservationManager.currentReservation() ?: return
        trackPartyOpenReservation(isHost())
        showCaptionDialog.value = ReservationDetailEntity(
                reservationEntity.post,
                hasMicGuest(),
                CaptionDialogType.PREPARING,
                captionDialogTabLastIndex)
    }

    // Same as onClickMemoBgmView but in PLAYING mode, with its own analytics event.
    fun onClickMemoBgmViewPlaying(view: View?) {
        val reservationEntity = reservationManager.currentReservation() ?: return
        trackPartyOpenNowPlaying(isHost())
        showCaptionDialog.value = ReservationDetailEntity(
                reservationEntity.post,
                hasMicGuest(),
                CaptionDialogType.PLAYING,
                captionDialogTabLastIndex)
    }

    // Stop tapped by the user, tracked separately from the end reported through onBgmFinished.
    fun onClickPlayButtonBgmView(view: View?) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        trackPartyStopPlay(isHost())
        onFinishedBgm()
    }

    // Shared by the stop button, onBgmFinished and prepareMoveToGuestForHost. Only the host marks
    // the reservation finished; a guest keeps its manager state, so getReservationViewType can
    // return ReturnMicrophone once it is stopped.
    fun onFinishedBgm() {
        stopMixBgm()
        stopMonitoringBgm()
        if (isHost()) {
            reservationManager.finishPlaying()
        } else if (isGuest()) {
            // nothing to do for a guest
        }
        updateReservationView()
        hideBgmView()
        showReservationView()
    }

    // The start goes through the server first; see startReservedSound.
    fun onClickMixStartButton(view: View?) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        trackPartyStartPlay(isHost())
        startReservedSound()
    }

    // Opens the caption dialog in RESERVING mode for a candidate post, before anything is
    // reserved.
    fun onClickPlaylistRootView(post: Post) {
        trackPartyOpenCandidate(isHost())
        showCaptionDialog.value = ReservationDetailEntity(
                post, hasMicGuest(), CaptionDialogType.RESERVING, captionDialogTabLastIndex)
    }

    // Opens details only for another user's slot; tapping one's own slot does nothing.
    fun onClickPublisherHostView(view: View?) {
        val user = hostUser ?: return
        if (isOwn(user)) {
            return
        }

        getUserInfo(user)
    }

    // Only the logged-in owner can toggle mute here. Analytics records the action about to happen,
    // then toggleMute(isMute, true) performs it: unmute when muted, mute otherwise.
    fun onClickPublisherHostMuteView(view: View?) {
        val user = hostUser ?: return
        if (!isOwn(user)) {
            return
        }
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

    // Guest version of the mute tap: only the guest holding the mic can toggle it.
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

    // The event carries whether the user is the host.
    fun onClickAddMusicButton(@Suppress("UNUSED_PARAMETER") view: View?) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        trackPartyMoveToReserve(isHost())
        showReservationSoundDialog.value = isHost()
    }

    // Only shows the return confirmation; nothing changes until it is answered.
    fun onClickReturnMicrophoneButton(view: View?) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        dialogMessageReturnMicrophone.value = DialogMessageDetail.ConfirmReturnMicrophone
    }

    // The tap guard runs before the empty check, so an empty tap still triggers it. The text
    // passes through StringUtils.trimLineBreak and is sent with a User built from its defaults.
    fun onClickSendButton(view: View?) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()

        if (getInputComment().isEmpty()) {
            return
        }
        val channelId = getChannelId()
        val user = User()
        val message = StringUtils.trimLineBreak(getInputComment())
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

    // Host hands the mic to user. A running mix is stopped, the status becomes
    // PreparingMoveToGuest before stopPublishing so that it picks StoppingPublishOnMoveToGuest,
    // and the user is remembered; the server move waits for handleOnStoppedPublishMoveToGuest.
    fun prepareMoveToGuestForHost(user: User) {
        if (reservationManager.currentState().isMixing()) {
            onFinishedBgm()
        }
        updateLiveStatusToPreparingMoveToGuest()
        preparePublishUser = user
        stopPublishing()
    }

    // Enters PreparingMoveToHost first, so a later stopPublishing picks
    // StoppingPublishOnMoveToHost. The host asks the server directly; a guest stops publishing,
    // and handleOnStoppedPublishMoveToHost sends the move once the stop is reported.
    fun prepareMoveToHost() {
        updateLiveStatusToPreparingMoveToHost()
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
        removeReservedSound(id)
    }

    // Only while publishing; switches BGM monitoring on the publisher on or off.
    fun toggleMonitorBgm() {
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

    // Equal statuses return at once, so repeated reports send nothing. The field is updated before
    // onChangedLiveStatus runs, so handlers that read liveStatus already see the new value, and a
    // handler that calls updateLiveStatus again runs a nested transition before this one finishes.
    fun updateLiveStatus(liveStatus: LiveStatus) {
        val oldLiveStatus = this.liveStatus
        if (oldLiveStatus == liveStatus) {
            return
        }
        this.liveStatus = liveStatus
        val liveStatusData = LiveStatusData(oldLiveStatus, liveStatus)
        onChangedLiveStatus(liveStatusData)

        if (liveStatusLiveEventForUserDetail.hasActiveObservers()) {
            liveStatusLiveEventForUserDetail.value = liveStatusData
        }
        updateDebugLabel()

        ErrorLogger.log("updateLiveStatus liveStatus : ${liveStatusData.newLiveStatus}")
    }

    // Refreshes the reservation panel on every mic change, then reacts to the new status; any
    // status other than the four handled ones only refreshes the views.
    fun onChangedMicStatus(micStatusData: MicStatusData) {
        val user = micStatusData.user
        val newMicStatus = micStatusData.newMicStatus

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
        val post: Post? = reservationManager.currentReservation()?.post
        post?.caption = memo
        this.captionDialogTabLastIndex = captionDialogTabLastIndex

        if (captionDialogType.isPlaying) {
            trackPartyNowPlayingEditCaption(isHost())
        }
        if (captionDialogType.isPreparing) {
            trackPartyReservationEditCaption(isHost())
        }
    }

    // Screens below DisplayUtils.SMALL_SCREEN_SIZE get the small size classes;
    // UserEntity.isJapanese picks between the Japanese and English variants.
    private fun calculateCountOfMetersSize(): CountOfMetersSize {
        return if (DisplayUtils.getScreenSize(context) < DisplayUtils.SMALL_SCREEN_SIZE) {
            if (UserEntity.isJapanese()) CountOfMetersSize.SmallJapanese else CountOfMetersSize.SmallEnglish
        } else {
            if (UserEntity.isJapanese()) CountOfMetersSize.DefaultJapanese else CountOfMetersSize.DefaultEnglish
        }
    }

    // Compares the user with the channel owner and returns false while hostUser is not loaded;
    // isHost() without arguments instead reads the role from enterChannelEntity.
    private fun isHost(user: User): Boolean {
        val hostUser = this.hostUser ?: return false
        return user.id == hostUser.id
    }

    // Splits one fader value into two volumes through FileUtils: toRecVolume, with 1.0 as its
    // second argument, for the recording side, and toBgmVolume for the background music.
    private fun onProgressChangedFaderVolume(fader: Double) {
        val swag = publisher

        val leftRate = FileUtils.toRecVolume(fader, 1.0)
        swag.setRecVolume(leftRate)

        val seekBarVolume = FileUtils.toBgmVolume(fader)
        swag.setBgmVolume(seekBarVolume)
    }

    // Detail overload: posts to dialogMessageWithDetail rather than dialogMessageWithFinish.
    private fun showDialogMessageWithFinish(simple: DialogMessageDetail) {
        dialogMessageWithDetail.value = simple
    }

    // For a guest the order is: enter PreparingMoveToHost, ask the server to return the mic to the
    // owner, then leave. Both requests are sent at once, and leaveChannel finishes the screen when
    // it completes.
    private fun handleOnFailedPublish() {
        when {
            isHost() -> deleteChannel()
            isGuest() -> {
                updateLiveStatusToPreparingMoveToHost()
                moveToHost()
                leaveChannel()
            }
        }
    }

    // Stores the incoming guest before the status change, so hasMicGuest already answers for the
    // new holder.
    private fun handleOnMovingHostToGuest(user: User) {
        currentPublishingGuestUser = user
        updateLiveStatusToPreparingMoveToGuest()
        handleOnMovingHostToGuest()
    }

    // Keeps the outgoing guest as current and shows their icon while the mic returns to the host.
    private fun handleOnMovingGuestToHost(user: User) {
        currentPublishingGuestUser = user
        guestUserIconUrl.set(user.picUrl)
        updateLiveStatusToPreparingMoveToHost()
        handleOnMovingGuestToHost()
    }

    private fun muteToServerSuccess() {
    }

    private fun muteToServerFailure(throwable: Throwable) {
    }

    private fun unmuteToServerSuccess() {
    }

    private fun unmuteToServerFailure(throwable: Throwable) {
    }

    fun toggleEffect() {
    }

    // Explicit overrides take precedence over the `by analyticsDelegate` delegation, so these are
    // the methods actually called; each passes its arguments to analyticsDelegate unchanged.
    override fun SecretPostReleaseConfirmCancel() {
        analyticsDelegate.SecretPostReleaseConfirmCancel()
    }

    override fun SecretPostReleaseConfirmNeverShow() {
        analyticsDelegate.SecretPostReleaseConfirmNeverShow()
    }

    override fun SecretPostReleaseConfirmOk() {
        analyticsDelegate.SecretPostReleaseConfirmOk()
    }

    override fun trackBlockInSettingList() {
        analyticsDelegate.trackBlockInSettingList()
    }

    override fun trackCancelSendSupportAdPoints() {
        analyticsDelegate.trackCancelSendSupportAdPoints()
    }

    override fun trackDisableFavoriteNotificationInSettingList() {
        analyticsDelegate.trackDisableFavoriteNotificationInSettingList()
    }

    override fun trackEnableFavoriteNotificationInSettingList() {
        analyticsDelegate.trackEnableFavoriteNotificationInSettingList()
    }

    override fun trackEventFollowRecommendedUsersSignUpV2() {
        analyticsDelegate.trackEventFollowRecommendedUsersSignUpV2()
    }

    override fun trackEventLiveAddSound() {
        analyticsDelegate.trackEventLiveAddSound()
    }

    override fun trackEventLiveSelectGift() {
        analyticsDelegate.trackEventLiveSelectGift()
    }

    override fun trackEventLiveSelectShareApp() {
        analyticsDelegate.trackEventLiveSelectShareApp()
    }

    override fun trackEventLiveShareSoundSelectAppFacebook() {
        analyticsDelegate.trackEventLiveShareSoundSelectAppFacebook()
    }

    override fun trackEventLiveShareSoundSelectAppOthers() {
        analyticsDelegate.trackEventLiveShareSoundSelectAppOthers()
    }

    override fun trackEventLiveShareSoundSelectAppTwitter() {
        analyticsDelegate.trackEventLiveShareSoundSelectAppTwitter()
    }

    override fun trackEventLiveTapNextSound(postId: Long?) {
        analyticsDelegate.trackEventLiveTapNextSound(postId)
    }

    override fun trackEventLiveTapOtherSound(postId: Long?) {
        analyticsDelegate.trackEventLiveTapOtherSound(postId)
    }

    override fun trackEventLiveTapPreviousSound(postId: Long?) {
        analyticsDelegate.trackEventLiveTapPreviousSound(postId)
    }

    override fun trackEventPaymentBegin(fromView: BillingEventType) {
        analyticsDelegate.trackEventPaymentBegin(fromView)
    }

    override fun trackEventPaymentCanceled(fromView: BillingEventType) {
        analyticsDelegate.trackEventPaymentCanceled(fromView)
    }

    override fun trackEventPaymentError(fromView: BillingEventType, data: PremiumErrorDialogData) {
        analyticsDelegate.trackEventPaymentError(fromView, data)
    }

    override fun trackEventPaymentFinish(fromView: BillingEventType) {
        analyticsDelegate.trackEventPaymentFinish(fromView)
    }

    override fun trackEventPaymentMoveTo(fromView: BillingEventType) {
        analyticsDelegate.trackEventPaymentMoveTo(fromView)
    }

    override fun trackEventSignUpV2(signUpType: SignUpType) {
        analyticsDelegate.trackEventSignUpV2(signUpType)
    }

    override fun trackEventSignUpV2SkipDemographics() {
        analyticsDelegate.trackEventSignUpV2SkipDemographics()
    }

    override fun trackMoveToPartyItemMenu() {
        analyticsDelegate.trackMoveToPartyItemMenu()
    }

    override fun trackMoveToPointPurchaseList(billingEventType: BillingEventType) {
        analyticsDelegate.trackMoveToPointPurchaseList(billingEventType)
    }

    override fun trackMoveToUsePremiumTicket() {
        analyticsDelegate.trackMoveToUsePremiumTicket()
    }

    override fun trackMuteInSettingList() {
        analyticsDelegate.trackMuteInSettingList()
    }

    override fun trackPartyCancelReserve(isSent: Boolean) {
        analyticsDelegate.trackPartyCancelReserve(isSent)
    }

    override fun trackPartyComment(isHost: Boolean) {
        analyticsDelegate.trackPartyComment(isHost)
    }

    override fun trackPartyEndChannel() {
        analyticsDelegate.trackPartyEndChannel()
    }

    override fun trackPartyEndPlay(isSent: Boolean) {
        analyticsDelegate.trackPartyEndPlay(isSent)
    }

    override fun trackPartyHandOverMic() {
        analyticsDelegate.trackPartyHandOverMic()
    }

    override fun trackPartyMoveToReserve(isSent: Boolean) {
        analyticsDelegate.trackPartyMoveToReserve(isSent)
    }

    override fun trackPartyMute(isHost: Boolean) {
        analyticsDelegate.trackPartyMute(isHost)
    }

    override fun trackPartyNowPlayingEditCaption(isEdit: Boolean) {
        analyticsDelegate.trackPartyNowPlayingEditCaption(isEdit)
    }

    override fun trackPartyOpenCandidate(isHost: Boolean) {
        analyticsDelegate.trackPartyOpenCandidate(isHost)
    }

    override fun trackPartyOpenNowPlaying(isHost: Boolean) {
        analyticsDelegate.trackPartyOpenNowPlaying(isHost)
    }

    override fun trackPartyOpenReservation(isHost: Boolean) {
        analyticsDelegate.trackPartyOpenReservation(isHost)
    }

    override fun trackPartyReservationEditCaption(isEdit: Boolean) {
        analyticsDelegate.trackPartyReservationEditCaption(isEdit)
    }

    override fun trackPartyReserve(isSent: Boolean, type: PartyReserveRefererType) {
        analyticsDelegate.trackPartyReserve(isSent, type)
    }

    override fun trackPartyReturnMic() {
        analyticsDelegate.trackPartyReturnMic()
    }

    override fun trackPartyRobMic() {
        analyticsDelegate.trackPartyRobMic()
    }

    override fun trackPartyStartChannel(isHost: Boolean) {
        analyticsDelegate.trackPartyStartChannel(isHost)
    }

    override fun trackPartyStartPlay(isSent: Boolean) {
        analyticsDelegate.trackPartyStartPlay(isSent)
    }

    override fun trackPartyStopPlay(utadamaDone: Boolean) {
        analyticsDelegate.trackPartyStopPlay(utadamaDone)
    }

    override fun trackPartyUnmute(isHost: Boolean) {
        analyticsDelegate.trackPartyUnmute(isHost)
    }

    override fun trackPurchasePoint(billingEventType: BillingEventType, purchaseType: Int) {
        analyticsDelegate.trackPurchasePoint(billingEventType, purchaseType)
    }

    override fun trackScreenAdBlockFriendFeedTopInvitation() {
        analyticsDelegate.trackScreenAdBlockFriendFeedTopInvitation()
    }

    override fun trackScreenAdjustSoundInvitation() {
        analyticsDelegate.trackScreenAdjustSoundInvitation()
    }

    override fun trackScreenAdjustStartPointInvitation() {
        analyticsDelegate.trackScreenAdjustStartPointInvitation()
    }

    override fun trackScreenBackgroundPlayback() {
        analyticsDelegate.trackScreenBackgroundPlayback()
    }

    override fun trackScreenBlockList() {
        analyticsDelegate.trackScreenBlockList()
    }

    override fun trackScreenFavoriteNotificationInvitation() {
        analyticsDelegate.trackScreenFavoriteNotificationInvitation()
    }

    override fun trackScreenFavoriteNotificationList() {
        analyticsDelegate.trackScreenFavoriteNotificationList()
    }

    override fun trackScreenFavoriteNotificationListInvitation() {
        analyticsDelegate.trackScreenFavoriteNotificationListInvitation()
    }

    override fun trackScreenInputSupportAdPoints() {
        analyticsDelegate.trackScreenInputSupportAdPoints()
    }

    override fun trackScreenLiveLiveSetting() {
        analyticsDelegate.trackScreenLiveLiveSetting()
    }

    override fun trackScreenMuteInvitation() {
        analyticsDelegate.trackScreenMuteInvitation()
    }

    override fun trackScreenMuteList() {
        analyticsDelegate.trackScreenMuteList()
    }

    override fun trackScreenMuteListInvitation() {
        analyticsDelegate.trackScreenMuteListInvitation()
    }

    override fun trackScreenPartyGuestShare() {
        analyticsDelegate.trackScreenPartyGuestShare()
    }

    override fun trackScreenPartyHostShare() {
        analyticsDelegate.trackScreenPartyHostShare()
    }

    override fun trackScreenPartyItemMenu() {
        analyticsDelegate.trackScreenPartyItemMenu()
    }

    override fun trackScreenPartyPointHistory() {
        analyticsDelegate.trackScreenPartyPointHistory()
    }

    override fun trackScreenPartyPointPurchaseList() {
        analyticsDelegate.trackScreenPartyPointPurchaseList()
    }

    override fun trackScreenPartyStartInvitation() {
        analyticsDelegate.trackScreenPartyStartInvitation()
    }

    override fun trackScreenPartyUtadamaStockList() {
        analyticsDelegate.trackScreenPartyUtadamaStockList()
    }

    override fun trackScreenPayment() {
        analyticsDelegate.trackScreenPayment()
    }

    override fun trackScreenPlaybackCollaborator() {
        analyticsDelegate.trackScreenPlaybackCollaborator()
    }

    override fun trackScreenRepostInvitation() {
        analyticsDelegate.trackScreenRepostInvitation()
    }

    override fun trackScreenSecretPostInvitation() {
        analyticsDelegate.trackScreenSecretPostInvitation()
    }

    override fun trackScreenSecretPostReleaseConfirm() {
        analyticsDelegate.trackScreenSecretPostReleaseConfirm()
    }

    override fun trackScreenSignUpV2Demographics() {
        analyticsDelegate.trackScreenSignUpV2Demographics()
    }

    override fun trackScreenSignUpV2Email() {
        analyticsDelegate.trackScreenSignUpV2Email()
    }

    override fun trackScreenSignUpV2Opening() {
        analyticsDelegate.trackScreenSignUpV2Opening()
    }

    override fun trackScreenSignUpV2Profile() {
        analyticsDelegate.trackScreenSignUpV2Profile()
    }

    override fun trackScreenSignUpV2RecommendedSounds() {
        analyticsDelegate.trackScreenSignUpV2RecommendedSounds()
    }

    override fun trackSendGift(type: PartyGiftType) {
        analyticsDelegate.trackSendGift(type)
    }

    override fun trackSendSupportAdPoints() {
        analyticsDelegate.trackSendSupportAdPoints()
    }

    override fun trackSendUtadama() {
        analyticsDelegate.trackSendUtadama()
    }

    override fun trackShareInvitationCode(packageName: String) {
        analyticsDelegate.trackShareInvitationCode(packageName)
    }

    override fun trackShareSoundSelectApp(shareSoundSelectAppType: ShareSoundSelectAppType) {
        analyticsDelegate.trackShareSoundSelectApp(shareSoundSelectAppType)
    }

    override fun trackUnblockInSettingList() {
        analyticsDelegate.trackUnblockInSettingList()
    }

    override fun trackUnmuteInSettingList() {
        analyticsDelegate.trackUnmuteInSettingList()
    }

    override fun trackUsePremiumTicket() {
        analyticsDelegate.trackUsePremiumTicket()
    }

    // Throws if neither initializePlayback overload has run.
    fun getPlayback(): Playback {
        return playback
    }

    // Builds the publisher from the current entity on first use, so this works even if
    // initializePublisher was skipped; other code in the class reads the field directly.
    fun getPublisher(): PlaybackControl {
        if (!::publisher.isInitialized) publisher = generatePublisher(enterChannelEntity)
        return publisher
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

    // Keeps an existing container, so a repeated ON_CREATE does not drop live subscriptions.
    private fun initializeDisposable() {
        if (disposable == null) disposable = CompositeDisposable()
    }

    // Role comes from the entity passed at entry, not from comparing ids; isHost(user) compares
    // ids instead.
    private fun isHost(): Boolean {
        return enterChannelEntity.isHost
    }

    private fun isGuest(): Boolean {
        return !isHost()
    }

    private fun getChannelId(): String {
        return enterChannelEntity.channelId
    }

    // A user is the logged-in user when the ids match the stored login id.
    private fun isOwn(user: User): Boolean {
        return user.id == userPreferences.getUserId()
    }

    // A comment written by the logged-in user; loadMessages scrolls for these whatever
    // shouldScrollToBottom says.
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

    // True only when the logged-in user is the current mic guest; false with no guest, or with
    // another guest on the mic.
    private fun hasMicGuest(): Boolean {
        val guest = currentPublishingGuestUser
        return guest?.let{ isOwn(it) } ?: false
    }

    // Host: enabled and initialized gives MixReady while the host streams, otherwise
    // WaitingMicrophone; every other case gives Default. Guest: initialized gives MixReady only
    // while this guest streams; stopped gives ReturnMicrophone; mixing and every other case give
    // Default. Example: a guest whose mix was stopped sees ReturnMicrophone.
    private fun getReservationViewType(): ReservationViewType {
        val reservationState = reservationManager.currentState()
        return if (isHost()) {
            when {
                reservationManager.isReservationEnabled()-> {
                    if (reservationState.isInitialized()) {
                        if (micStatus.isHostStreaming) ReservationViewType.MixReady else ReservationViewType.WaitingMicrophone
                    }
                    else ReservationViewType.Default
                }
                else -> ReservationViewType.Default
            }
        } else if (isGuest()) {
            when {
                reservationManager.isReservationEnabled()-> {
                    if (reservationState.isInitialized())  {
                        if (micStatus.isGuestStreaming && hasMicGuest()) ReservationViewType.MixReady else ReservationViewType.WaitingMicrophone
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

    // Only one lookup at a time; doOnTerminate clears the flag on success or error. A blocked or
    // blocking user gets a snackbar instead of the detail dialog, which otherwise receives role,
    // mic holder, mic status, owner and channel.
    private fun getUserInfo(user: User) {
        if (isLoadingUserDetail) return

        disposable?.add(displayPartyUserInfoUseCase.getLiveUser(user.id, getChannelId())
                .subscribeOn(schedulerProvider.ioThread())
                .observeOn(schedulerProvider.mainThread())
                .doOnSubscribe { isLoadingUserDetail = true }
                .doOnTerminate { isLoadingUserDetail = false }
                .subscribe({
                    if (it.feedUser.isBlocked) {
                        showSnackbarMessage(resourceProvider.getString(R.string.lbl_blocked))
                    } else if (it.feedUser.isBlocking) {
                        showSnackbarMessage(resourceProvider.getString(R.string.lbl_blocking))
                    } else {
                        showUserDetailDialog.value = OpenUserDetailData(
                                isHost(), it, currentPublishingGuestUser, micStatus, hostUser, getChannelId())
                    }
                }, {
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

    // The flags are reset only when abandoning returns GRANTED; otherwise currentAudioFocusState
    // and playOnFocusGain keep their values.
    private fun giveUpAudioFocus() {
        ErrorLogger.log("giveUpAudioFocus")
        if (abandonAudioFocusCompat() != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) return
        currentAudioFocusState = 0
        playOnFocusGain = false
    }

    // Runs three checks on every focus change, in order: with no focus, stop everything and show
    // an error; while listening, duck or restore HLS; then consume playOnFocusGain.
    private fun handleLiveStateByAudioFocus() {
        ErrorLogger.log("handleLiveStateByAudioFocus")
        handleOnAudioNoFocusNoDuck()
        handleOnAudioNoFocusCanDuck()
        handleOnFocusGain()
    }

    // Only while listening: state 1 ducks HLS, any other state restores it.
    private fun handleOnAudioNoFocusCanDuck() {
        if (!liveStatus.isListening) return
        if (currentAudioFocusState == 1) {
            getPlayback().duck()
        }
        else {
            getPlayback().unmute()
        }
    }

    // Example: a transient loss stores 0, so publishing and HLS stop and the finish dialog with
    // SomethingError is shown.
    private fun handleOnAudioNoFocusNoDuck() {
        if (currentAudioFocusState != 0) return
        stopPublishing()
        stopHls()
        showDialogMessageWithFinish(DialogMessageSimple.SomethingError)
    }

    private fun handleOnFocusGain() {
        if (!playOnFocusGain) return
        playOnFocusGain = false
    }

    // A successful load with a blank URL keeps the default background; see
    // onBackgroundImageLoaded.
    private fun loadBackgroundImage() {
        disposable?.add(displayBackgroundImageUseCase.execute(getChannelId())
                .subscribeOn(schedulerProvider.ioThread())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    onBackgroundImageLoaded(it)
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

    // The host publishes at once. A guest first calls retryPlayHlsIfNeeded, which does nothing
    // unless the status is already Listening, and then enters Listening, which makes
    // onChangedLiveStatus call playHls.
    private fun handleOnLoadedChannel() {
        if (isHost()){
            startPublishing()
        } else if (isGuest()) {
            retryPlayHlsIfNeeded()
            updateLiveStatus(LiveStatus.Listening)
        }
    }

    // Resumes the mic on the server only for hand-over starts: the host when the mic is moving
    // back from a guest, the guest when it is moving to the guest. A plain host start under
    // HostStreaming does nothing.
    private fun handleOnStartedRtmp() {
        if (isHost()) {
            if (micStatus.isHostStreaming) return
            if (!micStatus.isMovingGuestToHost) return
            resumeMicrophone()
        } else if (isGuest()) {
            if (!micStatus.isMovingHostToGuest) return
            resumeMicrophone()
        }
    }

    private fun handleOnStoppedPublish(nextStatus: LiveStatus) {
        if (nextStatus.isStoppedPublishMoveToGuest) {
            handleOnStoppedPublishMoveToGuest()
        } else if (nextStatus.isStoppedPublishMoveToHost) {
            handleOnStoppedPublishMoveToHost()
        }
    }

    // Stops the live updater and shows the RTMP error to whoever was publishing; a guest without
    // the mic gets the finish dialog with the given message.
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

    // Statuses meaning the user is already out of the channel; handleOnCloseChannel lets such a
    // guest finish without a leave request.
    private fun isLeftChannel(): Boolean {
        return liveStatus.isClosed || liveStatus.isDied || liveStatus.isKicked || liveStatus.isMoved || liveStatus.isTimeover
    }

    // Messages not created after startTime are ignored; the type then selects the handler, and
    // unknown types do nothing.
    private fun handleSystemMessage(message: SystemMessage) {

        if (isPastMessage(message.createdAt)) return

        when(SystemMessageType.getFromTypeName(message.type)) {
            SystemMessageType.Kick -> { handleOnKicked(message) }
            SystemMessageType.Die -> { handleOnDied(message) }
            SystemMessageType.Move -> { handleOnMoved(message) }
            SystemMessageType.Close -> { handleOnClosed() }
            SystemMessageType.TimeOver -> { handleOnTimeOver() }
            else -> { }
        }
    }

    // Only a guest reacts, and only to a kick naming themselves.
    private fun handleOnKicked(message: SystemMessage) {
        if (!isHost() && isGuest() && isOwn(message.data.user)) {
            stopPublishing()
            stopHls()
            updateLiveStatus(LiveStatus.Kicked)
            liveViewUpdater.stop()
            showDialogMessageWithFinish(DialogMessageSimple.SystemMessageKick)
        }
    }

    // Reacts when the message names this user or the owner. A guest told that the owner died gets
    // the leave message; the owner, or a user whose own session died, gets the close message.
    private fun handleOnDied(message: SystemMessage) {
        if (isOwn(message.data.user) || isHost(message.data.user)) {
            stopPublishing()
            stopHls()
            updateLiveStatus(LiveStatus.Died)
            liveViewUpdater.stop()
            showDialogMessageWithFinish((if (!isHost() && !isOwn(message.data.user)) DialogMessageSimple.SystemMessageDieForLeave else DialogMessageSimple.SystemMessageDieForClose))
        }
    }

    // Same rule as handleOnDied: a guest whose owner moved gets SystemMessageClose, anyone else
    // SystemMessageMove.
    private fun handleOnMoved(message: SystemMessage) {
        if (isOwn(message.data.user) || isHost(message.data.user)) {
            stopPublishing()
            stopHls()
            updateLiveStatus(LiveStatus.Moved)
            liveViewUpdater.stop()
            showDialogMessageWithFinish((if (!isHost() && !isOwn(message.data.user)) DialogMessageSimple.SystemMessageClose else DialogMessageSimple.SystemMessageMove))
        }
    }
    // Only guests react to a close: they stop any publish and are told the channel closed.
    private fun handleOnClosed() {
        if (!isHost() && isGuest()) {
            stopPublishing()
            updateLiveStatus(LiveStatus.Closed)
            showDialogMessageWithFinish(DialogMessageSimple.SystemMessageClose)
        }
    }

    // Applies to host and guests alike: publishing stops and the time-over dialog is shown.
    private fun handleOnTimeOver() {
        stopPublishing()
        updateLiveStatus(LiveStatus.Timeover)
        showDialogMessageWithFinish(DialogMessageSimple.SystemMessageTimeOver)
    }

    // Guest side of the host handing over: unless getState() returns 3, the hand-over is treated
    // like an HLS error, so the new holder starts publishing.
    private fun handleOnMovingHostToGuest() {
        if (!isHost() && isGuest()) {
            if (getPlayback().getState() == 3) return
            handleOnHlsError()
        }
    }

    // Host: the same check, then retakes the mic through handleOnHlsError. Guest: only while still
    // publishing, enter PreparingMoveToHost and stop, which later leads to
    // handleOnStoppedPublishMoveToHost.
    private fun handleOnMovingGuestToHost() {
        if (isHost()) {
            if (getPlayback().getState() == 3) return
            handleOnHlsError()
        } else if (isGuest()) {
            if (!getPublisher().isPublishing()) return
            updateLiveStatusToPreparingMoveToHost()
            stopPublishing()
        }
    }

    // Acts only during a hand-over; in any other status an HLS error does nothing here.
    private fun handleOnHlsError() {
        if (liveStatus.isPreparingMoveToGuest) {
            handleOnHlsErrorAndPreparingMoveToGuest()
        } else if (liveStatus.isPreparingMoveToHost) {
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


    private fun handleOnStartedPublishMoveToGuest(user: User) {
        if (!enterChannelEntity.isDebugEnabledLive) resumeMicrophone()
        updateLiveStatusToGuestStreaming()
        startPublishing()
        onGuestStreaming(user)
    }

    // The host is back on the mic, so the guest slot and its icon are cleared before the status
    // update.
    private fun handleOnHostStreaming() {
        currentPublishingGuestUser = null
        guestUserIconUrl.set(null)
        updateLiveStatusToHostStreaming()
    }

    // A guest is on the mic: the slot is filled, and the guest's own icon is unclickable while
    // their own mute button is clickable.
    private fun handleOnGuestStreaming(user: User) {
        currentPublishingGuestUser = user
        guestUserIconUrl.set(user.picUrl)
        guestUserIconClickable.set(!isOwn(user))
        guestMuteIconClickable.set(isOwn(user))
        updateLiveStatusToGuestStreaming()
    }

    // The host continues the hand-over once its publish has stopped: the remembered user is moved
    // to the guest mic and then forgotten.
    private fun handleOnStoppedPublishMoveToGuest() {
        if (isHost()) {
            preparePublishUser?.let { moveToGuest(it) }
            preparePublishUser = null
        } else if (isGuest()) {
            // Nothing to do for guests.
        }
    }

    // Guest side once publishing has stopped for a move to the host: the reservation is reset. If
    // the server already reports MovingGuestToHost, only the BGM views are torn down; if the guest
    // still streams, this guest requests the move itself.
    private fun handleOnStoppedPublishMoveToHost() {
        if (!isHost() && isGuest()) {
            reservationManager.reset()
            updateReservationView()
            if (micStatus.isMovingGuestToHost) {
                onFinishedBgmForGuest()
            } else if (micStatus.isGuestStreaming) {
                moveToHost()
            }
        }
    }

    private fun onGuestStreaming(user: User) {
        handleOnGuestStreaming(currentPublishingGuestUser ?: user)
    }

    private fun backToGuest() {
        preparePublishUser?.let {
            if (isOwn(it)) moveToGuest(it)
        }
    }

    private fun isPastMessage(createdAt: String): Boolean {
        return startTime >= DateTimeUtils.parseIsoTime(createdAt)
    }

    // The screen finishes whether leaving succeeds or fails.
    private fun leaveChannel() {
        disposable?.add(leaveChannelUseCase.execute(getChannelId())
                .subscribeOn(schedulerProvider.ioThread())
                .observeOn(schedulerProvider.mainThread())
                .subscribe({
                    ErrorLogger.log("leaveChannel channelId : " + getChannelId())
                    finishLive()
                }, {
                    finishLive()
                }))
    }

    // Hides the live notification before asking the activity to finish.
    private fun finishLive() {
        hideNotificationLive.call()
        finishActivity.call()
    }
}
