/*
 * Runs the reset-password step of the first-run flow by binding its view model to the layout and
 * turning the view model's live-data events into UI actions. Progress, success and error dialogs
 * appear or close when the matching observable fires, and the back event puts the login screen in
 * the sheet's container. The view model is a lifecycle observer of this fragment from onAttach to
 * onDetach, so it gets the fragment's lifecycle callbacks for that whole span.
 */
package com.lorrevik.android.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.R
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.databinding.FragmentFirstRunResetPasswordBinding
import com.lorrevik.android.fragments.viewmodel.FirstRunResetPasswordFragmentViewModel
import javax.inject.Inject
import unnamed.DialogUtils
import unnamed.replaceFragment
import unnamed.viewBinding

class FirstRunResetPasswordFragment : AbstractDaggerFragment() {

    companion object {

        fun createInstance(): FirstRunResetPasswordFragment {
            return FirstRunResetPasswordFragment()
        }

        fun showInContainer(fragmentManager: FragmentManager, @IdRes containerId: Int) {
            // Each call builds a new fragment instance and commits the transaction straight away.
            val transaction = fragmentManager.replaceFragment(containerId, createInstance())
            transaction.commit()
        }

    }

    /**
     * Must be injected before viewModel is first read, because the viewModels lambda only runs on
     * that first access.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<FirstRunResetPasswordFragmentViewModel>
    { viewModelFactory }
    private val binding: FragmentFirstRunResetPasswordBinding by viewBinding(R.layout.fragment_first_run_reset_password)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again the next time this method runs.
        viewModel.showProgressDialog.observe(viewLifecycleOwner) {
            showInternetProcessDialogUnCancellable()
        }
        viewModel.hideProgressDialog.observe(viewLifecycleOwner) {
            hideInternetProcessDialog()
        }
        viewModel.showSuccessDialog.observe(viewLifecycleOwner) {
            DialogUtils.showDialog(this, com.lorrevik.android.data.R.string.lbl_forogt_pass_success)
        }
        // If setupActivityInteractionInterface is null, the message is dropped and no dialog is
        // shown.
        viewModel.dialogMessage.observe(viewLifecycleOwner) { message ->
            setupActivityInteractionInterface?.showErrorDialogFragment(message)
        }
        viewModel.backArrowClicked.observe(viewLifecycleOwner) {
            // Back navigation replaces this screen with the login fragment in the sheet's container
            // instead of popping the back stack.
            FirstRunLoginFragment.show(parentFragmentManager, FirstRunBottomSheetFragment.CONTAINER)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading viewModel here creates it through the factory, so injection must be done by the
        // time super.onAttach returns.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Giving the binding the view model lets layout expressions call into it, which is how
        // clicks become the events observed above.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }
}
