/*
 * Drives the publishing screen of a live party: it binds the layout to PublishRtmpViewModel and
 * turns the view model's events into dialogs, bottom sheets, tooltips, Lottie gift animations, a
 * foreground notification service and finishing the activity. It also forwards callbacks from
 * child dialogs, adapters and listeners back to the view model. The order of calls is fixed.
 * newInstance stores the arguments, onAttach registers the view model as a lifecycle observer, and
 * onCreateView binds the layout. onActivityCreated then reads the arguments and runs
 * executeInitialize, which registers every observer before the view model's initialize calls run.
 * One tooltip reference and one Handler are shared by four delayed tooltip runnables, and onPause
 * clears both.
 */
package com.lorrevik.android.party.ui

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.CaptionDialogType
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.model.NotificationLiveRequest
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PartyReserveRefererType
import com.lorrevik.android.model.live.LiveStatusData
import com.lorrevik.android.model.live.MicStatusData
import com.lorrevik.android.model.live.Post
import com.lorrevik.android.model.live.Reservation
import com.lorrevik.android.model.live.User
import com.lorrevik.android.model.util.EventObserver
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.FragmentPublishRtmpBinding
import com.lorrevik.android.party.services.LiveStreamingService
import com.lorrevik.android.party.ui.caption.dialog.CaptionDialogFragment
import com.lorrevik.android.party.ui.itemmenu.ItemMenuBottomSheetDialogFragment
import com.lorrevik.android.party.ui.share.SharePartyBottomSheetDialogFragment
import com.lorrevik.android.party.ui.soundreservation.SoundReservationDialogFragment
import com.lorrevik.android.party.ui.userdetail.UserDetailBottomSheetDialogFragment
import com.lorrevik.android.party.ui.utadamastock.UtadamaStockListDialogFragment
import com.lorrevik.android.party.ui.widget.LiveTaskProgressDialog
import com.lorrevik.android.util.TooltipUtils
import it.sephiroth.android.library.tooltip.Tooltip
import unnamed.ChatItemListener
import unnamed.DialogUtils
import unnamed.EditMemoListener
import unnamed.LiveRoomController
import unnamed.PartyClickListener
import unnamed.observeSnackbarText
import unnamed.viewBinding

/**
 * Implements several listener interfaces so that child dialogs, sheets and adapters call back into
 * this fragment; each callback delegates to the view model.
 */
class PublishRtmpFragment :
    AbstractDaggerFragment(),
    ChatItemListener,
    PartyClickListener,
    EditMemoListener,
    LiveRoomController,
    LiveTaskProgressDialog.DialogInteractionListener {

    /**
     * The binding is inflated from fragment_publish_rtmp by the viewBinding delegate and is read
     * from onCreateView onward.
     */
    private val binding by viewBinding<FragmentPublishRtmpBinding>(R.layout.fragment_publish_rtmp)

    /**
     * This must be assigned before onAttach runs, because onAttach reads viewModel, and the first
     * read of viewModel calls this factory.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PublishRtmpViewModel by viewModels { viewModelFactory }

    /**
     * Holds the progress dialog currently shown so that later progress updates and the dismiss
     * reach it; it is null when no dialog is shown.
     */
    private var progressDialog: LiveTaskProgressDialog? = null

    // for tooltip
    private var tooltip: Tooltip.TooltipView? = null
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment; all tooltip runnables are posted here with a 500 ms delay.
     */
    private val tooltipHandler = Handler()

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.PUBLISH_RTMP

    private fun clearCommentTextFocus() {
        binding.comment.clearFocus()
    }

    /**
     * Sets up the adapters, the snackbar and every observer, and only then calls the view model's
     * initialize methods, so any event those calls raise already has an observer registered.
     */
    private fun executeInitialize(enterChannelEntity: EnterChannelEntity) {
        // call before viewModel initialize data
        viewModel.initializeLiveParameters(enterChannelEntity)

        setChatAdapter()
        setReservationAdapter()
        binding.snackbarLayout.observeSnackbarText(viewLifecycleOwner, viewModel.snackBarMessage, -1)

        // Bind observer
        viewModel.dialogMessageWithDismiss.observe(viewLifecycleOwner) {
            DialogUtils.showMessage(this, it.messageRes)
        }
        viewModel.dialogMessageWithFinish.observe(viewLifecycleOwner) {
            DialogUtils.showMessageWithListener(this, it.messageRes, finishChannelListener)
        }
        viewModel.dialogMessageWithDetail.observe(viewLifecycleOwner) {
            DialogUtils.showMessageWithButtons(this, it.messageRes, it.positiveRes, it.negativeRes, finishChannelListener)
        }
        viewModel.dialogMessageRtmpErrorRes.observe(viewLifecycleOwner) { messageRes ->
            DialogUtils.showErrorDialog(this, messageRes, rtmpErrorOnClickListener)
        }
        // If a dialog with this tag already exists, the event is ignored so repeated events don't
        // stack dialogs; the fragment registers itself so that a cancel comes back through
        // onProgressCancel.
        viewModel.showProgressDialog.observe(viewLifecycleOwner) { type ->
            val tag = LiveTaskProgressDialog::class.simpleName
            if (childFragmentManager.findFragmentByTag(tag) != null) return@observe
            progressDialog = LiveTaskProgressDialog.newInstance(type).apply {
                setDialogInteractionListener(this@PublishRtmpFragment)
            }
            progressDialog?.show(childFragmentManager, tag)
        }
        // After the dismiss the field is null, so any later setProgress event does nothing until a
        // new dialog is shown.
        viewModel.hideProgressDialog.observe(viewLifecycleOwner) {
            progressDialog?.dismiss()
            progressDialog = null
        }
        viewModel.setProgressInProgressDialog.observe(viewLifecycleOwner) { progress ->
            progressDialog?.setProgress(progress)
        }
        // Returns RESULT_OK with an empty Intent to the caller; if the fragment is no longer
        // attached to an activity, the event is ignored.
        viewModel.finishActivity.observe(viewLifecycleOwner) {
            val activity = activity ?: return@observe
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        }
        // A null parameter is ignored. The sheet is shown and looked up under the same simple
        // class name, so a second event while it is open is dropped. Comment focus is cleared once
        // the sheet is shown.
        viewModel.showUserDetailDialog.observe(viewLifecycleOwner) { param ->
            param?.let {
                val tag = UserDetailBottomSheetDialogFragment::class.java.simpleName
                if (childFragmentManager.findFragmentByTag(UserDetailBottomSheetDialogFragment::class.simpleName) != null) return@observe

                UserDetailBottomSheetDialogFragment.newInstance(param).show(childFragmentManager, tag)
                clearCommentTextFocus()
            }
        }
        // Finds the sheet by its tag and dismisses it; nothing happens if it is not showing.
        viewModel.hideUserDetailDialog.observe(viewLifecycleOwner) {
            (childFragmentManager.findFragmentByTag(UserDetailBottomSheetDialogFragment::class.simpleName)
                as? UserDetailBottomSheetDialogFragment)?.dismiss()
        }

        // Shown only when no SoundReservationDialogFragment is already present, using the stream
        // mode from the event.
        viewModel.showReservationSoundDialog.observe(viewLifecycleOwner) { streamMode ->
            val tag = SoundReservationDialogFragment::class.java.simpleName
            if (childFragmentManager.findFragmentByTag(SoundReservationDialogFragment::class.simpleName) != null) return@observe

            val dialogFragment = SoundReservationDialogFragment.newInstance(streamMode)
            dialogFragment.show(childFragmentManager, tag)
            clearCommentTextFocus()
        }
        // Routes the message into the open reservation dialog so it appears in that dialog's own
        // snackbar; the message is dropped when the dialog is not showing or the message is null.
        viewModel.snackBarFrontMessageInSoundReservationDialog.observe(viewLifecycleOwner) { message ->
            message?.let {
                val tag = SoundReservationDialogFragment::class.simpleName
                val dialogFragment = childFragmentManager.findFragmentByTag(tag) as? SoundReservationDialogFragment
                dialogFragment?.showSnackBar(it)
            }
        }
        viewModel.hideReservationSoundDialog.observe(viewLifecycleOwner) {
            val tag = SoundReservationDialogFragment::class.simpleName
            val dialogFragment = childFragmentManager.findFragmentByTag(tag) as? SoundReservationDialogFragment
            dialogFragment?.dismiss()
        }
        // Removes any visible tooltip before the dialog opens. The caption-lyric tooltip is
        // anchored on the reservation sound title and would otherwise stay on screen above the
        // dialog.
        viewModel.showCaptionDialog.observe(viewLifecycleOwner) { entity ->
            val tag = CaptionDialogFragment::class.java.simpleName
            if (childFragmentManager.findFragmentByTag(CaptionDialogFragment::class.simpleName) != null) return@observe

            val dialogFragment = CaptionDialogFragment.newInstance(entity)
            dialogFragment.show(childFragmentManager, tag)

            hideTooltip()
            clearCommentTextFocus()
        }
        viewModel.hideCaptionDialog.observe(viewLifecycleOwner) {
            (childFragmentManager.findFragmentByTag(CaptionDialogFragment::class.simpleName) as? CaptionDialogFragment)?.dismiss()
        }
        // Same duplicate guard as the other sheets, and the tooltip is hidden too, since the
        // new-item tooltip points at the item menu button.
        viewModel.showItemMenuDialog.observe(viewLifecycleOwner) { param ->
            param?.let {
                val tag = ItemMenuBottomSheetDialogFragment::class.java.simpleName
                if (childFragmentManager.findFragmentByTag(ItemMenuBottomSheetDialogFragment::class.simpleName) != null) return@observe

                ItemMenuBottomSheetDialogFragment.newInstance(param).show(childFragmentManager, tag)

                hideTooltip()
                clearCommentTextFocus()
            }
        }
        viewModel.hideItemMenuDialog.observe(viewLifecycleOwner) {
            (childFragmentManager.findFragmentByTag(ItemMenuBottomSheetDialogFragment::class.simpleName) as? ItemMenuBottomSheetDialogFragment)?.dismiss()
        }
        viewModel.showUtadamaStockListDialog.observe(viewLifecycleOwner) { param ->
            param?.let {
                val tag = UtadamaStockListDialogFragment::class.java.simpleName
                if (childFragmentManager.findFragmentByTag(UtadamaStockListDialogFragment::class.simpleName) != null) return@observe

                UtadamaStockListDialogFragment.newInstance(param).show(childFragmentManager, tag)
                clearCommentTextFocus()
            }
        }
        // Passes each mic status update straight to the publisher view, which also holds the view
        // model.
        viewModel.micStatusLiveEvent.observe(viewLifecycleOwner) {
            binding.publisherView.onChangedMicStatus(it)
        }
        viewModel.showNotificationLive.observe(viewLifecycleOwner) { requestParam ->
            showLiveNotification(requestParam)
        }
        viewModel.hideNotificationLive.observe(viewLifecycleOwner) {
            hideLiveNotification()
        }
        // The duplicate check runs before the null check, so an existing share sheet blocks even a
        // null event.
        viewModel.showShareBottomSheetDialog.observe(viewLifecycleOwner) { param ->
            val tag = SharePartyBottomSheetDialogFragment::class.java.simpleName
            if (childFragmentManager.findFragmentByTag(SharePartyBottomSheetDialogFragment::class.simpleName) != null) return@observe

            param?.let {
                SharePartyBottomSheetDialogFragment.newInstance(param).show(childFragmentManager, tag)
            }
        }
        viewModel.playbackStatusForPublisherViewLiveEvent.observe(viewLifecycleOwner) {
            binding.publisherView.onPlaybackStatusChanged(it)
        }
        // Confirming this dialog calls prepareMoveToHost through returnMicrophoneOnClickListener,
        // the same path as onClickMoveToHost.
        viewModel.dialogMessageReturnMicrophone.observe(viewLifecycleOwner) {
            DialogUtils.showMessageWithButtons(
                this,
                it.messageRes,
                it.positiveRes,
                it.negativeRes,
                returnMicrophoneOnClickListener
            )
        }
        // Each tooltip appears 500 ms after its event. For example, an event at t shows the
        // tooltip at t+500 ms, unless onPause cancels the pending runnable first.
        viewModel.showItemMenuTooltipEvent.observe(viewLifecycleOwner) {
            tooltipHandler.postDelayed(showNewTooltip, 500)
        }
        viewModel.showCaptionLyricTooltip.observe(viewLifecycleOwner) {
            tooltipHandler.postDelayed(showCaptionLyricTooltipRunnable, 500)
        }
        viewModel.showHostMicMuteTooltip.observe(viewLifecycleOwner) {
            tooltipHandler.postDelayed(showHostMicMuteTooltipRunnable, 500)
        }
        viewModel.showGuestMicMuteTooltip.observe(viewLifecycleOwner) {
            tooltipHandler.postDelayed(showGuestMicMuteTooltipRunnable, 500)
        }
        viewModel.hideMicMuteTooltip.observe(viewLifecycleOwner) {
            hideTooltip()
        }
        // Each gift type delivered here is passed to setPartyGiftAnimation, which decides whether
        // and where it plays.
        viewModel.startPartGiftAnimationEvent.observe(
            viewLifecycleOwner,
            EventObserver { type ->
                setPartyGiftAnimation(type)
            }
        )

        // Runs last, after initializeLiveParameters at the top and after every observer above has
        // been registered.
        viewModel.initializePublisher(enterChannelEntity)
        viewModel.initializeMicVoliumeData(enterChannelEntity.micVolumeData)
        viewModel.initializePlayback()
        viewModel.initializeRealtimeDatabase()
    }

    /**
     * Stops LiveStreamingService, the counterpart of showLiveNotification; it does nothing once
     * the fragment has no context.
     */
    private fun hideLiveNotification() {
        val context = context ?: return
        context.stopService(Intent(context, LiveStreamingService::class.java))
    }

    private fun hideTooltip() {
        tooltip?.remove()
        tooltip = null
    }

    /**
     * Attaches a one-shot listener for each play. The listener removes itself on end or cancel, so
     * listeners don't pile up on a view that is reused for later gifts. The view model's animating
     * flag is true between start and end or cancel. Only a normal end asks the view model to poll
     * for the next gift; a cancel does not.
     */
    private fun playAnimation(animationView: LottieAnimationView, id: Int) {
        animationView.addAnimatorListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                animationView.visibility = View.VISIBLE
                viewModel.setPartyGiftAnimating(true)
            }

            override fun onAnimationEnd(animation: Animator) {
                animationView.visibility = View.INVISIBLE
                viewModel.setPartyGiftAnimating(false)
                animationView.removeAnimatorListener(this)
                viewModel.pollPartyGiftTypeIfNeeded()
            }

            override fun onAnimationCancel(animation: Animator) {
                animationView.visibility = View.INVISIBLE
                viewModel.setPartyGiftAnimating(false)
                animationView.removeAnimatorListener(this)
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        // The animation resource is set after the listener is attached, so the listener is already
        // in place when the animation starts.
        animationView.setAnimation(id)
        animationView.playAnimation()
    }

    /**
     * Public entry point that lets the hosting code trigger the view model's finish handling.
     */
    fun handleFinishLive() {
        viewModel.handleFinishLive()
    }

    /**
     * The chat list uses a reversed vertical layout. After each scroll, canScrollVertically(1) is
     * false only when nothing lies further down. For example, when the user is at the bottom it
     * passes true to setShouldScrollToBottom, and after scrolling up it passes false.
     */
    private fun setChatAdapter() {
        with(binding.chatTimeline) {
            adapter = LiveCommentAdapter(this@PublishRtmpFragment, viewModel.messages)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    viewModel.setShouldScrollToBottom(!canScrollVertically(1))
                }
            })
            layoutManager = LinearLayoutManager(this@PublishRtmpFragment.context, LinearLayoutManager.VERTICAL, true)
        }
    }

    /**
     * Only types that are utadama or gift animate; full-screen types play in lottieMatchView, and
     * all others play in lottieView. Any other type is ignored.
     */
    private fun setPartyGiftAnimation(type: PartyGiftType) {
        if (type.isUtadama || type.isGift) {
            if (type.isFullScreenAnimation) {
                playAnimation(binding.lottieMatchView, type.jsonResId)
            } else {
                playAnimation(binding.lottieView, type.jsonResId)
            }
        }
    }

    /**
     * A horizontal, non-reversed list of reservations backed by the view model's reservations;
     * each tap goes to onClickReservation.
     */
    private fun setReservationAdapter() {
        val reservationListener = object : ReservationAdapter.ReservationTapListener {
            override fun onReservationTapped(reservation: Reservation) {
                viewModel.onClickReservation(reservation)
            }
        }
        with(binding.reservations) {
            adapter = ReservationAdapter(viewModel.reservations, reservationListener)
            layoutManager = LinearLayoutManager(this@PublishRtmpFragment.context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * ContextCompat.startForegroundService uses startForegroundService on Android O and later and
     * startService on older versions; the request travels in the Intent built by
     * LiveStreamingService.
     */
    private fun showLiveNotification(request: NotificationLiveRequest) {
        val context = context ?: return
        val intent = LiveStreamingService.createIntent(context, request)
        ContextCompat.startForegroundService(context, intent)
    }

    /**
     * These four overrides hand the view model's user-detail events to whatever uses this fragment
     * as a LiveRoomController.
     */
    override fun observeLiveStatusLiveEvent(): SingleLiveEvent<LiveStatusData> = viewModel.liveStatusLiveEventForUserDetail

    override fun observeMicStatusLiveEvent(): SingleLiveEvent<MicStatusData> = viewModel.micStatusLiveEventForUserDetail

    override fun observeReservationAddedLiveEvent(): SingleLiveEvent<Reservation> = viewModel.reservationAddedLiveEventForUserDetail

    override fun observeReservationRemovedLiveEvent(): SingleLiveEvent<Reservation> = viewModel.reservationRemovedLiveEventForUserDetail

    /**
     * If the entity argument is missing or of another type, the method returns before anything is
     * initialized, and no observers are registered. The start-channel event is tracked only for
     * channels opened from creation and records whether a non-default background image was chosen.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val enterChannelEntity = arguments?.getSerializable(ARG_ENTER_CHANNEL_ENTITY) as? EnterChannelEntity ?: return
        executeInitialize(enterChannelEntity)

        val isFromCreateChannel = arguments?.getBoolean(ARG_FLOM_CREATE_CHANNEL, false) ?: false
        if (isFromCreateChannel) {
            // Log Start Channel
            viewModel.trackPartyStartChannel(!viewModel.isDefaultBackgroundImage())
        }
    }

    /**
     * Paired with onDetach, so the view model receives lifecycle callbacks only while the fragment
     * is attached.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(viewModel)
    }

    override fun onBlockUser(user: User) {
        viewModel.blockUser(user)
    }

    override fun onCancelReservationClicked() {
        viewModel.removeReservedSound()
    }

    override fun onClickCloseSheet() {
        viewModel.hideUserDetailDialog.call()
    }

    override fun onClickMoveToGuest(user: User) {
        viewModel.trackPartyHandOverMic()
        viewModel.prepareMoveToGuestForHost(user)
    }

    override fun onClickMoveToHost() {
        viewModel.prepareMoveToHost()
    }

    /**
     * The layout and the publisher view both get the same view model, so bindings in the layout
     * and in the publisher view share its state.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.viewmodel = viewModel
        binding.publisherView.setViewModel(viewModel)
        // sends the comment from the keyboard's send action
        binding.comment.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                // The send action sends the comment, hides the keyboard, then clears the text and
                // focus. It returns true to consume the action, and any other action returns false
                // so default handling applies.
                viewModel.onClickSendButton(v)
                hideKeyboard()
                binding.comment.text.clear()
                binding.comment.clearFocus()
                return@setOnEditorActionListener true
            }
            false
        }
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    override fun onEditMemoCompleted(memo: String, captionDialogType: CaptionDialogType, position: Int) {
        viewModel.setMemoText(memo, captionDialogType, position)
    }

    /**
     * Removes the visible tooltip and cancels all four pending tooltip runnables, so none of them
     * can show a tooltip after the fragment pauses.
     */
    override fun onPause() {
        super.onPause()

        tooltip?.remove()
        tooltip = null
        tooltipHandler.removeCallbacks(showNewTooltip)
        tooltipHandler.removeCallbacks(showCaptionLyricTooltipRunnable)
        tooltipHandler.removeCallbacks(showHostMicMuteTooltipRunnable)
        tooltipHandler.removeCallbacks(showGuestMicMuteTooltipRunnable)
    }

    /**
     * Reached when the user cancels the dialog shown by showProgressDialog; the dialog type tells
     * the view model which task to cancel.
     */
    override fun onProgressCancel(type: LiveTaskProgressDialog.ProgressType) {
        viewModel.handleProgressCancel(type)
    }

    /**
     * A reservation chosen in a child dialog loads that sound as background music; note the view
     * model takes the URL before the id.
     */
    override fun onReservationClick(soundId: Long, soundUrl: String, type: PartyReserveRefererType) {
        viewModel.loadBgmFile(soundUrl, soundId, type)
    }

    override fun onRootClick(post: Post) {
        viewModel.onClickPlaylistRootView(post)
    }

    override fun onShowUserDetail(user: User) {
        viewModel.onClickCommentUserIcon(user)
    }

    override fun onShowUtadamaStockList() {
        viewModel.onClickContinueMessage()
    }

    /**
     * Used by both the finish dialog and the detail dialog: OK first records the end-channel event
     * and then closes the channel. The boolean value is ignored.
     */
    private val finishChannelListener = object : AlertDialogFragment.ButtonListener {
        override fun onClickButtonOk(value: Boolean) {
            viewModel.trackPartyEndChannel()
            viewModel.handleOnCloseChannel()
        }
    }

    /**
     * Pressing OK on the RTMP error dialog hands control to the view model's onRtmpError.
     */
    private val rtmpErrorOnClickListener = object : AlertDialogFragment.ButtonListener {
        override fun onClickButtonOk(value: Boolean) {
            viewModel.onRtmpError()
        }
    }

    private val returnMicrophoneOnClickListener = object : AlertDialogFragment.ButtonListener {
        override fun onClickButtonOk(value: Boolean) {
            viewModel.prepareMoveToHost()
        }
    }

    /**
     * Each tooltip runnable first returns if the fragment has no activity. It then shows a grey
     * tooltip, keeps it in the shared tooltip field, and reports to the view model that this
     * tooltip was shown.
     */
    private val showCaptionLyricTooltipRunnable = Runnable {
        activity ?: return@Runnable

        tooltip = TooltipUtils.showWithStyle(
            activity!!,
            binding.reservationViewSoundTitleText,
            Tooltip.Gravity.TOP,
            R.string.lbl_tooltip_party_caption,
            R.style.ToolTipLayoutGreyStyle
        )
        viewModel.closeCaptionLyricTooltip()
    }

    /**
     * Anchored below the host mic icon inside the publisher view's own binding.
     */
    private val showHostMicMuteTooltipRunnable = Runnable {
        activity ?: return@Runnable

        tooltip = TooltipUtils.showWithStyle(
            activity!!,
            binding.publisherView.binding.hostMicIconImageView,
            Tooltip.Gravity.BOTTOM,
            R.string.lbl_tooltip_party_mute,
            R.style.ToolTipLayoutGreyStyle
        )
        viewModel.closeMicMuteTooltip()
    }

    /**
     * Same as the host version but anchored below the guest mic icon, sharing the same label and
     * close call.
     */
    private val showGuestMicMuteTooltipRunnable = Runnable {
        activity ?: return@Runnable

        tooltip = TooltipUtils.showWithStyle(
            activity!!,
            binding.publisherView.binding.guestMicIconImageView,
            Tooltip.Gravity.BOTTOM,
            R.string.lbl_tooltip_party_mute,
            R.style.ToolTipLayoutGreyStyle
        )
        viewModel.closeMicMuteTooltip()
    }

    /**
     * Points at the display-point menu button from above, posted by the item-menu tooltip event.
     */
    private val showNewTooltip = Runnable {
        activity ?: return@Runnable

        tooltip = TooltipUtils.showWithStyle(
            activity!!,
            binding.actionDisplayPointMenuRipple,
            Tooltip.Gravity.TOP,
            R.string.lbl_tooltip_new,
            R.style.ToolTipLayoutGreyStyle
        )
        viewModel.closeNewToolTip()
    }

    /**
     * newInstance writes both argument keys, and onActivityCreated reads them back; the
     * create-channel flag defaults to false when it is absent.
     */
    companion object {

        private const val ARG_ENTER_CHANNEL_ENTITY = "ARG_ENTER_CHANNEL_ENTITY"

        private const val ARG_FLOM_CREATE_CHANNEL = "ARG_FLOM_CREATE_CHANNEL"

        @JvmStatic
        fun newInstance(enterChannelEntity: EnterChannelEntity, isFromCreateChannel: Boolean): PublishRtmpFragment {
            return PublishRtmpFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_ENTER_CHANNEL_ENTITY, enterChannelEntity)
                    putBoolean(ARG_FLOM_CREATE_CHANNEL, isFromCreateChannel)
                }
            }
        }
    }
}
