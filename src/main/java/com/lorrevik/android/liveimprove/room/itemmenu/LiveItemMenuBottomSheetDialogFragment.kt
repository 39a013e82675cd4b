/*
 * Shows an item menu as a bottom sheet whose content is a child fragment built from the
 * OpenItemMenuData passed to newInstance. The data travels as a serializable argument, is read
 * lazily once the view exists, and is handed to LiveItemMenuFragment, which is placed into
 * item_menu_container. Resume and pause flip isPaused, and replaceFragment checks it so that no
 * child transaction starts while paused; close requests arrive through onClickCloseSheet.
 */
package com.lorrevik.android.liveimprove.room.itemmenu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.model.OpenItemMenuData
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.DialogFragmentItemMenuBinding
import unnamed.AndroidInjectionHelper
import unnamed.CloseSheetListener
import unnamed.ErrorLogger
import unnamed.FragmentBindingDelegateFactory

class LiveItemMenuBottomSheetDialogFragment : BottomSheetDialogFragment(), CloseSheetListener {

    companion object {

        /**
         * Stores the data in the arguments bundle, which the framework restores on fragment
         * recreation, unlike constructor parameters.
         */
        fun newInstance(openItemMenuData: OpenItemMenuData): LiveItemMenuBottomSheetDialogFragment {
            val fragment = LiveItemMenuBottomSheetDialogFragment()
            val args = Bundle()
            args.putSerializable(ARG_OPEN_ITEM_MENU_DATA, openItemMenuData)
            fragment.arguments = args
            return fragment
        }

        private const val ARG_OPEN_ITEM_MENU_DATA = "ARG_OPEN_ITEM_MENU_DATA"
    }

    private val binding by FragmentBindingDelegateFactory.create<DialogFragmentItemMenuBinding>(this, R.layout.dialog_fragment_item_menu)
    private var isPaused: Boolean = false

    /**
     * Read on first access; requireArguments throws if the fragment was created without arguments,
     * and the cast fails if the stored value is another type.
     */
    private val openPointMenuData: OpenItemMenuData by lazy {
        requireArguments().getSerializable(ARG_OPEN_ITEM_MENU_DATA) as OpenItemMenuData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the item-menu dialog theme here because setStyle only takes effect when called
        // before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ItemMenuBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected members are set before the later
        // lifecycle steps run.
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHomeFragment(openPointMenuData)
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onClickCloseSheet() {
        dismiss()
    }

    private fun initHomeFragment(data: OpenItemMenuData) {
        replaceFragment(LiveItemMenuFragment.create(data))
    }

    private fun replaceFragment(fragment: AbstractFragment) {
        // A paused sheet dismisses itself instead of committing, because a transaction started
        // after state is saved would throw.
        if (isPaused) {
            dismiss()
            return
        }
        val fragmentTransaction = childFragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.item_menu_container, fragment, fragment::class.java.simpleName)
        fragmentTransaction.addToBackStack(null)
        // commit throws IllegalStateException once state has been saved; the failure is logged and
        // the sheet closes with dismissAllowingStateLoss, which does not throw in that state.
        try {
            fragmentTransaction.commit()
        } catch (e: IllegalStateException) {
            val message = String.format("%s IllegalStateException", this@LiveItemMenuBottomSheetDialogFragment::class.java.simpleName)
            ErrorLogger.log(Exception(message))
            dismissAllowingStateLoss()
        }
    }
}
