/*
 * Shows a dialog for choosing a gift status from three Groupie items. onCreateDialog inflates the
 * binding, wires the background and button clicks, and attaches an adapter. It then observes the
 * fragment-scoped view model and fills the list from the argument type. A tap on an item sends the
 * type to both the fragment-scoped and the activity-scoped view model, and updatedItem events
 * rebuild the list around the type they carry. The button reads the activity view model's
 * selection and hands it to the parent's StatusTextListener before dismissing.
 */
package com.lorrevik.android.playeritem

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.R
import com.lorrevik.android.databinding.DialogFragmentPlayerItemMenuGiftStatusBinding
import com.lorrevik.android.model.GiftStatusType
import com.lorrevik.android.model.util.EventObserver
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import unnamed.BottomStatusItem
import unnamed.FollowerStatusItem
import unnamed.PublicStatusItem
import unnamed.updateItems

class PlayerItemMenuGiftStatusDialogFragment : DaggerDialogFragment() {

    /**
     * Created in onCreateDialog rather than onCreateView, and used as the dialog's content view.
     */
    private var binding: DialogFragmentPlayerItemMenuGiftStatusBinding? = null
    private var groupAdapter: GroupAdapter<GroupieViewHolder<*>>? = null
    private var listener: StatusTextListener? = null
    /**
     * The initial selection. The cast fails if the fragment was not built through newInstance.
     */
    private val statusType by lazy { requireArguments().getSerializable(ARG_GIFT_STATUS_TYPE_DATA) as GiftStatusType }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * viewModel lives only as long as this dialog. activityViewModel is shared with anything else
     * in the activity that uses the same class, so the selection made here outlives the dialog.
     */
    private val viewModel: PlayerItemMenuGiftStatusDialogViewModel by viewModels { viewModelFactory }
    private val activityViewModel: PlayerItemMenuViewModel by activityViewModels { viewModelFactory }

    interface StatusTextListener {
        fun changeStatusText(giftStatusType: GiftStatusType)
    }

    companion object {
        val TAG: String = PlayerItemMenuGiftStatusDialogFragment::class.java.simpleName
        private const val ARG_GIFT_STATUS_TYPE_DATA = "ARG_GIFT_STATUS_TYPE_DATA"

        fun newInstance(giftStatusType: GiftStatusType) = PlayerItemMenuGiftStatusDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_GIFT_STATUS_TYPE_DATA, giftStatusType)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is StatusTextListener) {
            listener = parentFragment as? StatusTextListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent, because the root is set directly as the content of the Dialog
        // created below.
        binding = DialogFragmentPlayerItemMenuGiftStatusBinding.inflate(LayoutInflater.from(context))

        // A tap on the container closes the dialog without reporting a status.
        binding?.container?.setOnClickListener {
            dismiss()
        }

        binding?.button?.setOnClickListener {
            listener?.let {
                // Falls back to PUBLIC when the activity view model holds no selection. The dialog
                // is dismissed even when there is no listener.
                it.changeStatusText(activityViewModel.selectedGiftStatusType.value ?: GiftStatusType.PUBLIC)
            }
            dismiss()
        }

        // The adapter must exist before initViewModel, because loadStatusItem only fills a
        // non-null adapter.
        groupAdapter = GroupAdapter()
        binding?.recyclerView?.adapter = groupAdapter
        initViewModel()

        // The window background is made transparent, so only the layout's own drawing is visible.
        return Dialog(requireContext(), R.style.MainStyle_Dialog_Gift_Status).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            setContentView(binding!!.root)
        }
    }

    private fun initViewModel() {
        // lifecycle.addObserver requires the view model to implement LifecycleObserver. It then
        // receives this dialog's lifecycle events.
        lifecycle.addObserver(viewModel)
        viewModel.closeDialog.observe(this, EventObserver {
            dismiss()
        })
        viewModel.updatedItem.observe(this, EventObserver {
            loadStatusItem(it)
        })
        // The first fill uses the argument type, and later fills come from updatedItem events.
        loadStatusItem(statusType)
    }

    private fun loadStatusItem(type: GiftStatusType) {
        // The whole list is rebuilt with the given type and handed to updateItems, and every item
        // reports clicks through onClickItem.
        val statusItemList: MutableList<Group> = mutableListOf(
            PublicStatusItem(type, ::onClickItem),
            FollowerStatusItem(type, ::onClickItem),
            BottomStatusItem(type, ::onClickItem)
        )
        groupAdapter?.apply {
            updateItems(this, statusItemList)
        }
    }

    private fun onClickItem(type: GiftStatusType) {
        // The fragment view model is updated first, then the shared selection that the button
        // later reads.
        viewModel.updatedItem(type)
        activityViewModel.setStatusText(type)
    }
}
