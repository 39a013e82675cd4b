package com.lorrevik.android.party.ui

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.model.MicVolumeData
import com.lorrevik.android.model.NotificationLiveRequest
import com.lorrevik.android.model.OpenItemMenuData
import com.lorrevik.android.model.OpenUserDetailData
import com.lorrevik.android.model.OpenUtadamaStockListData
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PlaybackStateDataForPublisherView
import com.lorrevik.android.model.R
import com.lorrevik.android.model.ReservationDetailEntity
import com.lorrevik.android.model.live.CountOfMetersSize
import com.lorrevik.android.model.live.DialogMessageDetail
import com.lorrevik.android.model.live.DialogMessageSimple
import com.lorrevik.android.model.live.LiveStatus
import com.lorrevik.android.model.live.LiveStatusData
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.model.live.MicStatus
import com.lorrevik.android.model.live.MicStatusData
import com.lorrevik.android.model.live.Reservation
import com.lorrevik.android.model.live.ReservationViewType
import com.lorrevik.android.model.live.User
import com.lorrevik.android.model.util.Event
import com.lorrevik.android.party.ui.widget.LiveTaskProgressDialog
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

import unnamed.AnalyticsDelegate
import unnamed.BgmProgressListener
import unnamed.CacheStore
import unnamed.ChannelCommentSender
import unnamed.CompositeSubscription
import unnamed.CrashReporter
import unnamed.DecoderInterface
import unnamed.DeleteChannelUseCase
import unnamed.DisplayBackgroundImageUseCase
import unnamed.DisplayMessageUseCase
import unnamed.DisplayMuteStatusUseCase
import unnamed.DisplayTotalMemberCountUseCase
import unnamed.DisplayUtadamaCountUseCase
import unnamed.DisplayPartyUtadamasUseCase
import unnamed.ErrorHandler
import unnamed.FileDownloadListener
import unnamed.FileDownloadStarter
import unnamed.GetBrokenVideoEncoderModelUseCase
import unnamed.GiftPointsSource
import unnamed.HlsCallback
import unnamed.LeaveChannelUseCase
import unnamed.LiveUserDataSource
import unnamed.LoadChannelsUseCase
import unnamed.LoadReservationUseCase
import unnamed.LoadStreamUseCase
import unnamed.LoadSystemMessageUseCase
import unnamed.BlockUserUseCase
import unnamed.MoveToMicrophoneUseCase
import unnamed.MuteUseCase
import unnamed.PartyPointMenuRepository
import unnamed.Playback
import unnamed.PlayerControl
import unnamed.PlayerListener
import unnamed.ReservationManager
import unnamed.ReservationProvider
import unnamed.ReservationRemover
import unnamed.ReserveSoundUseCase
import unnamed.ResumeChannelUseCase
import unnamed.PostPartyChannelsKeepAliveUseCase
import unnamed.RtmpPublisher
import unnamed.SchedulerProvider
import unnamed.UnmuteUseCase
import unnamed.AudioNoisyReceiver

/**
 * Screen-level state for a live party as seen by the publishing side: bindable fields for the
 * layout, one-shot events for dialogs and snackbars, and Rx work collected in one subscription.
 * Analytics calls are forwarded to the injected analyticsDelegate through interface delegation.
 * Because preventTap has a default but analyticsDelegate, after it, does not, callers must pass
 * analyticsDelegate by name unless they also pass preventTap.
 */
class PublishRtmpViewModel(
    application: Application,
    private val schedulerProvider: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val deleteChannelUseCase: DeleteChannelUseCase,
    private val leaveChannelUseCase: LeaveChannelUseCase,
    private val reserveSoundUseCase: ReserveSoundUseCase,
    private val removeReservedSoundUseCase: ReservationRemover,
    private val moveToMicrophoneUseCase: MoveToMicrophoneUseCase,
    private val resumeChannelUseCase: ResumeChannelUseCase,
    private val postPartyChannelsKeepAliveUseCase: PostPartyChannelsKeepAliveUseCase,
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
    private val preventTap: PreventTap = PreventTapImpl(),
    private val analyticsDelegate: AnalyticsDelegate
) : AndroidViewModel(application), LifecycleObserver, BgmProgressListener,
    AnalyticsDelegate by analyticsDelegate {

    // Empty on purpose: it holds no constants or factories.
    companion object

    // Both must be assigned from outside before first use; reading either earlier throws
    // UninitializedPropertyAccessException.
    lateinit var playback: Playback
    lateinit var publisher: RtmpPublisher

    // Every request below is started as disposable?.add(...). With a safe call the argument is not
    // evaluated when the receiver is null, so while this is null the use case is never called and
    // nothing is subscribed.
    private var disposable: CompositeSubscription? = null
    private var isLoadingUserDetail = false
    private var isMute = false
    private var isReservationCancelled = false
    private var isKeepAliveSending = false
    private var reservingPostId = 0L
    private var shouldScrollToBottom = false
    private var isDownloadingBgm = false
    private var isHost = false
    private var isGuest = false
    private lateinit var micVolumeData: MicVolumeData

    private var currentPublishingGuestUser: User? = null
    private var preparePublishUser: User? = null

    // The lint warning is suppressed because this ViewModel keeps a Context for its whole
    // lifetime.
    @SuppressLint("StaticFieldLeak")
    private lateinit var context: Context
    private lateinit var rtmpUrl: String
    private lateinit var hlsUrl: String
    private lateinit var enterChannelEntity: EnterChannelEntity
    private lateinit var reservationManager: ReservationManager
    private lateinit var channelCreatedAt: String
    // Taken once, when the ViewModel is constructed, in epoch milliseconds; it does not reset if
    // the screen is re-bound.
    private val startTime: Long = System.currentTimeMillis()

    private lateinit var liveStatus: LiveStatus
    private lateinit var micStatus: MicStatus

    private lateinit var showUserDetailDialog: SingleLiveEvent<OpenUserDetailData>
    private lateinit var hideUserDetailDialog: SingleLiveEvent<Void>

    private lateinit var showReservationSoundDialog: SingleLiveEvent<Boolean>
    private lateinit var hideReservationSoundDialog: SingleLiveEvent<Void>

    private lateinit var showItemMenuDialog: SingleLiveEvent<OpenItemMenuData>
    private lateinit var hideItemMenuDialog: SingleLiveEvent<Void>

    private lateinit var showUtadamaStockListDialog: SingleLiveEvent<OpenUtadamaStockListData>

    private lateinit var showCaptionDialog: SingleLiveEvent<ReservationDetailEntity>
    private lateinit var hideCaptionDialog: SingleLiveEvent<Void>

    private lateinit var snackBarMessageRes: SingleLiveEvent<Int>
    private lateinit var snackBarMessage: SingleLiveEvent<String>
    private lateinit var snackBarFrontMessageInSoundReservationDialog: SingleLiveEvent<String>

    private lateinit var dialogMessageWithDismiss: SingleLiveEvent<DialogMessageSimple>
    private lateinit var dialogMessageWithFinish: SingleLiveEvent<DialogMessageSimple>
    private lateinit var dialogMessageWithDetail: SingleLiveEvent<DialogMessageDetail>
    private lateinit var dialogMessageRtmpErrorRes: SingleLiveEvent<Int>

    private lateinit var showProgressDialog: SingleLiveEvent<LiveTaskProgressDialog.ProgressType>
    private lateinit var hideProgressDialog: SingleLiveEvent<Void>
    private lateinit var setProgressInProgressDialog: SingleLiveEvent<Int>

    private lateinit var finishActivity: SingleLiveEvent<Void>

    private lateinit var micStatusLiveEvent: SingleLiveEvent<MicStatusData>

    private lateinit var liveStatusLiveEventForUserDetail: SingleLiveEvent<LiveStatusData>
    private lateinit var micStatusLiveEventForUserDetail: SingleLiveEvent<MicStatusData>
    private lateinit var reservationAddedLiveEventForUserDetail: SingleLiveEvent<Reservation>
    private lateinit var reservationRemovedLiveEventForUserDetail: SingleLiveEvent<Reservation>

    private lateinit var showNotificationLive: SingleLiveEvent<NotificationLiveRequest>
    private lateinit var hideNotificationLive: SingleLiveEvent<Void>

    private lateinit var showShareBottomSheetDialog: SingleLiveEvent<EnterChannelEntity>

    private lateinit var playbackStatusForPublisherViewLiveEvent: SingleLiveEvent<PlaybackStateDataForPublisherView>

    private lateinit var dialogMessageReturnMicrophone: SingleLiveEvent<DialogMessageDetail>

    private lateinit var showItemMenuTooltipEvent: SingleLiveEvent<Unit>
    private lateinit var showCaptionLyricTooltip: SingleLiveEvent<Unit>
    private lateinit var showHostMicMuteTooltip: SingleLiveEvent<Unit>
    private lateinit var showGuestMicMuteTooltip: SingleLiveEvent<Unit>
    private lateinit var hideMicMuteTooltip: SingleLiveEvent<Unit>

    // Created without a capacity, so it is bounded only by Int.MAX_VALUE and offer/put do not
    // block the caller. Gifts queue here while isPartyGiftAnimating is set.
    private val partyGiftTypeQueue: BlockingQueue<PartyGiftType> = LinkedBlockingQueue()
    // The mutable backing holder; observers get the read-only view below. Each gift is wrapped in
    // Event so it is consumed only once.
    private lateinit var _startPartGiftAnimationEvent: MutableLiveData<Event<PartyGiftType>>
    private lateinit var startPartGiftAnimationEvent: LiveData<Event<PartyGiftType>>

    val liveProgressLabel = ObservableField<String>()
    val channelTitleLabel = ObservableField<String>()
    val channelVisitorCountLabel = ObservableField<String>()
    val channelGiftPointLabel = ObservableField<String>()
    val channelUtadamaCountLabel = ObservableField<String>()
    val behaviorStateBgmView = ObservableField<Int>()
    val behaviorStateReservationView = ObservableField<Int>()
    val scrollPosition = ObservableField<Int>()
    val messages: ObservableList<Message> = ObservableArrayList()
    val reservations: ObservableList<Reservation> = ObservableArrayList()
    val commentText = ObservableField<String>()
    val bgmDescriptionLabel = ObservableField<SpannableStringBuilder>()
    val backgroundImageUrl = ObservableField<String>()
    val transparentViewVisible = ObservableBoolean()
    val userIconUrlBgmView = ObservableField<String>()
    val soundTitleBgmView = ObservableField<String>()
    val countOfMetersBgmView = ObservableField<Int>()
    val countOfMetersSize = ObservableField<CountOfMetersSize>()
    val playButtonBgmViewRes = ObservableField<Int>()
    // Starts at 0 rather than null, unlike the other seek bar field, so the BGM progress bar has a
    // value to bind before playback reports any progress.
    val playBgmSeekBarProgress = ObservableField(0)
    val bgmVolumeSeekBarProgress = ObservableField<Int>()
    val soundTitleReservationView = ObservableField<String>()
    val soundSubtitleReservationView = ObservableField<String>()
    val currentReservationViewType = ObservableField<ReservationViewType>()
    val isMemoButtonVisible = ObservableField<Boolean>()
    val isReservationViewVisible = ObservableField<Boolean>()
    val hostUserIconUrl = ObservableField<String>()
    val guestUserIconUrl = ObservableField<String>()
    // Icons and mute toggles start disabled until a host or guest is known.
    val hostUserIconClickable = ObservableField<Boolean>(false)
    val guestUserIconClickable = ObservableField<Boolean>(false)
    val hostMuteIconClickable = ObservableField<Boolean>(false)
    val guestMuteIconClickable = ObservableField<Boolean>(false)
    val hostMuteEnabled = ObservableBoolean(false)
    val guestMuteEnabled = ObservableBoolean(false)
    // Both mic icons start as "on" before any mute status is loaded.
    val hostMicIcon = ObservableInt(R.drawable.ic_icon_mic_on)
    val guestMicIcon = ObservableInt(R.drawable.ic_icon_mic_on)
    private var captionDialogTabLastIndex = 0
    private var isPartyGiftAnimating: Boolean = false

    private var playOnFocusGain = false
    // No focus is held until a request succeeds; the focus listener updates this value.
    private var currentAudioFocusState = AudioManager.AUDIOFOCUS_NONE

    private var hostUser: User? = null

    private var isDefaultBackgroundImage = true

    private var audioNoisyReceiverRegistered = false

    private lateinit var audioManager: AudioManager
    private lateinit var audioNoisyIntentFilter : IntentFilter

    private lateinit var isEnabledLiveShowStatusForDebug: ObservableBoolean
    private lateinit var labelForDebug: ObservableField<String>
    private lateinit var playbackStateLabelForDebug: String
    private lateinit var playbackErrorLabelForDebug: String
    private var updateKaiTimeLabelForDebug: String? = null

    // Gives up audio focus and returns the AudioManager result code. From API 26 it uses the
    // request-based call, building a request with the same listener; below that it uses the
    // listener-only call. audioManager and onAudioFocusChangeListener are lateinit, so calling
    // this before both are set throws.
    private fun abandonAudioFocusCompat(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            audioManager.abandonAudioFocusRequest(
                AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(onAudioFocusChangeListener)
                    .build()
            )
        } else {
            // abandonAudioFocus is deprecated from API 26 but is the only option on older
            // releases, so the warning is silenced just for this branch.
            @Suppress("DEPRECATION")
            audioManager.abandonAudioFocus(onAudioFocusChangeListener)
        }
    }

    private lateinit var onAudioFocusChangeListener: AudioManager.OnAudioFocusChangeListener

    private lateinit var decoderInterface: DecoderInterface

    private lateinit var audioNoisyReceiver: AudioNoisyReceiver
    private lateinit var updateStatusTask: Runnable
    private lateinit var hlsCallback: HlsCallback

    // Deletes the channel, then ends the live. finishLive runs on success and on error alike, so
    // leaving the screen never depends on the delete call. Only the success path logs the channel
    // id to the crash reporter.
    private fun deleteChannel() {
        disposable?.add(
            deleteChannelUseCase.deleteChannel(channelId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    {
                        // Breadcrumb so crash reports show which channel was deleted before a
                        // later failure.
                        CrashReporter.log("deleteChannel channelId : $channelId")
                        finishLive()
                    },
                    {
                        // A failed delete is not shown to the user; the live still finishes.
                        finishLive()
                    }
                )
        )
    }

    // Loads points, utadama and the gift list for this channel, then opens the item menu with
    // them. The dialog opens only on success.
    private fun displayPointMenu() {
        disposable?.add(
            displayPartyPointMenusUseCase.getPartyPointMenus(channelId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    { data ->
                        showItemMenuDialog.value = OpenItemMenuData(
                            channelId,
                            data.currentPoint,
                            data.utadama,
                            data.giftList
                        )
                    },
                    {
                        // A server-supplied message is shown as-is. Standard, retry and unknown
                        // errors all fall back to the same item-menu error text.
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

    // Loads the current point and utadama counts, then opens the stock list dialog. On failure
    // only a snackbar is shown.
    private fun displayUtadamaStockList() {
        disposable?.add(
            displayPartyUtadamasUseCase.getPartyUtadamas(channelId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    { data ->
                        showUtadamaStockListDialog.value =
                            OpenUtadamaStockListData(channelId, data.currentPoint, data.utadama)
                    },
                    {
                        // Same error routing as the item menu: a server message is shown verbatim,
                        // and every other kind uses the stock-list error text.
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

    // Blocks the given user and reports the result by snackbar only. No list or view state is
    // updated here.
    private fun blockUser(hostId: String) {
        disposable?.add(
            blockUserUseCase.blockUser(hostId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(
                    {
                        showSnackbarMessage(resourceProvider.getString(R.string.lbl_succeeded_block_user))
                    },
                    {
                        // A server message wins over the generic block-failure text, which covers
                        // the other three error kinds.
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

    // Assigned before any BGM download starts; using it earlier throws.
    private lateinit var fileDownloadListener: FileDownloadListener

    // Assigned before the publisher reports events; using it earlier throws.
    private lateinit var publisherListener: PlayerListener

}
