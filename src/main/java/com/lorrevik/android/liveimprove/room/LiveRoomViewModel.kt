/*
 * Backs a live-room screen by exposing room data streams from six database sources and running
 * user actions as requests through liveDataSource. Each request starts on the IO dispatcher and
 * switches to the main dispatcher to publish its result or error. Results go out as one-shot
 * SingleLiveEvent or Event values, errors go to a snackbar, and the process dialog is hidden once
 * on each outcome. Incoming gifts pass through a FIFO queue so only one animation is started at a
 * time. The screen's lifecycle pauses, resumes and stops the delivery timer, which reports back
 * through updateTime.
 */
package com.lorrevik.android.liveimprove.room

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.analytics.FirebaseAnalytics
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.common.util.StringUtils
import com.lorrevik.android.data.interfaces.FirebaseAnalyticsLogDelegate
import com.lorrevik.android.data.source.datasource.live.LiveBroadcasterDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveCandidateDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveCommentDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveDataSource
import com.lorrevik.android.data.source.datasource.live.LiveMetaDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveNotificationDatabaseDataSource
import com.lorrevik.android.data.source.datasource.live.LiveSetListDatabaseDataSource
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.util.CoroutinePlugin
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.OpenItemMenuData
import com.lorrevik.android.model.OpenUtadamaStockListData
import com.lorrevik.android.model.UtadamaStockData
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.live.Broadcaster
import com.lorrevik.android.model.live.Candidate
import com.lorrevik.android.model.live.LiveComment
import com.lorrevik.android.model.live.Meta
import com.lorrevik.android.model.live.Notification
import com.lorrevik.android.model.live.SetList
import com.lorrevik.android.model.network.response.FeedUserResponse
import com.lorrevik.android.model.network.response.LivePointMenusResponse
import com.lorrevik.android.model.network.response.LiveShareMessageResponse
import com.lorrevik.android.model.network.response.LiveUtadamaResponse
import com.lorrevik.android.model.util.Event

import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.DateTimeUtils
import unnamed.ErrorHandler
import unnamed.FeedUserMapper
import unnamed.FlurryAnalyticsDelegate
import unnamed.TimeTicker
import unnamed.RtcEngineWrapper
import unnamed.TimeListener

/**
 * Takes every data source, the RTC wrapper, the timer and the analytics objects through its
 * constructor. preventTap defaults to a new PreventTapImpl, so each instance has its own tap guard
 * unless one is injected. Implementing TimeListener lets startTimer pass this instance to
 * liveTimer.
 */
class LiveRoomViewModel(
    private val resourceProvider: ResourceProvider,
    private val liveBroadcasterDatabaseDataSource: LiveBroadcasterDatabaseDataSource,
    private val liveMetaDatabaseDataSource: LiveMetaDatabaseDataSource,
    private val liveCommentDatabaseDataSource: LiveCommentDatabaseDataSource,
    private val liveCandidateDatabaseDataSource: LiveCandidateDatabaseDataSource,
    private val liveNotificationDatabaseDataSource: LiveNotificationDatabaseDataSource,
    private val liveSetListDatabaseDataSource: LiveSetListDatabaseDataSource,
    private val liveDataSource: LiveDataSource,
    private val rtcEngineWrapper: RtcEngineWrapper,
    private val userPreferences: UserPreferences,
    private val liveTimer: TimeTicker,
    flurryAnalyticsViewModelDelegate: FlurryAnalyticsDelegate,
    override val firebaseAnalytics: FirebaseAnalytics,
    private val preventTap: PreventTap = PreventTapImpl()
) : ViewModel(),
    LifecycleObserver,
    TimeListener,
    FlurryAnalyticsDelegate by flurryAnalyticsViewModelDelegate,
    FirebaseAnalyticsLogDelegate {

    /**
     * Set only through showSnackbarMessage, which handleError calls with either the error's own
     * message or a generic string resource.
     */
    val snackBarMessage = SingleLiveEvent<String>()
    /**
     * These six streams are taken from their sources when the ViewModel is built. loadData later
     * calls initialize(roomId) on the same six sources.
     */
    val broadcasterEvent: LiveData<Event<Broadcaster>> = liveBroadcasterDatabaseDataSource.observeBroadcasterEvent()
    val metaEvent: LiveData<Event<Meta>> = liveMetaDatabaseDataSource.observeMetaDataEvent()
    val commentEvent: LiveData<Event<LiveComment>> = liveCommentDatabaseDataSource.observeCommentsEvent()
    val candidateEvent: LiveData<Event<Candidate>> = liveCandidateDatabaseDataSource.observeCandidateEvent()
    val notificationEvent: LiveData<Event<Notification>> = liveNotificationDatabaseDataSource.observeNotificationEvent()
    val setListEvent: LiveData<Event<SetList>> = liveSetListDatabaseDataSource.observeSetListEvent()

    /**
     * One-shot UI commands. The show and hide process-dialog events bracket the requests below,
     * and hideProcessDialog is called exactly once on either the success or the failure path.
     */
    internal val showItemMenuDialog = SingleLiveEvent<OpenItemMenuData>()
    internal val userInfo = SingleLiveEvent<FeedUser>()
    internal val shareMessage = SingleLiveEvent<LiveShareMessageResponse>()
    internal val isMute = SingleLiveEvent<Boolean>()
    internal val showUtadamaStockListDialog = SingleLiveEvent<OpenUtadamaStockListData>()
    internal val showProcessDialog = SingleLiveEvent<Void>()
    internal val hideProcessDialog = SingleLiveEvent<Void>()

    /**
     * Emitted when deleteLive succeeds and after leaveLive in both outcomes, so the screen closes
     * when either of those calls ends that way.
     */
    internal val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>> = _closeEvent

    /**
     * Stays null until the first post or delete succeeds. onClickCandidate compares it with ==
     * true, so null counts as not a candidate.
     */
    internal val _isCandidate = MutableLiveData<Boolean>()
    val isCandidate: LiveData<Boolean> = _isCandidate

    /**
     * Holds the formatted elapsed time last reported by the timer through updateTime.
     */
    private val _deliveryTime = MutableLiveData<String>()
    val deliveryTime: LiveData<String> = _deliveryTime

    private val _startGiftAnimationEvent = MutableLiveData<Event<PartyGiftType>>()
    /**
     * Gift animations are started only through this stream, from offerGiftType or
     * pollGiftTypeIfNeeded.
     */
    val starGiftAnimationEvent: LiveData<Event<PartyGiftType>> = _startGiftAnimationEvent

    /**
     * This flag is written from outside the class. With the queue, it decides whether a new gift
     * starts now or waits.
     */
    var isGiftAnimating: Boolean = false
    /**
     * Unbounded, so offer never refuses a gift for lack of space.
     */
    private val giftTypeQueue: BlockingQueue<PartyGiftType> = LinkedBlockingQueue()

    /**
     * Removes the user from the room's candidate list. Only a successful call sets _isCandidate to
     * false.
     */
    private fun deleteCandidate(roomId: String, userId: Int) {
        showProcessDialog.call()
        // The request runs off the main thread. LiveData values are then set with .value, which
        // must happen on the main thread, hence the withContext switches.
        viewModelScope.launch(CoroutinePlugin.getIoDispatcher()) {
            try {
                liveDataSource.deleteLiveCandidate(roomId, userId)
            } catch (t: Throwable) {
                withContext(CoroutinePlugin.getMainDispatcher()) {
                    hideProcessDialog.call()
                    handleError(t)
                }
                // Leaves the coroutine so the success block below does not run, and the dialog is
                // not hidden a second time.
                return@launch
            }

            withContext(CoroutinePlugin.getMainDispatcher()) {
                hideProcessDialog.call()
                _isCandidate.value = false
            }
        }
    }

    /**
     * Loads the gift menu and packs it into OpenItemMenuData: the room id, the user's points, the
     * utadama entry converted with the canSendUtadama flag, and each gift converted in list order.
     */
    private fun fetchGiftMenu(roomId: String) {
        showProcessDialog.call()
        viewModelScope.launch(CoroutinePlugin.getIoDispatcher()) {
            // Declared before the try so it can be used after it. The catch always returns, so
            // response is definitely assigned past that point.
            val response: LivePointMenusResponse
            try {
                response = liveDataSource.getLivePointMenus(roomId)
            } catch (t: Throwable) {
                withContext(CoroutinePlugin.getMainDispatcher()) {
                    hideProcessDialog.call()
                    handleError(t)
                }
                return@launch
            }

            withContext(CoroutinePlugin.getMainDispatcher()) {
                hideProcessDialog.call()
                val data = OpenItemMenuData(
                    roomId,
                    response.user.point,
                    response.utadama.convert(response.canSendUtadama),
                    response.gifts.map { it.convert() }
                )
                showItemMenuDialog.value = data
            }
        }
    }

    /**
     * Fetches the share text for the room and hands the whole response to the shareMessage
     * observer.
     */
    private fun getShareMessage(roomId: String) {
        showProcessDialog.call()
        viewModelScope.launch(CoroutinePlugin.getIoDispatcher()) {
            val response: LiveShareMessageResponse
            try {
                response = liveDataSource.getShareMessage(roomId)
            } catch (t: Throwable) {
                withContext(CoroutinePlugin.getMainDispatcher()) {
                    hideProcessDialog.call()
                    handleError(t)
                }
                return@launch
            }

            withContext(CoroutinePlugin.getMainDispatcher()) {
                hideProcessDialog.call()
                shareMessage.value = response
            }
        }
    }

    /**
     * Routes an error into a snackbar. A message callback is shown as is, while API, network and
     * timeout errors all show the same lbl_error_something text. The ErrorType argument is
     * ignored.
     */
    internal fun handleError(t: Throwable) {
        ErrorHandler.handle(t, object : ErrorHandler.ErrorCallback {
            override fun onMessage(message: String) {
                showSnackbarMessage(message)
            }

            override fun onApiError(type: ErrorHandler.ErrorType?) {
                showSnackbarMessage(
                    resourceProvider.getString(R.string.lbl_error_something)
                )
            }

            override fun onNetworkError(type: ErrorHandler.ErrorType?) {
                showSnackbarMessage(
                    resourceProvider.getString(R.string.lbl_error_something)
                )
            }

            override fun onTimeout() {
                showSnackbarMessage(
                    resourceProvider.getString(R.string.lbl_error_something)
                )
            }
        })
    }

    /**
     * Registers the current user as a candidate. _isCandidate becomes true only after the request
     * succeeds.
     */
    private fun postCandidate(roomId: String) {
        showProcessDialog.call()
        viewModelScope.launch(CoroutinePlugin.getIoDispatcher()) {
            try {
                liveDataSource.postLiveCandidate(roomId)
            } catch (t: Throwable) {
                withContext(CoroutinePlugin.getMainDispatcher()) {
                    hideProcessDialog.call()
                    handleError(t)
                }
                return@launch
            }

            withContext(CoroutinePlugin.getMainDispatcher()) {
                hideProcessDialog.call()
                _isCandidate.value = true
            }
        }
    }

    /**
     * Sends the comment. On success it only hides the dialog and publishes nothing else.
     */
    private fun postComment(roomId: String, comment: String) {
        showProcessDialog.call()
        viewModelScope.launch(CoroutinePlugin.getIoDispatcher()) {
            try {
                liveDataSource.postComment(roomId, comment)
            } catch (t: Throwable) {
                withContext(CoroutinePlugin.getMainDispatcher()) {
                    hideProcessDialog.call()
                    handleError(t)
                }
                return@launch
            }

            withContext(CoroutinePlugin.getMainDispatcher()) {
                hideProcessDialog.call()
            }
        }
    }

    /**
     * Clears the candidate flag locally without any network request.
     */
    fun cancelCandidate() {
        _isCandidate.value = false
    }

    /**
     * Does not show the process dialog but hides it on both paths. On failure, no snackbar is
     * shown and no close event is sent. Only a successful delete emits closeEvent.
     */
    fun deleteLive(roomId: String) {
        viewModelScope.launch(CoroutinePlugin.getIoDispatcher()) {
            try {
                liveDataSource.deleteLive(roomId)
            } catch (t: Throwable) {
                withContext(CoroutinePlugin.getMainDispatcher()) {
                    hideProcessDialog.call()
                }
                return@launch
            }

            withContext(CoroutinePlugin.getMainDispatcher()) {
                hideProcessDialog.call()
                _closeEvent.value = Event(Unit)
            }
        }
    }

    /**
     * Loads a user's profile and maps the response to a FeedUser for the userInfo observer.
     */
    fun fetchUser(userId: Int) {
        showProcessDialog.call()
        viewModelScope.launch(CoroutinePlugin.getIoDispatcher()) {
            val response: FeedUserResponse
            try {
                response = liveDataSource.getUser(userId)
            } catch (t: Throwable) {
                withContext(CoroutinePlugin.getMainDispatcher()) {
                    hideProcessDialog.call()
                    handleError(t)
                }
                return@launch
            }
            withContext(CoroutinePlugin.getMainDispatcher()) {
                hideProcessDialog.call()
                userInfo.value = FeedUserMapper.fromFeedUserResponse(response)
            }
        }
    }

    /**
     * Builds the stock-list dialog data from the count, the status message, and one
     * UtadamaStockData per list entry, pairing the mapped user with its createdAt.
     */
    fun fetchUtadama(roomId: String) {
        showProcessDialog.call()
        viewModelScope.launch(CoroutinePlugin.getIoDispatcher()) {
            val response: LiveUtadamaResponse
            try {
                response = liveDataSource.getLiveUtadama(roomId)
            } catch(t: Throwable) {
                withContext(CoroutinePlugin.getMainDispatcher()) {
                    hideProcessDialog.call()
                    handleError(t)
                }
                return@launch
            }
            withContext(CoroutinePlugin.getMainDispatcher()) {
                // The mapping runs before the dialog is hidden, so an exception here would leave
                // the dialog showing.
                val data = OpenUtadamaStockListData(
                    response.utadamaCount,
                    response.statusMessage,
                    response.utadamaList.map { UtadamaStockData(FeedUserMapper.fromFeedUserResponse(it.user), it.createdAt) }
                )
                hideProcessDialog.call()
                showUtadamaStockListDialog.value = data
            }
        }
    }

    /**
     * Negates the preference check, so it is true for any id that UserPreferences does not report
     * as the current user.
     */
    fun isNotMyUserId(userId: Int): Boolean {
        return !userPreferences.isMyUserId(userId)
    }

    /**
     * Emits closeEvent even when the request fails, so leaving the room never depends on the
     * server call succeeding.
     */
    fun leaveLive(roomId: String, userId: Int) {
        viewModelScope.launch(CoroutinePlugin.getIoDispatcher()) {
            try {
                liveDataSource.leaveLive(roomId, userId)
            } catch (t: Throwable) {
                withContext(CoroutinePlugin.getMainDispatcher()) {
                    hideProcessDialog.call()
                    _closeEvent.value = Event(Unit)
                }
                return@launch
            }
            withContext(CoroutinePlugin.getMainDispatcher()) {
                hideProcessDialog.call()
                _closeEvent.value = Event(Unit)
            }
        }
    }

    /**
     * Points all six database sources at this room. Call it before expecting room data on the
     * event streams above.
     */
    fun loadData(roomId: String) {
        liveBroadcasterDatabaseDataSource.initialize(roomId)
        liveMetaDatabaseDataSource.initialize(roomId)
        liveCommentDatabaseDataSource.initialize(roomId)
        liveCandidateDatabaseDataSource.initialize(roomId)
        liveNotificationDatabaseDataSource.initialize(roomId)
        liveSetListDatabaseDataSource.initialize(roomId)
    }

    fun offerGiftType(partyGiftType: PartyGiftType) {
        // Queue the gift while another one is animating or waiting
        if (!giftTypeQueue.isEmpty() || isGiftAnimating) {
            giftTypeQueue.offer(partyGiftType)
        } else {
            // postValue may be called from any thread, and the value is delivered later on the
            // main thread.
            _startGiftAnimationEvent.postValue(Event(partyGiftType))
        }
    }

    /**
     * Toggles candidacy. A true flag deletes it, and false or null posts a new candidacy.
     */
    fun onClickCandidate(roomId: String, userId: Int) {
        // Ignores the tap while the guard is active. Otherwise it arms the guard before starting
        // the request, so quick repeat taps are dropped.
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()
        if (isCandidate.value == true) {
            deleteCandidate(roomId, userId)
        } else {
            postCandidate(roomId)
        }
    }

    /**
     * Honours an existing tap block but does not arm one itself, so repeat sends are not throttled
     * here.
     */
    fun onClickCommentSend(roomId: String, comment: String) {
        if (preventTap.isPrevented()) {
            return
        }

        // The empty check runs on the raw text, before trimLineBreak.
        if (comment.isEmpty()) {
            return
        }

        val formatComment = StringUtils.trimLineBreak(comment)
        postComment(roomId, formatComment)
    }

    /**
     * Records the selection with both analytics delegates before loading the menu.
     */
    fun onClickGiftMenu(roomId: String) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()
        trackEventLiveSelectGift()
        logEventLiveSelectGift()
        fetchGiftMenu(roomId)
    }

    /**
     * Toggles the engine's mute state, then reads it back, so isMute reports the engine's actual
     * state rather than an assumed one.
     */
    fun onClickMute() {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()
        if (rtcEngineWrapper.isMuted()) {
            rtcEngineWrapper.unmute()
        } else {
            rtcEngineWrapper.mute()
        }
        isMute.value = rtcEngineWrapper.isMuted()
    }

    /**
     * Records the share selection with both analytics delegates, then requests the share text.
     */
    fun onClickShareMessage(roomId: String) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()
        trackEventLiveSelectShareApp()
        logEventLiveSelectShareApp()
        getShareMessage(roomId)
    }

    /**
     * Uses the same tap guard as the other buttons, then opens the utadama stock list.
     */
    fun onClickUtadama(roomId: String) {
        if (preventTap.isPrevented()) {
            return
        }
        preventTap.preventTapButtons()
        fetchUtadama(roomId)
    }

    /**
     * These lifecycle callbacks fire only while this object is registered as an observer of a
     * lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        liveTimer.stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        liveTimer.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        liveTimer.resume()
    }

    /**
     * Call this when the current animation ends and isGiftAnimating has been cleared. Each call
     * starts at most one queued gift. For example, with [B, C] queued, the first call starts B,
     * and C waits for the next call.
     */
    fun pollGiftTypeIfNeeded() {
        if (giftTypeQueue.isEmpty()) return
        if (isGiftAnimating) return

        // poll cannot return null here unless another thread empties the queue between the check
        // and this call.
        val giftType = giftTypeQueue.poll()
        _startGiftAnimationEvent.postValue(Event(giftType))
    }

    /**
     * setValue requires the main thread, which holds here because handleError is only reached
     * inside main-dispatcher blocks.
     */
    private fun showSnackbarMessage(message: String) {
        snackBarMessage.setValue(message)
    }

    /**
     * Parses the ISO creation time of the live and starts counting from it, with this ViewModel
     * receiving each tick.
     */
    fun startTimer(createdAtStr: String) {
        val time = DateTimeUtils.parseIsoTime(createdAtStr)
        liveTimer.start(time, this)
    }

    /**
     * Uses .value, so it relies on liveTimer calling back on the main thread.
     */
    override fun updateTime(timeStr: String) {
        _deliveryTime.value = timeStr
    }
}
