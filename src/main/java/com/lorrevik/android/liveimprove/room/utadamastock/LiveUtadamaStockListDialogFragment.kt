/*
 * Shows a dialog listing stock entries that a view model supplies, starting from data passed in
 * through createInstance. The fragment is injected before attach and registers the view model as a
 * lifecycle observer. onCreateDialog then observes the view model's close and list signals, passes
 * it the stored arguments, and binds a Groupie adapter to the recycler view. Each list emission
 * replaces the adapter contents.
 */
package com.lorrevik.android.liveimprove.room.utadamastock

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.DialogFragmentLiveUtadamaStockListBinding
import com.lorrevik.android.model.OpenUtadamaStockListData
import com.lorrevik.android.model.UtadamaStockData
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.GroupieViewHolder
import javax.inject.Inject
import unnamed.AndroidInjectionHelper
import unnamed.LiveConsumableEmptyItem
import unnamed.UtadamaStockItem
import unnamed.UtadamaStockRowItem

class LiveUtadamaStockListDialogFragment : DialogFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: UtadamaStockListViewModel by viewModels { viewModelFactory }
    private var groupAdapter: GroupAdapter<GroupieViewHolder<*>>? = null
    private val openUtadamaStockListData by lazy {
        // Read lazily from the arguments; requireArguments throws if the fragment was not built
        // through createInstance.
        requireArguments().getSerializable(ARG_OPEN_UTADAMA_STOCK_LIST_DATA) as OpenUtadamaStockListData
    }
    private lateinit var binding: DialogFragmentLiveUtadamaStockListBinding

    override fun onAttach(context: Context) {
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
        lifecycle.addObserver(viewModel)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    override fun onDestroyView() {
        // After this, updateListItem's safe call makes any later list emission a no-op until a new
        // adapter is made.
        groupAdapter = null
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentLiveUtadamaStockListBinding.inflate(LayoutInflater.from(context))
        viewModel.run {
            // The fragment itself is the lifecycle owner here, since the dialog's view is built in
            // onCreateDialog rather than onCreateView.
            closeSheet.observe(this@LiveUtadamaStockListDialogFragment) {
                dismiss()
            }
            utadamaStockListLoaded.observe(this@LiveUtadamaStockListDialogFragment) { list ->
                updateListItem(list)
            }
            setArguments(openUtadamaStockListData)
        }
        binding.let {
            it.viewModel = viewModel
            groupAdapter = GroupAdapter()
            it.recyclerView.adapter = groupAdapter
        }

        return Dialog(requireContext(), R.style.TransparentDialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)
        }
    }

    /**
     * For example, five entries become three large items plus two rows, and only the row at index
     * 3 gets true, marking the first row.
     */
    private fun updateListItem(list: List<UtadamaStockData>) {
        // The first three stocks use the large item, the rest are shown as rows
        val items = list.mapIndexed { index, data ->
            if (index < 3) UtadamaStockItem(data) else UtadamaStockRowItem(data, index == 3)
        }.toMutableList<Item<*>>()

        // Pad with empty placeholders so at least three slots are shown
        if (items.size < 3) {
            // For example, one entry adds placeholders for indices 1 and 2, and an empty list adds
            // placeholders for indices 0 to 2.
            items.addAll((items.size until 3).map { index -> LiveConsumableEmptyItem(index) })
        }

        groupAdapter?.update(items)
    }

    companion object {
        private const val ARG_OPEN_UTADAMA_STOCK_LIST_DATA = "ARG_OPEN_UTADAMA_STOCK_LIST_DATA"

        @JvmStatic
        fun createInstance(openUtadamaStockListData: OpenUtadamaStockListData): LiveUtadamaStockListDialogFragment =
            LiveUtadamaStockListDialogFragment().apply {
                arguments = Bundle().apply {
                    // The data is stored as Serializable so that it stays in the arguments when
                    // the fragment is recreated.
                    putSerializable(ARG_OPEN_UTADAMA_STOCK_LIST_DATA, openUtadamaStockListData)
                }
            }
    }
}
