/*
 * Shows a premium prompt as a full-window dialog whose content is data-bound to a
 * PremiumDialogViewModel. Callers build it through newInstance, which stores the view type and an
 * optional cancelable flag in the fragment arguments. onAttach picks a listener and ties the view
 * model to the fragment lifecycle. onCreateDialog pushes the view type into the view model and
 * turns its events into dismissals or listener callbacks. onDetach undoes the attach step.
 */
package com.lorrevik.android.common.premiumdialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.DialogFragmentPremiumBinding
import com.lorrevik.android.model.PremiumDialogViewType
import javax.inject.Inject
import unnamed.AndroidInjectionHelper
import unnamed.DismissPremiumDialogListener
import unnamed.PremiumDialogListener

class PremiumDialogFragment : DialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(viewType: PremiumDialogViewType): PremiumDialogFragment {
            return PremiumDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_VIEW_TYPE, viewType)
                }
            }
        }

        @JvmStatic
        fun newInstance(viewType: PremiumDialogViewType, isCancellable: Boolean): PremiumDialogFragment {
            return PremiumDialogFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_VIEW_TYPE, viewType)
                    putBoolean(ARG_IS_CANCELABLE, isCancellable)
                }
            }
        }

        private const val ARG_VIEW_TYPE = "ARG_VIEW_TYPE"
        private const val ARG_IS_CANCELABLE = "ARG_IS_CANCELABLE"
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is created lazily through the injected factory, so it must not be read before
     * injection runs in onAttach.
     */
    private val viewModel: PremiumDialogViewModel by viewModels { viewModelFactory }

    private var listener: PremiumDialogListener? = null

    private lateinit var binding: DialogFragmentPremiumBinding

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and before viewModel is first read below, because
        // the lazy delegate needs viewModelFactory to be set.
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
        lifecycle.addObserver(viewModel)

        // The host activity takes precedence over the parent fragment as listener.
        if (context is PremiumDialogListener) {
            listener = context
            return
        }
        if (parentFragment is PremiumDialogListener) {
            listener = parentFragment as? PremiumDialogListener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogFragmentPremiumBinding.inflate(LayoutInflater.from(context))
        val arguments = arguments
        if (arguments != null) {
            viewModel.updateViewType(arguments.getSerializable(ARG_VIEW_TYPE) as PremiumDialogViewType)
        }

        // These observers use the fragment as lifecycle owner, so events reach it only while it is
        // at least started.
        viewModel.dismissEvent.observe(this) {
            dismiss()
        }

        // The callback fires only when the listener also implements DismissPremiumDialogListener;
        // the dialog is dismissed either way.
        viewModel.dismissEventWithCallback.observe(this) {
            (listener as? DismissPremiumDialogListener)?.onDismissPremiumDialog()
            dismiss()
        }

        viewModel.navigateToSubscriptionPortalEvent.observe(this) { viewType ->
            listener?.onClickPremiumDialogButton(viewType)
        }

        binding.viewModel = viewModel

        this.binding = binding
        // This falls back to true when arguments are null or lack the key, as happens with the
        // one-argument newInstance.
        isCancelable = this.arguments?.getBoolean(ARG_IS_CANCELABLE, true) ?: true

        val dialog = Dialog(requireContext(), R.style.TransparentDialogTheme)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.black_B3000000)
        // The transparent background means only the bound layout is drawn, without a default
        // dialog frame behind it.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(this.binding.root)

        return dialog
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener drops the reference to the host activity or parent fragment once
        // the fragment is detached.
        lifecycle.removeObserver(viewModel)
        listener = null
    }
}
