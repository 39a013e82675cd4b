/*
 * Shows a transparent dialog that lists the point exchanges and current points taken from its
 * serialized arguments, and routes exchange requests through PointExchangeListDialogViewModel.
 * onCreateDialog inflates the binding, wires the buttons and creates the adapter, then calls
 * initViewModel, which registers the view model as a lifecycle observer, subscribes to its events
 * and fills the list. Tapping an item goes to the view model, and its showDialog event opens a
 * confirmation whose OK posts the exchange by index. Later events either close this dialog and
 * send the activity to the tip history screen, or show a message whose OK closes it. onDestroyView
 * removes the observer and drops the adapter.
 */
package com.lorrevik.android.tiphistory

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.common.databinding.DialogFragmentPointPurchaseListBinding
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.common.offerwall.OfferwallBottomSheetDialogFragment
import com.lorrevik.android.data.R
import com.lorrevik.android.model.PointExchange
import com.lorrevik.android.model.util.EventObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import unnamed.BindingItem
import unnamed.DialogUtils
import unnamed.EmptyPointPurchaseItem
import unnamed.OpenPointExchangeListData
import unnamed.PointExchangeItem
import unnamed.SubscriptionNavigator

class PointExchangeListDialogFragment : DaggerDialogFragment() {

    companion object {
        private val TAG: String = PointExchangeListDialogFragment::class.java.simpleName
        private const val ARG_OPEN_POINT_EXCHANGE_LIST_DATA: String = "ARG_OPEN_POINT_EXCHANGE_LIST_DATA"

        /**
         * The data travels as a Serializable in the arguments bundle, so it is still there when
         * the fragment is recreated. The lazy property below reads it back.
         */
        fun newInstance(openPointExchangeListData: OpenPointExchangeListData): PointExchangeListDialogFragment {
            val fragment = PointExchangeListDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_OPEN_POINT_EXCHANGE_LIST_DATA, openPointExchangeListData)
            fragment.arguments = bundle
            return fragment
        }

        fun getTag(): String {
            return TAG
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PointExchangeListDialogViewModel by viewModels { viewModelFactory }

    private val activityViewModel: TipHistoryActivityViewModel by activityViewModels { viewModelFactory }

    private lateinit var binding: DialogFragmentPointPurchaseListBinding

    private val openPointExchangeListData: OpenPointExchangeListData by lazy {
        // requireArguments throws if the fragment has no arguments, and the cast fails if the
        // stored value is of another type.
        requireArguments().getSerializable(ARG_OPEN_POINT_EXCHANGE_LIST_DATA) as OpenPointExchangeListData
    }

    private var groupAdapter: GroupAdapter<GroupieViewHolder<*>>? = null

    private fun clearViewModel() {
        lifecycle.removeObserver(viewModel)
    }

    private fun initPointExchangeList() {
        binding.currentPoint.text = openPointExchangeListData.currentPoint.toString()
        groupAdapter?.clear()

        val items = mutableListOf<BindingItem<*>>()
        // An empty list still gets one placeholder row instead of showing nothing.
        if (!openPointExchangeListData.pointExchanges.isEmpty()) {
            items.addAll(openPointExchangeListData.pointExchanges.toItems())
        } else {
            items.add(EmptyPointPurchaseItem())
        }

        groupAdapter?.update(items)
    }

    /**
     * Must run after groupAdapter is assigned in onCreateDialog. initPointExchangeList reaches the
     * adapter through safe calls, so while it is still null the list stays empty.
     */
    private fun initViewModel() {
        lifecycle.addObserver(viewModel)
        viewModel.showDialog.observe(this, EventObserver {
            showConfirmDialog(it)
        })
        viewModel.dialogDismiss.observe(this, EventObserver {
            dismiss()
            activityViewModel.navigateToTipHistoryFragment()
        })
        viewModel.dialogMessageWithFinish.observe(this, EventObserver {
            DialogUtils.showMessageDialog(this, it, finishListener)
        })
        initPointExchangeList()
    }

    /**
     * Every item receives the last index of the whole list, not its own position. A click hands
     * the item to the view model instead of opening the dialog directly.
     */
    private fun List<PointExchange>.toItems(): List<BindingItem<*>> {
        return this.map {
            PointExchangeItem(
                menu = it,
                lastIndex = openPointExchangeListData.pointExchanges.lastIndex,
                onClick = { _, item -> viewModel.showConfirmDialog(item) }
            )
        }
    }

    private fun showConfirmDialog(index: Int) {
        val message = this.resources.getString(R.string.lbl_tip_history_point_exchange_confirm_message)
        val okButton = this.resources.getString(R.string.lbl_ok)
        val cancelButton = this.resources.getString(R.string.lbl_cancel)

        val dialog: AlertDialogFragment = AlertDialogFragment.newInstance(message, okButton, cancelButton)
        dialog.setDialogInteractionListener(object : AlertDialogFragment.DialogInteractionListener {
            // Here dismiss resolves to this list dialog, so cancelling the confirmation closes the
            // whole point exchange list too.
            override fun onClickButtonNegative(checked: Boolean) {
                dismiss()
            }

            override fun onClickButtonOk(checked: Boolean) {
                viewModel.postPointExchange(index)
            }
        })
        // The confirmation is added to childFragmentManager, so it belongs to this dialog
        // fragment.
        dialog.show(this.childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    private var finishListener: AlertDialogFragment.ButtonListener =
        object : AlertDialogFragment.ButtonListener {
            override fun onClickButtonOk(checked: Boolean) {
                dismiss()
            }
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentPointPurchaseListBinding.inflate(LayoutInflater.from(context))

        binding.close.setOnClickListener {
            dismiss()
        }

        // Tapping the container closes the dialog as well, not only the close button.
        binding.container.setOnClickListener {
            dismiss()
        }

        binding.termOfUse.setOnClickListener {
            activity?.let {
                SubscriptionNavigator.openTermOfUse(it)
            }
        }

        binding.pointGetButton.setOnClickListener {
            OfferwallBottomSheetDialogFragment.newInstance()
                .show(childFragmentManager, OfferwallBottomSheetDialogFragment::class.java.simpleName)
        }

        groupAdapter = GroupAdapter()
        binding.recyclerView.adapter = groupAdapter

        initViewModel()

        // The dialog has no title and a transparent window background, so only the inflated layout
        // shows.
        return Dialog(requireContext(), R.style.TransparentDialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)
        }
    }

    override fun onDestroyView() {
        // This pairs with addObserver in initViewModel, which runs each time a dialog is created.
        clearViewModel()
        groupAdapter = null
        super.onDestroyView()
    }
}
