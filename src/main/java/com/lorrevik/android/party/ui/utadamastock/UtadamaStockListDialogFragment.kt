/*
 * Shows a list of stock entries in a transparent, title-less dialog whose content is inflated from
 * a data-binding layout. The OpenUtadamaStockListData is passed in the fragment arguments by
 * newInstance, read back lazily and handed to the view model once the dialog is created. The view
 * model pushes loaded lists back through utadamaStockListLoaded, and updateListItem rebuilds the
 * Groupie adapter from them. The view model's closeSheet event dismisses the dialog.
 */
package com.lorrevik.android.party.ui.utadamastock

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.model.OpenUtadamaStockListData
import com.lorrevik.android.model.UtadamaStockData
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.DialogFragmentUtadamaStockListBinding
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.ConsumableUtadamaEmptyItem
import unnamed.StockItem
import unnamed.TopStockItem

/**
 * The same key is used when newInstance writes the argument and when openUtadamaStockListData
 * reads it.
 */
private const val ARG_OPEN_UTADAMA_STOCK_LIST_DATA = "ARG_OPEN_UTADAMA_STOCK_LIST_DATA"

class UtadamaStockListDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(data: OpenUtadamaStockListData) =
            UtadamaStockListDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(
                        ARG_OPEN_UTADAMA_STOCK_LIST_DATA,
                        data
                    )
                }
            }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: DialogFragmentUtadamaStockListBinding

    private val viewModel by viewModels<UtadamaStockListViewModel> { viewModelFactory }
    private var groupAdapter: GroupAdapter<GroupieViewHolder<*>>? = null
    private val openUtadamaStockListData by lazy {
        // Read on first use in onCreateDialog, so the fragment must be created through newInstance
        // or the cast of the missing argument fails.
        requireArguments().getSerializable(ARG_OPEN_UTADAMA_STOCK_LIST_DATA) as OpenUtadamaStockListData
    }

    override fun onAttach(context: Context) {
        // Injection must come first: the viewModels delegate reads viewModelFactory on the first
        // access, which happens on the line after super.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Registered here and removed again in onDetach, so the view model observes the fragment
        // lifecycle only while it is attached.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentUtadamaStockListBinding.inflate(LayoutInflater.from(context))
        viewModel.let {
            it.closeSheet.observe(this, Observer { dismiss() })
            it.utadamaStockListLoaded.observe(this, Observer { list -> updateListItem(list) })
            // The arguments are passed only after both observers are registered.
            it.setArguments(openUtadamaStockListData)
            binding.viewModel = it
        }

        groupAdapter = GroupAdapter()
        binding.recyclerView.adapter = groupAdapter

        val dialog = Dialog(requireContext(), R.style.TransparentDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(binding.root)
        return dialog
    }

    override fun onDestroyView() {
        // updateListItem uses a safe call, so lists that arrive after this point change nothing.
        groupAdapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    private fun updateListItem(list: List<UtadamaStockData>) {
        val items = mutableListOf<Group>()
        list.forEachIndexed { index, stockData ->
            if (index < 3) {
                items.add(TopStockItem(stockData))
            } else {
                items.add(StockItem(stockData, index == 3))
            }
        }

        // Pad with empty slots so the top section always shows three entries
        for (i in items.size until 3) {
            // With one entry, empty items with indices 1 and 2 are added.
            items.add(ConsumableUtadamaEmptyItem(i))
        }

        // The whole list is passed on each load, replacing the previous content.
        groupAdapter?.update(items)
    }

}
