/*
 * Shows the invitation-code setup screen and turns events from InputInvitationCodeViewModel into
 * UI actions. The view model is built from the factory below, registered as an observer of the
 * fragment's lifecycle from attach to detach, and bound to the inflated layout in onCreateView.
 * Once the activity is created, observers on the view model's fields show messages, toggle the
 * progress dialog, hide the keyboard, go back or navigate to the image-picking destination.
 */
package com.lorrevik.android.inputinvitationcode

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.lorrevik.android.R
import com.lorrevik.android.databinding.FragmentInputInvitationCodeBinding
import com.lorrevik.android.fragments.SetupFragment
import com.lorrevik.android.model.AnalyticsScreenNameType
import unnamed.CreateFragmentDirections
import unnamed.FragmentBindingDelegateFactory
import unnamed.showMessage

class InputInvitationCodeFragment : SetupFragment() {

    /**
     * Must be assigned before onAttach, because onAttach is the first place that reads viewModel,
     * which creates it lazily through this factory; reading it while unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val bindingDelegate = FragmentBindingDelegateFactory.create<FragmentInputInvitationCodeBinding>(this, R.layout.fragment_input_invitation_code)
    private val binding: FragmentInputInvitationCodeBinding by bindingDelegate

    private val viewModel: InputInvitationCodeViewModel by viewModels {
        viewModelFactory
    }

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.INVITATION_CODE

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        changeStatusBar(binding.statusBarView)
        viewModel.apply {
            // Observers are tied to viewLifecycleOwner so they are removed when the view is
            // destroyed and not stacked up again when it is recreated; null messages are skipped.
            dialogMessage.observe(viewLifecycleOwner, Observer {
                it?.let {
                    showMessage(it)
                }
            })
            onBackPressed.observe(viewLifecycleOwner, Observer {
                onBackPressed()
            })
            showProgressDialog.observe(viewLifecycleOwner, Observer {
                showInternetProcessDialogUnCancellable()
            })
            hideProgressDialog.observe(viewLifecycleOwner, Observer {
                hideInternetProcessDialog()
            })
            hideKeyboard.observe(viewLifecycleOwner, Observer {
                hideKeyboard()
            })
            // The emitted value is ignored; every emission navigates to the pick-image action.
            navigateToScreenName.observe(viewLifecycleOwner, Observer {
                NavHostFragment.findNavController(this@InputInvitationCodeFragment)
                    .navigate(CreateFragmentDirections.actionPickImage())
            })
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers the view model for this fragment's lifecycle callbacks; onDetach removes it so
        // the registration stays balanced.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Gives the layout's data binding its view model before the root view is handed back.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }
}
