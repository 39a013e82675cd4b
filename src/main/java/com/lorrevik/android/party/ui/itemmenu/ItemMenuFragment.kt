/*
 * Shows a paged, horizontally snapping grid of gift cards with a row of dot tabs, an offerwall
 * link and a point purchase flow. Gift data arrives as a serialized argument and is filtered to
 * PartyGift.Gift. It is then sorted by type order and rendered as GiftItem rows. Card clicks go to
 * ItemMenuViewModel, and its selectedGiftType rebuilds the list with the chosen card checked.
 * Snapping moves the dot selection, and selecting a dot scrolls to its page. Purchase requests
 * pass through the activity-scoped BillingViewModel, which answers with loaded lists, errors or
 * purchased points.
 */
package com.lorrevik.android.party.ui.itemmenu

import com.takusemba.multisnaprecyclerview.OnSnapListener
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorrevik.android.common.billing.BillingViewModel
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.common.offerwall.OfferwallBottomSheetDialogFragment
import com.lorrevik.android.model.OpenItemMenuData
import com.lorrevik.android.model.PartyGift
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PointPurchaseListLoadStatus
import com.lorrevik.android.model.util.EventObserver
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.FragmentItemMenuBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import javax.inject.Inject
import unnamed.DialogUtils
import unnamed.ErrorHandlerDelegate
import unnamed.GiftItem
import unnamed.CloseSheetListener
import com.lorrevik.android.common.pointpurchase.OpenPointPurchaseListData
import unnamed.bindingDelegateOf
import unnamed.createGroupAdapterDelegate
import unnamed.observeSnackbarText
import unnamed.showPointPurchaseList
import dagger.android.support.AndroidSupportInjection

class ItemMenuFragment : AbstractDaggerFragment() {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject
  lateinit var errorHandler: ErrorHandlerDelegate

  private val binding: FragmentItemMenuBinding by bindingDelegateOf(R.layout.fragment_item_menu)
  /**
   * Read lazily on first use; throws then if arguments are absent or the entry holds another type.
   */
  private val openPointMenuData: OpenItemMenuData by lazy {
    requireArguments().getSerializable("ARG_OPEN_ITEM_MENU_DATA") as OpenItemMenuData
  }

  /**
   * Index of the last page, not a count: 9 gifts give lastIndex 8, 8 / 8 = 1, so initTabLayout
   * builds tabs 0..1. Eight gifts or an empty list give 0 and one tab.
   */
  private val pageCount: Int by lazy {
    (openPointMenuData.giftList.filterIsInstance<PartyGift.Gift>().lastIndex) / pageItemCount
  }
  private val billingViewModel by activityViewModels<BillingViewModel> { viewModelFactory }
  private val viewModel by viewModels<ItemMenuViewModel> { viewModelFactory }
  private val groupAdapter: GroupAdapter<GroupieViewHolder<*>> by createGroupAdapterDelegate()
  private var listener: CloseSheetListener? = null

  private fun initGiftList() {
    // Cards start unchecked. A click only reports the gift type; the checked state comes back
    // through selectedGiftType.
    openPointMenuData.giftList.filterIsInstance<PartyGift.Gift>()
        .sortedWith(GiftOrderComparator())
        .map { gift ->
          GiftItem(gift, false, { selectedGiftType ->
            viewModel.onClickGiftItem(selectedGiftType)
          })
        }
        .let { giftItems ->
          binding.giftList.run {
            // Horizontal grid with two rows, so items fill column by column and a page of eight
            // spans four columns.
            layoutManager = GridLayoutManager(requireContext(), GIFT_ITEM_SPAN_COUNT,
                RecyclerView.HORIZONTAL, false)
            addItemDecoration(GiftItemDecoration(this))
            adapter = groupAdapter
            groupAdapter.update(giftItems)
            setOnSnapListener(
                object : OnSnapListener {
                  override fun snapped(position: Int) {
                    // Maps the snapped item to its page (position 8 → tab 1). getTabAt yields null
                    // past the last tab, and the isSelected check keeps the current dot from being
                    // selected again.
                    binding.dotTab.getTabAt(position / pageItemCount)?.apply {
                      if (!isSelected) {
                        select()
                      }
                    }
                  }
                })
          }
        }
  }

  private fun initOfferwallLink() {
    binding.getPointButton.paintFlags = Paint.UNDERLINE_TEXT_FLAG
    binding.getPointButton.setOnClickListener {
      OfferwallBottomSheetDialogFragment.newInstance().show(childFragmentManager,
          OfferwallBottomSheetDialogFragment::class.java.simpleName)
    }
  }

  private fun initTabLayout() {
    binding.dotTab.run {
      (0..pageCount).forEach { index ->
        addTab(newTab())
        // Dot views are disabled so taps on them are not acted on; selection only changes from
        // code.
        getTabAt(index)?.view?.isEnabled = false
      }
      // Selected before the listener is attached, so the first dot is highlighted without
      // triggering a scroll.
      getTabAt(0)?.select()
      addOnTabSelectedListener(
          object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
              // Scrolls to the first item of the tab's page: tab 2 → position 16, and a null tab →
              // 0.
              binding.giftList.smoothScrollToPosition(
                  tab?.position?.times(pageItemCount) ?: 0)
            }
          }
      )
    }
  }

  private fun notifyGiftItemCheckChanged(selectedGiftType: PartyGiftType) {
    // Uses the same type order as initGiftList, so each card keeps its position when the list is
    // replaced with checked flags.
    openPointMenuData.giftList.filterIsInstance<PartyGift.Gift>()
        .sortedWith(GiftTypeOrderComparator())
        .map { gift ->
          GiftItem(gift, selectedGiftType == gift.type, { giftType ->
            viewModel.onClickGiftItem(giftType)
          })
        }
        .let { giftItems ->
          groupAdapter.update(giftItems)
        }
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    AndroidSupportInjection.inject(this)
    // Injection must come first, because the viewModel delegate builds through viewModelFactory,
    // which inject sets.
    lifecycle.addObserver(viewModel)
    // listener stays null when the parent is not a CloseSheetListener, and close events are then
    // dropped.
    if (parentFragment is CloseSheetListener) {
      listener = parentFragment as? CloseSheetListener
    }
  }

  override fun onCreateView(inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    return binding.apply {
      // Lets the layout's binding expressions follow LiveData for as long as the view lives.
      this.lifecycleOwner = viewLifecycleOwner
      this.viewModel = this@ItemMenuFragment.viewModel
    }.root
  }

  override fun onDetach() {
    super.onDetach()
    // Drops the parent reference once the fragment leaves it.
    listener = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // initGiftList runs before the tabs exist; its snap listener only looks them up when a snap
    // happens.
    initGiftList()
    initTabLayout()
    initOfferwallLink()

    viewModel.run {
      view.observeSnackbarText(viewLifecycleOwner, snackBarMessage, -1)
      closeSheet.observe(viewLifecycleOwner, Observer {
        listener?.onClickCloseSheet()
      })
      showPointPurchaseList.observe(viewLifecycleOwner, Observer {
        // A request from the view model only starts loading; the list is shown once
        // pointPurchaseListLoadStatusLiveData reports it loaded.
        billingViewModel.loadPointPurchaseList()
      })
      dialogMessageWithDismiss.observe(viewLifecycleOwner, Observer { message ->
        DialogUtils.showErrorDialog(this@ItemMenuFragment, message)
      })
      selectedGiftType.observe(viewLifecycleOwner, Observer { giftType ->
        notifyGiftItemCheckChanged(giftType)
      })
      // Hands the argument data to the view model after all its observers are registered.
      setArguments(openPointMenuData)
      sendTrackScreenEvent()
    }

    billingViewModel.apply {
      pointPurchasedLiveData.observe(viewLifecycleOwner, EventObserver { purchasedPoint ->
        viewModel.onPointPurchased(purchasedPoint)
      })
      pointPurchaseListLoadStatusLiveData.observe(viewLifecycleOwner, EventObserver { status ->
        when (status) {
          is PointPurchaseListLoadStatus.PointPurchaseListLoaded -> {
            showPointPurchaseList(OpenPointPurchaseListData(status.data.currentPoint,
                status.data.pointPurchaseList))
          }
          is PointPurchaseListLoadStatus.Error -> {
            // The error's message goes into the view model's snackBarMessage, which the snackbar
            // observer registered above displays.
            errorHandler.onError(status.throwable) { request ->
              viewModel.snackBarMessage.value = request.message
            }
          }
          else -> {
          }
        }
      })
    }
  }

  companion object {
    /**
     * Number of rows in the horizontal gift grid.
     */
    private const val GIFT_ITEM_SPAN_COUNT = 2
    private const val GIFT_ITEM_VISIBLE_HORIZONTAL_COUNT = 2 * GIFT_ITEM_SPAN_COUNT
    /**
     * Items per page: four columns of two, matching the four cards RightSpaceOffsetProvider fits
     * across the display.
     */
    private const val pageItemCount = 4 * GIFT_ITEM_SPAN_COUNT

    fun newInstance(openItemMenuData: OpenItemMenuData): ItemMenuFragment =
        ItemMenuFragment().apply {
          arguments = Bundle().apply {
            // Key must match the one openPointMenuData reads back.
            putSerializable("ARG_OPEN_ITEM_MENU_DATA", openItemMenuData)
          }
        }
  }
}
