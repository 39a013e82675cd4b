/*
 * Shows a player's gift menu with four parts: a horizontal two-row grid of the argument gifts
 * paged eight at a time, a dot tab strip kept in step with the grid, a gift status selector and a
 * support-ad point panel. Clicks go to PlayerItemMenuViewModel. Its LiveData events are passed on
 * to whichever listener interfaces the parent fragment implements, to dialogs, or to the
 * activity-scoped BillingViewModel for point purchases. Arguments arrive through newInstance.
 * onViewCreated builds the list and tabs, registers observers, then hands the arguments to the
 * view model.
 */
package com.lorrevik.android.playeritem

import com.takusemba.multisnaprecyclerview.OnSnapListener
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorrevik.android.common.billing.BillingViewModel
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.custom.PointButton
import com.lorrevik.android.databinding.FragmentPlayerItemMenuBinding
import com.lorrevik.android.model.GiftStatusType
import com.lorrevik.android.model.OpenPlayerItemMenuData
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PlayerAnimationData
import com.lorrevik.android.model.PlayerGift
import com.lorrevik.android.model.PointPurchaseListLoadStatus
import com.lorrevik.android.model.util.EventObserver
import com.lorrevik.android.data.R
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import unnamed.AdSchedulers
import unnamed.AndroidInjectionHelper
import unnamed.CloseSheetListener
import unnamed.DialogUtils
import unnamed.ErrorHandlerDelegate
import unnamed.FragmentBindingDelegateFactory
import unnamed.GiftAnimationCallback
import unnamed.GiftChangedListener
import unnamed.GiftMenuItem
import unnamed.GiftStatusDialogLauncher
import com.lorrevik.android.common.pointpurchase.OpenPointPurchaseListData
import unnamed.SnackBarListener
import it.sephiroth.android.library.tooltip.Tooltip
import unnamed.createGroupAdapterDelegate
import unnamed.showPointPurchaseList

/**
 * Implements the status dialog's text callback, the point button callback and the alert dialog
 * button callback, so those children can report back to this fragment.
 */
class PlayerItemMenuFragment :
    AbstractDaggerFragment(),
    PlayerItemMenuGiftStatusDialogFragment.StatusTextListener,
    PointButton.PointClickListener,
    AlertDialogFragment.ButtonListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorHandlerDelegate

    /**
     * These listener fields are filled in onAttach only when the parent fragment implements the
     * matching interface; otherwise they stay null and their events are dropped by the ?. calls.
     */
    private var listener: CloseSheetListener? = null

    private var animationListener: GiftAnimationCallback? = null

    private var giftPointListener: GiftChangedListener? = null

    /**
     * Held so that onPause and the status-dialog path can hide it; null whenever no tooltip has
     * been created or it was hidden.
     */
    private var tooltip: Tooltip.TooltipView? = null

    private var snackBarListener: SnackBarListener? = null

    private val binding: FragmentPlayerItemMenuBinding by FragmentBindingDelegateFactory.create(
        this,
        com.lorrevik.android.data.R.layout.fragment_player_item_menu,
    )

    /**
     * Both keys must match those written in newInstance; the casts throw if the fragment was
     * created without them.
     */
    private val openPointMenuData by lazy { requireArguments().getSerializable("ARG_PLAYER_ITEM_MENU_DATA") as OpenPlayerItemMenuData }
    private val playerAnimationData by lazy { requireArguments().getSerializable("ARG_PLAYER_ANIMATION_DATA") as PlayerAnimationData }

    // Zero-based index of the last page of gifts
    private val pageCount by lazy { openPointMenuData.gifts.filterIsInstance<PlayerGift.Gift>().size.minus(1) / pageItemCount }

    /**
     * Activity-scoped, so purchase results are shared with other fragments of the same activity,
     * while the view model below lives only as long as this fragment.
     */
    private val billingViewModel: BillingViewModel by activityViewModels { viewModelFactory }
    private val viewModel: PlayerItemMenuViewModel by viewModels { viewModelFactory }
    private val groupAdapter by createGroupAdapterDelegate()

    /**
     * Status last reported through changeStatusText; starts as PUBLIC and is passed along with
     * status and send clicks.
     */
    private var giftStatusType: GiftStatusType = GiftStatusType.PUBLIC

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Lets data-binding expressions observe the view model's LiveData only while the view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidInjectionHelper.inject(this)
        // Registers the view model as a lifecycle observer of this fragment.
        lifecycle.addObserver(viewModel)
        if (parentFragment is CloseSheetListener) listener = parentFragment as? CloseSheetListener
        if (parentFragment is SnackBarListener) snackBarListener = parentFragment as? SnackBarListener
        if (parentFragment is GiftAnimationCallback) animationListener = parentFragment as? GiftAnimationCallback
        if (parentFragment is GiftChangedListener) giftPointListener = parentFragment as? GiftChangedListener
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onPause() {
        super.onPause()
        // Removes any shown tooltip and clears its reference when the fragment pauses.
        hideTooltip()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is set up before the tabs; the snap listener looks tabs up by index and skips
        // any that are not there yet.
        initGiftList()
        initTabLayout()
        initLayout()

        // The tooltip itself is created by initTooltip when showStatusTooltipEvent fires below.
        viewModel.showStatusToolTip()
        viewModel.closeSheet.observe(viewLifecycleOwner) { listener?.onClickCloseSheet() }
        viewModel.successPostSupportAd.observe(viewLifecycleOwner) { snackBarListener?.showSnackBar(getString(R.string.support_ad_submitted)) }
        // Buying points takes two steps: this only asks billing for the list, which arrives
        // through pointPurchaseListLoadStatusLiveData, observed at the end of this method.
        viewModel.showPointPurchaseList.observe(viewLifecycleOwner) { billingViewModel.loadPointPurchaseList() }
        viewModel.dialogMessageWithDismiss.observe(viewLifecycleOwner) { message -> DialogUtils.showMessageDialog(this, message) }
        // Each change rebuilds the whole grid with the matching gift checked.
        viewModel.selectedGiftType.observe(viewLifecycleOwner) { giftType -> notifyGiftItemCheckChanged(giftType) }
        viewModel.startGiftAnimationEvent.observe(viewLifecycleOwner, EventObserver { giftType -> animationListener?.showAnimation(giftType) })
        viewModel.giftPointEvent.observe(viewLifecycleOwner, EventObserver { giftPointListener?.giftChanged() })
        viewModel.showStatusTooltipEvent.observe(viewLifecycleOwner, EventObserver { initTooltip() })
        // Any open tooltip is hidden before the status dialog is launched.
        viewModel.selectedGiftStatusType.observe(viewLifecycleOwner) { status ->
            hideTooltip()
            GiftStatusDialogLauncher.launch(this, status)
        }
        viewModel.setArguments(openPointMenuData, playerAnimationData)
        // Send-button enablement depends on both the mode and the point, so a change to either
        // recomputes it.
        viewModel.isSupportAdMode.observe(viewLifecycleOwner) { viewModel.updateEnableSendButton() }
        viewModel.supportAdPoint.observe(viewLifecycleOwner) { supportAdPoint ->
            viewModel.updateEnableSendButton()
            updateSupportAdPoint(supportAdPoint)
        }
        // A new rate changes the expected display count, so the current point is redrawn; nothing
        // happens while no point value exists.
        viewModel.supportAdRate.observe(viewLifecycleOwner) { viewModel.supportAdPoint.value?.let(::updateSupportAdPoint) }
        viewModel.showProgressDialog.observe(viewLifecycleOwner) { showInternetProcessDialogUnCancellable() }
        viewModel.hideProgressDialog.observe(viewLifecycleOwner) { hideInternetProcessDialog() }

        billingViewModel.pointPurchasedLiveData.observe(viewLifecycleOwner, EventObserver { purchasedPoint -> viewModel.onPointPurchased(purchasedPoint) })
        billingViewModel.pointPurchaseListLoadStatusLiveData.observe(
            viewLifecycleOwner,
            EventObserver { status ->
                when (status) {
                    is PointPurchaseListLoadStatus.PointPurchaseListLoaded -> {
                        showPointPurchaseList(OpenPointPurchaseListData(status.data.currentPoint, status.data.pointPurchaseList))
                    }
                    is PointPurchaseListLoadStatus.Error -> {
                        // Errors go through the shared handler and are shown as a snackbar by the
                        // parent if it implements SnackBarListener; statuses other than loaded and
                        // error are ignored.
                        errorHandler.onError(status.throwable) { request -> snackBarListener?.showSnackBar(request.message) }
                    }
                    else -> {}
                }
            },
        )
    }

    /**
     * Builds the grid from the Gift entries only, sorted by type order and all unchecked; other
     * kinds of PlayerGift entries are dropped.
     */
    private fun initGiftList() {
        val items = openPointMenuData.gifts
            .filterIsInstance<PlayerGift.Gift>()
            .sortedWith(GiftOrderComparator())
            .map { gift ->
                GiftMenuItem(gift, false, { viewModel.onClickGiftItem(it) })
            }
        binding.giftList.run {
            // Two rows scroll sideways; with four visible columns this gives eight cards per
            // screen, matching pageItemCount.
            layoutManager = GridLayoutManager(requireContext(), GIFT_ITEM_SPAN_COUNT, RecyclerView.HORIZONTAL, false)
            addItemDecoration(
                object : RecyclerView.ItemDecoration() {
                    val topMargin = resources.getDimensionPixelSize(R.dimen.space_4dp)
                    // Card width is both horizontal margins plus the icon size, computed on first
                    // use.
                    val cardWidth by lazy {
                        val cardHorizontalMargin = resources.getDimensionPixelSize(R.dimen.space_12dp) * 2
                        cardHorizontalMargin + resources.getDimensionPixelSize(R.dimen.point_menu_icon_size)
                    }

                    // Spreads the width left over by the visible cards evenly between them
                    val rightSpaceOffset by lazy {
                        val requiredWidth = cardWidth * GIFT_ITEM_VISIBLE_HORIZONTAL_COUNT
                        val leftRightPadding = resources.getDimensionPixelSize(R.dimen.space_24dp) * 2
                        // Example: a 1080px screen with 48px padding per side and 200px cards
                        // leaves 1080 − 96 − 800 = 184px, which is 61px per gap after integer
                        // division.
                        val rightSpaceOffset = AdSchedulers.screenWidth() - leftRightPadding - requiredWidth
                        // Divides by three because four cards have three gaps between them; a zero
                        // or negative remainder gives no extra gap.
                        if (rightSpaceOffset <= 0) 0 else rightSpaceOffset / (GIFT_ITEM_VISIBLE_HORIZONTAL_COUNT - 1)
                    }

                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        // Every item, the last one included, gets the top margin and the computed
                        // right gap; left and bottom stay zero.
                        outRect.set(0, topMargin, rightSpaceOffset, 0)
                    }
                },
            )
            adapter = groupAdapter
            groupAdapter.update(items)
            setOnSnapListener(
                object : OnSnapListener {
                    override fun snapped(snapPosition: Int) {
                        // Maps the snapped adapter position to its page, e.g. position 9 gives tab
                        // 1; selecting fires onTabSelected, which scrolls to the page's first
                        // item, so tabs that are already current are skipped.
                        val tabPosition = snapPosition / pageItemCount
                        binding.dotTab.getTabAt(tabPosition)?.let {
                            if (!it.isSelected) it.select()
                        }
                    }
                },
            )
        }
    }

    private fun initLayout() {
        // The label starts as PUBLIC, matching the initial giftStatusType; changeStatusText
        // replaces it later.
        val status = GiftStatusType.fromId(GiftStatusType.PUBLIC.status)
        binding.statusText.text = resources.getString(status.itemMenuStatusLabelRes)
        // Both clicks read giftStatusType at click time, so they use the latest status set by
        // changeStatusText.
        binding.statusContainer.setOnClickListener { viewModel.statusViewOnClick(giftStatusType) }
        binding.sendItemButton.setOnClickListener { viewModel.onClickSendItem(giftStatusType) }
        binding.purchasePointButton.setOnClickListener { viewModel.onClickPurchasePoint() }
        binding.getPointButton.setOnClickListener { viewModel.onClickGetPoint(this) }
        binding.getPointButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        // Runs the motion layout forward to open the panel, switches the view model into
        // support-ad mode and fetches the rate used for the expected count.
        binding.supportAdPointButton.setOnClickListener {
            binding.motionLayout.transitionToEnd()
            viewModel.onClickOpenSupportAdMode()
            viewModel.getSupportAdRate()
        }
        // Reverses the panel animation and leaves support-ad mode; onClickButtonOk runs the same
        // pair of steps.
        binding.pointLayoutCloseButton.setOnClickListener {
            binding.motionLayout.transitionToStart()
            viewModel.onClickCloseSupportAdMode()
        }
        binding.supportHelpImage.setOnClickListener { SupportAdHelpDialogFragment.newInstance().show(childFragmentManager, SupportAdHelpDialogFragment::class.java.simpleName) }
        binding.pointClearButton.setOnClickListener { viewModel.onClickClearSupportAdPoint() }
        // One listener serves all five amount buttons; each button reports its own point value to
        // the view model.
        val pointClickListener = object : PointButton.PointClickListener {
            override fun onClick(point: Int) {
                viewModel.onClickAddSupportAdPoint(point)
            }
        }
        binding.supportAd1PointButton.setOnClickListener(pointClickListener)
        binding.supportAd5PointButton.setOnClickListener(pointClickListener)
        binding.supportAd10PointButton.setOnClickListener(pointClickListener)
        binding.supportAd100PointButton.setOnClickListener(pointClickListener)
        binding.supportAd1000PointButton.setOnClickListener(pointClickListener)
        // Starts at 0, with the clear button hidden until the view model reports a point.
        updateSupportAdPoint(point = 0)
    }

    private fun initTabLayout() {
        with(binding.dotTab) {
            // One tab per page, since pageCount is the last page index: 17 gifts give (17 − 1) / 8
            // = 2, so three tabs; 16 gifts give two tabs; an empty list still gets one tab because
            // −1 / 8 is 0 in integer division.
            for (i in 0..pageCount) {
                addTab(newTab())
                // Tab views are disabled so the dots act only as an indicator; pages change by
                // scrolling the grid.
                getTabAt(i)?.view?.isEnabled = false
            }
            // Selected before the listener is added, so this first selection does not scroll the
            // list.
            getTabAt(0)?.select()
            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val position = tab?.position ?: 0
                        // Scrolls to the page's first item, e.g. tab 2 goes to position 16.
                        binding.giftList.smoothScrollToPosition(position * pageItemCount)
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {}

                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                },
            )
        }
    }

    /**
     * Anchors the tooltip above the status text, shows it, then calls the view model's
     * closeStatusToolTip.
     */
    private fun initTooltip() {
        // A touch on the tooltip closes it.
        tooltip = Tooltip.make(requireContext(), Tooltip.Builder()
            .anchor(binding.statusText, Tooltip.Gravity.TOP)
            .closePolicy(Tooltip.ClosePolicy.TOUCH_INSIDE_CONSUME, 0)
            .text(resources, R.string.lbl_gift_status_tooltip)
            .build())

        tooltip?.show()
        viewModel.closeStatusToolTip()
    }

    /**
     * Does nothing when no tooltip exists; clearing the field keeps a second call from touching
     * the old view.
     */
    private fun hideTooltip() {
        tooltip?.hide()
        tooltip = null
    }

    /**
     * Forwards the point the same way as the panel's shared point listener, for callers that use
     * this fragment as its PointClickListener.
     */
    override fun onClick(point: Int) {
        viewModel.onClickAddSupportAdPoint(point)
    }

    override fun onClickButtonOk(cancel: Boolean) {
        // Closes the support-ad panel only when it is open and sending is disabled; the progress
        // dialog is hidden in every case.
        if (viewModel.isSupportAdMode.value == true && viewModel.isEnableSendButton.value == false) {
            binding.motionLayout.transitionToStart()
            viewModel.onClickCloseSupportAdMode()
        }

        hideInternetProcessDialog()
    }

    override fun changeStatusText(status: GiftStatusType) {
        // Updates the stored status together with its icon and label, keeping the shown label and
        // the value sent on click in step.
        giftStatusType = status
        binding.statusIcon.setImageResource(status.statusIconRes)
        binding.statusText.text = resources.getString(status.itemMenuStatusLabelRes)
    }

    private fun notifyGiftItemCheckChanged(giftType: PartyGiftType) {
        // Rebuilds every item instead of one. Both comparators use the same key, so positions
        // match the first build, and every gift whose type equals giftType is checked.
        val notifyItems = openPointMenuData.gifts
            .filterIsInstance<PlayerGift.Gift>()
            .sortedWith(NotifyGiftOrderComparator())
            .map { GiftMenuItem(it, (giftType == it.type), { giftType -> viewModel.onClickGiftItem(giftType) }) }
        groupAdapter.update(notifyItems)
        // Send-button state is recomputed after the checked item changes.
        viewModel.updateEnableSendButton()
    }

    private fun updateSupportAdPoint(point: Int) {
        binding.supportAdPointText.text = point.toString()
        binding.pointClearButton.visibility = if (point > 0) View.VISIBLE else View.GONE
        // The expected count is rate times point, e.g. a rate of 3 and 10 points shows 30; before
        // a rate is loaded it shows 0.
        val expectCount = (viewModel.supportAdRate.value ?: 0) * point
        binding.supportAdExpectDisplayCountText.text = getString(R.string.support_ad_expect_display_count, expectCount)
    }

    companion object {
        /**
         * Eight cards per page: two grid rows times four visible columns; the paging math in the
         * snap and tab listeners depends on it.
         */
        private const val pageItemCount = 8
        private const val GIFT_ITEM_SPAN_COUNT = 2
        private const val GIFT_ITEM_VISIBLE_HORIZONTAL_COUNT = 4

        /**
         * Stores both objects under the keys that the lazy argument readers expect.
         */
        fun newInstance(openItemMenuData: OpenPlayerItemMenuData, playerAnimationData: PlayerAnimationData) =
            PlayerItemMenuFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("ARG_PLAYER_ITEM_MENU_DATA", openItemMenuData)
                    putSerializable("ARG_PLAYER_ANIMATION_DATA", playerAnimationData)
                }
            }
    }
}
