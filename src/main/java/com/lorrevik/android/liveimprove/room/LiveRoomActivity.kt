/*
 * Runs the screen for one live room, driven by the EnterLive and notification Intent that arrive
 * in the launch intent. onCreate records the entry time, registers observers on the view model and
 * the managers, wires the views, then starts loading and starts LiveService in the foreground.
 * Incoming events for broadcasters, meta counts, comments, notifications, the set list, candidates
 * and gifts update the views. Taps become view-model calls or open bottom sheets. Fields such as
 * enteredAt, shouldScrollToBottom, broadcaster, playingPost and userDetailRefererType carry state
 * between observers and click handlers.
 */
package com.lorrevik.android.liveimprove.room

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.common.LiveUserDetailBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.databinding.ActivityLiveRoomBinding
import com.lorrevik.android.liveimprove.musicdetail.MusicDetailBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.room.itemmenu.LiveItemMenuBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.room.share.ShareLiveBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.room.utadamastock.LiveUtadamaStockListDialogFragment
import com.lorrevik.android.liveimprove.room.volumecontroller.LiveVolumeControllerBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.service.LiveService
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.LiveRefererType
import com.lorrevik.android.model.NotificationType
import com.lorrevik.android.model.PartyGiftId
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.live.Broadcaster
import com.lorrevik.android.model.live.Candidate
import com.lorrevik.android.model.live.EnterLive
import com.lorrevik.android.model.live.LiveComment
import com.lorrevik.android.model.live.Meta
import com.lorrevik.android.model.live.Notification
import com.lorrevik.android.model.live.Post
import com.lorrevik.android.model.live.SetList
import com.lorrevik.android.model.live.User
import com.lorrevik.android.model.network.response.LiveShareMessageResponse
import com.lorrevik.android.model.util.EventObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import unnamed.DateTimeUtils
import unnamed.ImageBindingAdapters
import unnamed.LiveCommentItem
import unnamed.LiveNavigator
import unnamed.LiveRenewTokenFailedManager
import unnamed.LiveSystemCommentItem
import unnamed.LiveTimeCommentItem
import unnamed.LiveFinishManager
import unnamed.MessageManager
import unnamed.SetListController
import unnamed.SnackbarHelper
import unnamed.observeSnackbarText
import unnamed.showView

/**
 * The lateinit collaborators below must be assigned before onCreate runs, since onCreate, the
 * observers and the click handlers all read them.
 */
class LiveRoomActivity : AbstractDaggerAppCompatActivity() {

    companion object {

        /**
         * Extra keys shared by newIntent, which writes them, and the two lazy properties, which
         * read them back.
         */
        private const val ARGS_ENTER_LIVE = "enter_live"
        private const val ARGS_NOTIFY_INTENT = "notify_intent"

        /**
         * Puts both values into the intent. If either extra is missing when the activity reads it,
         * the lazy getter throws.
         */
        fun newIntent(context: Context, enterLive: EnterLive, notifyIntent: Intent): Intent {
            return Intent(context, LiveRoomActivity::class.java).apply {
                putExtra(ARGS_ENTER_LIVE, enterLive)
                putExtra(ARGS_NOTIFY_INTENT, notifyIntent)
            }
        }
    }

    lateinit var liveFinishManager: LiveFinishManager

    lateinit var liveSetListManager: SetListController

    lateinit var messageManager: MessageManager

    lateinit var liveRenewTokenFailedManager: LiveRenewTokenFailedManager

    lateinit var userPreferences: UserPreferences

    lateinit var viewModel: LiveRoomViewModel

    private lateinit var binding: ActivityLiveRoomBinding

    /**
     * Read on first use, in onCreate when the service starts and again when the share dialog
     * opens. A missing extra throws IllegalArgumentException.
     */
    private val notifyIntent: Intent by lazy {
        intent.getParcelableExtra<Intent>(ARGS_NOTIFY_INTENT) ?: throw IllegalArgumentException("intent must not be null.")
    }

    /**
     * Read during onCreate, so a missing extra makes creation fail. The lazy instance is kept, so
     * the share message set on it in showShareMessageDialog stays for later reads.
     */
    private val enterLive: EnterLive by lazy {
        intent.getParcelableExtra<EnterLive>(ARGS_ENTER_LIVE) ?: throw NullPointerException("enter live is must not be null.")
    }

    /**
     * Newest rows are inserted at index 0. With the reversed layout set in initView, index 0 is
     * drawn at the bottom.
     */
    private val groupAdapter = GroupAdapter<GroupieViewHolder<*>>()

    /**
     * True while the comment list shows its newest row. The scroll listener updates it, and new
     * comments auto-scroll only while it is true, unless the comment is the user's own.
     */
    private var shouldScrollToBottom = true

    /**
     * Last broadcaster list received, or null before the first one. showUserDetail treats null as
     * "not a broadcaster".
     */
    private var broadcaster: List<User>? = null

    /**
     * Set once in onCreate. Comments and notifications whose parsed createdAt is not later than
     * this are dropped.
     */
    private var enteredAt = 0L

    /**
     * Post of the track marked as now playing. It is null when no track plays, and then a tap on
     * the playing-music row does nothing.
     */
    private var playingPost: Post? = null

    /**
     * Written by onClickUser just before fetchUser and read when userInfo arrives. If two taps
     * happen before a reply, the last tap's referer is used.
     */
    private var userDetailRefererType: LiveRefererType = LiveRefererType.UNKNOWN

    /**
     * Calls cancelCandidate when the current user id is absent from the list, and an empty list
     * counts as absent. It does nothing when the id is found. Only non-hosts reach this.
     */
    private fun checkExistCandidate(candidate: List<Candidate.Item>) {
        candidate.firstOrNull {
            it.user.id == userPreferences.getUserId()
        } ?: viewModel.cancelCandidate()
    }

    /**
     * Hosts must confirm in a dialog. Only OK calls leaveLive, so cancelling keeps the room open.
     * Listeners leave at once. The close button and back press both route here.
     */
    private fun finishLive() {
        if (enterLive.isHost) {
            showDialogFragment(R.string.lbl_confirm_finish_live, R.string.lbl_ok, R.string.lbl_cancel, object : AlertDialogFragment.ButtonListener {
                override fun onClickButtonOk(value: Boolean) {
                    leaveLive()
                }
            })
        } else {
            leaveLive()
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle, so no updates are delivered after it
     * is destroyed.
     */
    private fun initObserver() {
        viewModel.broadcasterEvent.observe(this, EventObserver {
            when (it) {
                is Broadcaster.Data -> {
                    // Tapping a speaker in the broadcaster view opens that user's detail with the
                    // HOME referer.
                    binding.broadcasterView.submit(it.values) {
                        onClickUser(it, LiveRefererType.HOME)
                    }
                    broadcaster = it.values
                    // For a listener, the controls are recomputed on every broadcaster update.
                    // Being among the broadcasters shows set-list, volume and mute and hides the
                    // raise-hand button, and dropping out reverses this. Hosts keep the controls
                    // initView gave them.
                    if (enterLive.isHost.not()) {
                        val isOwnBroadcaster = it.values.any { broadcaster ->
                            broadcaster.id == userPreferences.getUserId()
                        }
                        binding.addSetlist.isVisible = isOwnBroadcaster
                        liveSetListManager.setHostMode(isOwnBroadcaster)
                        binding.volumeBtn.isVisible = isOwnBroadcaster
                        binding.muteBtn.isVisible = isOwnBroadcaster
                        binding.candidateBtn.isVisible = isOwnBroadcaster.not()
                    }
                }
                is Broadcaster.Error -> {
                    showErrorSnackbar()
                }
            }
        })

        liveSetListManager.setListEvent().observe(this, EventObserver {
            binding.broadcasterView.updateSpeakersHighlight(userPreferences.getUserId(), it)
        })

        viewModel.showProcessDialog.observe(this) {
            showInternetProcessDialog()
        }

        viewModel.hideProcessDialog.observe(this) {
            hideInternetProcessDialog()
        }

        viewModel.metaEvent.observe(this, EventObserver {
            when (it) {
                is Meta.Data -> {
                    binding.utadamaCount.text = it.utadamaCount.toString()
                    // Formats the current member count and the total member count into one label.
                    binding.listenerCount.text = getString(R.string.lbl_live_listener_count_format, it.nowMembersCount, it.totalMembersCount)
                }
                is Meta.Error -> {
                    showErrorSnackbar()
                }
            }
        })

        // Skips showing a second copy while one stock-list dialog is already attached under this
        // tag.
        viewModel.showUtadamaStockListDialog.observe(this) { data ->
            if (supportFragmentManager.findFragmentByTag(LiveUtadamaStockListDialogFragment::class.simpleName) != null) return@observe

            LiveUtadamaStockListDialogFragment.createInstance(data)
                .show(supportFragmentManager, LiveUtadamaStockListDialogFragment::class.java.simpleName)
        }

        viewModel.deliveryTime.observe(this) {
            binding.deliveryTime.text = it
        }

        viewModel.shareMessage.observe(this) {
            showShareMessageDialog(it)
        }

        viewModel.commentEvent.observe(this, EventObserver {
            when (it) {
                is LiveComment.Data -> {
                    // Skip comments created before this room was entered
                    if (enteredAt >= DateTimeUtils.parseIsoTime(it.values.createdAt)) return@EventObserver
                    // Each handled type is inserted at index 0, the newest slot. Only ordinary
                    // comments can count as the user's own. System and time comments yield false,
                    // and any other type adds nothing.
                    val isMyComment = when {
                        it.values.type.isComment() -> {
                            groupAdapter.add(0, LiveCommentItem(it.values) { userId ->
                                onClickUser(userId, LiveRefererType.HOME_COMMENT)
                            })
                            userPreferences.isMyUserId(it.values.user.id)
                        }
                        it.values.type.isSystemComment() -> {
                            groupAdapter.add(0, LiveSystemCommentItem(it.values) { userId ->
                                onClickUser(userId, LiveRefererType.HOME_COMMENT)
                            })
                            false
                        }
                        it.values.type.isTimeComment() -> {
                            groupAdapter.add(0, LiveTimeCommentItem(it.values))
                            false
                        }
                        else -> false
                    }
                    // Example: the user has scrolled up, so shouldScrollToBottom is false. Another
                    // user's comment does not move the list, but the user's own comment jumps it
                    // to the newest row, provided the type allows scrolling.
                    if (it.values.type.canScrollComment() && (shouldScrollToBottom || isMyComment)) {
                        binding.commentRecyclerView.scrollToPosition(0)
                    }
                }
                is LiveComment.Error -> {
                    showErrorSnackbar()
                }
            }
        })

        // Null values are ignored. The tag check stops a second item menu from stacking.
        viewModel.showItemMenuDialog.observe(this) { data ->
            data?.let {
                if (supportFragmentManager.findFragmentByTag(LiveItemMenuBottomSheetDialogFragment::class.simpleName) != null) return@observe

                LiveItemMenuBottomSheetDialogFragment.newInstance(it)
                    .show(supportFragmentManager, LiveItemMenuBottomSheetDialogFragment::class.java.simpleName)
            }
        }

        // The blocked check runs first, so a user who is both blocked and blocking shows only the
        // blocked message. The detail sheet opens only when neither flag is set.
        viewModel.userInfo.observe(this) {
            if (it.isBlocked) {
                Snackbar.make(binding.snackbarLayout, getString(R.string.lbl_blocked), Snackbar.LENGTH_SHORT).show()
                return@observe
            }
            if (it.isBlocking) {
                Snackbar.make(binding.snackbarLayout, getString(R.string.lbl_blocking), Snackbar.LENGTH_SHORT).show()
                return@observe
            }
            showUserDetail(it)
        }

        viewModel.closeEvent.observe(this, EventObserver {
            finish()
        })

        viewModel.isMute.observe(this) {
            binding.muteBtn.setImageResource(if (it) R.drawable.ic_btn_live_muting else R.drawable.ic_btn_live_mute)
        }

        // Hosts see the candidate count badge. Listeners instead check whether they are still in
        // the candidate list.
        viewModel.candidateEvent.observe(this, EventObserver {
            when (it) {
                is Candidate.Data -> {
                    if (enterLive.isHost) {
                        updateCandidateCount(it.values.size)
                    } else {
                        checkExistCandidate(it.values)
                    }
                }
                is Candidate.Error -> {
                    showErrorSnackbar()
                }
            }
        })

        // Only listeners observe this, matching initView, where only listeners get the raise-hand
        // button.
        if (enterLive.isHost.not()) {
            viewModel.isCandidate.observe(this) {
                updateCandidateButton(it)
            }
        }

        viewModel.notificationEvent.observe(this, EventObserver {
            when (it) {
                is Notification.Data -> {
                    // Skip notifications created before this room was entered
                    if (enteredAt >= DateTimeUtils.parseIsoTime(it.values.createdAt)) return@EventObserver
                    // Zero means no leave message. Only the Block, TimeLimit, Ended,
                    // CommunicationFailure and Leave types set one.
                    var messageResId = 0
                    when (it.values.type) {
                        NotificationType.Utadama -> viewModel.offerGiftType(PartyGiftType.UTADAMA)
                        // A Gift notification with a null giftCode queues no animation.
                        NotificationType.Gift -> it.values.giftCode?.let { giftCode -> viewModel.offerGiftType(PartyGiftType.forId(PartyGiftId(giftCode))) }
                        NotificationType.Block -> messageResId = R.string.lbl_live_block_by_host
                        NotificationType.TimeLimit -> messageResId = R.string.lbl_live_time_limit
                        NotificationType.Ended -> messageResId = R.string.lbl_live_ended
                        NotificationType.CommunicationFailure -> messageResId = R.string.lbl_live_communication_failure
                        NotificationType.Leave -> messageResId = R.string.lbl_live_leave
                        // A ToListener message appears only when it targets the current user.
                        NotificationType.ToListener -> if (it.values.user.id == userPreferences.getUserId()) {
                            SnackbarHelper.showSnackbar(
                                binding.snackbarLayout,
                                it.values.comment,
                                Snackbar.LENGTH_SHORT
                            )
                        }
                        else -> {
                        }
                    }
                    // Leaving is decided by shouldLeave, not by the type. Example: an Ended
                    // notification for which shouldLeave is true shows the ended text, then calls
                    // leaveLive. If shouldLeave is false, the chosen text is discarded.
                    if (it.values.shouldLeave(userPreferences.getUserId())) {
                        if (messageResId != 0) {
                            messageManager.showMessage(getString(messageResId))
                        }
                        leaveLive()
                    }
                }
                is Notification.Error -> {
                    showErrorSnackbar()
                }
            }
        })

        viewModel.setListEvent.observe(this, EventObserver {
            when (it) {
                is SetList.Data -> {
                    // The local name shadows the field. The first track marked as playing is kept,
                    // and the field stores only its post.
                    val playingPost = it.values.firstOrNull { track -> track.isNowPlaying }
                    this.playingPost = playingPost?.post
                    // Shows the title alone when the artist is empty, otherwise the formatted
                    // title and artist. It shows an empty string when nothing is playing.
                    binding.playingMusicTitle.text = playingPost?.post?.let { post ->
                        when {
                            post.artist.isEmpty() -> {
                                post.title
                            }
                            else -> {
                                getString(R.string.lbl_live_now_playing_display_format, post.title, post.artist)
                            }
                        }
                    } ?: ""
                }
                is SetList.Error -> {
                    showErrorSnackbar()
                }
            }
        })

        viewModel.starGiftAnimationEvent.observe(this, EventObserver {
            setPartyGiftAnimation(it)
        })

        // Only a true value acts: the activity finishes, then the manager's loading state is
        // hidden.
        liveFinishManager.loading.observe(this, { shouldFinish ->
            if (shouldFinish) {
                finish()
                liveFinishManager.hide()
            }
        })
        liveRenewTokenFailedManager.renewTokenFailedEvent().observe(this, {
            showErrorSnackbar()
        })
    }

    private fun initView() {
        // The background image and its cover appear only when a URL is given. Otherwise both keep
        // their layout defaults.
        if (enterLive.backgroundImageUrl.isNotEmpty()) {
            with(ImageBindingAdapters) { binding.backgroundImage.loadUrl(enterLive.backgroundImageUrl) }
            binding.backgroundImageCover.showView()
        }

        binding.apply {
            observeSnackbarText(snackbarLayout, this@LiveRoomActivity, viewModel.snackBarMessage, Snackbar.LENGTH_SHORT)
            roomName.text = enterLive.name

            close.setOnClickListener {
                finishLive()
            }

            utadamaCountLayout.setOnClickListener {
                viewModel.onClickUtadama(enterLive.roomId)
            }

            addSetlist.setOnClickListener {
                viewModel.trackEventLiveAddSound()
                viewModel.logEventLiveAddSound()
                LiveNavigator.openAddSound(this@LiveRoomActivity, enterLive)
            }

            shareBtn.setOnClickListener {
                viewModel.onClickShareMessage(enterLive.roomId)
            }

            muteBtn.setOnClickListener {
                viewModel.onClickMute()
            }

            openGiftMenu.setOnClickListener {
                viewModel.onClickGiftMenu(enterLive.roomId)
            }

            // Only the IME send action is consumed. It sends the current text, hides the keyboard
            // and clears the field and its focus. Any other action returns false, so default
            // handling proceeds.
            commentEditText.setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_SEND -> {
                        viewModel.onClickCommentSend(enterLive.roomId, commentEditText.text.toString())
                        hideKeyboard()
                        commentEditText.text.clear()
                        commentEditText.clearFocus()
                        true
                    }
                    else -> false
                }
            }

            // Hosts get add-candidate, set-list, volume and mute. Listeners get the raise-hand
            // button, which sends their own user id.
            if (enterLive.isHost) {
                addCandidate.showView()
                addCandidate.setOnClickListener {
                    LiveNavigator.openAddCandidate(this@LiveRoomActivity, enterLive)
                }
                addSetlist.showView()
                volumeBtn.showView()
                muteBtn.showView()
            } else {
                candidateBtn.showView()
                candidateBtn.setOnClickListener {
                    viewModel.onClickCandidate(enterLive.roomId, userPreferences.getUserId())
                }
            }

            // Skips opening the volume sheet while one is already attached. The sheet is told
            // whether this user is the host.
            volumeBtn.setOnClickListener {
                if (supportFragmentManager.findFragmentByTag(LiveVolumeControllerBottomSheetDialogFragment::class.simpleName) != null) return@setOnClickListener

                LiveVolumeControllerBottomSheetDialogFragment.newInstance(enterLive.isHost).also {
                    it.show(supportFragmentManager, it::class.java.simpleName)
                }
            }

            muteBtn.setOnClickListener {
                viewModel.onClickMute()
            }

            commentRecyclerView.apply {
                adapter = groupAdapter

                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // canScrollVertically(1) is false once no further scroll toward the bottom
                        // is possible. With the reversed layout that bottom holds the newest
                        // comment, so new comments keep following only while the user stays there.
                        shouldScrollToBottom = canScrollVertically(1).not()
                    }
                })

                // The reverse layout puts adapter index 0 at the bottom, matching the add(0, ...)
                // calls for new comments.
                layoutManager = LinearLayoutManager(this@LiveRoomActivity, LinearLayoutManager.VERTICAL, true)
            }

            playingMusicLayout.setOnClickListener {
                // Opens the detail sheet for the post stored by the set-list observer, and does
                // nothing when nothing is playing.
                playingPost?.let {
                    MusicDetailBottomSheetDialogFragment.show(supportFragmentManager, it.postId, LiveRefererType.HOME, enterLive.roomId)
                }
            }

            // A TextView runs marquee scrolling only while it is selected, and this line sets that
            // state.
            playingMusicTitle.isSelected = true
        }
    }

    /**
     * Stops the foreground service, then deletes the live for a host or leaves it with the user's
     * own id for a listener, and finally clears the set-list manager. It does not call finish
     * itself.
     */
    private fun leaveLive() {
        stopService(LiveService.createStopIntent(this))
        if (enterLive.isHost) {
            viewModel.deleteLive(enterLive.roomId)
        } else {
            viewModel.leaveLive(enterLive.roomId, userPreferences.getUserId())
        }
        liveSetListManager.clear()
    }

    /**
     * Taps on the user's own id are ignored. Otherwise the referer is stored first, so it is in
     * place when userInfo arrives.
     */
    private fun onClickUser(userId: Int, userDetailRefererType: LiveRefererType) {
        if (viewModel.isNotMyUserId(userId)) {
            this.userDetailRefererType = userDetailRefererType
            viewModel.fetchUser(userId)
        }
    }

    /**
     * A fresh listener is attached on each call and removes itself on end or cancel, so listeners
     * do not pile up on a reused view. isGiftAnimating is true while playing. Only a normal end
     * calls pollGiftTypeIfNeeded, so a cancelled animation does not trigger the next gift.
     */
    private fun playAnimation(view: LottieAnimationView, animation: Int) {
        val listener = object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                view.isVisible = true
                viewModel.isGiftAnimating = true
            }

            override fun onAnimationEnd(animation: Animator) {
                // INVISIBLE hides the view but keeps its layout space, unlike GONE.
                view.visibility = View.INVISIBLE
                viewModel.isGiftAnimating = false
                view.removeAnimatorListener(this)
                viewModel.pollGiftTypeIfNeeded()
            }

            override fun onAnimationCancel(animation: Animator) {
                view.visibility = View.INVISIBLE
                viewModel.isGiftAnimating = false
                view.removeAnimatorListener(this)
            }

            override fun onAnimationRepeat(animation: Animator) {}
        }

        view.addAnimatorListener(listener)
        view.setAnimation(animation)
        view.playAnimation()
    }

    /**
     * Types that are neither utadama nor gift play nothing. Full-screen types use lottieMatchView
     * and the rest use lottieView.
     */
    private fun setPartyGiftAnimation(type: PartyGiftType) {
        if (!type.isUtadama && !type.isGift) return
        if (type.isFullScreenAnimation) {
            playAnimation(binding.lottieMatchView, type.jsonResId)
        } else {
            playAnimation(binding.lottieView, type.jsonResId)
        }
    }

    private fun showErrorSnackbar() {
        SnackbarHelper.showSnackbar(binding.snackbarLayout, getString(R.string.lbl_error_something), Snackbar.LENGTH_SHORT)
    }

    /**
     * Returns early if a share sheet is already attached. Otherwise the fetched message is stored
     * on enterLive before enterLive is passed to the sheet.
     */
    private fun showShareMessageDialog(message: LiveShareMessageResponse) {
        if (supportFragmentManager.findFragmentByTag(ShareLiveBottomSheetDialogFragment::class.simpleName) != null) return

        enterLive.share = message
        ShareLiveBottomSheetDialogFragment.newInstance(enterLive, notifyIntent)
            .show(supportFragmentManager, ShareLiveBottomSheetDialogFragment::class.java.simpleName)
    }

    private fun showUserDetail(user: FeedUser) {
        if (supportFragmentManager.findFragmentByTag(LiveUserDetailBottomSheetDialogFragment::class.simpleName) != null) return

        // The host is excluded. Example: broadcasters with ids 1 and 5, where host userId is 1.
        // Tapping user 5 gives true, and tapping user 1 gives false.
        val isBroadcaster = broadcaster?.any {
            (it.id == user.userId && it.id != enterLive.host.userId)
        } ?: false
        LiveUserDetailBottomSheetDialogFragment.newInstance(enterLive, user, isBroadcaster, userDetailRefererType).show(
            supportFragmentManager,
            LiveUserDetailBottomSheetDialogFragment::class.java.simpleName
        )
    }

    /**
     * Candidates get the waiting icon on the common-user background, and others get the raise icon
     * on the broadcaster background.
     */
    private fun updateCandidateButton(isCandidate: Boolean) {
        val backGroundResId =
            if (isCandidate) R.drawable.bg_live_common_user_button else R.drawable.bg_live_broadcaster_button
        val iconResId = if (isCandidate) R.drawable.ic_btn_raise_waiting else R.drawable.ic_btn_raise
        binding.candidateBtn.apply {
            setBackgroundResource(backGroundResId)
            setImageResource(iconResId)
        }
    }

    /**
     * A count of zero or less hides the badge and leaves its old text. A positive count writes the
     * number and shows the badge.
     */
    private fun updateCandidateCount(count: Int) {
        val hasCandidates = count > 0
        if (hasCandidates) {
            binding.candidateCount.text = count.toString()
        }
        binding.candidateCount.isVisible = hasCandidates
    }

    /**
     * Back press goes through the same host-confirmation path as the close button.
     */
    override fun onBackPressed() {
        finishLive()
    }

    /**
     * enteredAt is recorded before observers are registered and before loading starts, so comments
     * and notifications are filtered against the entry time. The views are wired before loading
     * begins.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveRoomBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        enteredAt = DateTimeUtils.getCurrentTimestamp()
        initObserver()
        initView()
        // The view model receives this activity's lifecycle callbacks until onDestroy removes it.
        lifecycle.addObserver(viewModel)
        viewModel.loadData(enterLive.roomId)
        viewModel.startTimer(enterLive.createdAt)
        // startForegroundService is used so the service can be started in the foreground on newer
        // Android versions.
        ContextCompat.startForegroundService(this, LiveService.createStartIntent(this, enterLive, notifyIntent))
    }

    override fun onDestroy() {
        super.onDestroy()
        lifecycle.removeObserver(viewModel)
    }

    /**
     * The screen is kept on only while the activity is resumed, and onResume sets the flag again.
     */
    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
