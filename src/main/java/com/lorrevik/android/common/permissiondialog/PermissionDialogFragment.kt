/*
 * Shows a transparent, title-less dialog for the Permissions value that createInstance stores in
 * the fragment arguments. onCreateDialog passes that value to PermissionDialogViewModel and binds
 * the view model to the layout. It also wires the view model's events: dismiss closes the dialog,
 * the rationale button proceeds with the RationaleRequest given through setPermissionRequest, and
 * the never-ask button opens the subscription permission setting. The view model observes the
 * fragment lifecycle from onAttach until onDetach, and onDetach also drops the stored request.
 */
package com.lorrevik.android.common.permissiondialog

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
import com.lorrevik.android.common.databinding.DialogFragmentPermissionBinding
import com.lorrevik.android.model.Permissions
import unnamed.AndroidInjectionHelper
import unnamed.RationaleRequest
import unnamed.SubscriptionNavigator

class PermissionDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_VIEW_TYPE = "ARG_VIEW_TYPE"

        fun createInstance(viewType: Permissions): PermissionDialogFragment {
            val fragment = PermissionDialogFragment()
            val bundle = Bundle().apply {
                putSerializable(ARG_VIEW_TYPE, viewType)
            }
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun getInstance(permissions: Permissions): PermissionDialogFragment {
            // A JVM-static alias of createInstance, so Java callers can reach it without going
            // through Companion.
            return createInstance(permissions)
        }
    }

    /**
     * Must be set by the injection in onAttach before viewModel is first read, or the lazy lookup
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: PermissionDialogViewModel by viewModels { viewModelFactory }
    private lateinit var binding: DialogFragmentPermissionBinding
    private var request: RationaleRequest? = null

    override fun onAttach(context: Context) {
        // Injection has to come first because the next lines read viewModel, which needs
        // viewModelFactory to be set.
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogFragmentPermissionBinding.inflate(LayoutInflater.from(context))
        with(viewModel) {
            arguments?.let {
                // Instances built through createInstance always carry this key, so the cast sees a
                // Permissions value.
                updateRuntimePermissionType(it.getSerializable(ARG_VIEW_TYPE) as Permissions)
            }
            dismissEvent.observe(this@PermissionDialogFragment) {
                dismiss()
            }
            onClickRationaleActionButton.observe(this@PermissionDialogFragment) {
                // If setPermissionRequest was never called, or was called with null, this click
                // does nothing.
                request?.proceed()
            }
            onClickNeverAskActionButton.observe(this@PermissionDialogFragment) {
                SubscriptionNavigator.navigateSubscriptionPermissionSetting(this@PermissionDialogFragment)
            }
            binding.viewModel = this
        }
        // requestWindowFeature must run before setContentView, which is why the content is set
        // last.
        return Dialog(requireContext(), R.style.TransparentDialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.black_B3000000)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(binding.root)
        }
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
        // Clearing the request stops the detached fragment from holding on to it and from
        // proceeding it later.
        request = null
    }

    /**
     * May be called at any time before the rationale button is clicked; passing null clears an
     * earlier request.
     */
    fun setPermissionRequest(request: RationaleRequest?) {
        this.request = request
    }
}
