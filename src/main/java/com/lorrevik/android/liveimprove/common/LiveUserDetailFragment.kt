/*
 * Shows a live-room user's profile inside a bottom sheet and sends follow, block, report and
 * switch-to-listener actions to UserDetailFragmentViewModel. Arguments written by newInstance are
 * read lazily. initView fills the views from the FeedUser and wires the clicks, and initObserver
 * reacts to view-model events by updating the follow button and counts, showing confirmation
 * dialogs or navigating. Confirmed dialogs call back into the view model, whose results come back
 * through the observers. viewModel must be set before onViewCreated, and closing goes through the
 * parent's UserDetailListener, which is held only while attached.
 */
package com.lorrevik.android.liveimprove.common

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.flux.ui.AbstractViewInjectedDaggerFragment
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.DialogFragmentLiveUserDetailBinding
import com.lorrevik.android.model.FeedUser
import com.lorrevik.android.model.LiveRefererType
import com.lorrevik.android.model.UserEntity
import com.lorrevik.android.model.live.EnterLive
import java.util.Objects
import unnamed.DialogUtils
import unnamed.LiveNavigator
import unnamed.hideView
import unnamed.loadCircleImage
import unnamed.observeSnackbarText
import unnamed.showView

class LiveUserDetailFragment : AbstractViewInjectedDaggerFragment() {
    /**
     * Resolved on first use. It throws NullPointerException with this message if the argument is
     * missing or is not an EnterLive.
     */
    private val enterLive: EnterLive by lazy { Objects.requireNonNull<EnterLive>(arguments?.getParcelable<EnterLive>(ARGS_ENTER_LIVE) as? EnterLive, "enter live is must not be null.") }
    /**
     * The unchecked cast throws if the argument is absent, so the fragment must be built through
     * newInstance.
     */
    private val feedUser: FeedUser by lazy { requireArguments().getSerializable(ARGS_USER) as FeedUser }
    private val isGuest: Boolean by lazy { requireArguments().getBoolean(ARGS_IS_GUEST) }
    /**
     * push is called with LIVE_USER_DETAIL on the instance read from the arguments before it is
     * turned into text. Being lazy, this runs at most once per fragment instance, on the first
     * follow click.
     */
    private val referer: String by lazy {
        val refererType = requireArguments().getSerializable(ARGS_REFERER_TYPE) as LiveRefererType
        refererType.push(LiveRefererType.LIVE_USER_DETAIL)
        refererType.toString()
    }

    /**
     * Set only when the parent fragment is LiveUserDetailBottomSheetDialogFragment. Otherwise it
     * stays null and closeSheet events do nothing.
     */
    private var listener: UserDetailListener? = null

    lateinit var viewModel: UserDetailFragmentViewModel
    lateinit var binding: DialogFragmentLiveUserDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates from the fragment's context without a parent, so the inflater and container
        // passed in are not used.
        binding = DialogFragmentLiveUserDetailBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is LiveUserDetailBottomSheetDialogFragment) {
            listener = parentFragment as UserDetailListener
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初期化
        initView()
        // Both steps use binding and viewModel. Reading an unset lateinit viewModel here throws
        // UninitializedPropertyAccessException.
        initObserver()
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the reference to the parent so that later events cannot call dismiss on a detached
        // sheet.
        listener = null
    }

    private fun initObserver() {
        viewModel.apply {
            // フォロー成功時
            followEvent.observe(this@LiveUserDetailFragment) {
                // Updating the local flag makes the next followOrUnfollow call see the new state.
                // If the response has no data, the follower count text becomes null.
                feedUser.isFollowing = true
                setFollowButton(feedUser.isFollowing)
                binding.followerCountText.text = it?.data?.followerCount?.toString()
            }
            // フォロー解除成功時
            unfollowEvent.observe(this@LiveUserDetailFragment) {
                feedUser.isFollowing = false
                setFollowButton(feedUser.isFollowing)
                binding.followerCountText.text = it?.data?.followerCount?.toString()
            }
            // ゲストユーザー退出成功時
            deleteLiveGuestEvent.observe(this@LiveUserDetailFragment) {
                // The button is hidden once the guest has been moved back to a listener.
                binding.switchToListenerLayout.hideView()
            }
            // ブロックダイアログ
            blockDialog.observe(viewLifecycleOwner) {
                showBlockDialog()
            }
            // 通報ダイアログ
            reportDialog.observe(viewLifecycleOwner) {
                showReportDialog()
            }
            // 通報画面へ遷移
            navigateToReport.observe(viewLifecycleOwner) { myUserId ->
                activity?.let { activityParam ->
                    LiveNavigator.navigateToReport(activityParam, feedUser.userId, myUserId, enterLive.roomId)
                }
            }
            // シートを閉じる
            closeSheet.observe(viewLifecycleOwner) {
                listener?.dismiss()
            }
        }
    }

    private fun initView() {
        binding.snackbarLayout.observeSnackbarText(this, viewModel.snackBarMessage, Snackbar.LENGTH_SHORT)
        // ユーザーアイコン
        binding.userIcon.loadCircleImage(feedUser.picUrl)
        // ユーザー名
        binding.userName.text = feedUser.screenName
        // フォロー数
        binding.followCountText.text = feedUser.followingCount
        // フォロワー数
        binding.followerCountText.text = feedUser.followerCount
        // プロフィール
        binding.userCaptionText.text = feedUser.profile
        // フォロー /フォロー中ボタン
        binding.followLayout.setOnClickListener {
            viewModel.followOrUnfollow(feedUser, referer, enterLive.roomId)
        }
        // ホストがゲストを表示している場合のみリスナー切り替えを表示
        if (enterLive.isHost && isGuest) {
            binding.switchToListenerLayout.showView()
            binding.switchToListenerLayout.setOnClickListener {
                showSwitchToListenerDialog()
            }
        }
        // ボタンのセットアップ
        setFollowButton(feedUser.isFollowing)
        // ブロック / ブロック・退出ボタン
        val isBlockUser = enterLive.isHost && !feedUser.isBlocking
        binding.blockButton.setOnClickListener {
            viewModel.onClickBlockButton(it, isBlockUser)
        }

        // The button is visible when UserEntity.isJapanese() is true or isBlockUser is true. A
        // non-host in a non-Japanese setting gets GONE.
        binding.blockButton.visibility = if (UserEntity.isJapanese() || isBlockUser) View.VISIBLE else View.GONE
    }

    /**
     * フォロー / フォロー中ボタンのセットアップ
     */
    private fun setFollowButton(isFollowing: Boolean) {
        // All three resources follow one flag. This runs at init and after each follow or unfollow
        // event.
        val resText = if (isFollowing) R.string.lbl_live_following_user else R.string.lbl_live_follow_user
        val resColor = if (isFollowing) R.color.grey_999999 else R.color.white
        val resBackground = if (isFollowing) R.drawable.bg_live_following_user_button else R.drawable.bg_live_follow_user_button
        binding.followButton.apply {
            setText(resText)
            setTextColor(ContextCompat.getColor(requireContext(), resColor))
            setBackgroundResource(resBackground)
        }
    }

    /**
     * ブロックもしくはブロック・退出ダイアログ表示
     */
    private fun showBlockDialog() {
        DialogUtils.showAlertDialog(this, R.string.lbl_live_leave_and_block_confirm, R.string.lbl_live_leave_and_block, R.string.lbl_cancel, object : AlertDialogFragment.ButtonListener {
            override fun onClickButtonOk(isOffBlock: Boolean) {
                // Only the OK button reaches the view model, and isOffBlock is not used.
                viewModel.onClickBlock(enterLive.roomId, feedUser.userId)
            }
        })
    }

    /**
     * 通報ダイアログ表示
     */
    private fun showReportDialog() {
        DialogUtils.showAlertDialog(this, R.string.lbl_confirm_report, R.string.lbl_confirm_report_positive_text, R.string.lbl_cancel, object : AlertDialogFragment.ButtonListener {
            override fun onClickButtonOk(isOffBlock: Boolean) {
                viewModel.onClickReport()
            }
        })
    }

    /**
     * リスナー切り替えダイアログ表示
     */
    private fun showSwitchToListenerDialog() {
        DialogUtils.showAlertDialog(this, R.string.lbl_live_confirm_switch_to_listener, R.string.lbl_ok, R.string.lbl_cancel, object : AlertDialogFragment.ButtonListener {
            override fun onClickButtonOk(isOffBlock: Boolean) {
                // If the view model then emits deleteLiveGuestEvent, the observer in initObserver
                // hides the switch button.
                viewModel.onClickSwitchToListener(enterLive.roomId, feedUser.userId)
            }
        })
    }

    companion object {
        private const val ARGS_ENTER_LIVE = "enter_live"
        private const val ARGS_USER = "user"
        private const val ARGS_IS_GUEST = "is_guest"
        private const val ARGS_REFERER_TYPE = "referer_type"

        /**
         * All four keys must be present, because the lazy properties read them without defaults.
         */
        fun newInstance(enterLive: EnterLive, feedUser: FeedUser, isGuest: Boolean, liveRefererType: LiveRefererType) =
            LiveUserDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARGS_ENTER_LIVE, enterLive)
                    putSerializable(ARGS_USER, feedUser)
                    putBoolean(ARGS_IS_GUEST, isGuest)
                    putSerializable(ARGS_REFERER_TYPE, liveRefererType)
                }
            }
    }

    /**
     * The parent bottom sheet implements this so that closeSheet can close it.
     */
    interface UserDetailListener {
        fun dismiss()
    }
}
