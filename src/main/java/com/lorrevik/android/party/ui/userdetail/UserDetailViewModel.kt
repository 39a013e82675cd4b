/*
 * Backs a user detail sheet for one user in a live party. It fills data-binding fields from the
 * opening arguments, then keeps a view type in step with reservation and microphone events, and
 * that view type decides which microphone and reservation controls are shown. setArguments must
 * run first: user is lateinit, and every handler reads it. Taps pass through a shared guard and
 * become one-shot events for the hosting screen to observe. Follow and unfollow run on the IO
 * scheduler and report back on the main scheduler, through a disposable container that exists only
 * between resume and pause.
 */
package com.lorrevik.android.party.ui.userdetail

import android.text.SpannableStringBuilder
import android.view.ContextThemeWrapper
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.data.util.ResourceProvider
import com.lorrevik.android.model.LiveUserEntity
import com.lorrevik.android.model.OpenUserDetailData
import com.lorrevik.android.model.UserEntity
import com.lorrevik.android.model.live.LiveStatusData
import com.lorrevik.android.model.live.MicStatus
import com.lorrevik.android.model.live.MicStatusData
import com.lorrevik.android.model.live.Reservation
import com.lorrevik.android.model.live.User
import com.lorrevik.android.model.live.UserDetailReservationInfoLabel
import com.lorrevik.android.model.live.UserDetailViewType
import com.lorrevik.android.model.live.UserDetailViewType.Default
import com.lorrevik.android.model.live.UserDetailViewType.Reserved
import com.lorrevik.android.model.live.UserDetailViewType.ReservedForHost
import com.lorrevik.android.model.live.UserDetailViewType.ReservedForHostInWaitingMicrophone
import com.lorrevik.android.model.live.UserDetailViewType.StreamingForHost
import com.lorrevik.android.party.R
import unnamed.CrashReporter
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorHandler
import unnamed.FlurryTrackEventUseCase
import unnamed.FlurryTrackScreenEventUseCase
import unnamed.FollowRepository
import unnamed.InfoTextBuilder
import unnamed.PartyUnfollowRepository
import unnamed.SchedulerProvider

class UserDetailViewModel(
    private val resourceProvider: ResourceProvider,
    private val schedulerProvider: SchedulerProvider,
    private val followUserUseCase: FollowRepository,
    private val unfollowUserUseCase: PartyUnfollowRepository,
    private val userPreferences: UserPreferences,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase,
    private val flurryTrackEventUseCase: FlurryTrackEventUseCase,
    private val preventTap: PreventTap
) : ViewModel(), LifecycleObserver, AlertDialogFragment.ButtonListener {

    /**
     * One-shot events observed by the hosting screen. Void events are fired with call() and carry
     * no payload; the others carry the user or the report arguments.
     */
    internal val moveMicrophoneToGuest = SingleLiveEvent<User>()
    internal val moveMicrophoneToHost = SingleLiveEvent<Void>()
    internal val blockUser = SingleLiveEvent<User>()
    internal val closeSheet = SingleLiveEvent<Void>()
    internal val navigateToReport = SingleLiveEvent<ReportParams>()
    /**
     * Flags the layout binds to. Apart from isBlockButtonVisible and isFollowing, they are
     * rewritten together from the current view type whenever it changes.
     */
    val isMoveMicrophoneToGuestButtonVisible = ObservableBoolean(false)
    val isMoveMicrophoneToGuestButtonEnable = ObservableBoolean(false)
    val isMoveMicrophoneToHostButtonVisible = ObservableBoolean(false)
    val isReservationTitleLabelVisible = ObservableBoolean(false)
    val isBlockButtonVisible = ObservableBoolean(true)
    val userName = ObservableField<String>("")
    val picUrl = ObservableField<String>("")
    val followingCount = ObservableField<String>("")
    val followerCount = ObservableField<String>("")
    val description = ObservableField<String>("")
    val reservationTitle = ObservableField<SpannableStringBuilder>()
    val isFollowing = ObservableBoolean(false)

    internal val snackbarMessageString = SingleLiveEvent<String>()
    internal val blockDialog = SingleLiveEvent<Void>()
    internal val reportDialog = SingleLiveEvent<Void>()

    /**
     * Live-session state. It is seeded by setArguments and then updated by onChangedMicStatus and
     * the reservation handlers.
     */
    private var hostUser: User? = null
    private var isHost = false
    private var currentMicStatus = MicStatus.HostStreaming
    private var currentPublishingGuestUser: User? = null
    private var currentViewType: UserDetailViewType = UserDetailViewType.Default
    /**
     * Reading it before setArguments throws UninitializedPropertyAccessException. The reservation
     * handlers also change its reservationId in place.
     */
    private lateinit var user: User
    private var isBlocking = false
    /**
     * Null while paused. follow and unfollow use a safe call on it, so a tap in that state sends
     * no request at all.
     */
    private var disposable: CompositeDisposable? = null
    private var channelId = ""

    /**
     * profileUserId is the user shown in the sheet; userId is the signed-in user taken from
     * preferences.
     */
    class ReportParams(
        val profileUserId: Int,
        val userId: Int,
        val channelId: String
    )

    fun onChangedLiveStatus(liveStatusData: LiveStatusData) {}

    /**
     * Records the new mic state first, because getCurrentViewType and onAddedReservation read
     * currentMicStatus and currentPublishingGuestUser later.
     */
    fun onChangedMicStatus(micStatusData: MicStatusData) {
        currentMicStatus = micStatusData.newMicStatus
        // Only HostStreaming clears the publishing guest. During both transitions and guest
        // streaming, the user carried by the event is kept.
        currentPublishingGuestUser = when (currentMicStatus) {
            MicStatus.HostStreaming -> null
            MicStatus.MovingHostToGuest,
            MicStatus.GuestStreaming,
            MicStatus.MovingGuestToHost -> micStatusData.user
        }

        // When the host takes the microphone back, a reservation waiting for the microphone
        // becomes a plain host reservation. A streaming view falls back to Default. For example,
        // ReservedForHostInWaitingMicrophone plus HostStreaming gives ReservedForHost.
        if (currentMicStatus.isHostStreaming) {
            if (currentViewType.isReservedForHostInWaitingMicrophone) {
                updateViewType(ReservedForHost)
            }
            if (currentViewType.isStreamingForHost) {
                updateViewType(Default)
            }
        }
        // The streaming view is dropped as soon as the microphone starts moving back, without
        // waiting for HostStreaming.
        if (currentMicStatus.isMovingGuestToHost && currentViewType.isStreamingForHost) {
            updateViewType(Default)
        }
    }

    fun sendTrackScreenEvent() {
        flurryTrackScreenEventUseCase.track("Party/UserProfile")
    }

    /**
     * The order matters. user, currentPublishingGuestUser, currentMicStatus and isHost must all be
     * set before setInitialViewType, because getCurrentViewType compares the publishing guest's id
     * with user.id.
     */
    fun setArguments(openUserDetailData: OpenUserDetailData) {
        isHost = openUserDetailData.isHost
        isBlocking = openUserDetailData.liveUserEntity.feedUser.isBlocking
        user = getUser(openUserDetailData)
        currentPublishingGuestUser = openUserDetailData.currentPublishingGuestUser
        currentMicStatus = openUserDetailData.micStatus
        hostUser = openUserDetailData.hostUser
        channelId = openUserDetailData.channelId

        // The title label is set only when a reservation exists, so a sheet opened without one
        // keeps a null reservationTitle.
        setUserInfo(openUserDetailData.liveUserEntity)
        setInitialViewType(openUserDetailData.liveUserEntity.reservation)
    }

    /**
     * Picks the reserved variant from the viewer's role and the mic state. A non-host gets
     * Reserved. A host gets ReservedForHost while the host is streaming, and
     * ReservedForHostInWaitingMicrophone otherwise. For example, a host with GuestStreaming and a
     * Default view moves to ReservedForHostInWaitingMicrophone.
     */
    fun onAddedReservation(reservation: Reservation) {
        // 対象ユーザーでない場合は何もしない
        if (reservation.user.id != user.id) {
            return
        }

        // Built before the role checks, so it is created even when no branch ends up using it.
        val reservationTitleLabel =
            UserDetailReservationInfoLabel(resourceProvider.getResources(), reservation.post.title).label

        if (!isHost) {
            // ホスト以外の場合。すでに予約タイトルがある場合は上書きしない
            if (currentViewType.isDefault) {
                reservationTitle.set(reservationTitleLabel)
                user.reservationId = reservation.id
                updateViewType(Reserved)
            }
            return
        }
        if (currentMicStatus.isHostStreaming) {
            // ホストでホストの配信中の場合。すでに予約タイトルがある場合は上書きしない
            if (currentViewType.isDefault) {
                reservationTitle.set(reservationTitleLabel)
                user.reservationId = reservation.id
                updateViewType(ReservedForHost)
            }
        } else {
            // すでに予約タイトルがある場合は上書きしない
            if (currentViewType.isDefault) {
                reservationTitle.set(reservationTitleLabel)
                user.reservationId = reservation.id
                updateViewType(ReservedForHostInWaitingMicrophone)
            }
        }
    }

    /**
     * Mirrors onAddedReservation. Each branch resets only the reserved variant matching the
     * viewer's role and the mic state, and sets reservationId back to 0, the same value getUser
     * uses for no reservation. reservationTitle keeps its old text; only the visibility flags
     * change through updateViewType.
     */
    fun onRemovedReservation(reservation: Reservation) {
        // 対象ユーザーでない場合は何もしない
        if (reservation.user.id != user.id) {
            return
        }

        if (!isHost) {
            // ホスト以外の場合。現在予約状態の場合のみデフォルトに変更する
            if (currentViewType.isReserved) {
                user.reservationId = 0
                updateViewType(Default)
            }
            return
        }
        if (currentMicStatus.isHostStreaming) {
            // ホストでホストの配信中の場合。現在ホスト配信中に予約している状態の場合だけデフォルトに変更する
            if (currentViewType.isReservedForHost) {
                user.reservationId = 0
                updateViewType(Default)
            }
        } else {
            // 現在ホストの配信を待って予約している状態の場合だけデフォルトに変更する
            if (currentViewType.isReservedForHostInWaitingMicrophone) {
                user.reservationId = 0
                updateViewType(Default)
            }
        }
    }

    /**
     * The tap guard is engaged before the menu opens, and the block analytics event is sent on
     * every menu open, whichever item is chosen later.
     */
    fun onClickBlockButton(view: View?) {
        if (preventTap.isPrevented()) { return }
        preventTap.preventTapButtons()

        sendFlurryForBlock()

        // view must be non-null; the !! throws otherwise.
        val wrapper = ContextThemeWrapper(view!!.context, R.style.PopupMenu)
        val popupMenu = PopupMenu(wrapper, view).apply {
            menuInflater.inflate(R.menu.nanaparty_menu, menu)
            // These two visibility rules match shouldShowBlockButton. The button is shown exactly
            // when at least one of these items is visible.
            menu.findItem(R.id.action_block_user).isVisible = isHost && !isBlocking
            menu.findItem(R.id.action_report).isVisible = UserEntity.isJapanese()

            setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.action_report -> reportDialog.call()
                    R.id.action_block_user -> blockDialog.call()
                }
                // Returns false, reporting the click as not consumed; the dialogs are opened
                // through the events above.
                false
            }
        }
        popupMenu.show()
    }

    /**
     * Dialog confirmation. It emits the blocked user first and then closes the sheet, so observers
     * get the user before the close event.
     */
    override fun onClickButtonOk(positive: Boolean) {
        blockUser.value = user
        closeSheet.call()
    }

    fun onClickFollowButton(view: View?) {
        if (preventTap.isPrevented()) { return }
        preventTap.preventTapButtons()

        // The branch follows the currently bound state. Each request flips isFollowing only after
        // it succeeds, and sets it back if it fails.
        if (isFollowing.get()) {
            unfollow()
        } else {
            follow()
        }
    }

    fun onClickMoveToGuestButton(view: View?) {
        if (preventTap.isPrevented()) { return }
        preventTap.preventTapButtons()

        // Hands the shown user to the screen, which performs the actual microphone move.
        moveMicrophoneToGuest.value = user
    }

    fun onClickMoveToHostButton(view: View?) {
        if (preventTap.isPrevented()) { return }
        preventTap.preventTapButtons()

        moveMicrophoneToHost.call()
    }

    fun onClickReport() {
        if (preventTap.isPrevented()) { return }
        preventTap.preventTapButtons()

        sendFlurryForAlert()

        // Builds the report arguments from the shown user, the signed-in user id and the channel
        // saved in setArguments.
        navigateToReport.value = ReportParams(user.id, userPreferences.getUserId(), channelId)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Disposing cancels any in-flight follow or unfollow, so its callbacks never run and
        // isFollowing keeps its last value.
        disposable?.dispose()
        disposable = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Reuses an existing container, so repeated resumes without a pause do not drop tracked
        // subscriptions.
        disposable = disposable ?: CompositeDisposable()
    }

    private fun follow() {
        disposable?.add(followUserUseCase.follow(user.id)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe({
                // On success the analytics event is sent before the bound state flips to
                // following.
                sendFlurryForFollow()
                isFollowing.set(true)
                CrashReporter.log("follow userId : ${user.id}")
            }, { e ->
                ErrorHandler.handle(e, object : ErrorHandler.ErrorCallback {
                    override fun onMessage(message: String) {
                        showErrorSnackBar(message)
                    }

                    override fun onServerError(errorType: ErrorHandler.ErrorType) {
                        showErrorSnackBar(resourceProvider.getString(R.string.lbl_error_follow))
                    }

                    override fun onNetworkError(errorType: ErrorHandler.ErrorType) {
                        showErrorSnackBar(resourceProvider.getString(R.string.lbl_error_follow))
                    }

                    override fun onUnknownError() {
                        showErrorSnackBar(resourceProvider.getString(R.string.lbl_error_follow))
                    }
                })
                // The error path sets the bound state back to not following after the snackbar
                // message is posted.
                isFollowing.set(false)
            }))
    }

    /**
     * Decides the view type from role, reservation and mic state. For example, a host viewing a
     * user with no reservation, where that user is the publishing guest and the status is
     * GuestStreaming, gets StreamingForHost. The same case with MovingGuestToHost gets Default. A
     * non-host only ever gets Reserved or Default.
     */
    private fun getCurrentViewType(reservation: Reservation?): UserDetailViewType {
        val isReserved = reservation != null
        // With no publishing guest, the left side is null and never equals the Int id, so this is
        // false.
        val isMovingMicrophoneToOtherUser = currentPublishingGuestUser?.id == user.id
        return if (isHost) {
            if (isReserved) {
                if (currentMicStatus.isHostStreaming) {
                    ReservedForHost
                } else {
                    ReservedForHostInWaitingMicrophone
                }
            } else if (isMovingMicrophoneToOtherUser) {
                if (currentMicStatus.isMovingHostToGuest || currentMicStatus.isGuestStreaming) {
                    StreamingForHost
                } else {
                    Default
                }
            } else {
                Default
            }
        } else {
            if (isReserved) {
                Reserved
            } else {
                Default
            }
        }
    }

    /**
     * A missing reservation is stored as reservationId 0.
     */
    private fun getUser(openUserDetailData: OpenUserDetailData): User {
        val feedUser = openUserDetailData.liveUserEntity.feedUser
        val reservation = openUserDetailData.liveUserEntity.reservation
        return User(
            feedUser.userId,
            feedUser.screenName,
            InfoTextBuilder.build(resourceProvider.getResources(), feedUser),
            reservation?.id ?: 0
        )
    }

    private fun isFolloweeHostFlurryEvent(): String {
        // With no host user known, the comparison is false and the followee is reported as
        // "Guest".
        val isHostUser = hostUser?.id == user.id
        return if (isHostUser) {
            "Host"
        } else {
            "Guest"
        }
    }

    private fun isHostFlurryEvent(): String {
        return if (isHost) {
            "Host"
        } else {
            "Guest"
        }
    }

    private fun sendFlurryEvent(eventName: String, params: Map<String, String>) {
        flurryTrackEventUseCase.track(eventName, params)
    }

    private fun sendFlurryForAlert() {
        val paramsMap = HashMap<String, String>()
        paramsMap["Role"] = isHostFlurryEvent()
        sendFlurryEvent("Party/Alert", paramsMap)
    }

    private fun sendFlurryForBlock() {
        flurryTrackEventUseCase.track("Party/Block")
    }

    private fun sendFlurryForFollow() {
        val paramsMap = HashMap<String, String>()
        paramsMap["FollowerRole"] = isHostFlurryEvent()
        paramsMap["FolloweeRole"] = isFolloweeHostFlurryEvent()
        sendFlurryEvent("Party/Follow", paramsMap)
    }

    /**
     * Unlike updateViewType, this also sets block button visibility, which depends only on isHost,
     * isBlocking and locale, and is fixed after setArguments.
     */
    private fun setInitialViewType(reservation: Reservation?) {
        currentViewType = getCurrentViewType(reservation)
        isMoveMicrophoneToGuestButtonVisible.set(currentViewType.isMoveMicrophoneToGuestButtonVisible)
        isMoveMicrophoneToGuestButtonEnable.set(currentViewType.isMoveMicrophoneToGuestButtonEnable)
        isMoveMicrophoneToHostButtonVisible.set(currentViewType.isMoveMicrophoneToHostButtonVisible)
        isReservationTitleLabelVisible.set(currentViewType.isReservationTitleLabelVisible)
        isBlockButtonVisible.set(shouldShowBlockButton())
    }

    private fun setUserInfo(entity: LiveUserEntity) {
        val feedUser = entity.feedUser
        val reservationInfo = entity.reservation
        userName.set(feedUser.screenName)
        picUrl.set(InfoTextBuilder.build(resourceProvider.getResources(), feedUser))
        followingCount.set(feedUser.followingCount)
        followerCount.set(feedUser.followerCount)
        description.set(feedUser.profile)
        isFollowing.set(feedUser.isFollowing)
        if (reservationInfo != null) {
            reservationTitle.set(UserDetailReservationInfoLabel(resourceProvider.getResources(), reservationInfo.post.title).label)
        }
    }

    /**
     * Japanese users always have the report item, so the button shows. Elsewhere it shows only
     * when the block item would be offered.
     */
    private fun shouldShowBlockButton(): Boolean {
        return if (UserEntity.isJapanese()) {
            true
        } else {
            isHost && !isBlocking
        }
    }

    private fun showErrorSnackBar(message: String) {
        snackbarMessageString.value = message
    }

    /**
     * Mirrors follow with the roles reversed. Success sets not following; failure posts a message
     * and sets the state back to following. No analytics event is sent here.
     */
    private fun unfollow() {
        disposable?.add(unfollowUserUseCase.unfollow(user.id)
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe({
                isFollowing.set(false)
                CrashReporter.log("unfollow userId : ${user.id}")
            }, { e ->
                ErrorHandler.handle(e, object : ErrorHandler.ErrorCallback {
                    override fun onMessage(message: String) {
                        showErrorSnackBar(message)
                    }

                    override fun onServerError(errorType: ErrorHandler.ErrorType) {
                        showErrorSnackBar(resourceProvider.getString(R.string.lbl_error_unfollow))
                    }

                    override fun onNetworkError(errorType: ErrorHandler.ErrorType) {
                        showErrorSnackBar(resourceProvider.getString(R.string.lbl_error_unfollow))
                    }

                    override fun onUnknownError() {
                        showErrorSnackBar(resourceProvider.getString(R.string.lbl_error_unfollow))
                    }
                })
                isFollowing.set(true)
            }))
    }

    /**
     * The parameter shadows the field. The field is assigned first, and the four control flags are
     * then copied from it; block button visibility is left unchanged.
     */
    private fun updateViewType(currentViewType: UserDetailViewType) {
        this.currentViewType = currentViewType
        isMoveMicrophoneToGuestButtonVisible.set(currentViewType.isMoveMicrophoneToGuestButtonVisible)
        isMoveMicrophoneToGuestButtonEnable.set(this.currentViewType.isMoveMicrophoneToGuestButtonEnable)
        isMoveMicrophoneToHostButtonVisible.set(this.currentViewType.isMoveMicrophoneToHostButtonVisible)
        isReservationTitleLabelVisible.set(this.currentViewType.isReservationTitleLabelVisible)
    }
}
