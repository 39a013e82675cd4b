/*
 * Shows an ItemMenuFragment for an OpenItemMenuData inside a bottom sheet. newInstance puts the
 * data into the arguments bundle. On a fresh start, onViewCreated reads it back and passes the new
 * child fragment to replaceFragment. replaceFragment either commits a child transaction into
 * item_menu_container or dismisses the whole sheet. It dismisses when the sheet is paused or when
 * the commit throws. isPaused is the only state shared across these steps: onPause sets it and
 * onResume clears it.
 */
package com.lorrevik.android.party.ui.itemmenu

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

class ItemMenuBottomSheetDialogFragment : BottomSheetDialogFragment(), CloseSheetListener {

    /**
     * While true, replaceFragment dismisses the sheet instead of starting a child transaction.
     */
    private var isPaused: Boolean = false
    private val binding: DialogFragmentItemMenuBinding by FragmentBindingDelegateFactory.create(this, R.layout.dialog_fragment_item_menu)

    override fun onAttach(context: Context) {
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ItemMenuBottomSheetDialog)
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return binding.root
    }

    private val openPointMenuData: OpenItemMenuData by lazy {
        // The key must match the one newInstance writes. requireArguments throws if no bundle was
        // set, and the cast to a non-null type throws if the key is missing.
        requireArguments().getSerializable("ARG_OPEN_ITEM_MENU_DATA") as OpenItemMenuData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation, the child fragment manager restores the child fragment on its own, so
        // adding it only when there is no saved state avoids a second copy.
        if (savedInstanceState == null) {
            initHomeFragment(openPointMenuData)
        }
    }

    override fun onClickCloseSheet() {
        dismiss()
    }

    private fun initHomeFragment(openItemMenuData: OpenItemMenuData) {
        replaceFragment(ItemMenuFragment.newInstance(openItemMenuData))
    }

    private fun replaceFragment(fragment: AbstractFragment) {
        // A paused sheet gets no new child and is closed instead.
        if (isPaused) {
            dismiss()
            return
        }
        val transaction = childFragmentManager.beginTransaction()
        // The child is tagged with its class's simple name, for example "ItemMenuFragment".
        transaction.replace(R.id.item_menu_container, fragment, fragment.javaClass.simpleName)
        transaction.addToBackStack(null)
        try {
            transaction.commit()
        } catch (e: IllegalStateException) {
            val ex = Exception(String.format("%s IllegalStateException", ItemMenuBottomSheetDialogFragment::class.java.simpleName))
            ErrorLogger.log(ex)
            dismissAllowingStateLoss()
        }
    }

    companion object {

        /**
         * The data travels through the arguments bundle, so onViewCreated can read it again after
         * the fragment is recreated.
         */
        fun newInstance(openItemMenuData: OpenItemMenuData): ItemMenuBottomSheetDialogFragment {
            val fragment = ItemMenuBottomSheetDialogFragment()
            val args = Bundle()
            args.putSerializable("ARG_OPEN_ITEM_MENU_DATA", openItemMenuData)
            fragment.arguments = args
            return fragment
        }
    }
}
