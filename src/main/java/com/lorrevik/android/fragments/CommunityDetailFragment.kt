/*
 * Shows a community's detail screen: a header and thread list in a RecyclerView, a drawer for
 * writing comments, and a toolbar that fades in as the list scrolls. The fragment acts as a
 * passive view: taps from the adapter, drawer, toolbar and popups are forwarded to presenter, and
 * presenter calls back view methods such as initialize, initializeThreadList, joinedCommunity and
 * the error dialogs to change widgets. The lifecycle sets the order: onCreate hands the arguments
 * to presenter, onActivityCreated builds the toolbar and list before calling
 * presenter.onActivityCreated, and onDestroyView hands the adapter's restore state back to
 * presenter. The isVisible* flags and statusBarAlpha are the state shared between callbacks.
 */
package com.lorrevik.android.fragments

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorrevik.android.R
import com.lorrevik.android.adapters.CommunityDetailAdapter
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.common.util.StringUtils
import com.lorrevik.android.custom.CommunityDetailDrawer
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.databinding.FragmentCommunityDetailBinding
import com.lorrevik.android.model.CampaignPopupData
import com.lorrevik.android.model.CommunityDetailThread
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.PlaceType
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.Scheme
import com.lorrevik.android.model.SoundListType
import com.lorrevik.android.model.event.OpenPlayerEvent

import java.util.ArrayList

import unnamed.AppUtils
import unnamed.CampaignPopupDialog
import unnamed.CommunityDetailContract
import com.lorrevik.android.fragments.viewmodel.CommunityDetailViewModel
import unnamed.CommunityDetailView
import unnamed.FragmentBindingDelegateFactory
import unnamed.Navigator
import unnamed.PendingRestore
import unnamed.ProfileNavigator
import unnamed.RecyclerViewScrollTracker
import unnamed.SchemeListener
import unnamed.SnackbarHelper
import unnamed.SubscriptionNavigator
import unnamed.ThreadListData
import unnamed.getScreenBottom

/**
 * Implements the adapter, drawer, scheme, activity-result, network-error and menu-click callback
 * interfaces itself, so the same instance is passed as the listener to the adapter, the drawer
 * delegate and navigateScheme.
 */
class CommunityDetailFragment : AbstractDaggerFragment(), CommunityDetailView,
    CommunityDetailAdapter.CommunityDetailListener, SchemeListener, AbstractFragment.ActivityResultListener,
    AbstractFragment.NetworkErrorListener, MenuItem.OnMenuItemClickListener, CommunityDetailDrawer.Delegate {

    /**
     * onCreate calls this, so it must be assigned before onCreate runs; reading an unassigned
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: CommunityDetailContract

    /**
     * onCreateView returns this binding's root and ignores the inflater it is given, so the layout
     * comes only from this delegate.
     */
    private val binding: FragmentCommunityDetailBinding by FragmentBindingDelegateFactory.create(
        this,
        R.layout.fragment_community_detail
    )
    /**
     * Set by initializeForRestore after it reapplies the saved alpha; the next onScrolled clears
     * it and returns early, so that first callback does not recompute and overwrite the restored
     * toolbar alpha.
     */
    private var isAfterRestore: Boolean = false
    /**
     * Last non-zero value from adapter.getHeaderHeight(); the scroll handler treats 0 as no
     * reading and keeps fading against this remembered height.
     */
    private var lastSavedHeaderViewHeight = 0
    /**
     * Alpha currently applied to the toolbar, kept so initializeForRestore can reapply it; the
     * scroll math caps it at 229, from 0.9 × 255 = 229.5 truncated.
     */
    private var statusBarAlpha = 0
    /**
     * These five flags are written only by updateMenuVisibility and read only when showMorePopup
     * builds a new popup, so a change takes effect the next time the popup opens.
     */
    private var isVisibleJoinCommunity = false
    private var isVisibleEditCommunity = false
    private var isVisibleDeleteCommunity = false
    private var isVisibleLeaveCommunity = false
    private var isVisibleReportCommunity = false
    /**
     * True while the overflow popup is open; the tap handler sets it and the popup's dismiss
     * listener clears it, so repeated taps open at most one popup.
     */
    private var isShowMorePopup = false

    // Pads the drawer by the height of the soft keyboard
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Runs on every layout pass of the window's decor view; it does nothing without an
        // attached activity window or while the fragment is paused.
        val decorView = getDecorView() ?: return@OnGlobalLayoutListener
        if (isPaused) return@OnGlobalLayoutListener

        val binding = binding
        val r = Rect()
        decorView.getWindowVisibleDisplayFrame(r)
        // Example: root bottom on screen 2000 and visible frame bottom 1300 give 700, so the
        // drawer gets 700 px bottom padding; once the keyboard closes the frame reaches 2000, the
        // result is 0 and padding is reset.
        val keyboardHeight: Int = (binding.rootLayout.getScreenBottom() - r.bottom)
        if (keyboardHeight > 0) {
            // Padding is written only when it differs, so a layout pass that changes nothing does
            // not set the same padding again.
            if (binding.drawerLayout.paddingBottom != keyboardHeight) {
                binding.drawerLayout.setPadding(0, 0, 0, keyboardHeight)
            }
        } else {
            if (binding.drawerLayout.paddingBottom != 0) {
                binding.drawerLayout.setPadding(0, 0, 0, 0)
            }
        }
    }

    // region #onGlobalLayoutListener
    private fun changeStatusBarAlpha(alpha: Int) {
        val binding = binding
        // One alpha drives the toolbar gradient, title colour, status bar gradient and drop
        // shadow, so all four fade together.
        binding.toolbar.background = AppUtils.createGradientBackground(alpha)
        binding.toolbar.setTitleTextColor(AppUtils.getWhiteWithAlpha(alpha))
        binding.statusBarView.background = AppUtils.createGradientBackground(alpha)
        binding.dropShadowInclude.dropShadow.background.alpha = alpha
    }

    /**
     * Paired with enableGlobalLayoutListener; removal finds the listener because the same
     * globalLayoutListener instance is passed both times.
     */
    private fun disableGlobalLayoutListener() {
        val decorView = getDecorView() ?: return
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Called from initViews; if no decor view exists yet the listener is simply not added and the
     * keyboard padding never updates.
     */
    private fun enableGlobalLayoutListener() {
        val decorView = getDecorView() ?: return
        decorView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun getDecorView(): View? {
        // Returns null when the fragment has no activity or the activity has no window; every
        // caller treats null as a reason to return early.
        return if (activity == null || activity!!.window == null) {
            null
        } else activity!!.window.decorView
    }

    //endregion

    // region #activityResult
    override fun onActivityResultFromActivity(request: Int, result: Int, data: Intent?) {
        // Activity results are passed to presenter unchanged.
        presenter.onActivityResultFromActivity(request, result, data)
    }

    //endregion

    // region #menuSetup
    private fun setOptionsMenu(menu: Menu) {
        // Each of the two toolbar items gets a custom action view from item_action_text showing a
        // glyph in AppUtils.nanaTypeface; taps reach the TextView click listeners set here, not
        // onMenuItemClick.
        run {
            val item = menu.findItem(R.id.action_share)
            item.setActionView(R.layout.item_action_text)
            val actionView = item.actionView
            val textView = actionView?.findViewById<TextView>(R.id.textView)
            if (textView != null) {
                textView.typeface = AppUtils.nanaTypeface
                textView.text = "\ue25a"
                textView.setOnClickListener {
                    // The inherited preventTap guard is armed before presenter.onClickShare, so a
                    // second quick tap returns here instead of sharing twice.
                    if (preventTap.isPrevented) {
                        return@setOnClickListener
                    }
                    preventTap.preventTapButtons()
                    presenter.onClickShare()
                }
            }
        }
        run {
            val item = menu.findItem(R.id.action_more)
            item.setActionView(R.layout.item_action_text)
            val actionView = item.actionView
            val textView = actionView?.findViewById<TextView>(R.id.textView)
            if (textView != null) {
                textView.typeface = AppUtils.nanaTypeface
                textView.text = "\ue210"
                // The view passed to showMorePopup is the tapped TextView, which becomes the
                // popup's anchor.
                textView.setOnClickListener { view ->
                    if (isShowMorePopup) {
                        return@setOnClickListener
                    }
                    isShowMorePopup = true
                    showMorePopup(view)
                }
            }
        }
    }

    /**
     * Builds a fresh themed popup on each open and applies the five cached visibility flags; any
     * item not touched here keeps the visibility given in menu_popup_community.
     */
    private fun showMorePopup(view: View) {
        val contextOrNull = getContext() ?: return
        val wrapper = ContextThemeWrapper(contextOrNull, R.style.Theme_Lorrevik_Popup)
        val popupMenu = PopupMenu(wrapper, view)
        popupMenu.menuInflater.inflate(R.menu.menu_popup_community, popupMenu.menu)
        popupMenu.show()

        val menu = popupMenu.menu
        val editCommunityItem = menu.findItem(R.id.action_edit_community)
        val deleteCommunityItem = menu.findItem(R.id.action_delete_community)
        val leaveCommunityItem = menu.findItem(R.id.action_leave_community)
        val joinCommunityItem = menu.findItem(R.id.action_join_community)
        val reportModuleItem = menu.findItem(R.id.action_report_module)

        editCommunityItem.isVisible = isVisibleEditCommunity
        deleteCommunityItem.isVisible = isVisibleDeleteCommunity
        leaveCommunityItem.isVisible = isVisibleLeaveCommunity
        joinCommunityItem.isVisible = isVisibleJoinCommunity
        reportModuleItem.isVisible = isVisibleReportCommunity

        // Clearing the flag on dismiss, whether by selection or outside tap, is what lets the next
        // tap open the popup again.
        popupMenu.setOnDismissListener { isShowMorePopup = false }
        // Selections go through onMenuItemClick, the same handler used for the
        // MenuItem.OnMenuItemClickListener interface.
        popupMenu.setOnMenuItemClickListener {
            onMenuItemClick(it)
        }
    }

    /**
     * Visibility rules: a non-member sees only Join, a member who is not an admin sees Leave, and
     * an admin sees Edit and Delete but never Leave. Report depends only on canReportCommunity().
     */
    private fun updateMenuVisibility(nc: CommunityDetailViewModel) {
        // Called from initialize, joinedCommunity and leftCommunity, so the flags follow
        // membership changes reported by presenter.
        val isMember = nc.community.isMember
        val isAdmin = nc.community.isAdmin
        isVisibleJoinCommunity = !isMember
        isVisibleLeaveCommunity = isMember && !isAdmin
        isVisibleEditCommunity = isAdmin
        isVisibleDeleteCommunity = isAdmin
        isVisibleReportCommunity = nc.canReportCommunity()
    }

    /**
     * Each of the seven handled ids calls a presenter method and returns true to mark the click
     * consumed; any other id returns false and is left unhandled.
     */
    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.action_edit_community -> {
                presenter.onClickEditCommunity()
                return true
            }
            R.id.action_copy_url -> {
                presenter.onClickCopyUrl()
                return true
            }
            R.id.action_delete_community -> {
                presenter.onClickDeleteCommunity()
                return true
            }
            R.id.action_leave_community -> {
                presenter.onClickLeaveCommunity()
                return true
            }
            R.id.action_join_community -> {
                presenter.onClickJoinCommunity()
                return true
            }
            R.id.action_report_module -> {
                presenter.onClickReportCommunity()
                return true
            }
            R.id.action_community_member -> {
                presenter.onClickMemberList()
                return true
            }
        }
        return false
    }

    //endregion

    fun initViews() {
        // Added first so keyboard padding tracking is live as soon as the views exist;
        // onDestroyView removes it.
        enableGlobalLayoutListener()
        val binding = binding
        binding.cardList.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        // Tells RecyclerView that adapter content changes do not change the list's own size.
        binding.cardList.setHasFixedSize(true)
        // A one-slot array lets the anonymous scroll listener replace the tracker, because update
        // returns a tracker that is stored back into slot 0 each callback.
        val calculators = arrayOf(
            RecyclerViewScrollTracker()
        )
        binding.cardList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Consumes the single skip requested by initializeForRestore.
                if (isAfterRestore) {
                    isAfterRestore = false
                    return
                }
                val lm = binding.cardList.layoutManager
                val llm: LinearLayoutManager? = lm as? LinearLayoutManager
                calculators[0] = calculators[0].update(binding.cardList, llm, calculators[0])

                // Without the expected adapter no fade is computed, though the tracker was already
                // updated above.
                val adapter = binding.cardList.adapter as? CommunityDetailAdapter ?: return
                var headerViewHeight = adapter.getHeaderHeight()
                // Zero means no current measurement, so the remembered height is kept.
                if (headerViewHeight != 0) {
                    lastSavedHeaderViewHeight = headerViewHeight
                }

                // The fade runs over header height minus toolbar height. Example: header 600 and
                // toolbar 150 give 450; a scroll of 225 gives 0.5 and alpha 127, and a scroll of
                // 450 or more gives 1.0, capped to 0.9, and alpha 229.
                headerViewHeight =
                    lastSavedHeaderViewHeight - binding.toolbar.height
                // A negative range, with the header shorter than the toolbar, leaves the alpha
                // unchanged.
                if (headerViewHeight >= 0) {
                    var offsetBase =
                        Math.min(
                            Math.max(calculators[0].getScrollDistance(), 0),
                            headerViewHeight
                        ).toFloat() /
                            headerViewHeight
                    // set maximum status bar alpha to 0.9
                    if (offsetBase > 0.9f) offsetBase = 0.9f
                    // When the range is exactly 0 the ratio is 0f / 0, which is NaN; NaN fails the
                    // 0.9 check and NaN.toInt() is 0, so the alpha becomes 0.
                    statusBarAlpha = (offsetBase * 255f).toInt()
                    changeStatusBarAlpha(statusBarAlpha)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
        })

        val adapter = CommunityDetailAdapter(this)
        binding.cardList.adapter = adapter
        AppUtils.applySwipeColor(binding.swipeRefresh)

        binding.swipeRefresh.setOnRefreshListener {
            // A refresh gesture while paused only stops the spinner and never reaches presenter.
            if (isPaused) {
                binding.swipeRefresh.isRefreshing = false
                return@setOnRefreshListener
            }

            presenter.onRefresh()
        }

        // Drawer callbacks return to this fragment through its CommunityDetailDrawer.Delegate
        // methods.
        binding.drawerLayout.delegate = this
    }

    fun initActionBar() {
        val binding = binding
        // hide DropShadow
        binding.dropShadowInclude.dropShadow.background.alpha = 0
        binding.toolbar.setTitleTextColor(AppUtils.getWhiteWithAlpha(0))

        binding.toolbar.inflateMenu(R.menu.menu_fragment_community_detail)
        // Navigation taps go through onBackPressed, so an open drawer closes before the screen is
        // left.
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }

        val menu = binding.toolbar.menu
        // Must run after inflateMenu, because setOptionsMenu looks up action_share and action_more
        // by id in the inflated menu.
        setOptionsMenu(menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // presenter.onActivityCreated comes last so the adapter and listeners exist when presenter
        // calls back; view methods that cast the adapter would otherwise return early and drop the
        // update.
        initActionBar()
        initViews()
        presenter.onActivityCreated()
    }

    // region #Lifecycle
    override fun onDestroy() {
        // Presenter is told before super.onDestroy, while the fragment is still in its pre-destroy
        // state.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The keyboard listener is removed first, so it is detached on every path through this
        // method.
        disableGlobalLayoutListener()

        (binding.cardList.adapter as? CommunityDetailAdapter)?.let { adapter ->
            val restoreState = adapter.getCommunityDetailViewModelRestore() // Restore State
            presenter.saveRestoreState(restoreState) // Save RestoreState
        }

        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()

        // Stops any fling so no scroll callbacks arrive while paused, and the refresh spinner is
        // cleared.
        binding.cardList.stopScroll()
        binding.swipeRefresh.isRefreshing = false
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }
    //endregion

    override fun enableSendButton() {
        // Does nothing when the fragment is not added, so a late presenter callback does not touch
        // the drawer.
        if (!isAdded) return
        binding.drawerLayout.enableSendButton()
    }

    override fun disableSendButton() {
        if (!isAdded) return
        binding.drawerLayout.disableSendButton()
    }

    override fun showProgressBar() {
        // When the activity interface is null the call is skipped and no progress bar appears.
        mainActivityInteractionInterface?.showProgressBar()
    }

    override fun hideProgressBar() {
        mainActivityInteractionInterface?.hideProgressBar()
    }

    /**
     * Sets the title first, then the adapter; without the adapter, drawer input and menu flags are
     * not updated.
     */
    override fun initialize(viewModel: CommunityDetailViewModel) {
        val binding = binding
        binding.toolbar.title = viewModel.community.name

        val adapter = binding.cardList.adapter as? CommunityDetailAdapter ?: return
        adapter.initialize(viewModel)

        binding.drawerLayout.updateInputVisibility(viewModel.community.isMember)
        updateMenuVisibility(viewModel)
    }

    /**
     * Restores from the saved PendingRestore instead of fresh data, reapplies the stored alpha and
     * arms isAfterRestore so the next scroll callback keeps that alpha.
     */
    override fun initializeForRestore(modelRestore: PendingRestore) {
        val binding = binding
        binding.toolbar.title = modelRestore.communityList.name

        val adapter = binding.cardList.adapter as? CommunityDetailAdapter ?: return
        adapter.initializeForRestore(modelRestore)

        changeStatusBarAlpha(statusBarAlpha)
        isAfterRestore = true
        binding.drawerLayout.updateInputVisibility(modelRestore.communityList.isMember)
    }

    override fun initializeThreadList(viewModel: ThreadListData) {
        val binding = binding
        // The spinner is stopped before the adapter check, so it stops even when the list cannot
        // be updated.
        binding.swipeRefresh.isRefreshing = false

        val adapter = binding.cardList.adapter as? CommunityDetailAdapter ?: return
        adapter.initializeThreadList(viewModel)
    }

    override fun joinedCommunity(viewModel: CommunityDetailViewModel) {
        // Presenter is notified before the adapter lookup, so it runs even when the view update
        // below is skipped.
        presenter.onCommunityJoined()

        val binding = binding
        val adapter = binding.cardList.adapter as? CommunityDetailAdapter ?: return

        // Marks the list as member, closes the drawer, switches it to chat controls and refreshes
        // menu flags so Leave or the admin items replace Join.
        adapter.updateIsMember(true)
        binding.drawerLayout.close()
        binding.drawerLayout.showChatControls()
        showCommunityJoinSuccessSnackbar()
        updateMenuVisibility(viewModel)
    }

    override fun showCommunityJoinSuccessSnackbar() {
        val text = getString(R.string.lbl_community_join_message)
        showSnackBar(text)
    }

    override fun leftCommunity(viewModel: CommunityDetailViewModel) {
        val binding = binding
        val adapter = binding.cardList.adapter as? CommunityDetailAdapter ?: return

        // Reverses joinedCommunity: non-member list, closed drawer, join controls and flags that
        // show Join again.
        adapter.updateIsMember(false)
        binding.drawerLayout.close()
        binding.drawerLayout.showJoinControls()
        updateMenuVisibility(viewModel)
    }

    override fun addPreviousThreadList(threadList: List<CommunityDetailThread>, hasMore: Boolean) {
        val binding = binding
        val adapter = binding.cardList.adapter as? CommunityDetailAdapter ?: return
        // The adapter is updated even for an empty list, so hasMore still reaches it before the
        // early return.
        adapter.addPreviousThreadList(threadList, hasMore) // Add

        if (threadList.isEmpty()) return

        // Example: 20 older threads give scrollToPosition(21).
        val size = threadList.size + 1
        binding.cardList.scrollToPosition(size)
    }

    override fun addNewThreadList(threadList: List<CommunityDetailThread>) {
        val binding = binding
        val adapter = binding.cardList.adapter as? CommunityDetailAdapter ?: return
        adapter.addNewThreadList(threadList)

        // After a new post the drawer input is cleared and closed, then the list smooth-scrolls to
        // its last item, index itemCount - 1, e.g. 29 for 30 items.
        clearCommentText()
        closeDrawer()

        val layoutManager = binding.cardList.layoutManager ?: return
        layoutManager.smoothScrollToPosition(binding.cardList, null, adapter.getItemCount() - 1)
    }

    override fun removeComment(commentId: Int) {
        val adapter = binding.cardList.adapter as? CommunityDetailAdapter ?: return
        // The thread is removed from the adapter before the snackbar confirms the deletion.
        adapter.removeThread(commentId)

        val textId = getString(R.string.lbl_comment_deleted)
        showSnackBar(textId)
    }

    override fun finishAfterDeletedComment(parentId: Int) {
        // parentId is not used; the screen is left through onBackPressed, which first closes an
        // open drawer.
        onBackPressed()
    }

    override fun showNotFoundSoundSnackBar() {
        val string = getString(R.string.lbl_error_not_found_sound)
        showSnackBar(string)
    }

    /**
     * Every error method stops the refresh spinner; the snackbar variants show the message inline,
     * while the …AndFinish and not-found variants show a dialog with the inherited
     * finishOnClickListener.
     */
    override fun showInternetErrorSnackBar() {
        binding.swipeRefresh.isRefreshing = false
        val string = getString(R.string.lbl_no_internet)
        showSnackBar(string)
    }

    override fun showInternetErrorDialogAndFinish() {
        binding.swipeRefresh.isRefreshing = false
        val mainActivityInterface = mainActivityInteractionInterface
        // With no activity interface no dialog is shown, though the spinner was already stopped.
        if (mainActivityInterface != null) {
            val string = getString(R.string.lbl_no_internet)
            mainActivityInterface.showErrorDialogFragment(string, finishOnClickListener)
        }
    }

    override fun showErrorResponseDialogAndFinish(message: String) {
        binding.swipeRefresh.isRefreshing = false
        val mainActivityInterface = mainActivityInteractionInterface
        if (mainActivityInterface != null) {
            mainActivityInterface.showErrorDialogFragment(message, finishOnClickListener)
        }
    }

    override fun showErrorSnackBar(message: String) {
        binding.swipeRefresh.isRefreshing = false
        showSnackBar(message)
    }

    override fun showCommunityNotFoundDialog() {
        binding.swipeRefresh.isRefreshing = false
        val mainActivityInterface = mainActivityInteractionInterface
        if (mainActivityInterface != null) {
            val string = getString(R.string.lbl_error_not_found_community)
            mainActivityInterface.showErrorDialogFragment(string, finishOnClickListener)
        }
    }

    override fun showGeneralErrorSnackbar() {
        binding.swipeRefresh.isRefreshing = false
        val string = getString(R.string.lbl_error_general)
        showSnackBar(string)
    }

    override fun showGeneralErrorDialogAndFinish() {
        binding.swipeRefresh.isRefreshing = false
        val mainActivityInterface = mainActivityInteractionInterface
        if (mainActivityInterface != null) {
            val string = getString(R.string.lbl_error_general)
            mainActivityInterface.showErrorDialogFragment(string, finishOnClickListener)
        }
    }

    override fun navigateToCommunityEdit(
        communityId: Int,
        name: String,
        description: String,
        picUrl: String,
        photoId: Int
    ) {
        // Needs an attached activity; detached, the navigation is dropped.
        val activity = activity ?: return
        Navigator.openCommunityEdit(activity, communityId, name, description, picUrl, photoId)
    }

    override fun navigateToCommunityMemberList(communityId: Int) {
        // Passes the interface even when null; ProfileNavigator receives it as is.
        ProfileNavigator.pushCommunityMemberList(communityId, mainActivityInteractionInterface)
    }

    override fun navigateToReport(communityId: Int) {
        val activity = activity ?: return
        // The current user's id is read from UserPreferences and sent along with the community id.
        val userId = UserPreferences.getInstance(activity).userId
        Navigator.reportCommunity(activity, communityId, userId)
    }

    override fun setReplyScreenName(screenName: String) {
        // Each drawer prefill is followed by showKeyboard, so the user can type at once.
        binding.drawerLayout.setReplyScreenName(screenName)
        showKeyboard()
    }

    override fun setAttachSoundText(soundText: String) {
        binding.drawerLayout.setAttachSoundText(soundText)
        showKeyboard()
    }

    override fun clearCommentText() {
        binding.drawerLayout.resetInput()
    }

    override fun removeCommentTextSpan() {
        binding.drawerLayout.clearColorSpans()
    }

    override fun showConfirmDeleteCommunity() {
        // Skipped while paused or when a dialog with the AlertDialogFragment tag is already in
        // childFragmentManager; the delete-comment dialog uses the same tag, so only one of the
        // two can be open.
        if (isPaused) return
        val fm = childFragmentManager
        if (fm.findFragmentByTag(AlertDialogFragment::class.java.simpleName) != null) return

        val title = resources.getString(R.string.lbl_community_delete)
        val text = resources.getString(R.string.lbl_community_delete_confirm)
        val okButton = resources.getString(R.string.lbl_delete_text)
        val cancelButton = resources.getString(R.string.lbl_cancel)
        val fragment = AlertDialogFragment.newInstance(title, text, okButton, cancelButton)
        fragment.setDialogInteractionListener(
            object : AlertDialogFragment.DialogInteractionListener {
                override fun onClickButtonOk(isChecked: Boolean) {
                    // Only OK acts; the negative button does nothing.
                    presenter.deleteCommunity()
                }

                override fun onClickButtonNegative(isChecked: Boolean) {}
            })
        fragment.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    override fun showDeleteCommentDialog(commentId: Int) {
        if (isPaused) return
        val fm = childFragmentManager
        if (fm.findFragmentByTag(AlertDialogFragment::class.java.simpleName) != null) return

        val title = resources.getString(R.string.lbl_comment_delete)
        val text = resources.getString(R.string.lbl_delete_comment_message)
        val okButton = resources.getString(R.string.lbl_delete_text)
        val cancelButton = resources.getString(R.string.lbl_cancel)
        val fragment = AlertDialogFragment.newInstance(title, text, okButton, cancelButton)
        fragment.setDialogInteractionListener(
            object : AlertDialogFragment.DialogInteractionListener {
                override fun onClickButtonOk(isChecked: Boolean) {
                    // commentId is captured by the listener, so OK deletes the comment the dialog
                    // was opened for.
                    presenter.deleteComment(commentId)
                }

                override fun onClickButtonNegative(isChecked: Boolean) {}
            })
        fragment.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    override fun copyCommunityUrl(url: String) {
        val context = getContext() ?: return
        val label = getString(R.string.lbl_copy_community_url)
        StringUtils.copyToClipboard(label, url, context)
        // The toast confirms the copy; without a context neither the copy nor the toast happens.
        Toast.makeText(context, getString(R.string.lbl_copied_url), Toast.LENGTH_SHORT).show()
    }

    override fun showShareDialog(message: String) {
        val activity = activity ?: return
        SubscriptionNavigator.shareText(activity, message)
    }

    override fun onClickSelectSoundList() {
        val activity = activity ?: return
        Navigator.openSelectSoundListFromCommunity(activity, SoundListType.SOUND_LIST)
    }

    override fun onClickSelectApplausedSoundList() {
        val activity = activity ?: return
        Navigator.openSelectSoundListFromCommunity(activity, SoundListType.APPLAUSED_SOUND_LIST)
    }

    override fun onClickSelectPlaylist() {
        val activity = activity ?: return
        // The user id is read through the fragment's context after the activity was checked.
        Navigator.openPlaylistFromCommunity(activity, UserPreferences.getInstance(context).userId)
    }

    override fun openPlayerScreen(feedList: List<Feed>, position: Int, playbackRefererType: PlaybackRefererType) {
        // The player opens through an OpenPlayerEvent on the RxBus, then the keyboard is hidden.
        RxBusProvider.getInstance().send(OpenPlayerEvent(feedList, position, playbackRefererType))
        hideKeyboard()
    }

    override fun setFabPlayerBottomMargin() {
        // Adds fabPlayerBottomMarginRunnable; removeFabPlayerBottomMargin can only detach it
        // because the same instance is passed to both.
        binding.snackbarView.viewTreeObserver.addOnGlobalLayoutListener(fabPlayerBottomMarginRunnable)
    }

    override fun removeFabPlayerBottomMargin() {
        binding.snackbarView.viewTreeObserver.removeOnGlobalLayoutListener(fabPlayerBottomMarginRunnable)
    }

    override fun showCampaignPopupDialog(campaignPopupData: CampaignPopupData, placeType: PlaceType) {
        CampaignPopupDialog.show(this, campaignPopupData, placeType)
    }

    override fun onClickThreadProfileIcon(userId: Int) {
        ProfileNavigator.pushProfile(userId, mainActivityInteractionInterface)
    }

    override fun onClickThreadPost(feed: Feed) {
        val list = ArrayList<Feed>()
        list.add(feed)
        // Wraps the single post in a one-item list at position 0 with referer COMMUNITY_DETAIL.
        RxBusProvider.getInstance().send(OpenPlayerEvent(list, 0, PlaybackRefererType.COMMUNITY_DETAIL))
        hideKeyboard()
    }

    override fun onClickThreadMoreOptions(anchorView: View, thread: CommunityDetailThread, isSelfComment: Boolean) {
        val wrapper = ContextThemeWrapper(activity, R.style.Theme_Lorrevik_Popup)
        val popupMenu = PopupMenu(wrapper, anchorView)
        // The menu resource depends on thread.isSelfComment; for the other menu, the delete item's
        // visibility comes from the isSelfComment argument.
        if (thread.isSelfComment) {
            popupMenu.menuInflater.inflate(R.menu.menu_popup_self_comment, popupMenu.menu)
        } else {
            popupMenu.menuInflater.inflate(R.menu.menu_popup_comment, popupMenu.menu)
            val menu = popupMenu.menu
            val item = menu.findItem(R.id.action_delete_comment)
            item.isVisible = isSelfComment
        }

        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_copy_comment -> {
                    val context = context
                    if (context != null) {
                        val value = getString(R.string.lbl_comment_copy)
                        // Copies thread.body under the lbl_comment_copy label only when a context
                        // exists, but the click still reports handled.
                        StringUtils.copyToClipboard(value, thread.body, context)
                    }
                    true
                }
                R.id.action_reply -> {
                    // Reply passes the comment id and author screen name to presenter, which calls
                    // back setReplyScreenName.
                    presenter.onClickReply(thread.commentId, thread.feedUser.screenName)
                    true
                }
                R.id.action_delete_comment -> {
                    showDeleteCommentDialog(thread.commentId)
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    override fun onClickHeaderMemberCount(communityId: Int) {
        presenter.onClickHeaderMemberCount(communityId)
    }

    override fun onClickHeaderCreatedBy(userId: Int) {
        ProfileNavigator.pushProfile(userId, mainActivityInteractionInterface)
    }

    override fun onClickJoinButton() {
        presenter.onClickJoin()
    }

    override fun onClickPostApplauseUserIcon(applauseUserId: Int) {
        ProfileNavigator.pushProfile(applauseUserId, mainActivityInteractionInterface)
    }

    override fun onClickLoadPreviousThread() {
        val adapter = binding.cardList.adapter as? CommunityDetailAdapter ?: return
        // The adapter's oldest comment id tells presenter where the older page should start.
        presenter.loadPreviousThread(adapter.getOldestCommentId())
    }

    override fun showNetworkProcessDialog() {
        showInternetProcessDialogUnCancellable()
    }

    override fun hideNetworkProcessDialog() {
        hideInternetProcessDialog()
    }

    override fun onClickSendButton() {
        // The keyboard is hidden before the adapter check, so it closes even when nothing is sent.
        hideKeyboard()

        val adapter = binding.cardList.adapter as? CommunityDetailAdapter ?: return
        // The adapter's latest comment id is sent together with the drawer text.
        val restyId = adapter.getLatestCommentId()
        presenter.sendComment(binding.drawerLayout.commentText, restyId)
    }

    override fun onAfterTextChanged(text: String) {
        presenter.onAfterTextChanged(text)
    }

    // region #SchemeListener
    override fun onParseFailed(scheme: Scheme) {
        // The snackbar text comes from the scheme's own error message resource.
        val string = getString(scheme.navigationErrorMessageResource)
        showSnackBar(string)
    }

    override fun onReceivePlaySoundFromBlobId(blobId: String) {
        presenter.onReceivePlaySoundFromBlobId(blobId)
    }

    override fun onReceivePlaySoundFromPostId(postId: Long) {
        presenter.onReceivePlaySoundFromPostId(postId)
    }
    // endregion

    override fun onTextLinkClick(textView: View, clickedString: String, type: Int) {
        // Passing this as SchemeListener sends the navigation results back to onParseFailed and
        // the onReceivePlaySound* methods.
        mainActivityInteractionInterface?.navigateScheme(clickedString, this)
    }

    override fun onNetworkError(message: String) {
        showSnackBar(message)
    }

    override fun showSnackBar(message: String) {
        // All snackbars anchor on snackbarView, the same view fabPlayerBottomMarginRunnable
        // measures.
        SnackbarHelper.show(binding.snackbarView, message, -1)
    }

    override fun showSoundDeletedErrorDialog() {
        val mainActivity = mainActivityInteractionInterface
        if (mainActivity != null) {
            val teletype = getString(R.string.lbl_sound_has_been_deleted)
            // Unlike the …AndFinish methods, no finishOnClickListener is passed here.
            mainActivity.showErrorDialogFragment(teletype)
        }
    }

    // region #Public
    fun isDrawerOpen(): Boolean {
        return binding.drawerLayout.isOpen
    }

    fun closeDrawer() {
        binding.drawerLayout.close()
    }

    override fun toggleDrawer() {
        binding.drawerLayout.toggleOpen()
    }

    override fun onBackPressed() {
        val binding = binding
        // An open drawer consumes back: it is closed and nothing else happens.
        if (binding.drawerLayout.isOpen) {
            binding.drawerLayout.toggleOpen()
            return
        }
        // Otherwise any network process dialog is hidden before the inherited back handling runs.
        if (isShowingProcessDialog()) {
            hideNetworkProcessDialog()
        }

        super.onBackPressed()
    }
    // endregion

    companion object {

        @JvmStatic
        fun getInstance(communityId: Int): CommunityDetailFragment {
            // Only ARG_COMMUNITY_ID is stored, so onCreate takes the presenter.initialize path.
            val fragment = CommunityDetailFragment()
            val bundle = Bundle()
            bundle.putInt("ARG_COMMUNITY_ID", communityId)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun getInstance(communityId: Int, postId: Long, artist: String, title: String): CommunityDetailFragment {
            // Storing ARG_POST_ID is what makes onCreate choose presenter.initializeWithPost.
            val fragment = CommunityDetailFragment()
            val bundle = Bundle()
            bundle.putInt("ARG_COMMUNITY_ID", communityId)
            bundle.putLong("ARG_POST_ID", postId)
            bundle.putString("ARG_ARTIST", artist)
            bundle.putString("ARG_TITLE", title)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments neither presenter initializer is called; a missing community id reads
        // as 0.
        val bundle = arguments ?: return
        val communityId = bundle.getInt("ARG_COMMUNITY_ID", 0)
        if (bundle.containsKey("ARG_POST_ID")) {
            val postId = bundle.getLong("ARG_POST_ID")
            // Bundle.getString returns null for a missing key, so artist and title may reach
            // presenter as null.
            val artist = bundle.getString("ARG_ARTIST")
            val title = bundle.getString("ARG_TITLE")
            presenter.initializeWithPost(this, communityId, postId, artist, title)
        } else {
            presenter.initialize(this, communityId)
        }
    }

    // Lifts the floating player above the snackbar area
    private val fabPlayerBottomMarginRunnable = ViewTreeObserver.OnGlobalLayoutListener {
        val rootLayout = binding.rootLayout
        val snackbarView = binding.snackbarView
        // Example: root height 1800 and snackbar top 1650 give a margin of 150 px; it is
        // recomputed on every layout pass while the listener is attached.
        val marginValue: Int = rootLayout.height - snackbarView.top
        mainActivityInteractionInterface?.setFabPlayerBottomMarginFromCommunityDetail(marginValue)
    }
}
