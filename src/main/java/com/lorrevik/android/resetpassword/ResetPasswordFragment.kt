/*
 * Shows the reset-password form, binding its layout to an injected ResetPasswordViewModel and
 * turning the view model's LiveData events into snackbars, an uncancellable progress dialog and a
 * success dialog. The view model observes this fragment's lifecycle from onAttach until onDetach.
 * onActivityCreated passes the view model to its repository, then subscribes with
 * viewLifecycleOwner so the observers go away with the view.
 */
package com.lorrevik.android.resetpassword

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.FragmentResetPasswordBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import javax.inject.Inject
import unnamed.DialogUtils
import unnamed.fragmentBinding
import unnamed.observeSnackbar
import unnamed.showSnackbar

class ResetPasswordFragment : AbstractDaggerFragment() {
    companion object {
        fun newInstance(): ResetPasswordFragment {
            return ResetPasswordFragment()
        }
    }

    private val binding: FragmentResetPasswordBinding by fragmentBinding(R.layout.fragment_reset_password)

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.RESET_PASSWORD

    @Inject
    lateinit var viewModel: ResetPasswordViewModel

    private fun initActionBar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun showSuccessDialog() {
        DialogUtils.showMessageDialog(this, R.string.lbl_forogt_pass_success)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // attachView is given the view model before any event is observed.
        viewModel.repository.attachView(viewModel)
        view?.let {
            observeSnackbar(it, viewLifecycleOwner, viewModel.snackbarMessage)
        }

        viewModel.snackbarMessageString.observe(viewLifecycleOwner,
            androidx.lifecycle.Observer { messageString ->
                messageString?.let {
                    view?.let {
                        showSnackbar(it, messageString, Snackbar.LENGTH_SHORT)
                    }
                }
            })
        viewModel.showProcessDialog.observe(viewLifecycleOwner,
            androidx.lifecycle.Observer { showInternetProcessDialogUnCancellable() })
        viewModel.hideProcessDialog.observe(viewLifecycleOwner,
            androidx.lifecycle.Observer { hideInternetProcessDialog() })
        viewModel.showSuccessDialog.observe(viewLifecycleOwner,
            androidx.lifecycle.Observer { showSuccessDialog() })

        initActionBar()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Added here and removed in onDetach, so the view model receives this fragment's lifecycle
        // events only while attached.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // viewModel is already injected at this point, since onAttach used it; assigning it lets
        // the layout's binding expressions read it.
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }
}
