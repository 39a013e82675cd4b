/*
 * Shows the gift menu sheet: gifts from the OpenItemMenuData argument go in a horizontal two-row
 * grid, eight per page, with a row of dot tabs kept in step with the scroll position. Gift clicks
 * go to LiveItemMenuViewModel, and its selectedGiftType rebuilds the list with the chosen gift
 * checked. Point buying goes through the activity-scoped BillingViewModel: the view model asks for
 * the purchase list, the billing model loads it, and this fragment either opens the list or shows
 * the error in the snackbar.
 */
package com.lorrevik.android.liveimprove.room.itemmenu

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lorrevik.android.common.billing.BillingViewModel
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.common.offerwall.OfferwallBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.FragmentLiveItemMenuBinding
import com.lorrevik.android.model.OpenItemMenuData
import com.lorrevik.android.model.PartyGift
import com.lorrevik.android.model.PartyGiftType
import com.lorrevik.android.model.PointPurchaseListLoadStatus
import com.lorrevik.android.model.util.EventObserver
import javax.inject.Inject
import unnamed.AdSchedulers
import unnamed.AndroidInjectionHelper
import unnamed.CloseSheetListener
import unnamed.DialogUtils
import unnamed.ErrorHandlerDelegate
import unnamed.FragmentBindingDelegateFactory
import unnamed.GiftItem
import com.lorrevik.android.common.pointpurchase.OpenPointPurchaseListData
import unnamed.createGroupAdapterDelegate
import unnamed.observeSnackbarText
import unnamed.showPointPurchaseList

class LiveItemMenuFragment : AbstractDaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var errorHandler: ErrorHandlerDelegate

    private var listener: CloseSheetListener? = null

    private val binding: FragmentLiveItemMenuBinding by FragmentBindingDelegateFactory.create(this, R.layout.fragment_live_item_menu)

    /**
     * Read lazily from arguments. Only create() stores this key, so a fragment built any other way
     * throws on first access.
     */
    private val openPointMenuData: OpenItemMenuData by lazy {
        requireArguments().getSerializable("ARG_OPEN_ITEM_MENU_DATA") as OpenItemMenuData
    }

    /**
     * This is the index of the last page, not the number of pages. For example, 17 gifts give
     * (17-1)/8 = 2, so pages 0..2. With no gifts, Kotlin's division truncates toward zero, so
     * (0-1)/8 = 0 and one dot still shows.
     */
    private val pageCount: Int by lazy {
        (openPointMenuData.giftList.filterIsInstance<PartyGift.Gift>().size - 1) / pageItemCount
    }

    /**
     * Scoped to the activity, so purchase and load events are shared with other fragments of the
     * same activity.
     */
    private val billingViewModel: BillingViewModel by activityViewModels { viewModelFactory }

    private val viewModelLive: LiveItemMenuViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private val groupAdapter by createGroupAdapterDelegate()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidInjectionHelper.inject(this)
        // The view model gets the fragment's lifecycle callbacks, not the view's.
        lifecycle.addObserver(viewModelLive)
        // If the parent does not implement CloseSheetListener, closeSheet events are dropped.
        if (parentFragment is CloseSheetListener) {
            listener = parentFragment as? CloseSheetListener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModelLive
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that no close request reaches a parent after detach.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGiftList()
        initTabLayout()
        initOfferwallLink()
        view.observeSnackbarText(viewLifecycleOwner, viewModelLive.snackBarMessage, -1)
        viewModelLive.closeSheet.observe(viewLifecycleOwner, {
            listener?.onClickCloseSheet()
        })
        // This only starts the load. The list opens later, when the billing model reports
        // PointPurchaseListLoaded below.
        viewModelLive.showPointPurchaseList.observe(viewLifecycleOwner, {
            billingViewModel.loadPointPurchaseList()
        })
        viewModelLive.dialogMessageWithDismiss.observe(viewLifecycleOwner, { message ->
            DialogUtils.showMessage(this, message)
        })
        // Every selection change rebuilds the whole item list.
        viewModelLive.selectedGiftType.observe(viewLifecycleOwner, ::notifyGiftItemCheckChanged)

        viewModelLive.setArguments(openPointMenuData)

        billingViewModel.pointPurchasedLiveData.observe(viewLifecycleOwner, EventObserver {
            viewModelLive.onPointPurchased(it)
        })

        billingViewModel.pointPurchaseListLoadStatusLiveData.observe(viewLifecycleOwner, EventObserver {
            if (it is PointPurchaseListLoadStatus.PointPurchaseListLoaded) {
                showPointPurchaseList(
                    OpenPointPurchaseListData(
                        it.data.currentPoint,
                        it.data.pointPurchaseList
                    )
                )
            } else if (it is PointPurchaseListLoadStatus.Error) {
                // The handler's callback routes the error message into the same snackbar LiveData
                // the view model uses.
                errorHandler.onError(it.throwable) { request ->
                    viewModelLive.snackBarMessage.value = request.message
                }
            }
        })
    }

    private fun initGiftList() {
        // Entries that are not PartyGift.Gift are dropped, and every card starts unchecked.
        val items = openPointMenuData.giftList.filterIsInstance<PartyGift.Gift>()
            .sortedWith(GiftOrderComparator())
            .map { gift ->
                GiftItem(gift, isSelected = false, onItemClicked = { type -> viewModelLive.onClickGiftItem(type) })
            }

        with(binding.giftList) {
            // With horizontal orientation and two spans, items fill columns of two, so position p
            // sits in column p/2 and a page of eight is four columns.
            layoutManager = GridLayoutManager(requireContext(), GIFT_ITEM_SPAN_COUNT, RecyclerView.HORIZONTAL, false)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                val topMargin = resources.getDimensionPixelSize(R.dimen.space_4dp)
                val cardWidth by lazy {
                    resources.getDimensionPixelSize(R.dimen.point_menu_icon_size) +
                            resources.getDimensionPixelSize(R.dimen.space_12dp) * 2
                }
                // Spreads the width left after the 24dp side margins and four cards over the three
                // gaps between them. For example, 1080 - 144 - 4*200 = 136, which gives 45px per
                // gap. Zero or negative leftover adds no gap.
                val rightSpaceOffset by lazy {
                    val screenWidth = AdSchedulers.screenWidth()
                    val leftAndRightSpace = resources.getDimensionPixelSize(R.dimen.space_24dp) * 2
                    val width = screenWidth - leftAndRightSpace - (cardWidth * GIFT_ITEM_VISIBLE_HORIZONTAL_COUNT)
                    if (width <= 0) {
                        0
                    } else {
                        width / (GIFT_ITEM_VISIBLE_HORIZONTAL_COUNT - 1)

                    }
                }

                // Every item gets the top margin above it and the computed gap to its right.
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.set(0, topMargin, rightSpaceOffset, 0)
                }
            })

            adapter = groupAdapter
            groupAdapter.update(items)

            // The snapped position divided by eight gives the page. The dot is selected only if it
            // is not already selected, because selecting it runs onTabSelected, which scrolls the
            // list again.
            setOnSnapListener { position ->
                val tabPosition = position / pageItemCount
                binding.dotTab.getTabAt(tabPosition)?.takeIf { !it.isSelected }?.select()
            }
        }
    }

    private fun initOfferwallLink() {
        binding.getPointButton.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.getPointButton.setOnClickListener {
            val offerwallFragment = OfferwallBottomSheetDialogFragment.newInstance()
            offerwallFragment.show(childFragmentManager, OfferwallBottomSheetDialogFragment::class.java.simpleName)
        }
    }

    private fun initTabLayout() {
        binding.dotTab.apply {
            // The range is inclusive, so pageCount + 1 dots are added. Their views are disabled so
            // they only follow scrolling and cannot be tapped.
            for (i in 0..pageCount) {
                addTab(newTab())
                getTabAt(i)?.view?.isEnabled = false
            }
            // The first dot is selected before the listener is attached, so the initial selection
            // does not trigger a scroll.
            getTabAt(0)?.select()

            addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // do nothing
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    // do nothing
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Scrolls to the first item of the page: tab 2 goes to position 16, and a null
                    // tab goes to 0.
                    binding.giftList.smoothScrollToPosition(
                        pageItemCount * (tab?.position ?: 0)
                    )
                }
            })
        }
    }

    private fun notifyGiftItemCheckChanged(type: PartyGiftType) {
        // Sorts by the same key as initGiftList, so positions do not shift between updates. Every
        // gift whose type equals the selected type is checked.
        val items = openPointMenuData.giftList.filterIsInstance<PartyGift.Gift>()
            .sortedWith(GiftTypeOrderComparator())
            .map { gift ->
                GiftItem(gift, isSelected = type == gift.type, onItemClicked = { clickedType -> viewModelLive.onClickGiftItem(clickedType) })
            }
        groupAdapter.update(items)
    }

    companion object {
        fun create(openItemMenuData: OpenItemMenuData): LiveItemMenuFragment {
            return LiveItemMenuFragment().also {
                val bundle = Bundle()
                bundle.putSerializable("ARG_OPEN_ITEM_MENU_DATA", openItemMenuData)
                it.arguments = bundle
            }
        }

        /**
         * Because the grid is horizontal, the span count is the number of rows.
         */
        private const val GIFT_ITEM_SPAN_COUNT = 2
        private const val GIFT_ITEM_VISIBLE_HORIZONTAL_COUNT = 4

        /**
         * Items per page: two rows times four visible columns, which is 8.
         */
        private const val pageItemCount = GIFT_ITEM_SPAN_COUNT * GIFT_ITEM_VISIBLE_HORIZONTAL_COUNT
    }
}
