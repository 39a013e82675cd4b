/*
 * Shows a tip balance, an optional message and the tip transactions in a RecyclerView driven by a
 * Groupie adapter. The fragment-scoped view model supplies the data and the UI events. The
 * activity-scoped view model receives navigation requests, such as popping the back stack or
 * opening the exchange screen. All observers are registered in onViewCreated. The view model gets
 * lifecycle callbacks only while the fragment is attached.
 */
package com.lorrevik.android.tiphistory

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.R
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.databinding.FragmentTipHistoryBinding
import com.lorrevik.android.model.TipHistoryData
import com.lorrevik.android.model.util.EventObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder
import javax.inject.Inject
import unnamed.CurrentTipItem
import unnamed.EmptyTipItem
import unnamed.OpenPointExchangeListData
import kotlin.Pair
import unnamed.TipHistoryFooterItem
import unnamed.TipMessageItem
import unnamed.TipTransactionItem
import unnamed.TipTransactionLabelItem
import unnamed.binding
import unnamed.createGroupAdapterDelegate
import unnamed.openUrl
import unnamed.showMessageAndFinish
import unnamed.showPointExchangeListDialog
import unnamed.showSnackbar

class TipHistoryFragment : AbstractDaggerFragment() {
    companion object {
        fun create() = TipHistoryFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: TipHistoryViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the host activity, so navigation requests reach a view model that outlives this
     * fragment.
     */
    private val activityViewModel: TipHistoryActivityViewModel by activityViewModels { viewModelFactory }

    private val groupAdapter: GroupAdapter<GroupieViewHolder<*>> by createGroupAdapterDelegate()
    private val binding: FragmentTipHistoryBinding by binding(R.layout.fragment_tip_history)

    /**
     * Rebuilds the list in a fixed order: the message item (only when the message is non-empty),
     * then the current tip, then the label, then either one item per transaction plus a footer, or
     * a single empty item. With no message and two transactions, that gives five items.
     */
    private fun updateListItem(pair: Pair<TipHistoryData, List<TipHistoryData.TransactionData>>) {
        val listItem = mutableListOf<Item<*>>()
        val (currentTip, message) = pair.first.tipData
        val transactionList = pair.second
        if (!message.isNullOrEmpty()) {
            listItem.add(TipMessageItem(message))
        }
        listItem.add(CurrentTipItem(currentTip))
        listItem.add(TipTransactionLabelItem())

        if (transactionList.isNotEmpty()) {
            listItem.addAll(transactionList.map { data ->
                TipTransactionItem(data) {
                    // Clicking an item opens that transaction's url through the activity, and does
                    // nothing if the fragment has no activity.
                    activity?.openUrl(Uri.parse(data.url))
                }
            })
            listItem.add(TipHistoryFooterItem())
        } else {
            listItem.add(EmptyTipItem())
        }

        // Replaces the adapter contents with the new list, so earlier items never remain alongside
        // the new ones.
        groupAdapter.update(listItem)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with removal in onDetach, so the view model observes this fragment's lifecycle
        // only while it is attached.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.recyclerView.adapter = groupAdapter

        // Tied to viewLifecycleOwner, so observers end with the view and are not added twice when
        // the view is recreated.
        viewModel.tipHistoryDataLoaded.observe(viewLifecycleOwner) { pair ->
            updateListItem(pair)
        }

        // These events are wrapped in EventObserver. The dialog, snackbar and finish observers
        // below take every value LiveData delivers, including the last value, which LiveData
        // redelivers to a new view.
        viewModel.scrollToTop.observe(viewLifecycleOwner, EventObserver {
            binding.recyclerView.scrollToPosition(0)
        })

        viewModel.onBackPressed.observe(viewLifecycleOwner, EventObserver {
            activityViewModel.popBackStack()
        })

        viewModel.showPointExchangeListDialogFragment.observe(viewLifecycleOwner) { data ->
            showPointExchangeListDialog(
                OpenPointExchangeListData(
                    data.currentPoint,
                    data.pointExchangeList
                )
            )
        }
        viewModel.navigateToGiftCodeExchange.observe(viewLifecycleOwner, EventObserver { tip ->
            activityViewModel.navigateToTipExchangeFragment(tip)
        })
        viewModel.snackBarMessage.observe(viewLifecycleOwner) { message ->
            view.showSnackbar(message, Snackbar.LENGTH_SHORT)
        }
        viewModel.dialogMessageWithFinish.observe(viewLifecycleOwner) { message ->
            showMessageAndFinish(message, finishOnClickListener)
        }
    }
}
