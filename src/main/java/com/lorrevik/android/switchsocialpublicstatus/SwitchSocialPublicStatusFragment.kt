/*
 * Lets the user change social public status. The layout is bound to an injected
 * SwitchSocialPublicStatusViewModel, whose LiveData events are forwarded to snackbars and to the
 * Facebook or Twitter login screens. onActivityCreated registers the view model with the
 * repository's onLoginError and subscribes to its events with viewLifecycleOwner. It then passes
 * the share-dialog flag from the arguments and sends the screen-tracking event. Activity results
 * go back to the view model, which observes this fragment's lifecycle from onAttach to onDetach.
 */
package com.lorrevik.android.switchsocialpublicstatus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.R
import com.lorrevik.android.common.activities.TwitterLoginActivity
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.databinding.FragmentSwitchSocialPublicStatusBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import javax.inject.Inject
import unnamed.Navigator
import unnamed.SubscriptionNavigator
import unnamed.fragmentBinding
import unnamed.observeSnackbar
import unnamed.observeSnackbarText

class SwitchSocialPublicStatusFragment : AbstractDaggerFragment() {
    companion object {

        /**
         * The flag lives in the arguments bundle, so the system restores it when it recreates the
         * fragment, which a constructor parameter would not survive.
         */
        fun newInstance(fromSnsAccountShareDialog: Boolean): SwitchSocialPublicStatusFragment {
            return SwitchSocialPublicStatusFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("ARG_IS_SNS_ACCOUNT_SHARE_DIALOG", fromSnsAccountShareDialog)
                }
            }
        }
    }

    private val binding: FragmentSwitchSocialPublicStatusBinding by fragmentBinding(R.layout.fragment_switch_social_public_status)

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.SWITCH_SOCIAL_PUBLIC_STATUS

    @Inject
    lateinit var viewModel: SwitchSocialPublicStatusViewModel

    private fun initActionBar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    private fun navigateToFacebookLoginActivity() {
        Navigator.openFacebookLoginFromFragment(this)
    }

    private fun navigateToTwitterLoginActivity() {
        // Twitter login opens with the SignInWithCredential call type, started from this fragment.
        SubscriptionNavigator.openTwitterLoginFromFragment(this,
            TwitterLoginActivity.CallType.SignInWithCredential)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.repository.onLoginError(viewModel)
        view?.let {
            observeSnackbar(it, viewLifecycleOwner, viewModel.snackbarMessage)
        }
        view?.let {
            observeSnackbarText(it, viewLifecycleOwner, viewModel.snackbarMessageString, Snackbar.LENGTH_SHORT)
        }

        viewModel.navigateToFacebookLoginActivity.observe(viewLifecycleOwner,
            androidx.lifecycle.Observer { navigateToFacebookLoginActivity() })

        viewModel.navigateToTwitterLoginActivity.observe(viewLifecycleOwner,
            androidx.lifecycle.Observer { navigateToTwitterLoginActivity() })

        // Comparing with true turns null arguments into false; for example, a fragment created
        // without newInstance reads false.
        val isFromSnsAccountShareDialog = arguments?.getBoolean("ARG_IS_SNS_ACCOUNT_SHARE_DIALOG", false) == true
        // The flag is set before sendTrackScreenEvent, so it is already in place when the screen
        // event is sent.
        viewModel.setIsSnsAccountShareDialog(isFromSnsAccountShareDialog)
        viewModel.sendTrackScreenEvent()

        initActionBar()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded unfiltered, so the view model can handle replies from the
        // login activities it asked to open.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }
}
