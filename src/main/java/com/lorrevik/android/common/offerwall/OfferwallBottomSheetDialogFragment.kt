/*
 * Bottom-sheet dialog that hosts an OfferwallFragment as a child, stretches to the display height,
 * and has a close button that dismisses it. It supplies its own androidInjector and calls
 * AndroidInjectionHelper.inject in onAttach. onCreateView builds the view, onViewCreated wires it
 * and adds the child, and onActivityCreated resizes the sheet once the dialog exists.
 */
package com.lorrevik.android.common.offerwall

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.DialogFragmentOfferwallBinding
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import unnamed.AndroidInjectionHelper
import dagger.android.HasAndroidInjector

class OfferwallBottomSheetDialogFragment : BottomSheetDialogFragment(), HasAndroidInjector {

    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private lateinit var binding: DialogFragmentOfferwallBinding

    companion object {
        @JvmStatic
        fun newInstance(): OfferwallBottomSheetDialogFragment {
            return OfferwallBottomSheetDialogFragment()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 高さを調整する
        val bottomSheetDialog = dialog as? BottomSheetDialog ?: return
        val bottomSheet = bottomSheetDialog
            .findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        // Resources.getSystem() reports the whole device display rather than this window. For
        // example, on a 2400-pixel-tall screen the peek height becomes 2400, so the sheet opens
        // fully instead of half-collapsed.
        val displayHeight = Resources.getSystem().displayMetrics.heightPixels

        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // 画面の高さいっぱいにする
        bottomSheetBehavior.peekHeight = displayHeight
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so the injection happens ahead of the base class's attach
        // work.
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
    }

    private fun addFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            return
        }
        // childFragmentManager ties the hosted fragment to this dialog. A non-null bundle means
        // the child was already restored.
        val manager = childFragmentManager
        val transaction = manager.beginTransaction()
        val fragment = OfferwallFragment.getInstance()
        transaction.add(binding.container.id, fragment, OfferwallFragment::class.java.simpleName)
        transaction.commit()
    }

    private fun initView() {
        binding.bottomSheetCloseButton.setOnClickListener { dismiss() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentOfferwallBinding.inflate(LayoutInflater.from(requireContext()))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()
        addFragment(savedInstanceState)
    }
}
