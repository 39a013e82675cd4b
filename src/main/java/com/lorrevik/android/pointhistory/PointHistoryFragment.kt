/*
 * Shows the point history as a Groupie list and connects it to point purchases.
 * PointHistoryViewModel supplies the history data plus snackbar, dialog, back and scroll-to-top
 * signals, each observed with the view lifecycle. The activity-scoped BillingViewModel loads the
 * purchase list, which opens the purchase list UI, and reports completed purchases back to
 * PointHistoryViewModel. Purchase and offerwall clicks arrive through the PointItem row's
 * listener, and both view models observe this fragment's lifecycle from attach to detach.
 */
package com.lorrevik.android.pointhistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.R
import com.lorrevik.android.common.billing.BillingViewModel
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.databinding.FragmentPointHistoryBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.BillingEventType
import com.lorrevik.android.model.PointHistoryData
import com.lorrevik.android.model.PointPurchaseListLoadStatus
import com.lorrevik.android.model.util.EventObserver
import com.xwray.groupie.Group
import javax.inject.Inject
import unnamed.ErrorHandlerDelegate
import unnamed.FragmentBindingDelegateFactory
import unnamed.MessageItem
import unnamed.EmptyTransactionItem
import unnamed.PaidFreePointItem
import unnamed.PointHistoryHeaderItem
import unnamed.PointItem
import com.lorrevik.android.common.pointpurchase.OpenPointPurchaseListData
import unnamed.TransactionItem
import unnamed.createGroupAdapterDelegate
import unnamed.showPointPurchaseList
import unnamed.setupSnackbar
import unnamed.showMessageDialog

class PointHistoryFragment() : AbstractDaggerFragment(), PointItem.Listener {
    private val binding: FragmentPointHistoryBinding by FragmentBindingDelegateFactory.create(this, R.layout.fragment_point_history)
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * First read in onAttach, after super.onAttach, so viewModelFactory must be injected by then.
     */
    private val viewModel: PointHistoryViewModel by viewModels { viewModelFactory }
    override var screenNameType = AnalyticsScreenNameType.POINT_HISTORY
    @Inject lateinit var errorHandler: ErrorHandlerDelegate

    // Shared with the hosting activity
    private val billingViewModel: BillingViewModel by activityViewModels { viewModelFactory }

    private val groupAdapter by createGroupAdapterDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding and viewLifecycleOwner exist here; observers bound to
     * viewLifecycleOwner stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.recyclerView.adapter = groupAdapter

        with(viewModel) {
            // The safe call skips snackbar setup if no view exists, though onCreateView always
            // returns binding.root.
            view?.setupSnackbar(viewLifecycleOwner, snackBarMessage, -1)
            dialogMessageWithFinish.observe(viewLifecycleOwner) {
                showMessageDialog(it, finishOnClickListener)
            }
            pointHistoryDataLoaded.observe(viewLifecycleOwner) {
                updateListItem(it)
            }
            onBackPressed.observe(viewLifecycleOwner) {
                onBackPressed()
            }
            scrollToTop.observe(viewLifecycleOwner) {
                binding.recyclerView.scrollToPosition(0)
            }

            trackScreenPartyPointHistory()
        }

        with(billingViewModel) {
            pointPurchasedLiveData.observe(viewLifecycleOwner, EventObserver {
                viewModel.onPointPurchased(it)
            })
            pointPurchaseListLoadStatusLiveData.observe(viewLifecycleOwner, EventObserver {
                // Only the loaded and error states act here; other statuses fall through to the
                // empty branch.
                when (it) {
                    is PointPurchaseListLoadStatus.PointPurchaseListLoaded -> {
                        showPointPurchaseList(OpenPointPurchaseListData(it.data.currentPoint, it.data.pointPurchaseList))
                    }
                    is PointPurchaseListLoadStatus.Error -> {
                        // The handled error's message goes into the same snackBarMessage passed to
                        // setupSnackbar above.
                        errorHandler.onError(it.throwable) { data -> viewModel.snackBarMessage.value = data.message }
                    }
                    else -> {}
                }
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both view models receive this fragment's lifecycle events until onDetach removes them.
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(billingViewModel)
    }

    override fun onClickPurchase() {
        // Analytics is tracked before the load starts; the outcome comes back through
        // pointPurchaseListLoadStatusLiveData.
        viewModel.trackMoveToPointPurchaseList(BillingEventType.POINT_HISTORY)
        billingViewModel.loadPointPurchaseList()
    }

    override fun onClickOfferwallLink() {
        viewModel.navigateToOfferwallActivity(this)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
        lifecycle.removeObserver(billingViewModel)
    }

    /**
     * Rebuilds every row from the data and hands the whole list to groupAdapter.update. Rows run:
     * optional message, point total, paid and free split, history header, then one row per
     * transaction or an empty placeholder. Example: a null message with two transactions gives
     * five rows; an empty message with none gives four.
     */
    private fun updateListItem(data: PointHistoryData) {
        val list = mutableListOf<Group>()
        data.message?.let { message ->
            if (message.isNotEmpty()) {
                list.add(MessageItem(message))
            }
        }
        list.apply {
            // The labelled this makes the fragment the row listener; a bare this inside apply
            // would be the list.
            add(PointItem(data.point, this@PointHistoryFragment))
            add(PaidFreePointItem(data.paidPoint, data.freePoint))
            add(PointHistoryHeaderItem())
        }

        if (data.transactionList.isEmpty()) {
            list.add(EmptyTransactionItem())
        } else {
            val transactionList = data.transactionList.map { TransactionItem(it) }
            list.addAll(transactionList)
        }
        groupAdapter.update(list)
    }

    companion object {
        @JvmStatic
        fun getInstance(): PointHistoryFragment {
            return PointHistoryFragment()
        }
    }
}
