package com.lorrevik.android.party.ui

import android.app.Application
import android.media.AudioManager
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.PartyGiftId
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.R
import com.lorrevik.android.model.live.Message
import com.lorrevik.android.model.live.MicStatus
import com.lorrevik.android.model.live.OperationType
import com.lorrevik.android.model.live.Reservation
import com.lorrevik.android.model.live.User
import com.lorrevik.android.model.util.Event
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import unnamed.BgmProgressListener
import unnamed.DisplayMessageUseCase
import unnamed.DisplayMuteStatusUseCase
import unnamed.DisplayTotalGiftPointsUseCase
import unnamed.DisplayTotalMemberCountUseCase
import unnamed.DisplayUtadamaCountUseCase
import unnamed.ErrorHandler
import unnamed.ErrorLogger
import unnamed.FlurryAnalyticsDelegate
import unnamed.LoadChannelsUseCase
import unnamed.LoadReservationUseCase
import unnamed.LoadStreamUseCase
import unnamed.LoadSystemMessageUseCase
import unnamed.MoveToMicrophoneUseCase
import unnamed.MuteUseCase
import unnamed.ReservationManager
import unnamed.SchedulerProvider
import unnamed.ch0
import unnamed.lq7

class PublishRtmpViewModel(
    application: Application,
    private val schedulerProvider: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val moveToMicrophoneUseCase: MoveToMicrophoneUseCase,
    private val loadSystemMessageUseCase: LoadSystemMessageUseCase,
    private val displayMessageUseCase: DisplayMessageUseCase,
    private val loadChannelsUseCase: LoadChannelsUseCase,
    private val loadReservationUseCase: LoadReservationUseCase,
    private val loadStreamUseCase: LoadStreamUseCase,
    private val displayTotalMemberCountUseCase: DisplayTotalMemberCountUseCase,
    private val displayMuteStatusUseCase: DisplayMuteStatusUseCase,
    private val muteUseCase: MuteUseCase,
    private val displayUtadamaCountUseCase: DisplayUtadamaCountUseCase,
    private val displayTotalGiftPointsUseCase: DisplayTotalGiftPointsUseCase,
    private val userPreferences: UserPreferences,
    private val reservationManager: ReservationManager
) : AndroidViewModel(application), LifecycleObserver, BgmProgressListener, FlurryAnalyticsDelegate {

    companion object

    private val channelVisitorCountLabel = ObservableField<String>()
    private val channelGiftPointLabel = ObservableField<String>()
    private val channelUtadamaCountLabel = ObservableField<String>()

    private val messages: ObservableList<Message> = ObservableArrayList()
    private val reservations: ObservableList<Reservation> = ObservableArrayList()

    private var disposable: ch0? = null
    private var isHost = false
    private var isPartyGiftAnimating = false

    private val backgroundImageUrl = ObservableField<String>()
    private val transparentViewVisible = ObservableBoolean(false)
    private val soundTitleBgmView = ObservableField<String>()

    private val hideProgressDialog = SingleLiveEvent<Void>()

    private val showCaptionLyricTooltip = SingleLiveEvent<lq7>()
    private val showHostMicMuteTooltip = SingleLiveEvent<lq7>()

    private var reservationAddedLiveEventForUserDetail = SingleLiveEvent<Reservation>()
    private var reservationRemovedLiveEventForUserDetail = SingleLiveEvent<Reservation>()

    private var playOnFocusGain: Boolean = false
    private val _startPartGiftAnimationEvent = MutableLiveData<Event<PartyGiftType>>()

    /** Party gift types waiting for their animation.  */
    private val partyGiftTypeQueue: BlockingQueue<PartyGiftType> = LinkedBlockingQueue()

    /** Whether a new message scrolls the list to the newest one.  */
    private var shouldScrollToBottom: Boolean = false
    private val scrollPosition = ObservableField<Int?>()

    private fun onBackgroundImageLoaded(url: String) {
        // A blank URL, empty or whitespace only, hides the overlay and keeps the previous URL.
        if (url.isBlank()) {
            transparentViewVisible.set(false)
        } else {
            transparentViewVisible.set(true)
            backgroundImageUrl.set(url)
        }
    }

    private fun onBackgroundImageLoadFailed(throwable: Throwable) {
        // A failed load hides the overlay just as a blank URL does.
        transparentViewVisible.set(false)
    }

    /**
     * Loads the channel and then starts loading its counters, messages, reservations and stream.
     */

    private fun loadChannel() {
        // With a null disposable the safe call skips its argument, so the use case is never
        // executed and nothing is subscribed. The same holds for every load below.
        disposable?.a(loadChannelsUseCase.execute(getChannelId())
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
                startCounting()
                handleOnLoadedChannel()
                loadIsMute()
                // Shown only to the host, and only until the tooltip has been closed once.
                if(!userPreferences.isClosedPartyMicMuteToolTip && isHost()) {
                    showHostMicMuteTooltip.call()
                }
                ErrorLogger.debug("loadChannel channelId: ${getChannelId()}")
            }, { throwable ->
                ErrorLogger.error(throwable)
                // On failure none of the follow-up loads start. Only the progress dialog is
                // dismissed.
                hideProgressDialog.call()
            }))
    }

    private fun loadMessages() {
        disposable?.a(displayMessageUseCase.observeMessage(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ messageAction ->
                when (messageAction.operationType) {
                    OperationType.Added -> {
                        // Newest messages go to index 0, so position 0 is the newest and the last
                        // index is the oldest.
                        messages.add(0, messageAction.message)

                        // Party gift
                        if(isValidGift(messageAction.message)) {
                            // A message that is a valid gift is never also treated as utadama, so
                            // it starts at most one animation.
                            offerPartyGiftType(PartyGiftType.forId(PartyGiftId(messageAction.message.data.gift.code)))
                        } else if(isValidUtadama(messageAction.message))
                            offerPartyGiftType(PartyGiftType.UTADAMA)

                        // Update scroll position.
                        if (shouldScrollToBottom || isOwnComment(messageAction.message)) {
                            // ObservableField only notifies when the value changes, so clearing it
                            // first makes the 0 reach observers even when the last target was
                            // already 0.
                            scrollPosition.set(null)
                            scrollPosition.set(0)
                        }

                    }
                    OperationType.Removed -> {
                        // Drops the oldest message once more than 1000 are held.
                        if (messages.size > 1000) {
                            // The trim ignores which message was removed. It only drops the last,
                            // oldest entry while more than 1000 are held.
                            messages.removeAt(messages.size - 1)
                        } else {
                            // Returning here also skips the debug log below when nothing was
                            // trimmed.
                            return@subscribe
                        }
                    }
                    else -> { } // Nothing to do.
                }
                ErrorLogger.debug("loadMessages")
            }, { throwable -> ErrorLogger.error(throwable) }))
    }

    private fun loadGiftPoints() {
        disposable?.a(displayTotalGiftPointsUseCase.observeChannelCount(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                channelGiftPointLabel.set(it.toString())
            }, { throwable -> ErrorLogger.error(throwable) }))
    }
    private fun loadIsMute() {
        disposable?.a(displayMuteStatusUseCase.observeMuteStatus(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                updateMuteView(it)
            }, { throwable -> ErrorLogger.error(throwable) }))
    }

    private fun loadReservations() {
        disposable?.a(loadReservationUseCase.execute(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ reservationAction ->
                when (reservationAction.operationType) {
                    OperationType.Added -> {
                        reservations.add(reservationAction.reservation)
                        // The value is set only while a user-detail observer is active, so no
                        // reservation is kept for an observer that attaches later.
                        if (reservationAddedLiveEventForUserDetail.hasActiveObservers()) {
                            reservationAddedLiveEventForUserDetail.value = reservationAction.reservation
                        }

                        // Only the current user's reservation updates the manager, the BGM title
                        // and the caption tooltip.
                        if (isOwn(reservationAction.reservation.user)) {
                            reservationManager.addCurrentUserReservation(reservationAction.reservation)
                            soundTitleBgmView.set(reservationAction.reservation.post.title)
                            updateReservationView()
                            if (!userPreferences.isClosedCaptionLyricToolTip) {
                                showCaptionLyricTooltip.call()
                            }
                        }
                    }
                    OperationType.Removed -> {
                        // Removes by equality. A reservation that is not in the list leaves it
                        // unchanged.
                        reservations.remove(reservationAction.reservation)
                        if (reservationRemovedLiveEventForUserDetail.hasActiveObservers()) {
                            reservationRemovedLiveEventForUserDetail.value = reservationAction.reservation
                        }
                    }
                    else -> { } // Nothing to do.
                }
            }, { throwable -> ErrorLogger.error(throwable) }))
    }

    private fun loadSystemMessages() {
        disposable?.a(loadSystemMessageUseCase.execute(getChannelId())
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
        disposable?.a(loadStreamUseCase.execute(getChannelId())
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
        disposable?.a(displayTotalMemberCountUseCase.observeChannelCount(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                channelVisitorCountLabel.set(it.toString())
            }, { throwable -> ErrorLogger.error(throwable) }))
    }

    private fun loadUtadamaCount() {
        disposable?.a(displayUtadamaCountUseCase.observeChannelCount(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                channelUtadamaCountLabel.set(
                    if (it > 0) it.toString()
                    else resourceProvider.getString(R.string.empty_utadama_count))
            }, { throwable -> ErrorLogger.error(throwable) }))
    }

    private fun moveToGuest(user: User) {
        disposable?.a(moveToMicrophoneUseCase.moveToGuest(getChannelId(), user)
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
                // Runs only on failure, after the error has been shown, so publishing resumes as a
                // guest move fails.
                startPublishing()
            }))
    }

    private fun moveToHost() {
        // Without a known host user no request is sent.
        val user = hostUser ?: return
        disposable?.a(moveToMicrophoneUseCase.moveToHost(getChannelId(), user)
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
            // Unlike the guest move, a failed host move is also logged.
            ErrorLogger.errorWithMessage(it, "moveToHost")
        }))
    }

    private fun muteToServer() {
        disposable?.a(muteUseCase.execute(getChannelId())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ }, { ErrorLogger.error(it) }))
    }

    private fun offerPartyGiftType(partyGiftType: PartyGiftType) {
        // Starts at once only when nothing is queued and no animation runs. Otherwise the type
        // waits behind earlier ones so the order of arrival is kept.
        if (partyGiftTypeQueue.isEmpty() && !isPartyGiftAnimating) {
            // postValue can be called from any thread and delivers on the main thread. Several
            // posts before delivery collapse into the last one.
            _startPartGiftAnimationEvent.postValue(Event(partyGiftType))
        } else {
            // LinkedBlockingQueue is created without a capacity, so offer only fails after
            // Int.MAX_VALUE waiting entries.
            partyGiftTypeQueue.offer(partyGiftType)
        }
    }

    private var hostUser: User? = null
    // 0: no focus, 1: focus lost but playing at a lowered volume is allowed, 2: focused.
    private var currentAudioFocusState = 0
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

                // Only a transient loss clears playOnFocusGain. A ducking loss or a permanent loss
                // leaves it unchanged.
                currentAudioFocusState = 0
                playOnFocusGain = false
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                currentAudioFocusState = 0
            }
        }

        // Runs for every focus change, including codes not listed above, which leave the state
        // unchanged.
        handleLiveStateByAudioFocus()
    }

}
